/*
 * Exercises the logged-in pharmacy finder: location permission and a last known GPS location are
 * set, the app starts, and the state, city and neighbourhood spinners drive web-service calls
 * whose answers fill the spinners, the map markers, the list screen and Realm. countServiceCalls
 * sends every AsyncTask to one daemon thread with the PENDING and CALLS counters, and settle waits
 * until PENDING is zero and the main looper is idle, so each pick or search completes before the
 * next step. The map's camera is read by reflection from the GoogleMap. Other tests run
 * AddressService by hand to check the stored address data and its once-a-day rule, and open
 * MapActivity from AlarmReceiver to check the reminder and push registration.
 */
package br.com.caldavex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import br.com.caldavex.app.flow.DrugStoreListActivity;
import br.com.caldavex.app.flow.MapActivity;
import br.com.caldavex.app.flow.MenuItemActivity;
import br.com.caldavex.app.models.classes.Address;
import br.com.caldavex.app.models.classes.AddressCity;
import br.com.caldavex.app.models.classes.AddressNeighborhood;
import br.com.caldavex.app.models.classes.AddressState;
import br.com.caldavex.app.models.classes.Alarm;
import br.com.caldavex.app.models.classes.DrugStore;
import br.com.caldavex.app.models.classes.Phone;
import br.com.caldavex.app.models.classes.User;
import br.com.caldavex.app.models.receivers.AlarmReceiver;
import br.com.caldavex.app.models.services.AddressService;
import br.com.caldavex.app.utils.PreferenceUtil;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.iid.FirebaseInstanceId;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.registration.RegistrationManager;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The pharmacy finder (the logged-in home), its "all" list, the map screen, the address data sync. */
public class PharmacyJobsTest extends AppTestBase {

    /**
     * The push contact key and the userCode attribute are checked against this value.
     */
    private static final String CPF = "52998224725";
    /** Where the user stands: a street in Pinheiros. */
    private static final double LAT = -23.5650;
    /**
     * The camera assertions compare against LAT + "," + LNG, so the string form of these doubles
     * must match what camera builds from the LatLng.
     */
    private static final double LNG = -46.6850;

