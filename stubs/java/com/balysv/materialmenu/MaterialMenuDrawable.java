/*
 * Stand-in for the MaterialMenu library (com.balysv.materialmenu), written for this project.
 * It draws the icon of its state with plain lines, without animation.
 */
package com.balysv.materialmenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A menu icon drawn as a burger, an arrow, a cross or a check mark.
 */
public class MaterialMenuDrawable extends Drawable {

    public enum IconState {
        BURGER, ARROW, X, CHECK
    }

    public enum Stroke {
        REGULAR(3), THIN(2), EXTRA_THIN(1);

        private final int strokeWidth;

        Stroke(int strokeWidth) {
            this.strokeWidth = strokeWidth;
        }
    }

    private static final int ICON_SIZE_DP = 24;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private IconState iconState = IconState.BURGER;

    public MaterialMenuDrawable(Context context, int color, Stroke stroke) {
        float density = context.getResources().getDisplayMetrics().density;
        size = (int) (ICON_SIZE_DP * density);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setStrokeWidth(stroke.strokeWidth * density);
    }

    public IconState getIconState() {
        return iconState;
    }

    public void setIconState(IconState iconState) {
        this.iconState = iconState;
        invalidateSelf();
    }

    public void animateIconState(IconState iconState) {
        setIconState(iconState);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float left = b.left + b.width() / 6f;
        float right = b.right - b.width() / 6f;
        float top = b.top + b.height() / 4f;
        float bottom = b.bottom - b.height() / 4f;
        float middle = b.exactCenterY();
        float half = (bottom - top) / 2f;
        switch (iconState) {
            case BURGER:
                canvas.drawLine(left, top, right, top, paint);
                canvas.drawLine(left, middle, right, middle, paint);
                canvas.drawLine(left, bottom, right, bottom, paint);
                break;
            case ARROW:
                canvas.drawLine(left, middle, right, middle, paint);
                canvas.drawLine(left, middle, left + half, top, paint);
                canvas.drawLine(left, middle, left + half, bottom, paint);
                break;
            case X:
                canvas.drawLine(left, top, right, bottom, paint);
                canvas.drawLine(left, bottom, right, top, paint);
                break;
            case CHECK:
                canvas.drawLine(left, middle, left + half, bottom, paint);
                canvas.drawLine(left + half, bottom, right, top, paint);
                break;
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }
}
