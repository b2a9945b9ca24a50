/*
 * Links the country lookup to device registration. onCountryResult stores the country, then
 * registers the device with register's registration id, regUrl and that country, and a
 * ResponseCodeCallback handles the reply. onResult takes a token reply, stores the token with
 * setToken, and runs the registration again with the saved country.
 */
package telsanor.aie_lib.ekart.Util;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

import org.json.JSONObject;

class CountryCallback implements AIE_U_REST_API_PROC.GetCountryCallback, AIE_U_REST_API_PROC.Callback {
    final AIE_U_Pushnotification_Register register;
    final AIE_U_REST_API_PROC proc;
    final String regUrl;
    String country;

    CountryCallback(AIE_U_Pushnotification_Register register, AIE_U_REST_API_PROC proc, String regUrl) {
        this.register = register;
        this.proc = proc;
        this.regUrl = regUrl;
    }

    @Override
    public void onCountryResult(Boolean success, String country) {
        // Saved so that onResult can repeat the registration with the same country. success is not
        // checked, so registration runs even when it is false.
        this.country = country;
        proc.registerDevice(register.context, register.registrationId, regUrl, country, new ResponseCodeCallback(this));
    }

    @Override
    public void onResult(Boolean success, JSONObject response) {
        // Any other reply, whether a failure, null or one without a token, is dropped silently,
        // and no registration follows.
        if (success && response != null && response.has("token")) {
            AIE_APP_CONSTANTS.setToken(response.optString("token"));
            onCountryResult(true, country);
        }
    }
}
