/*
 * Reads a patient's drug list from medicamentos XML through DrugUtil against the Realm drug
 * catalogue, writes it back, and checks how RealmPKFactory numbers new Drug rows.
 */
package br.com.caldavex.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.caldavex.app.AppTestBase;
import br.com.caldavex.app.models.classes.Drug;
import br.com.caldavex.app.models.classes.UserDrug;
import br.com.caldavex.app.models.realm.RealmPKFactory;

import io.realm.Realm;

import java.util.List;

import org.junit.Test;

/** The drug look-ups that login and registration rest on, over the catalogue the start loads. */
public class DrugUtilTest extends AppTestBase {

    @Test
    public void patientDrugsAreFoundByActiveCodeThenByNameAndWrittenBackOnce() {
        Realm realm = Realm.getDefaultInstance();
        // 101 is an active code; Dormiplex is blocked locally and has no code, so only its name
        // finds it; 999 names no drug and is dropped.
        List<UserDrug> drugs = DrugUtil.fromXML(realm, "<medicamentos>"
                + "<medicamento codlinha=\"101\" crm=\"123456\" ufcrm=\"SP\" tipocrm=\"1\" patologia=\"1\" nomelinha=\"NEUROZEN\"/>"
                + "<medicamento codlinha=\"103\" crm=\"654321\" ufcrm=\"RJ\" tipocrm=\"2\" patologia=\"1\" nomelinha=\"dormiplex\"/>"
                + "<medicamento codlinha=\"999\" crm=\"1\" ufcrm=\"SP\" tipocrm=\"1\" patologia=\"1\" nomelinha=\"Nada\"/>"
                + "</medicamentos>");

        assertEquals(2, drugs.size());
        // The expected names differ in case from nomelinha: NEUROZEN is returned as Neurozen.
        assertEquals("Neurozen", drugs.get(0).getName());
        assertEquals("Dormiplex", drugs.get(1).getName());
        assertEquals("654321", drugs.get(1).getDoctor().getCrmCode());

        // The first drug, added again, must be written only once; splitting on the element opening
        // and subtracting one counts two entries.
        drugs.add(drugs.get(0));
        String xml = DrugUtil.toXML(drugs);
        assertEquals(2, xml.split("<medicamento ").length - 1);
        // The attributes are expected in the order crm, ufcrm, tipocrm, codlinha.
        assertTrue(xml, xml.contains("crm=\"654321\" ufcrm=\"RJ\" tipocrm=\"2\" codlinha=\"103\""));
        // An entry with active code 102 and no nomelinha is still found by its code alone.
        assertEquals(1, DrugUtil.fromXML(realm, "<medicamentos><medicamento codlinha=\"102\" crm=\"5\""
                + " ufcrm=\"MG\" tipocrm=\"3\" patologia=\"1\"/></medicamentos>").size());
    }

    @Test
    public void newKeysFollowTheHighestStoredId() {
        Realm realm = Realm.getDefaultInstance();
        long first = RealmPKFactory.getInstance().nextKey(Drug.class);
        // If the highest stored id is 40, the first key must exceed 40 and the next must be one
        // more.
        assertTrue(first > realm.where(Drug.class).max("id").longValue());
        assertEquals(first + 1, RealmPKFactory.getInstance().nextKey(Drug.class));
    }
}
