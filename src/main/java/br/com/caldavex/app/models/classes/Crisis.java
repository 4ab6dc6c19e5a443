/*
 * Realm record of one crisis episode: type, intensity, two Date fields, place, duration and period
 * as text, plus a list of trigger tags stored as RealmString entries. The constructor starts with
 * an empty list, so addTag and addTags can append at once, while setTriggers replaces the list
 * outright. getTriggers hands back the live list, so edits made through it change this object's
 * triggers.
 */
package br.com.caldavex.app.models.classes;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;
import java.util.List;

public class Crisis extends RealmObject {

    private long id;

    private String crisisType;

    private String itensity;

    private Date date;

    private Date day;

    /**
     * A single trigger string kept apart from the triggers list; setting one never updates the
     * other.
     */
    private String trigger;

    private String locale;

    private String duration;

    private String period;

    private RealmList<RealmString> triggers;


    /**
     * Without this empty list, addTag and addTags on a freshly built object would throw
     * NullPointerException.
     */
    public Crisis() {
        this.triggers = new RealmList<RealmString>();
    }

    public Date getDay() {
        return day;
    }

    public void setDay(Date day) {
        this.day = day;
    }

    public void setTriggers(RealmList<RealmString> triggers) {
        this.triggers = triggers;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getCrisisType() {
        return crisisType;
    }

    public void setCrisisType(String crisisType) {
        this.crisisType = crisisType;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getItensity() {
        return itensity;
    }

    public void setItensity(String itensity) {
        this.itensity = itensity;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Wraps the text in a new RealmString and appends it; duplicates are kept, and order follows
     * the calls.
     */
    public void addTag(String tag){
        triggers.add(new RealmString(tag));
    }

    /**
     * Appends every element of the given list after the existing ones, without removing
     * duplicates.
     */
    public void addTags(List<RealmString> triggers){
        this.triggers.addAll(triggers);
    }

    public List<RealmString> getTriggers() {
        return this.triggers;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTrigger() {
        return trigger;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }
}
