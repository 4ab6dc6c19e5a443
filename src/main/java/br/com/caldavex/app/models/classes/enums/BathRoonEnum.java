/*
 * Lists the four answer choices offered under the BATHROON daily menu entry. Each choice carries
 * two drawable ids and a label, and the MenuAskEnum getters let a menu draw any choice without
 * knowing its concrete enum.
 */
package br.com.caldavex.app.models.classes.enums;

import br.com.caldavex.app.R;

public enum  BathRoonEnum implements MenuAskEnum{
    /**
     * Each constant passes its drawable ending in _on first, then the plain drawable, then the
     * label.
     */
    NOT(R.drawable.icon_restroom_never_on,R.drawable.icon_restroom_never,"Nenhuma vez"),
    LITTLE(R.drawable.icon_restroom_low_on,R.drawable.icon_restroom_low,"De 1 a 3 vezes"),
    MODERATE(R.drawable.icon_restroom_middle_on,R.drawable.icon_restroom_middle,"De 4 a 5 vezes"),
    MANY(R.drawable.icon_restroom_hight_on,R.drawable.icon_restroom_hight,"Mais de 5 vezes")


    ;

    private String description;
    private int iconDeselected;
    private int iconSelected;

    BathRoonEnum(int iconDeselected, int iconSelected, String description) {
        this.description = description;
        this.iconDeselected=iconSelected;
        this.iconSelected=iconDeselected;
    }

    public int getIconDeselect(){
        return iconDeselected;
    }

    @Override
    public int getIconSelect() {
        return iconSelected;
    }

    /**
     * Returns the label fixed by the constant, for example "De 1 a 3 vezes" for LITTLE.
     */
    public String getDescription() {
        return description;
    }
}
