/*
 * Horizontal LinearLayout holding tab views that draws its own decorations: a thin bottom border
 * across the full width, a thick indicator under the selected tab, and vertical dividers between
 * tabs. The indicator slides and blends its colour between the selected tab and the next one as
 * setScrollPosition reports the page offset. Colours come from a custom TabColorizer when one is
 * set, otherwise from a built-in SimpleTabColorizer, whose divider colour, like the border colour,
 * is derived from the theme's foreground colour. Every setter calls invalidate, so the next onDraw
 * uses the new state.
 */
package telsanor.aie_lib.ekart.Util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

class SlidingTabStrip extends LinearLayout {

    private final int bottomBorderThickness;                        // 底部边框的厚度,即线的宽度,在构造初始化时计算
    private final Paint bottomBorderPaint;                            // 底部边框(线)绘制使用的Paint
    private final int bottomBorderColor;                            // 底部边框的颜色

    private final int selectedIndicatorThickness;                    // 被选中标签的指示符厚度
    private final Paint selectedIndicatorPaint;                        // 被选中标签的指示符绘制用Paint

    private final Paint dividerPaint;                                // 分隔线绘制用Paint
    private final float indicatorHeightRatio;                    // 分隔线高度占控件高度的比例

    private int selectedPosition;                                    // 当前被选中标签对应的position
    private float positionOffset;                                    // 当前页面滑动的偏移比例

    private AIE_U_SLIDE_TABLAYT.TabColorizer customColorizer;            // 用户自定义TabColorizer接口实现类实例
    private final SimpleTabColorizer defaultColorizer;                // 默认TabColorizer接口实现类实例

    SlidingTabStrip(Context context) {
        this(context, null);
    }

    SlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);

        // LinearLayout skips onDraw by default; clearing this flag makes the strip draw its
        // border, indicator and dividers.
        setWillNotDraw(false);

        // Density converts dp to pixels, e.g. at density 3 the border is 6px, the indicator 18px
        // and the divider stroke 3px.
        float density = getResources().getDisplayMetrics().density;

        TypedValue outValue = new TypedValue();
        // The theme's foreground colour is resolved once, at construction, and reused for both the
        // border colour and the default divider colour.
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);
        int foregroundColor = outValue.data;

        // 底部边框颜色
        bottomBorderColor = withAlpha(foregroundColor, (byte) 0x26);

        // 指示符颜色
        defaultColorizer = new SimpleTabColorizer();
        // A single-entry array gives every tab the same default indicator colour.
        defaultColorizer.setIndicatorColors(new int[]{0xFFF47A31});

        // 分隔线颜色
        defaultColorizer.setDividerColors(new int[]{withAlpha(foregroundColor, (byte) 0x20)});


        // The cast truncates, so at density 0.75 the 2dp border becomes 1px instead of 1.5.
        bottomBorderThickness = (int) (2 * density);
        bottomBorderPaint = new Paint();
        bottomBorderPaint.setColor(bottomBorderColor);

        selectedIndicatorThickness = (int) (6 * density);
        selectedIndicatorPaint = new Paint();

        // Divider height as a fraction of the strip height; onDraw clamps it to the range 0 to 1.
        indicatorHeightRatio = 0.7f;

        dividerPaint = new Paint();
        dividerPaint.setStrokeWidth((int) (1f * density));
    }

    /**
     * 修改颜色的不透明度,alpha(0x00~0xFF)
     */
    private static int withAlpha(int color, byte alpha) {
        // Keeps the colour's RGB channels and swaps in the given alpha, e.g. 0x26 is 38 of 255,
        // about 15% opacity.
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * 颜色混合
     *
     * @param color1 按ratio比例混合的颜色
     * @param color2 按(1 - ratio)比例混合的颜色
     * @param ratio  color1所占的比例
     */
    private static int blendColors(int color1, int color2, float ratio) {
        // Interpolates each channel linearly and drops alpha, so the result is opaque; e.g. ratio
        // 0.25 with red 200 against red 100 gives 125.
        final float inverseRatio = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        return Color.rgb((int) r, (int) g, (int) b);
    }

    void setScrollPosition(int position, float offset) {
        // The offset is the fraction of the way from this position toward the next tab, as
        // reported by the pager during scrolling.
        this.selectedPosition = position;
        this.positionOffset = offset;
        invalidate();
    }

    /**
     * 设置用户自定义颜色
     */
    void setCustomTabColorizer(AIE_U_SLIDE_TABLAYT.TabColorizer customTabColorizer) {
        // A non-null custom colorizer takes precedence over the default one in onDraw.
        this.customColorizer = customTabColorizer;
        invalidate();
    }

    /**
     * 设置指示符颜色,使用默认的SimpleTabColorizer
     */
    void setSelectedIndicatorColors(int... colors) {
        // 将自定义颜色赋值为null,防止冲突
        customColorizer = null;
        // The default colorizer is only consulted while customColorizer is null, which is why it
        // is cleared above.
        defaultColorizer.setIndicatorColors(colors);
        invalidate();
    }

    /**
     * 设置分隔线颜色,使用默认的SimpleTabColorizer
     */
    void setDividerColors(int... colors) {
        // 将自定义颜色赋值为null,防止冲突
        customColorizer = null;
        defaultColorizer.setDividerColors(colors);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int tabCount = getChildCount();

        // 设置自定义颜色
        final AIE_U_SLIDE_TABLAYT.TabColorizer tabColorizer = customColorizer != null ? customColorizer : defaultColorizer;


        // 绘制选中标签的指示符
        if (tabCount > 0) {
            // Precondition: selectedPosition must be a valid child index whenever there is at
            // least one tab.
            View selectedTitle = getChildAt(selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color = tabColorizer.getIndicatorColor(selectedPosition);

            // 当前选中标签对应的position和要移动的中的position以及偏移量
            // 偏移量不为0代表正在移动的过程中
            if (positionOffset > 0f && selectedPosition < (getChildCount() - 1)) {
                int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
                if (color != nextColor) {
                    // nextColor gets weight positionOffset, so at offset 0.3 the colour is 30% the
                    // next tab's colour and 70% the current one.
                    color = blendColors(nextColor, color, positionOffset);
                }

                // 绘制指定标签指示符时要考虑到偏移量的问题
                // 计算当前偏移的x坐标
                View nextTitle = getChildAt(selectedPosition + 1);
                // The edges move linearly between the two tabs, e.g. current left 0, next left 200
                // and offset 0.5 give left 100.
                left = (int) (positionOffset * nextTitle.getLeft() +
                        (1.0f - positionOffset) * left);
                right = (int) (positionOffset * nextTitle.getRight() +
                        (1.0f - positionOffset) * right);
            }

            // 设置指示符颜色
            selectedIndicatorPaint.setColor(color);

            // 绘制指定标签指示符
            canvas.drawRect(left, height - selectedIndicatorThickness,
                    right, height, selectedIndicatorPaint);

        }

        // 绘制底部边框
        canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height,
                bottomBorderPaint);

        // 绘制分隔线
        int dividerHeightPx = (int) (Math.min(Math.max(0f, indicatorHeightRatio), 1f) * height);
        // Centres each divider vertically: with height 100 and ratio 0.7, the divider is 70px tall
        // and starts at 15.
        int separatorTop = (height - dividerHeightPx) / 2;
        // tabCount - 1 dividers are drawn, one at the right edge of each tab except the last, so
        // none appear for zero or one tab.
        for (int i = 0; i < tabCount - 1; i++) {
            View child = getChildAt(i);
            dividerPaint.setColor(tabColorizer.getDividerColor(i));
            canvas.drawLine(child.getRight(), separatorTop, child.getRight(),
                    separatorTop + dividerHeightPx, dividerPaint);
        }

    }
}
