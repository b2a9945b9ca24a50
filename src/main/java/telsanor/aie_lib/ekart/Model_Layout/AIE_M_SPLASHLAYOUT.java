package telsanor.aie_lib.ekart.Model_Layout;

import java.io.Serializable;

/**
 * Splash settings. The timeout defaults to 0 and the text to null until set, and no unit or
 * minimum is enforced here.
 */
public class AIE_M_SPLASHLAYOUT implements Serializable {

    int  splashTimeout;
    String splashText;

    public int getSplashTimeout() {
        return splashTimeout;
    }

    public void setSplashTimeout(int splashTimeout) {
        this.splashTimeout = splashTimeout;
    }

    public void setSplashText(String splashText) {
        this.splashText = splashText;
    }

    public String getSplashText() {
        return splashText;
    }

}
