/*
 * Getter and setter pair through which Realm reads and writes stringValue.
 */
package io.realm;

public interface RealmStringRealmProxyInterface {
    public String realmGet$stringValue();
    public void realmSet$stringValue(String value);
}
