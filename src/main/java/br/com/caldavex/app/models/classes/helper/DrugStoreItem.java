/*
 * Pairs a DrugStore with a price and a link. It is a mutable holder whose constructor sets all
 * three fields, with plain getters and setters.
 */
package br.com.caldavex.app.models.classes.helper;

import br.com.caldavex.app.models.classes.DrugStore;

import java.math.BigInteger;

public class DrugStoreItem {


    private DrugStore drugStore;
    /**
     * Holds whole cents as a BigInteger, so 1999 means 19.99 units. Fractional cents cannot be
     * represented.
     */
    private BigInteger priceInCents;
    private String linkUrl;

    public DrugStoreItem(DrugStore drugStore, BigInteger priceInCents, String linkUrl) {
        this.drugStore = drugStore;
        this.priceInCents = priceInCents;
        this.linkUrl = linkUrl;
    }

    public DrugStore getDrugStore() {
        return drugStore;
    }

    public void setDrugStore(DrugStore drugStore) {
        this.drugStore = drugStore;
    }

    public BigInteger getPriceInCents() {
        return priceInCents;
    }

    public void setPriceInCents(BigInteger priceInCents) {
        this.priceInCents = priceInCents;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
