/*
 * Declares the Realm accessors for extended drug information. It holds text fields, a list of
 * store offers and a link to one Drug object.
 */
package io.realm;

import br.com.caldavex.app.models.classes.Drug;
import br.com.caldavex.app.models.classes.SaleDrug;

public interface DrugInfoRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * drugId is a nullable Long that is kept apart from the drug link below, so the two are set
     * separately.
     */
    public Long realmGet$drugId();
    public void realmSet$drugId(Long value);
    public String realmGet$ean();
    public void realmSet$ean(String value);
    public String realmGet$info();
    public void realmSet$info(String value);
    public String realmGet$benefits();
    public void realmSet$benefits(String value);
    public String realmGet$searchText();
    public void realmSet$searchText(String value);
    /**
     * stores links to SaleDrug entries, so one info record can hold offers from several stores.
     */
    public RealmList<SaleDrug> realmGet$stores();
    public void realmSet$stores(RealmList<SaleDrug> value);
    public String realmGet$diferenciado();
    public void realmSet$diferenciado(String value);
    public Drug realmGet$drug();
    public void realmSet$drug(Drug value);
}
