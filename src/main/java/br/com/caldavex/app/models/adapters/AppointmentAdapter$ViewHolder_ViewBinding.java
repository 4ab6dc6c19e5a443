/*
 * Fills the seven views of an AppointmentAdapter.ViewHolder, six text views and the call button,
 * from the row view, and sets them back to null on unbind. The field names stand apart from the
 * numbered layout ids, so this mapping is the only place that links them. A second unbind call
 * throws IllegalStateException, because target is already null.
 */
package br.com.caldavex.app.models.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AppointmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppointmentAdapter.ViewHolder target;

  public AppointmentAdapter$ViewHolder_ViewBinding(AppointmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type.
    target.mTextViewDate = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'mTextViewDate'", TextView.class);
    target.mTextViewDateValue = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'mTextViewDateValue'", TextView.class);
    target.mTextViewHour = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'mTextViewHour'", TextView.class);
    target.mTextViewHourValue = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'mTextViewHourValue'", TextView.class);
    target.mTextViewDescription = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'mTextViewDescription'", TextView.class);
    target.mTextViewLocation = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'mTextViewLocation'", TextView.class);
    target.mImageButtonCall = Utils.findRequiredViewAsType(source, R.id.imageButton2, "field 'mImageButtonCall'", ImageButton.class);
  }

  @Override
  public void unbind() {
    AppointmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the null check above reject a repeated unbind.
    this.target = null;

    target.mTextViewDate = null;
    target.mTextViewDateValue = null;
    target.mTextViewHour = null;
    target.mTextViewHourValue = null;
    target.mTextViewDescription = null;
    target.mTextViewLocation = null;
    target.mImageButtonCall = null;
  }
}
