package br.com.caldavex.app.models.classes;

import io.realm.RealmObject;

public class AddressNeighborhood extends RealmObject {

  public static final String EXTRA_ID = "extra-neighborhood-id";
  private static final AddressNeighborhood DUMMY = new AddressNeighborhood(); // dummy instance

  static {
    DUMMY.setId(-1);
    DUMMY.setName("Bairro");
    DUMMY.setCity(AddressCity.dummy());
  }

  private long id; // 8 bytes
  private String name;
  private AddressCity city;

  public AddressNeighborhood() { }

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

  public AddressCity getCity() {
    return city;
  }

  public void setCity(AddressCity city) {
    this.city = city;
  }

  @Override
  public String toString() {
    return this.name;
  }

  // Dummy

  public static AddressNeighborhood dummy() {
    return DUMMY;
  }

  /**
   * Builds a new unmanaged instance on each call. Its id is 0, which sets it apart from the shared
   * sentinel's -1, and its city is left null.
   */
  public static AddressNeighborhood dummy(String name) {
    AddressNeighborhood neighborhood = new AddressNeighborhood();
    neighborhood.setId(0);
    neighborhood.setName(name);
    return neighborhood;
  }

}
