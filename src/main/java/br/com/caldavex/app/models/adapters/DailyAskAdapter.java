/*
 * Feeds a list view with one row per MenuAskEnum item, each showing the item's description and one
 * of two icons. The adapter keeps no selection state. For each row it asks the
 * DailyAskAdapterListener whether that position is selected, then uses the selected icon and the
 * given color as background, or the other icon and white. Row clicks are passed back to the same
 * listener, which decides the selection.
 */
package br.com.caldavex.app.models.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.models.classes.enums.MenuAskEnum;

public class DailyAskAdapter extends BaseAdapter {

    private Context mContext;

    private LayoutInflater mInflater;

    private MenuAskEnum[] items;

    private DailyAskAdapterListener mListener;

    /**
     * Passed to getResources().getColor for selected rows, so it must be a color resource id, not
     * a color value.
     */
    private int color;

    public void setListener(DailyAskAdapterListener listener) {
        this.mListener = listener;
    }

    public DailyAskAdapter(Context context, MenuAskEnum[] items, int color) {
        this.mContext = context;

        this.mInflater = LayoutInflater.from(this.mContext);
        this.items = items;

        this.color = color;
    }

    @Override
    public int getCount() {
        return this.items.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object or id is exposed, so callers work only with positions.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DailyAskViewHolder holder = null;

        MenuAskEnum item = this.items[position];

        // A new row is inflated only when there is none to reuse, and its holder is kept in the
        // view's tag for later calls.
        if (convertView == null) {
            convertView = this.mInflater.inflate(R.layout.item_daily_ask, parent, false);
            holder = new DailyAskViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (DailyAskViewHolder) convertView.getTag();
        }

        boolean selected = false;

        // With no listener set, every row is drawn as unselected.
        if (this.mListener != null) {
            selected = this.mListener.onItemSelected(position);
        }

        // Holds a color resource id, resolved with getColor below.
        int backgroundColor = R.color.white;

        if (selected) {
            backgroundColor = this.color;
        }

        holder.mTitle.setTextColor(this.mContext.getResources().getColor(R.color.black));
        holder.mTitle.setText(item.getDescription());

        holder.mIcon.setImageResource(selected ? item.getIconSelect() : item.getIconDeselect());

        holder.container.setBackgroundColor(this.mContext.getResources().getColor(backgroundColor));

        // The click listener is set again on every call, so a reused row reports its current
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DailyAskAdapter.this.mListener != null) {
                    DailyAskAdapter.this.mListener.onCLick(position);
                }
            }
        });

        return convertView;
    }

    class DailyAskViewHolder {
        ImageView mIcon;
        TextView mTitle;

        View container;

        DailyAskViewHolder(View view) {
            mIcon = view.findViewById(R.id.item_ask_icon);
            mTitle = view.findViewById(R.id.item_ask_title);

            container = view.findViewById(R.id.item_menu);
        }
    }

    public interface DailyAskAdapterListener {
        void onCLick(int position);

        boolean onItemSelected(int position);
    }
}
