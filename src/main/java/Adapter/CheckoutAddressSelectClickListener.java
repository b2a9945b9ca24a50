/*
 * Marks a tapped checkout address row as the chosen one. Its tagged position goes into the
 * checkout activity's static field, and every row is redrawn so the mark moves.
 */
package Adapter;

import android.view.View;

import telsanor.aie_lib.ekart.Activity.AIE_M_CHECKOUT;

class CheckoutAddressSelectClickListener implements View.OnClickListener {
    final CHECKOUT_ADDRES_ADAPTER adapter;
    CheckoutAddressSelectClickListener(CHECKOUT_ADDRES_ADAPTER adapter){
        this.adapter = adapter;
    }
    @Override
    public void onClick(View view) {
        int position = (Integer)view.getTag();
        AIE_M_CHECKOUT.checkedAddressPosition = position;
        adapter.notifyDataSetChanged();
    }
}
