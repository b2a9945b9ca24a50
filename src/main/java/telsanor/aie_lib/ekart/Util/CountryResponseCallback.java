/*
 * Turns a REST reply into a country name: it reads the "country" field as a string holding a JSON
 * array and reports that array's first element to a GetCountryCallback.
 */
package telsanor.aie_lib.ekart.Util;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CountryResponseCallback implements AIE_U_REST_API.OnRestCallback {
    final AIE_U_REST_API_PROC proc;
    final AIE_U_REST_API_PROC.GetCountryCallback callback;

    CountryResponseCallback(AIE_U_REST_API_PROC proc, AIE_U_REST_API_PROC.GetCountryCallback callback) {
        this.proc = proc;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, JSONObject response) {
        // The callback fires only on success with a country field present; a failure, a missing
        // field or a parse error produces no call at all.
        if (success && response.has("country")) {
            try {
                // The field is read as a string and then parsed, so it must hold JSON array text
                // such as ["India"]; getString(0) on an empty array throws JSONException.
                JSONArray countryList = new JSONArray(response.getString("country"));
                String countryName = countryList.getString(0);
                callback.onCountryResult(true, countryName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


}
