/*
 * Declares the Realm accessors for one question-and-answer entry: an id, a String key and a
 * nullable Integer value.
 */
package io.realm;

public interface DailyPatienteAskRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public Integer realmGet$value();
    public void realmSet$value(Integer value);
}
