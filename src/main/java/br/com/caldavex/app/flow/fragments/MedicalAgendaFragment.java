/*
 * Shows the stored medical agenda entries and lets the user e-mail, call or delete each one.
 * onViewCreated builds the AgendaListAdapter and its listener. onResume queries Realm for every
 * AgendaMedica and pushes the result to the adapter, so the list is reloaded each time the screen
 * returns. The listener callbacks index into agendaMedicaList by adapter position, so that list
 * and the adapter's data must keep the same order. A delete runs in a Realm transaction on mRealm
 * before the adapter is told the row is gone.
 */
package br.com.caldavex.app.flow.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.MedicalScheduleActivity;
import br.com.caldavex.app.models.adapters.AgendaListAdapter;
import br.com.caldavex.app.models.classes.AgendaMedica;
import br.com.caldavex.app.utils.PermissionUtil;
import br.com.caldavex.app.utils.StringUtil;
import br.com.caldavex.app.utils.TypefaceUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class MedicalAgendaFragment extends ZDFragment {

    public static final String TAG = MedicalAgendaFragment.class.getSimpleName();

    @BindView(R.id.medical_agenda_recycler) RecyclerView mRecycler;
    @BindView(R.id.medical_agenda_button_add) Button mButtonRegisterMedicalAgenda;

    /**
     * Filled by loadAgenda from mRealm; it is null until the first onResume.
     */
    private List<AgendaMedica> agendaMedicaList;

    /**
     * Created in onViewCreated, which runs before onResume, so loadAgenda finds it already set.
     */
    private AgendaListAdapter mAdapter;

    public static ZDFragment newInstance(boolean visibleBanner) {
        final MedicalAgendaFragment medicalAgendaFragment = new MedicalAgendaFragment();
        medicalAgendaFragment.setBackButtonVisible(visibleBanner);

        return medicalAgendaFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_medical_agenda_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAdapter = new AgendaListAdapter();
        mAdapter.setAgendaListListener(new AgendaListAdapter.AgendaListAdapterListener() {
            @Override
            public void onSendEmail(int position) {
                // Only non-empty addresses are collected: an entry with both e-mails set gives two
                // recipients, one with neither gives an empty array.
                List<String> mails = new ArrayList<>();
                AgendaMedica medica = agendaMedicaList.get(position);

                if (!StringUtil.isNullOrEmpty(medica.getMainEmail())) {
                    mails.add(medica.getMainEmail());
                }

                if (!StringUtil.isNullOrEmpty(medica.getSecondEmail())) {
                    mails.add(medica.getSecondEmail());
                }

                String[] emails = mails.toArray(new String[mails.size()]);
                String subject  = "";
                composeEmail(emails, subject);
            }

            @Override
            public void onCallPhone(String phone) {
                // Without CALL_PHONE no call is placed; the permission is requested and the user
                // must tap again after granting it.
                if (!PermissionUtil.hasPermission(getContext(), "android.permission.CALL_PHONE")) {
                    PermissionUtil.request(getActivity(), "android.permission.CALL_PHONE");
                    return;
                }

                // The tel: scheme plus the raw number forms the URI, and ACTION_CALL places the
                // call directly instead of opening the dialer.
                String phoneNumber = "tel:" + phone;
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse(phoneNumber));
                startActivity(callIntent);
            }

            @Override
            public void onDelete(int position) {
                // The entry is removed only after the user confirms with OK; Cancel just closes
                // the dialog.
                new AlertDialog.Builder(getContext())
                        .setMessage(R.string.text_alert_delete_agenda)
                        .setPositiveButton(R.string.text_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The Realm delete runs first, then the adapter is notified at the
                                // same position so that single row is removed from the view.
                                removeItem(position);
                                mAdapter.notifyItemRemoved(position);
                            }
                        })
                        .setNegativeButton(R.string.text_cancel, null)
                        .show();
            }
        });
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(mAdapter);
        // Applies the bundled font file to the add button.
        TypefaceUtil.change(mButtonRegisterMedicalAgenda, "fonts/frutiger_roman.ttf");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up entries added in MedicalScheduleActivity once the user returns
        // to this screen.
        loadAgenda();
    }

    @OnClick(R.id.medical_agenda_button_add)
    public void addDrugClick(View view) {
        Intent intent = new Intent(getContext(), MedicalScheduleActivity.class);
        startActivity(intent);
    }

    private void loadAgenda() {
        // findAll returns every stored AgendaMedica, with no filter and no explicit sort.
        agendaMedicaList = mRealm.where(AgendaMedica.class).findAll();
        mAdapter.updateList(agendaMedicaList);
    }

    private void removeItem(int position) {
        // Realm requires deleteFromRealm to run inside a write transaction, so the item is fetched
        // and deleted between begin and commit.
        mRealm.beginTransaction();
        AgendaMedica agendaMedica = agendaMedicaList.get(position);
        agendaMedica.deleteFromRealm();
        mRealm.commitTransaction();
    }

    private void composeEmail(String[] addresses, String subject) {
        // ACTION_SENDTO with a bare mailto: URI limits handlers to e-mail apps, and the recipients
        // travel in EXTRA_EMAIL.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, addresses);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);

        // When no installed app can handle the intent, nothing is started, which avoids an
        // ActivityNotFoundException.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    private void setBackButtonVisible(boolean visible) {

    }
}
