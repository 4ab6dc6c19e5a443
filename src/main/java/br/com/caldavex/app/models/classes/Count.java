package br.com.caldavex.app.models.classes;

/**
 * One day's tally in the crisis report: value sums each crisis count times its intensity weight,
 * and apperance sums the counts. Both start at 0.
 */
public class Count {

    private int value;
    private int apperance;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getApperance() {
        return apperance;
    }

    public void setApperance(int apperance) {
        this.apperance = apperance;
    }
}
