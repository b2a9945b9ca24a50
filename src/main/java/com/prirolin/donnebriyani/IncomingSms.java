/*
 * Receives SMS broadcasts and, for each message whose sender address contains "-prirolin"
 * (ignoring case), passes the text after the first colon to AIE_OTP_T3.showOtp. Any exception
 * while handling a message is caught and ignored, so the next message is still processed.
 */
package com.prirolin.donnebriyani;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

public class IncomingSms extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // Retrieves a map of extended data from the intent.
        final Bundle bundle = intent.getExtras();

        try {

            if (bundle != null) {

                // A long SMS can arrive as several PDUs, and each one is handled as its own
                // message.
                final Object[] pdusArray = (Object[]) bundle.get("pdus");

                for (int i = 0; i < pdusArray.length; i++) {

                    SmsMessage sms = SmsMessage.createFromPdu((byte[]) pdusArray[i]);

                    String phoneNumber = sms.getDisplayOriginatingAddress();

                    String messageFull = sms.getDisplayMessageBody();
                    // The OTP is the text after the first colon
                    String message = messageFull.substring(messageFull.indexOf(":") + 1);

                    try{
                    if (phoneNumber.toLowerCase().contains("-prirolin")){

                        // A new AIE_OTP_T3 is created for each matching message, rather than
                        // reaching an existing screen.
                        AIE_OTP_T3 otpScreen = new AIE_OTP_T3();

                        otpScreen.showOtp(message);

                    }

                    }catch(Exception e){
                    }
                }
            }

        } catch (Exception e) {

        }
    }
}
