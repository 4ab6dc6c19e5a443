/*
 * Lists the four answer choices, from WITHOUT to VERY, that getSubMenu returns for the CALCIO menu
 * entry. Each choice has two drawable ids and a label, read through MenuAskEnum.
 */
package br.com.caldavex.app.models.classes.enums;

import br.com.caldavex.app.R;

public enum  CalcioEnum implements MenuAskEnum{
    WITHOUT(R.drawable.icon_without_calcio_on,R.drawable.icon_without_calcio,"Não consumi"),
    LOW(R.drawable.icon_little_calcio_on,R.drawable.icon_little_calcio,"Pouco"),
    MODERATE(R.drawable.icon_moderate_calcio_on,R.drawable.icon_moderate_calcio,"Com moderação"),
    VERY(R.drawable.icon_much_calcio_on,R.drawable.icon_much_calcio,"Muito")


    ;

    private String description;
    private int iconDeselected;
    private int iconSelected;

    /**
     * The constants above pass their drawable ending in _on as the first argument and the plain
     * drawable as the second, and the label is stored unchanged.
     */
    CalcioEnum(int iconDeselected, int iconSelected, String description) {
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

    public String getDescription() {
        return description;
    }
}
