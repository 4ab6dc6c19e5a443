/*
 * Lists a given set of drug stores in a vertical RecyclerView. The list is supplied through
 * newInstance or setDrugStores and handed to a new adapter in onViewCreated. It must therefore be
 * set before the view is created; a later setDrugStores call does not reach an adapter that
 * already exists.
 */
package br.com.caldavex.app.flow.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.models.adapters.DrugStoreListAdapter;
import br.com.caldavex.app.models.classes.DrugStore;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class DrugStoreListFragment extends ZDFragment {

    public static final String TAG = "DrugStoreListFragment";

    @BindView(R.id.drug_store_list_recycler)
    RecyclerView mRecycler;

    /**
     * Held as the caller's list object, not copied, and is not saved in the arguments bundle.
     */
    private List<DrugStore> mDrugStores;

    public static DrugStoreListFragment newInstance(List<DrugStore> stores) {
        DrugStoreListFragment frag = new DrugStoreListFragment();
        frag.setDrugStores(stores);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drug_store_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives whatever mDrugStores holds at this moment, including null if it was
        // never set.
        mRecycler.setAdapter(new DrugStoreListAdapter(getContext(), mDrugStores));
    }

    public void setDrugStores(List<DrugStore> drugStores) {
        mDrugStores = drugStores;
    }
}
