/*
 * Shows a list of ItemList texts, one per row, and sends taps on any row to the owning
 * ItemListActivity, which acts as the click listener. Each row's text view carries its position as
 * a tag so the activity can tell which item was tapped.
 */
package br.com.caldavex.app.models.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.ItemListActivity;
import br.com.caldavex.app.models.classes.helper.ItemList;
import br.com.caldavex.app.utils.TypefaceUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ViewHolder> {

    private final List<ItemList> mItems;
    /**
     * Used both as the context for inflating rows and as the click listener for every row.
     */
    private final ItemListActivity mActivity;

    public ItemListAdapter(ItemListActivity act, List<ItemList> items) {
        mActivity = act;
        mItems = items;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adapter_item_list_text)
        TextView hText;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity)
                .inflate(R.layout.adapter_item_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemList item = mItems.get(position);

        // Reset on every bind because holders are recycled; the tag is the position at bind time,
        // so tapping the row bound at position 3 hands the activity a view tagged 3.
        holder.hText.setTag(position);
        holder.hText.setText(item.getText());
        holder.hText.setOnClickListener(mActivity);
        TypefaceUtil.change(holder.hText, "fonts/frutiger_roman.ttf");
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
