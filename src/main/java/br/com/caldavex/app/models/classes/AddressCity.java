/*
 * A Realm city that belongs to an AddressState, plus a shared placeholder city. The placeholder
 * has id -1 and links to AddressState's own placeholder.
 */
package br.com.caldavex.app.models.classes;

import io.realm.RealmObject;

public class AddressCity extends RealmObject {

  public static final String EXTRA_ID = "extra-city-id";
  private static final AddressCity DUMMY = new AddressCity(); // dummy instance

  static {
    DUMMY.setId(-1);
    DUMMY.setName("Cidade");
    DUMMY.setState(AddressState.dummy());
  }

  private long id;
  private String name;
  private AddressState state;

  public AddressCity() { }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public AddressState getState() {
    return this.state;
  }

  public void setState(AddressState state) {
    this.state = state;
  }

  /**
   * Returns the name alone, so the result is null until setName is called.
   */
  @Override
  public String toString() {
    return this.name;
  }

  // Dummy

  public static AddressCity dummy() {
    return DUMMY;
  }

}
