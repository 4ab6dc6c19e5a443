/*
 * Realm record of one drug presentation: text fields for info, benefits, ean, search text and
 * diferenciado, a numeric drugId, a link to a Drug and a list of SaleDrug stores. drugId and the
 * drug link are set separately, and nothing here keeps them in agreement. toString returns info,
 * and dummy builds an unsaved placeholder with id -1.
 */
package br.com.caldavex.app.models.classes;

import io.realm.RealmList;
import io.realm.RealmObject;

public class DrugInfo extends RealmObject {

    private long id;

    /**
     * Boxed Long behind a primitive getter, so getDrugId throws NullPointerException if setDrugId
     * was never called.
     */
    private Long drugId;

    private String info;
    private String benefits;
    private String ean;
    private String searchText;
    private String diferenciado;

    private Drug drug;

    /**
     * Not created here, so getStores returns null on a new object until setStores is called.
     */
    private RealmList<SaleDrug> stores;

    public DrugInfo() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getDrugId() {
        return drugId;
    }

    public void setDrugId(long drugId) {
        this.drugId = drugId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public Drug getDrug() {
        return drug;
    }

    public void setDrug(Drug drug) {
        this.drug = drug;
    }

    public String getBenefits() {
        return benefits;
    }

    public void setBenefits(String benefits) {
        this.benefits = benefits;
    }

    public String getEan() {
        return ean;
    }

    public void setEan(String ean) {
        this.ean = ean;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public String getDiferenciado() {
        return diferenciado;
    }

    public void setDiferenciado(String diferenciado) {
        this.diferenciado = diferenciado;
    }

    public RealmList<SaleDrug> getStores() {
        return stores;
    }

    public void setStores(RealmList<SaleDrug> stores) {
        this.stores = stores;
    }

    @Override
    public String toString() {
        return info;
    }

    /**
     * Sets only id -1 and the prompt text. The drug link, drugId and stores stay unset, so
     * getDrugId on the placeholder throws.
     */
    public static DrugInfo dummy() {
        DrugInfo drugInfo = new DrugInfo();
        drugInfo.setId(-1);
        drugInfo.setInfo("Selecione a apresentação");
        return drugInfo;
    }

}