    /**
     * PENDING counts tasks submitted but not finished. CALLS only grows, across all tests of the
     * class, so tests compare it before and after a step, never against a fixed number.
     */
    private static final AtomicInteger PENDING = new AtomicInteger();
    private static final AtomicInteger CALLS = new AtomicInteger();
    /**
     * One thread keeps the tasks in submission order; being a daemon, it does not keep the JVM
     * alive after the tests.
     */
    private static final ExecutorService SERIAL = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "web-service calls");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * The web-service calls (AsyncTasks) run one after another on one thread, as AsyncTask.execute
     * runs them, and are counted, so a test can wait until every answer has been handled: a city
     * list that arrives late is linked to whatever state is chosen by then.
     */
    @Before
    public void countServiceCalls() {
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            // Both counters rise before the task is queued, so settle cannot see zero in the gap
            // between submission and start.
            PENDING.incrementAndGet();
            CALLS.incrementAndGet();
            SERIAL.execute(() -> {
                try {
                    task.run();
                } finally {
                    // In finally, so a task that throws still lowers PENDING; otherwise settle
                    // would keep waiting.
                    PENDING.decrementAndGet();
                }
            });
        });
    }

    @Test
    public void loggedInUserFindsPharmaciesOnTheMapAndOpensOneInAMapsApp() throws Exception {
        MenuItemActivity home = startAt();
        GoogleMap map = map(home);
        // The camera follows the user before any search, also when the user moves.
        assertEquals(LAT + "," + LNG, camera(map));
        Location moved = new Location(LocationManager.GPS_PROVIDER);
        moved.setLatitude(-23.57);
        moved.setLongitude(-46.69);
        // simulateLocation hands the new location to the registered listeners, and idle lets the
        // app move the camera.
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(moved);
        idle();
        assertEquals("-23.57,-46.69", camera(map));

        pick(home, R.id.dialog_spinner_spinner_1, "SP");
        pick(home, R.id.dialog_spinner_spinner_2, "São Paulo");
        // Harmless mistake: search without a neighbourhood.
        click(home, R.id.dialog_spinner_button_ok);
        assertTrue(dialog(home), dialog(home).startsWith("Selecione um bairro."));
        dialogButton(home, R.id.alert_button1);
        // A neighbourhood without pharmacies: "Tentar novamente" offers the choices again, each once.
        pick(home, R.id.dialog_spinner_spinner_3, "Bela Vista");
        click(home, R.id.dialog_spinner_button_ok);
        // Waits for the search call and its answer before reading the dialog.
        settle();
        assertTrue(dialog(home), dialog(home).startsWith("Nenhuma farmácia credenciada encontrada nesta região."));
        dialogButton(home, R.id.alert_button1);
        // The placeholder row comes first, then the states; a state listed twice would show up
        // here as an extra entry.
        assertEquals("[UF do CRM, MG, RJ, SP]", rows(home.findViewById(R.id.dialog_spinner_spinner_1)).toString());
        pick(home, R.id.dialog_spinner_spinner_1, "SP");
        pick(home, R.id.dialog_spinner_spinner_2, "São Paulo");
        pick(home, R.id.dialog_spinner_spinner_3, "Pinheiros");
        click(home, R.id.dialog_spinner_button_ok);
        settle();

        List<String> titles = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            titles.add(marker.getTitle());
        }
        // Markers keep the order of the stores in the search answer.
        assertEquals("[Farmácia Pinheiros Saúde, Drogaria Teodoro, Farmácia Largo da Batata, Drogaria Cardeal]", titles.toString());
        // A search that finds stores hides the spinner panel.
        assertEquals(View.GONE, home.findViewById(R.id.dialog_spinner_root).getVisibility());

        map.clickMarker(map.getMarkers().get(1));
        ViewGroup mapView = (ViewGroup) mapFragment(home).getView();
        // The info window opened by clickMarker is the last child added to the map fragment's
        // view.
        View window = mapView.getChildAt(mapView.getChildCount() - 1);
        // Lines are name, street with number, neighbourhood with CEP and phone, each ending in a
        // newline; the street casing and the double space are what the window shows.
        assertEquals("Drogaria Teodoro\nRua teodoro sampaio,  1450\nPinheiros - CEP: 05406100\n(11) 3062-2001\n", texts(window));
        window.performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent geo = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, geo.getAction());
        // Uri.decode makes the query readable: geo:0,0 followed by q=name@latitude,longitude of
        // the clicked store.
        assertEquals("geo:0,0?q=Drogaria Teodoro@-23.5612,-46.6821", Uri.decode(geo.getDataString()));

        // A store whose only phone has no area code shows its window without a phone.
        click(home, R.id.map_button_search);
        pick(home, R.id.dialog_spinner_spinner_1, "SP");
        pick(home, R.id.dialog_spinner_spinner_2, "Campinas");
        pick(home, R.id.dialog_spinner_spinner_3, "Cambuí");
        click(home, R.id.dialog_spinner_button_ok);
        settle();
        // Index 0 is the first marker of the Campinas search, the store checked below.
        map.clickMarker(map.getMarkers().get(0));
        window = mapView.getChildAt(mapView.getChildCount() - 1);
        assertEquals("Drogaria Cambuí\nRua coronel quirino,  900\nCambuí - CEP: 13025001\n", texts(window));
    }

    @Test
    public void allOpensTheListOfTheFoundPharmacies() throws Exception {
        MenuItemActivity home = startAt();
        pick(home, R.id.dialog_spinner_spinner_1, "SP");
        pick(home, R.id.dialog_spinner_spinner_2, "São Paulo");
        pick(home, R.id.dialog_spinner_spinner_3, "Pinheiros");
        click(home, R.id.dialog_spinner_button_ok);
        settle();

        click(home, R.id.map_button_all_list);
        DrugStoreListActivity list = follow(home, DrugStoreListActivity.class);
        String screen = texts(list.findViewById(R.id.drug_store_list_recycler));
        assertEquals("Farmácia Pinheiros Saúde - Rua dos Pinheiros, 820, Pinheiros\nCEP: 05422001 - (11) 3081-1001\n"
                + "Drogaria Teodoro - Rua Teodoro Sampaio, 1450, Pinheiros\nCEP: 05406100 - (11) 3062-2001\n"
                + "Farmácia Largo da Batata - Avenida Brigadeiro Faria Lima, 1100, Pinheiros\nCEP: 05426100 - (11) 3031-3001\n"
                + "Drogaria Cardeal - Rua Cardeal Arcoverde, 2300, Pinheiros\nCEP: 05407003 - (11) 3814-4001\n", screen);
        // Turned, the list shows the same stores.
        list = Robolectric.buildActivity(DrugStoreListActivity.class, list.getIntent()).setup().recreate().get();
        // recreate() rebuilds the activity from the same intent, and the rows come out identical.
        assertEquals(screen, texts(list.findViewById(R.id.drug_store_list_recycler)));
        // The phone and the fax are stored; a store without a fax keeps only its phone.
        Realm realm = Realm.getDefaultInstance();
        // Phone.toString gives the number; the phone keeps type PHONE and the fax is stored as
        // OTHER.
        assertEquals("[(11) 3081-1001 PHONE, (11) 3081-1002 OTHER]", phones(realm.where(DrugStore.class).equalTo("id", 5001L).findFirst()));
        assertEquals("[(11) 3062-2001 PHONE]", phones(realm.where(DrugStore.class).equalTo("id", 5002L).findFirst()));
        realm.close();
    }

    @Test
    public void theAppStartFillsTheAddressDataAndTheFinderStartsFromIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app start queued AddressService; the test builds and starts it by hand to run its
        // work.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(AddressService.class.getName(), intent.getComponent().getClassName());
        // startCommand(0, 1) passes no flags and start id 1, after create as the system would call
        // them.
        Robolectric.buildService(AddressService.class, intent).create().startCommand(0, 1);
        settle();

        Realm realm = Realm.getDefaultInstance();
        // These counts come from the service's answers stored in Realm.
        assertEquals(3, realm.where(AddressState.class).findAll().size());
        assertEquals(6, realm.where(AddressCity.class).findAll().size());
        List<String> pinheiros = new ArrayList<>();
        // "city.id" filters neighbourhoods through their link to a city.
        for (AddressNeighborhood neighborhood : realm.where(AddressNeighborhood.class).equalTo("city.id", 3550308L).findAll()) {
            pinheiros.add(neighborhood.getName());
        }
        assertEquals("[Pinheiros, Bela Vista]", pinheiros.toString());
        // The capitals get their neighbourhoods (Belo Horizonte among them).
        assertEquals(2, realm.where(AddressNeighborhood.class).equalTo("city.id", 3106200L).findAll().size());
        realm.close();

        // With the data stored, the finder starts from placeholder rows; a search without a
        // choice stops with a prompt (the state placeholder passes the state check).
        loggedIn("Ana Souza", CPF);
        MenuItemActivity home = startApp();
        settle();
        click(home, R.id.dialog_spinner_button_ok);
        assertTrue(dialog(home), dialog(home).startsWith("Selecione uma cidade."));
    }

    @Test
    public void addressDataIsAskedForAgainOnlyADayAfterTheLastTime() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedService();
        int calls = CALLS.get();
        // The stamp is written in "yyyy-MM-dd HH:mm"; 23 hours back is under a day, so the service
        // makes no call and CALLS stays the same.
        PreferenceUtil.edit(app, "address-service", DateTime.now().minusHours(23).toString("yyyy-MM-dd HH:mm"));
        Robolectric.buildService(AddressService.class, intent).create().startCommand(0, 1);
        settle();
        assertEquals(calls, CALLS.get());

        // 25 hours back is over a day, so the service calls again and rewrites the stamp.
        PreferenceUtil.edit(app, "address-service", DateTime.now().minusHours(25).toString("yyyy-MM-dd HH:mm"));
        Robolectric.buildService(AddressService.class, intent).create().startCommand(0, 2);
        settle();
        assertTrue(CALLS.get() > calls);
        String stamp = (String) PreferenceUtil.get(app, "address-service", "");
        // The fixed-width format sorts as text in time order, so a stamp not older than two
        // minutes, seconds dropped, shows it was just written.
        assertTrue(stamp, stamp.compareTo(DateTime.now().minusMinutes(2).toString("yyyy-MM-dd HH:mm")) >= 0);
    }

    @Test
    public void mapScreenFromAReminderShowsItRegistersForPushAndFindsPharmacies() throws Exception {
        loggedIn("Ana Souza", CPF);
        standAt();
        Application app = RuntimeEnvironment.getApplication();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        Alarm alarm = new Alarm();
        alarm.setId(7);
        alarm.setDrug("Neurozen");
        alarm.setDose("1 comprimido");
        alarm.setGap(720);
        // copyToRealmOrUpdate replaces any stored alarm with id 7 instead of failing on a
        // duplicate key.
        realm.copyToRealmOrUpdate(alarm);
        realm.commitTransaction();
        realm.close();

        // The reminder fires (AlarmReceiver) and opens the app with this screen over it.
        new AlarmReceiver().onReceive(app, new Intent().putExtra("extra-alarm-id", 7L));
        // The receiver started an activity, and its intent is used to build MapActivity.
        MapActivity screen = Robolectric.buildActivity(MapActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        assertTrue(dialog(screen), dialog(screen).startsWith("Está na hora de seu medicamento: Neurozen, 1 comprimido"));
        assertEquals(LAT + "," + LNG, camera(map(screen)));

        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        MarketingCloudSdk[] sdk = new MarketingCloudSdk[1];
        // requestSdk delivers the SDK to the callback, which runs once idle drains the main
        // looper.
        MarketingCloudSdk.requestSdk(ready -> sdk[0] = ready);
        idle();
        assertEquals(token, sdk[0].getPushMessageManager().getPushToken());
        RegistrationManager registration = sdk[0].getRegistrationManager();
        // The contact key is the CPF with "9" appended, while userCode holds the plain CPF.
        assertEquals(CPF + "9", registration.getContactKey());
        assertEquals(CPF, registration.getAttributes().get("userCode"));
        assertEquals("zodiac", registration.getAttributes().get("projectCode"));
        assertEquals("Robolectric_Android_15_API_35", registration.getAttributes().get("deviceName"));
        assertEquals("1.0", registration.getAttributes().get("appVersion"));

        // Harmless mistake: search with a state but no city.
        pick(screen, R.id.dialog_spinner_spinner_1, "SP");
        click(screen, R.id.dialog_spinner_button_ok);
        assertTrue(dialog(screen), dialog(screen).startsWith("Selecione uma cidade."));
        dialogButton(screen, R.id.alert_button1);
        pick(screen, R.id.dialog_spinner_spinner_2, "São Paulo");
        pick(screen, R.id.dialog_spinner_spinner_3, "Pinheiros");
        click(screen, R.id.dialog_spinner_button_ok);
        settle();
        // The Pinheiros search gives the same four stores as on the home screen.
        assertEquals(4, map(screen).getMarkers().size());
        click(screen, R.id.map_button_all_list);
        // The list screen receives the found stores as a list of ids under "extra-drug-store-ids".
        assertEquals(4, ((List<?>) follow(screen, DrugStoreListActivity.class).getIntent().getSerializableExtra("extra-drug-store-ids")).size());
    }

    private static String phones(DrugStore store) {
        List<String> phones = new ArrayList<>();
        for (Phone phone : store.getPhones()) {
            // Each entry is the phone's toString followed by its type, as in "(11) 3062-2001
            // PHONE".
            phones.add(phone + " " + phone.getType());
        }
        return phones.toString();
    }

    /** A logged-in user who allowed location, standing at LAT/LNG, starts the app. */
    private static MenuItemActivity startAt() {
        loggedIn("Ana Souza", CPF);
        standAt();
        MenuItemActivity home = startApp();
        settle();
        return home;
    }

    private static void standAt() {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted so the app can ask for either provider.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(LAT);
        location.setLongitude(LNG);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Only a last known location is set here; later moves come from simulateLocation.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Where the stand-in map's camera points: it keeps the last CameraUpdate. */
    private static String camera(GoogleMap map) throws Exception {
        // Reads the last CameraUpdate kept in the map's mCamera field; it is null before any
        // camera move.
        java.lang.reflect.Field camera = GoogleMap.class.getDeclaredField("mCamera");
        camera.setAccessible(true);
        Object update = camera.get(map);
        if (update == null) {
            return null;
        }
        // The update keeps its LatLng in a field named target.
        java.lang.reflect.Field target = update.getClass().getDeclaredField("target");
        target.setAccessible(true);
        LatLng latLng = (LatLng) target.get(update);
        return latLng.latitude + "," + latLng.longitude;
    }

    private static void settle() {
        // Both are needed: task results are posted back to the main thread, and handling them can
        // start new tasks.
        waitFor(() -> PENDING.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Chooses the row with that text in the spinner, then lets the calls it starts finish. */
    private static void pick(FragmentActivity activity, int spinnerId, String text) {
        // select comes from AppTestBase; choosing a state or city starts the call that fills the
        // next spinner.
        select(activity.findViewById(spinnerId), text);
        settle();
    }

    private static SupportMapFragment mapFragment(FragmentActivity activity) {
        // Returns the first SupportMapFragment among the activity's top-level fragments and fails
        // the test if there is none.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SupportMapFragment) {
                return (SupportMapFragment) fragment;
            }
        }
        throw new AssertionError("no map");
    }

    private static GoogleMap map(FragmentActivity activity) {
        GoogleMap[] map = new GoogleMap[1];
        // getMapAsync hands the map over in a callback that runs during idle, so the one-element
        // array carries it out of the lambda.
        mapFragment(activity).getMapAsync(ready -> map[0] = ready);
        idle();
        return map[0];
    }
}
