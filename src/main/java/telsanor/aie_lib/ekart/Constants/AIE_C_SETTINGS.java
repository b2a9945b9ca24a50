/*
 * Declares two private string values, a splash screen name and a layout name.
 */
package telsanor.aie_lib.ekart.Constants;

public class AIE_C_SETTINGS {


    private String splashScreen = "AIE_splash";
    private String layoutName = "layout";

}
