/*
 * Realm schema migration that acts only when the old version is 1; any other old version leaves
 * the schema unchanged. From version 1 it creates DailyPatienteAsk and DailyPatiente if they are
 * absent, with DailyPatiente holding a list of DailyPatienteAsk. It then creates AgendaMedica,
 * creates SaleDrug with a link to DrugStore if it is absent, and finally adds a diferenciado text
 * field and a SaleDrug list named stores to DrugInfo.
 */
package br.com.caldavex.app.models.realm;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class Migration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        if (oldVersion == 1) {

            // DailyPatienteAsk has to exist before DailyPatiente is created, because the list
            // field below takes its element schema from schema.get.
            if(!schema.contains("DailyPatienteAsk"))
            {
                schema.create("DailyPatienteAsk")
                        .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("key", String.class)
                        .addField("value", Integer.class, FieldAttribute.REQUIRED);
            }

            if(!schema.contains("DailyPatiente")) {
                schema.create("DailyPatiente")
                        .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("timeStamp", long.class)
                        .addField("observation", String.class)
                        .addRealmListField("list", schema.get("DailyPatienteAsk"));
            }

            // Created without a contains check, with a long primary key and otherwise plain
            // nullable string fields for a doctor, a hospital address and contacts.
            schema.create("AgendaMedica")
                    .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("cpf", String.class)
                    .addField("doctorName", String.class)
                    .addField("secretariaName", String.class)
                    .addField("hospitalName", String.class)
                    .addField("hospitalCep", String.class)
                    .addField("hospitalStreet", String.class)
                    .addField("hospitalNumber", String.class)
                    .addField("hospitalComplement", String.class)
                    .addField("hospitalNeighborhood", String.class)
                    .addField("hospitalCity", String.class)
                    .addField("hospitalState", String.class)
                    .addField("especialidade", String.class)
                    .addField("hospitalPhone", String.class)
                    .addField("hospitalPhoneB", String.class)
                    .addField("mainEmail", String.class)
                    .addField("secondEmail", String.class);

            // SaleDrug links to DrugStore, which must already be in the schema, and it must exist
            // before DrugInfo gets its stores list below.
            if(!schema.contains("SaleDrug")) {
                schema.create("SaleDrug")
                      .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                      .addField("drugIid", Long.class, FieldAttribute.REQUIRED)
                      .addRealmObjectField("drugStore", schema.get("DrugStore"))
                      .addField("linkUrl", String.class);
            }

            // DrugInfo is expected to exist already; its schema is fetched and extended rather
            // than created.
            schema.get("DrugInfo")
                    .addField("diferenciado", String.class)
                    .addRealmListField("stores", schema.get("SaleDrug"));
        }
    }
}
