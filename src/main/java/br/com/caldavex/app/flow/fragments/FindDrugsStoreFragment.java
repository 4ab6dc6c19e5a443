/*
 * Lets the user pick a state, city and neighborhood in three chained spinners on a modal panel,
 * asks the web service for the drug stores there, and pins them on a Google map. Each spinner list
 * is read from the Realm cache when it has rows. Otherwise a web service call is made, and its
 * reply reaches FensaLioFinished by method name, is written to Realm and is reloaded through
 * refreshStates, refreshCities or refreshNeighborhoods. The store reply becomes Realm DrugStore
 * rows and map markers. Each marker's snippet is an index into mDrugStoresFiltered, which the info
 * window and its click handler read back. Once the map is ready and a location permission is held,
 * a GoogleApiClient connects, checks location settings and streams fused location updates that
 * move the camera; updates stop in onPause and start again from onResume.
 */
package br.com.caldavex.app.flow.fragments;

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
import androidx.fragment.app.FragmentManager;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.DrugStoreListActivity;
import br.com.caldavex.app.flow.fragments.dialogs.AlertFragment;
import br.com.caldavex.app.models.classes.Address;
import br.com.caldavex.app.models.classes.AddressCity;
import br.com.caldavex.app.models.classes.AddressNeighborhood;
import br.com.caldavex.app.models.classes.AddressState;
import br.com.caldavex.app.models.classes.DrugStore;
import br.com.caldavex.app.models.classes.Phone;
import br.com.caldavex.app.models.classes.enums.PhoneType;
import br.com.caldavex.app.models.realm.RealmPKFactory;
import br.com.caldavex.app.utils.DebugUtil;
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
 * Acts as its own callback for the map, fused location updates, GoogleApiClient connection events,
 * the web service client and the inbox listener, so all of those results land on the methods below
 * and share this fragment's fields.
 */
public class FindDrugsStoreFragment extends ZDFragment implements OnMapReadyCallback, LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, IFensaLioEvents, InboxMessageManager.InboxResponseListener {
    public static final String TAG = "FindDrugsStoreFragment";
    /**
     * Zoom used both when following the device location in moveCamera and when a search finds
     * exactly one mapped store.
     */
    private static final float ZOOM_LEVEL = 18.0f;
    /**
     * Request code handed to startResolutionForResult in checkSettings; the outcome is delivered
     * to the activity, not handled in this class.
     */
    private static final int REQUEST_CHECK_SETTINGS = 800;
    private MarketingCloudSdk marketingCloudSdk;
    private GoogleApiClient mGoogleApiClient;
    private GoogleMap mGoogleMap;
    private LocationRequest mLocationRequest;
    /**
     * Last location passed to moveCamera, stored even when it is null.
     */
    private Location mMyLocation;
    private boolean mRequestingLocationUpdates;
    private ArrayAdapter<AddressState> mAdapterStates;
    private ArrayAdapter<AddressCity> mAdapterCities;
    private ArrayAdapter<AddressNeighborhood> mAdapterNeighborhoods;
    /**
     * Backing lists of the three spinner adapters. The adapters hold these same list objects, so
     * methods change them in place and then call notifyDataSetChanged or rebind the adapter.
     */
    private List<AddressState> mAddressStates;
    private List<AddressCity> mAddressCities;
    private List<AddressNeighborhood> mAddressNeighborhoods;
    /**
     * Current selection of each spinner. FensaLioFinished also uses these to link new cities and
     * neighborhoods to their parent and to fill in each store's address.
     */
    private AddressState mAddressState;
    private AddressCity mAddressCity;
    private AddressNeighborhood mAddressNeighborhood;
    /**
     * Stores that have both coordinates, in marker order: a marker's snippet is its index in this
     * list.
     */
    private ArrayList<DrugStore> mDrugStoresFiltered;
    /**
     * Every store from the last search, with or without coordinates; the list button sends their
     * ids.
     */
    private ArrayList<DrugStore> mAllDrugStores;
    /**
     * Set once onMapReady runs; onResume restarts location work only after that.
     */
    private boolean mMapReady;
    /**
     * Null until a permission result arrives, then true or false. Any non-null value stops the
     * location code from asking for permission again.
     */
    private Boolean mLocPermissionGranted;
    /**
     * Bar holding the list and search buttons, bound by ButterKnife in onCreateView and shown only
     * after markers are drawn.
     */
    @BindView(R.id.map_linear_buttons)
    LinearLayout mLinearButtons;

    /**
     * Takes no arguments; all setup happens in onCreateView and onViewCreated.
     */
    public static ZDFragment newInstance() {
        return new FindDrugsStoreFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find_drug_store, container, false);
        // Binding here fills the @BindView fields, such as mLinearButtons, from this inflated
        // view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Create fragment map and add to container
        SupportMapFragment supportMapFragment = SupportMapFragment.newInstance();
        // The map fragment is added through the activity's fragment manager into a container of
        // this layout; its getMapAsync callback later calls onMapReady.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .add(R.id.map_frame_container, supportMapFragment)
                .commit();

