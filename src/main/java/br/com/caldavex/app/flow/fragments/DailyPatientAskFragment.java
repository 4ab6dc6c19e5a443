/*
 * Edits one day's patient diary answers and stores them in Realm as a DailyPatiente record with a
 * list of key/value DailyPatienteAsk entries and an observation text. While the screen is open,
 * the answers live in mapValues and textObservation, and the child pages read and write them
 * through the two listener objects given to the pager adapter. Every date change, whether from the
 * header or the date picker, saves the current day first, moves currentDate to the start of the
 * new day, reloads and refreshes the adapter. onPause also saves. The arrow buttons and swipes
 * keep currentPage in step with the ViewPager and set the title and color from the
 * DailyPatienteMenu constant at that index.
 */
package br.com.caldavex.app.flow.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import br.com.caldavex.app.R;
import br.com.caldavex.app.models.adapters.DailyPatientAskViewPagerAdapter;
import br.com.caldavex.app.models.classes.DailyPatiente;
import br.com.caldavex.app.models.classes.DailyPatienteAsk;
import br.com.caldavex.app.models.classes.enums.DailyPatienteMenu;
import br.com.caldavex.app.models.views.DailyPatienteAskPager;
import br.com.caldavex.app.models.views.DatePickerFragment;
import br.com.caldavex.app.models.views.HeaderDateNavigationDialyPatienteView;
import br.com.caldavex.app.utils.DateUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmList;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DailyPatientAskFragment extends ZDFragment implements DatePickerFragment.DatePickerFragmentListener {

    public static final String TAG = DailyPatientFragment.class.getSimpleName();
    public static final String PAGE_COMMAND_TAG = "page";

    private DailyPatienteMenu mPage;

    @BindView(R.id.header)
    protected HeaderDateNavigationDialyPatienteView mDateNavigation;
    @BindView(R.id.navigation)
    protected DailyPatienteAskPager mPagerNavigation;
    @BindView(R.id.daily_patiente_ask_pager)
    protected ViewPager mViewPager;

    private DailyPatientAskViewPagerAdapter mAdapter;

    /**
     * Index into both the pager and DailyPatienteMenu.values(); the arrow buttons and
     * onPageSelected keep it equal to the shown page.
     */
    private int currentPage = 0;
    /**
     * The stored record is matched on this exact millisecond value, so the code keeps it at the
     * start of a day through DateUtil.startDay.
     */
    private Date currentDate = new Date();

    /**
     * Given to the question pages. changeData records an answer under its key, and loaDatFromKey
     * returns the stored value, or -1 when that key has no answer, as on a day with no record.
     */
    FragmentAskItem.FragmentAskItemListener mListenerItem = new FragmentAskItem.FragmentAskItemListener() {
        @Override
        public void changeData(String key, int value) {
            mapValues.put(key, value);
        }

        @Override
        public int loaDatFromKey(String key) {
            return mapValues.get(key) != null ? mapValues.get(key):  -1;
        }
    };

    /**
     * Given to the observation page; loadText returns an empty string rather than null so the page
     * always gets text.
     */
    FragmentAskOuthersItem.FragmentAskOuthersItemListener mListenerObs = new FragmentAskOuthersItem.FragmentAskOuthersItemListener() {
        @Override
        public void onChangeTextObservation(String text) {
            textObservation = text;
        }

        @Override
        public String loadText() {
            return textObservation != null ? textObservation : "";
        }
    };

    /**
     * Answers for the day in currentDate only; loadData clears and refills it, and saveData writes
     * it out.
     */
    private Map<String, Integer> mapValues = new HashMap<>();
    private String textObservation;

    /**
     * The date is cut to the start of its day so it matches the stored timestamps, and currentPage
     * picks the page shown first.
     */
    public static DailyPatientAskFragment newInstance(DailyPatienteMenu page, Date date, int currentPage, boolean backButtonVisible) {
        DailyPatientAskFragment fragment = new DailyPatientAskFragment();
        fragment.setBackButtonVisible(backButtonVisible);
        fragment.mPage = page;
        fragment.currentPage = currentPage;
        fragment.currentDate = DateUtil.startDay(date);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View mainView = inflater.inflate(R.layout.fragment_daily_ask_patient, container, false);
        ButterKnife.bind(this, mainView);
        return mainView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null date falls back to the start of today; otherwise the header is set to show the
        // given day.
        if (currentDate == null) {
            currentDate = DateUtil.startDay(new Date());
        } else {
            mDateNavigation.setDate(currentDate);
        }

        // Loaded before the adapter is built below, so the listeners already hold this day's
        // answers when the pages first ask for them.
        loadData();

        mDateNavigation.setListeer(new HeaderDateNavigationDialyPatienteView.HeaderDateNavigationDialyPatienteViewListener() {
            @Override
            public void changeDate(Date date) {
                // The order matters: the old day is saved under the old currentDate before that
                // field is replaced, then the new day's answers are loaded and the adapter is told
                // to refresh its pages.
                saveData();
                currentDate = DateUtil.startDay(date);
                loadData();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onClickConfirme() {
                getActivity().finish();
            }

            @Override
            public void onClickOpenCalendar() {
                DatePickerFragment datePickerFragment = new DatePickerFragment();
                datePickerFragment.setChangeDateListener(DailyPatientAskFragment.this);
                datePickerFragment.show(getChildFragmentManager(), "datePicker");
            }
        });

        mPagerNavigation.setListener(new DailyPatienteAskPager.DailyPatienteAskPagerListener() {
            @Override
            public void onPreviusClicked() {
                // Stops at the first page. The ViewPager then calls onPageSelected, which updates
                // the title and color.
                if (currentPage == 0) return;
                currentPage--;
                mViewPager.setCurrentItem(currentPage, true);
            }

            @Override
            public void onNextClicked() {
                // Stops at the last page, for example with 5 pages a tap on page index 4 does
                // nothing.
                if (currentPage >= mAdapter.getCount() - 1) return;
                currentPage++;
                mViewPager.setCurrentItem(currentPage, true);
            }
        });

        // The page index doubles as the DailyPatienteMenu ordinal, so currentPage must be below
        // values().length or this throws ArrayIndexOutOfBoundsException.
        DailyPatienteMenu menu = DailyPatienteMenu.values()[currentPage];
        mPagerNavigation.setTitle(getActivity().getResources().getString(menu.getTitle()));
        mPagerNavigation.setColor(getActivity().getResources().getColor(menu.getColor()));

        mAdapter = new DailyPatientAskViewPagerAdapter(getChildFragmentManager(), mListenerItem, mListenerObs);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(currentPage, false);

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {

                currentPage = position;

                DailyPatienteMenu menu = DailyPatienteMenu.values()[position];
                mPagerNavigation.setTitle(getActivity().getResources().getString(menu.getTitle()));
                mPagerNavigation.setColor(getActivity().getResources().getColor(menu.getColor()));

                // Page index 4 hides the header's calendar and any other page shows it again.
                if (position == 4) {
                    mDateNavigation.hiddenCalendar();
                } else {
                    mDateNavigation.showCalendar();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The page-change listener is added after setCurrentItem, so it never fires for the first
        // page; this repeats its calendar rule for that case.
        if (currentPage == 4) {
            mDateNavigation.hiddenCalendar();
        }
    }

    @Override
    public void onPause() {
        // Writes edits made since the last date change before the fragment leaves the foreground.
        saveData();
        super.onPause();
    }

    private void setBackButtonVisible(boolean backButtonVisible) {
    }

    private void loadData() {
        // Cleared first so a day with no stored record shows no answers (-1) and empty text, not
        // the previous day's values.
        mapValues.clear();
        textObservation = "";

        DailyPatiente patiente = mRealm.where(DailyPatiente.class).equalTo("timeStamp", currentDate.getTime()).findFirst();
        if (patiente == null) return;

        for (DailyPatienteAsk ask: patiente.getList()) {
            mapValues.put(ask.getKey(), ask.getValue());
        }

        textObservation = patiente.getObservation();
    }

    private void saveData() {
        // When no answer is held, nothing is written, including the observation text.
        if (mapValues.size() == 0) return;

        mRealm.beginTransaction();

        // Inside one transaction the existing record for the day and its asks are deleted, then
        // rebuilt from mapValues.
        DailyPatiente patiente = mRealm.where(DailyPatiente.class).equalTo("timeStamp", currentDate.getTime()).findFirst();
        if (patiente != null) {
            patiente.getList().deleteAllFromRealm();
            patiente.deleteFromRealm();
        }

        DailyPatiente model = new DailyPatiente();
        model.setId(currentDate.getTime());
        model.setDate(currentDate.getTime());

        // New ask ids carry on after the largest stored id: with a max of 7 and three answers the
        // asks get 8, 9 and 10. With no asks stored, numbering starts at 1.
        Number max = mRealm.where(DailyPatienteAsk.class).max("id");
        long nextId = (max == null) ? 0 : max.intValue();

        RealmList<DailyPatienteAsk> dailyPatienteAsks = new RealmList<>();

        for (Map.Entry<String, Integer> entry: mapValues.entrySet()) {
            String key = entry.getKey();
            Integer value = entry.getValue();

            nextId ++;
            DailyPatienteAsk asker = new DailyPatienteAsk();
            asker.setId(nextId);
            asker.setKey(key);
            asker.setValue(value);
            dailyPatienteAsks.add(asker);
        }

        model.setObservation(textObservation);
        model.setList(dailyPatienteAsks);
        // The model's id is the day's start time. The commit makes the delete and the insert
        // visible together.
        mRealm.copyToRealmOrUpdate(model);
        mRealm.commitTransaction();
    }

    @Override
    public void onChangeDate(DatePickerFragment pickerFragment, Date date) {
        // Follows the same save, move and load order as the header's changeDate, then also updates
        // the header and closes the picker.
        saveData();
        currentDate = DateUtil.startDay(date);
        mDateNavigation.setDate(currentDate);
        loadData();
        mAdapter.notifyDataSetChanged();
        pickerFragment.dismiss();
    }
}
