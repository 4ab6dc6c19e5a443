/*
 * A date header that shows one day and lets the user step it back or forward by a day, open a
 * calendar, or confirm. init inflates the layout and ButterKnife binds the date text, the four
 * buttons and the click handlers. Each step replaces currentDate, rewrites the text and then
 * reports the new day to the listener, while the confirm and calendar buttons only forward their
 * taps. Stepping to a day after today is refused unless setEnableFutureData(true) was called.
 */
package br.com.caldavex.app.models.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.caldavex.app.R;
import br.com.caldavex.app.utils.DateUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Date;

public class HeaderDateNavigationDialyPatienteView extends ConstraintLayout {

    private HeaderDateNavigationDialyPatienteViewListener mListener;


    /**
     * When false, nextDate refuses to move to any day after today; going back is never limited.
     */
    private boolean enableFutureData = false;
    private boolean showButtonOk = true;

    @BindView(R.id.text_date)
    protected TextView mTextDate;
    @BindView(R.id.bt_calendar)
    protected ImageButton mBtCalendar;
    @BindView(R.id.bt_date_previus)
    protected ImageButton mBtPreviusDate;
    @BindView(R.id.bt_date_next)
    protected ImageButton mBtNextDate;
    @BindView(R.id.bt_confirme)
    protected Button mBtConfirma;

    /**
     * Starts as the moment the view is created; the screen that holds the view shows its own date
     * through setDate.
     */
    private Date currentDate;

    public HeaderDateNavigationDialyPatienteView(Context context) {
        super(context);
        init();
    }

    public HeaderDateNavigationDialyPatienteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HeaderDateNavigationDialyPatienteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(this.getContext(), R.layout.daily_patient_date_navigation, this);
        // Binding with this as both target and source searches the children just inflated, so it
        // has to follow inflate; the binding also attaches the four click handlers.
        ButterKnife.bind(this, this);
        // The date text is not written here, so it keeps whatever the layout holds until setDate
        // or a step runs.
        this.currentDate = new Date();
    }

    public void setListeer(HeaderDateNavigationDialyPatienteViewListener listener) {
        this.mListener = listener;
    }

    public void setDate(Date date) {
        this.currentDate = date;
        this.setDateText();
    }

    private void setDateText() {
        this.mTextDate.setText(DateUtil.formatterDate(currentDate, DateUtil.MONTH_DAY_YEAR));
    }

    @OnClick(R.id.bt_date_previus)
    protected void previusDate(View view) {
        // Earlier days are never blocked, so repeated taps can walk back any number of days.
        this.currentDate = DateUtil.addDayToDate(currentDate, -1);
        this.setDateText();

        // The text is updated before the listener runs, so a listener that reads the view sees the
        // new day.
        if (this.mListener != null) this.mListener.changeDate(this.currentDate);
    }

    @OnClick(R.id.bt_date_next)
    protected void nextDate(View view) {
        Date nextDate = DateUtil.addDayToDate(currentDate, 1);

        // Both dates pass through DateUtil.startDay before comparing; when the next day compares
        // greater than today, as it does on the first tap while showing today, the method returns
        // here with no change to currentDate, the text or the listener, unless future dates are
        // enabled.
        if (DateUtil.startDay(nextDate).compareTo(DateUtil.startDay(new Date())) == 1) {
            if (!enableFutureData) return;
        }

        this.currentDate = nextDate;
        this.setDateText();

        if (this.mListener != null) this.mListener.changeDate(this.currentDate);
    }

    @OnClick(R.id.bt_confirme)
    protected void confirme(View view) {
        // Only forwards the tap; the shown date is left as it is.
        if (this.mListener != null) this.mListener.onClickConfirme();
    }


    @OnClick(R.id.bt_calendar)
    protected void calendar(View view) {
        if (this.mListener != null) this.mListener.onClickOpenCalendar();
    }

    public void setEnableFutureData(boolean enableFutureData) {
        this.enableFutureData = enableFutureData;
    }

    public void setShowButtonOk(boolean showButtonOk) {
        this.showButtonOk = showButtonOk;
        // GONE rather than INVISIBLE, so the button also gives up its space in the layout.
        this.mBtConfirma.setVisibility(showButtonOk ? VISIBLE : GONE);
    }

    /**
     * Hides all five bound views, confirm button included whatever setShowButtonOk chose;
     * showCalendar makes all five visible again, which also brings back a confirm button that had
     * been turned off.
     */
    public void hiddenCalendar() {
        this.mBtConfirma.setVisibility(GONE);
        this.mBtCalendar.setVisibility(GONE);
        this.mBtPreviusDate.setVisibility(GONE);
        this.mBtNextDate.setVisibility(GONE);
        this.mTextDate.setVisibility(GONE);
    }

    public void showCalendar() {
        this.mBtConfirma.setVisibility(VISIBLE);
        this.mBtCalendar.setVisibility(VISIBLE);
        this.mBtPreviusDate.setVisibility(VISIBLE);
        this.mBtNextDate.setVisibility(VISIBLE);
        this.mTextDate.setVisibility(VISIBLE);
    }

    /**
     * changeDate is only called after a previous or next step; setDate does not call it.
     */
    public interface HeaderDateNavigationDialyPatienteViewListener {
        void changeDate(Date currentDate);

        void onClickConfirme();

        void onClickOpenCalendar();
    }
}
