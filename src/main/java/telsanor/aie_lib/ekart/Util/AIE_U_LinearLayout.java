package telsanor.aie_lib.ekart.Util;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

/**
 * LinearLayoutManager that measures its children one by one so that
 * the RecyclerView wraps its content. When the content does not fit
 * into the available size, measuring is left to the default
 * LinearLayoutManager implementation.
 */

public class AIE_U_LinearLayout extends LinearLayoutManager {

    // Width and height of the last measured child
    private int[] childSizes = new int[2];

    private void measureChild(RecyclerView.Recycler recycler, int pos, int widthSpec, int
            heightSpec, int[] dimensions) {
        View child = recycler.getViewForPosition(pos);
        // Measure the child
        super.measureChildWithMargins(child, 0, 0);
        // Gather the dimensions for the child
        if (child != null) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            int wSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight() +
                    getLeftDecorationWidth(child) + getRightDecorationWidth(child), params
                    .width);
            int hSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() +
                    getPaddingBottom() +
                    getTopDecorationHeight(child) + getBottomDecorationHeight(child), params
                    .height);
            child.measure(wSpec, hSpec);
            dimensions[0] = getDecoratedMeasuredWidth(child) + params.leftMargin + params
                    .rightMargin;
            dimensions[1] = getDecoratedMeasuredHeight(child) + params.topMargin + params
                    .bottomMargin;
            recycler.recycleView(child);
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec,
                          int heightSpec) {
        // The MeasureSpec mode
        int widthMode = MeasureSpec.getMode(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);

        // The width of the RecyclerView
        int widthSize = MeasureSpec.getSize(widthSpec);
        // The height of the RecyclerView
        int heightSize = MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;

        for (int i = 0; i < getItemCount(); i++) {
            // Measure the child
            measureChild(recycler, i, MeasureSpec.makeMeasureSpec(i, MeasureSpec
                    .UNSPECIFIED), MeasureSpec.makeMeasureSpec(i, MeasureSpec.UNSPECIFIED),
                    childSizes);
            // Gather the dimensions for the child and add it to the total size
            if (getOrientation() == HORIZONTAL) {
                width += childSizes[0];
                height = i == 0 ? childSizes[1] : height;
            } else {
                height += childSizes[1];
                width = i == 0 ? childSizes[0] : width;
            }
        }

        if (height < heightSize && width < widthSize) {
            // Everything fits, we need to measure precisely
            switch (widthMode) {
                case MeasureSpec.EXACTLY:
                    width = widthSize;
                case MeasureSpec.UNSPECIFIED:
                case MeasureSpec.AT_MOST:
            }

            switch (heightMode) {
                case MeasureSpec.EXACTLY:
                    height = heightSize;
                case MeasureSpec.UNSPECIFIED:
                case MeasureSpec.AT_MOST:
                default:
            }
            // Set the size of the RecyclerView
            setMeasuredDimension(width, height);
        } else {
            // Let the RecyclerView to handle the scolling work
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }

    protected AIE_U_LinearLayout() {
        super(null);
    }
}
