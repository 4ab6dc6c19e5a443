package br.com.caldavex.app.flow.fragments;

import androidx.fragment.app.Fragment;

/**
 * Plain Fragment with the public no-argument constructor the framework uses to recreate fragments.
 */
public class BaseFragment extends Fragment {

    public BaseFragment() {
        // Required empty public constructor
    }
}
