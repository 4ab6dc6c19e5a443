/*
 * SaleDrug ties a drug id to a DrugStore and a link URL, stored as a Realm object. Getters and
 * setters route through realmGet$/realmSet$ so a managed proxy can supply the values; on a plain
 * instance those methods just read and write the fields. The drug id lives in the field drugIid,
 * which getDrugId and setDrugId expose under the name drugId.
 */
package br.com.caldavex.app.models.classes;

import io.realm.RealmObject;
import io.realm.SaleDrugRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SaleDrug extends RealmObject implements SaleDrugRealmProxyInterface {

    //region Properties
    private long id;
    private long drugIid;
    private String linkUrl;
    /**
     * Held as a reference to another stored object rather than as an id.
     */
    private DrugStore drugStore;
    //endregion

    //region Getters and setters

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setDrugId(long drugId) {
        realmSet$drugIid(drugId);
    }

    public long getDrugId() {
        return realmGet$drugIid();
    }

    public DrugStore getDrugStore() {
        return realmGet$drugStore();
    }

    public void setDrugStore(DrugStore drugStore) {
        realmSet$drugStore(drugStore);
    }

    public String getLinkUrl() {
        return realmGet$linkUrl();
    }

    public void setLinkUrl(String linkUrl) {
        realmSet$linkUrl(linkUrl);
    }
    //endregion

    //region Constructors
    public SaleDrug() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Context injection runs before the four setters, so on a proxy they write with its context
     * already in place.
     */
    public SaleDrug(long id, long drugId, DrugStore drugStore, String linkUrl) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$drugIid(drugId);
        realmSet$drugStore(drugStore);
        realmSet$linkUrl(linkUrl);
    }
    //endregion

    @Override
    public long realmGet$drugIid() {
        return drugIid;
    }

    @Override
    public DrugStore realmGet$drugStore() {
        return drugStore;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$linkUrl() {
        return linkUrl;
    }

    @Override
    public void realmSet$drugIid(long drugIid) {
        this.drugIid = drugIid;
    }

    @Override
    public void realmSet$drugStore(DrugStore drugStore) {
        this.drugStore = drugStore;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$linkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
