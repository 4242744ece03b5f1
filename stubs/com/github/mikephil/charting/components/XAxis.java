// Stand-in for the bar-chart library's XAxis (the library is not served here): the category axis
// with its label position and the label size the renderer measures.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    /** Size of the longest label in pixels, set by the renderer's computeSize. */
    public int mLabelWidth;
    public int mLabelHeight;

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
