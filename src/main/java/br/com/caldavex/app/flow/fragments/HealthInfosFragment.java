/*
 * Lists seven health topics in a RecyclerView and opens the article screen for the one tapped.
 * onCreate creates the backing list, and onViewCreated refills it with fixed items, each holding
 * an image, title string, color and URL. It then installs a HealthInfosAdapter that receives this
 * fragment as its click listener. onClick maps the tapped row back to its layout position, takes
 * the item at that index from the same list, and sends it as a Serializable extra to
 * HealthInfoArticlesActivity.
 */
package br.com.caldavex.app.flow.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.HealthInfoArticlesActivity;
import br.com.caldavex.app.flow.ZDDrawerActivity;
import br.com.caldavex.app.models.adapters.HealthInfosAdapter;
import br.com.caldavex.app.models.classes.helper.HealthInfosItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class HealthInfosFragment extends ZDFragment implements View.OnClickListener {

    public static final String TAG = "HealthInfosFragment";

    /**
     * Created once per fragment instance in onCreate and shared by the adapter and onClick.
     */
    private List<HealthInfosItem> mHealthInfos;
    @BindView(R.id.health_infos_recycler) RecyclerView mRecycler;

    public static ZDFragment newInstance() {
        return new HealthInfosFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mHealthInfos = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_infos, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Clearing first keeps exactly seven items when the view is created again for the same
        // fragment; otherwise a second set would be appended, giving fourteen rows.
        mHealthInfos.clear();
        mHealthInfos.add(new HealthInfosItem(R.drawable.img_osteoporose, R.string.text_osteoporose, R.color.pink,
                                             "https://health-info.example/patologias/osteoporose"));

        mHealthInfos.add(new HealthInfosItem(R.drawable.img_fibromialgia, R.string.text_fibromialgia, R.color.orange,
                                             "https://health-info.example/patologias/fibromialgia"));

        mHealthInfos.add(new HealthInfosItem(R.drawable.img_dor_neuropatica, R.string.text_dor_neuropatica,
                                             R.color.orange_light, "https://health-info.example/patologias/dor-neuropatica"));

        mHealthInfos.add(new HealthInfosItem(R.drawable.img_puberdade, R.string.text_puberdade_precoce, R.color.blue_puberty_item,
                                             "https://health-info.example/patologias/puberdade-precoce"));

        mHealthInfos.add(new HealthInfosItem(R.drawable.img_bexiga, R.string.text_bexiga_hiperativa, R.color.blue_link_bexiga,
                                             "https://health-info.example/patologias/bexiga-hiperativa"));

        mHealthInfos.add(new HealthInfosItem(R.drawable.img_hiperplasia, R.string.text_hiperplasia_prostatica, R.color.green_blue,
                                             "https://health-info.example/patologias/hiperplasia-prostatica-benigna-hpb"));

        mHealthInfos.add(new HealthInfosItem(R.drawable.img_osteoartrite, R.string.text_osteoartrite, R.color.blue_green,
                                             "https://health-info.example/patologias/osteoartrite"));

        // The adapter receives this same list, so a row's position is also its index into
        // mHealthInfos.
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(new HealthInfosAdapter(getContext(), this, mHealthInfos));
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ZDDrawerActivity) getActivity()).configureActionBar(R.string.text_health_infos, 0);
    }

    @Override
    public void onClick(@NonNull View v) {

        // v is the clicked row view inside mRecycler, and its layout position serves directly as
        // the list index below.
        int position = mRecycler.getChildLayoutPosition(v);
        HealthInfosItem item = mHealthInfos.get(position);

        Bundle bundle = new Bundle();
        // The item travels under the key "health_item_key"; putSerializable accepts it only
        // because HealthInfosItem is Serializable.
        bundle.putSerializable("health_item_key", item);

        Intent intent = new Intent(getActivity(), HealthInfoArticlesActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
