package br.com.caldavex.app.models.repository;

import br.com.caldavex.app.models.classes.Crisis;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;

public class CrisisRepository {

    private static CrisisRepository instance;

    Realm mRealm;

    /**
     * Returns the single instance of this class, creating it if necessary.
     */
    public static CrisisRepository getInstance() {
        if (instance == null)
            instance = new CrisisRepository();
        return instance;
    }

    public CrisisRepository() {
        loadDatabase();
    }

    private void loadDatabase() {
        if (mRealm == null)
            mRealm = Realm.getDefaultInstance();
    }

    private void killDatabase() {
        if (mRealm != null) {
            mRealm.close();
            mRealm = null;
        }
    }

    public RealmResults<Crisis> findAll() {
        return mRealm.where(Crisis.class).findAll();
    }

    /**
     * Lista crises do tipo informado entre startDate e endDate
     */
    public RealmResults<Crisis> findAll(String crisisType, Date startDate, Date endDate) {
        return mRealm.where(Crisis.class).equalTo("crisisType", crisisType).between("day", startDate, endDate).findAll();
    }

    /**
     * Contar quantidade de crises do tipo informado
     * que ouve em determinado dia (day)
     */
    public int count(String crisisType, Date day) {
        return this.mRealm.where(Crisis.class).equalTo("crisisType", crisisType).equalTo("day", day).findAll().size();
    }

    /**
     * Contar quantidade de crises do tipo e da intensidade informados
     * que ouve em determinado dia (day)
     */
    public int count(String crisisType, String itensity, Date day) {
        return this.mRealm
                .where(Crisis.class)
                .equalTo("crisisType", crisisType)
                .equalTo("itensity", itensity)
                .equalTo("day", day)
                .findAll().size();
    }

    /**
     * Lista crises do tipo informado entre startDate e endDate, distintas por intensidade
     */
    public RealmResults<Crisis> findGroupAll(String crisisType, Date startDate, Date endDate) {
        return mRealm.where(Crisis.class).equalTo("crisisType", crisisType).between("day", startDate, endDate).distinct("itensity");
    }

    public void save(Crisis crisis) {
        mRealm.beginTransaction();
        mRealm.copyToRealm(crisis);
        mRealm.commitTransaction();
    }
}
