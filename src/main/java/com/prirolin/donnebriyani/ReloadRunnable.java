package com.prirolin.donnebriyani;

/**
 * Task that calls main's updateLocation when it runs.
 */
class ReloadRunnable implements Runnable {
    private final AIE_M_MAIN_T3 main;

    ReloadRunnable(AIE_M_MAIN_T3 main) {
        this.main = main;
    }

    @Override
    public void run() {
        main.updateLocation();
    }
}
