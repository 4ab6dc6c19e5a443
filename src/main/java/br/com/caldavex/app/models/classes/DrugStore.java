/*
 * Realm record of one store: id, name, email, picture URL, an Address, a list of Phone entries and
 * coverage text. It also implements Serializable. Two public string constants serve as fixed keys.
 * Every other member is a plain getter or setter with no checks.
 */
package br.com.caldavex.app.models.classes;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public class DrugStore extends RealmObject implements Serializable {

    public static final String EXTRA_DRUGS_STORE = "extra-drug-store";
    public static final String EXTRA_IDS = "extra-drug-store-ids";

    private long id;
    private String name;
    private String email;
    private String pictureUrl;
    /**
     * Neither the address nor the phone list is created here, so both read as null on a new object
     * until their setters are called.
     */
    private Address address;
    private RealmList<Phone> phones;
    /**
     * Free text; this class checks no format for it.
     */
    private String coverage;

    public DrugStore() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public RealmList<Phone> getPhones() {
        return phones;
    }

    public void setPhones(RealmList<Phone> phones) {
        this.phones = phones;
    }

    public String getCoverage() {
        return coverage;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }
}
