/*
 * Declares the Realm getter and setter pairs for an appointment's persisted fields, all strings
 * apart from the id.
 */
package io.realm;

public interface AppointmentRealmProxyInterface {
    /**
     * Unlike most ids in this package, this one is a boxed Long, so it may be null.
     */
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$doctor();
    public void realmSet$doctor(String value);
    public String realmGet$doctorSpecialty();
    public void realmSet$doctorSpecialty(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$hour();
    public void realmSet$hour(String value);
    public String realmGet$note();
    public void realmSet$note(String value);
}
