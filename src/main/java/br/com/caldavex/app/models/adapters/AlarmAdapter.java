/*
 * Lists Alarm objects in a RecyclerView, each row showing the hour, the drug and dose, and an
 * on/off toggle. The adapter itself handles every row's toggle changes and long clicks. Switching
 * a toggle schedules or cancels the alarm through AlarmUtil, then saves the new active flag to
 * Realm. The row position stored in each toggle's tag during binding is how onCheckedChanged finds
 * its alarm.
 */
package br.com.caldavex.app.models.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.models.classes.Alarm;
import br.com.caldavex.app.utils.AlarmUtil;
import br.com.caldavex.app.utils.StringUtil;
import br.com.caldavex.app.utils.TypefaceUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.Realm;

import java.util.List;

import org.joda.time.DateTime;

public class AlarmAdapter extends RecyclerView.Adapter<AlarmAdapter.ViewHolder>
    implements CompoundButton.OnCheckedChangeListener, View.OnLongClickListener {

    /**
     * Taken from the parent in onCreateViewHolder. A toggle can only fire after a holder has been
     * created, so this is set by the time onCheckedChanged uses it.
     */
    private Context mContext;
    private List<Alarm> mDataSet;
    private final Realm mRealm;

    public AlarmAdapter(Realm realm, List<Alarm> dataset) {
        mRealm = realm;
        mDataSet = dataset;
    }

    @Override
    public AlarmAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();

        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_alarms, parent, false);

        AlarmAdapter.ViewHolder vh = new AlarmAdapter.ViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Alarm item = mDataSet.get(position);

        DateTime dateTime = item.toDateTime();

        final String drug = item.getDrug();
        final String dose = item.getDose();

        // A 24-hour clock, so 2:05 PM shows as "14:05".
        final String hour = dateTime.toString("HH:mm");

        holder.hTextViewHour.setText(hour);

        // Drug "X" with dose "5mg" shows as "X - 5mg". A null or empty dose shows just "X".
        String representation = StringUtil.isNullOrEmpty(dose) ? "" : String.format(" - %s", dose);
        holder.hTextViewDescription.setText(String.format("%s%s", drug, representation));

        // The tag holds the row position that onCheckedChanged uses to find the alarm. The
        // listener is detached before setChecked so that binding a recycled toggle changes no
        // alarm.
        holder.hToggleButton.setTag(position);
        holder.hToggleButton.setOnCheckedChangeListener(null);
        holder.hToggleButton.setChecked(item.getActive());
        holder.hToggleButton.setOnCheckedChangeListener(this);

        // All rows share the adapter as their long-click listener, and it consumes the event.
        holder.hView.setOnLongClickListener(this);

        TypefaceUtil.change(holder.hTextViewHour, "fonts/frutiger_bold.ttf");
        TypefaceUtil.change(holder.hTextViewDescription, "fonts/frutiger_roman.ttf");
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The tag is the position boxed in onBindViewHolder. This cast fails if the tag was never
        // set.
        int position = (int) compoundButton.getTag();
        Alarm item = mDataSet.get(position);

        // The alarm is scheduled or cancelled before the new state is saved.
        if (b) {
            AlarmUtil.configureAlarm(mContext, item);
        } else {
            AlarmUtil.cancelAlarm(mContext, item);
        }

        item.setActive(b);

        // Realm only allows writes inside a transaction. copyToRealmOrUpdate writes the changed
        // active flag over the stored alarm.
        mRealm.beginTransaction();
        mRealm.copyToRealmOrUpdate(item);
        mRealm.commitTransaction();
    }

    @Override
    public boolean onLongClick(View view) {
        // Consumed, so the row shows no context menu of its own over the list's (RecyclerTouchHelper).
        return true;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.alarms_text_hour)
        TextView hTextViewHour;

        @BindView(R.id.alarms_text_description)
        TextView hTextViewDescription;

        @BindView(R.id.alarms_toggle_active)
        ToggleButton hToggleButton;

        /**
         * The row's root view, kept so that onBindViewHolder can attach the long-click listener.
         */
        View hView;

        public ViewHolder(View pView) {
            super(pView);

            hView = pView;

            ButterKnife.bind(this, pView);
        }
    }
}
