/*
 * Shows the signed-in user's name and CPF on a card screen, and closes itself when no profile is
 * loaded. The profile comes from ZDActivity.onCreate, so super.onCreate must run before the null
 * check. The close control just finishes the activity.
 */
package br.com.caldavex.app.flow;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.utils.MaskUtil;
import br.com.caldavex.app.utils.TypefaceUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class VirtualCardActivity extends ZDActivity {

    public static final String TAG = "VirtualCardFragment";

    @BindView(R.id.virtual_card_text_name)
    TextView mTextName;

    @BindView(R.id.virtual_card_text_cpf)
    TextView mTextCpf;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mUser is set by the superclass. With no profile there is nothing to show, so the layout
        // is never inflated and nothing is bound.
        if (mUser == null) {
            finish();
            return;
        }

        setContentView(R.layout.fragment_virtual_card);
        ButterKnife.bind(this);

        // The watcher is attached before setText, so it also sees the initial CPF value.
        mTextCpf.addTextChangedListener(MaskUtil.cpf(mTextCpf));

        String name = mUser.getName();
        String cpf  = mUser.getCpf();

        mTextName.setText(name);
        mTextCpf.setText(cpf);

        TypefaceUtil.change(mTextName, "fonts/frutiger_bold.ttf");
        TypefaceUtil.change(mTextCpf,  "fonts/frutiger_roman.ttf");
    }

    @OnClick(R.id.virtual_card_image_xis)
    public void xisClick(View v) {
        finish();
    }
}
