/*
 * Hosts two tool pages, the alarm fragment and then the appointment fragment, in a ViewPager with
 * a TabLayout that uses custom tab views. In onViewCreated the adapter is built and set first, and
 * setupWithViewPager then creates one tab per adapter page. Custom views can be placed on tabs 0
 * and 1 only after that step, because the tabs do not exist before it. Last, the pager opens on
 * initialItem, which comes from newInstance or, when that field is null, from the arguments
 * bundle. For example, newInstance(1) opens on the consults tab, which holds the appointment page.
 */
package br.com.caldavex.app.flow.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.caldavex.app.R;
import br.com.caldavex.app.utils.TypefaceUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tools screen
 */

public class ToolsFragment extends ZDFragment {

    /**
     * Non-final static, holding the class's canonical name.
     */
    public static String TAG = ToolsFragment.class.getCanonicalName();

    /**
     * The page to show first, set by newInstance and restored from the arguments. It must be non-null, because setCurrentItem
     * unboxes it.
     */
    private Integer initialItem;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;

    /**
     * References to the two page fragments, created anew each time the pager is built.
     */
    private AlarmFragment mAlarmFragment;
    private AppointmentFragment mAppointmentFragment;

    private static class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Page order is insertion order: index 0 is the alarm page and index 1 is the appointment
         * page.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();

        ViewPagerAdapter(FragmentManager fm) {
            // Pages are managed by the FragmentManager passed in, which is the child manager in
            // createViewPager.
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions outside 0 to size minus one throw IndexOutOfBoundsException from the list.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        void addFrag(Fragment fragment) {
            mFragmentList.add(fragment);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // No title on viewpager
            return "";
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager treat every page as changed whenever the adapter
            // notifies it, so the pages are rebuilt.
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * Stores the page both in the field and in the arguments bundle, so the value is still
     * available when the field is null.
     */
    public static ToolsFragment newInstance(Integer i) {
        ToolsFragment toolsFragment = new ToolsFragment();
        toolsFragment.initialItem = i;
        Bundle args = new Bundle();
        // Stored as Serializable and read back with a cast to Integer in onViewCreated.
        args.putSerializable("initialItem", i);
        toolsFragment.setArguments(args);
        return toolsFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tools, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        createViewPager();
        // Must run after createViewPager, since it builds the tabs from the adapter's pages.
        mTabLayout.setupWithViewPager(mViewPager);
        createTabIcons(0, R.string.text_drugs, R.drawable.ic_tab_med_enabled);
        createTabIcons(1, R.string.text_consults, R.drawable.ic_tab_consult_enabled);

        // The field is null when this instance was not created by newInstance; only then are the
        // arguments read.
        if (initialItem == null && getArguments() != null) {
            initialItem = (Integer) getArguments().getSerializable("initialItem");
        }
        mViewPager.setCurrentItem(initialItem);
    }

    /**
     * getTabAt returns null for a position beyond the tab count, and setCustomView would then
     * throw, so only positions 0 and 1 are valid with two pages.
     */
    private void createTabIcons(Integer position, Integer titleResource, Integer iconResource) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflated with no parent; the TabLayout adopts the view when it is set as the tab's
        // custom view.
        TextView tab = (TextView) layoutInflater.inflate(R.layout.custom_tab_tools, null);
        TypefaceUtil.change(tab, "fonts/frutiger_roman.ttf");
        tab.setText(titleResource);
        // The icon is placed to the left of the title at its natural size.
        tab.setCompoundDrawablesWithIntrinsicBounds(iconResource, 0, 0, 0);
        mTabLayout.getTabAt(position).setCustomView(tab);
    }

    private void createViewPager() {
        // The child fragment manager nests the pages inside this fragment's lifecycle.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());

        mAlarmFragment = AlarmFragment.newInstance();
        adapter.addFrag(mAlarmFragment);
        mAppointmentFragment = AppointmentFragment.newInstance();
        adapter.addFrag(mAppointmentFragment);

        // Every callback in this listener is empty, so page changes trigger nothing here.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Set after the pages are added, so the pager starts with both of them.
        mViewPager.setAdapter(adapter);
    }
}
