package br.com.caldavex.app.models.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Grid-style menu cell whose measured size is square, with the side equal to the width it is
 * offered.
 */
public class DailyPatienteMenuItem extends ConstraintLayout {


    public DailyPatienteMenuItem(Context context) {
        super(context);
    }

    public DailyPatienteMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DailyPatienteMenuItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Measures itself and then measures every visible child with EXACTLY specs, so child
     * wrap_content and match_parent sizes are overridden.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The item is measured as a square based on the available width
        final int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int desiredHeight = MeasureSpec.getSize(widthMeasureSpec);

        // The height is set from the width. With a width spec of 300 the item is 300 by 300,
        // whatever height was offered.
        setMeasuredDimension(desiredWidth, desiredHeight);

        final int count = getChildCount();

        for (int index = 0; index < count; index++) {
            final View child = getChildAt(index);
            // GONE children are not measured and keep their previous size.
            if (child.getVisibility() != GONE) {

                ConstraintLayout.LayoutParams lp =
                        (ConstraintLayout.LayoutParams) child.getLayoutParams();

                // Each child fills the full width minus its horizontal margins. A 300 wide item
                // with 8 and 8 margins gives a child exactly 284 wide.
                final int childWidthSpec = MeasureSpec.makeMeasureSpec(
                        desiredWidth - lp.leftMargin - lp.rightMargin,
                        MeasureSpec.EXACTLY);

                // Child height comes from the square size set above, not from the incoming height
                // spec. It is that size minus the vertical margins.
                final int childHeightSpec = MeasureSpec.makeMeasureSpec(
                        desiredHeight - lp.topMargin - lp.bottomMargin,
                        MeasureSpec.EXACTLY);

                child.measure(childWidthSpec, childHeightSpec);
            }
        }
    }
}
