/*
 * Declares the Realm accessors for a doctor's name and three CRM strings (code, UF and type). It
 * has no id field, unlike the other interfaces here.
 */
package io.realm;

public interface DoctorRealmRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$crmCode();
    public void realmSet$crmCode(String value);
    public String realmGet$crmUf();
    public void realmSet$crmUf(String value);
    public String realmGet$crmType();
    public void realmSet$crmType(String value);
}
