/*
 * A small navigation bar with a previous button, a next button and a title, built from the
 * daily_patient_ask_navigation layout. init runs from every constructor, inflates the layout,
 * looks up the three children and wires both buttons to forward their clicks to the one registered
 * listener. Callers change the title text and its background colour, and hear about previous and
 * next taps through DailyPatienteAskPagerListener.
 */
package br.com.caldavex.app.models.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import br.com.caldavex.app.R;

public class DailyPatienteAskPager extends FrameLayout {

    private ImageButton btPrevius;
    private ImageButton btNext;
    private TextView title;

    /**
     * Holds at most one listener; setListener replaces it, and setting null silences both buttons.
     */
    private DailyPatienteAskPagerListener mListener;


    public DailyPatienteAskPager(Context context) {
        super(context);
        init();
    }

    public DailyPatienteAskPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DailyPatienteAskPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflation must come first, because the buttons and title only exist as children of this
        // view after the layout is attached.
        inflate(getContext(), R.layout.daily_patient_ask_navigation, this);
        this.btPrevius = (ImageButton) this.findViewById(R.id.bt_page_previus);
        this.btNext = (ImageButton) this.findViewById(R.id.bt_page_next);
        this.title = (TextView) this.findViewById(R.id.text_title);

        btPrevius.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that arrives before any listener is set, or after it is cleared, is
                // dropped and not delivered later.
                if (mListener != null) mListener.onPreviusClicked();
            }
        });

        btNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onNextClicked();
            }
        });
    }

    public void setListener(DailyPatienteAskPagerListener listener) {
        this.mListener = listener;
    }

    public void setTitle(String titile) {
        this.title.setText(titile);
    }

    public void setColor(int color) {

        // Only the title's background changes; the two buttons keep the colours the layout gives
        // them.
        this.title.setBackgroundColor(color);
    }

    /**
     * Callbacks come from the buttons' click handlers, so they run on the UI thread.
     */
    public interface DailyPatienteAskPagerListener {
        void onPreviusClicked();
        void onNextClicked();
    }

}
