/*
 * Turns a click on its view into onBackPressed on the order history activity, the same path the
 * back key takes.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class OrderHistoryBackListener implements View.OnClickListener{

    final OrderHistoryActivity screen;

    OrderHistoryBackListener(OrderHistoryActivity activity){

        this.screen=activity;
    }

    @Override
    public void onClick(View v) {

        screen.onBackPressed();
    }

}
