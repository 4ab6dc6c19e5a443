/*
 * Connects CreateAlarmActivity's view fields to the views under a given root and routes clicks on
 * the start-time, interval, day-count and OK views to its click method. The one-argument
 * constructor uses the window's decor view as that root. unbind reverses this work: it clears the
 * fields and listeners, then lets the superclass clear its own bindings.
 */
package br.com.caldavex.app.flow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import br.com.caldavex.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreateAlarmActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held so unbind can reach the activity. It is null after unbind, which marks the binding as
     * cleared.
     */
    private CreateAlarmActivity target;

    /**
     * The clickable views are kept so unbind can remove the listeners set on them.
     */
    private View view2131296472;
    private View view2131296471;
    private View view2131296469;
    private View view2131296494;

    public CreateAlarmActivity_ViewBinding(CreateAlarmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreateAlarmActivity_ViewBinding(final CreateAlarmActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field if the id is absent or the
        // type differs, so the layout must contain every bound view.
        target.t1 = Utils.findRequiredViewAsType(source, R.id.create_alarm_text_1, "field 't1'", TextView.class);
        target.t2 = Utils.findRequiredViewAsType(source, R.id.create_alarm_text_2, "field 't2'", TextView.class);
        target.t3 = Utils.findRequiredViewAsType(source, R.id.create_alarm_text_3, "field 't3'", TextView.class);
        target.mEditTextName = Utils.findRequiredViewAsType(source, R.id.create_alarm_edit_name, "field 'mEditTextName'", EditText.class);
        target.mEditTextDose = Utils.findRequiredViewAsType(source, R.id.create_alarm_edit_dose, "field 'mEditTextDose'", EditText.class);
        view = Utils.findRequiredView(source, R.id.create_alarm_edit_hour_start, "field 'mEditTextHourStart' and method 'click'");
        target.mEditTextHourStart = Utils.castView(view, R.id.create_alarm_edit_hour_start, "field 'mEditTextHourStart'", EditText.class);
        view2131296472 = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a double
        // tap doesn't open two pickers or save twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.create_alarm_edit_gap, "field 'mEditTextGap' and method 'click'");
        target.mEditTextGap = Utils.castView(view, R.id.create_alarm_edit_gap, "field 'mEditTextGap'", EditText.class);
        view2131296471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.create_alarm_edit_days, "field 'mEditTextDays' and method 'click'");
        target.mEditTextDays = Utils.castView(view, R.id.create_alarm_edit_days, "field 'mEditTextDays'", EditText.class);
        view2131296469 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The OK view has no field; only the view itself is kept, so its listener can be removed
        // later.
        view = Utils.findRequiredView(source, R.id.dialog_spinner_button_ok, "method 'click'");
        view2131296494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CreateAlarmActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.t1 = null;
        target.t2 = null;
        target.t3 = null;
        target.mEditTextName = null;
        target.mEditTextDose = null;
        target.mEditTextHourStart = null;
        target.mEditTextGap = null;
        target.mEditTextDays = null;
        view2131296472.setOnClickListener(null);
        view2131296472 = null;
        view2131296471.setOnClickListener(null);
        view2131296471 = null;
        view2131296469.setOnClickListener(null);
        view2131296469 = null;
        view2131296494.setOnClickListener(null);
        view2131296494 = null;

        // The superclass clears its own bindings after this class has finished.
        super.unbind();
    }
}
