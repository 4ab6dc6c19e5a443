/*
 * Declares the Realm accessors for a drug store. It holds a name, a picture URL, an email and a
 * coverage string, plus links to a list of phones and one address.
 */
package io.realm;

import br.com.caldavex.app.models.classes.Address;
import br.com.caldavex.app.models.classes.Phone;

public interface DrugStoreRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$pictureUrl();
    public void realmSet$pictureUrl(String value);
    /**
     * phones is a RealmList of Phone objects, so a store can hold several numbers.
     */
    public RealmList<Phone> realmGet$phones();
    public void realmSet$phones(RealmList<Phone> value);
    public String realmGet$email();
    public void realmSet$email(String value);
    /**
     * address links to a single Address object rather than flat strings.
     */
    public Address realmGet$address();
    public void realmSet$address(Address value);
    public String realmGet$coverage();
    public void realmSet$coverage(String value);
}
