/*
 * A diary page with a free-text observation field. When the page starts, the field is filled from
 * the listener's loadText, with the cursor placed at the end. Every change made while isVisible is
 * true is passed to onChangeTextObservation. The listener comes from newInstance, setListener or,
 * after recreation, the parent DailyPatientAskFragment.
 */
package br.com.caldavex.app.flow.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import br.com.caldavex.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class FragmentAskOuthersItem extends ZDFragment
{
    @BindView(R.id.text_obs)
    protected EditText mTextObs;
    private FragmentAskOuthersItemListener mListener;

    /**
     * True from onStart or onResume until onPause, and edits are reported only in that span.
     */
    private boolean isVisible = false;

    public static FragmentAskOuthersItem newInstance(FragmentAskOuthersItemListener listener)
    {
        FragmentAskOuthersItem item = new FragmentAskOuthersItem();
        item.mListener = listener;
        return item;
    }

    public void setListener(FragmentAskOuthersItemListener listener)
    {
        this.mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_daily_outhers, container, false);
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
            mListener = ((DailyPatientAskFragment) getParentFragment()).mListenerObs;
        }

        mTextObs.addTextChangedListener(new TextWatcher()
        {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

                // Changes arriving while isVisible is false, such as text the system restores into
                // the field before onStart, are not reported.
                if (mListener != null && isVisible)
                {
                    mListener.onChangeTextObservation(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Reporting stops as soon as the page pauses.
        isVisible = false;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        isVisible = true;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The flag is set before setText below, so filling the field from loadText fires
        // onTextChanged and sends the loaded text back to the listener.
        isVisible = true;

        String observation = "";

        if (mListener != null)
        {
            // loadText may return null; setText then shows an empty field, and the cursor goes to
            // position 0.
            observation = mListener.loadText();
        }
        mTextObs.setText(observation);
        mTextObs.setSelection(observation != null ? observation.length() : 0);
    }

    /**
     * Holder contract: onChangeTextObservation receives the whole current text after each change,
     * and loadText supplies the text shown when the page starts.
     */
    public interface FragmentAskOuthersItemListener
    {
        void onChangeTextObservation(String textObsercacao);

        String loadText();
    }
}
