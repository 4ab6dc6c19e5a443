/*
 * Hosts the registration flow: it inflates the register layout, sets the action bar title and
 * icon, and on a fresh start places RegisterStep1Fragment in the frame container. ButterKnife.bind
 * fills its four color fields. activeButton reads them and is public, so other code can switch
 * which of two buttons looks active.
 */
package br.com.caldavex.app.flow;

import android.os.Bundle;
import android.widget.Button;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.fragments.RegisterStep1Fragment;

import butterknife.BindColor;
import butterknife.ButterKnife;

public class RegisterActivity extends ZDActivity {

    public final static String EXTRA_COMMAND = "extra-command";

    public final static class Command {
        public final static int MENU = 0;
        public final static int DRUG_STORES = 1;
        public final static int BUY_NOW = 2;
    }

    @BindColor(R.color.white)
    int colorWhite;

    @BindColor(R.color.green_blue)
    int colorGreenBlue;

    @BindColor(R.color.gray_light)
    int colorGrayLight;

    @BindColor(R.color.gray_lightest)
    int colorGrayLightest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Change UI
        setContentView(R.layout.activity_register);

        // Fills the color fields that activeButton reads; until this runs they hold 0.
        ButterKnife.bind(this);

        // Configure Action Bar
        configureActionBar(R.string.text_register2, R.drawable.ic_card);

        // Add Fragment
        if (savedInstanceState == null) {
            // On recreation the FragmentManager restores the fragment it already added, so adding
            // it again here would stack a second copy.
            RegisterStep1Fragment fragment = RegisterStep1Fragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.register_frame_container, fragment, "RegisterStep1Fragment").commit();
        }


    }

    /**
     * Both ids must name Buttons in the current layout: findViewById finds nothing for a missing
     * id, and the cast fails for any other view type. If the same id is passed twice, that button
     * ends in the inactive colors, because the second block runs last.
     */
    public void activeButton(int _buttonIdActive, int _buttonIdDeactive) {
        Button buttonActive = (Button) findViewById(_buttonIdActive);
        buttonActive.setBackgroundColor(colorGreenBlue);
        buttonActive.setTextColor(colorWhite);

        Button buttonDeactive = (Button) findViewById(_buttonIdDeactive);
        buttonDeactive.setBackgroundColor(colorGrayLight);
        buttonDeactive.setTextColor(colorGrayLightest);
    }

}
