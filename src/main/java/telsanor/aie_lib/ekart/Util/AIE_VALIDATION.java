/*
 * Checks text after trimming it, so a field holding only spaces counts as empty.
 */
package telsanor.aie_lib.ekart.Util;

import android.util.Patterns;
import android.widget.EditText;

/**
 * Form field checks; a field that fails gets its error set, a field that passes has it cleared.
 */
public class AIE_VALIDATION {

    public static boolean validateNotEmpty(EditText editText) {
        if (editText.getText().toString().trim().length() == 0) {
            editText.setError("required");
            return false;
        }
        editText.setError(null);
        return true;
    }

    /**
     * required governs only an empty field: an empty optional field passes and has its error
     * cleared. Non-empty text must match Patterns.EMAIL_ADDRESS whether or not the field is
     * required.
     */
    public static boolean validateEmail(EditText editText, boolean required) {
        String email = editText.getText().toString().trim();
        if (email.length() == 0) {
            if (required) {
                editText.setError("required");
                return false;
            }
            editText.setError(null);
            return true;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            editText.setError("enter valid email");
            return false;
        }
        editText.setError(null);
        return true;
    }
}
