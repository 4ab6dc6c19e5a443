/*
 * Shows a non-cancelable dialog that lists the user's drugs in a RecyclerView. Each drug name
 * appears once, together with the benefit texts read from Realm DrugInfo rows. Three buttons each
 * dismiss the dialog and then report a fixed code to the Listener. The drug list and the listener
 * live only in fields that newInstance sets. Neither is saved, so a recreated instance shows an
 * empty list.
 */
package br.com.caldavex.app.flow.fragments.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.models.adapters.MyDrugsAdapter;
import br.com.caldavex.app.models.classes.DrugInfo;
import br.com.caldavex.app.models.classes.MyDrugShow;
import br.com.caldavex.app.models.classes.UserDrug;
import br.com.caldavex.app.utils.StringUtil;
import br.com.caldavex.app.utils.TypefaceUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlertRegisterFragment extends DialogFragment {

    public final static String TAG = "AlertRegisterFragment";

    private Dialog mDialog;
    /**
     * Receives the code of the pressed button: 0 for menu, 1 for drug store and 2 for buy.
     */
    private Listener mListener;

    private List<UserDrug> mUserDrugs;

    public static AlertRegisterFragment newInstance(List<UserDrug> userDrugs, Listener listener) {
        AlertRegisterFragment fragment = new AlertRegisterFragment();
        fragment.setUserDrugs(userDrugs);
        fragment.setListener(listener);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The Dialog and its transparent window are created once. The content view is rebuilt on
        // every call.
        if (mDialog == null) {
            mDialog = new Dialog(getActivity(), R.style.AppTheme_Dialog);

            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_alert_register, null);
        mDialog.setContentView(view);
        mDialog.setCancelable(false);
        // Both the Dialog and the fragment are marked non-cancelable, so the buttons are the only
        // way to close it.
        setCancelable(false);

        TextView text = (TextView) view.findViewById(R.id.alert_register_text1);
        TypefaceUtil.change(text, "fonts/frutiger_roman.ttf");

        RecyclerView recycler = (RecyclerView) view.findViewById(R.id.alert_regiter_recycler_view);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setHasFixedSize(true);

        List<MyDrugShow> drugs = new ArrayList<>();

        if (mUserDrugs != null && !mUserDrugs.isEmpty()) {

            // This method opens its own Realm instance and closes it right after the loop, so it
            // does not depend on any Realm the host holds.
            Realm realm = Realm.getDefaultInstance();
            // One entry per drug name
            Map<String, MyDrugShow> drugsMap = new HashMap<>();

            for (UserDrug drug : mUserDrugs) {
                // The first UserDrug with a given name wins. For example, with two entries named
                // "X" and ids 5 and 9, only id 5's doctor, online-sale flag and benefits are
                // shown.
                if (!drugsMap.containsKey(drug.getName())) {
                    MyDrugShow show = new MyDrugShow();
                    show.setDrugID(drug.getDrugId());
                    show.setName(drug.getName());
                    show.setDoctor(drug.getDoctor());
                    show.setSellOnline(drug.getSellOnline());
                    // Every DrugInfo row with a matching drugId adds its benefits text, in query
                    // order. Empty or null texts are skipped.
                    for (DrugInfo info : realm.where(DrugInfo.class).equalTo("drugId", drug.getDrugId()).findAll()) {
                        if (!StringUtil.isNullOrEmpty(info.getBenefits())) {
                            show.addBenefits(info.getBenefits());
                        }
                    }

                    drugsMap.put(drug.getName(), show);
                    // The list keeps first-seen order for display. The map is used only to check
                    // for duplicates.
                    drugs.add(show);
                }
            }
            realm.close();
        }

        // When there are no user drugs the list is empty and the adapter shows no rows. The buy
        // button inside the rows is turned off, since the dialog has its own buy button.
        MyDrugsAdapter adapter = new MyDrugsAdapter(getActivity(), null, drugs);
        adapter.setShowBuyButton(false);
        recycler.setAdapter(adapter);

        Button buttonBuy = (Button) view.findViewById(R.id.alert_register_button_buy);
        TypefaceUtil.change(buttonBuy, "fonts/frutiger_roman.ttf");
        buttonBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the listener runs. The code then calls mListener
                // directly, so a listener must be set before the dialog is shown.
                dismissAllowingStateLoss();
                mListener.buttonClick(2);
            }
        });

        Button buttonDrugStore = (Button) view.findViewById(R.id.alert_register_button_drug_store);
        TypefaceUtil.change(buttonDrugStore, "fonts/frutiger_roman.ttf");
        buttonDrugStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
                mListener.buttonClick(1);
            }
        });

        Button buttonMenu = (Button) view.findViewById(R.id.alert_register_button_menu);
        TypefaceUtil.change(buttonMenu, "fonts/frutiger_roman.ttf");
        buttonMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
                mListener.buttonClick(0);
            }
        });

        return mDialog;
    }

    @Override
    public void dismiss() {
        // A detached fragment has no host to dismiss from, so the call is ignored.
        if (!isDetached()) {
            super.dismiss();
        }
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    public void setUserDrugs(List<UserDrug> userDrugs) {
        this.mUserDrugs = userDrugs;
    }

    public interface Listener {
        void buttonClick(int which);
    }
}
