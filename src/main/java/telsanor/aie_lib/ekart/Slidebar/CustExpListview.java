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
        // The parent's measure specs are ignored. Both dimensions are always measured with
        // AT_MOST, whatever size this view is offered.
        super.onMeasure(MeasureSpec.makeMeasureSpec(LayoutParams.MATCH_PARENT, MeasureSpec.AT_MOST), 
        		MeasureSpec.makeMeasureSpec(LayoutParams.WRAP_CONTENT, MeasureSpec.AT_MOST));

    }
}
