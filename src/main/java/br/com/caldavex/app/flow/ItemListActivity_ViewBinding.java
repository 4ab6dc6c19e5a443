/*
 * Binds the item list screen's recycler view to the activity's mRecycler field after the base
 * binding runs. On unbind it clears that field before the base class clears its own bindings. A
 * missing or wrongly typed view makes the binding throw at once, and calling unbind twice throws.
 */
package br.com.caldavex.app.flow;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.R;

import butterknife.internal.Utils;

public class ItemListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ItemListActivity target;

  @UiThread
  public ItemListActivity_ViewBinding(ItemListActivity target) {
    // Without an explicit source, the whole window content is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ItemListActivity_ViewBinding(ItemListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.item_list_recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ItemListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;

    super.unbind();
  }
}
