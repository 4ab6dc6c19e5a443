/*
 * Fills the eight view fields of an AgendaListAdapter.AgendaViewHolder by finding each id in the
 * given row view, and sets them back to null on unbind. The constructor fills the fields. A second
 * unbind call throws IllegalStateException, because the first one already cleared target.
 */
package br.com.caldavex.app.models.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AgendaListAdapter$AgendaViewHolder_ViewBinding implements Unbinder {
  private AgendaListAdapter.AgendaViewHolder target;

  public AgendaListAdapter$AgendaViewHolder_ViewBinding(AgendaListAdapter.AgendaViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field given as the third argument, when the id is missing
    // from the row or the view has another type, so a layout change shows up here rather than as a
    // null later.
    target.btDelete = Utils.findRequiredViewAsType(source, R.id.btDelete, "field 'btDelete'", ImageButton.class);
    target.markConsulta = Utils.findRequiredViewAsType(source, R.id.mark_consulta, "field 'markConsulta'", Button.class);
    target.doctorName = Utils.findRequiredViewAsType(source, R.id.item_agenda_name, "field 'doctorName'", TextView.class);
    target.hospitalName = Utils.findRequiredViewAsType(source, R.id.item_agenda_hospital_name, "field 'hospitalName'", TextView.class);
    target.hospitalAddress = Utils.findRequiredViewAsType(source, R.id.item_agenda_address, "field 'hospitalAddress'", TextView.class);
    target.textViewEmail = Utils.findRequiredViewAsType(source, R.id.item_agenda_email, "field 'textViewEmail'", TextView.class);
    target.phoneMain = Utils.findRequiredViewAsType(source, R.id.phone_main, "field 'phoneMain'", TextView.class);
    target.phoneSecond = Utils.findRequiredViewAsType(source, R.id.phone_second, "field 'phoneSecond'", TextView.class);
  }

  @Override
  public void unbind() {
    AgendaListAdapter.AgendaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the guard above.
    this.target = null;

    target.btDelete = null;
    target.markConsulta = null;
    target.doctorName = null;
    target.hospitalName = null;
    target.hospitalAddress = null;
    target.textViewEmail = null;
    target.phoneMain = null;
    target.phoneSecond = null;
  }
}
