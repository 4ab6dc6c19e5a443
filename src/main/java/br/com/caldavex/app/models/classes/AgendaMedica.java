/*
 * A flat Realm record for a doctor's schedule entry: CPF, names of the doctor and secretary,
 * specialty, hospital name and address, two phones and two emails. Each field is a plain getter
 * and setter pair with no conversion or checks. So every string is null and id is 0 until it is
 * set.
 */
package br.com.caldavex.app.models.classes;

import io.realm.RealmObject;

/**
 * Only silences compiler warnings about unused accessors and has no effect at run time.
 */
@SuppressWarnings("unused")
public class AgendaMedica extends RealmObject {

  private long id;
  /**
   * The hospital address is kept as separate strings in this record rather than as a link to an
   * Address. Editing an Address object therefore never changes these values, and they must be set
   * one field at a time.
   */
  private String cpf,
          doctorName,
          secretariaName,
          hospitalName,
          hospitalCep,
          hospitalStreet,
          hospitalNumber,
          hospitalComplement,
          hospitalNeighborhood,
          hospitalCity,
          hospitalState,
          especialidade,
          hospitalPhone,
          hospitalPhoneB,
          mainEmail,
          secondEmail;

  /**
   * The only constructor. Realm needs a public no-argument constructor to build managed instances,
   * so nothing here fills fields from input.
   */
  public AgendaMedica() { }

  // Getters
  public long getId() {
    return id;
  }

  public String getCpf() {
    return cpf;
  }

  public String getDoctorName() {
    return doctorName;
  }

  public String getSecretariaName() {
    return secretariaName;
  }

  public String getHospitalName() {
    return hospitalName;
  }

  public String getHospitalCep() {
    return hospitalCep;
  }

  public String getHospitalStreet() {
    return hospitalStreet;
  }

  public String getHospitalNumber() {
    return hospitalNumber;
  }

  public String getHospitalComplement() {
    return hospitalComplement;
  }

  public String getHospitalNeighborhood() {
    return hospitalNeighborhood;
  }

  public String getHospitalCity() {
    return hospitalCity;
  }

  public String getHospitalState() {
    return hospitalState;
  }

  public String getEspecialidade() {
    return especialidade;
  }

  public String getHospitalPhone() {
    return hospitalPhone;
  }

  public String getHospitalPhoneB() {
    return hospitalPhoneB;
  }

  public String getMainEmail() {
    return mainEmail;
  }

  public String getSecondEmail() {
    return secondEmail;
  }

  // Setters

  public void setId(long id) {
    this.id = id;
  }

  public void setCpf(String cpf) {
    this.cpf = cpf;
  }

  public void setDoctorName(String doctorName) {
    this.doctorName = doctorName;
  }

  public void setSecretariaName(String secretariaName) {
    this.secretariaName = secretariaName;
  }

  public void setHospitalName(String hospitalName) {
    this.hospitalName = hospitalName;
  }

  public void setHospitalCep(String hospitalCep) {
    this.hospitalCep = hospitalCep;
  }

  public void setHospitalStreet(String hospitalStreet) {
    this.hospitalStreet = hospitalStreet;
  }

  public void setHospitalNumber(String hospitalNumber) {
    this.hospitalNumber = hospitalNumber;
  }

  public void setHospitalComplement(String hospitalComplement) {
    this.hospitalComplement = hospitalComplement;
  }

  public void setHospitalNeighborhood(String hospitalNeighborhood) {
    this.hospitalNeighborhood = hospitalNeighborhood;
  }

  public void setHospitalCity(String hospitalCity) {
    this.hospitalCity = hospitalCity;
  }

  public void setHospitalState(String hospitalState) {
    this.hospitalState = hospitalState;
  }

  public void setEspecialidade(String especialidade) {
    this.especialidade = especialidade;
  }

  public void setHospitalPhone(String hospitalPhone) {
    this.hospitalPhone = hospitalPhone;
  }

  public void setHospitalPhoneB(String hospitalPhoneB) {
    this.hospitalPhoneB = hospitalPhoneB;
  }

  public void setMainEmail(String mainEmail) {
    this.mainEmail = mainEmail;
  }

  public void setSecondEmail(String secondEmail) {
    this.secondEmail = secondEmail;
  }
}
