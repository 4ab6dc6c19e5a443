/*
 * Declares a realmGet$ and realmSet$ pair for each stored address field, from street through
 * coordinates.
 */
package io.realm;

public interface AddressRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$street();
    public void realmSet$street(String value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$complement();
    public void realmSet$complement(String value);
    public String realmGet$neighborhood();
    public void realmSet$neighborhood(String value);
    /**
     * City and state are plain strings here, not links to AddressCity or AddressState objects.
     */
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$zipCode();
    public void realmSet$zipCode(String value);
    /**
     * Coordinates use boxed Double, so unlike the primitive long id they can be null.
     */
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
}
