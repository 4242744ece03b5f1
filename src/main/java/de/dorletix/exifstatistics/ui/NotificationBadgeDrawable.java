/*
 * The badge draws only after setEnabled(true). draw checks the flag each time, and setEnabled
 * calls invalidateSelf so the host repaints. Its fill color is read once from resources in the
 * constructor. Alpha and color filter requests have no effect.
 */
package de.dorletix.exifstatistics.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import de.dorletix.exifstatistics.R;

/**
 * Draws a small badge dot at the top right corner of its bounds.
 */
public class NotificationBadgeDrawable extends Drawable {

    private boolean mWillDraw;
    private final Paint mBadgePaint;

    public NotificationBadgeDrawable(Context context) {
        mWillDraw = false;

        Resources resources = context.getResources();

        mBadgePaint = new Paint();
        mBadgePaint.setColor(resources.getColor(R.color.secondaryColor));

        mBadgePaint.setAntiAlias(true);
        mBadgePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (!mWillDraw) {
            return;
        }
        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;

        // The radius is one sixth of the larger side, truncated to whole pixels: bounds of 48 by
        // 36 give 8. The center sits one pixel inside the right edge and one radius plus a pixel
        // below the top, so the dot extends past the right edge by radius minus one.
        float radius = (int) (Math.max(width, height) / 6f);
        float cx = bounds.right;
        float cy = bounds.top + radius + 1;

        canvas.drawCircle(cx - 1.0f, cy, radius, mBadgePaint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Opacity is reported as unknown rather than derived from the paint.
        return PixelFormat.UNKNOWN;
    }

    public void setEnabled(boolean enabled) {
        mWillDraw = enabled;
        invalidateSelf();
    }
}
