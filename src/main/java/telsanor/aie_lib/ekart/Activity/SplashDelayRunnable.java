/*
 * SplashVersionCallback posts this with a delay when the data version is unchanged; when it runs,
 * it opens the splash screen's next activity.
 */
package telsanor.aie_lib.ekart.Activity;

class SplashDelayRunnable implements Runnable {
    final SplashVersionCallback owner;

    SplashDelayRunnable(SplashVersionCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.splash.openNextActivity();
    }

}
