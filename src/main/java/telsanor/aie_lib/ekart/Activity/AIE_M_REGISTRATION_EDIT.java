/*
 * Edits the signed-in customer's profile. loadCustomer requests the record for the stored customer
 * ID, buildCustomer writes the form's name, email and mobile number into the customer object and
 * serializes it, and saveCustomer uploads that JSON. buildCustomer must run before saveCustomer,
 * since saveCustomer sends the last built customerJson.
 */
package telsanor.aie_lib.ekart.Activity;

import android.app.Activity;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.text.format.Formatter;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DownloadData.AIE_D_GET_CUSTOMER;
import telsanor.aie_lib.ekart.Model.AIE_M_CUSTOMER;
import telsanor.aie_lib.ekart.UploadData.AIE_U_CUSTOMER;

public class AIE_M_REGISTRATION_EDIT extends Activity{

    public EditText firstNameInput;

    public EditText emailInput;
    public EditText mobileInput;



    /**
     * Created up front so buildCustomer works even if no record was loaded; buildCustomer updates
     * this object in place rather than replacing it.
     */
    public AIE_M_CUSTOMER customer = new AIE_M_CUSTOMER();

    protected String customerJson;

    protected static Handler uiHandler;
    protected ProgressBar progressBar;


    public void loadCustomer() {
        progressBar.setVisibility(View.VISIBLE);
        RegistrationEditCustomerCallback cb=new RegistrationEditCustomerCallback(AIE_M_REGISTRATION_EDIT.this);
        // The customer ID defaults to 0 when none is stored; the two empty strings are passed as
        // given.
        new AIE_D_GET_CUSTOMER(AIE_M_REGISTRATION_EDIT.this, Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0),"","",cb);
    }

    public void buildCustomer(){

        WifiManager wm = (WifiManager) getSystemService(WIFI_SERVICE);
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

        customer.setFirstname(firstNameInput.getText().toString().trim());
        // Unlike the registration screen, the last name and every address field are sent here as
        // the string "null", overwriting those fields of customer.
        customer.setLastname("null");
        customer.setEmail(emailInput.getText().toString().trim());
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
        customer.setPostcode("null");
        customer.setCountry("India");
        customer.setAddress_1("null");
        customer.setLand_mark("null");
        customer.setAddress_2("null");
        customer.setCity("null");
        customer.setArea("null");

        customerJson = new Gson().toJson(customer);
    }






    public void saveCustomer(){
        progressBar.setVisibility(View.VISIBLE);
        RegistrationEditUpdateCallback cb=new RegistrationEditUpdateCallback(AIE_M_REGISTRATION_EDIT.this);
        // Passes false then true to AIE_U_CUSTOMER, as AIE_M_OTP.updateCustomer does;
        // RegistrationEditUpdateCallback receives the result.
        new AIE_U_CUSTOMER(AIE_M_REGISTRATION_EDIT.this,customerJson,cb, false, true);
    }


}
