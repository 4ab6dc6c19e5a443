/*
 * UserDrug is a plain object for a drug on a user's list, with an optional Doctor and a patology.
 * It is read from a JSON object and written back by toJSONObject under the same keys. The patology
 * is stored as the text name of a Patology constant and converted only on read, so the JSON value
 * passes through unchanged. The nested Doctor is parsed and serialized by its own JSON methods.
 */
package br.com.caldavex.app.models.classes;

import android.util.Log;

import br.com.caldavex.app.utils.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDrug {

    //region Constants
    public static final String EXTRA_ID = "extra-user-drug-id";
    //endregion

    //region Keys
    private static final String idKey = "key";
    private static final String patologyKey = "patology";
    private static final String doctorKey = "doctor";
    private static final String drugIdKey = "drugId";
    private static final String nameKey = "name";
    private static final String infoKey = "info";
    private static final String benefitsKey = "benefits";
    private static final String eanKey = "ean";
    private static final String searchTextKey = "searchText";
    private static final String diferenciadoKey = "diferenciado";
    private static final String statusKey = "status";
    private static final String sellOnlineKey = "sellOnline";
    private static final String codeServerKey = "codeServer";
    //endregion

    //region Properties
    private long id;
    private Doctor doctor;
    private String patology;
    /**
     * Boxed, but after JSON parsing drugId and codeServer hold 0 rather than null when the key is
     * missing, because optLong returns a primitive default.
     */
    private Long drugId;
    private String name;
    private String info;
    private String benefits;
    private String ean;
    private String searchText;
    private String diferenciado;
    private String status;
    private Boolean sellOnline;
    private Long codeServer;
    //endregion

    //region Getters and setters
    public long getId() {return id;}
    public void setId(long id) {this.id = id;}
    public Doctor getDoctor() {return doctor;}
    public void setDoctor(Doctor doctor) {this.doctor = doctor;}
    /**
     * The stored string must be a constant name such as "ARTHROSIS", not a label like "Artrose".
     * valueOf throws otherwise. With none stored (null, or empty as parsing a drug without one
     * gives), the result is null.
     */
    public Patology getPatology() {return StringUtil.isNullOrEmpty(patology) ? null : Patology.valueOf(patology);}
    /**
     * Stores the constant name, for example ARTHROSIS, which getPatology reads back; a null
     * argument throws NullPointerException.
     */
    public void setPatology(Patology patology) {this.patology = patology.name();}
    public Long getDrugId() {return drugId;}
    public void setDrugId(Long drugId) {this.drugId = drugId;}
    public String getName() {return name;}
    public void setName(String name) {this.name = name;}
    public String getInfo() {return info;}
    public void setInfo(String info) {this.info = info;}
    public String getBenefits() {return benefits;}
    public void setBenefits(String benefits) {this.benefits = benefits;}
    public String getEan() {return ean;}
    public void setEan(String ean) {this.ean = ean;}
    public String getSearchText() {return searchText;}
    public void setSearchText(String searchText) {this.searchText = searchText;}
    public String getDiferenciado() {return diferenciado;}
    public void setDiferenciado(String diferenciado) {this.diferenciado = diferenciado;}
    public String getStatus() {return status;}
    public void setStatus(String status) {this.status = status;}
    public Boolean getSellOnline() {return sellOnline;}
    public void setSellOnline(Boolean sellOnline) {this.sellOnline = sellOnline;}
    public Long getCodeServer() {return codeServer;}
    public void setCodeServer(Long codeServer) {this.codeServer = codeServer;}

    /**
     * Stores the string unchecked. getPatology later throws if it is neither empty nor a Patology
     * constant name.
     */
    public void setPatology(String patology) {
        this.patology = patology;
    }
    //endregion

    //region Constructors
    public UserDrug(JSONObject jsonUserDrug) {
        // Each opt call substitutes a default for a missing key: 0 for the numbers, an empty
        // string for text and false for sellOnline.
        id = jsonUserDrug.optLong(idKey);
        drugId = jsonUserDrug.optLong(drugIdKey);
        name = jsonUserDrug.optString(nameKey);
        info = jsonUserDrug.optString(infoKey);
        benefits = jsonUserDrug.optString(benefitsKey);
        ean = jsonUserDrug.optString(eanKey);
        searchText = jsonUserDrug.optString(searchTextKey);
        diferenciado = jsonUserDrug.optString(diferenciadoKey);
        status = jsonUserDrug.optString(statusKey);
        sellOnline = jsonUserDrug.optBoolean(sellOnlineKey);
        codeServer = jsonUserDrug.optLong(codeServerKey);
        patology = jsonUserDrug.optString(patologyKey);

        JSONObject doctorObj = jsonUserDrug.optJSONObject(doctorKey);
        // Logs the raw doctor object, or null, at error level on every construction.
        Log.e("doctorObj", "doctorObj " + doctorObj);
        // doctor stays null when the key is missing or not an object, and toJSONObject then leaves
        // the doctor key out.
        if (doctorObj != null)
            doctor = new Doctor(doctorObj);
    }

    /**
     * Leaves every field null or 0, so getPatology returns null until a patology is set.
     */
    public UserDrug() { }
    //endregion

    //region Public methods
    public JSONObject toJSONObject() {
        // A JSONException is printed and the object built so far is still returned, so callers
        // always get a non-null result.
        JSONObject obj = new JSONObject();
        try {
            obj.put(idKey, id);
            obj.put(patologyKey, patology);
            obj.put(drugIdKey, drugId);
            obj.put(nameKey, name);
            obj.put(infoKey, info);
            obj.put(benefitsKey, benefits);
            obj.put(eanKey, ean);
            obj.put(searchTextKey, searchText);
            obj.put(diferenciadoKey, diferenciado);
            obj.put(statusKey, status);
            obj.put(sellOnlineKey, sellOnline);
            obj.put(codeServerKey, codeServer);
            obj.put(diferenciadoKey, diferenciado);
            if (doctor != null) obj.put(doctorKey, doctor.toJSONObject());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
    //endregion

    //region Enum
    public enum Patology {
        OTHER("Outros"),
        ARTHROSIS("Artrose"),
        OSTEOARTHRITIS("Osteoartrite"),
        BENIGN_PROSTATIC_HYPERPLASIA("Hiperplasia Prostática Benigna"),
        NEUROPATHIC_PAIN("Dor Neuropática"),
        OSTEOPOROSIS("Osteoporose"),
        FIBROMYALGIA("Fibromialgia");

        /**
         * Text for display only; Patology.valueOf never matches against it.
         */
        private String label;

        Patology(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }
    //endregion
}
