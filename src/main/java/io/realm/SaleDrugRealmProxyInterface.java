/*
 * Declares the Realm accessors for a store offer: an id, a link URL, a link to one DrugStore and a
 * long drugIid.
 */
package io.realm;

import br.com.caldavex.app.models.classes.DrugStore;

public interface SaleDrugRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$linkUrl();
    public void realmSet$linkUrl(String value);
    public DrugStore realmGet$drugStore();
    public void realmSet$drugStore(DrugStore value);
    /**
     * drugIid is a primitive long, so it is never null.
     */
    public long realmGet$drugIid();
    public void realmSet$drugIid(long value);
}
