/*
 * Base for the app's activities: it holds an optional toolbar bound by the subclass binders, and
 * configureActionBar sets that toolbar's title, font, icon and menu button, then installs it as
 * the support action bar.
 */
package br.com.caldavex.app.flow;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import br.com.caldavex.app.R;
import br.com.caldavex.app.utils.TypefaceUtil;

import butterknife.BindView;

public class BaseActivity extends AppCompatActivity {

	//region :: Attributes

	@Nullable @BindView(R.id.toolbar_view) protected Toolbar mToolbar;

	//endregion

	//region :: Methods

	public void configureActionBar(int titleRes, int imageRes) {
		configureActionBar(titleRes, imageRes, false);
	}

	public void configureActionBar(int titleRes, int imageRes, boolean showHamburguerMenu) {
		// In layouts without toolbar_view, mToolbar stays null and this method does nothing.
		if (mToolbar != null) {
			TextView textView = (TextView) mToolbar.findViewById(R.id.toolbar_text_title);
			textView.setText(titleRes);
			TypefaceUtil.change(textView, "fonts/frutiger_roman.ttf");

			ImageView imageView = (ImageView) mToolbar.findViewById(R.id.toolbar_image_icon);
			imageView.setImageResource(imageRes);

			ImageView imageMenu = (ImageView) mToolbar.findViewById(R.id.toolbar_image_menu);

			// When enabled, the menu icon opens the view R.id.drawer from the start edge, so the
			// layout must contain it.
			if (showHamburguerMenu) {
				imageMenu.setVisibility(View.VISIBLE);
				imageMenu.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer);
						mDrawerLayout.openDrawer(Gravity.START);
					}
				});
			} else {
				// INVISIBLE keeps the icon's space so the title does not shift, and clearing the
				// listener stops a stale tap from opening a drawer.
				imageMenu.setVisibility(View.INVISIBLE);
				imageMenu.setOnClickListener(null);
			}

			// Installed after the views are set up, so the action bar takes over the configured
			// toolbar.
			setSupportActionBar(mToolbar);
		}
	}

	//endregion
}
