/*
 * Download callback that stores the response as the main screen's banners when the banner request
 * succeeds, then builds an AIE_M_BANNER_ADAPTER over them with the slider.
 */
package com.prirolin.donnebriyani;

import com.telsanor.sms.R;

import telsanor.aie_lib.ekart.Adapter.AIE_M_BANNER_ADAPTER;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;

class BannerListCallback implements AIE_U_REST_API_PROC.DownloadCallback {
    private final AIE_M_MAIN_T3 main;

    BannerListCallback(AIE_M_MAIN_T3 main) {
        this.main = main;
    }

    @Override
    public void onDownload(Boolean result, Object response) {
        // On failure main.banners is left as it was and no adapter is built.
        if (result) {
            main.banners = (ArrayList) response;
            new AIE_M_BANNER_ADAPTER(main.banners, main.bannerSlider, R.id.custom_indicator, main);
        }
    }
}
