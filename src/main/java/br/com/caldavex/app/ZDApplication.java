package br.com.caldavex.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import br.com.caldavex.app.models.classes.Drug;
import br.com.caldavex.app.models.classes.DrugInfo;
import br.com.caldavex.app.models.classes.DrugStore;
import br.com.caldavex.app.models.classes.Phone;
import br.com.caldavex.app.models.classes.SaleDrug;
import br.com.caldavex.app.models.classes.enums.Status;
import br.com.caldavex.app.models.classes.session.SessionManager;
import br.com.caldavex.app.models.realm.Migration;
import br.com.caldavex.app.models.realm.RealmPKFactory;
import br.com.caldavex.app.models.services.AddressService;
import br.com.caldavex.app.utils.DebugUtil;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's start: keeps the application context, sets Realm's default configuration, fills the
 * drug catalogue on first start, seeds RealmPKFactory and starts AddressService.
 */
public class ZDApplication extends Application {

    /**
     * Migration upgrades files stored at schema version 1 to this one.
     */
    private static final long SCHEMA_VERSION = 2;

    /**
     * Asset holding the drug catalogue (Drug, DrugInfo, SaleDrug and the stores they sell in).
     */
    private static final String DRUG_CATALOGUE = "drugs.json";

    /**
     * The application context. Set first thing in onCreate, before anything reads the session.
     */
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();

        mContext = getApplicationContext();

        Realm.init(this);
        RealmConfiguration config = new RealmConfiguration.Builder()
                .schemaVersion(SCHEMA_VERSION)
                .migration(new Migration())
                .build();
        Realm.setDefaultConfiguration(config);

        Realm realm = Realm.getDefaultInstance();
        try {
            // The catalogue goes in before the keys are seeded, so new keys start above its ids.
            if (realm.where(Drug.class).findAll().isEmpty()) {
                loadDrugCatalogue(realm);
            }

            RealmPKFactory.getInstance().initialize(realm);
        } finally {
            realm.close();
        }

        startAddressService();
    }

    public static SessionManager getSessionManager() {
        return SessionManager.getInstance();
    }

    private void startAddressService() {
        Intent intent = new Intent(this, AddressService.class);
        // AddressService goes to the foreground itself from Android O on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    /**
     * Reads the catalogue asset: "stores" lists the drug stores (with their phones, in Phone's own
     * JSON), "drugs" lists each Drug with its presentations under "infos", and each presentation
     * lists under "stores" the store ids that sell it, with an optional "linkUrl". A missing
     * codeServer stays null, so the drug waits for the sync with the web service.
     */
    private void loadDrugCatalogue(Realm realm) {
        final JSONObject catalogue;
        try {
            catalogue = new JSONObject(readAsset(DRUG_CATALOGUE));
        } catch (Exception e) {
            DebugUtil.e(e);
            return;
        }

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Map<Long, DrugStore> stores = new HashMap<>();
                JSONArray jsonStores = catalogue.optJSONArray("stores");
                for (int i = 0; jsonStores != null && i < jsonStores.length(); i++) {
                    JSONObject jsonStore = jsonStores.optJSONObject(i);

                    DrugStore store = new DrugStore();
                    store.setId(jsonStore.optLong("id"));
                    store.setName(jsonStore.optString("name"));
                    store.setEmail(jsonStore.optString("email"));
                    store.setPictureUrl(jsonStore.optString("pictureUrl"));
                    store.setCoverage(jsonStore.optString("coverage"));

                    RealmList<Phone> phones = new RealmList<>();
                    JSONArray jsonPhones = jsonStore.optJSONArray("phones");
                    for (int j = 0; jsonPhones != null && j < jsonPhones.length(); j++) {
                        phones.add(new Phone(jsonPhones.optJSONObject(j)));
                    }
                    store.setPhones(phones);

                    stores.put(store.getId(), store);
                    realm.copyToRealmOrUpdate(store);
                }

                JSONArray jsonDrugs = catalogue.optJSONArray("drugs");
                for (int i = 0; jsonDrugs != null && i < jsonDrugs.length(); i++) {
                    JSONObject jsonDrug = jsonDrugs.optJSONObject(i);

                    Drug drug = new Drug();
                    drug.setId(jsonDrug.optLong("id"));
                    drug.setName(jsonDrug.optString("name"));
                    if (jsonDrug.has("codeServer")) {
                        drug.setCodeServer(jsonDrug.optInt("codeServer"));
                    }
                    drug.setStatus(Status.valueOf(jsonDrug.optString("status", Status.BLOCKED.name())));
                    drug.setSellOnline(jsonDrug.optBoolean("sellOnline"));
                    realm.copyToRealmOrUpdate(drug);

                    JSONArray jsonInfos = jsonDrug.optJSONArray("infos");
                    for (int j = 0; jsonInfos != null && j < jsonInfos.length(); j++) {
                        JSONObject jsonInfo = jsonInfos.optJSONObject(j);

                        DrugInfo info = new DrugInfo();
                        info.setId(jsonInfo.optLong("id"));
                        info.setDrugId(drug.getId());
                        info.setDrug(drug);
                        info.setInfo(jsonInfo.optString("info"));
                        info.setEan(jsonInfo.optString("ean"));
                        info.setBenefits(jsonInfo.optString("benefits"));
                        info.setDiferenciado(jsonInfo.optString("diferenciado", null));

                        RealmList<SaleDrug> sales = new RealmList<>();
                        JSONArray jsonSales = jsonInfo.optJSONArray("stores");
                        for (int k = 0; jsonSales != null && k < jsonSales.length(); k++) {
                            JSONObject jsonSale = jsonSales.optJSONObject(k);
                            sales.add(new SaleDrug(jsonSale.optLong("id"), drug.getId(),
                                    stores.get(jsonSale.optLong("store")), jsonSale.optString("linkUrl", null)));
                        }
                        info.setStores(sales);

                        realm.copyToRealmOrUpdate(info);
                    }
                }
            }
        });
    }

    private String readAsset(String name) throws Exception {
        InputStream is = getAssets().open(name);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = is.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } finally {
            is.close();
        }
    }
}
