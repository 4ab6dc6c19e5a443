/*
 * A medication alarm stored in Realm. It holds the drug, dose, start date and time as strings, the
 * interval and count as boxed Integers with their own display strings, and an active flag.
 * toDateTime is the only logic: it turns the two text fields into a Joda DateTime.
 */
package br.com.caldavex.app.models.classes;

import io.realm.RealmObject;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;

@SuppressWarnings("unused")
public class Alarm extends RealmObject {

    public static final String EXTRA_ID = "extra-alarm-id";

    private long id;

    private String drug;
    private String date;
    private String hour;
    /**
     * gap and days are stored apart from gapStr and daysStr, and nothing here keeps each pair in
     * step.
     */
    private Integer gap;
    private Integer days;
    private String dose;
    private Boolean active;
    private String gapStr;
    private String daysStr;

    public Alarm() { }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDrug() {
        return drug;
    }

    public void setDrug(String drug) {
        this.drug = drug;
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

    public Integer getGap() {
        return gap;
    }

    public void setGap(Integer gap) {
        this.gap = gap;
    }

    public Integer getDays() {
        return days;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public String getDose() {
        return dose;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public String getGapStr() {
        return gapStr;
    }

    public void setGapStr(String gapStr) {
        this.gapStr = gapStr;
    }

    public String getDaysStr() {
        return daysStr;
    }

    public void setDaysStr(String daysStr) {
        this.daysStr = daysStr;
    }

    /**
     * hour must match HH:mm (for example "08:30") and date must match dd/MM/yyyy. A string that
     * does not match makes parse throw, and nothing here catches it.
     */
    public DateTime toDateTime() {
        LocalTime localTime = LocalTime.parse(this.hour, DateTimeFormat.forPattern("HH:mm"));
        LocalDate localDate =  LocalDate.parse(this.date, DateTimeFormat.forPattern("dd/MM/yyyy"));
        // Starts from the current instant in the default time zone and replaces its date and its
        // time of day. Seconds and milliseconds come from the parsed time, which are zero under
        // HH:mm, so "08:30" yields 08:30:00.000 on the stored date.
        return DateTime.now().withDate(localDate).withTime(localTime);
    }

}
