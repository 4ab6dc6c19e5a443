/*
 * Binds MedicalAgendaFragment's recycler and add button from the inflated layout and routes
 * add-button clicks to addDrugClick, passing the clicked view. The button is also kept in
 * addButtonView so unbind can detach its listener. unbind clears both target fields and throws
 * IllegalStateException if called a second time.
 */
package br.com.caldavex.app.flow.fragments;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MedicalAgendaFragment_ViewBinding implements Unbinder {
  private MedicalAgendaFragment target;

  private View addButtonView;

  public MedicalAgendaFragment_ViewBinding(final MedicalAgendaFragment target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.medical_agenda_recycler, "field 'mRecycler'", RecyclerView.class);
    // The add button is looked up once and serves both the typed field and the click handler,
    // which is why the description names both.
    view = Utils.findRequiredView(source, R.id.medical_agenda_button_add, "field 'mButtonRegisterMedicalAgenda' and method 'addDrugClick'");
    target.mButtonRegisterMedicalAgenda = Utils.castView(view, R.id.medical_agenda_button_add, "field 'mButtonRegisterMedicalAgenda'", Button.class);
    addButtonView = view;
    // Debouncing ignores a tap that arrives right after one already handled, so a quick double tap
    // starts MedicalScheduleActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDrugClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MedicalAgendaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mButtonRegisterMedicalAgenda = null;

    // The listener captures target, so removing it drops the button's path back to the fragment.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
