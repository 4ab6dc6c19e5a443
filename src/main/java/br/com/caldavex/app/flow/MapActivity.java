/*
 * Lets the user choose a state, city and neighborhood in three spinners, looks up accredited drug
 * stores for that choice through the FensaLio web service, and plots them on a Google map whose
 * camera also follows the device location. Each spinner level is read from Realm first and fetched
 * from the service only when Realm has no rows; every service reply comes back through
 * FensaLioFinished, is written to Realm and then re-read into the lists that back the adapters.
 * The selection fields mAddressState, mAddressCity and mAddressNeighborhood are shared by the
 * spinner listeners, the search button and the reply handlers, which link new cities,
 * neighborhoods and addresses to whatever they hold when a reply arrives. Location tracking starts
 * only after onMapReady, because moveCamera draws on mGoogleMap. The activity also shows an alarm
 * alert when started with an alarm id, and registers the Firebase token with the Marketing Cloud
 * SDK.
 */
package br.com.caldavex.app.flow;

import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.fragments.dialogs.AlertFragment;
import br.com.caldavex.app.models.classes.Address;
import br.com.caldavex.app.models.classes.AddressCity;
import br.com.caldavex.app.models.classes.AddressNeighborhood;
import br.com.caldavex.app.models.classes.AddressState;
import br.com.caldavex.app.models.classes.Alarm;
import br.com.caldavex.app.models.classes.DrugStore;
import br.com.caldavex.app.models.classes.Phone;
import br.com.caldavex.app.models.classes.enums.PhoneType;
import br.com.caldavex.app.models.menu.Menu;
import br.com.caldavex.app.models.realm.RealmPKFactory;
import br.com.caldavex.app.utils.DebugUtil;
import br.com.caldavex.app.utils.DeviceUtils;
import br.com.caldavex.app.utils.PermissionUtil;
import br.com.caldavex.app.utils.RequestUtil;
import br.com.caldavex.app.utils.StringUtil;
import br.com.caldavex.app.utils.TypefaceUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.FensaLio.WebServices.Zodiac.Bairro;
import com.FensaLio.WebServices.Zodiac.Cidade;
import com.FensaLio.WebServices.Zodiac.Credenciado;
import com.FensaLio.WebServices.Zodiac.IFensaLioEvents;
import com.FensaLio.WebServices.Zodiac.RetornoBairros;
import com.FensaLio.WebServices.Zodiac.RetornoCidades;
import com.FensaLio.WebServices.Zodiac.RetornoCredenciados;
import com.FensaLio.WebServices.Zodiac.RetornoUF;
import com.FensaLio.WebServices.Zodiac.UF;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.messages.inbox.InboxMessage;
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager;

import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A single callback target for the map, the fused location provider, the Google API client, the
 * FensaLio request events and the Marketing Cloud inbox, so all of these callbacks read and write
 * the same fields below.
 */
