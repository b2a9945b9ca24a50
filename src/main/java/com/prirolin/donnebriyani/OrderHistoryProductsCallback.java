/*
 * Handles the product reply that follows the order list on the order history screen. Code 0 parses
 * the products, binds the list adapter, marks the screen idle and hides the progress bar. Code 401
 * refreshes the access token, and any other code marks the screen idle, shows "No Orders Found"
 * and displays the empty view. A reply without "code", unreadable JSON or a failed call shows a
 * toast and closes the screen.
 */
package com.prirolin.donnebriyani;

import android.view.View;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

class OrderHistoryProductsCallback implements AIE_U_REST_API.OnRestCallback{

    final OrderHistoryActivity screen;

    OrderHistoryProductsCallback(OrderHistoryActivity activity){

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

                            screen.parseOrderProducts(result);
                            // bindAdapter runs after parseOrderProducts, so the adapter is bound
                            // only once the product data is in place.
                            screen.bindAdapter();
                            screen.setIdle(true);
                            screen.progressBar.setVisibility(View.GONE);
                            // ( statusCode == invalid token... sending token to refresh token test )
                        } else if (result.getInt("code") == 401) {
                            // token expired refresh token and try again
                            screen.refreshAccessToken();


                        } else {

                            // This branch also catches codes such as 100; the screen stays open
                            // and only the empty view tells the user there is nothing to show.
                            screen.setIdle(true);
                            screen.progressBar.setVisibility(View.GONE);
                            Toast.makeText(screen, "No Orders Found", Toast.LENGTH_LONG).show();

                            screen.empty.setVisibility(View.VISIBLE);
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

            // On a failed call, setIdle and the progress bar are left as they were before the
            // screen finishes.
            Toast.makeText(screen, "Technical error, please retry", Toast.LENGTH_LONG).show();
            screen.finish();
        }

    }

}
