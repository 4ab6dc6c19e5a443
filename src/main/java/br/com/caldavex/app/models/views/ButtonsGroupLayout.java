/*
 * A bare View subclass: its three constructors only hand their arguments to View, so it measures
 * and draws exactly as a plain View and holds no state of its own.
 */
package br.com.caldavex.app.models.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ButtonsGroupLayout extends View {

    public ButtonsGroupLayout(Context context) {
        super(context);
    }

    public ButtonsGroupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonsGroupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
