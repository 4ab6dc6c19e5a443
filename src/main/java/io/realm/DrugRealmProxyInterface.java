/*
 * Declares the Realm accessors for a drug's persisted fields: an id, a nullable Integer
 * codeServer, a name, a status and a sellOnline flag.
 */
package io.realm;

public interface DrugRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * codeServer and sellOnline are boxed types, so either may be null.
     */
    public Integer realmGet$codeServer();
    public void realmSet$codeServer(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public Boolean realmGet$sellOnline();
    public void realmSet$sellOnline(Boolean value);
}
