/*
 * Defines the entries of the patient's daily menu. It maps each entry to a title string, an icon,
 * a colour, a string key and the answer choices shown under it. Each constant carries one flag,
 * which getCountItensPager reads to size a pager. The lookups are switch statements, so a new
 * constant must be added to every switch that should cover it.
 */
package br.com.caldavex.app.models.classes.enums;

import br.com.caldavex.app.R;

public enum  DailyPatienteMenu {

    PAIN(true),
    BATHROON(true),
    FISIC_ACTIVITY(true),
    CALCIO(true),
    CRISIS(true),
    OUTHERS(true),
    REPORT(false);


    /**
     * True for entries that get a pager page; only REPORT is false.
     */
    boolean isPageEnable;
    DailyPatienteMenu( boolean isPageEnable) {
        this.isPageEnable = isPageEnable;
    }

    /**
     * Counts the constants whose flag is set. With the seven constants here the result is 6,
     * because REPORT is skipped.
     */
    public static int getCountItensPager(){

        DailyPatienteMenu[] ddl = values();
        int key = 0;
        for(DailyPatienteMenu d : ddl){
            if(d.isPageEnable){
                key++;
            }
        }

        return key;
    }

    /**
     * All seven constants have a case, so the 0 default is never returned now. A constant added
     * without a case would yield 0, which Android treats as no resource.
     */
    public int getTitle(){
        int res = 0;
        switch (this){
            case PAIN:
                res = R.string.text_pain;
                break;

            case BATHROON:
                res = R.string.text_bathroon;
                break;
            case FISIC_ACTIVITY:
                res = R.string.text_fisics_activity;
                break;
            case CALCIO:
                res = R.string.text_calcio;
                break;
            case CRISIS:
                res = R.string.text_crisis;
                break;

            case OUTHERS:
                res = R.string.text_outhers;
                break;


            case REPORT:
                res = R.string.text_reports;
                break;
        }

        return res;
    }

    public int getIconResorce(){
        int res = 0;
        switch (this){
            case PAIN:
                res=R.drawable.icon_dor;
                break;

            case BATHROON:
                res=R.drawable.icon_restroom;
                break;
            case FISIC_ACTIVITY:
                res=R.drawable.icon_fisics;
                break;
            case CALCIO:
                res=R.drawable.icon_calcio;
                break;
            case CRISIS:
                res=R.drawable.icon_crise;
                break;
            case OUTHERS:
                res=R.drawable.icon_outhers;
                break;

            case REPORT:
                res=R.drawable.icon_files;
                break;
        }
        return res;
    }

    public int getColor(){
        int res = 0;
        switch (this){
            case PAIN:
                res=R.color.color_pain_menu;
                break;

            case BATHROON:
                res=R.color.color_bathroon;
                break;
            case FISIC_ACTIVITY:
                res=R.color.color_fisics;
                break;
            case CALCIO:
                res=R.color.color_calcio;
                break;
            case CRISIS:
                res=R.color.color_crise;
                break;
            case OUTHERS:
                res=R.color.color_outhers;
                break;

            case REPORT:
                res=R.color.color_relatorio;
                break;
        }
        return res;

    }

    /**
     * Only PAIN, BATHROON and CALCIO have a key. Every other constant returns null, so callers
     * must handle that.
     */
    public String getKey(){
        String res = null;
        switch (this){
            case PAIN:
                res = "pain_key";
                break;


            case BATHROON:
                res = "bathroom_key";
                break;

                case CALCIO:
                res = "calcio_key";
                break;
        }
        return res;
    }

    /**
     * Returns the choices as the shared MenuAskEnum type. PAIN, BATHROON, FISIC_ACTIVITY and
     * CALCIO map to their enums, while CRISIS, OUTHERS and REPORT get null. FisicsTimeEnum is
     * never returned here.
     */
    public MenuAskEnum[] getSubMenu(){
        MenuAskEnum[] res = null;
        switch (this){
            case PAIN:
                res = PainEnum.values();
                break;

            case BATHROON:
                res = BathRoonEnum.values();
                break;

            case FISIC_ACTIVITY:
                res = FisicsItensityEnum.values();
                break;
            case CALCIO:
                res = CalcioEnum.values();
                break;

        }

        return res;
    }

}
