/*
 * Supplies the pages of a fragment pager, one per constant of DailyPatienteMenu, in the order
 * values() returns them. getItem maps each page's constant to a fragment and passes along one of
 * the two listeners given to the constructor. getItemPosition makes the pager treat every page as
 * changed whenever the data set is notified.
 */
package br.com.caldavex.app.models.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import br.com.caldavex.app.flow.fragments.FragmentAskFisicsItem;
import br.com.caldavex.app.flow.fragments.FragmentAskItem;
import br.com.caldavex.app.flow.fragments.FragmentAskOuthersItem;
import br.com.caldavex.app.flow.fragments.FragmentDailyPacienteCrisis;
import br.com.caldavex.app.models.classes.enums.DailyPatienteMenu;

public class DailyPatientAskViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Handed to the generic ask pages and the physical-activity page; mListener goes only to the
     * page for OUTHERS.
     */
    FragmentAskItem.FragmentAskItemListener mListenerItem;
    private FragmentAskOuthersItem.FragmentAskOuthersItemListener mListener;

    public DailyPatientAskViewPagerAdapter(FragmentManager fm, FragmentAskItem.FragmentAskItemListener listenerItem, FragmentAskOuthersItem.FragmentAskOuthersItemListener listener) {
        super(fm);
        mListenerItem = listenerItem;
        mListener = listener;
    }

    @Override
    public int getCount() {
        // Must not exceed the number of DailyPatienteMenu constants, since getItem indexes
        // values() by position.
        return DailyPatienteMenu.getCountItensPager();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class first looks for a fragment already added for this pager position and
        // calls getItem only when none exists.
        return super.instantiateItem(container, position);
    }

    @Override
    public Fragment getItem(int position) {
        // Position doubles as ordinal: page 0 is values()[0]. Constants without their own case
        // below fall to the default, which builds a FragmentAskItem for that constant.
        DailyPatienteMenu d = DailyPatienteMenu.values()[position];
        switch (d) {
            case CRISIS:
                return FragmentDailyPacienteCrisis.newInstance();
            case FISIC_ACTIVITY:
                return FragmentAskFisicsItem.newInstance(mListenerItem);
            case OUTHERS:
                return FragmentAskOuthersItem.newInstance(mListener);
            default:
                return FragmentAskItem.newInstance(d, mListenerItem);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting POSITION_NONE for every page makes notifyDataSetChanged remove and re-add each
        // page instead of leaving it in place.
        return POSITION_NONE;
    }
}
