/*
 * Places a phone call to the tapped location's number with ACTION_CALL, first checking the
 * CALL_PHONE runtime permission on API 23 and later. When the permission is missing, it only
 * requests it with request code 1000 and does not dial, so the user has to tap again after
 * granting it.
 */
package Adapter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

class PhoneCallClickListener implements View.OnClickListener {
    final AIE_LOCATION_ADAPTER adapter;
    final int position;

    PhoneCallClickListener(AIE_LOCATION_ADAPTER adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        try {
            Intent phoneCallIntent = new Intent(Intent.ACTION_CALL);
            phoneCallIntent.setData(Uri.parse("tel:" + adapter.locations.get(position).getPhoneno()));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (adapter.activity.checkSelfPermission(Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    adapter.activity.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1000);
                } else {
                    adapter.activity.startActivity(phoneCallIntent);
                }
            } else {
                // Below API 23 the permission is granted at install time, so the call starts
                // directly.
                adapter.activity.startActivity(phoneCallIntent);
            }
        } catch (Exception e) {
            // Any failure to start the call, such as no app handling the intent, is printed and
            // otherwise ignored.
            e.printStackTrace();
        }
    }
}
