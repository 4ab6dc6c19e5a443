/*
 * Stores one scheduled appointment as a Realm-persisted record: doctor, phone, location, specialty
 * and note as text, with the day and the time of day held in two separate strings. toDateTime is
 * the only logic; it joins those two strings into a Joda DateTime, so callers that need ordering
 * or arithmetic must go through it.
 */
package br.com.caldavex.app.models.classes;

import io.realm.RealmObject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class Appointment extends RealmObject {

    public static final String EXTRA_ID = "extra-appointment-id";

    /**
     * Boxed Long, so the id stays null until setId is called.
     */
    private Long id;

    private String doctor;

    private String phone;

    private String location;

    /**
     * Kept as text, not as a date type; toDateTime only succeeds if date follows dd/MM/yyyy and
     * hour follows HH:mm.
     */
    private String date;
    private String hour;

    private String doctorSpecialty;

    private String note;

    public Appointment() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getDoctorSpecialty() {
        return doctorSpecialty;
    }

    public void setDoctorSpecialty(String doctorSpecialty) {
        this.doctorSpecialty = doctorSpecialty;
    }

    /**
     * Joins date and hour with one space and parses the result with the pattern dd/MM/yyyy HH:mm
     * in the default time zone. Text in another shape throws IllegalArgumentException, and so does
     * a null field, because String.format turns it into the word "null".
     */
    public DateTime toDateTime(){
        return DateTime.parse(String.format("%s %s",this.date,this.hour),
                DateTimeFormat.forPattern("dd/MM/yyyy HH:mm"));
    }
}
