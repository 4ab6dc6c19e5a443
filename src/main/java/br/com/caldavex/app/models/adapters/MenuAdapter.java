/*
 * Feeds an array of Menu entries into a RecyclerView, showing the entry identical to Menu.logo as
 * an image row and every other entry as a coloured text row with an icon. getItemViewType picks
 * the row kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only
 * the text rows. updateItems has to run before the list is laid out, because the item count and
 * the view types read the array directly. A tap on a text row reports the tapped Menu to the
 * listener.
 */
package br.com.caldavex.app.models.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.models.menu.Menu;
import br.com.caldavex.app.utils.TypefaceUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MenuAdapter extends RecyclerView.Adapter {

    private static final int LOGO = 1;
    private static final int ITEM_MENU = 2;

    private final Context mContext;
    private final MenuAdapterListener mListener;
    /**
     * Set only through updateItems and kept by reference, not copied.
     */
    private Menu[] mItems;

    public MenuAdapter(Context context,  MenuAdapterListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Any view type other than LOGO falls through to the text row layout.
        if (viewType == LOGO) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_logo_menu, parent, false);
            holder = new LogoViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_menu, parent, false);
            holder = new ViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Logo rows need no binding; their layout is shown as inflated.
        if (getItemViewType(position) != LOGO) {
            Menu item = mItems[position];
            // item.getColor() is treated as a colour resource id and resolved to an ARGB value for
            // the background.
            int color = ContextCompat.getColor(mContext, item.getColor());

            ViewHolder h = (ViewHolder) holder;
            h.hTextView.setText(item.getDescrition());
            h.hTextView.setBackgroundColor(color);
            // Puts the item's icon resource at the start edge (left in LTR, right in RTL) and
            // clears the other three drawables.
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(h.hTextView, item.getIcon(), 0, 0, 0);
            TypefaceUtil.change(h.hTextView, "fonts/frutiger_roman.ttf");
        }

    }

    @Override
    public int getItemCount() {
        return mItems.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Identity comparison, so only the Menu.logo instance itself yields the logo type.
        if (mItems[position] == Menu.logo) {
            return LOGO;
        } else {
            return ITEM_MENU;

        }
    }

    public void updateItems(Menu[] menus) {
        mItems = menus;
        notifyDataSetChanged();
    }

    class LogoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.logo_menu)
        ImageView mIMageLogo;

        LogoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.menu_text_item)
        TextView hTextView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // getLayoutPosition gives the row's position as currently laid out, which
                        // indexes the array from the latest updateItems.
                        mListener.onSelectItem(mItems[getLayoutPosition()]);
                    }
                }
            });
        }
    }

    public interface MenuAdapterListener {
        void onSelectItem(Menu menuItem);
    }
}
