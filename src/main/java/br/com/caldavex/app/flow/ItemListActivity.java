/*
 * Lets the user pick one entry from a list given in the intent, and returns that entry to the
 * caller. The activity passes itself to the adapter, and onClick treats the clicked view as a row
 * of the recycler. It maps that row back to its item and finishes with RESULT_OK.
 */
package br.com.caldavex.app.flow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.models.adapters.ItemListAdapter;
import br.com.caldavex.app.models.classes.helper.ItemList;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class ItemListActivity extends ZDActivity implements View.OnClickListener {

    @BindView(R.id.item_list_recycler)
    RecyclerView mRecycler;
    /**
     * The same list the adapter shows; onClick indexes into it by row position.
     */
    private List<ItemList> mItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_item_list);
        ButterKnife.bind(this);

        mItems = (List<ItemList>) getIntent().getSerializableExtra("extra-items");

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(new ItemListAdapter(this, mItems));
    }

    @Override
    public void onClick(final View v) {
        // getChildLayoutPosition only resolves direct children of the recycler, so v must be a
        // row's root view. The position indexes mItems directly, so the adapter must show the list
        // in the same order.
        int position = mRecycler.getChildLayoutPosition(v);
        ItemList item = mItems.get(position);

        Intent intent = new Intent();
        intent.putExtra("extra-item", item);
        // The caller reads the chosen item from extra-item in its onActivityResult.
        setResult(RESULT_OK, intent);
        finish();
    }
}
