/*
 * Runnable that calls main.updateLocation on whatever thread or handler runs it.
 */
package com.prirolin.donnebriyani;

class LocationUpdateRunnable implements Runnable {
    private final AIE_M_MAIN_T3 main;

    LocationUpdateRunnable(AIE_M_MAIN_T3 main) {
        this.main = main;
    }

    @Override
    public void run() {
        main.updateLocation();
    }
}
