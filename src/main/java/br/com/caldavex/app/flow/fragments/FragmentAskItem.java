/*
 * A diary page that shows one DailyPatienteMenu's sub-options in a grid tinted with that menu's
 * color. The menu is stored in a field and also in the arguments bundle, so a fragment the system
 * recreates gets it back in onViewCreated. Which cell is highlighted comes from the listener's
 * value under menu.getKey(), and a tap stores the new position under that key. The listener is
 * given at creation, through setListener, or taken from the parent DailyPatientAskFragment.
 */
package br.com.caldavex.app.flow.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.models.adapters.DailyAskAdapter;
import br.com.caldavex.app.models.classes.enums.DailyPatienteMenu;

import butterknife.BindView;
import butterknife.ButterKnife;

public class FragmentAskItem extends ZDFragment
{
    private static final String ARG_MENU = "menu";

    private DailyPatienteMenu menu;

    @BindView(R.id.grid_ask)
    protected GridView mGridView;
    private FragmentAskItemListener mListener;

    private DailyAskAdapter mAdapter;

    /**
     * Only the menu goes into the arguments bundle; the listener lives in a plain field.
     */
    public static FragmentAskItem newInstance(DailyPatienteMenu menu, FragmentAskItemListener listener)
    {
        FragmentAskItem item = new FragmentAskItem();
        item.menu = menu;
        Bundle args = new Bundle();
        args.putSerializable(ARG_MENU, menu);
        item.setArguments(args);
        item.mListener = listener;
        return item;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_daily_ask, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // A menu set directly by newInstance takes precedence over the bundle.
        if (menu == null && getArguments() != null)
        {
            menu = (DailyPatienteMenu) getArguments().getSerializable(ARG_MENU);
        }
        // A page the system recreated takes the listener of the diary screen that holds it.
        if (mListener == null && getParentFragment() instanceof DailyPatientAskFragment)
        {
            mListener = ((DailyPatientAskFragment) getParentFragment()).mListenerItem;
        }

        // Grid cells and tint both come from the menu, so each menu shows its own sub-options.
        mAdapter = new DailyAskAdapter(getContext(), menu.getSubMenu(), menu.getColor());
        mAdapter.setListener(new DailyAskAdapter.DailyAskAdapterListener()
        {
            @Override
            public void onCLick(int position)
            {
                if (mListener != null)
                {
                    mListener.changeData(menu.getKey(), position);
                }

                mAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemSelected(int position)
            {
                // -1 matches no position, so without a listener no cell is highlighted.
                int selectedItem = -1;
                if (mListener != null)
                {
                    selectedItem = mListener.loaDatFromKey(menu.getKey());
                }

                return (selectedItem == position);
            }
        });

        mGridView.setAdapter(mAdapter);
    }

    /**
     * The callbacks read mListener each time they run, so a new listener takes effect on the next
     * tap or redraw.
     */
    public void setListener(FragmentAskItemListener listener)
    {
        mListener = listener;
    }

    /**
     * Contract shared by the grid pages: changeData receives the tapped position for a key, and
     * loaDatFromKey returns the position to highlight for that key, where a value outside the
     * grid, such as -1, highlights nothing.
     */
    public interface FragmentAskItemListener
    {
        void changeData(String key, int position);

        int loaDatFromKey(String key);
    }
}
