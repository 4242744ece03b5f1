// Stand-in for the bar-chart library's MarkerView (the library is not served here): a popup
// view, inflated from a layout, that the chart refreshes for the highlighted entry and draws
// at its bar.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public class MarkerView extends RelativeLayout {

    private float mOffsetX;
    private float mOffsetY;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        measureAndLayout();
    }

    public void setOffset(float offsetX, float offsetY) {
        mOffsetX = offsetX;
        mOffsetY = offsetY;
    }

    /**
     * Called with the highlighted entry; subclasses fill their views, then call this to size the
     * marker to its new content.
     */
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    /**
     * Draws the marker with its offset at the given point, kept inside the canvas.
     */
    public void draw(Canvas canvas, float posX, float posY) {
        float x = Math.max(0, Math.min(posX + mOffsetX, canvas.getWidth() - getWidth()));
        float y = Math.max(0, Math.min(posY + mOffsetY, canvas.getHeight() - getHeight()));
        int save = canvas.save();
        canvas.translate(x, y);
        draw(canvas);
        canvas.restoreToCount(save);
    }

    private void measureAndLayout() {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(spec, spec);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
