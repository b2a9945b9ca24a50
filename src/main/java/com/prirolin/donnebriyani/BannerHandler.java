/*
 * Handler that rebuilds the main screen's banner adapter on any message, using whatever banners
 * list AIE_M_MAIN_T3 holds at that moment.
 */
package com.prirolin.donnebriyani;

import android.os.Handler;
import android.os.Message;

import com.telsanor.sms.R;

import telsanor.aie_lib.ekart.Adapter.AIE_M_BANNER_ADAPTER;

class BannerHandler extends Handler {
    private final AIE_M_MAIN_T3 main;

    BannerHandler(AIE_M_MAIN_T3 main) {
        this.main = main;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The message content is ignored and the new adapter object is not kept, so its
        // construction is all the work done here.
        new AIE_M_BANNER_ADAPTER(main.banners, main.bannerSlider, R.id.custom_indicator, main);
    }
}
