/*
 * Shows a list of AgendaMedica entries in a RecyclerView, one item_list_agenda_medica row per
 * entry. The caller swaps data in with updateList and registers an AgendaListAdapterListener. Each
 * AgendaViewHolder wires its delete, mark, and two phone views once, when it is created, and
 * forwards their clicks to that listener. bind rewrites every text and visibility for the entry at
 * the row's position, so recycled rows show no leftovers.
 */
package br.com.caldavex.app.models.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.models.classes.AgendaMedica;
import br.com.caldavex.app.utils.StringUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class AgendaListAdapter extends RecyclerView.Adapter<AgendaListAdapter.AgendaViewHolder> {

    /**
     * Stays null until updateList is first called, and getItemCount counts null as zero rows. The
     * adapter keeps the list it is given and does not copy it.
     */
    private List<AgendaMedica> mList;
    /**
     * Created from the first parent's context, then reused for every later row.
     */
    private LayoutInflater layoutInflater;
    private AgendaListAdapterListener mListener;

    /**
     * notifyDataSetChanged rebinds every visible row, because the adapter cannot tell what
     * changed.
     */
    public void updateList(List<AgendaMedica> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * May stay null, and every click handler checks for null before calling it.
     */
    public void setAgendaListListener(AgendaListAdapterListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : this.mList.size();
    }

    @Override
    public void onBindViewHolder(AgendaViewHolder holder, int position) {
        // RecyclerView only passes positions below getItemCount, so mList is not null by the time
        // this runs.
        holder.bind(mList.get(position));
    }

    @Override
    public AgendaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        View view = layoutInflater.inflate(R.layout.item_list_agenda_medica, parent, false);

        return new AgendaViewHolder(view);
    }

    /**
     * onDelete and onSendEmail receive the row's layout position. onCallPhone receives what
     * StringUtil.toOnlyNumber returns for the phone text shown.
     */
    public interface AgendaListAdapterListener {
        void onCallPhone(String phone);
        void onSendEmail(int position);
        void onDelete(int position);
    }

    class AgendaViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btDelete)
        ImageButton btDelete;
        @BindView(R.id.mark_consulta)
        Button markConsulta;
        @BindView(R.id.item_agenda_name)
        TextView doctorName;
        @BindView(R.id.item_agenda_hospital_name)
        TextView hospitalName;
        @BindView(R.id.item_agenda_address)
        TextView hospitalAddress;
        @BindView(R.id.item_agenda_email)
        TextView textViewEmail;
        @BindView(R.id.phone_main)
        TextView phoneMain;
        @BindView(R.id.phone_second)
        TextView phoneSecond;

        AgendaViewHolder(View itemView) {
            super(itemView);

            // Must run before the listeners below are set, because the bound fields are null until
            // then.
            ButterKnife.bind(this, itemView);

            btDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // The position is read when the click happens, so a recycled holder
                        // reports the row it shows now, not the row it was created for.
                        mListener.onDelete(getLayoutPosition());
                    }
                }
            });

            markConsulta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onSendEmail(getLayoutPosition());
                    }
                }
            });

            phoneMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // The text is read when the click happens, so the number comes from the
                        // latest bind.
                        mListener.onCallPhone(StringUtil.toOnlyNumber(phoneMain.getText().toString()));
                    }
                }
            });

            phoneSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onCallPhone(StringUtil.toOnlyNumber(phoneSecond.getText().toString()));
                    }
                }
            });
        }

        /**
         * The empty branches set "" so that a recycled row does not keep the previous entry's
         * names.
         */
        public void bind(AgendaMedica _agenda) {

            if (!StringUtil.isNullOrEmpty(_agenda.getDoctorName())) {
                doctorName.setText(_agenda.getDoctorName());
            } else {
                doctorName.setText("");
            }
            if (!StringUtil.isNullOrEmpty(_agenda.getHospitalName())) {
                hospitalName.setText(_agenda.getHospitalName());
            } else {
                hospitalName.setText("");
            }

            // Each part is added only when present, with a separator only if something came before
            // it. For example, street "Rua A", number "10", an empty neighborhood and city "X"
            // give "Rua A, 10 - X". With the street empty, the same parts give "10 - X".
            StringBuilder address = new StringBuilder();
            StringBuilder sbEmails = new StringBuilder();

            if (!StringUtil.isNullOrEmpty(_agenda.getHospitalStreet())) {
                address.append(_agenda.getHospitalStreet());
            }

            if (!StringUtil.isNullOrEmpty(_agenda.getHospitalNumber())) {
                if (!address.toString().isEmpty()) {
                    address.append(", ");
                }
                address.append(_agenda.getHospitalNumber());
            }
            if (!StringUtil.isNullOrEmpty(_agenda.getHospitalNeighborhood())) {
                if (!address.toString().isEmpty()) {
                    address.append(" - ");
                }
                address.append(_agenda.getHospitalNeighborhood());
            }

            if (!StringUtil.isNullOrEmpty(_agenda.getHospitalCity())) {
                if (!address.toString().isEmpty()) {
                    address.append(" - ");
                }
                address.append(_agenda.getHospitalCity());
            }

            if (!StringUtil.isNullOrEmpty(_agenda.getHospitalState())) {
                if (!address.toString().isEmpty()) {
                    address.append(" - ");
                }
                address.append(_agenda.getHospitalState());
            }

            if (!StringUtil.isNullOrEmpty(_agenda.getMainEmail())) {
                sbEmails.append(_agenda.getMainEmail());
            }

            // The two emails go on separate lines, and the newline is added only when a main email
            // came first.
            if (!StringUtil.isNullOrEmpty(_agenda.getSecondEmail())) {
                if (!sbEmails.toString().isEmpty()) {
                    sbEmails.append("\n");
                }
                sbEmails.append(_agenda.getSecondEmail());
            }

            hospitalAddress.setText(address.toString());
            textViewEmail.setText(sbEmails.toString());

            // A phone view is hidden when its number is empty, and its text is set only when a
            // number exists.
            phoneMain.setVisibility(StringUtil.isNullOrEmpty(_agenda.getHospitalPhone()) ? View.GONE : View.VISIBLE);
            phoneSecond.setVisibility(StringUtil.isNullOrEmpty(_agenda.getHospitalPhoneB()) ? View.GONE : View.VISIBLE);
            // The email view is hidden when neither email was present.
            textViewEmail.setVisibility(!sbEmails.toString().isEmpty() ? View.VISIBLE : View.GONE);

            if (!StringUtil.isNullOrEmpty(_agenda.getHospitalPhone())) {
                phoneMain.setText(_agenda.getHospitalPhone());
            }

            if (!StringUtil.isNullOrEmpty(_agenda.getHospitalPhoneB())) {
                phoneSecond.setText(_agenda.getHospitalPhoneB());
            }
        }
    }
}
