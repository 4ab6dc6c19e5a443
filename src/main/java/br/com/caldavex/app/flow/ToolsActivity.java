/*
 * Opens ToolsFragment at a starting item taken from the launching Intent and gives it an action
 * bar with an up arrow that finishes the activity. The item is read from the extras on every
 * creation, but it is passed on only when the fragment is first added.
 */
package br.com.caldavex.app.flow;

import android.os.Bundle;
import android.view.MenuItem;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.fragments.ToolsFragment;

import butterknife.ButterKnife;

public class ToolsActivity extends ZDActivity {

    /**
     * Key of the int extra that gives the fragment's starting item in the Intent extras.
     */
    public static String CURRENT_ITEM_KEY = "current_item";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stays 0 when there are no extras or the key is missing, so the fragment then starts at
        // item 0.
        int currentItem = 0;

        // Recuperar o item que veio
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey(CURRENT_ITEM_KEY)) {
                currentItem = getIntent().getExtras().getInt(CURRENT_ITEM_KEY);
            }
        }



        // Change UI
        setContentView(R.layout.activity_tools);

        // ButterKnife
        ButterKnife.bind(this);

        // Add Fragment
        if (savedInstanceState == null) {
            // Skipped on recreation, where the FragmentManager brings back the existing
            // ToolsFragment along with its arguments.
            addFragment(currentItem);
        }

        setupNavigationBar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }


    private void setupNavigationBar() {

        // Configure Action Bar
        configureActionBar(R.string.text_tools, R.drawable.ic_menu_ferramentas);


        // Show the up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void addFragment(int currentItem) {

        ToolsFragment fragment = ToolsFragment.newInstance(currentItem);

        // Add Fragment
        String tag = "DrugStoreListFragment";
        // The tag is the fixed text "DrugStoreListFragment", so any code that finds this fragment
        // by tag must use that string.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment, tag).commit();


    }

}
