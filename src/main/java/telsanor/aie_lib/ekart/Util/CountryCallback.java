package telsanor.aie_lib.ekart.Util;

class CountryCallback implements AIE_U_REST_API_PROC.GetCountryCallback {
    final AIE_U_Pushnotification_Register register;
    final AIE_U_REST_API_PROC proc;
    final String regUrl;

    CountryCallback(AIE_U_Pushnotification_Register register, AIE_U_REST_API_PROC proc, String regUrl) {
        this.register = register;
        this.proc = proc;
        this.regUrl = regUrl;
    }

    @Override
    public void onCountryResult(Boolean success, String country) {
        proc.registerDevice(register.context, register.registrationId, regUrl, country, new ResponseCodeCallback(this));
    }
}
