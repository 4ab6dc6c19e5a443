/*
 * A ConstraintLayout subclass whose three constructors only forward to ConstraintLayout, adding no
 * children, attributes or behaviour, so its XML children are laid out exactly as ConstraintLayout
 * would.
 */
package br.com.caldavex.app.models.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class DailyPatientAskViewNagigation extends ConstraintLayout {


    public DailyPatientAskViewNagigation(Context context) {
        super(context);
    }

    public DailyPatientAskViewNagigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DailyPatientAskViewNagigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
