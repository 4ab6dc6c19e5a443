/*
 * Builds a non-cancelable-by-flag dialog from the dialog_alert_two layout. It has a bold first
 * HTML message with a button below it, a second HTML message with a button below that, and an
 * optional third button with its own background color. Each button runs its listener if one is
 * set, then dismisses when its flag is true. All configuration lives in fields set through
 * newInstance. Nothing is saved, so a recreated instance shows empty texts, no listeners and no
 * third button.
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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import br.com.caldavex.app.R;
import br.com.caldavex.app.utils.StringUtil;
import br.com.caldavex.app.utils.TypefaceUtil;

public class AlertTwoFragment extends DialogFragment {

    public final static String TAG = "AlertTwoFragment";

    /**
     * Created on the first onCreateDialog and then reused. Only the content view is replaced on
     * later calls.
     */
    private Dialog mDialog;
    private String mMessage1;
    private String mMessage2;

    private String button1;
    private View.OnClickListener listener1;
    private boolean dismiss1;

    private String button2;
    private View.OnClickListener listener2;
    private boolean dismiss2;

    private String button3;
    private View.OnClickListener listener3;
    private boolean dismiss3;
    /**
     * Zero means no color was given, and onCreateDialog then replaces it with the pink color
     * resource. An explicit color value of 0 therefore also ends up pink.
     */
    private int button3Color = 0;

    public static AlertTwoFragment newInstance(String message1, String button1, boolean dismiss, String message2, String button2, View.OnClickListener listener2, boolean dismiss2) {
        // The first button gets no listener, so it can only dismiss the dialog, and no third
        // button is set.
        return newInstance(message1, button1, null, dismiss, message2, button2, listener2, dismiss2);
    }

    /**
     * button3 stays null, so the third button is hidden.
     */
    public static AlertTwoFragment newInstance(String message1, String button1, View.OnClickListener listener1, boolean dismiss1,
                                               String message2, String button2, View.OnClickListener listener2, boolean dismiss2) {
        AlertTwoFragment fragment = new AlertTwoFragment();
        fragment.setMessage1(message1);
        fragment.setButton1(button1);
        fragment.setListener1(listener1);
        fragment.setDismiss1(dismiss1);
        fragment.setMessage2(message2);
        fragment.setButton2(button2);
        fragment.setListener2(listener2);
        fragment.setDismiss2(dismiss2);

        return fragment;
    }

    /**
     * color must be a resolved ARGB value rather than a resource id, because it goes straight to
     * setBackgroundColor.
     */
    public static AlertTwoFragment newInstance(String message1, String button1, View.OnClickListener listener1, boolean dismiss1,
                                               String message2, String button2, View.OnClickListener listener2, boolean dismiss2,
                                               String button3, int color, View.OnClickListener listener3, boolean dismiss3) {
        AlertTwoFragment fragment = new AlertTwoFragment();
        fragment.setMessage1(message1);
        fragment.setButton1(button1);
        fragment.setListener1(listener1);
        fragment.setDismiss1(dismiss1);
        fragment.setMessage2(message2);
        fragment.setButton2(button2);
        fragment.setListener2(listener2);
        fragment.setDismiss2(dismiss2);
        fragment.setButton3(button3);
        fragment.setButton3Color(color);
        fragment.setListener3(listener3);
        fragment.setDismiss3(dismiss3);

        return fragment;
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

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_alert_two, null);
        mDialog.setContentView(view);

        // After this line mMessage1 is never null. The empty check below still skips setText, so
        // the layout's text is kept.
        if (mMessage1 == null) {
            mMessage1 = "";
        }

        TextView text1 = (TextView) view.findViewById(R.id.alert_two_text1);
        TypefaceUtil.change(text1, "fonts/frutiger_bold.ttf");

        if (!StringUtil.isNullOrEmpty(mMessage1)) {
            text1.setText(Html.fromHtml(mMessage1));
        }

        // The fallback is stored back into the field. For example, with button3Color at 0, the
        // first call resolves R.color.pink and later calls reuse that value.
        if (button3Color == 0) {
            button3Color = ContextCompat.getColor(getContext(), R.color.pink);
        }

        Button button1 = (Button) view.findViewById(R.id.alert_two_button1);
        TypefaceUtil.change(button1, "fonts/frutiger_roman.ttf");
        // The first and second buttons are always visible, even when their labels are null.
        button1.setText(this.button1);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener1 != null) listener1.onClick(view);
                if (dismiss1) dismissAllowingStateLoss();
            }
        });

        TextView text2 = (TextView) view.findViewById(R.id.alert_two_text2);
        TypefaceUtil.change(text2, "fonts/frutiger_roman.ttf");

        // Like the first message, a null or empty second message leaves the layout's text
        // unchanged.
        if (!StringUtil.isNullOrEmpty(mMessage2)) {
            text2.setText(Html.fromHtml(mMessage2));
        }

        Button button2 = (Button) view.findViewById(R.id.alert_two_button2);
        TypefaceUtil.change(button2, "fonts/frutiger_roman.ttf");
        button2.setText(this.button2);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener2 != null) listener2.onClick(view);
                if (dismiss2) dismissAllowingStateLoss();
            }
        });

        Button button3 = (Button) view.findViewById(R.id.alert_two_button3);

        // The third button is shown and styled only when it has a non-empty label. The typeface
        // and color are applied only in that case.
        if (!StringUtil.isNullOrEmpty(this.button3)) {
            button3.setVisibility(View.VISIBLE);
            button3.setBackgroundColor(button3Color);
            TypefaceUtil.change(button3, "fonts/frutiger_roman.ttf");
            button3.setText(this.button3);
            button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener3 != null) listener3.onClick(view);
                    if (dismiss3) dismissAllowingStateLoss();
                }
            });
        } else {
            button3.setVisibility(View.GONE);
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

    public void setMessage2(String mMessage2) {
        this.mMessage2 = mMessage2;
    }

    public void setButton1(String button1) {
        this.button1 = button1;
    }

    public void setListener1(View.OnClickListener listener1) {
        this.listener1 = listener1;
    }

    public void setButton2(String button2) {
        this.button2 = button2;
    }

    public void setListener2(View.OnClickListener listener2) {
        this.listener2 = listener2;
    }

    public void setDismiss1(boolean dismiss1) {
        this.dismiss1 = dismiss1;
    }

    public void setDismiss2(boolean dismiss2) {
        this.dismiss2 = dismiss2;
    }

    public void setButton3(String button3) {
        this.button3 = button3;
    }

    public void setListener3(View.OnClickListener listener3) {
        this.listener3 = listener3;
    }

    public void setDismiss3(boolean dismiss3) {
        this.dismiss3 = dismiss3;
    }

    public void setButton3Color(int button3Color) {
        this.button3Color = button3Color;
    }
}
