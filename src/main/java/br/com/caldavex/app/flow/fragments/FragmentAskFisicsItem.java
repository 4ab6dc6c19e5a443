/*
 * A diary page for physical activity with two grids, intensity and duration, both tinted with
 * FISIC_ACTIVITY's color. Each grid's adapter asks the listener for the position stored under its
 * own key to decide which cell is highlighted. A tap stores the tapped position under that key and
 * redraws the grid. The listener comes from newInstance or, after recreation, from the parent
 * DailyPatientAskFragment; without one, taps are not stored and no cell shows as selected.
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
import br.com.caldavex.app.models.classes.enums.FisicsItensityEnum;
import br.com.caldavex.app.models.classes.enums.FisicsTimeEnum;

import butterknife.BindView;
import butterknife.ButterKnife;

public class FragmentAskFisicsItem extends ZDFragment
{
    /**
     * Separate keys keep the two answers apart in the listener's storage; these fields are static
     * but not final.
     */
    public static String FISICS_ITENSITY_KEY = "fisics_itensity_key";
    public static String FISICS_TIME_KEY = "fisics_time_key";

    @BindView(R.id.grid_fisics_itensity)
    protected GridView mGridItensity;

    @BindView(R.id.grid_fisics_timer)
    protected GridView mGridTimer;

    /**
     * Uses the same listener contract as FragmentAskItem, so one holder can serve both kinds of
     * page.
     */
    private FragmentAskItem.FragmentAskItemListener mListener;

    DailyAskAdapter madapterItensity;

    DailyAskAdapter madapterTimer;

    public static FragmentAskFisicsItem newInstance(FragmentAskItem.FragmentAskItemListener listener)
    {
        FragmentAskFisicsItem item = new FragmentAskFisicsItem();
        item.mListener = listener;
        return item;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_daily_ask_fisics, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // A page the system recreated takes the listener of the diary screen that holds it.
        if (mListener == null && getParentFragment() instanceof DailyPatientAskFragment)
        {
            mListener = ((DailyPatientAskFragment) getParentFragment()).mListenerItem;
        }

        // Cells follow the enum's declaration order, so a stored position is an index into
        // values().
        madapterItensity = new DailyAskAdapter(getContext(), FisicsItensityEnum.values(), DailyPatienteMenu.FISIC_ACTIVITY.getColor());
        madapterTimer = new DailyAskAdapter(getContext(), FisicsTimeEnum.values(), DailyPatienteMenu.FISIC_ACTIVITY.getColor());

        madapterItensity.setListener(new DailyAskAdapter.DailyAskAdapterListener()
        {
            @Override
            public void onCLick(int position)
            {
                if (mListener != null)
                {
                    mListener.changeData(FISICS_ITENSITY_KEY, position);
                }

                // Redrawing makes the adapter call onItemSelected again for every cell, which
                // moves the highlight to the new choice.
                madapterItensity.notifyDataSetChanged();
            }

            @Override
            public boolean onItemSelected(int position)
            {
                // -1 never equals a position, since positions start at 0, so nothing is
                // highlighted without a listener; with a stored value of 2, only cell 2 returns
                // true.
                int selectedItem = -1;
                if (mListener != null)
                {
                    selectedItem = mListener.loaDatFromKey(FISICS_ITENSITY_KEY);
                }

                return (selectedItem == position);
            }
        });

        madapterTimer.setListener(new DailyAskAdapter.DailyAskAdapterListener()
        {
            @Override
            public void onCLick(int position)
            {
                if (mListener != null)
                {
                    mListener.changeData(FISICS_TIME_KEY, position);
                }

                madapterTimer.notifyDataSetChanged();
            }

            @Override
            public boolean onItemSelected(int position)
            {
                // Same rule as the intensity grid, but read under the duration key.
                int selectedItem = -1;
                if (mListener != null)
                {
                    selectedItem = mListener.loaDatFromKey(FISICS_TIME_KEY);
                }

                return selectedItem == position;
            }
        });

        // Adapters are attached only after their listeners are set, so the first drawing already
        // shows the stored choice.
        mGridItensity.setAdapter(madapterItensity);
        mGridTimer.setAdapter(madapterTimer);
    }
}
