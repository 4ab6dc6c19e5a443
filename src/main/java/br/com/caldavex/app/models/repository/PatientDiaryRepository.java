/*
 * Lazy singleton holding one default Realm, opened at construction, through which load returns the
 * DailyPatiente entries whose timeStamp falls between two days.
 */
package br.com.caldavex.app.models.repository;

import br.com.caldavex.app.models.classes.DailyPatiente;
import br.com.caldavex.app.utils.DateUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;

public class PatientDiaryRepository {

    private static PatientDiaryRepository instance;

    Realm mRealm;

    /**
     * Returns the single instance of this class, creating it if necessary.
     */
    public static PatientDiaryRepository getInstance() {
        if (instance == null)
            instance = new PatientDiaryRepository();
        return instance;
    }

    public PatientDiaryRepository() {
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

    /**
     * Lista todos os registros de qualidade de vida do paciente entre a data:dataInicial e datafinal
     */
    public RealmResults<DailyPatiente> load(Date dataInicial, Date dataFinal) {
        Date startDate = DateUtil.startDay(dataInicial);
        Date endDate = DateUtil.startDay(dataFinal);
        // timeStamp is compared as epoch milliseconds from Date.getTime(), with both bounds
        // inclusive; findAllSorted returns the entries oldest first.
        RealmResults<DailyPatiente> realmResults = mRealm.where(DailyPatiente.class)
                .greaterThanOrEqualTo("timeStamp", startDate.getTime())
                .lessThanOrEqualTo("timeStamp", endDate.getTime())
                .findAllSorted("timeStamp");

        return realmResults;
    }
}
