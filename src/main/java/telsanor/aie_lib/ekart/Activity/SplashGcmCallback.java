/*
 * Push registration callback for the splash screen; onComplete is empty, so finished registration
 * triggers no further step.
 */
package telsanor.aie_lib.ekart.Activity;

import telsanor.aie_lib.ekart.Util.AIE_U_Pushnotification_Register;

class SplashGcmCallback implements AIE_U_Pushnotification_Register.GCMRegCallback {
    final AIE_M_SPLASH_ACT splash;

    SplashGcmCallback(AIE_M_SPLASH_ACT splash) {
        this.splash = splash;
    }

    @Override
    public void onComplete() {

    }

}
