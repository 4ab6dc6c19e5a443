/*
 * Declares the Realm getter and setter pairs for an alarm's persisted fields: an id, date, drug,
 * dose and hour as strings, plus interval, day count and active flag.
 */
package io.realm;

public interface AlarmRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$drug();
    public void realmSet$drug(String value);
    public String realmGet$dose();
    public void realmSet$dose(String value);
    public String realmGet$hour();
    public void realmSet$hour(String value);
    /**
     * gap and days are boxed Integer values, so they can be null, and each has a separate String
     * field (gapStr, daysStr) stored alongside it.
     */
    public Integer realmGet$gap();
    public void realmSet$gap(Integer value);
    public String realmGet$gapStr();
    public void realmSet$gapStr(String value);
    public Integer realmGet$days();
    public void realmSet$days(Integer value);
    public String realmGet$daysStr();
    public void realmSet$daysStr(String value);
    /**
     * The active flag is a boxed Boolean, so it has three states: true, false or null.
     */
    public Boolean realmGet$active();
    public void realmSet$active(Boolean value);
}
