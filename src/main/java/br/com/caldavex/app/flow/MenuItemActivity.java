/*
 * Acts as the app's main screen, with a drawer menu and one content fragment at a time, chosen
 * through changeFragment. Menu taps arrive from the menu fragment through navigate, and the
 * profile fragment reports a logout through didLogout; both paths end in changeFragment.
 * mCurrentItemMenu remembers the page shown, so picking it again just closes the drawer. The
 * login, virtual card and logout entries run an action instead of simply swapping content. Login
 * is started for a result, and its return refreshes the drawer menu and may switch to another
 * page.
 */
package br.com.caldavex.app.flow;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import br.com.caldavex.app.R;
import br.com.caldavex.app.ZDApplication;
import br.com.caldavex.app.flow.fragments.ContactFragment;
import br.com.caldavex.app.flow.fragments.DailyPatientFragment;
import br.com.caldavex.app.flow.fragments.DrugHomeFragment;
import br.com.caldavex.app.flow.fragments.FindDrugsStoreFragment;
import br.com.caldavex.app.flow.fragments.HealthInfosFragment;
import br.com.caldavex.app.flow.fragments.MedicalAgendaFragment;
import br.com.caldavex.app.flow.fragments.MenuFragment;
import br.com.caldavex.app.flow.fragments.MyDataFragment;
import br.com.caldavex.app.flow.fragments.MyDrugsFragment;
import br.com.caldavex.app.flow.fragments.ProfileFragment;
import br.com.caldavex.app.flow.fragments.ToolsFragment;
import br.com.caldavex.app.flow.fragments.VideoPodcastsFragment;
import br.com.caldavex.app.flow.fragments.ZDFragment;
import br.com.caldavex.app.models.menu.Menu;
import br.com.caldavex.app.utils.UserUtil;

import butterknife.ButterKnife;

public class MenuItemActivity extends ZDDrawerActivity implements MenuFragment.OnMenuItemListener, ProfileFragment.ProfileFragmentInterface {

    /**
     * The last page shown in the container, or null until the first changeFragment call. Login and
     * virtual card never become current, because they show no fragment.
     */
    private Menu mCurrentItemMenu;

