package telsanor.aie_lib.ekart.Slidebar;

import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * The Class CustExpListview.
 *
 */
public class CustExpListview extends ExpandableListView {

    /**
     * Instantiates a new custom ExpandableListView
     * 
     * @param context
     *            the context
     */
    public CustExpListview(final Context context) {
        super(context);
    }


    /*
     * (non-Javadoc)
     * 
     * @see android.widget.ListView#onMeasure(int, int)
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec,
            final int heightMeasureSpec) {
        // The width is the parent's. The parent's height spec is ignored: the height is always
        // measured with AT_MOST, whatever size this view is offered.
        super.onMeasure(widthMeasureSpec, 
        		MeasureSpec.makeMeasureSpec(LayoutParams.WRAP_CONTENT, MeasureSpec.AT_MOST));

    }
}
