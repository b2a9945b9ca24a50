/*
 * Holds payment gateway settings and endpoint addresses as public static strings. They are not
 * final, so any code can replace a value at runtime, and every reader then sees the change,
 * because all of them share one copy per process.
 */
package telsanor.aie_lib.ekart.Util;

public class AIE_U_PAYMENT_PAYTM {
     public static String requestType = "merchant";
     public static String website = "ExampleShop";
     public static String channelId = "WAP";
     public static String industryTypeId = "Retail110";
     public static String checksumKey = "YOUR_CHECKSUM_KEY";
     public static String merchantId = "YOUR_MERCHANT_ID";
     public static String rebookingUrl = "http://test.travel.example/etsAPI/bus/paytmReBooking.htm?etsno=ETSNO";
     public static String transactionUrl = "https://secure.paytm.in/oltp-web/processTransaction";
    public static String payuResponseUrl = "http://test.travel.example/etsAPI/payuresponse.jsp";
    public static String refundUrl = "https://pguat.paytm.com/oltp/HANDLER_INTERNAL/REFUND";
    public static String processRefundUrl = "http://test.travel.example/etsAPI/bus/processRefund.htm";
    public static String statusUrl = "https://pguat.paytm.com/oltp/HANDLER_INTERNAL/TXNSTATUS";
}
