package br.com.caldavex.app.flow.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.ZDDrawerActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The drawer's "my data" screen: pages the profile (page 0) and the terms (page 1), as
 * ProfileActivity switches them, with one button for each page.
 */
public class MyDataFragment extends ZDFragment {

    public static final String TAG = "MyDataFragment";

    private static final int PAGE_PROFILE = 0;
    private static final int PAGE_TERMS = 1;

    /**
     * The page to show first, set only by newInstance.
     */
    private int initialItem;

    @BindView(R.id.pager)
    ViewPager mViewPager;

    public static MyDataFragment newInstance(int position) {
        MyDataFragment fragment = new MyDataFragment();
        fragment.initialItem = position;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_data, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Fragment[] pages = new Fragment[2];
        pages[PAGE_PROFILE] = ProfileFragment.newInstance();
        pages[PAGE_TERMS] = TermsFragment.newInstance(false);

        // Only the page on screen is resumed, so the terms page sets its title only once shown.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The terms page retitles the screen when it resumes; coming back restores the
                // title the drawer gave this screen.
                if (position == PAGE_PROFILE) {
                    ((ZDDrawerActivity) getActivity()).configureActionBar(R.string.text_profile, R.drawable.ic_menu_meus_dados);
                }
            }
        });

        mViewPager.setCurrentItem(initialItem);
    }

    @OnClick({R.id.profile_button_register, R.id.profile_button_terms})
    public void buttonClick(View v) {
        mViewPager.setCurrentItem(v.getId() == R.id.profile_button_terms ? PAGE_TERMS : PAGE_PROFILE);
    }
}
