/*
 * Downloads the products of one category as soon as an instance is constructed and reports the
 * parsed models through the caller's DownloadCallback. requestProducts sends a request whose
 * response goes to ProductListRestCallback. parseProducts maps the "data" array of a response, and
 * loginAndRetry starts a new login through ProductListLoginCallback. The callback, context and
 * category id stay package-visible for those classes.
 */
package telsanor.aie_lib.ekart.DownloadData;

import android.content.Context;

import com.google.gson.Gson;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT_LIST;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AIE_D_GET_PRODUCT_LIST {
    AIE_U_REST_API_PROC.DownloadCallback callback;
    /**
     * Appended to by parseProducts, which returns this same list object.
     */
    ArrayList<AIE_M_PRODUCT_LIST> products = new ArrayList<>();
    Context context;
    int categoryId;

    public AIE_D_GET_PRODUCT_LIST(Context context,int categoryId, AIE_U_REST_API_PROC.DownloadCallback callback){
        this.context=context;
        this.categoryId = categoryId;
        this.callback = callback;
        requestProducts();
    }
    void loginAndRetry(Context context){
        AIE_U_REST_API_PROC loginProc = new AIE_U_REST_API_PROC();
        loginProc.loginUser(new ProductListLoginCallback(this, context));
    }



    /**
     * This method parses Jsonobject
     */

    public ArrayList<AIE_M_PRODUCT_LIST> parseProducts(JSONObject data) {


        Gson gson = new Gson();
        try {
            JSONArray jsonArray = data.getJSONArray("data");
            // Each array element is mapped by Gson onto the product model; an empty array adds
            // nothing.
            for (int i = 0; i < jsonArray.length(); i++) {
                AIE_M_PRODUCT_LIST product = gson.fromJson(jsonArray.get(i).toString(), AIE_M_PRODUCT_LIST.class);
                products.add(product);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onDownload(false, null);
        }

        return products;
    }

    /**
     * This method will send request out to download the products of the category
     */
    public void requestProducts() {

        Map<String, String> params = new HashMap<>();
        String token = AIE_APP_CONSTANTS.getToken();
        params.put("access_token", token);

        AIE_C_URL url = new AIE_C_URL();
        // The category path and id are joined with no separator, so with id 8 the path ends in the
        // category path followed by 8/product.
        String productsURL = AIE_C_URL.getBaseUrl() + url.getCategoryPath()+categoryId+"/product";

        // The token travels both in the query string and in the params map.
        productsURL += "?access_token=" + token;

        new AIE_U_REST_API().getWithMap(productsURL, params, new ProductListRestCallback(this), com.android.volley.Request.Priority.HIGH);

    }

}
