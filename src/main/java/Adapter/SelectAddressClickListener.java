/*
 * Returns the tapped address's position, read from the view's Integer tag, to the calling activity
 * under the address_sel extra with RESULT_OK, then closes the screen.
 */
package Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class SelectAddressClickListener implements View.OnClickListener {
    final AIE_M_ADDRESS_ADAPTER adapter;
    SelectAddressClickListener(AIE_M_ADDRESS_ADAPTER adapter){
        this.adapter = adapter;
    }
    @Override
    public void onClick(View view) {
        int position = (Integer)view.getTag();
        Intent returnIntent = new Intent();
        returnIntent.putExtra("address_sel", position);
        adapter.activity.setResult(Activity.RESULT_OK,returnIntent);
        adapter.activity.finish();
    }
}
