/*
 * Shows the articles of one health-info item passed in the intent, and titles the action bar with
 * that item's own title and icon. Without the item extra the screen closes at once. Otherwise the
 * fragment is added only on a fresh start.
 */
package br.com.caldavex.app.flow;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.fragments.HealthInfoArticlesFragment;
import br.com.caldavex.app.models.classes.helper.HealthInfosItem;

import butterknife.ButterKnife;

public class HealthInfoArticlesActivity extends BaseActivity {
    /**
     * Intent extra key under which callers must put the HealthInfosItem.
     */
    public static final String HEALTH_ITEM_KEY = "health_item_key";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returning right after finish() skips the layout and the item access below, which would
        // otherwise dereference a null item.
        if (!getIntent().hasExtra(HEALTH_ITEM_KEY)) {
            finish();
            return;
        }

        final HealthInfosItem item = (HealthInfosItem) getIntent().getSerializableExtra(HEALTH_ITEM_KEY);

        setContentView(R.layout.activity_health_articles);
        ButterKnife.bind(this);
        // The title and icon are resource ids taken from the item, so each item brings its own
        // action bar header.
        setupNavigationBar(item.getTitleRes(), item.getIconRes());

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, HealthInfoArticlesFragment.newInstance(item),
                            "HealthInfoArticlesFragment")
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setupNavigationBar(int title, int icon) {
        configureActionBar(title,
                icon);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
