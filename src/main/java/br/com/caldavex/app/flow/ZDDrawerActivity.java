/*
 * Base for screens hosted in a DrawerLayout with a MenuFragment. It binds the drawer, always
 * passes true as the third action-bar option, and offers helpers to hide the toolbar chrome, to
 * navigate through the menu fragment, and to open or close the drawer from the start edge.
 */
package br.com.caldavex.app.flow;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.fragments.MenuFragment;
import br.com.caldavex.app.models.menu.Menu;

import butterknife.BindView;

public abstract class ZDDrawerActivity extends ZDActivity {

    @BindView(R.id.drawer)
    DrawerLayout mDrawer;

    @Override
    public void configureActionBar(int titleTextId, int titleDescriptionId) {
        // Every drawer screen passes true for the third argument, whatever the caller wants.
        super.configureActionBar(titleTextId, titleDescriptionId, true);
    }

    protected void withoutActionBar() {
        // The layout must contain footer and view_toolbar_footer, since findViewById returns null
        // for ids it cannot find.
        mToolbar.setVisibility(View.GONE);
        findViewById(R.id.footer).setVisibility(View.GONE);
        findViewById(R.id.view_toolbar_footer).setVisibility(View.GONE);
    }

    //region HELPERS FOR THE FRAGMENTS VIEWS ----//

    public void navigate(Menu menu) {
        navigate(menu, null);
    }

    public void navigate(Menu menu, Bundle arguments) {
        // Needs a MenuFragment at R.id.menu_fragment, because any other fragment type there fails
        // the cast.
        MenuFragment fragment = (MenuFragment) getSupportFragmentManager().findFragmentById(R.id.menu_fragment);
        fragment.navigate(menu, arguments);
    }

    //--endregion

    //region HELPERS FOR DRAWER ----//

    public void openDrawer() {
        // Start gravity follows layout direction, so the drawer opens from the right in
        // right-to-left locales.
        mDrawer.openDrawer(Gravity.START);
    }

    public void closeDrawer() {
        mDrawer.closeDrawer(Gravity.START);
    }

    public boolean isDrawerOpen() {
        return mDrawer.isDrawerOpen(Gravity.START);
    }

    //endregion

}
