/*
 * Wires MyDrugsFragment's layout: the recycler is stored in its field. Three clickable views are
 * stored in their fields and get debouncing listeners that call appointmentsClick, remindersClick
 * and addDrugClick. The constructor does all binding. unbind nulls the four fields, detaches the
 * three listeners and drops the kept views. The target is cleared on the first unbind, so a second
 * call throws.
 */
package br.com.caldavex.app.flow.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyDrugsFragment_ViewBinding implements Unbinder {
  private MyDrugsFragment target;

  private View view7f090170;

  private View view7f090192;

  private View view7f090140;

  public MyDrugsFragment_ViewBinding(final MyDrugsFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.my_drugs_recycler, "field 'mRecycler'", RecyclerView.class);
    View view;
    // Each clickable view is found once and then cast, so a single lookup serves both the field
    // and the listener. A view missing from the layout fails here with the quoted field and method
    // names in the message.
    view = Utils.findRequiredView(source, R.id.my_drugs_text_appointments, "field 'mTextAppointments' and method 'appointmentsClick'");
    target.mTextAppointments = Utils.castView(view, R.id.my_drugs_text_appointments, "field 'mTextAppointments'", TextView.class);
    view7f090170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appointmentsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_drugs_text_reminders, "field 'mTextReminders' and method 'remindersClick'");
    target.mTextReminders = Utils.castView(view, R.id.my_drugs_text_reminders, "field 'mTextReminders'", TextView.class);
    view7f090192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.remindersClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_drugs_button_add_drugs, "field 'mButtonAddDrug' and method 'addDrugClick'");
    target.mButtonAddDrug = Utils.castView(view, R.id.my_drugs_button_add_drugs, "field 'mButtonAddDrug'", Button.class);
    view7f090140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDrugClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyDrugsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mTextAppointments = null;
    target.mTextReminders = null;
    target.mButtonAddDrug = null;

    // Detaching through the kept references lets the views stop holding the fragment even though
    // its fields are already null.
    view7f090170.setOnClickListener(null);
    view7f090170 = null;
    view7f090192.setOnClickListener(null);
    view7f090192 = null;
    view7f090140.setOnClickListener(null);
    view7f090140 = null;
  }
}
