/*
 * Lists the alarms stored in Realm and lets the user add, edit or delete them. A long press
 * records the row position and opens a context menu. The chosen item either deletes the matching
 * stored alarm and reloads the list, or opens CreateAlarmActivity for editing. Adding and editing
 * share one request code, and a successful result reloads the list. The list shown is a detached
 * copy, so it is rebuilt after each change instead of updating by itself.
 */
package br.com.caldavex.app.flow.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.CreateAlarmActivity;
import br.com.caldavex.app.models.adapters.AlarmAdapter;
import br.com.caldavex.app.models.classes.Alarm;
import br.com.caldavex.app.models.helpers.RecyclerTouchHelper;
import br.com.caldavex.app.models.interfaces.OnRecyclerClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

public class AlarmFragment extends ZDFragment {

    public static final String TAG = "AlarmFragment";

    /**
     * Shared by the add and edit launches, so one onActivityResult check covers both.
     */
    public static final int RQ_ALARM_ACTIVITY = 99;

    @BindView(R.id.alarms_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.appointments_button_add_alarm)
    ImageButton mImageButtonCreateAlarm;

    private AlarmAdapter mAlarmAdapter;
    private List<Alarm>  mAlarms;

    //> ALERT : Used to Recyclerview long click listener action
    int mPosition = 0;

    public static AlarmFragment newInstance() {
        return new AlarmFragment();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_alarms, viewGroup, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.addOnItemTouchListener(new RecyclerTouchHelper(getActivity(), mRecyclerView, new OnRecyclerClickListener() {

            @Override
            public void onClick(View view, int position) {
            }

            @Override
            public void onLongClick(View view, int position) {
                // The position must be stored before the menu opens, since the menu callback
                // receives no row information.
                mPosition = position;
                mRecyclerView.showContextMenu();
            }
        }));

        refreshAlarms();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registered in onResume and unregistered in onPause, so the menu only appears while the
        // fragment is in the foreground.
        registerForContextMenu(mRecyclerView);
        // Item ids 0 and 1 are matched in onContextItemSelected, where 0 deletes and 1 edits.
        // Changing either id means changing both places.
        mRecyclerView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                // Adds menu items
                menu.add(Menu.NONE, 0, 0, R.string.text_delete);
                menu.add(Menu.NONE, 1, 0, R.string.text_edit);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        unregisterForContextMenu(mRecyclerView);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {

        // Context item selections are offered to every attached fragment, so only the visible one
        // acts on them.
        if (!getUserVisibleHint())
            return false;

        // mPosition indexes the detached list from the last refresh, which is the same list the
        // adapter shows.
        Alarm selectedAlarm = mAlarms.get(mPosition);

        if (item.getItemId() == 0) {

            // The copy in mAlarms is not managed, so the stored object is fetched by id before it
            // can be deleted.
            Alarm realmAlarm = mRealm
                    .where(Alarm.class)
                    .equalTo("id", Long.valueOf(selectedAlarm.getId()))
                    .findFirst();

            // Realm writes must run inside a transaction.
            mRealm.beginTransaction();
            realmAlarm.deleteFromRealm();
            mRealm.commitTransaction();

            // Rebuilds the copy and the adapter, so the deleted row disappears and positions line
            // up again.
            refreshAlarms();
        }
        else if (item.getItemId() == 1) {

            Intent intent = new Intent(getContext(), CreateAlarmActivity.class);
            // Edit differs from add only by this extra carrying the alarm's id.
            intent.putExtra("extra-alarm-id", selectedAlarm.getId());
            startActivityForResult(intent, RQ_ALARM_ACTIVITY);
        }

        return super.onContextItemSelected(item);
    }

//region FUNCTIONS - HELPERS -------------------//

    private void refreshAlarms() {

        // copyFromRealm returns standalone objects that do not follow later changes to the store,
        // which is why every change calls this again.
        mAlarms = mRealm.copyFromRealm(mRealm.where(Alarm.class).findAll());
        mAlarmAdapter = new AlarmAdapter(mRealm, mAlarms);
        mRecyclerView.setAdapter(mAlarmAdapter);
    }

//endregion

//region FUNCTIONS  -------------------//

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and other request codes leave the list as it is.
        if (requestCode == RQ_ALARM_ACTIVITY && resultCode == Activity.RESULT_OK)
            refreshAlarms();
    }

    //endregion

//region ONCLICKS -------------------//

    @OnClick(R.id.appointments_button_add_alarm)
    public void addAlarmClick(View v) {
        startActivityForResult(new Intent(getActivity(), CreateAlarmActivity.class), RQ_ALARM_ACTIVITY);
    }

//endregion

//region HELPERS CLASS -------------------//

    public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private RecyclerClick_Listener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final RecyclerClick_Listener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true marks a completed tap, which onInterceptTouchEvent uses to
                    // fire onClick.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Finds the row under the press point. A press between rows yields null and
                    // reports nothing.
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
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildLayoutPosition(child));
            }
            // Always returns false, so the RecyclerView keeps handling scrolls and its own
            // touches.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    public interface RecyclerClick_Listener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

//endregion
}
