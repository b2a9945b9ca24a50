/*
 * Shows the store's branch locations. onCreate inflates the layout, sets up a toolbar whose
 * navigation icon closes the screen, binds the spinner, progress bar and list, then requests the
 * store's locations over GET. The response callback hides the progress bar and passes the parsed
 * JSON to parseLocations. parseLocations rebuilds the shared locations list, appends each branch
 * name to branchNames for the spinner and attaches a new adapter to the RecyclerView. The views
 * must be bound before fetchBranches runs, because it shows the progress bar straight away.
 */
package com.prirolin.donnebriyani;

import Adapter.AIE_LOCATION_ADAPTER;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.Request;
import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;
import com.google.gson.Gson;
import com.telsanor.sms.R;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_LOCATION;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AIE_LOCATION extends Activity {
    /**
     * Filled by parseLocations, which clears it first; this same list object is given to
     * populateSpinner and to each new adapter.
     */
    ArrayList<AIE_M_LOCATION> locations = new ArrayList<AIE_M_LOCATION>();
    GoogleProgressBar progressBar;
    MaterialMenuIconToolbar menuToolbar;
    private Toolbar toolbar;
    private int menuState;
    RecyclerView locationsList;
    Spinner branchSpinner;
    /**
     * Only ever appended to by populateSpinner and never cleared, so a second successful parse
     * adds its names after the earlier ones.
     */
    ArrayList<String> branchNames = new ArrayList<String>();


    /**
     * Ignores its argument and returns 1, so setupToolbar always ends with state 1, which
     * iconStateFor maps to the arrow icon.
     */
    public static int resolveMenuState(int state) {
        return 1;
    }

    private void login(final Context context) {
        AIE_U_REST_API_PROC login = new AIE_U_REST_API_PROC();
        login.loginUser(new AIE_I_SUCCESS() {
            @Override
            public void onSuccess(String message) {
            }
        });
    }

    /**
     * Maps 0 to burger, 1 to arrow, 2 to X and 3 to check; any other value falls out of the switch
     * and throws.
     */
    public static MaterialMenuDrawable.IconState iconStateFor(int state) {
        switch (state) {
            case 0:
                return MaterialMenuDrawable.IconState.BURGER;
            case 1:
                return MaterialMenuDrawable.IconState.ARROW;
            case 2:
                return MaterialMenuDrawable.IconState.X;
            case 3:
                return MaterialMenuDrawable.IconState.CHECK;
        }

        throw new IllegalArgumentException("Must be a number [0,3)");
    }

    private void setupToolbar() {
        toolbar = findViewById(R.id.app_tool_bar);
        // The anonymous subclass supplies the toolbar view id, the same id looked up on the line
        // above.
        menuToolbar = new MaterialMenuIconToolbar(this, Color.WHITE, MaterialMenuDrawable.Stroke.THIN) {
            @Override
            public int getToolbarViewId() {
                return R.id.app_tool_bar;
            }
        };
        menuState = resolveMenuState(menuState);
        menuToolbar.animateState(iconStateFor(menuState));

        // The navigation icon, shown as an arrow, closes this activity rather than opening a menu.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * The URL is base URL + "/api/v1/store/" + store id + locations path, and the access token is
     * sent both in the parameter map and as a query string. The progress bar is shown before the
     * request and hidden in the callback for any response, blank ones included.
     */
    final void fetchBranches() {
        progressBar.setVisibility(View.VISIBLE);
        AIE_C_URL urls = new AIE_C_URL();

        String url = urls.getBaseUrl() + "/api/v1/store/" + AIE_APP_CONSTANTS.STORE_ID + urls.getLocationsPath();

        Map<String, String> jsonParams = new HashMap<String, String>();
        String accessToken = AIE_APP_CONSTANTS.getAccessToken();
        jsonParams.put("access_token", accessToken);

        // Append access token to GET request
        url += "?access_token=" + accessToken;

        AIE_U_REST_API ws = new AIE_U_REST_API();
        ws.getWithMap(url, jsonParams, new AIE_I_SUCCESS() {
            @Override
            public void onSuccess(String message) {
                progressBar.setVisibility(View.GONE);
                // A blank or whitespace-only body leaves the list and spinner as they were.
                if (message.trim().equals("")) {
                    return;
                }

                // Parse JSON from web page
                try {
                    JSONObject json = new JSONObject(message);
                    parseLocations(json);
                } catch (JSONException e) {
                    // Malformed JSON is only logged, and the list keeps its previous contents.
                    e.printStackTrace();
                }
            }
        }, Request.Priority.HIGH);
    }

    public void showLocations() {
        // A new adapter is built over the locations list on every call.
        AIE_LOCATION_ADAPTER adapter = new AIE_LOCATION_ADAPTER(AIE_LOCATION.this, locations);
        locationsList.setAdapter(adapter);
    }

    /**
     * Copies each location's branch name in list order; for example, two locations named A and B
     * give spinner entries A and B, drawn with the custom item and dropdown layouts.
     */
    public void populateSpinner(ArrayList<AIE_M_LOCATION> locations) {
        for (int i = 0; i < locations.size(); i++) {
            branchNames.add(locations.get(i).getBranch_name());
        }

        final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_new, branchNames);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.custom_dropdown_spinner_new);
        branchSpinner.setAdapter(spinnerArrayAdapter);
    }

    public void parseLocations(JSONObject jsonObject) {
        JSONArray json_array_data;

        Gson gson = new Gson();
        // Cleared first so that a repeat fetch replaces the earlier locations instead of adding to
        // them.
        locations.clear();

        // Parse locations
        AIE_M_LOCATION location = new AIE_M_LOCATION();
        try {
            json_array_data = jsonObject.getJSONArray("data");
            for (int i = 0; i < json_array_data.length(); i++) {

                // Each element of "data" is turned back into a string and mapped by Gson onto
                // AIE_M_LOCATION; the placeholder created above is overwritten on every pass.
                location = gson.fromJson(json_array_data.get(i).toString(),
                        AIE_M_LOCATION.class);
                locations.add(location);
            }
            populateSpinner(locations);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs even after a JSONException, so the list shows whatever entries were parsed before
        // the failure, or none when "data" is missing. The spinner is only filled on full success.
        showLocations();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_locations_new);
        // setupToolbar must follow setContentView because it looks up app_tool_bar in the inflated
        // layout.
        setupToolbar();

        branchSpinner = findViewById(R.id.spinner);
        progressBar = findViewById(R.id.google_progress);
        locationsList = findViewById(R.id.locations_recycler);

        // fetchBranches depends on progressBar being bound above, since it touches it before
        // sending.
        fetchBranches();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        locationsList.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 1000 is the only one handled. On a grant a toast asks the user to
            // retry; a denial or an empty result does nothing.
            case 1000: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(AIE_LOCATION.this, "Thanks for providing permission, please retry", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
