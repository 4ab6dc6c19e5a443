package br.com.caldavex.app.models.classes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One row of the user's drug list: the drug, the doctor who prescribed it, the benefits gathered
 * from its presentations and whether it can be bought online. Serializable so it can be passed to
 * DrugHomeActivity.
 */
public class MyDrugShow implements Serializable {

    private long drugID;
    private String name;
    private Doctor doctor;
    private final List<String> benefits = new ArrayList<>();
    private String diferenciado;
    private boolean sellOnline;

    public long getDrugID() {
        return drugID;
    }

    public void setDrugID(long drugID) {
        this.drugID = drugID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Doctor getDoctor() {
        return doctor;
    }

    public void setDoctor(Doctor doctor) {
        this.doctor = doctor;
    }

    /**
     * Empty until addBenefits is called, never null.
     */
    public List<String> getBenefits() {
        return benefits;
    }

    /**
     * Appends one benefit text, kept in the order added.
     */
    public void addBenefits(String benefit) {
        benefits.add(benefit);
    }

    public String getDiferenciado() {
        return diferenciado;
    }

    public void setDiferenciado(String diferenciado) {
        this.diferenciado = diferenciado;
    }

    public boolean isSellOnline() {
        return sellOnline;
    }

    public void setSellOnline(boolean sellOnline) {
        this.sellOnline = sellOnline;
    }
}