public class MapActivity extends ZDDrawerActivity implements OnMapReadyCallback,
        LocationListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        IFensaLioEvents,
        InboxMessageManager.InboxResponseListener {

    /**
     * Used both when centering on the device location and when showing a result that holds exactly
     * one store.
     */
    private static final float ZOOM_LEVEL = 18f;
    /**
     * Request code passed when the user is asked to change location settings in checkSettings.
     */
    private static final int REQUEST_CHECK_SETTINGS = 800;
    /**
     * USER, PASS and SYS_ID are passed as the first three arguments of every web service call in
     * this class.
     */
    private final static String USER = "YOUR_WS_USER";
    private final static String PASS = "YOUR_WS_PASSWORD";
    private final static String SYS_ID = "9";
    private GoogleMap mGoogleMap;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    /**
     * Set to true in startLocationUpdates and back to false in stopLocationUpdates, but only while
     * the client is connected; checkSettings reads it to pick its next step.
     */
    private boolean mRequestingLocationUpdates;
    private Location mMyLocation;
    /**
     * Three states: null means no permission reply has arrived yet, and only then are location
     * permissions requested. After a reply, a denial is not asked again by this class.
     */
    private Boolean mLocPermissionGranted;
    /**
     * Set in onMapReady. onResume restarts location only after it, and refreshDrugStores draws
     * markers only when it is set.
     */
    private boolean mMapReady;
    /**
     * Stores from the last result that have both coordinates. Each marker's snippet holds its
     * index in this list, so the info window and click handlers depend on the list keeping the
     * order the markers were added in.
     */
    private ArrayList<DrugStore> mDrugStoresFiltered;
    /**
     * Every store from the last result, including those without coordinates; used by the list
     * button.
     */
    private ArrayList<DrugStore> mAllDrugStores;

    /**
     * These list objects are wrapped by the three adapters, so they are cleared and refilled in
     * place and never replaced; a new list would leave an adapter showing the old one.
     */
    private List<AddressState> mAddressStates;
    private List<AddressCity> mAddressCities;
    private List<AddressNeighborhood> mAddressNeighborhoods;

    private ArrayAdapter<AddressState> mAdapterStates;
    private ArrayAdapter<AddressCity> mAdapterCities;
    private ArrayAdapter<AddressNeighborhood> mAdapterNeighborhoods;

    /**
     * The current spinner choices. A placeholder row from dummy() stands for "nothing chosen" at
     * each level.
     */
    private AddressState mAddressState;
    private AddressCity mAddressCity;
    private AddressNeighborhood mAddressNeighborhood;
    /**
     * Holds the result buttons; it is shown after stores are plotted and hidden again when a new
     * search starts.
     */
    @BindView(R.id.map_linear_buttons)
    LinearLayout mLinearButtons;
    /**
     * Stays null until the Marketing Cloud SDK is ready in registerToken, which is why onDestroy
     * checks it before unregistering.
     */
    private MarketingCloudSdk marketingCloudSdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_map);

        ButterKnife.bind(this);

        configureActionBar(R.string.text_find_drug_stores, R.drawable.ic_menu_pin);

        // The map fragment is added in code, and getMapAsync calls onMapReady later; location
        // handling starts from there.
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.map_frame_container, mapFragment)
                .commit();
        mapFragment.getMapAsync(this);

        // Registers this activity for the FensaLio callbacks. This must happen before
        // refreshSpinnerData can issue a request.
        loadWSApi(this);

        // The lists must exist before the adapters below, because each adapter wraps its list.
        mAddressStates = new ArrayList<>();
        mAddressCities = new ArrayList<>();
        mAddressNeighborhoods = new ArrayList<>();

        mDrugStoresFiltered = new ArrayList<>();

        // Each adapter overrides only getView, the collapsed spinner view, to apply the font after
        // the default TextView row is built.
        mAdapterStates = new ArrayAdapter<AddressState>(this, R.layout.adapter_spinner, android.R.id.text1, mAddressStates) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);

                TypefaceUtil.change(view, "fonts/frutiger_roman.ttf");

                return view;
            }
        };

        mAdapterCities = new ArrayAdapter<AddressCity>(this, R.layout.adapter_spinner, android.R.id.text1, mAddressCities) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);

                TypefaceUtil.change(view, "fonts/frutiger_roman.ttf");

                return view;
            }
        };

        mAdapterNeighborhoods = new ArrayAdapter<AddressNeighborhood>(this, R.layout.adapter_spinner, android.R.id.text1, mAddressNeighborhoods) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);

                TypefaceUtil.change(view, "fonts/frutiger_roman.ttf");

                return view;
            }
        };

        // Only logs the "extra-command" extra; nothing else in this class reads it.
        Log.e("getIntent", "getIntent " + (Menu) getIntent().getSerializableExtra("extra-command"));

        // Runs asynchronously; the token arrives later in its completion listener.
        registerToken();

        // refreshSpinnerData fills the lists from Realm or requests the states, then
        // showSpinnerDialog attaches the adapters and shows the selection panel.
        refreshSpinnerData();
        showSpinnerDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Restarts the location updates that onPause stopped, but only once the map exists,
        // because location fixes move the map camera.
        if (mMapReady)
            startGoogleApi();

        Intent intent = getIntent();
        // -1 means the activity was not started for an alarm.
        final long id = intent.getLongExtra("extra-alarm-id", -1);
        if (id != -1) {
            // copyFromRealm gives a detached Alarm whose getters can still be read after the
            // query.
            Alarm alarm = mRealm.copyFromRealm(mRealm.where(Alarm.class)
                    .equalTo("id", id)
                    .findFirst());

            String message = new StringBuilder()
                    .append("Está na hora de seu medicamento: ")
                    .append(alarm.getDrug())
                    .append(", ")
                    .append(alarm.getDose())
                    .toString();

            // Pressing OK cancels the notification and closes this screen; the false argument is
            // passed through to AlertFragment unchanged.
            AlertFragment alert = AlertFragment.newInstance(message, "OK", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NotificationManagerCompat manager = NotificationManagerCompat.from(MapActivity.this);
                    // The notification id is the alarm id narrowed to int, so it matches only if
                    // the notification was posted under that same narrowed value.
                    manager.cancel((int) id);

                    // Finish o MapActivity
                    finish();
                }
            }, false);
            alert.show(getSupportFragmentManager(), "AlertTwoFragment");

            // Removing the extra keeps a later onResume on the same intent from showing the alert
            // again.
            intent.removeExtra("extra-alarm-id");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The listener is unregistered only when setup has stored the SDK; before that,
        // marketingCloudSdk is null.
        if (marketingCloudSdk != null){
            marketingCloudSdk.getInboxMessageManager().unregisterInboxResponseListener(this);
        }

        // The client exists only after startGoogleApi has run.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Updates are removed only while the client is connected; otherwise
        // mRequestingLocationUpdates keeps its value.
        stopLocationUpdates();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Looks at every location permission in the reply. If both fine and coarse appear, the
        // later entry in the array decides; for example fine granted then coarse denied leaves
        // mLocPermissionGranted false.
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];

            if (permission.equalsIgnoreCase(Manifest.permission.ACCESS_COARSE_LOCATION) || permission.equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)) {
                mLocPermissionGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Must be set before any call that may reach refreshDrugStores or onResume's restart
        // check.
        mMapReady = true;

        mGoogleMap = googleMap;

        // getInfoWindow returning null keeps the default frame, and only the contents come from
        // getInfoContents.
        mGoogleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

            @Override
            public View getInfoWindow(Marker marker) {
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                // The snippet is the marker's index in mDrugStoresFiltered, written by addMarker.
                int index = Integer.valueOf(marker.getSnippet());
                DrugStore drugStore = mDrugStoresFiltered.get(index);
                Address address = drugStore.getAddress();
                String street = address.getStreet();
                // Keeps the first character and lowercases the rest, so "RUA DAS FLORES" becomes
                // "Rua das flores"; it expects a street with at least one character.
                String streetFixed = String.format("%s%s", street.substring(0, 1), street.substring(1).toLowerCase());
                // A store without a phone shows an empty phone line.
                Phone phone = drugStore.getPhones().isEmpty() ? null : drugStore.getPhones().get(0);

                View view = LayoutInflater.from(MapActivity.this).inflate(R.layout.view_map_info_content, null);

                String name = drugStore.getName();
                TextView textTitle = view.findViewById(R.id.map_info_text_title);
                textTitle.setText(name);

                //noinspection ConstantConditions
                String addressFormat = String.format("%s, %s", streetFixed, address.getNumber());
                TextView textAddress1 = view.findViewById(R.id.map_info_text_address_1);
                textAddress1.setText(addressFormat);

                // Second address line reads as "neighborhood - CEP: zip", with both values taken
                // from the stored Address.
                addressFormat = String.format("%s - CEP: %s", address.getNeighborhood(), address.getZipCode());
                TextView textAddress2 = view.findViewById(R.id.map_info_text_address_2);
                textAddress2.setText(addressFormat);

                TextView textPhone = (TextView) view.findViewById(R.id.map_info_text_phone);
                textPhone.setText(phone == null ? "" : phone.toString());

                TypefaceUtil.change(textTitle, "fonts/frutiger_bold.ttf");
                TypefaceUtil.change(textAddress1, "fonts/frutiger_roman.ttf");
                TypefaceUtil.change(textAddress2, "fonts/frutiger_roman.ttf");
                TypefaceUtil.change(textPhone, "fonts/frutiger_roman.ttf");

                return view;
            }
        });
        // Tapping the info window hands the store's name and coordinates to any app that can open
        // a geo URI.
        mGoogleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {

            @Override
            public void onInfoWindowClick(Marker marker) {
                int index = Integer.valueOf(marker.getSnippet());
                DrugStore drugStore = mDrugStoresFiltered.get(index);
                Address address = drugStore.getAddress();
                //noinspection ConstantConditions
                String name = drugStore.getName();
                double latitude = address.getLatitude();
                double longitude = address.getLongitude();

                // Builds "geo:0,0?q=" plus the encoded "name@lat,lng"; for a store named Farma at
                // -23.5, -46.6 this gives "geo:0,0?q=Farma%40-23.5%2C-46.6".
                String queryMapMaker = String.format("geo:0,0?q=%s", Uri.encode(String.format("%s@%s,%s", name, latitude, longitude), "UTF-8"));
                Uri uriReader = Uri.parse(queryMapMaker);

                Intent mapIntent = new Intent(Intent.ACTION_VIEW, uriReader);

                // Wrapping the intent in a chooser makes the system ask which app to use each
                // time.
                Intent intent = Intent.createChooser(mapIntent, getString(R.string.text_select_app));
                startActivity(intent);
            }
        });

        // True only when neither fine nor coarse location is granted; either one is enough to go
        // on.
        boolean locPermissionsNotGranted = (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED);

        if (locPermissionsNotGranted) {
            // Asks only while no permission reply has arrived; after a reply the map stays without
            // location.
            if (mLocPermissionGranted == null) {
                PermissionUtil.request(MapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        } else {
            // With permission already held, this builds and connects the client; onConnected
            // continues the setup.
            startGoogleApi();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // The same permission check runs again here, because permission can be revoked between
        // onMapReady and the connection.
        boolean locPermissionsNotGranted = (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED);

        if (locPermissionsNotGranted) {
            if (mLocPermissionGranted == null) {
                PermissionUtil.request(MapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            }

            // Returning here means neither the last location nor mLocationRequest is touched.
            return;
        }

        // The last known fix may be null, for example when no fix has been recorded yet, and then
        // the camera stays where it is.
        Location myLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        if (myLocation != null) {
            moveCamera(myLocation);
        }

        // Built once and kept for later connections: an update every 5 s, never faster than every
        // 3 s, at high accuracy.
        if (mLocationRequest == null) {
            mLocationRequest = new LocationRequest();
            mLocationRequest.setInterval(5000);
            mLocationRequest.setFastestInterval(3000);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        }

        // checkSettings must follow the creation of mLocationRequest, since it builds its settings
        // request from it.
        checkSettings();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // A suspended connection runs the settings check again with the existing request.
        checkSettings();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        checkSettings();
    }

    /**
     * Every fix moves the camera back to the device at ZOOM_LEVEL, also after stores have been
     * plotted.
     */
    @Override
    public void onLocationChanged(Location location) {
        moveCamera(location);
    }

    /**
     * Shows the progress indicator when a request starts, and FensaLioEndedRequest hides it.
     */
    @Override
    public void FensaLioStartedRequest() {
        showProgress();
    }

    /**
     * Dispatches on the service method name and casts data to that method's reply type. Each
     * successful branch writes its rows to Realm in one transaction and then re-reads Realm into
     * the spinner lists, so the spinners always show cached rows.
     */
    @Override
    public void FensaLioFinished(String methodName, Object data) {
        // With no Realm open nothing is stored and nothing is shown, not even an error.
        if (mRealm == null)
            return;

        if (methodName.equals("ListarCidades")) {
            RetornoCidades retorno = (RetornoCidades) data;

            if (RequestUtil.isSuccess(retorno.status)) {
                mRealm.beginTransaction();

                // copyToRealmOrUpdate upserts by primary key, so fetching the same state twice
                // updates its cities instead of duplicating them; each city is linked to the state
                // selected when the reply arrives.
                for (Cidade cidade : retorno.listaCidades) {
                    AddressCity addressCity = new AddressCity();
                    addressCity.setId(cidade.codigo);
                    addressCity.setName(cidade.nome);
                    addressCity.setState(mAddressState);
                    Log.e("CIDADE", "CIDADE " + cidade.nome);
                    mRealm.copyToRealmOrUpdate(addressCity);
                }

                mRealm.commitTransaction();

                // An empty reply leaves the placeholder row. Calling refreshCities here would find
                // no rows and request the cities again.
                if (!retorno.listaCidades.isEmpty())
                    refreshCities();
            } else {
                String message = getString(R.string.text_error_city);

                showAlertTwo(message);
            }
        } else if (methodName.equals("ListarUFTodos")) {
            RetornoUF retorno = (RetornoUF) data;

            if (RequestUtil.isSuccess(retorno.status)) {
                mRealm.beginTransaction();

                // States carry their uf code and description from the reply.
                for (UF estado : retorno.listaUF) {
                    AddressState addressState = new AddressState();
                    addressState.setUf(estado.uf);
                    addressState.setName(estado.descricao);
                    mRealm.copyToRealmOrUpdate(addressState);
                }

                mRealm.commitTransaction();

                // refreshStates reloads from Realm, selects the first state and cascades to the
                // cities.
                refreshStates();
            } else {
                String message = getString(R.string.text_error_uf);

                showAlertTwo(message);
            }
        } else if (methodName.equals("ListarBairros")) {
            RetornoBairros retorno = (RetornoBairros) data;

            if (RequestUtil.isSuccess(retorno.status)) {
                mRealm.beginTransaction();

                for (Bairro bairro : retorno.listaBairros) {
                    AddressNeighborhood addressNeighborhood = new AddressNeighborhood();
                    addressNeighborhood.setId(bairro.codigo);
                    addressNeighborhood.setName(bairro.descricao);
                    // Neighborhoods are linked to the city selected when the reply arrives, which
                    // is the key refreshNeighborhoods later queries by.
                    addressNeighborhood.setCity(mAddressCity);
                    mRealm.copyToRealmOrUpdate(addressNeighborhood);
                }

                mRealm.commitTransaction();

                // Skipped on an empty reply for the same reason as the cities:
                // refreshNeighborhoods would request again on finding no rows.
                if (!retorno.listaBairros.isEmpty())
                    refreshNeighborhoods();
            } else {
                String message = getString(R.string.text_error_neighborhoods);

                showAlertTwo(message);
            }
        } else if (methodName.equals("ListarCredenciadosLocalizacao")) {
            RetornoCredenciados retorno = (RetornoCredenciados) data;

            if (RequestUtil.isSuccess(retorno.status)) {
                // A null or empty store list gives a retry alert instead of an empty map.
                if (retorno.listaCredenciados != null && retorno.listaCredenciados.size() != 0) {
                    // Address and Phone get keys from RealmPKFactory because the reply has none
                    // for them; DrugStore uses the service's own store code.
                    RealmPKFactory realmPKFactory = RealmPKFactory.getInstance();

                    List<DrugStore> drugStores = new ArrayList<>();

                    mRealm.beginTransaction();

                    for (Credenciado credenciado : retorno.listaCredenciados) {
                        // Splits on commas: "RUA A, 123" gives street "RUA A" and number " 123"
                        // with its leading space; anything after a second comma is dropped.
                        String[] enderecoCompleto = credenciado.endereco.split(",");

                  /*
                  RECUPERA DADOS DE ENDEREÇO (STREET, NUMBER) SE HOUVER...
                   */
                        Address address = new Address();
                        address.setId(realmPKFactory.nextKey(Address.class));
                        address.setStreet(enderecoCompleto[0]);
                        address.setNumber(enderecoCompleto.length > 1 ? enderecoCompleto[1] : "");
                        address.setZipCode(credenciado.cEP);
                        // State, city and neighborhood come from the current spinner choices, not
                        // from the reply, so they rely on those choices not changing while the
                        // request runs.
                        address.setState(mAddressState.getUf());
                        address.setCity(mAddressCity.getName());
                        address.setNeighborhood(mAddressNeighborhood.getName());

                  /*
                  RECUPERA DADOS DE LAT-LONG SE HOUVER...
                   */
                        if (!StringUtil.isNullOrEmpty(credenciado.latitude, credenciado.longitude)) {
                            address.setLatitude(Double.valueOf(credenciado.latitude));
                            address.setLongitude(Double.valueOf(credenciado.longitude));
                        }

                  /*
                  RECUPERA DDD E NUMBER DE TELEFONE SE HOUVER...
                   */
                        RealmList<Phone> phones = new RealmList<>();
                        // Keeps digits only and drops one leading zero. With 10 or more digits the
                        // first two are the DDD, and with exactly 8 the DDD is empty; any other
                        // length adds no phone. For example "(011) 3456-7890" becomes
                        // "1134567890", giving DDD "11" and number "34567890".
                        String phone = StringUtil.toOnlyNumber(credenciado.telefone);
                        if (!StringUtil.isNullOrEmpty(phone)) {
                            String ddd = null;
                            String number = null;

                            if (phone.startsWith("0"))
                                phone = phone.substring(1);

                            if (phone.length() >= 10) {
                                ddd = phone.substring(0, 2);
                                number = phone.substring(2);
                            } else if (phone.length() == 8) {
                                ddd = "";
                                number = phone;
                            }

                            // The Phone is created only when isNullOrEmpty reports false for both
                            // ddd and number.
                            if (!StringUtil.isNullOrEmpty(ddd, number)) {
                                Phone phoneTemp = new Phone();
                                phoneTemp.setId(realmPKFactory.nextKey(Phone.class));
                                phoneTemp.setType(PhoneType.PHONE);
                                phoneTemp.setDdd(ddd);
                                phoneTemp.setNumber(number);

                                phones.add(phoneTemp);
                            }
                        }

                        // A store without a fax has none in the reply (null).
                        String fax = credenciado.fax == null ? null : StringUtil.toOnlyNumber(credenciado.fax);
                        // Same digit rules as the phone above, but the entry is stored as
                        // PhoneType.OTHER.
                        if (!StringUtil.isNullOrEmpty(fax)) {
                            String ddd = null;
                            String number = null;

                            if (fax.startsWith("0"))
                                fax = fax.substring(1);

                            if (fax.length() >= 10) {
                                ddd = fax.substring(0, 2);
                                number = fax.substring(2);
                            } else if (fax.length() == 8) {
                                ddd = "";
                                number = fax;
                            }

                            if (!StringUtil.isNullOrEmpty(ddd, number)) {
                                Phone faxTemp = new Phone();
                                faxTemp.setId(realmPKFactory.nextKey(Phone.class));
                                faxTemp.setType(PhoneType.OTHER);
                                faxTemp.setDdd(ddd);
                                faxTemp.setNumber(number);

                                phones.add(faxTemp);
                            }
                        }

                        DrugStore drugStore = new DrugStore();
                        // The service's store code is the primary key, so the same store found in
                        // a later search is updated in place.
                        drugStore.setId(credenciado.codigoCredenciado);
                        drugStore.setName(credenciado.nomeFantasia);
                        drugStore.setEmail(credenciado.email);
                        drugStore.setAddress(address);
                        drugStore.setPhones(phones);

                        // The unmanaged objects are collected for the map and list, separately
                        // from the copies Realm keeps.
                        drugStores.add(drugStore);

                        mRealm.copyToRealmOrUpdate(drugStore);
                    }

                    mRealm.commitTransaction();

                    // Runs after the commit, so everything plotted has already been saved.
                    refreshDrugStores(drugStores);
                } else {
                    // The retry action re-reads the spinner data from Realm and opens the
                    // selection panel again.
                    AlertFragment alert = AlertFragment.newInstance(getString(R.string.text_error_drug_stores_not_found), getString(R.string.text_try_again), new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            refreshSpinnerData();

                            showSpinnerDialog();
                        }
                    }, true);
                    alert.show(getSupportFragmentManager(), "AlertTwoFragment");
                }
            } else {
                String message = getString(R.string.text_error_drug_stores);

                // On a failed status the panel is reopened as it was, without reloading the
                // spinner data.
                showAlertTwo(message, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        showSpinnerDialog();
                    }
                });
            }
        }
    }

    @Override
    public void FensaLioFinishedWithException(Exception e) {
        // Any exception from a service call is logged and shown as one generic message; the
        // progress indicator is left to FensaLioEndedRequest.
        DebugUtil.e(e);

        String message = getString(R.string.text_error_webservice);

        showAlertTwo(message);
    }

    @Override
    public void FensaLioEndedRequest() {
        dismissProgress();
    }

    /**
     * Opens the list screen with the ids of every store from the last result, including those
     * without coordinates; it does nothing when there is no result.
     */
    @OnClick(R.id.map_button_all)
    public void allListClick(View view) {

        if (mAllDrugStores != null && mAllDrugStores.size() > 0) {
            List<Long> ids = new ArrayList<>();
            for (DrugStore drugStore : mAllDrugStores) {
                ids.add(drugStore.getId());
            }

            Bundle newBundle = new Bundle();
            // The cast holds because ids is an ArrayList, which is Serializable.
            newBundle.putSerializable("extra-drug-store-ids", (Serializable) ids);
            startActivity(new Intent(this, DrugStoreListActivity.class).putExtras(newBundle));
        }
    }

    /**
     * Starts a new search by clearing both store lists and the markers and hiding the result
     * buttons; the spinner choices are kept.
     */
    @OnClick(R.id.map_button_search)
    public void searchClick(View view) {
        if (mDrugStoresFiltered != null)
            mDrugStoresFiltered.clear();
        if (mAllDrugStores != null)
            mAllDrugStores.clear();

        // mGoogleMap is set by then, because this button is only shown after refreshDrugStores has
        // plotted stores on a ready map.
        mGoogleMap.clear();
        mLinearButtons.setVisibility(View.GONE);

        showSpinnerDialog();
    }

    /**
     * Rebuilds both store lists from a reply, plots the stores that have coordinates and frames
     * the camera on them, or shows a retry alert when none can be plotted.
     */
    private void refreshDrugStores(List<DrugStore> drugStores) {
        if (mRealm == null)
            return;

        // New lists replace the old ones, so marker indices written below refer only to this
        // result.
        mDrugStoresFiltered = new ArrayList<>();
        mAllDrugStores = new ArrayList<>();

        for (DrugStore drugStore : drugStores) {
            // Latitude and longitude are boxed values here and are null when the reply had no
            // coordinates.
            if (drugStore.getAddress() != null && drugStore.getAddress().getLatitude() != null && drugStore.getAddress().getLongitude() != null) {
                mDrugStoresFiltered.add(drugStore);
            }
        }

        mAllDrugStores.addAll(drugStores);


        // With nothing plottable, mAllDrugStores is still filled but the buttons stay hidden, so
        // the list screen cannot be opened for this result.
        if (mDrugStoresFiltered.size() == 0) {
            AlertFragment alert = AlertFragment.newInstance(getString(R.string.text_error_drug_stores_not_found), getString(R.string.text_try_again), new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    refreshSpinnerData();

                    showSpinnerDialog();
                }
            }, true);
            alert.show(getSupportFragmentManager(), "AlertTwoFragment");
        } else {
            // If the map is not ready yet, nothing is drawn and the buttons stay hidden; this
            // result is not drawn later.
            if (mGoogleMap != null && mMapReady) {
                mGoogleMap.clear();

                LatLngBounds.Builder builder = new LatLngBounds.Builder();

                // Indices run 0, 1, 2 in the order of mDrugStoresFiltered, which is what the info
                // window handlers read back from the snippet.
                int index = 0;
                for (DrugStore drugStore : mDrugStoresFiltered) {
                    LatLng markerLocation = addMarker(drugStore, index++);

                    builder = builder.include(markerLocation);
                }
                // Several stores are framed together with 50 px padding; a single store is
                // centered at ZOOM_LEVEL instead.
                if (mDrugStoresFiltered.size() > 1) {
                    LatLngBounds bounds = builder.build();
                    int padding = 50;  // offset from edges of the map in pixels
                    CameraUpdate updateCam = CameraUpdateFactory.newLatLngBounds(bounds, padding);

                    mGoogleMap.animateCamera(updateCam);
                } else if (mDrugStoresFiltered.size() == 1) {
                    Address address = mDrugStoresFiltered.get(0).getAddress();
                    double latitude = address.getLatitude();
                    double longitude = address.getLongitude();
                    LatLng latLng = new LatLng(latitude, longitude);

                    mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_LEVEL));
                }
                mLinearButtons.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Loads the spinner lists from Realm with a placeholder row at the head of each, or, when
     * Realm holds no states, requests them from the service.
     */
    private void refreshSpinnerData() {
        if (mRealm == null)
            return;

        // "Tentar novamente" calls this again: the lists are filled anew, not appended to.
        mAddressStates.clear();
        mAddressCities.clear();
        mAddressNeighborhoods.clear();

        // Sorted by uf code here, while refreshStates sorts by name.
        RealmResults<AddressState> rsAddressStates = mRealm.where(AddressState.class).findAllSorted("uf", Sort.ASCENDING);

        if (!rsAddressStates.isEmpty()) {
            // The placeholder goes first, so position 0 of each spinner means "nothing chosen" and
            // the selections start there.
            mAddressStates.add(AddressState.dummy());
            mAddressStates.addAll(mRealm.copyFromRealm(rsAddressStates));

            mAddressState = mAddressStates.get(0);

            mAddressCities.add(AddressCity.dummy());
            mAddressCity = mAddressCities.get(0);

            mAddressNeighborhoods.add(AddressNeighborhood.dummy());
            mAddressNeighborhood = mAddressNeighborhoods.get(0);

        } else {
            // Cities and neighborhoods show their placeholder rows while the states load.
            mAddressCities.add(AddressCity.dummy());
            mAddressNeighborhoods.add(AddressNeighborhood.dummy());
            // The reply arrives in FensaLioFinished as "ListarUFTodos" and fills the states from
            // there.
            requestStates();
        }
    }

    /**
     * Shows the in-layout selection panel and attaches the adapters, listeners and search button
     * again on every call.
     */
    private void showSpinnerDialog() {
        View view = findViewById(R.id.dialog_spinner_root);
        view.setVisibility(View.VISIBLE);

        AppCompatSpinner spinnerState = (AppCompatSpinner) view.findViewById(R.id.dialog_spinner_spinner_1);
        spinnerState.setAdapter(mAdapterStates);
        spinnerState.setOnItemSelectedListener(mSpinnerStatesListener);

        AppCompatSpinner spinnerCity = (AppCompatSpinner) view.findViewById(R.id.dialog_spinner_spinner_2);
        spinnerCity.setAdapter(mAdapterCities);
        spinnerCity.setOnItemSelectedListener(mSpinnerCitiesListener);

        AppCompatSpinner spinnerNeighborhood = (AppCompatSpinner) view.findViewById(R.id.dialog_spinner_spinner_3);
        spinnerNeighborhood.setAdapter(mAdapterNeighborhoods);
        spinnerNeighborhood.setOnItemSelectedListener(mSpinnerNeighborhoodsListener);

        Button button = (Button) view.findViewById(R.id.dialog_spinner_button_ok);
        TypefaceUtil.change(button, "fonts/frutiger_roman.ttf");
        button.setText(getString(R.string.text_search));
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View target) {
                // A null selection falls back to the list's first row; when that list is empty,
                // the data is reloaded and the search is dropped for this press.
                if (mAddressState == null && !mAddressStates.isEmpty()) {
                    mAddressState = mAddressStates.get(0);
                } else if (mAddressState == null) {
                    refreshStates();

                    return;
                }

                if (mAddressCity == null && !mAddressCities.isEmpty()) {
                    mAddressCity = mAddressCities.get(0);
                } else if (mAddressCity == null) {
                    refreshCities();

                    return;
                }

                if (mAddressNeighborhood == null && !mAddressNeighborhoods.isEmpty()) {
                    mAddressNeighborhood = mAddressNeighborhoods.get(0);
                } else if (mAddressNeighborhood == null) {
                    refreshStates();

                    return;
                }

                // Three checks in order: an empty uf, a city id of -1 or a neighborhood id of -1
                // each stop the search with a message.
                String stateId = mAddressState.getUf();

                if (StringUtil.isNullOrEmpty(stateId)) {
                    String message = getString(R.string.text_error_select_state);
                    AlertFragment alert = AlertFragment.newInstance(message, getString(R.string.text_ok), true);
                    alert.show(getSupportFragmentManager(), "AlertTwoFragment");

                    return;
                }

                long cityId = mAddressCity.getId();

                if (cityId == -1L) {
                    String message = getString(R.string.text_error_select_city);
                    AlertFragment alert = AlertFragment.newInstance(message, getString(R.string.text_ok), true);
                    alert.show(getSupportFragmentManager(), "AlertTwoFragment");

                    return;
                }

                String cityIdTemp = String.valueOf(cityId);

                long neighborhoodId = mAddressNeighborhood.getId();
                if (neighborhoodId == -1L) {
                    String message = getString(R.string.text_error_select_neighborhood);
                    AlertFragment alert = AlertFragment.newInstance(message, getString(R.string.text_ok), true);
                    alert.show(getSupportFragmentManager(), "AlertTwoFragment");

                    return;
                }

                // The panel is hidden only after state, city and neighborhood have all passed the
                // checks. Results come back through FensaLioFinished as
                // "ListarCredenciadosLocalizacao".
                view.setVisibility(View.GONE);

                String neighborhoodIdTemp = String.valueOf(neighborhoodId);

                try {
                    // The call is asynchronous; if starting it throws, the error is only logged
                    // and the panel stays hidden.
                    mWSApi.ListarCredenciadosLocalizacaoAsync(USER, PASS, SYS_ID, stateId, cityIdTemp, neighborhoodIdTemp);
                } catch (Exception e) {
                    DebugUtil.e(e);
                }
            }
        });
    }

    /**
     * Keeps the fix and centers on it; a null fix changes nothing. mGoogleMap is set by then,
     * since location is only started after onMapReady.
     */
    private void moveCamera(Location myLocation) {
        mMyLocation = myLocation;

        if (mMyLocation != null)
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), ZOOM_LEVEL));
    }

    /**
     * Asks the settings API whether the device can serve mLocationRequest and acts on the answer
     * in the callback.
     */
    private void checkSettings() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());

        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

            @Override
            public void onResult(LocationSettingsResult locationSettingsResult) {
                Status status = locationSettingsResult.getStatus();

                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // Restarts updates that had already been requested, and otherwise makes
                        // the first request now that the client is connected.
                        if (mRequestingLocationUpdates)
                            startGoogleApi();
                        else
                            startLocationUpdates();

                        break;
                    // Opens the system dialog for changing settings; a failure to send it is
                    // ignored.
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            status.startResolutionForResult(MapActivity.this, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                        }

                        break;
                    // Settings that cannot be fixed from here only produce an alert.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        String messageError = getString(R.string.text_error_gps);
                        AlertFragment alert = AlertFragment.newInstance(messageError, getString(R.string.text_try_again), true);
                        alert.show(getSupportFragmentManager(), "AlertTwoFragment");

                        break;
                }
            }
        });
    }

    /**
     * Adds one marker for the store and returns its position so the caller can extend the camera
     * bounds.
     */
    private LatLng addMarker(DrugStore drugStore, int index) {
        Address address = drugStore.getAddress();
        double latitude = address.getLatitude();
        double longitude = address.getLongitude();
        LatLng markerLocation = new LatLng(latitude, longitude);

        MarkerOptions markerOptions = new MarkerOptions()
                .position(markerLocation)
                .title(drugStore.getName())
                .snippet(String.valueOf(index))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin));

        mGoogleMap.addMarker(markerOptions);
        // Returning false keeps the map's default marker tap behavior of centering on the marker
        // and opening its info window; the same listener is set again for each marker.
        mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return false;
            }
        });

        return markerLocation;
    }

    /**
     * Connecting leads to onConnected, which then checks settings and starts updates; an already
     * connected client starts updates at once.
     */
    private void startGoogleApi() {
        buildGoogleApiClient();

        if (!mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        } else {
            startLocationUpdates();
        }
    }

    /**
     * Builds the client once and reuses it on later calls.
     */
    private synchronized void buildGoogleApiClient() {
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
    }

    private void startLocationUpdates() {
        boolean locPermissionsNotGranted = (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED);

        // The same permission guard as onMapReady, so updates are never requested without a
        // location permission.
        if (locPermissionsNotGranted) {
            if (mLocPermissionGranted == null) {
                PermissionUtil.request(MapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            }

            return;
        }

        // The flag is set before the request, so checkSettings sees updates as already requested.
        if (mLocationRequest != null && mGoogleApiClient != null && LocationServices.FusedLocationApi != null) {
            mRequestingLocationUpdates = true;

            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }

    private void stopLocationUpdates() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mRequestingLocationUpdates = false;
        }
    }


    /**
     * On a real state choice, resets city and neighborhood to placeholders and always fetches
     * cities from the service; position 0 is compared against dummy() by reference.
     */
    private AdapterView.OnItemSelectedListener mSpinnerStatesListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            mAddressState = mAddressStates.get(position);
            if (mAddressState != AddressState.dummy()) {
                mAddressCity = AddressCity.dummy();
                mAddressNeighborhood = AddressNeighborhood.dummy();

                requestCities();

                View spinner = findViewById(R.id.dialog_spinner_root);
                AppCompatSpinner cities = (AppCompatSpinner) spinner.findViewById(R.id.dialog_spinner_spinner_2);
                // Moving both lower spinners back to position 0 keeps them in step with the reset
                // selections.
                cities.setSelection(0);
                AppCompatSpinner neighborhoods = (AppCompatSpinner) spinner.findViewById(R.id.dialog_spinner_spinner_3);
                neighborhoods.setSelection(0);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    /**
     * On a real city choice, resets the neighborhood and loads neighborhoods from Realm first,
     * fetching them only if none are cached.
     */
    private AdapterView.OnItemSelectedListener mSpinnerCitiesListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            mAddressCity = mAddressCities.get(position);
            if (mAddressCity != AddressCity.dummy()) {
                mAddressNeighborhood = AddressNeighborhood.dummy();

                refreshNeighborhoods();

                View spinner = findViewById(R.id.dialog_spinner_root);
                AppCompatSpinner neighborhoods = (AppCompatSpinner) spinner.findViewById(R.id.dialog_spinner_spinner_3);
                neighborhoods.setSelection(0);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    private AdapterView.OnItemSelectedListener mSpinnerNeighborhoodsListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Only records the choice; the search runs when the button is pressed.
            mAddressNeighborhood = mAddressNeighborhoods.get(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * The reply arrives as "ListarCidades", and its cities are linked to whatever mAddressState
     * holds when it arrives.
     */
    private void requestCities() {
        String stateId = mAddressState.getUf();

        try {
            mWSApi.ListarCidadesAsync(USER, PASS, SYS_ID, stateId);
        } catch (Exception e) {
            DebugUtil.e(e);
        }
    }

    private void requestStates() {
        try {
            mWSApi.ListarUFTodosAsync(USER, PASS, SYS_ID);
        } catch (Exception e) {
            DebugUtil.e(e);
        }
    }

    /**
     * The service takes the city id first and the state code second.
     */
    private void requestNeighborhoods() {
        String stateId = mAddressState.getUf();
        long cityId = mAddressCity.getId();

        try {
            mWSApi.ListarBairrosAsync(USER, PASS, SYS_ID, String.valueOf(cityId), stateId);
        } catch (Exception e) {
            DebugUtil.e(e);
        }
    }

    /**
     * Reloads states from Realm sorted by name and selects the first, without a placeholder row,
     * then cascades to the cities; with no rows it requests the states.
     */
    private void refreshStates() {
        if (mRealm == null)
            return;

        RealmResults<AddressState> rsAddressStates = mRealm.where(AddressState.class).findAllSorted("name", Sort.ASCENDING);

        if (!rsAddressStates.isEmpty()) {
            mAddressStates.clear();
            mAddressStates.addAll(mRealm.copyFromRealm(rsAddressStates));

            mAddressState = mAddressStates.get(0);

            mAdapterStates.notifyDataSetChanged();

            refreshCities();
        } else {
            requestStates();
        }
    }

    private void refreshCities() {
        // Does nothing while the state is the placeholder, since there is no uf to query by.
        if (mRealm == null || mAddressState == AddressState.dummy())
            return;

        RealmResults<AddressCity> rsAddressCities = mRealm
                .where(AddressCity.class)
                .equalTo("state.uf", mAddressState.getUf())
                .findAllSorted("name", Sort.ASCENDING);

        if (!rsAddressCities.isEmpty()) {
            mAddressCities.clear();
            // The placeholder goes back on top, so the selection resets to "no city" after every
            // reload.
            mAddressCities.add(AddressCity.dummy());
            mAddressCities.addAll(mRealm.copyFromRealm(rsAddressCities));

            mAddressCity = mAddressCities.get(0);

            mAdapterCities.notifyDataSetChanged();

            // Cascades so that the neighborhoods always match the city list just loaded.
            refreshNeighborhoods();
        } else {
            requestCities();
        }
    }

    private void refreshNeighborhoods() {
        // Does nothing while the city is the placeholder, so no neighborhood request is sent
        // without a real city.
        if (mRealm == null || mAddressCity == AddressCity.dummy())
            return;

        RealmResults<AddressNeighborhood> rsAddressNeighborhoods = mRealm.where(AddressNeighborhood.class)
                .equalTo("city.id", mAddressCity.getId())
                .findAllSorted("name", Sort.ASCENDING);

        if (!rsAddressNeighborhoods.isEmpty()) {
            mAddressNeighborhoods.clear();
            mAddressNeighborhoods.add(AddressNeighborhood.dummy());
            mAddressNeighborhoods.addAll(mRealm.copyFromRealm(rsAddressNeighborhoods));

            mAddressNeighborhood = mAddressNeighborhoods.get(0);

            mAdapterNeighborhoods.notifyDataSetChanged();

        } else {
            requestNeighborhoods();
        }
    }

    /**
     * Fetches the Firebase instance ID token and, when it and the user are present, registers it
     * with the Marketing Cloud SDK together with user and device attributes.
     */
    private void registerToken() {

        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(@NonNull Task<InstanceIdResult> task) {

                if (!task.isSuccessful()) {
                    return;
                }

                // Get new Instance ID token
                final String token = task.getResult().getToken();

                String deviceName = DeviceUtils.getDeviceName();
                String deviceOs = "Android";
                String osVersion = String.valueOf(DeviceUtils.getAndroidVersion());
                String sdkVersion = String.valueOf(DeviceUtils.getSDKVersion());

                String appVersion = DeviceUtils.getVersionName(MapActivity.this);
                int buildNumber = DeviceUtils.getVersionCode(MapActivity.this);

                // Joins the parts with underscores; a device name Phone1, Android version 10 and
                // SDK 29 give "Phone1_Android_10_API_29".
                final String model = String.format("%s_%s_%s_API_%s", deviceName, deviceOs, osVersion, sdkVersion);

                Log.e("registerToken", "token received");
                // Treating the new token

                if (!StringUtil.isNullOrEmpty(token) && mUser != null) {

                    MarketingCloudSdk.requestSdk(new MarketingCloudSdk.WhenReadyListener() {

                        @Override
                        public void ready(@NonNull final MarketingCloudSdk sdk) {
                            // Storing the SDK is what lets onDestroy unregister the inbox
                            // listener.
                            MapActivity.this.setup(sdk);

                            sdk.getPushMessageManager().setPushToken(token);

                            // The contact key is the user's CPF followed by the character 9;
                            // commit returns whether the edit was accepted, and the result is only
                            // logged.
                            boolean success = sdk.getRegistrationManager().edit()
                                    .setContactKey(mUser.getCpf()+"9")
                                    .setAttribute("projectCode","zodiac")
                                    .setAttribute("userCode",mUser.getCpf())
                                    .setAttribute("userEmail",mUser.getEmail())
                                    .setAttribute("userFone",mUser.getCellPhone())
                                    .setAttribute("deviceName",model)
                                    .setAttribute("deviceOs","android")
                                    .setAttribute("appVersionCode",String.valueOf(buildNumber))
                                    .setAttribute("appVersion",appVersion)
                                    .commit();

                            Log.e("getContactKey", "getContactKey " + mUser.getCpf()+"9");

                            Log.e("SUCCESS", "SUCCESS >> " + success);
                        }
                    });
                }
            }
        });
    }

    /**
     * Keeps the SDK handed over by requestSdk for use in onDestroy.
     */
    private void setup(MarketingCloudSdk sdk) {
        this.marketingCloudSdk = sdk;
    }

    @Override
    public void onInboxMessagesChanged(final List<InboxMessage> inboxMessage) {
        Log.e("onInboxMessagesChanged", " InboxMessage " + inboxMessage);
    }
}
