/*
 * Supplies indicator and divider colours for a tab position by cycling through the arrays set on
 * it.
 */
package telsanor.aie_lib.ekart.Util;

class SimpleTabColorizer implements AIE_U_SLIDE_TABLAYT.TabColorizer {

    private  int[] indicatorColors;//指示符颜色
    private  int[] dividerColors;//分隔线颜色

    @Override
    public final int getIndicatorColor(int position) {
        // The modulo repeats the list, e.g. two colours give position 3 the second colour; the
        // array must be set and non-empty first.
        return indicatorColors[position % indicatorColors.length];
    }
    void setIndicatorColors(int... colors) {
        indicatorColors = colors;
    }

    @Override
    public final int getDividerColor(int position) {
        return dividerColors[position % dividerColors.length];
    }

    void setDividerColors(int... colors) {
        dividerColors = colors;
    }
}
