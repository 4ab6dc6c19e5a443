/*
 * Realm-persisted twin of Doctor, with the same four text fields, key names and JSON conversion in
 * both directions. It reuses Doctor.Type for the registration type, stored as the constant's name.
 * Keeping the keys identical lets JSON produced by either class be read by the other.
 */
package br.com.caldavex.app.models.classes;

import io.realm.RealmObject;

import org.json.JSONException;
import org.json.JSONObject;

public class DoctorRealm extends RealmObject {

    private static final String nameKey = "name";
    private static final String codeKey = "crmCode";
    private static final String crmTypeKey = "crmType";
    private static final String crmUfKey = "crmUf";

    private String name;
    private String crmCode;
    private String crmType;
    private String crmUf;

    public DoctorRealm() {
    }

    /**
     * Missing keys become empty strings through optString, so a partial object still builds, but
     * getCrmType will later throw on an empty type.
     */
    public DoctorRealm(JSONObject source) {
        this.crmCode = source.optString(codeKey);
        this.name = source.optString(nameKey);
        this.crmType = source.optString(crmTypeKey);
        this.crmUf = source.optString(crmUfKey);
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCrmCode() {
        return crmCode;
    }

    public void setCrmCode(String crmCode) {
        this.crmCode = crmCode;
    }

    /**
     * The stored text must equal a Doctor.Type constant name exactly; anything else throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public Doctor.Type getCrmType() {
        return Doctor.Type.valueOf(this.crmType);
    }

    public void setCrmType(Doctor.Type crmType) {
        this.crmType = crmType.name();
    }

    public String getCrmUf() {
        return crmUf;
    }

    public void setCrmUf(String crmUf) {
        this.crmUf = crmUf;
    }

    /**
     * Emits the same keys the JSON constructor reads. On JSONException it prints the stack trace
     * and still returns the partly filled object.
     */
    public JSONObject toJSONObject(){
        JSONObject json = new JSONObject();
        try {
            json.put(codeKey, this.crmCode);
            json.put(nameKey, this.name);
            json.put(crmTypeKey, this.crmType);
            json.put(crmUfKey, this.crmUf);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

}
