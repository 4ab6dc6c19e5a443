/*
 * Lists Appointment entries in a RecyclerView with their date, hour, doctor line and location,
 * plus a button that opens the phone dialer for the entry's phone. On top of SelectableAdapter, it
 * keeps a set of selected row positions. toggleSelection, selectView and removeSelection change
 * that set and redraw the list, and onBindViewHolder paints selected rows light yellow.
 */
package br.com.caldavex.app.models.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.models.classes.Appointment;
import br.com.caldavex.app.utils.MaskUtil;
import br.com.caldavex.app.utils.TypefaceUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class AppointmentAdapter extends SelectableAdapter<AppointmentAdapter.ViewHolder> {

  private Context mContext;
  private List<Appointment> mDataSet;

  /**
   * Keyed by row position, and holds only true entries, because deselecting deletes the key.
   */
  private SparseBooleanArray mSelectedItemsIds;

  public AppointmentAdapter(Context context, List<Appointment> dataset) {
    mContext = context;
    mDataSet = dataset;
    mSelectedItemsIds = new SparseBooleanArray();
  }

  @Override
  public AppointmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_reminders, parent, false);

    ViewHolder vh = new ViewHolder(v);
    // Added once per holder, when it is created, so a recycled view does not gather one more text
    // watcher on each bind.
    vh.mTextViewDateValue.addTextChangedListener(MaskUtil.goodThru(vh.mTextViewDateValue));
    return vh;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    Appointment item = mDataSet.get(position);
    // Captured per bind, so the click listener set below dials the phone of the entry the row
    // currently shows.
    final String phone = item.getPhone();

    holder.mTextViewDateValue.setText(item.getDate());
    holder.mTextViewHourValue.setText(item.getHour());

    holder.mTextViewDescription.setText(mContext.getString(R.string.text_appointment_with_doctor,
        item.getDoctor()));

    holder.mTextViewLocation.setText(item.getLocation());

    holder.mImageButtonCall.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        call(phone);
      }
    });

    TypefaceUtil.change(holder.mTextViewDate, "fonts/frutiger_roman.ttf");
    TypefaceUtil.change(holder.mTextViewDateValue, "fonts/frutiger_roman.ttf");
    TypefaceUtil.change(holder.mTextViewHour, "fonts/frutiger_roman.ttf");
    TypefaceUtil.change(holder.mTextViewHourValue, "fonts/frutiger_roman.ttf");
    TypefaceUtil.change(holder.mTextViewDescription, "fonts/frutiger_roman.ttf");
    TypefaceUtil.change(holder.mTextViewLocation, "fonts/frutiger_roman.ttf");

    // A position missing from the array reads as false, so unselected rows get a transparent
    // background.
    holder.itemView.setBackgroundColor(mSelectedItemsIds.get(position) ? ContextCompat.getColor(mContext, R.color.yellow_light) : Color.TRANSPARENT);
  }

  @Override
  public int getItemCount() {
    return mDataSet.size();
  }

  private void call(String phone) {
    // ACTION_DIAL opens the dialer with the number filled in; it does not place the call. A phone
    // of "123" becomes the URI "tel:123".
    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(String.format("tel:%s", phone)));
    mContext.startActivity(intent);
  }

  @Override
  public void toggleSelection(int position) {
    // A position missing from the array reads as false, so the first toggle selects the row.
    selectView(position, !mSelectedItemsIds.get(position));
  }

  public void removeSelection() {
    // Replacing the array clears all selections at once, and the redraw removes every highlight.
    mSelectedItemsIds = new SparseBooleanArray();
    notifyDataSetChanged();
  }

  public int getSelectedCount() {
    // Equals the number of selected rows, because selectView deletes the key instead of storing
    // false.
    return mSelectedItemsIds.size();
  }

  public SparseBooleanArray getSelectedIds() {
    // Returns the array the adapter itself uses, not a copy, so later selection changes show
    // through it.
    return mSelectedItemsIds;
  }

  public void selectView(int position, boolean value) {
    if (value) {
      mSelectedItemsIds.put(position, value);
    } else {
      mSelectedItemsIds.delete(position);
    }

    // Redraws every row even though only one changed.
    notifyDataSetChanged();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.textView5)
    TextView mTextViewDate;

    @BindView(R.id.textView6)
    TextView mTextViewDateValue;

    @BindView(R.id.textView7)
    TextView mTextViewHour;

    @BindView(R.id.textView8)
    TextView mTextViewHourValue;

    @BindView(R.id.textView12)
    TextView mTextViewDescription;

    @BindView(R.id.textView9)
    TextView mTextViewLocation;

    @BindView(R.id.imageButton2)
    ImageButton mImageButtonCall;

    public ViewHolder(View view) {
      super(view);

      ButterKnife.bind(this, itemView);
    }
  }

}
