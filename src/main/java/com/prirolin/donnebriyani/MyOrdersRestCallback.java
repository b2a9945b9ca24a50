/*
 * Handles the order list reply for the orders screen. On a successful call the progress bar is
 * hidden and the reply's "code" decides the outcome: 0 parses the orders, 100 reports that no
 * orders were found and leaves the screen open, and 401 starts the load again through loadOrders.
 * A missing "code", unreadable JSON or a failed call shows a retry toast and closes the screen.
 */
package com.prirolin.donnebriyani;

import android.view.View;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

class MyOrdersRestCallback implements AIE_U_REST_API.OnRestCallback{

    final MY_ORDERS_NEW screen;

    MyOrdersRestCallback(MY_ORDERS_NEW screen){

        this.screen=screen;
    }

    @Override
    public void onResult(boolean status, JSONObject result) {
        if (status) {
            // The bar is hidden here for every successful call; the hides inside each branch below
            // repeat this.
            screen.progressBar.setVisibility(View.GONE);

                try {
                    if (result.has("code")) {
                        // A code other than 0, 100 or 401, for example 500, matches no branch and
                        // leaves the screen unchanged with no message.
                        if (result.getInt("code") == 0)
                            //( statusCode == 0 )
                        {

                            // parseOrders receives the whole reply object, not only its data part.
                            screen.parseOrders(result);
                            screen.progressBar.setVisibility(View.GONE);

                        } else if (result.getInt("code") == 100)
                            //( statusCode == invalid )
                        {
                            screen.progressBar.setVisibility(View.GONE);
                            Toast.makeText(screen, "No Orders Found", Toast.LENGTH_LONG).show();

                        } else if (result.getInt("code") == 401)
                            //( statusCode == invalid token... sending token to refresh token test )
                        {
                            screen.progressBar.setVisibility(View.GONE);
                            screen.loadOrders(screen);

                        }

                    } else {

                        screen.progressBar.setVisibility(View.GONE);
                        Toast.makeText(screen, "Technical error, please retry", Toast.LENGTH_LONG).show();
                        screen.finish();
                    }
                } catch (JSONException e1) {

                    screen.progressBar.setVisibility(View.GONE);
                    Toast.makeText(screen, "Technical error, please retry", Toast.LENGTH_LONG).show();
                    screen.finish();
                    e1.printStackTrace();
                }
        } else {//( statusCode == Network Failed )

            screen.progressBar.setVisibility(View.GONE);
            Toast.makeText(screen, "Technical error, please retry", Toast.LENGTH_LONG).show();
            screen.finish();
        }

    }

}
