/*
 * Converts a user's medication list to and from the server's XML format. toXML writes one
 * medicamento element per distinct server code, carrying the prescribing doctor's CRM fields.
 * fromXML turns the XML into JSON, handles one or many medicamento entries, and matches each one
 * to a locally stored Drug in Realm, skipping any entry that matches nothing.
 */
package br.com.caldavex.app.utils;

import android.util.Log;

import br.com.caldavex.app.models.classes.Doctor;
import br.com.caldavex.app.models.classes.Drug;
import br.com.caldavex.app.models.classes.UserDrug;
import br.com.caldavex.app.models.classes.enums.Status;
import br.com.caldavex.app.models.realm.RealmPKFactory;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import io.realm.Case;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DrugUtil {


    public static String toXML(List<UserDrug> userDrugList) {

        final StringBuilder xmlBuilder = new StringBuilder();

        xmlBuilder.append("<medicamentos>");

        // A null or empty list yields just the empty root element.
        if (userDrugList != null && !userDrugList.isEmpty()) {

            List<Long> drugIds = new ArrayList<>();

            for (UserDrug userDrug : userDrugList) {

                Long codeServer = userDrug.getCodeServer();
                Log.e("codeServer", "codeServer >>> " + codeServer);
                Log.e("drugIds", "drugIds >>> " + drugIds);
                // Only the first entry for each server code is written: codes 7, 7, 9 produce two
                // elements.
                if (!drugIds.isEmpty() && drugIds.contains(codeServer)) {
                    continue;
                }

                drugIds.add(codeServer);

                Doctor doctor = userDrug.getDoctor();
                // Each entry needs a doctor with a CRM type, or this line and the next ones throw
                // NullPointerException.
                Doctor.Type crmType = doctor.getCrmType();

                xmlBuilder.append("<medicamento ");

                xmlBuilder.append("crm=\"").append(doctor.getCrmCode()).append("\" ");
                xmlBuilder.append("ufcrm=\"").append(doctor.getCrmUf()).append("\" ");
                xmlBuilder.append("tipocrm=\"").append(crmType.getCode()).append("\" ");

                /**ID SERVIDOR*/
                xmlBuilder.append("codlinha=\"");
                xmlBuilder.append(codeServer).append("\" ");

                // The pathology attribute is always written as 1, whatever the entry holds.
                xmlBuilder.append("patologia=\"1\" ");

                xmlBuilder.append(">");
                xmlBuilder.append("</medicamento>");
            }
        }

        xmlBuilder.append("</medicamentos>");

        return xmlBuilder.toString();
    }

    public static List<UserDrug> fromXML(final Realm realm, final String xml) {

        List<UserDrug> userDrugList = new ArrayList<>();

        // A null or empty string returns an empty list.
        if (!StringUtil.isNullOrEmpty(xml)) {

            final XmlToJson xmlToJson = new XmlToJson.Builder(xml).build();
            final JSONObject jsonObject = xmlToJson.toJson();
            RealmPKFactory realmPKFactory = RealmPKFactory.getInstance();
            // An empty <medicamentos></medicamentos> converts to a String, not a JSONObject.
            final Object medications = JSONUtil.get(jsonObject, "medicamentos");
            // When medicamentos is missing or empty, medication ends up null and the list stays
            // empty.
            final Object medication = medications instanceof JSONObject ? JSONUtil.get((JSONObject) medications, "medicamento") : null;

            // XmlToJson gives a single object for one medicamento element and an array for
            // several, so both forms are handled.
            if (medication instanceof JSONObject) {
                DrugUtil.mapDrug(realmPKFactory, realm, userDrugList, (JSONObject) medication);
            } else if (medication instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray) medication;

                for (int i = 0 ; i < jsonArray.length(); i++) {
                    final JSONObject jsonDrug = (JSONObject) JSONUtil.getOrNull(jsonArray, i);
                    DrugUtil.mapDrug(realmPKFactory, realm, userDrugList, jsonDrug);
                }
            }
        }

        return userDrugList;
    }

    private static void mapDrug(RealmPKFactory realmPKFactory, Realm realm, List<UserDrug> userDrugList, JSONObject jsonDrug) {
        final long codLine = JSONUtil.getLong(jsonDrug, "codlinha");
        final long crm = JSONUtil.getLong(jsonDrug, "crm");
        final long crmTypeOrdinal = JSONUtil.getLong(jsonDrug, "tipocrm");
        final String crmUf = (String) JSONUtil.get(jsonDrug, "ufcrm");

        final long patologyOrdinal = JSONUtil.getLong(jsonDrug, "patologia");

        Log.e("patologyOrdinal", "jsonDrug " + jsonDrug);
        Log.e("patologyOrdinal", "patologyOrdinal " + patologyOrdinal);
        Log.e("patologyOrdinal", "values " + UserDrug.Patology.values().length);
        Log.e("codeServer", "values " + codLine);

        String crmCode = String.valueOf(crm);

        Doctor doctor = new Doctor();
        doctor.setCrmCode(crmCode);
        doctor.setCrmUf(crmUf);
        // tipocrm is 1-based: a value n selects Doctor.Type.values()[n - 1], so 0 or a value above
        // the number of types throws ArrayIndexOutOfBoundsException.
        Doctor.Type doctorType = Doctor.Type.values()[(int) (crmTypeOrdinal - 1)];
        doctor.setCrmType(doctorType);

        // The first lookup takes an active drug with the same server code.
        Drug drug = realm.where(Drug.class)
                .equalTo("status", Status.ACTIVE.name())
                .equalTo("codeServer", codLine).findFirst();

        if (drug == null) {
            String codeLineName = (String) JSONUtil.get(jsonDrug, "nomelinha");
            // The fallback matches by name, ignoring case and status; if that fails too, the entry
            // is dropped without an error.
            drug = realm.where(Drug.class)
                    .equalTo("name", codeLineName, Case.INSENSITIVE).findFirst();
            if (drug == null) {
                return;
            }
        }

        // The new UserDrug only goes into the returned list; nothing is written to Realm here.
        UserDrug userDrug = new UserDrug();

        userDrug.setDrugId(drug.getId());
        userDrug.setName(drug.getName());
        userDrug.setSellOnline(drug.isSellOnline());
        userDrug.setDoctor(doctor);
        userDrug.setCodeServer(codLine);

        userDrugList.add(userDrug);
    }
}
