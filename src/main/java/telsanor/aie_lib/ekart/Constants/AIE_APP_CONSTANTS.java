/*
 * Holds the string keys the app stores values under in Prefs, a few fixed store values, and one
 * mutable token shared by every caller. Many constants are aliases of the same string, so code
 * using different names still reads and writes the same entry. Two getter and setter pairs work on
 * the single token field, and getImageUrl builds image addresses from AIE_C_URL's base URL.
 */
package telsanor.aie_lib.ekart.Constants;

/**
 * Keeps the app's fixed values, the Prefs and extra keys, and the access token.
 */
public class AIE_APP_CONSTANTS {

    public static final String APP_NAME = "ekart";
    public static final String STORE_NAME = "Store";
    public static final String STORE_ID = "1";
    /**
     * Alias of STORE_ID, so both names always hold the same value.
     */
    public static final String storeId = STORE_ID;
    public static final String API_PATH = "";
    public static final String VALIDATION_ERROR = "Please fill in the required fields";

    /**
     * PACKAGE_PREFIX is the same string under a second name.
     */
    public static final String ACTIVITY_PACKAGE = "com.prirolin.donnebriyani.";
    public static final String PACKAGE_PREFIX = ACTIVITY_PACKAGE;
    public static final String EXTRA_MENU_TEXT = "menu_text";
    public static final String MENU_TEXT_EXTRA = EXTRA_MENU_TEXT;

    /**
     * CUSTOMER_ID, KEY_CUSTOMER_ID, PREF_CUSTOMER_ID and USER_ID are one key, so a value stored
     * under any of them is read back under the others. CustomerAddressCallback stores an int here
     * through Prefs.putInt.
     */
    public static final String CUSTOMER_ID = "customer_id";
    public static final String KEY_CUSTOMER_ID = CUSTOMER_ID;
    public static final String PREF_CUSTOMER_ID = CUSTOMER_ID;
    public static final String USER_ID = CUSTOMER_ID;

    public static final String CUSTOMER_MOBILE = "mobile_number";
    public static final String MOBILE_NUMBER = CUSTOMER_MOBILE;
    public static final String PREF_MOBILE_NUMBER = CUSTOMER_MOBILE;
    public static final String KEY_CONTACT_NO = CUSTOMER_MOBILE;
    public static final String PREF_PHONE = CUSTOMER_MOBILE;

    public static final String CUSTOMER_EMAIL = "email";
    public static final String PREF_EMAIL = CUSTOMER_EMAIL;
    public static final String KEY_EMAIL_ID = CUSTOMER_EMAIL;
    public static final String PREF_USER = CUSTOMER_EMAIL;

    public static final String PREF_FIRST_NAME = "first_name";
    public static final String KEY_FIRST_NAME = PREF_FIRST_NAME;

    /**
     * The five coupon names share one string, so changing it here moves the entry for all of them
     * at once.
     */
    public static final String VOUCHER_CODE = "coupon_code";
    public static final String COUPON_CODE = VOUCHER_CODE;
    public static final String couponCode = VOUCHER_CODE;
    public static final String PREF_CODE = VOUCHER_CODE;
    public static final String PREF_COUPON_CODE = VOUCHER_CODE;

    public static final String DISCOUNT_AMOUNT = "discount_amount";
    public static final String discountAmount = DISCOUNT_AMOUNT;
    public static final String PREF_AMOUNT = DISCOUNT_AMOUNT;
    public static final String PREF_COUPON_DISCOUNT = DISCOUNT_AMOUNT;
    /**
     * PREF_REDEEM_DISCOUNT is a key of its own and not an alias of DISCOUNT_AMOUNT, so the two
     * values are stored apart.
     */
    public static final String PREF_REDEEM_DISCOUNT = "redeem_discount";

    public static final String VOUCHER_APPLIED = "discount_applied";
    public static final String COUPON_APPLIED = VOUCHER_APPLIED;
    public static final String DISCOUNT_APPLIED = VOUCHER_APPLIED;
    public static final String discountApplied = VOUCHER_APPLIED;
    public static final String PREF_APPLIED = VOUCHER_APPLIED;

    public static final String CART_TOTAL = "cart_amount";
    public static final String cartAmount = CART_TOTAL;
    public static final String orderPending = "order_pending";
    public static final String ORDER_ID = "order_id";

    public static final String PREF_STORE_ID = "store_id";
    public static final String PREF_BRANCH_ID = "branch_id";
    public static final String PREF_BRANCH_NAME = "branch_name";
    public static final String PREF_CURRENT_LOCATION = "current_location";
    public static final String PREF_SELECTED_LOCATION = "selected_location";
    public static final String PREF_SELECTED_TAB = "selected_tab";
    public static final String PREF_LOGIN_STATUS = "login_status";
    public static final String DATA_VERSION = "data_version";
    public static final String DATA_VERSION_CHANGED = "data_version_changed";
    public static final String PARENT_CATEGORY_ID = "parent_category_id";
    public static final String SELECTED_ADDRESS = "selected_address";
    public static final String CATEGORY_ID = "category_id";
    public static final String KEY_CATEGORY_ID = "key_category_id";
    public static final String KEY_CATEGORY_TITLE = "key_category_title";

    /**
     * The one token slot for the whole process. It is a static field and is not written to Prefs
     * here, so it lasts only as long as the process.
     */
    private static String token = "";

    public static String getToken() {
        return token;
    }

    /**
     * setToken and setAccessToken write the same field. A token set by CountryCallback through
     * setToken is what getAccessToken returns, and the reverse holds too.
     */
    public static void setToken(String value) {
        token = value;
    }

    public static String getAccessToken() {
        return token;
    }

    public static void setAccessToken(String value) {
        token = value;
    }

    /**
     * Joins the base URL, a slash and path: with base B and path "img/1.png" the result is B +
     * "/img/1.png". The base is read on each call, so a changed store.url property takes effect at
     * once.
     */
    public static String getImageUrl(String path) {
        return AIE_C_URL.getBaseUrl() + "/" + path;
    }
}
