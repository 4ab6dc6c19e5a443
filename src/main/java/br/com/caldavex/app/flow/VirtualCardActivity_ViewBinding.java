/*
 * Wires VirtualCardActivity's views and close click to the inflated layout, and undoes that wiring
 * on unbind. The constructor looks up the two text views and the close image by id and fails if
 * any is missing. unbind clears them so the activity no longer holds the views, and it can run
 * only once per binding.
 */
package br.com.caldavex.app.flow;

import android.view.View;
import android.widget.TextView;

import br.com.caldavex.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VirtualCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VirtualCardActivity target;

  private View view7f090297;

  public VirtualCardActivity_ViewBinding(VirtualCardActivity target) {
    // Without an explicit source view, the window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public VirtualCardActivity_ViewBinding(final VirtualCardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.virtual_card_text_name, "field 'mTextName'", TextView.class);
    target.mTextCpf = Utils.findRequiredViewAsType(source, R.id.virtual_card_text_cpf, "field 'mTextCpf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.virtual_card_image_xis, "method 'xisClick'");
    view7f090297 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding them to xisClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.xisClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    VirtualCardActivity target = this.target;
    // A second unbind fails fast rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextName = null;
    target.mTextCpf = null;

    // The clicked view is kept in a field only so its listener, which captures target, can be
    // removed here.
    view7f090297.setOnClickListener(null);
    view7f090297 = null;

    super.unbind();
  }
}
