/*
 * Routes a click on its view to onBackPressed of the orders screen, the same path the hardware
 * back key takes.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class MyOrdersBackListener implements View.OnClickListener{

    final MY_ORDERS_NEW screen;

    MyOrdersBackListener(MY_ORDERS_NEW screen){

        this.screen=screen;
    }

    @Override
    public void onClick(View v) {

        screen.onBackPressed();

    }

}
