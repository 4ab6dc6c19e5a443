// Stand-in for io.realm.DefaultRealmModule (Realm Java), the module its annotation processor
// generates for an app: the list of its model classes, here the classes of models/classes that
// extend RealmObject. A RealmConfiguration built without modules holds these classes.
package io.realm;

import br.com.caldavex.app.models.classes.Address;
import br.com.caldavex.app.models.classes.AddressCity;
import br.com.caldavex.app.models.classes.AddressNeighborhood;
import br.com.caldavex.app.models.classes.AddressState;
import br.com.caldavex.app.models.classes.AgendaMedica;
import br.com.caldavex.app.models.classes.Alarm;
import br.com.caldavex.app.models.classes.Appointment;
import br.com.caldavex.app.models.classes.Crisis;
import br.com.caldavex.app.models.classes.DailyPatiente;
import br.com.caldavex.app.models.classes.DailyPatienteAsk;
import br.com.caldavex.app.models.classes.DoctorRealm;
import br.com.caldavex.app.models.classes.Drug;
import br.com.caldavex.app.models.classes.DrugInfo;
import br.com.caldavex.app.models.classes.DrugStore;
import br.com.caldavex.app.models.classes.Phone;
import br.com.caldavex.app.models.classes.RealmString;
import br.com.caldavex.app.models.classes.SaleDrug;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

final class DefaultRealmModule {

    static final Set<Class<? extends RealmModel>> CLASSES = Collections.unmodifiableSet(
            new LinkedHashSet<>(Arrays.<Class<? extends RealmModel>>asList(
                    Address.class, AddressCity.class, AddressNeighborhood.class, AddressState.class,
                    AgendaMedica.class, Alarm.class, Appointment.class, Crisis.class,
                    DailyPatiente.class, DailyPatienteAsk.class, DoctorRealm.class, Drug.class,
                    DrugInfo.class, DrugStore.class, Phone.class, RealmString.class, SaleDrug.class)));

    private DefaultRealmModule() {
    }
}
