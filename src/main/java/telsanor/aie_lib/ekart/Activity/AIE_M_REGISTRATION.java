/*
 * Builds a new AIE_M_CUSTOMER from the registration form plus the device's Wi-Fi IP, and
 * serializes it to customerJson with Gson; sending it is left to other code. Fields with no form
 * input get fixed values: an empty last name, the string "null" for password, birth date, gender
 * and state, and "India" as the country.
 */
package telsanor.aie_lib.ekart.Activity;

import android.app.Activity;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.format.Formatter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.google.gson.Gson;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Model.AIE_M_CUSTOMER;

public class AIE_M_REGISTRATION extends Activity{

    public EditText firstNameInput;

    public EditText emailInput;
    public EditText mobileInput;

    protected EditText addressLine1Input;
    protected EditText addressLine2Input;
    protected EditText landmarkInput;
    protected Spinner stateSpinner;
    protected EditText cityInput,postcodeInput, areaInput;
    public AIE_M_CUSTOMER customer;
    protected String customerJson;

    public ProgressBar progressBar;


    public void buildCustomer(){

        WifiManager wm = (WifiManager) getSystemService(WIFI_SERVICE);
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

        customer = new AIE_M_CUSTOMER();
        customer.setFirstname(firstNameInput.getText().toString().trim());
        customer.setLastname("");
        customer.setEmail(emailInput.getText().toString().trim());
        // Unlike the address screen, the mobile number comes from the form field here.
        customer.setMobile_number(mobileInput.getText().toString().trim());
        try{
            customer.setPassword("null");
        }catch (Exception e){
            e.printStackTrace();
        }

        customer.setCust_DOB("null");
        customer.setGender("null");
        customer.setState("null");
        customer.setIp(ip);
        customer.setPostcode(postcodeInput.getText().toString().trim());
        customer.setCountry("India");
        customer.setAddress_1(addressLine1Input.getText().toString().trim());
        customer.setLand_mark(landmarkInput.getText().toString().trim());
        customer.setAddress_2(addressLine2Input.getText().toString().trim());
        customer.setCity(cityInput.getText().toString().trim());
        // Throws NumberFormatException if the store ID constant is not a whole number.
        customer.setStore_id(Integer.parseInt(AIE_APP_CONSTANTS.STORE_ID));
        customer.setArea(areaInput.getText().toString().trim());

        customerJson = new Gson().toJson(customer);
    }


    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

    }
}
