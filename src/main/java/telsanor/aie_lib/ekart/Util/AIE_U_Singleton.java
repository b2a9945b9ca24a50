package telsanor.aie_lib.ekart.Util;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.File;

/**
 * The app's Application: holds the one Volley request queue and initialises Prefs.
 */
public class AIE_U_Singleton extends Application {

    private static AIE_U_Singleton mInstance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        Prefs.init(this);
    }

    public static synchronized AIE_U_Singleton getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // One network thread: replies come back in the order of the requests, which the
            // splash relies on (the store timing, asked last, opens the next screen).
            mRequestQueue = new RequestQueue(new DiskBasedCache(new File(getCacheDir(), "volley")),
                    new BasicNetwork(new HurlStack()), 1);
            mRequestQueue.start();
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        req.setTag(tag);
        getRequestQueue().add(req);
    }
}
