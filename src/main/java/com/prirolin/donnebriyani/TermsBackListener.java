/*
 * Sends a click on its view to onBackPressed of the terms screen, so it exits the same way as the
 * back key.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class TermsBackListener implements View.OnClickListener {

    final AIE_TERMS_CONDITIONS conditions;

    TermsBackListener(AIE_TERMS_CONDITIONS conditions){

        this.conditions=conditions;
    }

    @Override
    public void onClick(View v) {

        conditions.onBackPressed();

    }
}