    /**
     * Preference key that marks the first-run login prompt as already shown.
     */
    private static final String FIRST_RUN_KEY = "first_run";
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_item);
        ButterKnife.bind(this);

        initSharePreference();
        configureActionBar(R.string.text_menu,
                R.drawable.ic_menu);


        // Logged-in users start on the drug-store finder and others on health infos.
        // mCurrentItemMenu is still null at this point, so the page is always built.
        changeFragment(
                isUserLogged()
                        ? Menu.findDrugstore
                        : Menu.healthInfo,
                null);

        // The flag defaults to false and is written only when no user is logged in. So a user who
        // was logged in at first launch gets the prompt on the first later launch made while
        // logged out.
        if (!sharedPreferences.getBoolean(FIRST_RUN_KEY, false) && !isUserLogged()) {
            // commit() writes synchronously, so the flag is stored before the login screen opens.
            sharedPreferences.edit().putBoolean(FIRST_RUN_KEY, true).commit();
            openLogin();
        }
        // The drawer is opened on each creation, over whichever page was chosen above.
        openDrawer();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // openLogin asks for the login under LOGIN_SUCESS. A successful login refreshes the
        // drawer menu to reflect the logged-in state, and the register dialog's command opens its page.
        if (resultCode == RESULT_OK && requestCode == AuthActivity.LOGIN_SUCESS) {
            // The cast has no null check, so the layout must hold a MenuFragment under
            // menu_fragment.
            MenuFragment menu = (MenuFragment) getSupportFragmentManager().findFragmentById(R.id.menu_fragment);
            menu.updateMenu();
            // With no command extra the default is Command.MENU; the page switches only when the
            // command equals BUY_NOW or DRUG_STORES.
            int command = data.getIntExtra(RegisterActivity.EXTRA_COMMAND, RegisterActivity.Command.MENU);
            if (command == RegisterActivity.Command.BUY_NOW) {
                changeFragment(Menu.drugHome, null);
            } else if (command == RegisterActivity.Command.DRUG_STORES) {
                changeFragment(Menu.findDrugstore, null);
            }
        }
    }

    /**
     * Builds the fragment, title and icon for a menu entry, replaces the container's content, and
     * closes the drawer. Action entries return early and leave the content and the action bar
     * untouched.
     */
    protected void changeFragment(Menu selectedMenu, Bundle args) {
        // Picking the page already shown only closes the drawer; for example, tapping health infos
        // while it is shown rebuilds nothing.
        if (mCurrentItemMenu != null && mCurrentItemMenu == selectedMenu) {
            closeDrawer();
            return;
        }

        // Logout is stored here, so its recursive call for health infos never matches the current
        // page and always rebuilds it.
        if (selectedMenu != Menu.login && selectedMenu != Menu.virtualCard) {
            mCurrentItemMenu = selectedMenu;
        }

        // Defaults used by drugHome and findDrugstore, which set no title or icon of their own.
        int title = R.string.text_drug_at_home;
        int icon = R.drawable.ic_menu_transport;
        String TAG = null;
        ZDFragment fragment = null;

        switch (selectedMenu) {
            case drugHome:
                TAG = "DrugHomeFragment";
                fragment = DrugHomeFragment.newInstance(null);
                break;
            case findDrugstore:
                TAG = "FindDrugsStoreFragment";
                fragment = FindDrugsStoreFragment.newInstance();
                break;
            // Opens a separate screen and returns before closeDrawer, so the drawer and the
            // current page stay as they were.
            case virtualCard:
                startActivity(new Intent(this, VirtualCardActivity.class));
                return;
            case myDrugs:
                TAG = "MyDrugsFragment";
                fragment = MyDrugsFragment.newInstance();
                title = R.string.text_my_drugs;
                icon = R.drawable.ic_menu_medicamentos;
                break;
            case healthInfo:
                TAG = "HealthInfosFragment";
                fragment = HealthInfosFragment.newInstance();
                title = R.string.text_health_infos;
                icon = R.drawable.ic_menu_informacoes;
                break;
            case tools:
                fragment = ToolsFragment.newInstance(0);
                TAG = ToolsFragment.TAG;
                title = R.string.text_tools;
                icon = R.drawable.ic_menu_ferramentas;
                break;
            case myData:
                fragment = MyDataFragment.newInstance(0);
                TAG = MyDataFragment.TAG;
                title = R.string.text_profile;
                icon = R.drawable.ic_menu_meus_dados;
                break;
            case contact:
                TAG = "ContactFragment";
                fragment = ContactFragment.newInstance();
                title = R.string.text_contact;
                icon = R.drawable.ic_menu_contato;
                break;
            // Logs off and refreshes the drawer menu, then falls back to health infos through a
            // recursive call, which does the replace and closes the drawer.
            case logout:
                UserUtil.logoff(this, mRealm);
                MenuFragment menu = (MenuFragment) getSupportFragmentManager().findFragmentById(R.id.menu_fragment);
                menu.updateMenu();
                changeFragment(Menu.healthInfo, null);
                return;
            // Login is started for a result, and any page change happens later in
            // onActivityResult.
            case login:
                openLogin();
                return;
            case medicalSchedule:
                final ZDFragment medicalAgendaFragment = MedicalAgendaFragment.newInstance(false);
                TAG = MedicalAgendaFragment.TAG;
                fragment = medicalAgendaFragment;
                title = R.string.text_medical_agenda;
                icon = R.drawable.ic_menu_agenda;
                break;
            case dailyPatient:
                final ZDFragment dailyPatientFragment = DailyPatientFragment.newInstance(false);
                TAG = DailyPatientFragment.TAG;
                fragment = dailyPatientFragment;
                title = R.string.text_daily_patient;
                icon = R.drawable.icon_daily;
                break;

            case videosPodcasts:
                final VideoPodcastsFragment videoPodcastsFragment = VideoPodcastsFragment.newInstance();
                TAG = VideoPodcastsFragment.TAG;
                fragment = videoPodcastsFragment;
                title = R.string.text_video_podcasts;
                icon = R.drawable.iconvideopodcasts;
                break;
            // Reached for any Menu constant without a case above, so each new constant needs its
            // own case here.
            default:
                throw new IllegalStateException("Unexpected value: " + selectedMenu);
        }

        configureActionBar(title, icon);
        // replace removes whatever fragment is in the container, so only one page lives there at a
        // time. The commit is applied asynchronously.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, TAG)
                .commit();
        closeDrawer();
    }

    @Override
    public void navigate(final Menu menu, final Bundle args) {
        // The menu fragment's item taps follow the same path as the calls made inside this class.
        changeFragment(menu, args);
    }

    private void initSharePreference() {
        // The preferences are opened through the application's static context under the name
        // zodiac, so any other code using that name sees the same first-run flag.
        sharedPreferences = ZDApplication.mContext.getSharedPreferences("zodiac", Context.MODE_PRIVATE);
    }

    private void openLogin() {
        Intent intent = new Intent(this, AuthActivity.class);
        // LOGIN_SUCESS serves as the request code that onActivityResult checks for.
        startActivityForResult(intent, AuthActivity.LOGIN_SUCESS);
    }

    @Override
    public void didLogout() {
        // Repeats the logout menu steps but leaves mCurrentItemMenu unchanged. If health infos is
        // already shown, changeFragment only closes the drawer, and openDrawer then reopens it.
        UserUtil.logoff(this, mRealm);
        MenuFragment menu = (MenuFragment) getSupportFragmentManager().findFragmentById(R.id.menu_fragment);
        menu.updateMenu();
        changeFragment(Menu.healthInfo, null);
        openDrawer();
    }
}
