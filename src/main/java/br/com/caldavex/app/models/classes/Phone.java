/*
 * Phone is a stored phone record, kept through Realm, that is filled from a JSON object, written
 * back to JSON and formatted for display. Every public getter and setter goes through a
 * realmGet$/realmSet$ pair instead of touching the fields directly. A managed proxy subclass can
 * override that pair, while a plain instance just reads and writes the fields. The phone type is
 * kept as the text name of a PhoneType constant, not as the enum itself.
 */
package br.com.caldavex.app.models.classes;

import br.com.caldavex.app.models.classes.enums.PhoneType;

import io.realm.PhoneRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Phone extends RealmObject implements Serializable, PhoneRealmProxyInterface {

    //region Properties
    private long id;
    private String type;
    private String ddd;
    private String number;
    private Boolean isWhatsApp;
    //endregion

    //region Keys
    private static final String idKey = "id";
    private static final String numberKey = "number";
    private static final String dddKey = "ddd";
    private static final String typeKey = "type";
    private static final String isWhatsAppKey = "isWhatsApp";
    //endregion

    //region Getters and setters
    public long getId() {return realmGet$id();}
    public void setId(long id) {realmSet$id(id);}

    /**
     * Throws IllegalArgumentException unless the stored text is exactly a PhoneType constant name.
     * A Phone parsed from JSON without a type holds an empty string and fails here.
     */
    public PhoneType getType() {return PhoneType.valueOf(realmGet$type());}
    public void setType(PhoneType type) {realmSet$type(type.name());}

    public String getDdd() {return realmGet$ddd();}
    public void setDdd(String ddd) {realmSet$ddd(ddd);}

    public String getNumber() {return realmGet$number();}
    public void setNumber(String number) {realmSet$number(number);}

    public Boolean isWhatsApp() {return realmGet$isWhatsApp();}
    //endregion

    //region Constructors
    public Phone() {
        // The cast and context injection run only when this object is a proxy subclass; a plain
        // new Phone() skips them.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    public Phone(JSONObject jsonPhone) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Missing keys fall back to the opt defaults: 0 for id, an empty string for the text
        // fields and false for isWhatsApp.
        realmSet$id(jsonPhone.optLong(idKey));
        realmSet$type(jsonPhone.optString(typeKey));
        realmSet$ddd(jsonPhone.optString(dddKey));
        realmSet$number(jsonPhone.optString(numberKey));
        realmSet$isWhatsApp(jsonPhone.optBoolean(isWhatsAppKey));
    }
    //endregion

    //region Public methods
    @Override
    public String toString() {
        // Splits the number after its fourth character, so ddd "11" and number "98765432" give
        // "(11) 9876-5432". A number shorter than four characters throws
        // StringIndexOutOfBoundsException.
        return String.format("(%s) %s-%s", realmGet$ddd(), realmGet$number().substring(0, 4), realmGet$number().substring(4));
    }

    /**
     * Writes id, number, ddd and type under the same keys the JSON constructor reads; isWhatsApp
     * is not written.
     */
    public JSONObject toJSONObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put(idKey, this.realmGet$id());
            obj.put(numberKey, this.realmGet$number());
            obj.put(dddKey, this.realmGet$ddd());
            obj.put(typeKey, this.realmGet$type());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
    //endregion

    @Override
    public String realmGet$ddd() {
        return ddd;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public Boolean realmGet$isWhatsApp() {
        return isWhatsApp;
    }

    @Override
    public String realmGet$number() {
        return number;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$ddd(String ddd) {
        this.ddd = ddd;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$isWhatsApp(Boolean isWhatsApp) {
        this.isWhatsApp = isWhatsApp;
    }

    @Override
    public void realmSet$number(String number) {
        this.number = number;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
