// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart).
package com.github.mikephil.charting.components;

public class Description {
    private String mText = "Description Label";

    public void setText(String text) {
        mText = text;
    }
}
