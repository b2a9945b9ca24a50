/*
 * Holds a fixed sender id string, returned by a single getter.
 */
package telsanor.aie_lib.ekart.Constants;

public class AIE_C_PUSH_SENDER_ID {

    private String senderId = "YOUR_SENDER_ID";

    public String getSenderId() {
        return senderId;
    }
}
