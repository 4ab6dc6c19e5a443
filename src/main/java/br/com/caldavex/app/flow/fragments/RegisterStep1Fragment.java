/*
 * First registration step: takes a CPF, checks it locally, then asks the web service whether a
 * patient with that CPF exists. continueClick, reached from the button or the keyboard's Done
 * action, validates and starts the asynchronous query. FensaLioFinished moves on to step two when
 * the reply is not a success or carries no CPF, and otherwise shows the CPF-registered alert. Step
 * two replaces this fragment in the activity's container and receives the digits-only CPF.
 */
package br.com.caldavex.app.flow.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.RegisterActivity;
import br.com.caldavex.app.utils.DebugUtil;
import br.com.caldavex.app.utils.MaskUtil;
import br.com.caldavex.app.utils.RequestUtil;
import br.com.caldavex.app.utils.StringUtil;
import br.com.caldavex.app.utils.TypefaceUtil;
import br.com.caldavex.app.utils.ValidatorUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.FensaLio.WebServices.Zodiac.IFensaLioEvents;
import com.FensaLio.WebServices.Zodiac.RetornoPaciente;

public class RegisterStep1Fragment extends ZDFragment implements IFensaLioEvents {
    public static final String TAG = "RegisterStep1Fragment";

    @BindView(R.id.register_step1_edit_cpf) EditText mEditCPF;

    public static RegisterStep1Fragment newInstance() {
        return new RegisterStep1Fragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadWSApi(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_step1, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mEditCPF.addTextChangedListener(MaskUtil.cpf(mEditCPF));
        // The keyboard's Done action runs the same path as the continue button; returning true
        // consumes it, any other action falls through.
        mEditCPF.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    continueClick();
                    return true;
                }

                return false;
            }
        });

        Button buttonContinue = (Button) view.findViewById(R.id.register_step1_button_continue);

        TypefaceUtil.change(buttonContinue, "fonts/frutiger_roman.ttf");
        TypefaceUtil.change(mEditCPF, "fonts/frutiger_roman.ttf");
    }

    @Override
    public void onResume() {
        super.onResume();
        ((RegisterActivity) getActivity()).activeButton(R.id.register_button_personal_data, R.id.register_button_drugs);
    }

    @Override
    public void FensaLioStartedRequest() {
        showProgress();
    }

    @Override
    public void FensaLioFinished(String s, Object o) {
        // Replies that arrive once the Realm is closed are dropped with no alert or navigation.
        if (mRealm == null || mRealm.isClosed())
            return;

        // The CPF counts as free when the status is not a success or no CPF comes back; a
        // successful reply with a CPF, or an object of another type, falls through to the alert.
        if (o instanceof RetornoPaciente) {
            RetornoPaciente data = (RetornoPaciente) o;
            if (!RequestUtil.isSuccess(data.status) || StringUtil.isNullOrEmpty(data.cpf)) {
                navToStep2();
                return;
            }
        }

        // CPF already registered or unexpected response
        showAlertTwo(getString(R.string.text_error_register_cpf));
    }

    @Override
    public void FensaLioFinishedWithException(Exception ex) {
        DebugUtil.e(ex);
        // Progress is closed by FensaLioEndedRequest, not here.
        showAlertTwo(getString(R.string.text_error_webservice));
    }

    @Override
    public void FensaLioEndedRequest() {
        dismissProgress();
    }

    @OnClick(R.id.register_step1_button_continue)
    public void continueClick() {
        if (checkFields()) {
            // Only digits are sent, so "123.456.789-09" goes out as "12345678909".
            String cpf = StringUtil.toOnlyNumber(mEditCPF.getText().toString());
            try {
                mWSApi.ConsultarPacienteAsync("YOUR_WS_USER", "YOUR_WS_PASSWORD", cpf, 9, true);
            } catch (Exception e) {
                // A failure while starting the request is only logged; no alert appears.
                DebugUtil.e(e);
            }
        }
    }

    private boolean checkFields() {
        String cpf = mEditCPF.getText().toString();

        // Rejects input with no digits before validateCPF runs; validateCPF receives the masked
        // text.
        if (StringUtil.isNullOrEmpty(StringUtil.toOnlyNumber(cpf)) || !ValidatorUtil.validateCPF(cpf)) {
            showAlertTwo(getString(R.string.text_invalid_cpf));
            return false;
        }

        return true;
    }

    private void navToStep2() {
        String cpf = StringUtil.toOnlyNumber(mEditCPF.getText().toString());

        // remove plus add inside one transaction; addToBackStack lets Back undo it and bring this
        // fragment back, which runs onResume again.
        getActivity().getSupportFragmentManager().beginTransaction()
                .remove(this)
                .add(R.id.register_frame_container, RegisterStep2Fragment.newInstance(cpf), "RegisterStep2Fragment")
                .addToBackStack("RegisterStep2Fragment")
                .commit();
    }
}
