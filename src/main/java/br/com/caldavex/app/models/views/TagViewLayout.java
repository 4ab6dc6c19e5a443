/*
 * Inflates a fixed layout of tag labels and makes them behave as a single-choice group. Clicking a
 * label clears every label in the container, marks the clicked one selected, and passes its text
 * to the listener if one has been set. The listener is optional and can be set or replaced at any
 * time, because each click reads the field when it happens.
 */
package br.com.caldavex.app.models.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import br.com.caldavex.app.R;

public class TagViewLayout extends FrameLayout {
    private TextView [] tagViews;
    private OnClickTag mListener;

    public TagViewLayout(Context context) {
        super(context);
        init();
    }

    public TagViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TagViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this as the root adds the layout's views as children of this FrameLayout,
        // which is why findViewById finds the container below.
        inflate(getContext(), R.layout.tags_layout_view, this);

        ViewGroup container = (ViewGroup) findViewById(R.id.container);
        tagViews = new TextView[container.getChildCount()];

        for (int i = 0; i < container.getChildCount(); i++) {
            // Every direct child of the container is cast to TextView, so the layout must hold
            // only TextViews at that level, or construction throws ClassCastException.
            final TextView textView = (TextView)container.getChildAt(i);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Since reset clears the clicked label too, the toggle on the next line always
                    // goes from false to true, so a click never deselects: afterwards exactly the
                    // clicked label is selected.
                    reset();
                    textView.setSelected(!textView.isSelected());
                    if (mListener != null) {
                        // The listener gets the label's displayed text, not an index or id.
                        mListener.onClickTag(textView.getText().toString());
                    }
                }
            });
        }
    }

    /**
     * Clears every label's selection without calling the listener, and looks the container up
     * again instead of using stored views.
     */
    public void reset() {
        ViewGroup container = (ViewGroup) findViewById(R.id.container);

        for (int i = 0; i < container.getChildCount(); i++) {
            final TextView textView = (TextView) container.getChildAt(i);
            textView.setSelected(false);
        }
    }

    public void setListener(OnClickTag listener) {
        this.mListener = listener;
    }

    public interface OnClickTag {
        void onClickTag(String name);
    }
}
