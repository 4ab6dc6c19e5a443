/*
 * Main diary screen with a header for picking a date and a grid of DailyPatienteMenu entries.
 * Tapping any entry other than REPORT opens DailyPatientAskActivity, passing the entry, its
 * position and the chosen date. REPORT opens SelectReportActivity for a result. On a successful
 * result, the chosen date range and report types become views that are rendered into a PDF. The
 * PDF is written under the app's external files directory and offered through a share chooser with
 * a FileProvider uri.
 */
package br.com.caldavex.app.flow.fragments;

import android.Manifest;
import android.content.Intent;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import br.com.caldavex.app.R;
import br.com.caldavex.app.ZDApplication;
import br.com.caldavex.app.flow.DailyPatientAskActivity;
import br.com.caldavex.app.flow.SelectReportActivity;
import br.com.caldavex.app.models.adapters.MenuDailyPacienteAdapter;
import br.com.caldavex.app.models.classes.User;
import br.com.caldavex.app.models.classes.enums.DailyPatienteMenu;
import br.com.caldavex.app.models.factories.ReportsFactory;
import br.com.caldavex.app.models.views.DatePickerFragment;
import br.com.caldavex.app.models.views.HeaderDateNavigationDialyPatienteView;
import br.com.caldavex.app.utils.PdfUtil;
import br.com.caldavex.app.utils.PermissionUtil;
import br.com.caldavex.app.utils.ReportUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class DailyPatientFragment extends ZDFragment implements DatePickerFragment.DatePickerFragmentListener {

    public static final String TAG = DailyPatientFragment.class.getSimpleName();

    private View mainView;

    @BindView(R.id.navigation_date)
    protected HeaderDateNavigationDialyPatienteView mDateNavigation;
    @BindView(R.id.grid_menu_daily)
    protected GridView mGridView;

    /**
     * Changed by the header and by the date picker, and sent unchanged as the "date" extra to the
     * question screen.
     */
    private Date currentDate = new Date();

    private MenuDailyPacienteAdapter mAdapter;

    public static ZDFragment newInstance(boolean backButtonVisible) {
        DailyPatientFragment menuFragment = new DailyPatientFragment();
        menuFragment.setBackButtonVisible(backButtonVisible);
        return menuFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_daily_patient, container, false);
        ButterKnife.bind(this, mainView);
        return mainView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The confirm button is hidden, in line with the empty onClickConfirme below.
        mDateNavigation.setShowButtonOk(false);
        mDateNavigation.setDate(currentDate);
        mDateNavigation.setListeer(new HeaderDateNavigationDialyPatienteView.HeaderDateNavigationDialyPatienteViewListener() {
            @Override
            public void changeDate(Date date) {
                currentDate = date;
            }

            @Override
            public void onClickConfirme() {
            }

            @Override
            public void onClickOpenCalendar() {
                DatePickerFragment datePickerFragment = new DatePickerFragment();
                datePickerFragment.setChangeDateListener(DailyPatientFragment.this);
                datePickerFragment.show(getChildFragmentManager(), "datePicker");
            }
        });

        mAdapter = new MenuDailyPacienteAdapter(getActivity());
        mAdapter.setMenuDailyPacienteAdapterListener(new MenuDailyPacienteAdapter.MenuDailyPacienteAdapterListener() {
            @Override
            public void onClick(int position) {
                // The grid position is taken as the DailyPatienteMenu ordinal, so the adapter's
                // item order must match the enum order. The same position goes out as
                // "page_number" for the question pager.
                DailyPatienteMenu type = DailyPatienteMenu.values()[position];

                if (type != DailyPatienteMenu.REPORT) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(DailyPatientAskFragment.PAGE_COMMAND_TAG, type);
                    bundle.putInt("page_number", position);
                    bundle.putSerializable("date", currentDate);

                    Intent intent = new Intent(getContext(), DailyPatientAskActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), SelectReportActivity.class);
                    startActivityForResult(intent, 321);
                }
            }
        });

        mGridView.setAdapter(mAdapter);

        // Storage permissions are requested each time the view is created.
        PermissionUtil.request(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Report extras are read only when the returned result code is SUCCESS_SELECT.
        if (resultCode == SelectReportActivity.SUCCESS_SELECT) {
            // The result intent is expected to carry "date_from", "date_to" and the "reports" list
            // under these keys.
            Date dateFrom = (Date) data.getSerializableExtra("date_from");
            Date dateTo = (Date) data.getSerializableExtra("date_to");
            List<SelectReportActivity.REPORTS_TYPE> reportsType = (List<SelectReportActivity.REPORTS_TYPE>) data.getSerializableExtra("reports");

            loadReports(dateFrom, dateTo, reportsType);
        }
    }

    @Override
    public void onChangeDate(DatePickerFragment pickerFragment, Date date) {
        currentDate = date;
        mDateNavigation.setDate(currentDate);
        pickerFragment.dismiss();
    }

    private void setBackButtonVisible(boolean backButtonVisible) {
    }

    private void loadReports(Date dateFrom, Date dateTo, List<SelectReportActivity.REPORTS_TYPE> reportsType) {

        // The crisis export always uses the CEFALEIA description, whatever report types were
        // chosen.
        String period = FragmentDailyPacienteCrisis.CrisisType.CEFALEIA.description();
        ReportUtils.exportDataCrisis(period, dateFrom, dateTo);
        List<View> reports = ReportsFactory.createReports(getActivity(), dateFrom, dateTo, reportsType);

        User profile = ZDApplication.getSessionManager().getCurrentProfile();

        PdfDocument document = PdfUtil.getPDF(reports);
        // The subject and body name the current profile, with an empty name when no profile is
        // set.
        sendEmail(document, "Diário do paciente " + (profile == null ? "" : profile.getName()));
    }

    private void sendEmail(PdfDocument doc, String msg) {
        try {
            String dest = Objects.requireNonNull(getActivity()).getExternalFilesDir(null).getAbsolutePath()
                    + "/relatorios";
            File file = new File(dest);
            // Reports go to a "relatorios" folder inside the app's external files directory.
            if (!file.exists()) file.mkdir();
            String pdfName = "relatorio.pdf";

            File outputFile = new File(file, pdfName);
            // The same file name is used each time, and FileOutputStream truncates it, so each
            // export replaces the previous relatorio.pdf.
            if (!outputFile.exists()) outputFile.createNewFile();
            // The stream closes automatically, and the finally block closes the PdfDocument even
            // if writing fails.
            try (FileOutputStream out = new FileOutputStream(outputFile)) {
                doc.writeTo(out);
            } finally {
                doc.close();
            }
            File newFile = new File(dest, pdfName);
            // The authority must match a FileProvider declared for the app, with this path
            // exposed, or getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(Objects.requireNonNull(getActivity()), "br.com.caldavex.app.fileprovider", newFile);
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_EMAIL, "");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, msg);
            sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
            sendIntent.setType("application/pdf");
            sendIntent.putExtra(Intent.EXTRA_STREAM, uri);

            Intent shareIntent = Intent.createChooser(sendIntent, "Send your email in:");
            // Lets the app chosen in the chooser read the content uri. setFlags replaces any flags
            // already set.
            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(shareIntent);
        } catch (IOException e) {
            Log.e("Error", "Error " + e.getLocalizedMessage());
            Toast.makeText(getActivity(), e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
