package telsanor.aie_lib.ekart.Model_Layout;

import java.io.Serializable;

/**
 * Splash settings. The layout defaults to 0 and the next activity to null until set, and
 * nothing is checked here.
 */
public class AIE_M_SPLASHLAYOUT implements Serializable {

    int  splashLayout;
    String nextActivity;

    public int getSplashLayout() {
        return splashLayout;
    }

    public void setSplashLayout(int splashLayout) {
        this.splashLayout = splashLayout;
    }

    public void setNextActivity(String nextActivity) {
        this.nextActivity = nextActivity;
    }

    public String getNextActivity() {
        return nextActivity;
    }

}
