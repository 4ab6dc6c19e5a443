// Stand-in for com.github.mikephil.charting.components.XAxis (MPAndroidChart).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        BOTTOM
    }

    private XAxisPosition mPosition = XAxisPosition.BOTTOM;
    private float mLabelRotationAngle;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public void setLabelRotationAngle(float angle) {
        mLabelRotationAngle = angle;
    }
}
