/*
 * Declares the Realm accessors for a daily patient record with an id, a long timeStamp, an
 * observation string and a list of answer entries.
 */
package io.realm;

import br.com.caldavex.app.models.classes.DailyPatienteAsk;

public interface DailyPatienteRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$timeStamp();
    public void realmSet$timeStamp(long value);
    /**
     * The list links to DailyPatienteAsk objects, and each of them holds one key and value pair.
     */
    public RealmList<DailyPatienteAsk> realmGet$list();
    public void realmSet$list(RealmList<DailyPatienteAsk> value);
    public String realmGet$observation();
    public void realmSet$observation(String value);
}
