/*
 * Downloads the store's banner list as soon as an instance is constructed and reports the parsed
 * models through the caller's DownloadCallback. requestBanners sends the request, BannerCallback
 * checks the response, and parseBanners maps the "data" array. On a 401 code, loginAndRetry logs
 * in again, and BannerLoginCallback stores the new token before calling requestBanners a second
 * time.
 */
package telsanor.aie_lib.ekart.DownloadData;

import android.content.Context;

import com.google.gson.Gson;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_BANNER;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AIE_D_GET_BANNER {
    AIE_U_REST_API_PROC.DownloadCallback callback;
    /**
     * Appended to by parseBanners, which returns this same list.
     */
    ArrayList<AIE_M_BANNER> banners = new ArrayList<>();
    Context context;

    public AIE_D_GET_BANNER(Context context, AIE_U_REST_API_PROC.DownloadCallback callback) {
        this.callback = callback;
        this.context = context;
        requestBanners();
    }

    void loginAndRetry(Context context) {
        AIE_U_REST_API_PROC loginProc = new AIE_U_REST_API_PROC();
        loginProc.loginUser(new BannerLoginCallback(this, context));
    }


    /**
     * This method parses Jsonobject
     */

    public ArrayList<AIE_M_BANNER> parseBanners(JSONObject data) {


        Gson gson = new Gson();
        try {
            JSONArray jsonArray = data.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                AIE_M_BANNER banner = gson.fromJson(jsonArray.get(i).toString(), AIE_M_BANNER.class);
                banners.add(banner);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onDownload(false, null);
        }

        return banners;
    }

    /**
     * This method will send request out to download banners
     */
    public void requestBanners() {

        Map<String, String> params = new HashMap<>();
        // Read once so the params map and the query string carry the same token.
        String token = AIE_APP_CONSTANTS.getToken();
        params.put("access_token", token);

        AIE_C_URL url = new AIE_C_URL();
        // The banner path and store id are joined with no separator, so any slash between them
        // must come from getBannerPath.
        String bannerURL = AIE_C_URL.getBaseUrl() + url.getBannerPath()+ AIE_APP_CONSTANTS.STORE_ID + "/banner";

        bannerURL += "?access_token=" + token;

        new AIE_U_REST_API().getWithMap(bannerURL, params, new BannerCallback(this), com.android.volley.Request.Priority.HIGH);

    }

}