        // Notifies when the map its ready to use
        supportMapFragment.getMapAsync(this);

        // The lists are created before the adapters that wrap them and before refreshSpinnerData
        // fills them.
        mAddressStates = new ArrayList<>();
        mAddressCities = new ArrayList<>();
        mAddressNeighborhoods = new ArrayList<>();
        mDrugStoresFiltered = new ArrayList<>();

        // Each adapter wraps one backing list. The override changes the font only in getView,
        // which builds the row shown in the closed spinner.
        mAdapterStates = new ArrayAdapter<AddressState>(getActivity(), R.layout.adapter_spinner, android.R.id.text1, mAddressStates) {
            @NonNull
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView textView = (TextView) super.getView(position, convertView, parent);
                TypefaceUtil.change(textView, "fonts/frutiger_roman.ttf");
                return textView;
            }
        };
        mAdapterCities = new ArrayAdapter<AddressCity>(getActivity(), R.layout.adapter_spinner, android.R.id.text1, mAddressCities) {
            @NonNull
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView textView = (TextView) super.getView(position, convertView, parent);
                TypefaceUtil.change(textView, "fonts/frutiger_roman.ttf");
                return textView;
            }
        };
        mAdapterNeighborhoods = new ArrayAdapter<AddressNeighborhood>(getActivity(), R.layout.adapter_spinner, android.R.id.text1, mAddressNeighborhoods) {
            @NonNull
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView textView = (TextView) super.getView(position, convertView, parent);
                TypefaceUtil.change(textView, "fonts/frutiger_roman.ttf");
                return textView;
            }
        };

        // The web service is set up with this fragment as its IFensaLioEvents listener. This
        // happens before refreshSpinnerData, which may call requestStates through mWSApi.
        loadWSApi(this);

        // Fills the lists before showSpinnerDialog binds the adapters, so the spinners open with
        // these rows.
        refreshSpinnerData();
        showSpinnerDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the map is ready there is nothing to move; onMapReady starts the client itself
        // the first time.
        if (mMapReady) {
            startGoogleApi();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (marketingCloudSdk != null) {
            marketingCloudSdk.getInboxMessageManager().unregisterInboxResponseListener(this);
        }
        if (mGoogleApiClient != null) {
            // Only disconnects here; location updates were already removed in onPause.
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, which requests updates again through startGoogleApi.
        stopLocationUpdates();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both location permissions are checked. When the result holds both, the one later in the
        // array decides mLocPermissionGranted: coarse granted then fine denied gives false.
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];

            if (permission.equalsIgnoreCase(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                    permission.equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)) {
                mLocPermissionGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The flag and the map are set first, so refreshDrugStores and onResume can rely on them.
        mMapReady = true;
        mGoogleMap = googleMap;
        // Returning null from getInfoWindow keeps the default frame and puts the view from
        // getInfoContents inside it.
        mGoogleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                String markerResourceId = marker.getSnippet();
                // The snippet written in addMarker is the store's index in mDrugStoresFiltered. A
                // new search replaces that list before the markers are redrawn.
                int index = Integer.valueOf(markerResourceId);
                DrugStore drugStore = mDrugStoresFiltered.get(index);
                Address address = drugStore.getAddress();
                String addrStreet = address.getStreet();
                // Keeps the first letter and lowercases the rest, so RUA DAS FLORES becomes Rua
                // das flores.
                addrStreet = String.format("%s%s", addrStreet.substring(0, 1), addrStreet.substring(1).toLowerCase());
                // Only the first phone is shown; a store without a parsed phone shows none.
                Phone phone = drugStore.getPhones().isEmpty() ? null : drugStore.getPhones().get(0);

                LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
                View infoContent = layoutInflater.inflate(R.layout.view_map_info_content, null);

                TextView mapInfoTextTitle = (TextView) infoContent.findViewById(R.id.map_info_text_title);
                mapInfoTextTitle.setText(drugStore.getName());

                TextView mapInfoTextAddress1 = (TextView) infoContent.findViewById(R.id.map_info_text_address_1);
                mapInfoTextAddress1.setText(String.format("%s, %s", addrStreet, address.getNumber()));

                TextView mapInfoTextAddress2 = (TextView) infoContent.findViewById(R.id.map_info_text_address_2);
                mapInfoTextAddress2.setText(String.format("%s - CEP: %s", address.getNeighborhood(), address.getZipCode()));

                TextView mapInfoTextPhone = (TextView) infoContent.findViewById(R.id.map_info_text_phone);
                // A store with no phone gets an empty line instead of the view being hidden.
                mapInfoTextPhone.setText(phone == null ? "" : phone.toString());

                TypefaceUtil.change(mapInfoTextTitle, "fonts/frutiger_bold.ttf");
                TypefaceUtil.change(mapInfoTextAddress1, "fonts/frutiger_roman.ttf");
                TypefaceUtil.change(mapInfoTextAddress2, "fonts/frutiger_roman.ttf");
                TypefaceUtil.change(mapInfoTextPhone, "fonts/frutiger_roman.ttf");

                return infoContent;
            }
        });
        // Tapping the info window opens an app chooser for a geo: intent that searches the store's
        // name at its coordinates.
        mGoogleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                String markerResourceId = marker.getSnippet();
                // Resolves the tapped store the same way as getInfoContents, through the snippet
                // index.
                int index = Integer.valueOf(markerResourceId);
                DrugStore drugStore = mDrugStoresFiltered.get(index);
                Address address = drugStore.getAddress();
                String label = drugStore.getName();
                double latitude = address.getLatitude();
                double longitude = address.getLongitude();
                // The query is label@lat,lon, for example Store@-23.5,-46.6. Uri.encode escapes it
                // before it goes after geo:0,0?q=.
                String uriEnd = String.format("%s@%s,%s", label, latitude, longitude);
                String encodedUri = Uri.encode(uriEnd, "UTF-8");
                String uri = String.format("geo:0,0?q=%s", encodedUri);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                startActivity(Intent.createChooser(intent, getString(R.string.text_select_app)));
            }
        });

        int fine = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        int coarse = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
        // rational is true only when neither fine nor coarse location is granted; either one alone
        // is enough to go on.
        boolean rational = (fine != PackageManager.PERMISSION_GRANTED && coarse != PackageManager.PERMISSION_GRANTED);
        if (rational) {
            // Asks only if no permission result has arrived yet in this fragment; after a denial
            // the map is shown without the device location.
            if (mLocPermissionGranted == null) {
                PermissionUtil.request(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        } else {
            // With a permission held, the client is built and connected, or updates start at once
            // if it is already connected.
            startGoogleApi();
        }

        // Rebinds the spinner panel once the map exists; the panel was also shown from
        // onViewCreated.
        showSpinnerDialog();
    }

    @Override
    public void onConnected(Bundle bundle) {
        int fine = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        int coarse = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
        // Same permission gate as onMapReady. Without a permission, the connected client is left
        // idle.
        boolean rational = (fine != PackageManager.PERMISSION_GRANTED && coarse != PackageManager.PERMISSION_GRANTED);
        if (rational) {
            if (mLocPermissionGranted == null) {
                PermissionUtil.request(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            return;
        }

        // Moves the camera at once to the last known fix, if the fused provider has one, before
        // any update arrives.
        Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        if (lastLocation != null) {
            moveCamera(lastLocation);
        }

        // The request is built once per fragment: updates every 5 s, never faster than every 3 s,
        // at high accuracy.
        if (mLocationRequest == null) {
            mLocationRequest = new LocationRequest();
            mLocationRequest.setInterval(5000);
            mLocationRequest.setFastestInterval(3000);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        }

        // Settings are checked before updates start; startLocationUpdates runs from the SUCCESS
        // branch of checkSettings.
        checkSettings();
    }

    @Override
    public void onConnectionSuspended(int i) {
        checkSettings();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        checkSettings();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each fused update recenters the map at ZOOM_LEVEL, replacing any view the user has
        // panned to.
        moveCamera(location);
    }

    @Override
    public void FensaLioFinished(String methodName, Object data) {
        // Replies that arrive while mRealm is null are dropped, so nothing is written or shown.
        if (mRealm == null) {
            return;
        }

        // Replies are routed by the name of the web service method that produced them.
        if (methodName.equals("ListarCidades")) {
            RetornoCidades returnGetList = (RetornoCidades) data;
            if (RequestUtil.isSuccess(returnGetList.status)) {
                mRealm.beginTransaction();
                // All cities are written in one transaction and linked to mAddressState as it is
                // when the reply arrives. refreshCities later queries them by that link's uf.
                for (Cidade cidade : returnGetList.listaCidades) {
                    AddressCity addressCity = new AddressCity();

                    addressCity.setId(cidade.codigo);
                    addressCity.setName(cidade.nome);
                    addressCity.setState(mAddressState);
                    Log.e("CIDADE", "CIDADE " + cidade.nome);

                    // copyToRealmOrUpdate replaces a row that has the same primary key, so asking
                    // for a state again rewrites its cities instead of adding copies.
                    mRealm.copyToRealmOrUpdate(addressCity);

                }
                mRealm.commitTransaction();
                // An empty list leaves the city spinner as it was.
                if (!returnGetList.listaCidades.isEmpty())
                    refreshCities();
            } else {
                showAlertTwo(getString(R.string.text_error_city));
            }
        } else if (methodName.equals("ListarUFTodos")) {
            RetornoUF returnUF = (RetornoUF) data;
            if (RequestUtil.isSuccess(returnUF.status)) {
                mRealm.beginTransaction();
                // States are stored without a parent. refreshStates then reloads them sorted by
                // name and cascades into refreshCities.
                for (UF uf : returnUF.listaUF) {
                    AddressState addressState = new AddressState();

                    addressState.setUf(uf.uf);
                    addressState.setName(uf.descricao);

                    mRealm.copyToRealmOrUpdate(addressState);
                }
                mRealm.commitTransaction();
                refreshStates();
            } else {
                showAlertTwo(getString(R.string.text_error_uf));
            }
        } else if (methodName.equals("ListarBairros")) {
            RetornoBairros returnListBairros = (RetornoBairros) data;
            if (RequestUtil.isSuccess(returnListBairros.status)) {
                mRealm.beginTransaction();
                // Neighborhoods are linked to mAddressCity, the key that refreshNeighborhoods
                // filters on through city.id.
                for (Bairro bairro : returnListBairros.listaBairros) {
                    AddressNeighborhood addressNeighborhood = new AddressNeighborhood();

                    addressNeighborhood.setId(bairro.codigo);
                    addressNeighborhood.setName(bairro.descricao);
                    addressNeighborhood.setCity(mAddressCity);

                    mRealm.copyToRealmOrUpdate(addressNeighborhood);
                }
                mRealm.commitTransaction();
                if (!returnListBairros.listaBairros.isEmpty())
                    refreshNeighborhoods();
            } else {
                showAlertTwo(getString(R.string.text_error_neighborhoods));
            }
        } else if (methodName.equals("ListarCredenciadosLocalizacao")) {
            RetornoCredenciados retornoCredenciados = (RetornoCredenciados) data;
            if (RequestUtil.isSuccess(retornoCredenciados.status)) {
                // A null or empty store list shows the not-found alert. Its button reloads the
                // spinners and reopens the panel.
                if (retornoCredenciados.listaCredenciados != null && retornoCredenciados.listaCredenciados.size() != 0) {
                    List<DrugStore> drugStoreList = new ArrayList<>();
                    RealmPKFactory factory = RealmPKFactory.getInstance();

                    mRealm.beginTransaction();
                    for (Credenciado credenciado : retornoCredenciados.listaCredenciados) {
                        // Only the first two comma parts are used. RUA A, 120 gives street RUA A
                        // and number " 120" with its leading space; RUA A alone gives number "".
                        String streetNumber[] = credenciado.endereco.split(",");

                        Address address = new Address();
                        // Address and phone ids are drawn from RealmPKFactory.nextKey. The store
                        // uses the service's code as its id, so a repeated search updates the same
                        // DrugStore row.
                        address.setId(factory.nextKey(Address.class));
                        address.setStreet(streetNumber[0]);
                        address.setNumber(streetNumber.length > 1 ? streetNumber[1] : "");
                        address.setZipCode(credenciado.cEP);
                        // State, city and neighborhood come from the current spinner selections,
                        // not from the reply.
                        address.setState(mAddressState.getUf());
                        address.setCity(mAddressCity.getName());
                        address.setNeighborhood(mAddressNeighborhood.getName());

                        // Coordinates are parsed only when StringUtil accepts both strings.
                        // Otherwise they stay unset, and refreshDrugStores leaves the store off
                        // the map.
                        if (!StringUtil.isNullOrEmpty(credenciado.latitude, credenciado.longitude)) {
                            address.setLatitude(Double.valueOf(credenciado.latitude));
                            address.setLongitude(Double.valueOf(credenciado.longitude));
                        }

                        RealmList<Phone> realmList = new RealmList<>();

                        // After a leading 0 is dropped, 10 or more digits split into a two-digit
                        // area code and the rest, and exactly 8 digits get an empty area code; the
                        // isNullOrEmpty check below then decides. 9 digits, or fewer than 8, leave
                        // both null, so no phone is added. Example: 01134567890 becomes
                        // 1134567890, area code 11, number 34567890.
                        String phoneNumberFrom = StringUtil.toOnlyNumber(credenciado.telefone);
                        if (!StringUtil.isNullOrEmpty(phoneNumberFrom)) {
                            String ddd = null, number = null;
                            if (phoneNumberFrom.startsWith("0")) {
                                phoneNumberFrom = phoneNumberFrom.substring(1);
                            }
                            if (phoneNumberFrom.length() >= 10) {
                                ddd = phoneNumberFrom.substring(0, 2);
                                number = phoneNumberFrom.substring(2);
                            } else if (phoneNumberFrom.length() == 8) {
                                ddd = "";
                                number = phoneNumberFrom;
                            }

                            if (!StringUtil.isNullOrEmpty(ddd, number)) {
                                Phone phone = new Phone();
                                phone.setId(factory.nextKey(Phone.class));
                                phone.setType(PhoneType.PHONE);
                                phone.setDdd(ddd);
                                phone.setNumber(number);
                                realmList.add(phone);
                            }
                        }

                        // Same parsing rules as the telephone above; the fax number is stored with
                        // type OTHER. A store without a fax has none in the reply (null).
                        phoneNumberFrom = credenciado.fax == null ? null : StringUtil.toOnlyNumber(credenciado.fax);
                        if (!StringUtil.isNullOrEmpty(phoneNumberFrom)) {
                            String ddd = null, number = null;
                            if (phoneNumberFrom.startsWith("0")) {
                                phoneNumberFrom = phoneNumberFrom.substring(1);
                            }
                            if (phoneNumberFrom.length() >= 10) {
                                ddd = phoneNumberFrom.substring(0, 2);
                                number = phoneNumberFrom.substring(2);
                            } else if (phoneNumberFrom.length() == 8) {
                                ddd = "";
                                number = phoneNumberFrom;
                            }

                            if (!StringUtil.isNullOrEmpty(ddd, number)) {
                                Phone phone = new Phone();
                                phone.setId(factory.nextKey(Phone.class));
                                phone.setType(PhoneType.OTHER);
                                phone.setDdd(ddd);
                                phone.setNumber(number);
                                realmList.add(phone);
                            }
                        }

                        // The store is copied into Realm and also kept in drugStoreList, whose
                        // detached objects are what refreshDrugStores reads.
                        DrugStore drugStore = new DrugStore();
                        drugStore.setId(credenciado.codigoCredenciado);
                        drugStore.setName(credenciado.nomeFantasia);
                        drugStore.setEmail(credenciado.email);
                        drugStore.setAddress(address);
                        drugStore.setPhones(realmList);

                        drugStoreList.add(drugStore);

                        mRealm.copyToRealmOrUpdate(drugStore);
                    }
                    mRealm.commitTransaction();

                    // Runs after the commit, so the stores are already in Realm when the list
                    // screen is opened from their ids.
                    refreshDrugStores(drugStoreList);
                } else {
                    AlertFragment.newInstance(getString(R.string.text_error_drug_stores_not_found),
                            getString(R.string.text_try_again), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Reloads the spinner lists from the cache and reopens the
                                    // panel so another place can be picked.
                                    refreshSpinnerData();
                                    showSpinnerDialog();
                                }
                            }, true).show(getActivity().getSupportFragmentManager(), "AlertTwoFragment");
                }
            }
        }
    }

    @Override
    public void FensaLioFinishedWithException(Exception e) {
        // Only logged; no alert is shown for a failed call.
        DebugUtil.e(e);
    }

    @Override
    public void FensaLioEndedRequest() {
        // Hides the progress indicator when the client reports that a request has ended.
        dismissProgress();
    }

    @Override
    public void FensaLioStartedRequest() {

    }

    @OnClick(R.id.map_button_all_list)
    public void allListClick(View view) {
        // Sends the ids of all stores from the last search, including those without coordinates,
        // to DrugStoreListActivity as a Serializable list under extra-drug-store-ids. Does nothing
        // when the search found none.
        if (mAllDrugStores != null && mAllDrugStores.size() > 0) {
            List<Long> ids = new ArrayList<>();
            for (DrugStore drugStore : mAllDrugStores) {
                ids.add(drugStore.getId());
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("extra-drug-store-ids", (Serializable) ids);
            Intent intent = new Intent(getActivity(), DrugStoreListActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @OnClick(R.id.map_button_search)
    public void searchClick(View view) {
        // Starts a new search: both store lists and every marker are cleared, and the button bar
        // is hidden before the panel comes back.
        if (mDrugStoresFiltered != null)
            mDrugStoresFiltered.clear();
        if (mAllDrugStores != null)
            mAllDrugStores.clear();
        mGoogleMap.clear();
        mLinearButtons.setVisibility(View.GONE);
        showSpinnerDialog();
    }

    @Override
    public void onInboxMessagesChanged(List<InboxMessage> list) {
    }

    @SuppressWarnings("ConstantConditions")
    private void refreshDrugStores(List<DrugStore> drugStoreList) {
        if (mRealm == null) {
            return;
        }

        // New lists rather than cleared ones, since the marker snippets index into the new
        // filtered list.
        mDrugStoresFiltered = new ArrayList<>();
        mAllDrugStores = new ArrayList<>();

        for (DrugStore drugStore : drugStoreList) {
            // A store without an address, or with either coordinate null, is kept only in
            // mAllDrugStores.
            if (drugStore.getAddress() == null || drugStore.getAddress().getLatitude() == null || drugStore.getAddress().getLongitude() == null) {
                continue;
            }
            mDrugStoresFiltered.add(drugStore);
        }

        mAllDrugStores.addAll(drugStoreList);

        int count = mDrugStoresFiltered.size();
        if (count == 0) {
            // Shown when no store in the reply has coordinates, even if the reply was not empty;
            // the list button stays hidden.
            AlertFragment.newInstance(getString(R.string.text_error_drug_stores_not_found),
                    getString(R.string.text_try_again), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            refreshSpinnerData();
                            showSpinnerDialog();
                        }
                    }, true).show(getActivity().getSupportFragmentManager(), "AlertTwoFragment");
        } else {
            // Without a ready map nothing is drawn and the button bar stays hidden, although both
            // lists are filled.
            if (mGoogleMap != null && mMapReady) {
                mGoogleMap.clear();
                int index = 0;
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (DrugStore drugStore : mDrugStoresFiltered) {
                    // index counts only mapped stores, so it matches each store's position in
                    // mDrugStoresFiltered.
                    LatLng marker = addMarker(drugStore, index);
                    builder = builder.include(marker);
                    index++;
                }

                // With two or more stores, the camera fits their bounds with 50 px padding. With
                // one store, the bounds would be a single point, so the camera zooms to it at
                // ZOOM_LEVEL.
                if (count > 1) {
                    mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
                } else {
                    DrugStore drugStore = mDrugStoresFiltered.get(0);
                    double latitude = drugStore.getAddress().getLatitude();
                    double longitude = drugStore.getAddress().getLongitude();
                    LatLng latLng = new LatLng(latitude, longitude);
                    mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_LEVEL));
                }

                // The list and search buttons appear only once markers exist.
                mLinearButtons.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Rebuilds the three spinner lists from the Realm cache and points each selection at its first
     * row.
     */
    private void refreshSpinnerData() {
        if (mRealm == null) {
            return;
        }

        // "Tentar novamente" calls this again: the lists are filled anew, not appended to.
        mAddressStates.clear();
        mAddressCities.clear();
        mAddressNeighborhoods.clear();

        // Cached states are sorted by uf here, while refreshStates sorts them by name.
        RealmResults<AddressState> addressStates = mRealm.where(AddressState.class).findAllSorted("uf", Sort.ASCENDING);
        if (!addressStates.isEmpty()) {
            // States
            mAddressStates.add(AddressState.dummy());
            // copyFromRealm gives detached copies, so the lists are plain objects rather than live
            // query results.
            mAddressStates.addAll(mRealm.copyFromRealm(addressStates));
            // Each selection starts at index 0, the placeholder row.
            mAddressState = mAddressStates.get(0);
            // Cities
            mAddressCities.add(AddressCity.dummy());
            mAddressCity = mAddressCities.get(0);
            // Neighborhoods
            mAddressNeighborhoods.add(AddressNeighborhood.dummy());
            mAddressNeighborhood = mAddressNeighborhoods.get(0);
        } else {
            // With nothing cached, the states are fetched. The ListarUFTodos response then calls
            // refreshStates. Cities and neighborhoods show their placeholder rows meanwhile.
            mAddressCities.add(AddressCity.dummy());
            mAddressNeighborhoods.add(AddressNeighborhood.dummy());
            requestStates();
        }
    }

    /**
     * Shows the modal panel and binds adapters and listeners again on every call, reusing the same
     * listener objects.
     */
    private void showSpinnerDialog() {
        // Prepare modal spinner
        View modalSpinnerRoot = getView().findViewById(R.id.dialog_spinner_root);
        modalSpinnerRoot.setVisibility(View.VISIBLE);
        // Setup spinners
        AppCompatSpinner dialogSpinner1 = (AppCompatSpinner) modalSpinnerRoot.findViewById(R.id.dialog_spinner_spinner_1);
        // Setting the adapter makes the spinner read the current list contents, so
        // refreshSpinnerData needs no notifyDataSetChanged.
        dialogSpinner1.setAdapter(mAdapterStates);
        dialogSpinner1.setOnItemSelectedListener(mSpinnerStatesListener);

        AppCompatSpinner dialogSpinner2 = (AppCompatSpinner) modalSpinnerRoot.findViewById(R.id.dialog_spinner_spinner_2);
        dialogSpinner2.setAdapter(mAdapterCities);
        dialogSpinner2.setOnItemSelectedListener(mSpinnerCitiesListener);

        AppCompatSpinner dialogSpinner3 = (AppCompatSpinner) modalSpinnerRoot.findViewById(R.id.dialog_spinner_spinner_3);
        dialogSpinner3.setAdapter(mAdapterNeighborhoods);
        dialogSpinner3.setOnItemSelectedListener(mSpinnerNeighborhoodsListener);
        // Prepare button
        Button dialogButton = (Button) modalSpinnerRoot.findViewById(R.id.dialog_spinner_button_ok);
        TypefaceUtil.change(dialogButton, "fonts/frutiger_roman.ttf");
        dialogButton.setText(getString(R.string.text_search));
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A null selection is filled with the first row when its list has rows; otherwise
                // a reload is started and the click ends there.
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
                // Validation runs state, then city, then neighborhood. The first missing one shows
                // its own alert and keeps the panel open. An empty uf counts as no state, and an
                // id of -1 as no city or no neighborhood.
                String ufString = mAddressState.getUf();
                if (StringUtil.isNullOrEmpty(ufString)) {
                    AlertFragment.newInstance(getString(R.string.text_error_select_state),
                            getString(R.string.text_ok), true)
                            .show(getActivity().getSupportFragmentManager(), "AlertTwoFragment");
                    return;
                }
                long cityId = mAddressCity.getId();
                if (cityId == -1) {
                    AlertFragment.newInstance(getString(R.string.text_error_select_city),
                            getString(R.string.text_ok), true)
                            .show(getActivity().getSupportFragmentManager(), "AlertTwoFragment");
                    return;
                }

                // Ids go to the service as strings, for example city 3550 as "3550".
                String cityIdString = String.valueOf(cityId);

                long neighborhoodId = mAddressNeighborhood.getId();
                if (neighborhoodId == -1) {
                    AlertFragment.newInstance(getString(R.string.text_error_select_neighborhood),
                            getString(R.string.text_ok), true)
                            .show(getActivity().getSupportFragmentManager(), "AlertTwoFragment");
                    return;
                }
                // The panel is hidden and the search sent only after all three checks pass.
                modalSpinnerRoot.setVisibility(View.GONE);

                final String neighborhoodIdString = String.valueOf(neighborhoodId);

                try {
                    // The result comes back through FensaLioFinished under
                    // "ListarCredenciadosLocalizacao".
                    mWSApi.ListarCredenciadosLocalizacaoAsync("YOUR_WS_USER", "YOUR_WS_PASSWORD", "9", ufString, cityIdString, neighborhoodIdString);
                } catch (Exception e) {
                    DebugUtil.e(e);
                }
            }
        });
    }

    /**
     * Picking a real state resets the city and neighborhood selections to their placeholders. It
     * then asks the service for that state's cities without checking the cache first.
     */
    private AdapterView.OnItemSelectedListener mSpinnerStatesListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
            // The position maps one to one onto mAddressStates, the adapter's backing list.
            mAddressState = mAddressStates.get(position);
            // Compared by reference with AddressState.dummy().
            if (mAddressState != AddressState.dummy()) {
                mAddressCity = AddressCity.dummy();
                mAddressNeighborhood = AddressNeighborhood.dummy();
                requestCities();

                // Reset all
                View modalSpinnerRoot = getView().findViewById(R.id.dialog_spinner_root);
                AppCompatSpinner dialogSpinner2 = (AppCompatSpinner) modalSpinnerRoot.findViewById(R.id.dialog_spinner_spinner_2);
                // Both lower spinners go back to row 0 so they match the reset selections.
                dialogSpinner2.setSelection(0);
                AppCompatSpinner dialogSpinner3 = (AppCompatSpinner) modalSpinnerRoot.findViewById(R.id.dialog_spinner_spinner_3);
                dialogSpinner3.setSelection(0);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    /**
     * A real city loads its neighborhoods from Realm when cached, otherwise from the service, and
     * puts the neighborhood spinner back on row 0.
     */
    private AdapterView.OnItemSelectedListener mSpinnerCitiesListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
            mAddressCity = mAddressCities.get(position);
            if (mAddressCity != AddressCity.dummy()) {
                mAddressNeighborhood = AddressNeighborhood.dummy();
                refreshNeighborhoods();

                View modalSpinnerRoot = getView().findViewById(R.id.dialog_spinner_root);
                AppCompatSpinner dialogSpinner3 = (AppCompatSpinner) modalSpinnerRoot.findViewById(R.id.dialog_spinner_spinner_3);

                dialogSpinner3.setSelection(0);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    private AdapterView.OnItemSelectedListener mSpinnerNeighborhoodsListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
            // Only records the choice; the search itself starts from the panel's button.
            mAddressNeighborhood = mAddressNeighborhoods.get(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    /**
     * Reloads states from Realm sorted by name and selects the first. If Realm has none, the
     * service is asked, and its reply calls this method again.
     */
    private void refreshStates() {
        if (mRealm == null) {
            return;
        }
        RealmResults<AddressState> addressStates = mRealm.where(AddressState.class).findAllSorted("name", Sort.ASCENDING);
        if (!addressStates.isEmpty()) {
            mAddressStates.clear();
            mAddressStates.addAll(mRealm.copyFromRealm(addressStates));
            mAddressState = mAddressStates.get(0);
            mAdapterStates.notifyDataSetChanged();

            // Each level cascades: a fresh state list reloads cities, which in turn reload
            // neighborhoods.
            refreshCities();
        } else {
            requestStates();
        }
    }

    private void refreshCities() {
        // Nothing to load while the placeholder state is selected.
        if (mRealm == null || mAddressState == AddressState.dummy()) {
            return;
        }
        // Cities are matched on their linked state's uf, the link written in FensaLioFinished.
        RealmResults<AddressCity> addressCities = mRealm.where(AddressCity.class).equalTo("state.uf", mAddressState.getUf()).findAllSorted("name", Sort.ASCENDING);
        if (!addressCities.isEmpty()) {
            mAddressCities.clear();
            // The placeholder goes back at index 0 and is selected, so a real city must still be
            // picked.
            mAddressCities.add(AddressCity.dummy());
            mAddressCities.addAll(mRealm.copyFromRealm(addressCities));
            mAddressCity = mAddressCities.get(0);
            mAdapterCities.notifyDataSetChanged();

            refreshNeighborhoods();
        } else {
            // An empty cache falls back to the service; its reply comes back under ListarCidades.
            requestCities();
        }
    }

    private void refreshNeighborhoods() {
        // Nothing to load while the placeholder city is selected.
        if (mRealm == null || mAddressCity == AddressCity.dummy()) {
            return;
        }
        // Neighborhoods are matched on their linked city's id.
        RealmResults<AddressNeighborhood> addressNeighborhoods = mRealm.where(AddressNeighborhood.class).equalTo("city.id", mAddressCity.getId()).findAllSorted("name", Sort.ASCENDING);
        if (!addressNeighborhoods.isEmpty()) {
            mAddressNeighborhoods.clear();
            mAddressNeighborhoods.add(AddressNeighborhood.dummy());
            mAddressNeighborhoods.addAll(mRealm.copyFromRealm(addressNeighborhoods));
            mAddressNeighborhood = mAddressNeighborhoods.get(0);
            mAdapterNeighborhoods.notifyDataSetChanged();
        } else {
            // An empty cache falls back to the service; its reply comes back under ListarBairros.
            requestNeighborhoods();
        }
    }

    /**
     * The reply arrives in FensaLioFinished under ListarUFTodos; errors thrown by the call are
     * only logged.
     */
    private void requestStates() {
        try {
            mWSApi.ListarUFTodosAsync("YOUR_WS_USER", "YOUR_WS_PASSWORD", "9");
        } catch (Exception e) {
            DebugUtil.e(e);
        }
    }

    private void requestCities() {
        // Uses the uf of mAddressState as it is at call time; the reply is linked to whatever
        // state is selected when it arrives.
        String stateUf = mAddressState.getUf();
        try {
            mWSApi.ListarCidadesAsync("YOUR_WS_USER", "YOUR_WS_PASSWORD", "9", stateUf);
        } catch (Exception e) {
            DebugUtil.e(e);
        }
    }

    private void requestNeighborhoods() {
        String stateUf = mAddressState.getUf();
        long cityId = mAddressCity.getId();
        try {
            // The city id goes as a string, followed by the uf.
            mWSApi.ListarBairrosAsync("YOUR_WS_USER", "YOUR_WS_PASSWORD", "9", String.valueOf(cityId), stateUf);
        } catch (Exception e) {
            DebugUtil.e(e);
        }
    }

    /**
     * Stores the fix and jumps to it without animation; a null location is stored but moves
     * nothing.
     */
    private void moveCamera(Location location) {
        mMyLocation = location;
        if (mMyLocation != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_LEVEL);
            mGoogleMap.moveCamera(cameraUpdate);
        }
    }

    /**
     * Asks the settings API whether mLocationRequest can be met; the answer comes back
     * asynchronously on the callback below.
     */
    private void checkSettings() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);
        PendingResult<LocationSettingsResult> locationSettingsResult = LocationServices.SettingsApi
                .checkLocationSettings(mGoogleApiClient, builder.build());
        locationSettingsResult.setResultCallback(new ResultCallback<LocationSettingsResult>() {

            @Override
            public void onResult(LocationSettingsResult locationSettingsResult) {
                Status settingResult = locationSettingsResult.getStatus();

                switch (settingResult.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // Updates are started whenever the client is connected.
                        if (mGoogleApiClient.isConnected()) {
                            // Covers both the first connection and a later check while the client
                            // is still connected.
                            startLocationUpdates();
                        }
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // Shows the system dialog for changing location settings; its result
                            // goes to the activity under REQUEST_CHECK_SETTINGS. A failure to send
                            // it is ignored.
                            settingResult.startResolutionForResult(getActivity(), REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException ignored) {
                        }
                        break;

                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // The settings cannot be changed from here, so an alert is shown and no
                        // updates start.
                        AlertFragment.newInstance(getString(R.string.text_error_gps),
                                getString(R.string.text_try_again), true)
                                .show(getActivity().getSupportFragmentManager(), "AlertTwoFragment");
                        break;
                }
            }
        });
    }

    /**
     * Adds one pin at the store's coordinates and returns them for the bounds builder. Callers
     * must pass only stores whose coordinates are set, since unboxing a null would throw.
     */
    private LatLng addMarker(DrugStore drugStore, int index) {
        Address address = drugStore.getAddress();
        double latitude = address.getLatitude();
        double longitude = address.getLongitude();
        LatLng latLng = new LatLng(latitude, longitude);
        // The snippet carries the store's index in mDrugStoresFiltered
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).title(drugStore.getName())
                .snippet(String.valueOf(index)).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin));
        mGoogleMap.addMarker(markerOptions);
        // The same kind of listener is set again for each marker. Returning false keeps the map's
        // default behavior of centering on the marker and opening its info window.
        mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return false;
            }
        });
        return latLng;
    }

    /**
     * Builds the client once, then either connects it, with onConnected continuing the flow, or,
     * if it is already connected, requests updates straight away.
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
     * Lazily creates one client for the fragment, with only the location API, reporting back to
     * this fragment.
     */
    private synchronized void buildGoogleApiClient() {
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
    }

    private void startLocationUpdates() {
        int fine = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        int coarse = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
        // Same permission gate as onConnected; returns without requesting when neither location
        // permission is held.
        boolean rational = (fine != PackageManager.PERMISSION_GRANTED && coarse != PackageManager.PERMISSION_GRANTED);
        if (rational) {
            if (mLocPermissionGranted == null) {
                PermissionUtil.request(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            return;
        }

        // mLocationRequest exists only after onConnected has run, so an earlier call does nothing.
        if (mLocationRequest != null && mGoogleApiClient != null && LocationServices.FusedLocationApi != null) {
            mRequestingLocationUpdates = true;
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }

    private void stopLocationUpdates() {
        // Removal is skipped when the client is missing or not connected.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mRequestingLocationUpdates = false;
        }
    }
}
