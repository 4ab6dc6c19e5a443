/*
 * Declares the Realm getter and setter pairs for a crisis record. It holds a list of trigger
 * strings next to a single trigger string, several descriptive strings, and two Date fields.
 */
package io.realm;

import br.com.caldavex.app.models.classes.RealmString;

import java.util.Date;

public interface CrisisRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * triggers is a RealmList of RealmString objects, so each entry is stored as its own object
     * rather than as a plain string.
     */
    public RealmList<RealmString> realmGet$triggers();
    public void realmSet$triggers(RealmList<RealmString> value);
    public String realmGet$trigger();
    public void realmSet$trigger(String value);
    public String realmGet$period();
    public void realmSet$period(String value);
    public String realmGet$locale();
    public void realmSet$locale(String value);
    public String realmGet$itensity();
    public void realmSet$itensity(String value);
    public String realmGet$crisisType();
    public void realmSet$crisisType(String value);
    /**
     * date and day are separate Date fields, and each is read and written on its own.
     */
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public Date realmGet$day();
    public void realmSet$day(Date value);
    public String realmGet$duration();
    public void realmSet$duration(String value);
}
