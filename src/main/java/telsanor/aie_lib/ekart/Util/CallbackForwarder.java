/*
 * Adapts a REST-layer result callback to a processor-level Callback, passing the success flag and
 * the JSON response through unchanged.
 */
package telsanor.aie_lib.ekart.Util;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONObject;

class CallbackForwarder implements AIE_U_REST_API.OnRestCallback {
    final AIE_U_REST_API_PROC proc;
    final AIE_U_REST_API_PROC.Callback callback;

    CallbackForwarder(AIE_U_REST_API_PROC proc, AIE_U_REST_API_PROC.Callback callback) {
        this.proc = proc;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, JSONObject response) {
        // The primitive success flag is autoboxed to the Boolean parameter that the processor
        // Callback takes.
        callback.onResult(success, response);
    }
}
