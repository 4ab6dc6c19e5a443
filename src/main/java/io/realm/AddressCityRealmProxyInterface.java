/*
 * Declares paired accessors for a city's id, name and linked AddressState, read via realmGet$ and
 * written via realmSet$.
 */
package io.realm;

import br.com.caldavex.app.models.classes.AddressState;

public interface AddressCityRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public AddressState realmGet$state();
    public void realmSet$state(AddressState value);
}
