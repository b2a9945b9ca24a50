/*
 * Registers the device for push messages on a background thread. execute leads to doInBackground,
 * which calls register: it lazily obtains the GoogleCloudMessaging instance, registers the sender
 * id, starts the upload to the backend through a country lookup, then saves the id and the app
 * version code in Prefs. onPostExecute then calls finishRegistration, which notifies
 * GCMRegCallback. The static getRegistrationId reads the saved pair back and reports an empty id
 * when none is stored or the app version has changed since it was saved.
 */
package telsanor.aie_lib.ekart.Util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_C_PUSH_SENDER_ID;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;

import java.io.IOException;

/**
 * Utility Background thread to register sender id at google server
 * Receives result of google server will give registration id
 * This registration id is stored in shared preferences
 */

public class AIE_U_Pushnotification_Register extends AsyncTask {
    /**
     * Set by register on the background thread; it stays null when gcm.register throws.
     */
    String registrationId;
    Context context;
    /**
     * Created on the first register call and reused after that.
     */
    private GoogleCloudMessaging gcm;
    private AIE_U_Pushnotification_Register.GCMRegCallback callback;

    public AIE_U_Pushnotification_Register(Context context, AIE_U_Pushnotification_Register.GCMRegCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Gets the current registration id for application on GCM service.
     * <p/>
     * getting the registration if already existing
     * (from shared storage); empty if missing or the app version changed.
     */
    public static String getRegistrationId(Context context) {
        String registrationId = Prefs.getString("registration_id", "");

        if (registrationId.isEmpty()) {
            Log.i("AIE_Push", "Registration not found.");
            return "";
        }

        // If no version was stored, the default Integer.MIN_VALUE almost surely differs from the
        // installed version code, so the id counts as stale.
        int registeredVersion = Prefs.getInt("appVersion", Integer.MIN_VALUE);

        int currentVersion = getAppVersion(context);

        // For example, an id saved under version 3 and read under version 4 returns "", the same
        // as having no id at all.
        if (registeredVersion != currentVersion) {
            Log.i("AIE_Push", "App version changed.");
            return "";
        }

        return registrationId;
    }

    /**
     * The backend POST is not sent here: fetchCountry runs first, and CountryCallback receives the
     * second processor and the registration URL so that it can send the POST once the country is
     * known.
     */
    private void sendRegistrationToServer() {
        // send this registration id to your server
        AIE_U_REST_API_PROC restProcessor = new AIE_U_REST_API_PROC();
        AIE_C_URL url = new AIE_C_URL();
        final String regUrl = AIE_C_URL.getBaseUrl() + url.getRegisterPath();
        new AIE_U_REST_API_PROC().fetchCountry(new CountryCallback(AIE_U_Pushnotification_Register.this, restProcessor, regUrl));

    }

    /**
     * Stores the registration id in the shared preferences (storage).
     */
    private void storeRegistrationId(Context context, String regId) {
        final SharedPreferences prefs = getGcmPreferences(context);
        int appVersion = getAppVersion(context);
        Log.i("AIE_Push", "Saving regId on app version " + appVersion);
        // The id and the version are written together, so getRegistrationId can check one against
        // the other.
        Prefs.putString("registration_id", regId);
        Prefs.putInt("appVersion", appVersion);
    }

    private static SharedPreferences getGcmPreferences(Context context) {
        return context.getSharedPreferences(context.getClass().getSimpleName(),
                Context.MODE_PRIVATE);
    }

    /**
     * @return Application's version code from the {@code PackageManager}.
     */
    private static int getAppVersion(Context context) {
        // The lookup is for this app's own package, so the checked exception is rethrown unchecked
        // rather than handled.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Called with no arguments from doInBackground. An IOException from gcm.register skips both
     * the server send and the local storing, and the returned text then carries the error. Storing
     * does not wait for any reply from the server.
     */
    protected String register(Void... params) {
        String msg;
        try {
            if (gcm == null) {
                gcm = GoogleCloudMessaging.getInstance(context);
            }

            AIE_C_PUSH_SENDER_ID id = new AIE_C_PUSH_SENDER_ID();
            registrationId = gcm.register(id.getSenderId());
            msg = "Device registered, registration ID=" + registrationId;

            sendRegistrationToServer();

            storeRegistrationId(context, registrationId);

        } catch (IOException e) {
            msg = "Error :" + e.getMessage();
        }
        return msg;
    }

    /**
     * The message is ignored apart from being passed to super. onComplete runs after both success
     * and failure, so callback must not be null.
     */
    protected void finishRegistration(String message) {
        super.onPostExecute(message);
        callback.onComplete();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The raw AsyncTask parameters are ignored.
        return register();
    }

    @Override
    protected void onPostExecute(Object message) {
        // register only returns a String, so this cast holds.
        finishRegistration((String) message);
    }

    /**
     * onComplete carries no result; a listener reads the saved id through getRegistrationId.
     */
    public interface GCMRegCallback {
        void onComplete();
    }
}
