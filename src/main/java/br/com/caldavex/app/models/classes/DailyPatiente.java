/*
 * Realm record of one daily entry: an id, a timestamp, a free-text observation and a list of
 * DailyPatienteAsk key and value answers.
 */
package br.com.caldavex.app.models.classes;

import io.realm.RealmList;
import io.realm.RealmObject;

public class DailyPatiente extends RealmObject {

    private long id;

    /**
     * Read and written only through getDate and setDate; this class fixes no unit for it.
     */
    private long timeStamp;

    private String observation;

    /**
     * No list is created here, so getList returns null on a new object until setList is called.
     */
    private RealmList<DailyPatienteAsk> list;


    public DailyPatiente() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getDate() {
        return timeStamp;
    }

    public void setDate(long date) {
        this.timeStamp = date;
    }

    public String getObservation() {
        return observation;
    }

    public void setObservation(String observation) {
        this.observation = observation;
    }

    public RealmList<DailyPatienteAsk> getList() {
        return list;
    }

    public void setList(RealmList<DailyPatienteAsk> list) {
        this.list = list;
    }


}
