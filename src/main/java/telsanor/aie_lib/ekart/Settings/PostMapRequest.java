/*
 * A Volley JSON object request that carries a priority chosen by the caller. The method, URL, body
 * and listeners go unchanged to JsonObjectRequest, and getPriority returns the stored value so the
 * queue can order the request.
 */
package telsanor.aie_lib.ekart.Settings;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

class PostMapRequest extends JsonObjectRequest {
    AIE_U_REST_API owner; Request.Priority priority;
    PostMapRequest(AIE_U_REST_API owner, int method, String url, JSONObject jsonRequest, Response.Listener listener, Response.ErrorListener errorListener, Request.Priority priority) {
        super(method, url, jsonRequest, listener, errorListener);
        this.owner = owner;
        this.priority = priority;
    }
    @Override
    public Priority getPriority() {

        // Replaces the NORMAL priority that Volley's base Request returns by default.
        return priority;
    }
}
