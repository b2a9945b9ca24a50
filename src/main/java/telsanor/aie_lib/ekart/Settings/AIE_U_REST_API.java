/*
 * Sends JSON REST calls through Volley and reports each outcome to an OnRestCallback. Each public
 * method builds a request subclass that carries the caller's priority. It pairs that request with
 * a success listener and an error listener, which both hold this object and the callback. It then
 * sets one retry policy and adds the request to the queue held by AIE_U_Singleton. The listeners
 * read logTag from this object, and the callback gets either true with the response object or
 * false with null.
 */
package telsanor.aie_lib.ekart.Settings;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import telsanor.aie_lib.ekart.Util.AIE_U_Singleton;

import java.util.Map;

import org.json.JSONObject;

public class AIE_U_REST_API {
    /**
     * Package-private so the listener classes can read it through their owner reference when
     * writing VolleyLog output.
     */
    String logTag = "VOLLEY";
    /**
     * Passed as the tag with every request this class queues, so all of them share one tag.
     */
    private String requestTag = "json_obj_req";

    /**
     * GET with no body; the result reaches the callback through GetJsonSuccessListener or
     * GetJsonErrorListener.
     */
    public void getJson(String urlString, final AIE_U_REST_API.OnRestCallback callback, Request.Priority priority) {

        JsonObjectRequest jsonObjReq = new GetJsonRequest(this, Request.Method.GET, urlString, null, new GetJsonSuccessListener(this, callback), new GetJsonErrorListener(this, callback), priority);

        // First timeout is 5000 ms, with one retry; Volley grows the timeout by itself times 1.0,
        // so the retry waits 10000 ms.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));

// Adding request to request queue
        AIE_U_Singleton.getInstance().getRequestQueue();
        AIE_U_Singleton.getInstance().addToRequestQueue(jsonObjReq, requestTag);



    }
    public void postMap(String urlString, Map<String,String> map, final OnRestCallback callback, Request.Priority priority) {
        JSONObject jsonObject;
        // A null map sends no body; otherwise each entry becomes a string field, e.g. {id=7} gives
        // {"id":"7"}.
        jsonObject = map != null ? new JSONObject(map) : null;
        JsonObjectRequest jsonObjReq = new PostMapRequest(this, Request.Method.POST, urlString, jsonObject, new PostMapSuccessListener(this, callback), new PostMapErrorListener(this, callback), priority);

        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));

// Adding request to request queue
        AIE_U_Singleton.getInstance().getRequestQueue();
        AIE_U_Singleton.getInstance().addToRequestQueue(jsonObjReq, requestTag);
    }
    public void postJson(String urlString, JSONObject jsonObject, final OnRestCallback callback, Request.Priority priority) {
        JsonObjectRequest jsonObjReq = new PostJsonRequest(this, Request.Method.POST, urlString, jsonObject, new PostJsonSuccessListener(this, callback), new PostJsonErrorListener(this, callback), priority);

        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));

// Adding request to request queue
        AIE_U_Singleton.getInstance().getRequestQueue();
        AIE_U_Singleton.getInstance().addToRequestQueue(jsonObjReq, requestTag);
    }

    /**
     * Converts the map into a body the same way postMap does, but the request goes out with the
     * GET method.
     */
    public void getWithMap(String urlString, Map<String,String> map, final OnRestCallback callback, Request.Priority priority) {
        JSONObject jsonObject = new JSONObject();
        jsonObject = map != null ? new JSONObject(map) : null;
        JsonObjectRequest jsonObjReq = new GetMapRequest(this, Request.Method.GET, urlString, jsonObject, new GetMapSuccessListener(this, callback), new GetMapErrorListener(this, callback), priority);

        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));

// Adding request to request queue
        AIE_U_Singleton.getInstance().getRequestQueue();
        AIE_U_Singleton.getInstance().addToRequestQueue(jsonObjReq, requestTag);



    }
    public void putJson(String urlString, JSONObject jsonObject, final OnRestCallback callback, Request.Priority priority) {
        JsonObjectRequest jsonObjReq = new PutJsonRequest(this, Request.Method.PUT, urlString, jsonObject, new PutJsonSuccessListener(this, callback), new PutJsonErrorListener(this, callback), priority);

        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));

// Adding request to request queue
        AIE_U_Singleton.getInstance().getRequestQueue();
        AIE_U_Singleton.getInstance().addToRequestQueue(jsonObjReq, requestTag);
    }




    /**
     * Single result hook used by all five methods; a false result always comes with a null object.
     */
    public interface OnRestCallback {
        void onResult(boolean success, JSONObject jsonObject);
    }
}
