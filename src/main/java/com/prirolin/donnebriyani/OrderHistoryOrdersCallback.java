/*
 * Handles the order list reply on the order history screen, the first of two chained requests.
 * Code 0 parses the orders, starts the product request with fetchOrderProducts, marks the screen
 * idle and hides the progress bar. Code 401 asks the screen to refresh its access token, and any
 * other code marks the screen idle, shows a toast and displays the empty view. A reply without
 * "code" or with unreadable JSON ends with a toast and finish.
 */
package com.prirolin.donnebriyani;

import android.view.View;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

class OrderHistoryOrdersCallback implements AIE_U_REST_API.OnRestCallback{

    final OrderHistoryActivity screen;

    OrderHistoryOrdersCallback(OrderHistoryActivity activity){

        this.screen=activity;
    }

    @Override
    public void onResult(boolean status, JSONObject result) {
        if (status) {

                try {
                    if (result.has("code")) {
                        if (result.getInt("code") == 0)
                            //( statusCode == 0 )
                        {

                            screen.parseOrders(result);
                            // fetchOrderProducts runs after parseOrders, so the product request is
                            // made only once the order list has been parsed.
                            screen.fetchOrderProducts();
                            screen.setIdle(true);
                            screen.progressBar.setVisibility(View.GONE);


                        } else {
                            // On 401, setIdle and the progress bar are left as they are while
                            // the token refresh runs.
                            if (result.getInt("code") == 401)
                                //( statusCode == invalid token... sending token to refresh token test )
                            {
                                // token expired refresh token and try again
                                screen.refreshAccessToken();


                            } else {

                                // Any code besides 0 and 401, for example 100, lands here and
                                // keeps the screen open with the empty view visible.
                                screen.setIdle(true);
                                screen.progressBar.setVisibility(View.GONE);
                                Toast.makeText(screen, "No Orders Found", Toast.LENGTH_LONG).show();

                                screen.empty.setVisibility(View.VISIBLE);
                            }
                        }

                    } else {
                        screen.setIdle(true);
                        screen.progressBar.setVisibility(View.GONE);
                        Toast.makeText(screen, "Technical error, please retry", Toast.LENGTH_LONG).show();
                        screen.finish();
                    }
                } catch (JSONException e1) {
                    // A JSON error calls setIdle(true), hides the bar, and closes the screen.
                    screen.setIdle(true);
                    screen.progressBar.setVisibility(View.GONE);
                    Toast.makeText(screen, "Technical error, please retry", Toast.LENGTH_LONG).show();
                    screen.finish();
                    e1.printStackTrace();
                }
        } else {

            // A failed call finishes the screen without calling setIdle or hiding the progress
            // bar.
            Toast.makeText(screen, "Technical error, please retry", Toast.LENGTH_LONG).show();
            screen.finish();
        }

    }

}
