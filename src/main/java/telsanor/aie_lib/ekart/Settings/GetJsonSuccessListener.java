/*
 * Delivers a successful Volley JSON response: logs the body's text under the owner's log tag, then
 * hands the same object to the callback with success set to true.
 */
package telsanor.aie_lib.ekart.Settings;

import com.android.volley.Response;
import com.android.volley.VolleyLog;

import org.json.JSONObject;

class GetJsonSuccessListener implements Response.Listener<JSONObject> {
    AIE_U_REST_API owner;
    AIE_U_REST_API.OnRestCallback callback;
    GetJsonSuccessListener(AIE_U_REST_API owner, AIE_U_REST_API.OnRestCallback callback){

        this.owner=owner;
        this.callback=callback;
    }
    @Override
    public void onResponse(JSONObject response) {
        // toString renders the whole object, so a large response gives a long debug line.
        VolleyLog.d(owner.logTag, response.toString());
        callback.onResult(true, response);
    }
}
