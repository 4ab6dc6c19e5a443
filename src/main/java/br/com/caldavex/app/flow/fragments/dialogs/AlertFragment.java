/*
 * Builds a non-cancelable dialog from the dialog_alert layout. It shows one HTML message in a bold
 * typeface and one or two buttons in a regular typeface. A caller configures an instance through a
 * newInstance overload and then shows it. onCreate restores the saved fields when the fragment is
 * recreated, and onCreateDialog creates or reuses the Dialog, then rebinds the text and buttons
 * from the current fields on every call. If a listener is null, its button still dismisses when
 * its flag is set.
 */
package br.com.caldavex.app.flow.fragments.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import br.com.caldavex.app.R;
import br.com.caldavex.app.utils.StringUtil;
import br.com.caldavex.app.utils.TypefaceUtil;

/**
 * Alert with one button and an optional second. Each button runs its listener first and then
 * dismisses only if its dismiss flag is set. Setup is held in fields set by newInstance, not in
 * the arguments Bundle. A recreated instance gets the message, labels and dismiss flags back from
 * its saved state, but its listeners start null.
 */
public class AlertFragment extends DialogFragment {

    public final static String TAG = "AlertTwoFragment";

    /**
     * Bundle keys that onSaveInstanceState and onCreate use in pairs. The listeners have no key,
     * because arbitrary click listeners cannot be stored in a Bundle.
     */
    private static final String STATE_MESSAGE1 = "alert_message1";
    private static final String STATE_BUTTON1 = "alert_button1";
    private static final String STATE_DISMISS1 = "alert_dismiss1";
    private static final String STATE_BUTTON2 = "alert_button2";
    private static final String STATE_DISMISS2 = "alert_dismiss2";

    /**
     * Created on the first onCreateDialog and reused afterwards, so the transparent window
     * background is set up once. The content view is replaced on every call.
     */
    private Dialog mDialog;
    private String mMessage1;

    private String button1;
    private View.OnClickListener listener1;
    private boolean dismiss1;

    private String button2;
    private View.OnClickListener listener2;
    private boolean dismiss2;

    public static AlertFragment newInstance(String message1, String button1, boolean dismiss) {
        // A one-button alert with no listener. The button can only dismiss the dialog, and only
        // when dismiss is true.
        return newInstance(message1, button1, null, dismiss);
    }

    /**
     * The second-button fields stay null and false, so onCreateDialog hides that button.
     */
    public static AlertFragment newInstance(String message1, String button1, View.OnClickListener listener1, boolean dismiss1) {
        AlertFragment fragment = new AlertFragment();
        fragment.setMessage1(message1);
        fragment.setButton1(button1);
        fragment.setListener1(listener1);
        fragment.setDismiss1(dismiss1);

        return fragment;
    }

    public static AlertFragment newInstance(String message1, String button1, View.OnClickListener listener1, boolean dismiss1,
                                            String button2, View.OnClickListener listener2, boolean dismiss2) {
        AlertFragment fragment = new AlertFragment();
        fragment.setMessage1(message1);
        fragment.setButton1(button1);
        fragment.setListener1(listener1);
        fragment.setDismiss1(dismiss1);
        fragment.setButton2(button2);
        fragment.setListener2(listener2);
        fragment.setDismiss2(dismiss2);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // savedInstanceState is non-null only when the framework recreates the fragment. Its
        // values replace the fields that the no-argument constructor left empty.
        if (savedInstanceState != null) {
            mMessage1 = savedInstanceState.getString(STATE_MESSAGE1);
            button1 = savedInstanceState.getString(STATE_BUTTON1);
            dismiss1 = savedInstanceState.getBoolean(STATE_DISMISS1);
            button2 = savedInstanceState.getString(STATE_BUTTON2);
            dismiss2 = savedInstanceState.getBoolean(STATE_DISMISS2);
        }

        // DialogFragment's flag stops back presses and outside touches from closing the dialog.
        // The dialog closes only through the buttons or a dismiss call.
        setCancelable(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_MESSAGE1, mMessage1);
        outState.putString(STATE_BUTTON1, button1);
        outState.putBoolean(STATE_DISMISS1, dismiss1);
        outState.putString(STATE_BUTTON2, button2);
        outState.putBoolean(STATE_DISMISS2, dismiss2);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (mDialog == null) {
            mDialog = new Dialog(getActivity(), R.style.AppTheme_Dialog);

            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        // Inflated with no parent because it becomes the Dialog's whole content view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_alert, null);
        mDialog.setContentView(view);
        mDialog.setCancelable(false);

        TextView text1 = (TextView) view.findViewById(R.id.alert_text1);
        TypefaceUtil.change(text1, "fonts/frutiger_bold.ttf");

        // A null or empty message leaves the text the layout defines. Otherwise the message is
        // parsed as HTML, so for example "<b>Error</b>" shows in bold.
        if (!StringUtil.isNullOrEmpty(mMessage1)) {
            text1.setText(Html.fromHtml(mMessage1));
        }

        Button button1 = (Button) view.findViewById(R.id.alert_button1);
        TypefaceUtil.change(button1, "fonts/frutiger_roman.ttf");
        // this.button1 is the label field, which the local Button variable shadows.
        button1.setText(this.button1);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before any dismissal. With dismiss1 false, the dialog stays
                // open until the listener or the caller closes it. With no listener as well, the
                // button does nothing.
                if (listener1 != null) listener1.onClick(view);
                // This variant does not throw when the click comes after the host's state has been
                // saved.
                if (dismiss1) dismissAllowingStateLoss();
            }
        });

        Button button2 = (Button) view.findViewById(R.id.alert_button2);
        TypefaceUtil.change(button2, "fonts/frutiger_roman.ttf");
        // The second button appears only when it has a non-empty label. Setting listener2 or
        // dismiss2 alone does not show it.
        if (!StringUtil.isNullOrEmpty(this.button2)) {
            button2.setVisibility(View.VISIBLE);
            button2.setText(this.button2);
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener2 != null) listener2.onClick(view);
                    if (dismiss2) dismissAllowingStateLoss();
                }
            });
        } else {
            button2.setVisibility(View.GONE);
        }

        return mDialog;
    }

    @Override
    public void dismiss() {
        // A detached fragment has no host to dismiss from, so the call is ignored.
        if (!isDetached()) {
            super.dismiss();
        }
    }

    public void setMessage1(String mMessage1) {
        this.mMessage1 = mMessage1;
    }

    public void setButton1(String button1) {
        this.button1 = button1;
    }

    public void setListener1(View.OnClickListener listener1) {
        this.listener1 = listener1;
    }

    public void setDismiss1(boolean dismiss1) {
        this.dismiss1 = dismiss1;
    }

    public void setButton2(String button2) {
        this.button2 = button2;
    }

    public void setListener2(View.OnClickListener listener2) {
        this.listener2 = listener2;
    }

    public void setDismiss2(boolean dismiss2) {
        this.dismiss2 = dismiss2;
    }
}
