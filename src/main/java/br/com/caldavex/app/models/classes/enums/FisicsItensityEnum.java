/*
 * Lists three answer levels, LOW, MIDDLE and HIGH, which getSubMenu returns for FISIC_ACTIVITY.
 * Each level has two drawable ids and a label exposed through MenuAskEnum.
 */
package br.com.caldavex.app.models.classes.enums;

import br.com.caldavex.app.R;

public enum  FisicsItensityEnum implements MenuAskEnum{
    LOW(R.drawable.icon_low_fisics_on,R.drawable.icon_low_fisics,"Baixa"),
    MIDDLE(R.drawable.icon_middle_fisics_on,R.drawable.icon_middle_fisics,"Média"),
    HIGH(R.drawable.icon_hight_fisics_on,R.drawable.icon_hight_fisics,"Alta")

    ;

    private String description;
    private int iconDeselected;
    private int iconSelected;

    /**
     * The constants pass their drawable ending in _on first, the plain drawable second, and the
     * label third.
     */
    FisicsItensityEnum(int iconDeselected, int iconSelected, String description) {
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
