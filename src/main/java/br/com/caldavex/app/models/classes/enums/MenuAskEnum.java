/*
 * Common view of answer enums: two drawable ids and a label.
 */
package br.com.caldavex.app.models.classes.enums;

public interface MenuAskEnum {

    int getIconDeselect();

    int getIconSelect();

    String getDescription();
}
