/*
 * Lists the app's main menu entries, each with a label, a color resource, a drawable resource and
 * a flag marking whether it needs a logged-in user. getItems chooses the entries to show:
 * logged-in users see every entry except login and logo, while other users see only the entries
 * whose flag is false, a set that includes login and logo.
 */
package br.com.caldavex.app.models.menu;

import br.com.caldavex.app.R;

import java.util.Arrays;

public enum Menu {
    findDrugstore(true ,"Encontre uma farmácia", R.color.color_menu_find_drogstore, R.drawable.ic_menu_pin),
    drugHome(true ,"Seu medicamento em casa", R.color.color_menu_drugs_home, R.drawable.ic_menu_transport),
    virtualCard(true,"Cartão virtual", R.color.color_menu_virtual_card, R.drawable.ic_menu_cartao_virtual),
    myDrugs(true ,"Meus medicamentos", R.color.color_menu_my_drugs, R.drawable.ic_menu_medicamentos),
    healthInfo(false ,"Informações sobre saúde", R.color.color_menu_about_health, R.drawable.ic_menu_health_info),
    medicalSchedule(false ,"Agenda médica", R.color.color_menu_agenda_medica, R.drawable.ic_menu_agenda),
    dailyPatient (false ,"Diário do paciente", R.color.color_menu_diario_paciente, R.drawable.icon_daily),
    videosPodcasts(false ,"Videos e podcasts", R.color.color_menu_video_podcasts, R.drawable.icon_menu_video_podcasts),
    tools(false ,"Ferramentas", R.color.color_menu_tools, R.drawable.ic_menu_ferramentas),
    myData(true ,"Meus dados", R.color.color_my_data, R.drawable.ic_menu_meus_dados),
    contact(false ,"Contato", R.color.color_contact, R.drawable.ic_menu_contato),
    logout(true ,"Sair", R.color.gray, R.drawable.icon_menu_exit),
    login(false ,"Login", R.color.gray, R.drawable.icon_menu_login),
    /**
     * logo has an empty label and zero color and icon ids, and Android never assigns zero to a
     * real resource.
     */
    logo(false ,"", 0, 0);


    private int color;
    private String description;
    private int icon;
    /**
     * True means the entry is hidden from users who are not logged in.
     */
    private boolean isPermissionLogged;

    Menu(boolean isPermissionLogged, String description, int color, int icon) {
        this.isPermissionLogged = isPermissionLogged;
        this.description = description;
        this.color = color;
        this.icon = icon;
    }

    /**
     * Both filters keep declaration order. For example, a user who is not logged in gets
     * healthInfo, medicalSchedule, dailyPatient, videosPodcasts, tools, contact, login and logo,
     * and a logged-in user gets the other twelve entries.
     */
    public static Menu[] getItems(boolean isLogged) {
        if(isLogged)
            return Arrays.asList(Menu.values()).stream().filter(x -> x != Menu.login && x != Menu.logo).toArray(Menu[]::new);
        else
            return Arrays.asList(Menu.values()).stream().filter(x -> !x.isPermissionLogged).toArray(Menu[]::new);
    }

    public int getColor() {
        return this.color;
    }

    public int getIcon() {
        return icon;
    }

    public String getDescrition() {
        return description;
    }
}
