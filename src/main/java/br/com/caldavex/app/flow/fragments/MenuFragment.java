/*
 * Builds a menu list in a RecyclerView and passes each selected item to the host activity through
 * OnMenuItemListener. The item set is chosen by whether mUser is set. It is filled in
 * onViewCreated and rebuilt by updateMenu. The fragment also keeps a stack of fragment classes,
 * seeded with DrugHomeFragment. That stack is trimmed when the fragment manager's back stack
 * shrinks, through a listener added in onCreate and removed in onDestroy.
 */
package br.com.caldavex.app.flow.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.models.adapters.MenuAdapter;
import br.com.caldavex.app.models.menu.Menu;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Stack;

public class MenuFragment extends ZDFragment implements MenuAdapter.MenuAdapterListener, FragmentManager.OnBackStackChangedListener {

    public static final String TAG = "MenuFragment";

    @BindView(R.id.menu_recycler)
    protected RecyclerView mRecycler;

    private MenuAdapter mAdapter;

    private OnMenuItemListener onMenuItemListener;
    /**
     * Seeded with DrugHomeFragment in onCreate; only onBackStackChanged removes entries, and its
     * condition can never pop the last one.
     */
    private Stack<Class<? extends Fragment>> mStack;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mStack = new Stack<>();
        mStack.push(DrugHomeFragment.class);
        // Paired with the removal in onDestroy, so the fragment manager stops calling back into a
        // destroyed fragment.
        getFragmentManager().addOnBackStackChangedListener(this);
    }

    @Override public void onDestroy() {
        getFragmentManager().removeOnBackStackChangedListener(this);
        super.onDestroy();
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.fragment_menu, container, false);
        ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MenuAdapter(getContext(), this);
        mRecycler.setAdapter(mAdapter);
        // The boolean passed to Menu.getItems decides which item set is shown, so the list differs
        // with and without a current user.
        mAdapter.updateItems(Menu.getItems(mUser != null));
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host implementing the interface gets navigation; otherwise the field stays null
        // and navigate(menu, extras) does nothing.
        if (context instanceof OnMenuItemListener)
            onMenuItemListener = (OnMenuItemListener) context;
    }

    @Override
    public void onBackStackChanged() {
        // At most one entry is popped per change. For example, a stack of 3 with the back stack
        // down to 1 entry gives 1 < 2 and pops one. With only the seed entry, size - 1 is 0, so
        // nothing is popped.
        if(mStack != null && !mStack.isEmpty() && getFragmentManager().getBackStackEntryCount() < mStack.size() - 1)
            mStack.pop();
    }

    @Override
    public void onSelectItem(Menu menu) {
        navigate(menu);
    }

    public void navigate(Menu menu) {
        navigate(menu, null);
    }

    /**
     * Needs onViewCreated to have run first, because mAdapter is created there. The user is reread
     * before the items are chosen, so a login or logout changes the list.
     */
    public void updateMenu() {
        refreshUser();
        Log.e("updateMenu", "updateMenu " + mUser);
        mAdapter.updateItems(Menu.getItems(mUser != null));
    }

    public void navigate(Menu menu, @Nullable Bundle extras) {
        if(onMenuItemListener != null)
            onMenuItemListener.navigate(menu, extras);
    }

    public interface OnMenuItemListener {
        void navigate(Menu menu, @Nullable Bundle extras);
    }

}
