/*
 * Realm record pairing a text key with an integer value, collected in a DailyPatiente list.
 */
package br.com.caldavex.app.models.classes;

import io.realm.RealmObject;

public class DailyPatienteAsk extends RealmObject {

    private long id;

    private String key;

    /**
     * Boxed Integer that starts null; getValue unboxes it and throws NullPointerException if
     * setValue was never called.
     */
    private Integer value;

    public DailyPatienteAsk() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
