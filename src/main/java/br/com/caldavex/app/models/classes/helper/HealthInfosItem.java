/*
 * Immutable Serializable holder of an icon id, a title id, a colour resource id and a url. Being
 * Serializable, it can be passed as an extra.
 */
package br.com.caldavex.app.models.classes.helper;

import java.io.Serializable;

public class HealthInfosItem  implements Serializable{

    /**
     * Key name for storing this item as an extra; sender and receiver must use this same string.
     */
    public static final String EXTRA = "extra-health-info";


    private int iconRes;
    private int titleRes;
    private int colorRes;
    private String url;

    public HealthInfosItem(int iconRes, int titleRes, int colorRes, String url) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.colorRes = colorRes;
        this.url = url;
    }


    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getColorRes() {
        return colorRes;
    }


    public String getUrl() {
        return url;
    }

}
