/*
 * Collects a delivery address from the form into an AIE_M_ADDRESS, serializes it to JSON with
 * Gson, and hands that JSON to AIE_U_ADDRESS for upload along with an AddAddressCallback.
 * buildAddress must run before saveAddress, because saveAddress sends whatever addressJson holds,
 * and that is null until the first build.
 */
package telsanor.aie_lib.ekart.Activity;

import android.app.Activity;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.format.Formatter;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Model.AIE_M_ADDRESS;
import telsanor.aie_lib.ekart.UploadData.AIE_U_ADDRESS;

public class AIE_M_ADD_ADDRESS extends Activity{


    /**
     * JSON of the last built address; only buildAddress writes it and only saveAddress reads it.
     */
    protected String addressJson;

    protected EditText firstNameInput;
    protected EditText lastNameInput;
    protected EditText emailInput;
    protected EditText mobileInput;

    protected EditText addressLine1Input;
    protected EditText addressLine2Input;
    protected Spinner areaSpinner;

    protected EditText landmarkInput;
    protected EditText cityInput;
    protected EditText postcodeInput;


    private AIE_M_ADDRESS address;



    public void buildAddress(){

        resetForm(0);

        WifiManager wm = (WifiManager) getSystemService(WIFI_SERVICE);
        Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

        address = new AIE_M_ADDRESS();
        address.setFirstname(firstNameInput.getText().toString().trim());
        address.setLastname("null");
        // The mobile number comes from the stored preference, not from mobileInput, and is an
        // empty string when none is stored.
        address.setMobile_number(Prefs.getString(AIE_APP_CONSTANTS.MOBILE_NUMBER, ""));
        address.setState("null");
        address.setPostcode(postcodeInput.getText().toString().trim());
        address.setCountry("India");
        address.setAddress_1(addressLine1Input.getText().toString().trim());
        address.setLand_mark(landmarkInput.getText().toString().trim());
        address.setAddress_2(addressLine2Input.getText().toString().trim());
        address.setCity(cityInput.getText().toString().trim());

        // Throws NullPointerException if the spinner has no selected item, for example when its
        // adapter is empty.
        address.setArea(areaSpinner.getSelectedItem().toString().trim());

        addressJson = new Gson().toJson(address);
    }





    public void saveAddress(){

        AddAddressCallback cb=new AddAddressCallback(AIE_M_ADD_ADDRESS.this) ;
        new AIE_U_ADDRESS(AIE_M_ADD_ADDRESS.this,addressJson,cb, true, true);

    }




    public void resetForm(int tabId){

    }





    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

    }
}
