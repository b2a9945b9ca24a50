/*
 * Checks a banner download response and either passes parsed banners to the caller, logs in again
 * on a 401 code, or reports failure.
 */
package telsanor.aie_lib.ekart.DownloadData;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONObject;

class BannerCallback implements AIE_U_REST_API.OnRestCallback {
    final AIE_D_GET_BANNER banner;

    BannerCallback(AIE_D_GET_BANNER banner) {
        this.banner = banner;
    }

    @Override
    public void onResult(boolean success, JSONObject data) {
        if (success) {
            try {

                // Checks run in order: "data" must be present and a JSON array, then "code" must
                // be present. So even a 401 response reaches loginAndRetry only if it carries a
                // "data" array.
                if (data.has("data")) {
                    if (data.optJSONArray("data")!=null) {
                        if (data.has("code")) {
                            if (data.getInt("code") == 401) {
                                banner.loginAndRetry(banner.context);
                            } else {
                                // Any code other than 401, not only 0, is treated as success here.
                                banner.callback.onDownload(success, banner.parseBanners(data));
                            }
                        } else {
                            banner.callback.onDownload(false, null);
                        }
                    } else {
                        banner.callback.onDownload(false, null);
                    }
                } else {
                    banner.callback.onDownload(false, null);
                }
            } catch (Exception e) {
                // Any exception, including a null body on success, ends here with a Toast and a
                // failure report.
                Toast.makeText(banner.context, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                banner.callback.onDownload(false, null);
            }
        } else {
            banner.callback.onDownload(false, null);
        }
    }
}
