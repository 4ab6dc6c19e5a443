/*
 * Declares the Realm accessors for a phone entry: an id, type, number and ddd strings, and a
 * nullable isWhatsApp flag.
 */
package io.realm;

public interface PhoneRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$ddd();
    public void realmSet$ddd(String value);
    /**
     * isWhatsApp is a boxed Boolean, so it may be null as well as true or false.
     */
    public Boolean realmGet$isWhatsApp();
    public void realmSet$isWhatsApp(Boolean value);
}
