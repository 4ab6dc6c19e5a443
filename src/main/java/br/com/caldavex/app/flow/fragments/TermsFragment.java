/*
 * Shows the terms text in a scrolling TextView with fixed fonts, plus an optional back button that
 * closes the host activity. newInstance records whether the back button should show. onViewCreated
 * applies that flag to the button, and onResume passes its inverse to the activity's action bar.
 * The flag is held only in a plain field and is not written to the arguments.
 */
package br.com.caldavex.app.flow.fragments;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.BaseActivity;
import br.com.caldavex.app.utils.FileUtils;
import br.com.caldavex.app.utils.TypefaceUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class TermsFragment extends ZDFragment {
    public static final String EXTRA_BACK_BUTTON = "extra-back-button";
    public final static String TAG = "TermsFragment";

    /**
     * Defaults to false, which hides the back button.
     */
    private boolean mBackButtonVisible;

    @BindView(R.id.terms_text)
    TextView mTextView;
    @BindView(R.id.terms_button_back)
    Button mButtonBack;

    /**
     * The only way to set the back button flag; a fragment built with the no-argument constructor
     * keeps the default of false.
     */
    public static TermsFragment newInstance(boolean backButtonVisible) {
        TermsFragment termsFragment = new TermsFragment();
        termsFragment.setBackButtonVisible(backButtonVisible);
        return termsFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_terms, container, false);
        // Fills the @BindView fields from the inflated layout; onViewCreated depends on them being
        // set.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets the TextView scroll its own text when it is longer than its bounds.
        mTextView.setMovementMethod(new ScrollingMovementMethod());
        // GONE also removes the button's space from the layout, so the text can use the full
        // height.
        mButtonBack.setVisibility(mBackButtonVisible? View.VISIBLE : View.GONE);
        // This header is not a bound field, so it is looked up and cast directly.
        TypefaceUtil.change((TextView) view.findViewById(R.id.terms_text_1), "fonts/frutiger_bold.ttf");
        TypefaceUtil.change(mButtonBack, "fonts/frutiger_roman.ttf");

        // The text comes from FileUtils.loadTermos and is set each time the view is created.
        mTextView.setText(FileUtils.loadTermos(getContext()));
    }

    @Override
    public void onResume() {
        // The third argument is the inverse of the back-button flag.
        super.onResume();
        ((BaseActivity)getActivity()).configureActionBar(R.string.text_terms, R.drawable.ic_list, !mBackButtonVisible);
    }

    @OnClick(R.id.terms_button_back)
    public void backClick(View view) {
        // Finishes the whole host activity rather than popping a fragment back stack.
        getActivity().finish();
    }

    private void setBackButtonVisible(boolean backButtonVisible) {
        this.mBackButtonVisible = backButtonVisible;
    }
}
