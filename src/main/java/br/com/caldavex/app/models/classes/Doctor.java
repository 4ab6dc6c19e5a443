/*
 * Serializable doctor record with a name, a registration code, a type and a crmUf string. It
 * converts to and from a JSONObject using the four key constants declared at the top. The type is
 * kept as the enum constant's name, so JSON read in and written out carries the same text.
 */
package br.com.caldavex.app.models.classes;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Doctor implements Serializable {

    private static final String nameKey = "name";
    private static final String codeKey = "crmCode";
    private static final String crmTypeKey = "crmType";
    private static final String crmUfKey = "crmUf";

    private String name;
    private String crmCode;
    private String crmType;
    private String crmUf;

    public Doctor() {
    }

    /**
     * optString gives an empty string for a missing key instead of throwing, so any field may end
     * up empty; an empty type then makes getCrmType throw.
     */
    public Doctor(JSONObject source) {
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
     * valueOf needs the stored text to match a constant name exactly. For example, "CRO" gives
     * CRO, while empty or unknown text throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    public Type getCrmType() {
        return Type.valueOf(this.crmType);
    }

    /**
     * Stores name(), not getCode(), so the JSON holds "CRF" rather than 3.
     */
    public void setCrmType(Type crmType) {
        this.crmType = crmType.name();
    }

    public String getCrmUf() {
        return crmUf;
    }

    public void setCrmUf(String crmUf) {
        this.crmUf = crmUf;
    }

    /**
     * Writes the same four keys the constructor reads, so the output can rebuild an equal Doctor.
     * A JSONException is only printed, and the object built so far is returned.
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

    /**
     * Each constant carries a numeric code, 1 to 3 in declaration order, but this class persists
     * only the name.
     */
    public enum Type {
        CRM(1), CRO(2), CRF(3);

        private int code;

        Type(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

}
