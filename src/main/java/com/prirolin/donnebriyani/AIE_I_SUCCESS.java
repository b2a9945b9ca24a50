package com.prirolin.donnebriyani;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONObject;

/**
 * Hands a login or REST reply on as its JSON text; a failed call arrives as "".
 */
abstract class AIE_I_SUCCESS implements AIE_U_REST_API_PROC.Callback, AIE_U_REST_API.OnRestCallback {

    public abstract void onSuccess(String message);

    @Override
    public void onResult(Boolean success, JSONObject response) {
        onResult(success.booleanValue(), response);
    }

    @Override
    public void onResult(boolean success, JSONObject response) {
        if (success && response != null) {
            onSuccess(response.toString());
        } else {
            onSuccess("");
        }
    }
}
