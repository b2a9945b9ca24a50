/*
 * Runs the app's start screen: onCreate reads the layout description from the launching intent and
 * sets up connectivity and crash reporting, and onResume decides between an error dialog, a
 * slow-network dialog, or initLayout. initLayout sets the view, registers for push messages and
 * requests the store's data version. The fetch methods build store URLs with the current access
 * token and hand each response to a callback object built with this activity. The load methods
 * take a response's "data" array and replace one local table with it. openNextActivity then starts
 * the configured next screen and closes this one.
 */
package telsanor.aie_lib.ekart.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.volley.Request.Priority;
import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;

import io.fabric.sdk.android.Fabric;

import telsanor.aie_lib.R;
import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.DA.AIE_D_PRODUCT_CATEGORY_QRY;
import telsanor.aie_lib.ekart.DA.AIE_D_STORE_TIMING_QRY;
import telsanor.aie_lib.ekart.DA.AIE_D_TAX_QRY;
import telsanor.aie_lib.ekart.Model.AIE_M_Product_Category;
import telsanor.aie_lib.ekart.Model.AIE_M_STORE_TIMING;
import telsanor.aie_lib.ekart.Model.AIE_M_TAX;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_SPLASHLAYOUT;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_CheckPlayServices;
import telsanor.aie_lib.ekart.Util.AIE_U_Connectivity;
import telsanor.aie_lib.ekart.Util.AIE_U_Pushnotification_Register;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;
import telsanor.aie_lib.ekart.Util.CheckConnectivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Splash screen that re-runs its connectivity check on every resume and then loads startup data.
 * The next screen's class name comes from layout.getNextActivity(), and the content view comes from
 * layout.getSplashLayout().
 */
