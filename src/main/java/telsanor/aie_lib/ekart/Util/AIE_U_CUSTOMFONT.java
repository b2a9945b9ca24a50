/*
 * A TextView that, from either constructor, loads the Roboto-Medium font from the app assets and
 * applies it in bold, so each instance gets that face without extra styling.
 */
package telsanor.aie_lib.ekart.Util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class AIE_U_CUSTOMFONT extends TextView {

    public AIE_U_CUSTOMFONT(Context context) {
        super(context);
        applyTypeface();
    }

    public AIE_U_CUSTOMFONT(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }
    public void applyTypeface() {
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "Roboto-Medium.ttf");
        setTypeface(font, Typeface.BOLD);
    }
}
