/*
 * Synchronises settings from a REST reply into local storage. On success with a data array, every
 * stored setting is deleted, each array entry is inserted as a new setting, and the caller's
 * callback is told of success with the original response. A failed request, a missing data field
 * or a JSON error reports false to the callback instead, and a JSON error also shows a toast.
 */
package telsanor.aie_lib.ekart.Util;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.DA.AIE_D_SETTINGS_QRY;
import telsanor.aie_lib.ekart.Model.AIE_M_Settings;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SettingsSyncCallback implements AIE_U_REST_API.OnRestCallback {
    final AIE_U_REST_API_PROC proc;
    final Context context;
    final AIE_U_REST_API_PROC.Callback callback;
    SettingsSyncCallback(AIE_U_REST_API_PROC proc, Context context, AIE_U_REST_API_PROC.Callback callback) {
        this.proc = proc;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, JSONObject response) {
        if (success) {
            try {
                if (response.has("data")) {
                    JSONArray dataArray = response.getJSONArray("data");
                    // Replace the stored settings with the ones from the server
                    AIE_D_SETTINGS_QRY settingsQuery = new AIE_D_SETTINGS_QRY();
                    // Deletion happens before any entry is parsed, so a JSONException partway
                    // through the loop leaves the table empty or partly filled while false is
                    // reported.
                    settingsQuery.deleteAll(context);
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject obj = (JSONObject) dataArray.get(i);
                        // Only id, value and type come from each entry; the other fields get empty
                        // strings and the flag 1. An entry lacking one of these keys throws and
                        // ends the loop.
                        AIE_M_Settings setting = new AIE_M_Settings(obj.getInt("id"), "", obj.getString("value"), "", 1, obj.getString("type"), "");
                        settingsQuery.insert(setting, context);
                    }
                    // Success is passed on with the original response, which still holds the data
                    // array.
                    callback.onResult(success, response);
                } else {
                    callback.onResult(false, response);
                }
            } catch (JSONException e) {
                Toast.makeText(context, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                callback.onResult(false, response);
            }
        } else {
            callback.onResult(false, response);
        }
    }
}
