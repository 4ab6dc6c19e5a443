/*
 * Fills the hour text, the description text and the active toggle of an AlarmAdapter.ViewHolder
 * from the row view, and sets them back to null on unbind. A second unbind call throws
 * IllegalStateException.
 */
package br.com.caldavex.app.models.adapters;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AlarmAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlarmAdapter.ViewHolder target;

  public AlarmAdapter$ViewHolder_ViewBinding(AlarmAdapter.ViewHolder target, View source) {
    this.target = target;

    target.hTextViewHour = Utils.findRequiredViewAsType(source, R.id.alarms_text_hour, "field 'hTextViewHour'", TextView.class);
    target.hTextViewDescription = Utils.findRequiredViewAsType(source, R.id.alarms_text_description, "field 'hTextViewDescription'", TextView.class);
    target.hToggleButton = Utils.findRequiredViewAsType(source, R.id.alarms_toggle_active, "field 'hToggleButton'", ToggleButton.class);
  }

  @Override
  public void unbind() {
    AlarmAdapter.ViewHolder target = this.target;
    // target is null only after an earlier unbind, so calling unbind twice fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hTextViewHour = null;
    target.hTextViewDescription = null;
    target.hToggleButton = null;
  }
}
