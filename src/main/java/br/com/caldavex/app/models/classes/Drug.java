/*
 * Realm record of one drug: a server code, a name, a status kept as the Status enum's name, an
 * online-sale flag and a local id. toString returns the name. dummy builds an unsaved placeholder
 * with id -1.
 */
package br.com.caldavex.app.models.classes;

import br.com.caldavex.app.models.classes.enums.Status;

import io.realm.RealmObject;

public class Drug extends RealmObject {

    private Integer codeServer;

    private String name;

    private String status;

    /**
     * Boxed Boolean, so isSellOnline throws NullPointerException when the flag was never set.
     */
    private Boolean sellOnline;

    private long id;

    public Drug() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String info) {
        this.name = info;
    }

    public Integer getCodeServer() {
        return codeServer;
    }

    public void setCodeServer(Integer codeServer) {
        this.codeServer = codeServer;
    }

    /**
     * Converts the stored text back through Status.valueOf; a status never set is null and makes
     * this throw.
     */
    public Status getStatus() {
        return Status.valueOf(this.status);
    }

    public void setStatus(Status status) {
        this.status = status.name();
    }

    public boolean isSellOnline() {
        return sellOnline;
    }

    public void setSellOnline(boolean sellOnline) {
        this.sellOnline = sellOnline;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Gives the placeholder id -1 and a prompt as its name; codeServer, status and sellOnline stay
     * null, so getStatus and isSellOnline throw on it.
     */
    public static Drug dummy() {
        Drug drug = new Drug();
        drug.setId(-1);
        drug.setName("Selecione o medicamento");
        return drug;
    }
}
