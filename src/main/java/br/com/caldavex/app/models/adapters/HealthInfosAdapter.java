/*
 * Lists health-information entries as single text rows. Each row's title, background color and
 * leading icon come from resource ids held by its HealthInfosItem. The caller's click listener is
 * attached once to each inflated row, so it receives the row view and must work out the entry on
 * its own.
 */
package br.com.caldavex.app.models.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.models.classes.helper.HealthInfosItem;
import br.com.caldavex.app.utils.TypefaceUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class HealthInfosAdapter extends RecyclerView.Adapter<HealthInfosAdapter.ViewHolder> {

    private final List<HealthInfosItem> mHealthInfos;
    private final Context mContext;
    private final View.OnClickListener mOnClickListener;

    public HealthInfosAdapter(Context context, View.OnClickListener onClickListener, List<HealthInfosItem> healthInfos) {
        mContext = context;
        mOnClickListener = onClickListener;
        mHealthInfos = healthInfos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_health_infos, parent, false);
        // Set at creation rather than on bind, because the same listener serves every row whatever
        // item it is bound to.
        view.setOnClickListener(mOnClickListener);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HealthInfosItem item = mHealthInfos.get(position);
        int drawable = item.getIconRes();
        // getColorRes returns a resource id, which is resolved here to a color value for the
        // background.
        int color = ContextCompat.getColor(mContext, item.getColorRes());
        String text = mContext.getString(item.getTitleRes());

        holder.hText.setText(text);
        holder.hText.setBackgroundColor(color);
        // The relative variant puts the icon on the start side: the left in left-to-right layouts
        // and the right in right-to-left ones.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(holder.hText, drawable, 0, 0, 0);

        TypefaceUtil.change(holder.hText, "fonts/frutiger_roman.ttf");
    }

    @Override
    public int getItemCount() {
        return mHealthInfos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.health_infos_text)
        TextView hText;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
