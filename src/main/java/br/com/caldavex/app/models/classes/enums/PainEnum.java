/*
 * Lists the four pain levels, from WITHOUT to STRONG, that getSubMenu returns for PAIN. Each level
 * carries two drawable ids and a label read through MenuAskEnum.
 */
package br.com.caldavex.app.models.classes.enums;

import br.com.caldavex.app.R;

public enum  PainEnum implements MenuAskEnum{
    WITHOUT(R.drawable.icon_not_pain_on,R.drawable.icon_not_pain,"Sem"),
    LIGHT(R.drawable.icon_light_pain_on,R.drawable.icon_light_pain,"Leve"),
    MODERATE(R.drawable.icon_moderate_pain_on,R.drawable.icon_moderate_pain,"Moderada"),
    STRONG(R.drawable.icon_strong_pain_on,R.drawable.icon_strong_pain,"Forte")

    ;

    private String description;
    private int iconDeselected;
    private int iconSelected;

    /**
     * The constants pass their drawable ending in _on first and the plain drawable second, and the
     * label is stored unchanged.
     */
    PainEnum(int iconDeselected,int iconSelected, String description) {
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
