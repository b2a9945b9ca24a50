/*
 * A TextView whose three constructors each load the OpenSans-Light font from the app assets and
 * apply it in bold, so the font is set whether the view is built in code or inflated from XML.
 */
package telsanor.aie_lib.ekart.Util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class AIE_U_CUSTOMFONT_opensans_light extends TextView {

    public AIE_U_CUSTOMFONT_opensans_light(Context context) {
        super(context);
        applyTypeface();
    }

    public AIE_U_CUSTOMFONT_opensans_light(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public AIE_U_CUSTOMFONT_opensans_light(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTypeface();
    }

    public void applyTypeface() {
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "OpenSans-Light.ttf");
        // Each call loads the asset again, so each instance holds its own Typeface object.
        setTypeface(font, Typeface.BOLD);
    }
}
