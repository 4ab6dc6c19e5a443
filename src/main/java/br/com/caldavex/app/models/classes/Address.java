/*
 * A postal address stored in Realm, with optional coordinates, that converts to and from org.json
 * objects. The JSONObject constructor fills every field except id, so id stays 0 until setId is
 * called. toJSONObject writes every field, including id, under the same key names the constructor
 * reads.
 */
package br.com.caldavex.app.models.classes;

import io.realm.RealmObject;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Address extends RealmObject implements Serializable {

  private static final String cityKey = "city";
  private static final String complementKey = "complement";
  private static final String idKey = "id";
  private static final String latitudeKey = "latitude";
  private static final String longitudeKey = "longitude";
  private static final String neighborhoodKey = "neighborhood";
  private static final String numberKey = "number";
  private static final String stateKey = "state";
  private static final String streetKey = "street";
  private static final String zipCodeKey = "zipCode";

  private long id; // 8 bytes
  private String zipCode,
          street,
          number,
          complement,
          neighborhood,
          city,
          state;
  /**
   * Boxed so the value can be null after the no-argument constructor; the JSON constructor never
   * leaves it null.
   */
  private Double latitude;
  private Double longitude;

  public Address() { }

  /**
   * optString gives an empty string, not null, for a missing key. optDouble gives NaN for a
   * missing or non-numeric key, so an input without coordinates yields NaN latitude and longitude.
   */
  public Address(JSONObject object) {
    setZipCode(object.optString("zipCode"));
    setStreet(object.optString("street"));
    setNumber(object.optString("number"));
    setState(object.optString("state"));
    setCity(object.optString("city"));
    setNeighborhood(object.optString("neighborhood"));
    setComplement(object.optString("complement"));
    setLatitude(object.optDouble("latitude"));
    setLongitude(object.optDouble("longitude"));
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getZipCode() {
    return this.zipCode;
  }

  public void setZipCode(String zipCode) {
    this.zipCode = zipCode;
  }

  public String getStreet() {
    return this.street;
  }

  public void setStreet(String street) {
    this.street = street;
  }

  public String getNumber() {
    return this.number;
  }

  public void setNumber(String number) {
    this.number = number;
  }

  public String getComplement() {
    return this.complement;
  }

  public void setComplement(String complement) {
    this.complement = complement;
  }

  public Double getLatitude() {
    return this.latitude;
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  public Double getLongitude() {
    return this.longitude;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }

  public String getNeighborhood() {
    return this.neighborhood;
  }

  public void setNeighborhood(String neighborhood) {
    this.neighborhood = neighborhood;
  }

  public String getState() {
    return this.state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public String getCity() {
    return this.city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  /**
   * Null fields are left out, because put with a null value removes the key. A NaN or infinite
   * coordinate makes put throw. The chain then stops at that key, the trace is printed, and the
   * partly filled object is returned without the keys that come after it.
   */
  public JSONObject toJSONObject() {
    JSONObject object = new JSONObject();
    try {
      object.put("id", this.id)
              .put("zipCode", this.zipCode)
              .put("street", this.street)
              .put("number", this.number)
              .put("state", this.state)
              .put("city", this.city)
              .put("neighborhood", this.neighborhood)
              .put("complement", this.complement)
              .put("latitude", this.latitude)
              .put("longitude", this.longitude);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return object;
  }
}
