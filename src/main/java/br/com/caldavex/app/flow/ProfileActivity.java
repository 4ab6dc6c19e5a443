/*
 * Switches between a profile page and a terms page in one container, driven by two buttons whose
 * tags give the page index. mFragments holds both fragments for the activity's lifetime, and
 * mCurrentPosition tracks the one shown. Each switch therefore removes the old fragment and adds
 * the new one. A logout reported by the profile fragment logs the user off and closes the screen.
 */
package br.com.caldavex.app.flow;

import android.os.Bundle;
import android.view.View;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.fragments.ProfileFragment;
import br.com.caldavex.app.flow.fragments.TermsFragment;
import br.com.caldavex.app.flow.fragments.ZDFragment;
import br.com.caldavex.app.utils.UserUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class ProfileActivity extends ZDActivity implements ProfileFragment.ProfileFragmentInterface {

    private ZDFragment []mFragments;
    private int mCurrentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);

        configureActionBar(R.string.text_menu,
                R.drawable.ic_menu);

        mFragments = new ZDFragment[2];
        mFragments[0] = ProfileFragment.newInstance();
        mFragments[1] = TermsFragment.newInstance(true);

        // The profile page is added without a tag; only the array reference tracks it.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, mFragments[0])
                .commit();
    }

    @OnClick({R.id.profile_terms, R.id.profile_info})
    public void buttonClick(View v) {
        // The button's tag must be the string "0" or "1"; for example, tag "1" selects the terms
        // fragment. Any other value throws, either while parsing or when indexing the array.
        final int position = Integer.parseInt((String) v.getTag());
        final int previousPosition = mCurrentPosition;
        // Tapping the button for the page already shown does nothing, which also keeps the same
        // fragment from being added twice.
        if (previousPosition == position) {
            return;
        }

        mCurrentPosition = position;

        // The removed fragment stays in mFragments and is reused on the next switch back.
        getSupportFragmentManager().beginTransaction()
                .remove(mFragments[previousPosition])
                .add(R.id.fragment_container, mFragments[position])
                .commit();
    }

    /**
     * After the deletion request the user is logged out here too, and the screen closes.
     */
    @Override
    public void didLogout() {
        // Logging off happens here, before the screen closes, because nothing else runs after
        // finish.
        UserUtil.logoff(this, mRealm);
        finish();
    }
}
