/*
 * Turns a failed Volley request into a callback result: logs the error message under the owner's
 * log tag, then reports false with no JSON object.
 */
package telsanor.aie_lib.ekart.Settings;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class PostJsonErrorListener implements Response.ErrorListener {
    AIE_U_REST_API owner;
    AIE_U_REST_API.OnRestCallback callback;
    PostJsonErrorListener(AIE_U_REST_API owner, AIE_U_REST_API.OnRestCallback callback){

        this.owner=owner;
        this.callback=callback;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        // If the error has no message this logs "Error: null"; VolleyLog.d prints only when Volley
        // debug logging is on.
        VolleyLog.d(owner.logTag, "Error: " + error.getMessage());
        callback.onResult(false, null);
    }
}
