/*
 * Declares the accessor pairs through which Realm reads and writes each persisted field of a
 * medical agenda entry. Each field has a realmGet$ getter and a realmSet$ setter named after it.
 * The fields cover a doctor, a specialty, two emails, a hospital address with two phones, and a
 * secretary's name, all as strings except the id.
 */
package io.realm;

public interface AgendaMedicaRealmProxyInterface {
    /**
     * The id is a primitive long, so it can never be null, while every String field below may hold
     * null when no value was stored.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$cpf();
    public void realmSet$cpf(String value);
    public String realmGet$mainEmail();
    public void realmSet$mainEmail(String value);
    public String realmGet$secondEmail();
    public void realmSet$secondEmail(String value);
    public String realmGet$especialidade();
    public void realmSet$especialidade(String value);
    public String realmGet$doctorName();
    public void realmSet$doctorName(String value);
    /**
     * The hospital address is kept as separate flat strings rather than a linked object, so each
     * part is read and written on its own.
     */
    public String realmGet$hospitalName();
    public void realmSet$hospitalName(String value);
    public String realmGet$hospitalNumber();
    public void realmSet$hospitalNumber(String value);
    public String realmGet$hospitalStreet();
    public void realmSet$hospitalStreet(String value);
    public String realmGet$hospitalNeighborhood();
    public void realmSet$hospitalNeighborhood(String value);
    public String realmGet$hospitalComplement();
    public void realmSet$hospitalComplement(String value);
    public String realmGet$hospitalCep();
    public void realmSet$hospitalCep(String value);
    public String realmGet$hospitalCity();
    public void realmSet$hospitalCity(String value);
    public String realmGet$hospitalState();
    public void realmSet$hospitalState(String value);
    public String realmGet$hospitalPhone();
    public void realmSet$hospitalPhone(String value);
    public String realmGet$hospitalPhoneB();
    public void realmSet$hospitalPhoneB(String value);
    public String realmGet$secretariaName();
    public void realmSet$secretariaName(String value);
}
