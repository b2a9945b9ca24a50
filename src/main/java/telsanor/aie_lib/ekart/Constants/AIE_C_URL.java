/*
 * Supplies the server's base URL and a set of REST path pieces. The base comes from the store.url
 * system property, read on each call, with a local fallback. The paths are instance fields
 * returned by getters, so callers need an instance for them but not for the static getBaseUrl.
 * Only getCountryUrl and getCategoryImageUrl join a path to the base; every other getter returns a
 * bare piece that the caller must combine.
 */
package telsanor.aie_lib.ekart.Constants;

/**
 * Supplies the store server's base URL and the REST paths through getters; no field is ever reassigned.
 */
public class AIE_C_URL {

    /**
     * These are separate fields even where the strings match, such as the five that hold the
     * customer path, so changing one affects only its own getter.
     */
    private String apiPath = "";
    private String loginPath = "/api/v1/login";
    private String storePath = "/api/v1/store";
    /**
     * The suffix and short paths start with a slash but carry no /api/v1 prefix, unlike the full
     * paths.
     */
    private String dataVersionSuffix = "/dataversion";
    private String storeTimingSuffix = "/storetiming";
    private String paymentPath = "/paymentstatus";
    private String locationsPath = "/branches";
    /**
     * categoryPath, bannerPath and customersPath end with a slash, unlike most paths, so anything
     * appended to them follows the slash directly.
     */
    private String categoryPath = "/api/v1/category/";
    private String bannerPath = "/api/v1/store/";
    private String taxPath = "/api/v1/tax";
    private String locationPath = "/api/v1/store";
    private String customerLookupPath = "/api/v1/store";
    private String customerPath = "/api/v1/customer";
    private String customersPath = "/api/v1/customer/";
    private String customerAddressPath = "/api/v1/customer";
    private String addressPath = "/api/v1/customer";
    private String userPath = "/api/v1/customer";
    private String customerOrdersPath = "/order";
    private String ordersPath = "/api/v1/order";
    private String orderProductsPath = "/api/v1/customer";
    private String orderUpdatePath = "/api/v1/order";
    private String discountPath = "/api/v1/discount";
    private String registerPath = "/api/v1/device";
    private String deviceRegistrationPath = "/api/v1/device";
    private String countryPath = "/api/v1/country";
    private String categoryImagePath = "/";

    /**
     * Reads the store.url system property on each call and returns a fixed local address when it
     * is unset. The method is static, so AIE_APP_CONSTANTS.getImageUrl can call it without an
     * instance.
     */
    public static String getBaseUrl() {
        return System.getProperty("store.url", "http://127.0.0.1:8080");
    }

    public String getApiPath() {
        return apiPath;
    }

    public String getLoginPath() {
        return loginPath;
    }

    public String getStorePath() {
        return storePath;
    }

    public String getDataVersionSuffix() {
        return dataVersionSuffix;
    }

    public String getStoreTimingSuffix() {
        return storeTimingSuffix;
    }

    public String getPaymentPath() {
        return paymentPath;
    }

    public String getLocationsPath() {
        return locationsPath;
    }

    public String getCategoryPath() {
        return categoryPath;
    }

    public String getBannerPath() {
        return bannerPath;
    }

    public String getTaxPath() {
        return taxPath;
    }

    public String getLocationPath() {
        return locationPath;
    }

    public String getCustomerLookupPath() {
        return customerLookupPath;
    }

    public String getCustomerPath() {
        return customerPath;
    }

    public String getCustomersPath() {
        return customersPath;
    }

    public String getCustomerAddressPath() {
        return customerAddressPath;
    }

    public String getAddressPath() {
        return addressPath;
    }

    public String getUserPath() {
        return userPath;
    }

    public String getCustomerOrdersPath() {
        return customerOrdersPath;
    }

    public String getOrdersPath() {
        return ordersPath;
    }

    public String getOrderProductsPath() {
        return orderProductsPath;
    }

    public String getOrderUpdatePath() {
        return orderUpdatePath;
    }

    public String getDiscountPath() {
        return discountPath;
    }

    public String getRegisterPath() {
        return registerPath;
    }

    public String getDeviceRegistrationPath() {
        return deviceRegistrationPath;
    }

    /**
     * Base plus countryPath: with base B the result is B + "/api/v1/country".
     */
    public String getCountryUrl() {
        return getBaseUrl() + countryPath;
    }

    /**
     * Base plus "/": gives B + "/", ready for a file name to be appended.
     */
    public String getCategoryImageUrl() {
        return getBaseUrl() + categoryImagePath;
    }
}
