/*
 * Each touch the RecyclerView offers for interception is passed to a GestureDetector. A tap is
 * reported from onInterceptTouchEvent when the detector answers true for the finger's lift. A long
 * press is reported from the detector's own callback, which looks up the row in the recycler given
 * to the constructor.
 */
package br.com.caldavex.app.models.helpers;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.models.interfaces.OnRecyclerClickListener;

/**
 * Reports taps and long presses on a RecyclerView's rows, with the row's layout position. Touches
 * are only watched, never consumed, so the rows' own listeners still fire.
 */
public class RecyclerTouchHelper implements RecyclerView.OnItemTouchListener {

    private final GestureDetector gestureDetector;
    private final OnRecyclerClickListener clickListener;

    public RecyclerTouchHelper(Context context, final RecyclerView recyclerView, final OnRecyclerClickListener clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes gestureDetector.onTouchEvent answer true on the tap's up
                // event, which is the only click signal onInterceptTouchEvent checks.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && clickListener != null) {
                    clickListener.onLongClick(child, recyclerView.getChildLayoutPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // Because && short-circuits, the detector only sees events that land on a row while a
        // listener is set, so touches over empty space never reach it.
        if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
            clickListener.onClick(child, rv.getChildLayoutPosition(child));
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
