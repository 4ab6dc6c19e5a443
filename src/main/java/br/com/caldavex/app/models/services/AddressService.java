/*
 * Foreground service that copies the web service's states, cities and neighborhoods into Realm, at
 * most once a day. onStartCommand checks a timestamp stored in preferences, then refreshStates
 * starts a chain of asynchronous requests. Each reply arrives in FensaLioFinished, which stores
 * the rows and issues the next request: states once, then cities one state at a time, then
 * neighborhoods for a few selected cities. The index, size and current state and city fields are
 * the only record of progress between these calls.
 */
package br.com.caldavex.app.models.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import br.com.caldavex.app.flow.ZDActivity;
import br.com.caldavex.app.models.classes.AddressCity;
import br.com.caldavex.app.models.classes.AddressNeighborhood;
import br.com.caldavex.app.models.classes.AddressState;
import br.com.caldavex.app.utils.DebugUtil;
import br.com.caldavex.app.utils.PreferenceUtil;
import br.com.caldavex.app.utils.RequestUtil;
import br.com.caldavex.app.utils.StringUtil;

import com.FensaLio.WebServices.Zodiac.Bairro;
import com.FensaLio.WebServices.Zodiac.Cidade;
import com.FensaLio.WebServices.Zodiac.IFensaLioEvents;
import com.FensaLio.WebServices.Zodiac.RetornoBairros;
import com.FensaLio.WebServices.Zodiac.RetornoCidades;
import com.FensaLio.WebServices.Zodiac.RetornoUF;
import com.FensaLio.WebServices.Zodiac.UF;
import com.FensaLio.WebServices.Zodiac.Zodiac;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class AddressService extends Service implements IFensaLioEvents {

    private final static String TAG = "AddressService";

    private Zodiac mWSApi;
    private Realm mRealm;

    /**
     * mStateSize is the count of stored states, set after the states reply; mStateIndex is the
     * position of the next state whose cities will be requested.
     */
    private int mStateSize = 0;
    private int mStateIndex = 0;

    /**
     * mCities holds the cities chosen for neighborhood requests, with mCityIndex pointing at the
     * next one to request.
     */
    private List<AddressCity> mCities;
    private int mCitySize = 0;
    private int mCityIndex = 0;

    /**
     * The state or city of the request in flight, used by the callback to link the rows it saves.
     */
    private AddressState mAddressState;
    private AddressCity mAddressCity;

    @Override
    public void onCreate() {
        super.onCreate();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8 a service started in the background must promote itself to the
            // foreground promptly, and the notification channel API exists only from that version.
            startForeground(10, createNotification());
        }

        mWSApi = new Zodiac(this, ZDActivity.URL.HOST, 180);
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Holds the last refresh time as "yyyy-MM-dd HH:mm"; empty before the first refresh.
        String addressCache = (String) PreferenceUtil.get(this, "address-service", "");

        DateTime dateTimeCache = null;
        if (!StringUtil.isNullOrEmpty(addressCache)) {
            dateTimeCache = DateTime.parse(addressCache, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm"));
        }

        DateTime dateTimeNow = DateTime.now();

        // Refresh at most once a day
        if (dateTimeCache == null || dateTimeCache.plusDays(1).isBefore(dateTimeNow)) {
            PreferenceUtil.edit(this, "address-service", dateTimeNow.toString("yyyy-MM-dd HH:mm"));
            this.refreshStates();
        }
        // START_STICKY asks the system to recreate the service after killing it.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mRealm.close();
    }

    @Override
    public void FensaLioFinished(String methodName, Object result) {
        // methodName tells which of the three requests this reply answers.
        if (methodName.equals("ListarUFTodos")) {
            RetornoUF response = (RetornoUF) result;
            if (RequestUtil.isSuccess(response.status)) {
                List<AddressState> addressStates = mRealm.copyFromRealm(mRealm.where(AddressState.class).findAll());

                // Rows are written only when the local count differs from the server's;
                // copyToRealmOrUpdate replaces rows sharing a primary key instead of adding
                // duplicates.
                if (addressStates.size() != response.listaUF.size()) {
                    mRealm.beginTransaction();
                    for (UF uf : response.listaUF) {
                        AddressState addressState = new AddressState();
                        addressState.setUf(uf.uf);
                        addressState.setName(uf.descricao);
                        mRealm.copyToRealmOrUpdate(addressState);
                    }
                    mRealm.commitTransaction();
                }
                DebugUtil.d(TAG, "Todos os ESTADOS foram salvos.");

                // The size is counted from the database, so the city phase walks every stored
                // state; on a failed reply the chain stops here.
                mStateSize = mRealm.where(AddressState.class).findAll().size();
                refreshCities();
            }
        } else if (methodName.equals("ListarCidades")) {
            RetornoCidades response = (RetornoCidades) result;
            if (RequestUtil.isSuccess(response.status)) {

                // Local and server counts are compared for the current state only, matched through
                // state.uf.
                List<AddressCity> addressCities = mRealm.copyFromRealm(mRealm.where(AddressCity.class).equalTo("state.uf", mAddressState.getUf()).findAll());
                if (addressCities.size() != response.listaCidades.size()) {
                    mRealm.beginTransaction();
                    for (Cidade cidade : response.listaCidades) {
                        AddressCity addressCity = new AddressCity();
                        addressCity.setId(cidade.codigo);
                        addressCity.setName(cidade.nome);
                        addressCity.setState(mAddressState);
                        mRealm.copyToRealmOrUpdate(addressCity);
                    }
                    mRealm.commitTransaction();
                }
            }

            // Reached even when the reply failed, so one failed state does not stop the chain.
            // With three stored states, the third reply finds mStateIndex at 3 and moves on to
            // neighborhoods.
            if (mStateIndex < mStateSize) {
                refreshCities();
            } else {
                DebugUtil.d(TAG, "Todos as CIDADES foram salvos.");

                // Neighborhoods are requested only for the cities this query matches; when none
                // match, the chain ends here.
                mCities = mRealm.copyFromRealm(mRealm.where(AddressCity.class)
                        .equalTo("state.uf", "SP").equalTo("name", "São Paulo").or()
                        .equalTo("state.uf", "RJ").equalTo("name", "Rio de Janeiro").or()
                        .equalTo("state.uf", "MG").equalTo("name", "Belo Horizonte").or()
                        .equalTo("state.uf", "PR").equalTo("name", "Curitiba").or()
                        .equalTo("state.uf", "PE").equalTo("name", "Recife").or()
                        .equalTo("state.uf", "BA").equalTo("name", "Salvador")
                        .findAll());
                mCitySize = mCities.size();

                if (mCitySize > 0) {
                    refreshNeighborhoods();
                }
            }
        } else if (methodName.equals("ListarBairros")) {
            RetornoBairros response = (RetornoBairros) result;
            if (RequestUtil.isSuccess(response.status)) {
                mRealm.beginTransaction();
                for (Bairro bairro : response.listaBairros) {
                    AddressNeighborhood addressNeighborhood = new AddressNeighborhood();
                    addressNeighborhood.setId(bairro.codigo);
                    addressNeighborhood.setName(bairro.descricao);
                    // Neighborhoods are linked to mAddressCity, the city whose request produced
                    // this reply.
                    addressNeighborhood.setCity(mAddressCity);
                    mRealm.copyToRealmOrUpdate(addressNeighborhood);
                }
                mRealm.commitTransaction();
            }

            // As with cities, the next city is requested even after a failed reply.
            if (mCityIndex < mCitySize) {
                refreshNeighborhoods();
            } else {
                DebugUtil.d(TAG, "Todos os BAIRROS foram salvos.");
            }
        }
    }

    private void refreshStates() {
        // Progress is reset so a new daily run starts from the first state and city.
        mStateIndex = 0;
        mStateSize = 0;

        mCitySize = 0;
        mCityIndex = 0;

        requestStates();
    }

    private void refreshCities() {
        RealmResults<AddressState> addressStateRealmResults = mRealm.where(AddressState.class).findAll();
        List<AddressState> addressStates = mRealm.copyFromRealm(addressStateRealmResults);

        // The post-increment reads the state at the current index and advances it: index 0 picks
        // the first state and leaves 1 for the callback to compare with mStateSize.
        mAddressState = addressStates.get(mStateIndex++);

        requestCities();
    }

    private void refreshNeighborhoods() {
        // Same pattern as refreshCities, advancing through mCities.
        mAddressCity = mCities.get(mCityIndex++);

        requestNeighborhoods();
    }

    private void requestStates() {
        try {
            // An exception here is only logged; the chain advances solely from FensaLioFinished.
            mWSApi.ListarUFTodosAsync("example-user", "<API_PASSWORD>", "9");
        } catch (Exception e) {
            DebugUtil.e(e);
        }
    }

    private void requestCities() {
        String state = mAddressState.getUf();
        try {
            mWSApi.ListarCidadesAsync("example-user", "<API_PASSWORD>", "9", state);
        } catch (Exception e) {
            DebugUtil.e(e);
        }
    }

    private void requestNeighborhoods() {
        // The neighborhood request is keyed by the city id as text plus its state's uf.
        String state = mAddressCity.getState().getUf();
        long city = mAddressCity.getId();
        try {
            mWSApi.ListarBairrosAsync("example-user", "<API_PASSWORD>", "9", String.valueOf(city), state);
        } catch (Exception e) {
            DebugUtil.e(e);
        }
    }

    @Override
    public void FensaLioStartedRequest() {

    }

    /**
     * Left empty, so progress depends only on replies that reach FensaLioFinished.
     */
    @Override
    public void FensaLioFinishedWithException(Exception ex) {

    }

    @Override
    public void FensaLioEndedRequest() {

    }

    private Notification createNotification() {
        // Called only from Android 8 onward, where this channel constructor is available.
        NotificationChannel channel = new NotificationChannel("my_channel_01","Viver Zodiac", NotificationManager.IMPORTANCE_DEFAULT);
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "my_channel_01")
                .setContentTitle("Viver Zodiac")
                .setContentText("");

        return builder.build();
    }
}