public class AIE_M_SPLASH_ACT extends Activity{
	/**
	 * Shared connectivity helper, set once in onCreate; onResume calls its isOnline check on every
	 * resume.
	 */
	CheckConnectivity connectivity;
	String logTag ="AIE_splash";
	AIE_M_SPLASHLAYOUT layout;
	/**
	 * Holds the stored push registration id read in checkPlayServicesAndRegister; an empty value
	 * triggers a new registration.
	 */
	private String pushToken;
	private String notifyMessage;
	AIE_M_SPLASH_ACT activity;
	String callProgramKey="call_program";
	/**
	 * Most recent dialog shown here; onResume dismisses it before deciding again, so returning
	 * from settings does not stack dialogs.
	 */
	AlertDialog dialog;
	/**
	 * Application context captured in onCreate; push registration uses it, so onCreate must run
	 * before checkPlayServicesAndRegister.
	 */
	Context context;
	/**
	 * Builds the dialog from the activity itself and stores it in dialog; the Ok button is handled
	 * by SplashRetryDialogListener.
	 */
	private void showSlowNetworkDialog(Context context) {
		dialog = new AlertDialog.Builder(AIE_M_SPLASH_ACT.this).setMessage("Your Network connection is slow, Some products may not load properly").setPositiveButton("Ok", new SplashRetryDialogListener(this))
	               .show();
	}
	/**
	 * Clears the stored categories first, then maps each element of "data" to an
	 * AIE_M_Product_Category with Gson and inserts the whole list in one call. An empty array
	 * leaves the table empty; a missing "data" key throws, is printed, and also leaves the table
	 * cleared.
	 */
	final void loadProductCategories(JSONObject response) {
		AIE_D_PRODUCT_CATEGORY_QRY productCategoriesQuery = new AIE_D_PRODUCT_CATEGORY_QRY();
		productCategoriesQuery.clearCategories(AIE_M_SPLASH_ACT.this);
		try {
			JSONArray productCategoriesAry= response.getJSONArray("data");
			ArrayList<AIE_M_Product_Category> prodCategoryList = new ArrayList<AIE_M_Product_Category>();
			for(int i = 0 ; i < productCategoriesAry.length() ; i++)
			{			
				// Each element is turned back into JSON text so Gson can bind it; Gson matches
				// JSON keys to the model's field names.
				prodCategoryList.add(new Gson().fromJson(productCategoriesAry.get(i).toString(), AIE_M_Product_Category.class));
			}
			productCategoriesQuery.insertCategories(prodCategoryList,AIE_M_SPLASH_ACT.this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	
	}
    /**
     * Same pattern as loadProductCategories: delete all taxes, parse "data" into AIE_M_TAX
     * objects, save them together; a missing "data" key leaves the tax table empty.
     */
    final void loadTaxes(JSONObject response) {
        AIE_D_TAX_QRY taxQry = new AIE_D_TAX_QRY();
        taxQry.deleteAll(AIE_M_SPLASH_ACT.this);
        try {
            JSONArray taxAry= response.getJSONArray("data");
            ArrayList<AIE_M_TAX> taxList = new ArrayList<AIE_M_TAX>();
            for(int i = 0 ; i < taxAry.length() ; i++)
            {
                taxList.add(new Gson().fromJson(taxAry.get(i).toString(), AIE_M_TAX.class));
            }
            taxQry.saveAll(taxList,AIE_M_SPLASH_ACT.this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Order matters: the view is set first, then push registration runs, then the version check
     * starts. This runs on every resume that passes the connectivity checks, so the fetch repeats
     * each time.
     */
    final void initLayout() {
    	setContentView(layout.getSplashLayout());
    	checkPlayServicesAndRegister();
    	fetchDataVersion();
    }

    /**
     * Same delete-then-save pattern for store timings; on a JSONException the old timings are
     * already gone and nothing new is stored.
     */
    final void loadStoreTiming(JSONObject response) {
        AIE_D_STORE_TIMING_QRY storeTimingQry = new AIE_D_STORE_TIMING_QRY();
        storeTimingQry.deleteAll(AIE_M_SPLASH_ACT.this);
        try {
            JSONArray storeTimingAry= response.getJSONArray("data");
            ArrayList<AIE_M_STORE_TIMING> storeTimingList = new ArrayList<AIE_M_STORE_TIMING>();
            for(int i = 0 ; i < storeTimingAry.length() ; i++)
            {
                storeTimingList.add(new Gson().fromJson(storeTimingAry.get(i).toString(), AIE_M_STORE_TIMING.class));
            }
            storeTimingQry.saveAll(storeTimingList,AIE_M_SPLASH_ACT.this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Logs in through the REST helper; SplashTokenCallback receives the login result.
     */
    final void loginAndFetchDataVersion(){
    	AIE_U_REST_API_PROC rest = new AIE_U_REST_API_PROC();
    	rest.loginUser(new SplashTokenCallback(this));
    }
    final void fetchDeliveryMethods(){
    	AIE_U_REST_API_PROC restProc = new AIE_U_REST_API_PROC();
    	AIE_C_URL url = new AIE_C_URL();
    	// With storeId 5 this gives base URL + "/api/v1/store/5/delivery_method".
    	String deliveryMethodsUrl = url.getBaseUrl()+"/api/v1/store/"+AIE_APP_CONSTANTS.storeId+"/delivery_method";
    	// fetchWithToken gets the application context, not the activity.
    	restProc.fetchWithToken(getApplicationContext(), deliveryMethodsUrl, new SplashDeliveryMethodsCallback(this));
    }
    final void fetchDataVersion() {
    	AIE_C_URL url = new AIE_C_URL();
		 // Built as base URL + store path + "/" + storeId + data-version suffix.
		 String dataVersionUrl = url.getBaseUrl() + url.getStorePath()
				+ "/"+AIE_APP_CONSTANTS.storeId+url.getDataVersionSuffix();
		 Map<String, String> map = new HashMap<String, String>();
		 String accessToken = AIE_APP_CONSTANTS.getAccessToken();
		 // The token goes both into the parameter map and into the query string of the URL.
		 map.put("access_token",  accessToken);
		 dataVersionUrl = dataVersionUrl+"?access_token="+accessToken;
		 // Sent at HIGH priority; SplashVersionCallback receives the response with this activity.
		 new AIE_U_REST_API().getWithMap(dataVersionUrl, map, new SplashVersionCallback(this),Priority.HIGH);
    }
    final void fetchCategories(){
    	AIE_C_URL url = new AIE_C_URL();
	    // The category path is joined straight onto storeId with no separator, so that path must
	    // end with its own slash.
	    String getProductCategoriesUrl = url.getBaseUrl()+url.getCategoryPath()+AIE_APP_CONSTANTS.storeId+"/category";
	    Map<String, String> map = new HashMap<String, String>();
		 String accessToken = AIE_APP_CONSTANTS.getAccessToken();
		 map.put("access_token",  accessToken);
		 getProductCategoriesUrl = getProductCategoriesUrl+"?access_token="+accessToken;
	 	new AIE_U_REST_API().getWithMap(getProductCategoriesUrl, map, new SplashCategoriesCallback(this),Priority.HIGH);
    }
    final void fetchTaxes(){
    	AIE_C_URL url = new AIE_C_URL();
        String getTaxUrl = url.getBaseUrl()+url.getTaxPath()+"/store/"+AIE_APP_CONSTANTS.storeId+"/tax";
        String accessToken = AIE_APP_CONSTANTS.getAccessToken();
        Map<String, String> map = new HashMap<String, String>();
        map.put("access_token",  accessToken);
        getTaxUrl = getTaxUrl+"?access_token="+accessToken;
        // Log the URL without the access token
        System.out.println("tax_url "+getTaxUrl.substring(0, getTaxUrl.indexOf("?access_token=")));
        new AIE_U_REST_API().getWithMap(getTaxUrl, map, new SplashTaxesCallback(this),Priority.HIGH);
    }
    final void fetchStoreTiming() {

        AIE_C_URL url = new AIE_C_URL();
        // Built as base URL + store path + "/" + storeId + store-timing suffix, with the token
        // added the same way as the other fetches.
        String storeTimingUrl = url.getBaseUrl() + url.getStorePath()
                + "/"+AIE_APP_CONSTANTS.storeId+url.getStoreTimingSuffix();

        String accessToken = AIE_APP_CONSTANTS.getAccessToken();
        Map<String, String> map = new HashMap<String, String>();
        map.put("access_token",  accessToken);
        storeTimingUrl = storeTimingUrl+"?access_token="+accessToken;
        new AIE_U_REST_API().getWithMap(storeTimingUrl, map, new SplashStoreTimingCallback(this),Priority.HIGH);
    }
    /**
     * Checks the device for Google Play Services and, if available, registers
     * for push notifications when no registration id is stored yet.
     */
    public void checkPlayServicesAndRegister() {
    	try {
    		AIE_U_CheckPlayServices checkPlayServices = new AIE_U_CheckPlayServices();
			
			// Check device for Play Services APK. If check succeeds, proceed with
			//  GCM registration.
			if (checkPlayServices.checkPlayServices(getApplicationContext(),this)) {
			   // Uses the context field from onCreate to read the stored registration id.
			   pushToken = AIE_U_Pushnotification_Register.getRegistrationId(context);
			    if (pushToken.isEmpty()) {
			    	// No stored token yet, so request one
			    	AIE_U_Pushnotification_Register register = new AIE_U_Pushnotification_Register(context,new SplashGcmCallback(this));
			    	// Starts the registration request; SplashGcmCallback receives its outcome.
			    	register.execute();
			    }
			} else {
			    Log.i("AIE_Splash", "No valid Google Play Services APK found.");
			}
		} catch (Exception e) {
			// Any exception during the check or registration prints and closes the splash, so the
			// data-version request in initLayout is never reached.
			e.printStackTrace();
			finish();
		}
    }

    public void showErrorDialog(String errorLevel, String errorMsg, Context source){
		// Stored in dialog so the next onResume can dismiss it; Cancel goes to
		// SplashExitDialogListener and "Go to Setting" to SplashWifiDialogListener.
		dialog = new AlertDialog.Builder(this).setMessage(errorMsg)
				.setPositiveButton("Cancel", new SplashExitDialogListener(this))
				.setNegativeButton("Go to Setting", new SplashWifiDialogListener(this))
				.show();
		
	}

    public void openNextActivity() {
    	Class<?> className = null;
		try {
			// The layout supplies a fully qualified class name, which is resolved by reflection.
			className = Class.forName(layout.getNextActivity());
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		Intent myIntent = new Intent(AIE_M_SPLASH_ACT.this,className );
		// The next screen receives notifyMessage under the key "Notifymsg".
		myIntent.putExtra("Notifymsg",notifyMessage);
		startActivity(myIntent);
		// Finishing removes the splash from the back stack, so Back does not return to it.
		finish();
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Crash reporting is set up before any other startup work.
		Fabric.with(this, new Crashlytics());
		 Bundle extras = getIntent().getExtras();
		    if (extras != null) {
		    	// layout is only set when the intent carries extras; initLayout and
		    	// openNextActivity both read it.
		    	layout = (AIE_M_SPLASHLAYOUT) extras.getSerializable("AIE_M_SPLASHLAYOUT");
		    }
		    
		AIE_U_Connectivity u_connectivity = new AIE_U_Connectivity(getApplicationContext());
		context = getApplicationContext();
		Boolean isConnected = u_connectivity.isConnected();
		// The singleton is fetched with the application context, so it does not hold this
		// activity.
		connectivity = CheckConnectivity.getInstance(getApplicationContext());
	}
	@Override
	protected void onResume() {
		super.onResume();
		// The Play Services check repeats on each resume; its return value is not used here.
		new AIE_U_CheckPlayServices().checkPlayServices(getApplicationContext(), this);
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		if(connectivity.isOnline(this)){
			try
			{
				// lastConnected is a static flag on CheckConnectivity: online but not
				// lastConnected shows the slow-network dialog instead of loading data.
				if(!CheckConnectivity.lastConnected)
				{
					showSlowNetworkDialog(context);
				}
				else
				{

					initLayout();
				}
			}
			catch(Exception e){
					// Any exception thrown while setting up the screen or starting requests shows
					// the same internet-failure dialog as being offline.
					showErrorDialog("", getResources().getString(R.string.internet_fail_msg), activity);
			}
		 }
		else {
			showErrorDialog("", getResources().getString(R.string.internet_fail_msg), activity);
		}
	}
}
