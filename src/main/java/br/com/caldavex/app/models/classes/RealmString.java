/*
 * RealmString wraps a single string in a storable Realm object. The value is reached through the
 * realmGet$/realmSet$ pair, so a managed proxy can supply its own storage while a plain instance
 * uses the field.
 */
package br.com.caldavex.app.models.classes;

import io.realm.RealmObject;
import io.realm.RealmStringRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmString extends RealmObject implements RealmStringRealmProxyInterface {

    //region Properties
    private String stringValue;
    //endregion

    //region Getters and setters
    public String getStringValue() {return realmGet$stringValue();}
    public void setStringValue(String stringValue) {realmSet$stringValue(stringValue);}
    //endregion

    //region Constructors
    public RealmString() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The value is set through realmSet$stringValue only after any proxy context is injected, so
     * the write goes to whichever storage this instance uses.
     */
    public RealmString(String stringValue) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$stringValue(stringValue);
    }
    //endregion

    @Override
    public String realmGet$stringValue() {
        return stringValue;
    }

    @Override
    public void realmSet$stringValue(String stringValue) {
        this.stringValue = stringValue;
    }
}
