/*
 * Declares paired accessors for a neighborhood's id, name and linked AddressCity, read via
 * realmGet$ and written via realmSet$.
 */
package io.realm;

import br.com.caldavex.app.models.classes.AddressCity;

public interface AddressNeighborhoodRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public AddressCity realmGet$city();
    public void realmSet$city(AddressCity value);
}
