/*
 * Holds a fixed username and password as private strings, returned by read-only getters.
 */
package telsanor.aie_lib.ekart.Constants;

public class AIE_C_LOGIN {
    private String username = "YOUR_USERNAME";
    private String password = "YOUR_PASSWORD";

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
