/*
 * Lists three duration answers: under an hour, one hour and over an hour. Each carries two
 * drawable ids and a label exposed through MenuAskEnum. DailyPatienteMenu.getSubMenu does not
 * return this enum.
 */
package br.com.caldavex.app.models.classes.enums;

import br.com.caldavex.app.R;

public enum FisicsTimeEnum implements MenuAskEnum{
   LOW(R.drawable.icon_time_fisics_30_minutes_on,R.drawable.icon_time_fisics_30_minutes,"Menos de 1 hora"),
   ONE_HOUR(R.drawable.icon_time_fisics_60_minutes_on,R.drawable.icon_time_fisics_60_minutes,"1 Hora"),
   MORE_ONE_HOUR(R.drawable.icon_time_fisics_plus_60_minutes_on,R.drawable.icon_time_fisics_plus_60_minutes,"Mais de 1 Hora")

    ;

    private String description;
    private int iconDeselected;
    private int iconSelected;

    /**
     * Each constant passes its drawable ending in _on first, the plain one second, and the label
     * third, for example "1 Hora" for ONE_HOUR.
     */
    FisicsTimeEnum(int iconDeselected, int iconSelected, String description) {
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
