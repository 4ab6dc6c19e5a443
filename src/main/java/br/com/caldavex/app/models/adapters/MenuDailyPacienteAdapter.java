/*
 * Lists every constant of DailyPatienteMenu in declaration order in an adapter-backed list, and
 * each row shows that constant's title and icon. Rows are inflated once and then reused through a
 * holder kept in the view's tag. A click on a row passes its position to the listener set with
 * setMenuDailyPacienteAdapterListener, if one is set.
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
import br.com.caldavex.app.models.classes.enums.DailyPatienteMenu;

public class MenuDailyPacienteAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private MenuDailyPacienteAdapterListener mListener;

    public MenuDailyPacienteAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // The row count follows the enum, so adding a constant adds a row.
        return DailyPatienteMenu.values().length;
    }

    @Override
    public DailyPatienteMenu getItem(int position) {
        return DailyPatienteMenu.values()[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only new rows are inflated and given a holder; recycled rows already carry their holder
        // in the tag.
        if (convertView == null ) {
            convertView = mInflater.inflate(R.layout.item_daily_patiente_menu, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.mTitle = convertView.findViewById(R.id.item_menu_title);
            holder.mIcon = convertView.findViewById(R.id.item_menu_icon);
            convertView.setTag(holder);
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        DailyPatienteMenu item = getItem(position);
        holder.mTitle.setText(item.getTitle());
        holder.mIcon.setImageResource(item.getIconResorce());

        // The listener is replaced on each bind, so a recycled row reports its current position
        // and not the one it was created for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(position);
                }
            }
        });

        return convertView;
    }

    public void setMenuDailyPacienteAdapterListener(MenuDailyPacienteAdapterListener listener) {
        mListener = listener;
    }

    private class ViewHolder {
        TextView mTitle;
        ImageView mIcon;
    }

    public interface MenuDailyPacienteAdapterListener {
        void onClick(int position);
    }
}
