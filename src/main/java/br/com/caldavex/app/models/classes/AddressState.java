/*
 * A Realm state identified by its UF text rather than a numeric id, with a shared placeholder for
 * when no state has been chosen.
 */
package br.com.caldavex.app.models.classes;

import io.realm.RealmObject;

public class AddressState extends RealmObject {

  public static final String EXTRA_UF = "extra-state-uf";
  private static final AddressState DUMMY = new AddressState();

  static {
    DUMMY.setUf("UF do CRM");
    DUMMY.setName("");
  }

  private String uf; // UF is the state acronym
  private String name;

  public AddressState() { }

  public String getUf() {
    return uf;
  }

  public void setUf(String uf) {
    this.uf = uf;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return this.uf;
  }

  // Dummy

  public static AddressState dummy() {
    return DUMMY;
  }

}
