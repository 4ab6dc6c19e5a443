/*
 * Looks up the single text view of a HealthInfosAdapter.ViewHolder by id and type, throwing if it
 * is absent. unbind clears it and may be called only once.
 */
package br.com.caldavex.app.models.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HealthInfosAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HealthInfosAdapter.ViewHolder target;

  @UiThread
  public HealthInfosAdapter$ViewHolder_ViewBinding(HealthInfosAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.hText = Utils.findRequiredViewAsType(source, R.id.health_infos_text, "field 'hText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInfosAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hText = null;
  }
}
