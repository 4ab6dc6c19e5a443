package br.com.caldavex.app.models.classes.helper;

import java.io.Serializable;

/**
 * One entry of the ItemListActivity picker: the text shown and the value it stands for (minutes,
 * for the interval and duration lists). Serializable so lists of it travel in intents.
 */
public class ItemList implements Serializable {

    private final int value;
    private final String text;

    public ItemList(int value, String text) {
        this.value = value;
        this.text = text;
    }

    public int getValue() {
        return value;
    }

    public String getText() {
        return text;
    }
}
