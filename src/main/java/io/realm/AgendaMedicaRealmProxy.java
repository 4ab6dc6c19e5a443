/*
 * Binds the AgendaMedica model to a Realm table of seventeen columns: an integer primary key id
 * and sixteen nullable strings. The nested column-info type resolves each field's column index
 * from the table once. Every accessor then reads or writes the row held in proxyState through
 * those indexes, and setters take a separate path while the proxy is still under construction.
 * Static helpers describe and check the stored schema, build managed objects from a JSONObject or
 * a streaming JsonReader, copy or update objects by id, bulk-insert through native table calls and
 * make detached copies. Equality and hashing use realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import br.com.caldavex.app.models.classes.AgendaMedica;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The proxy extends the model class so a managed instance can be handed out wherever an
 * AgendaMedica is expected. Its realmGet$ and realmSet$ methods route each field access to the
 * bound row instead of to a plain Java field.
 */
@SuppressWarnings("all")
public class AgendaMedicaRealmProxy extends AgendaMedica
    implements RealmObjectProxy, AgendaMedicaRealmProxyInterface {

    /**
     * Holds the column index of each of the 17 fields so accessors never look columns up by name
     * at access time. Instances come from realm.schema.getColumnInfo or from the object context
     * handed to realm$injectObjectContext.
     */
    static final class AgendaMedicaColumnInfo extends ColumnInfo {
        /**
         * Index of the primary-key column; validateTable compares it with table.getPrimaryKey() to
         * detect a key that sits on some other column.
         */
        long idIndex;
        long cpfIndex;
        long doctorNameIndex;
        long secretariaNameIndex;
        long hospitalNameIndex;
        long hospitalCepIndex;
        long hospitalStreetIndex;
        long hospitalNumberIndex;
        long hospitalComplementIndex;
        long hospitalNeighborhoodIndex;
        long hospitalCityIndex;
        long hospitalStateIndex;
        long especialidadeIndex;
        long hospitalPhoneIndex;
        long hospitalPhoneBIndex;
        long mainEmailIndex;
        long secondEmailIndex;

        /**
         * Resolves each field by name and expected type in the given table. The 17 passed to super
         * sizes the base class for exactly the 17 entries registered below, so adding a field
         * means raising that number and adding a matching line.
         */
        AgendaMedicaColumnInfo(SharedRealm realm, Table table) {
            super(17);
            // The index comes from the table itself, so code must read these fields rather than
            // assume id sits at position 0 or that the order follows FIELD_NAMES.
            this.idIndex = addColumnDetails(table, "id", RealmFieldType.INTEGER);
            this.cpfIndex = addColumnDetails(table, "cpf", RealmFieldType.STRING);
            this.doctorNameIndex = addColumnDetails(table, "doctorName", RealmFieldType.STRING);
            this.secretariaNameIndex = addColumnDetails(table, "secretariaName", RealmFieldType.STRING);
            this.hospitalNameIndex = addColumnDetails(table, "hospitalName", RealmFieldType.STRING);
            this.hospitalCepIndex = addColumnDetails(table, "hospitalCep", RealmFieldType.STRING);
            this.hospitalStreetIndex = addColumnDetails(table, "hospitalStreet", RealmFieldType.STRING);
            this.hospitalNumberIndex = addColumnDetails(table, "hospitalNumber", RealmFieldType.STRING);
            this.hospitalComplementIndex = addColumnDetails(table, "hospitalComplement", RealmFieldType.STRING);
            this.hospitalNeighborhoodIndex = addColumnDetails(table, "hospitalNeighborhood", RealmFieldType.STRING);
            this.hospitalCityIndex = addColumnDetails(table, "hospitalCity", RealmFieldType.STRING);
            this.hospitalStateIndex = addColumnDetails(table, "hospitalState", RealmFieldType.STRING);
            this.especialidadeIndex = addColumnDetails(table, "especialidade", RealmFieldType.STRING);
            this.hospitalPhoneIndex = addColumnDetails(table, "hospitalPhone", RealmFieldType.STRING);
            this.hospitalPhoneBIndex = addColumnDetails(table, "hospitalPhoneB", RealmFieldType.STRING);
            this.mainEmailIndex = addColumnDetails(table, "mainEmail", RealmFieldType.STRING);
            this.secondEmailIndex = addColumnDetails(table, "secondEmail", RealmFieldType.STRING);
        }

        /**
         * Builds a clone of src with the requested mutability; the base constructor handles the
         * base state and copy(src, this) then carries over the 17 indexes held in this subclass.
         */
        AgendaMedicaColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AgendaMedicaColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AgendaMedicaColumnInfo src = (AgendaMedicaColumnInfo) rawSrc;
            final AgendaMedicaColumnInfo dst = (AgendaMedicaColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.cpfIndex = src.cpfIndex;
            dst.doctorNameIndex = src.doctorNameIndex;
            dst.secretariaNameIndex = src.secretariaNameIndex;
            dst.hospitalNameIndex = src.hospitalNameIndex;
            dst.hospitalCepIndex = src.hospitalCepIndex;
            dst.hospitalStreetIndex = src.hospitalStreetIndex;
            dst.hospitalNumberIndex = src.hospitalNumberIndex;
            dst.hospitalComplementIndex = src.hospitalComplementIndex;
            dst.hospitalNeighborhoodIndex = src.hospitalNeighborhoodIndex;
            dst.hospitalCityIndex = src.hospitalCityIndex;
            dst.hospitalStateIndex = src.hospitalStateIndex;
            dst.especialidadeIndex = src.especialidadeIndex;
            dst.hospitalPhoneIndex = src.hospitalPhoneIndex;
            dst.hospitalPhoneBIndex = src.hospitalPhoneBIndex;
            dst.mainEmailIndex = src.mainEmailIndex;
            dst.secondEmailIndex = src.secondEmailIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        // Field names in the same order used by the column-info constructor and by the schema
        // builder; the three lists must stay aligned when a field is added or removed.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("cpf");
        fieldNames.add("doctorName");
        fieldNames.add("secretariaName");
        fieldNames.add("hospitalName");
        fieldNames.add("hospitalCep");
        fieldNames.add("hospitalStreet");
        fieldNames.add("hospitalNumber");
        fieldNames.add("hospitalComplement");
        fieldNames.add("hospitalNeighborhood");
        fieldNames.add("hospitalCity");
        fieldNames.add("hospitalState");
        fieldNames.add("especialidade");
        fieldNames.add("hospitalPhone");
        fieldNames.add("hospitalPhoneB");
        fieldNames.add("mainEmail");
        fieldNames.add("secondEmail");
        // Wrapped as unmodifiable because getFieldNames hands out this one shared list, so no
        // caller can alter it for the others.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Resolved column indexes; assigned only in realm$injectObjectContext from the object context.
     */
    private AgendaMedicaColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the accept-default-value flag and the excluded fields for this
     * instance. It is null until realm$injectObjectContext runs, and that method uses the null as
     * its not-yet-initialised marker.
     */
    private ProxyState<AgendaMedica> proxyState;

    AgendaMedicaRealmProxy() {
        // Ends the construction phase: from here on, setters check the realm and write straight to
        // the row instead of consulting the accept-default-value flag. proxyState is assigned only
        // in realm$injectObjectContext, so that method must have run before this line executes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so the realm, row and column info bound by the first call
        // are kept.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that createOrUpdateUsingJsonObject and copyOrUpdate fill with
        // objectContext.set just before they construct a proxy and clear in a finally block just
        // after. Its values must be captured here, while the context is still set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries column info built for this model; info for another
        // model fails with ClassCastException.
        this.columnInfo = (AgendaMedicaColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AgendaMedica>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the flag that decides whether setters called during construction store their
        // values or drop them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$id() {
        // checkIfValid runs before the read so that use of a closed realm fails at this point
        // rather than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        // The id column is a non-nullable INTEGER according to the expected schema, so the value
        // is returned as a primitive long with no null case.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The primary key is fixed when the row is created with createRowWithPrimaryKey or
     * createObjectInternal; this setter never changes the stored id.
     */
    public void realmSet$id(long value) {
        // Lets the construction phase pass without touching the row, whose key was already set
        // when the row was made.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The realm is validated before the throw, so a closed realm reports that problem rather
        // than the primary-key error.
        proxyState.getRealm$realm().checkIfValid();

        // Every call after construction throws, even one that matches the stored key, e.g. setting
        // id 7 on the row whose id is already 7.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$cpf() {
        // Like every string getter here, this returns null when the column holds null; the schema
        // marks all sixteen string columns as optional.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cpfIndex);
    }

    /**
     * The setters for all sixteen string fields follow this two-phase pattern, so a change in one
     * should be made in all of them.
     */
    public void realmSet$cpf(String value) {
        // During construction the write goes through the table with the row's index, and only when
        // the context accepted default values; otherwise the value is discarded without touching
        // the row.
        if (proxyState.isUnderConstruction()) {
            // The flag is false when the proxy was built through objectContext.set(..., false,
            // ...) or createObjectInternal(..., false, ...), as copyOrUpdate and copy do. In that
            // case any value assigned before construction finishes is ignored.
            // createOrUpdateUsingJsonObject creates new rows with true.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this as a default-value write, unlike the false used by
                // the insert methods; a null value clears the column instead of storing a string.
                row.getTable().setNull(columnInfo.cpfIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cpfIndex, row.getIndex(), value, true);
            }
            // Returns so the value is not written a second time by the post-construction path
            // below.
            return;
        }
        // Post-construction path: validate the realm, then write through the row. A null value
        // goes to setNull and any other string goes to setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cpfIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cpfIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$doctorName() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the doctorName column of the bound row after the same realm check as the other
        // getters; a null cell comes back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.doctorNameIndex);
    }

    /**
     * Same two-phase write as realmSet$cpf, aimed at doctorNameIndex. During construction the
     * value is kept only when default values are accepted; afterwards the realm is checked and the
     * row is written directly.
     */
    public void realmSet$doctorName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.doctorNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.doctorNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.doctorNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.doctorNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$secretariaName() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns secretariaName from the row, or null when the cell is null; it throws through
        // checkIfValid if the realm can no longer be used.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.secretariaNameIndex);
    }

    /**
     * Mirrors the cpf setter for secretariaNameIndex. A value set while accept-default-value is
     * false and construction is unfinished never reaches the table.
     */
    public void realmSet$secretariaName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.secretariaNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.secretariaNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.secretariaNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.secretariaNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$hospitalName() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads hospitalName straight from the row on every call; nothing is cached, so a change
        // committed to the row is visible on the next read.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hospitalNameIndex);
    }

    /**
     * hospitalName setter using the shared pattern. A null during construction goes to
     * Table.setNull with the default flag set, and a null after construction goes to Row.setNull.
     */
    public void realmSet$hospitalName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hospitalNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.hospitalNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hospitalNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hospitalNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$hospitalCep() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored hospitalCep string unchanged, or null for an empty cell.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hospitalCepIndex);
    }

    /**
     * Two-phase setter for hospitalCepIndex. A copy built with defaults rejected, as in copy and
     * copyOrUpdate, drops construction-time values here before the real field values are written.
     */
    public void realmSet$hospitalCep(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hospitalCepIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.hospitalCepIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hospitalCepIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hospitalCepIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$hospitalStreet() {
        proxyState.getRealm$realm().checkIfValid();
        // hospitalStreet getter; the realm check comes first, so a read on a closed realm fails
        // before the row is touched.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hospitalStreetIndex);
    }

    /**
     * hospitalStreet setter; outside construction each call writes straight to the row, so it must
     * run where writes to this realm are allowed.
     */
    public void realmSet$hospitalStreet(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hospitalStreetIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.hospitalStreetIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hospitalStreetIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hospitalStreetIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$hospitalNumber() {
        proxyState.getRealm$realm().checkIfValid();
        // hospitalNumber is kept as a string column, so any text, including a value with letters,
        // round-trips unchanged; null stays null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hospitalNumberIndex);
    }

    /**
     * Same write rules as the other string setters, aimed at hospitalNumberIndex.
     */
    public void realmSet$hospitalNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hospitalNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.hospitalNumberIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hospitalNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hospitalNumberIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$hospitalComplement() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the optional hospitalComplement column; many rows may hold null here, and callers
        // receive that null as is.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hospitalComplementIndex);
    }

    /**
     * hospitalComplement setter; construction-time values obey the accept-default-value flag, and
     * later values go straight through the row.
     */
    public void realmSet$hospitalComplement(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hospitalComplementIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.hospitalComplementIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hospitalComplementIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hospitalComplementIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$hospitalNeighborhood() {
        proxyState.getRealm$realm().checkIfValid();
        // hospitalNeighborhood getter reading the column index resolved by the column-info
        // constructor.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hospitalNeighborhoodIndex);
    }

    /**
     * hospitalNeighborhood setter; null and non-null values take separate table or row calls in
     * both phases.
     */
    public void realmSet$hospitalNeighborhood(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hospitalNeighborhoodIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.hospitalNeighborhoodIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hospitalNeighborhoodIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hospitalNeighborhoodIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$hospitalCity() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns hospitalCity from the bound row, with null for an empty cell.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hospitalCityIndex);
    }

    /**
     * hospitalCity setter following the cpf pattern: during construction it writes through the
     * table with the default flag, afterwards through the row.
     */
    public void realmSet$hospitalCity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hospitalCityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.hospitalCityIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hospitalCityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hospitalCityIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$hospitalState() {
        proxyState.getRealm$realm().checkIfValid();
        // hospitalState getter; it relies on columnInfo having been set by
        // realm$injectObjectContext.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hospitalStateIndex);
    }

    /**
     * hospitalState setter; if acceptDefaultValue is false during construction, the incoming value
     * is discarded silently.
     */
    public void realmSet$hospitalState(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hospitalStateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.hospitalStateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hospitalStateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hospitalStateIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$especialidade() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads especialidade as stored; the string is not checked against any list of allowed
        // values.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.especialidadeIndex);
    }

    /**
     * especialidade setter; like the others, it accepts any string, and null empties the column.
     */
    public void realmSet$especialidade(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.especialidadeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.especialidadeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.especialidadeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.especialidadeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$hospitalPhone() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the first phone column, stored as free text, or null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hospitalPhoneIndex);
    }

    /**
     * hospitalPhone setter with the shared two-phase logic, aimed at hospitalPhoneIndex.
     */
    public void realmSet$hospitalPhone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hospitalPhoneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.hospitalPhoneIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hospitalPhoneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hospitalPhoneIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$hospitalPhoneB() {
        proxyState.getRealm$realm().checkIfValid();
        // Second phone column getter, independent of hospitalPhone; either one may be null while
        // the other is set.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hospitalPhoneBIndex);
    }

    /**
     * hospitalPhoneB setter; the write path is identical to hospitalPhone but uses its own column
     * index.
     */
    public void realmSet$hospitalPhoneB(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hospitalPhoneBIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.hospitalPhoneBIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hospitalPhoneBIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hospitalPhoneBIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$mainEmail() {
        proxyState.getRealm$realm().checkIfValid();
        // mainEmail getter; the string comes back exactly as written, with no format check on read
        // or write.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mainEmailIndex);
    }

    /**
     * mainEmail setter using the same construction-phase gate and null handling as the other
     * string fields.
     */
    public void realmSet$mainEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mainEmailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mainEmailIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mainEmailIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mainEmailIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$secondEmail() {
        proxyState.getRealm$realm().checkIfValid();
        // secondEmail getter, the last of the sixteen optional string columns.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.secondEmailIndex);
    }

    /**
     * secondEmail setter; as with every setter here, after construction a null value clears the
     * column.
     */
    public void realmSet$secondEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.secondEmailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.secondEmailIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.secondEmailIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.secondEmailIndex, value);
        }
    }

    /**
     * Describes the schema this class expects, which is used when a table has to be created or
     * compared. Property order matches FIELD_NAMES and the column-info constructor.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder receives the bare class name; getTableName and validateTable use the table
        // name with the class_ prefix.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AgendaMedica");
        // arguments after the type: primary key, indexed, required
        builder.addProperty("id", RealmFieldType.INTEGER, true, true, true);
        // Every string field passes false for primary key, indexed and required, so each one may
        // hold null. validateTable enforces the same rule by rejecting a string column that is not
        // nullable.
        builder.addProperty("cpf", RealmFieldType.STRING, false, false, false);
        builder.addProperty("doctorName", RealmFieldType.STRING, false, false, false);
        builder.addProperty("secretariaName", RealmFieldType.STRING, false, false, false);
        builder.addProperty("hospitalName", RealmFieldType.STRING, false, false, false);
        builder.addProperty("hospitalCep", RealmFieldType.STRING, false, false, false);
        builder.addProperty("hospitalStreet", RealmFieldType.STRING, false, false, false);
        builder.addProperty("hospitalNumber", RealmFieldType.STRING, false, false, false);
        builder.addProperty("hospitalComplement", RealmFieldType.STRING, false, false, false);
        builder.addProperty("hospitalNeighborhood", RealmFieldType.STRING, false, false, false);
        builder.addProperty("hospitalCity", RealmFieldType.STRING, false, false, false);
        builder.addProperty("hospitalState", RealmFieldType.STRING, false, false, false);
        builder.addProperty("especialidade", RealmFieldType.STRING, false, false, false);
        builder.addProperty("hospitalPhone", RealmFieldType.STRING, false, false, false);
        builder.addProperty("hospitalPhoneB", RealmFieldType.STRING, false, false, false);
        builder.addProperty("mainEmail", RealmFieldType.STRING, false, false, false);
        builder.addProperty("secondEmail", RealmFieldType.STRING, false, false, false);
        // build() fixes the description; the static field keeps this single result for the class's
        // lifetime.
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks an existing file's table against this model and returns its resolved column indexes,
     * throwing RealmMigrationNeededException at the first mismatch. The order is: table present,
     * column count, primary key, then for each field its presence, type and nullability, plus a
     * search index for id.
     */
    public static AgendaMedicaColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A file that has no AgendaMedica table fails before any column is inspected.
        if (!sharedRealm.hasTable("class_AgendaMedica")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'AgendaMedica' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_AgendaMedica");
        final long columnCount = table.getColumnCount();
        // Worked cases: 16 columns always throws; 18 columns only logs at debug level when
        // allowExtraColumns is true and throws otherwise; exactly 17 skips this block.
        if (columnCount != 17) {
            if (columnCount < 17) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 17 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 17 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 17 but was " + columnCount);
            }
        }
        // Maps the name of every column actually present to its type, extra ones included, so the
        // per-field checks below can test presence and type by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the primary-key and nullability checks below
        // need its indexes.
        final AgendaMedicaColumnInfo columnInfo = new AgendaMedicaColumnInfo(sharedRealm, table);

        // The file must already declare a primary key, and it must be the id column; a key on any
        // other column fails with that column's name in the message.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
            }
        }

        // id must be present, INTEGER, non-nullable and search-indexed, matching the true, true,
        // true given to the schema builder for id.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'id' in existing Realm file.");
        }
        // A nullable id column is rejected, since realmGet$id returns a primitive long and has no
        // value for null.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each string field gets three checks: the column exists, it is STRING, and it is
        // nullable. A column that exists but is not nullable fails, because the schema declares
        // these fields optional.
        if (!columnTypes.containsKey("cpf")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cpf' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cpf") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cpf' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.cpfIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cpf' is required. Either set @Required to field 'cpf' or migrate using RealmObjectSchema.setNullable().");
        }
        // doctorName follows the same three checks; the first one that fails ends validation, so a
        // file with several mismatches reports only one per run.
        if (!columnTypes.containsKey("doctorName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'doctorName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("doctorName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'doctorName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.doctorNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'doctorName' is required. Either set @Required to field 'doctorName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("secretariaName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'secretariaName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("secretariaName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'secretariaName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.secretariaNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'secretariaName' is required. Either set @Required to field 'secretariaName' or migrate using RealmObjectSchema.setNullable().");
        }
        // hospitalName checks; because presence is tested through the name-to-type map, a renamed
        // column shows up as missing rather than as a wrong type.
        if (!columnTypes.containsKey("hospitalName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hospitalName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hospitalName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'hospitalName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.hospitalNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hospitalName' is required. Either set @Required to field 'hospitalName' or migrate using RealmObjectSchema.setNullable().");
        }
        // For example, a hospitalCep column stored as INTEGER passes the presence check and then
        // fails at the type check.
        if (!columnTypes.containsKey("hospitalCep")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hospitalCep' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hospitalCep") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'hospitalCep' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.hospitalCepIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hospitalCep' is required. Either set @Required to field 'hospitalCep' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hospitalStreet")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hospitalStreet' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hospitalStreet") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'hospitalStreet' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.hospitalStreetIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hospitalStreet' is required. Either set @Required to field 'hospitalStreet' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hospitalNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hospitalNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hospitalNumber") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'hospitalNumber' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.hospitalNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hospitalNumber' is required. Either set @Required to field 'hospitalNumber' or migrate using RealmObjectSchema.setNullable().");
        }
        // hospitalComplement must be nullable like the rest; this is what lets setters call
        // setNull on it without error.
        if (!columnTypes.containsKey("hospitalComplement")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hospitalComplement' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hospitalComplement") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'hospitalComplement' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.hospitalComplementIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hospitalComplement' is required. Either set @Required to field 'hospitalComplement' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hospitalNeighborhood")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hospitalNeighborhood' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hospitalNeighborhood") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'hospitalNeighborhood' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.hospitalNeighborhoodIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hospitalNeighborhood' is required. Either set @Required to field 'hospitalNeighborhood' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hospitalCity")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hospitalCity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hospitalCity") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'hospitalCity' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.hospitalCityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hospitalCity' is required. Either set @Required to field 'hospitalCity' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hospitalState")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hospitalState' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hospitalState") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'hospitalState' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.hospitalStateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hospitalState' is required. Either set @Required to field 'hospitalState' or migrate using RealmObjectSchema.setNullable().");
        }
        // especialidade checks; checks for extra columns end at the count test, so an unrelated
        // additional column never fails here.
        if (!columnTypes.containsKey("especialidade")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'especialidade' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("especialidade") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'especialidade' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.especialidadeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'especialidade' is required. Either set @Required to field 'especialidade' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hospitalPhone")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hospitalPhone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hospitalPhone") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'hospitalPhone' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.hospitalPhoneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hospitalPhone' is required. Either set @Required to field 'hospitalPhone' or migrate using RealmObjectSchema.setNullable().");
        }
        // hospitalPhoneB is validated independently of hospitalPhone; both must exist as separate
        // nullable STRING columns.
        if (!columnTypes.containsKey("hospitalPhoneB")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hospitalPhoneB' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hospitalPhoneB") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'hospitalPhoneB' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.hospitalPhoneBIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hospitalPhoneB' is required. Either set @Required to field 'hospitalPhoneB' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mainEmail")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mainEmail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mainEmail") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mainEmail' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mainEmailIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mainEmail' is required. Either set @Required to field 'mainEmail' or migrate using RealmObjectSchema.setNullable().");
        }
        // The last field's checks; after this every one of the 17 fields has been checked.
        if (!columnTypes.containsKey("secondEmail")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'secondEmail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("secondEmail") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'secondEmail' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.secondEmailIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'secondEmail' is required. Either set @Required to field 'secondEmail' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check passed; accessors use these indexes through columnInfo.
        return columnInfo;
    }

    public static String getTableName() {
        // Table name that validateTable looks up; it is the model name with the class_ prefix.
        return "class_AgendaMedica";
    }

    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list, so callers must not try to add to it.
        return FIELD_NAMES;
    }

    /**
     * Applies a JSONObject to a managed row. With update true, an existing row with the same id is
     * reused; otherwise a new row is created with that id. Each string key present in json is then
     * written, explicit nulls included, and absent keys leave their columns untouched.
     */
    @SuppressWarnings("cast")
    public static AgendaMedica createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new row is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        AgendaMedicaRealmProxy obj = null;
        // The existing-row lookup happens only in update mode; with update false, the id in the
        // JSON always goes to createObjectInternal.
        if (update) {
            Table table = realm.getTable(AgendaMedica.class);
            long pkColumnIndex = table.getPrimaryKey();
            // -1 stands for no match, and it stays -1 when json has a null id, so a null id never
            // matches an existing row.
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                // findFirstLong returns the index of the first row whose key equals this id, or -1
                // if no row has it.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy for the found row is built with defaults rejected (the false
                    // argument), so its construction cannot overwrite stored fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(AgendaMedica.class), false, Collections.<String> emptyList());
                    obj = new io.realm.AgendaMedicaRealmProxy();
                } finally {
                    // Cleared in finally so that a failing constructor does not leave this row in
                    // the context for the next proxy that is built.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no existing row matched the id.
        if (obj == null) {
            // The id key must be present, even as null: a null id goes to createObjectInternal
            // with a null key, while a missing key throws IllegalArgumentException before any row
            // is created.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The true argument accepts default values, so values set while the new proxy
                    // is being built are stored on the new row.
                    obj = (io.realm.AgendaMedicaRealmProxy) realm.createObjectInternal(AgendaMedica.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.AgendaMedicaRealmProxy) realm.createObjectInternal(AgendaMedica.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here each string field follows one rule: key absent leaves the column unchanged,
        // JSON null stores null, anything else stores getString's result. Example:
        // {"id":3,"cpf":null} with update true on existing row 3 clears cpf and keeps the other
        // fifteen strings.
        if (json.has("cpf")) {
            if (json.isNull("cpf")) {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$cpf(null);
            } else {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$cpf((String) json.getString("cpf"));
            }
        }
        // Because the proxy has finished construction, this and every later setter write straight
        // to the row rather than through the default-value path.
        if (json.has("doctorName")) {
            if (json.isNull("doctorName")) {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$doctorName(null);
            } else {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$doctorName((String) json.getString("doctorName"));
            }
        }
        if (json.has("secretariaName")) {
            if (json.isNull("secretariaName")) {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$secretariaName(null);
            } else {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$secretariaName((String) json.getString("secretariaName"));
            }
        }
        if (json.has("hospitalName")) {
            if (json.isNull("hospitalName")) {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalName(null);
            } else {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalName((String) json.getString("hospitalName"));
            }
        }
        // getString also accepts non-string JSON values and returns their text, so a numeric
        // hospitalCep of 12345 is stored as the string "12345".
        if (json.has("hospitalCep")) {
            if (json.isNull("hospitalCep")) {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalCep(null);
            } else {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalCep((String) json.getString("hospitalCep"));
            }
        }
        if (json.has("hospitalStreet")) {
            if (json.isNull("hospitalStreet")) {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalStreet(null);
            } else {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalStreet((String) json.getString("hospitalStreet"));
            }
        }
        if (json.has("hospitalNumber")) {
            if (json.isNull("hospitalNumber")) {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalNumber(null);
            } else {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalNumber((String) json.getString("hospitalNumber"));
            }
        }
        // hospitalComplement uses the same presence and null rules; sending an explicit null is
        // the only way this method clears a column.
        if (json.has("hospitalComplement")) {
            if (json.isNull("hospitalComplement")) {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalComplement(null);
            } else {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalComplement((String) json.getString("hospitalComplement"));
            }
        }
        if (json.has("hospitalNeighborhood")) {
            if (json.isNull("hospitalNeighborhood")) {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalNeighborhood(null);
            } else {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalNeighborhood((String) json.getString("hospitalNeighborhood"));
            }
        }
        if (json.has("hospitalCity")) {
            if (json.isNull("hospitalCity")) {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalCity(null);
            } else {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalCity((String) json.getString("hospitalCity"));
            }
        }
        if (json.has("hospitalState")) {
            if (json.isNull("hospitalState")) {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalState(null);
            } else {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalState((String) json.getString("hospitalState"));
            }
        }
        // As with every key, especialidade is matched by exact, case-sensitive name; a differently
        // cased key is ignored here.
        if (json.has("especialidade")) {
            if (json.isNull("especialidade")) {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$especialidade(null);
            } else {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$especialidade((String) json.getString("especialidade"));
            }
        }
        if (json.has("hospitalPhone")) {
            if (json.isNull("hospitalPhone")) {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalPhone(null);
            } else {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalPhone((String) json.getString("hospitalPhone"));
            }
        }
        if (json.has("hospitalPhoneB")) {
            if (json.isNull("hospitalPhoneB")) {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalPhoneB(null);
            } else {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalPhoneB((String) json.getString("hospitalPhoneB"));
            }
        }
        if (json.has("mainEmail")) {
            if (json.isNull("mainEmail")) {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$mainEmail(null);
            } else {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$mainEmail((String) json.getString("mainEmail"));
            }
        }
        // Last field; any keys in json that are not listed above are ignored by this method.
        if (json.has("secondEmail")) {
            if (json.isNull("secondEmail")) {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$secondEmail(null);
            } else {
                ((AgendaMedicaRealmProxyInterface) obj).realmSet$secondEmail((String) json.getString("secondEmail"));
            }
        }
        // Returns the same managed proxy whether it was found or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged AgendaMedica, then copies it into the
     * realm with copyToRealm. Unlike the JSONObject variant, it has no update mode.
     */
    @SuppressWarnings("cast")
    public static AgendaMedica createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether id appeared at all, because the unmanaged object cannot tell whether its
        // id was read or left at its initial value.
        boolean jsonHasPrimaryKey = false;
        // A plain model instance rather than a proxy; until copyToRealm, the realmSet$ calls below
        // change only this object.
        AgendaMedica obj = new AgendaMedica();
        // Expects the reader to be positioned at the start of an object; anything else makes
        // beginObject throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys are compared by exact name. For a string key holding JSON null, skipValue
            // consumes the null token so the reader moves past it before null is stored.
            if (name.equals("id")) {
                // A null id consumes the token and then throws, since the key column cannot hold
                // null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$id((long) reader.nextLong());
                }
                // Set only after nextLong succeeded, so a non-numeric id throws from the reader
                // before the flag changes.
                jsonHasPrimaryKey = true;
            } else if (name.equals("cpf")) {
                // cpf branch: a null token stores null, otherwise nextString's value is stored.
                // The later string branches repeat this shape for their own fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$cpf(null);
                } else {
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$cpf((String) reader.nextString());
                }
            } else if (name.equals("doctorName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$doctorName(null);
                } else {
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$doctorName((String) reader.nextString());
                }
            } else if (name.equals("secretariaName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$secretariaName(null);
                } else {
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$secretariaName((String) reader.nextString());
                }
            } else if (name.equals("hospitalName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalName(null);
                } else {
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalName((String) reader.nextString());
                }
            } else if (name.equals("hospitalCep")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalCep(null);
                } else {
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalCep((String) reader.nextString());
                }
            } else if (name.equals("hospitalStreet")) {
                // Same null-or-string handling for hospitalStreet; a repeated key in the stream
                // overwrites the earlier value, because the last one read wins.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalStreet(null);
                } else {
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalStreet((String) reader.nextString());
                }
            } else if (name.equals("hospitalNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalNumber(null);
                } else {
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalNumber((String) reader.nextString());
                }
            } else if (name.equals("hospitalComplement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalComplement(null);
                } else {
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalComplement((String) reader.nextString());
                }
            } else if (name.equals("hospitalNeighborhood")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalNeighborhood(null);
                } else {
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalNeighborhood((String) reader.nextString());
                }
            } else if (name.equals("hospitalCity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalCity(null);
                } else {
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalCity((String) reader.nextString());
                }
            } else if (name.equals("hospitalState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalState(null);
                } else {
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalState((String) reader.nextString());
                }
            } else if (name.equals("especialidade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$especialidade(null);
                } else {
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$especialidade((String) reader.nextString());
                }
            } else if (name.equals("hospitalPhone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalPhone(null);
                } else {
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalPhone((String) reader.nextString());
                }
            } else if (name.equals("hospitalPhoneB")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalPhoneB(null);
                } else {
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$hospitalPhoneB((String) reader.nextString());
                }
            } else if (name.equals("mainEmail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$mainEmail(null);
                } else {
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$mainEmail((String) reader.nextString());
                }
            } else if (name.equals("secondEmail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$secondEmail(null);
                } else {
                    ((AgendaMedicaRealmProxyInterface) obj).realmSet$secondEmail((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // properties in the stream are tolerated.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader after this object for any caller reading
        // further.
        reader.endObject();
        // The id check runs only after the whole object is consumed, so a missing id is reported
        // after every other field has been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm creates the managed row; the caller receives that managed copy, not the
        // unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed AgendaMedica for object: the object itself if it is already in this realm,
     * a cached copy if one exists, the existing row overwritten when update is true and the id
     * matches, or a freshly created row otherwise.
     */
    public static AgendaMedica copyOrUpdate(Realm realm, AgendaMedica object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only managed objects have a non-null realm in their proxy state; unmanaged ones skip
        // straight to the cache check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A managed object that belongs to a Realm instance on another thread is rejected with
            // IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file path means the object already lives in this realm, so it is returned
            // without copying. A managed object from a different file on the same thread falls
            // through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts, so a source object reached
        // twice in one operation is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AgendaMedica) cachedRealmObject;
        }

        io.realm.AgendaMedicaRealmProxy realmObject = null;
        // Starts equal to update and drops to false when no row has the source's id, which
        // switches the method to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AgendaMedica.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The source's id, for example 42, is searched in the key column; -1 means no row
            // holds 42.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((AgendaMedicaRealmProxyInterface) object).realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // A proxy is built over the found row with defaults rejected, then cached
                    // before update writes its fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(AgendaMedica.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.AgendaMedicaRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Always cleared, even if proxy construction throws, so the context does not
                    // keep this row.
                    objectContext.clear();
                }
            }
        }

        // An existing row gets its sixteen string fields overwritten by update; otherwise copy
        // creates a new row. copy receives the caller's update flag unchanged.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a managed row keyed by newObject's id and copies each string field across; returns a
     * cached copy if newObject was handled earlier in the same operation.
     */
    public static AgendaMedica copy(Realm realm, AgendaMedica newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A hit here means this source was already copied during this operation, so that copy is
        // reused.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AgendaMedica) cachedRealmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        AgendaMedica realmObject = realm.createObjectInternal(AgendaMedica.class, ((AgendaMedicaRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Cached right after creation and before the field copies, so a lookup made during the
        // copies finds the new object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$cpf(((AgendaMedicaRealmProxyInterface) newObject).realmGet$cpf());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$doctorName(((AgendaMedicaRealmProxyInterface) newObject).realmGet$doctorName());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$secretariaName(((AgendaMedicaRealmProxyInterface) newObject).realmGet$secretariaName());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$hospitalName(((AgendaMedicaRealmProxyInterface) newObject).realmGet$hospitalName());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$hospitalCep(((AgendaMedicaRealmProxyInterface) newObject).realmGet$hospitalCep());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$hospitalStreet(((AgendaMedicaRealmProxyInterface) newObject).realmGet$hospitalStreet());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$hospitalNumber(((AgendaMedicaRealmProxyInterface) newObject).realmGet$hospitalNumber());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$hospitalComplement(((AgendaMedicaRealmProxyInterface) newObject).realmGet$hospitalComplement());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$hospitalNeighborhood(((AgendaMedicaRealmProxyInterface) newObject).realmGet$hospitalNeighborhood());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$hospitalCity(((AgendaMedicaRealmProxyInterface) newObject).realmGet$hospitalCity());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$hospitalState(((AgendaMedicaRealmProxyInterface) newObject).realmGet$hospitalState());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$especialidade(((AgendaMedicaRealmProxyInterface) newObject).realmGet$especialidade());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$hospitalPhone(((AgendaMedicaRealmProxyInterface) newObject).realmGet$hospitalPhone());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$hospitalPhoneB(((AgendaMedicaRealmProxyInterface) newObject).realmGet$hospitalPhoneB());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$mainEmail(((AgendaMedicaRealmProxyInterface) newObject).realmGet$mainEmail());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$secondEmail(((AgendaMedicaRealmProxyInterface) newObject).realmGet$secondEmail());
        // Returns the new managed object, whose sixteen strings now equal newObject's values,
        // nulls included.
        return realmObject;
    }

    /**
     * Writes one object straight through native table calls, without building a proxy, and returns
     * its row index. A duplicate id is rejected rather than updated.
     */
    public static long insert(Realm realm, AgendaMedica object, Map<RealmModel, Long> cache) {
        // An object already managed by this same realm file is not inserted again; its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AgendaMedica.class);
        // Raw handle used by the nativeFindFirstInt and nativeSetString calls below.
        long tableNativePtr = table.getNativePtr();
        AgendaMedicaColumnInfo columnInfo = (AgendaMedicaColumnInfo) realm.schema.getColumnInfo(AgendaMedica.class);
        long pkColumnIndex = table.getPrimaryKey();
        AgendaMedicaRealmProxyInterface agendaMedicaRealmProxyInterface = (AgendaMedicaRealmProxyInterface) object;
        Long primaryKeyValue = agendaMedicaRealmProxyInterface.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            // Searches the key column for this id; -1 means the id is free.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, agendaMedicaRealmProxyInterface.realmGet$id());
        }
        if (rowIndex == -1L) {
            // createRowWithPrimaryKey adds a row that holds only the key; the string columns are
            // filled in below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, agendaMedicaRealmProxyInterface.realmGet$id());
        } else {
            // An id that is already taken, for example inserting id 42 twice, throws through
            // Table.throwDuplicatePrimaryKeyException, so insert never overwrites an existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the source object with its row index; the bulk variant skips any object already
        // in the cache.
        cache.put(object, rowIndex);
        String realmGet$cpf = agendaMedicaRealmProxyInterface.realmGet$cpf();
        // A null string is skipped, so the new row keeps the column's initial value; the false
        // flag marks these as ordinary writes, not default-value writes.
        if (realmGet$cpf != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cpfIndex, rowIndex, realmGet$cpf, false);
        }
        String realmGet$doctorName = agendaMedicaRealmProxyInterface.realmGet$doctorName();
        if (realmGet$doctorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doctorNameIndex, rowIndex, realmGet$doctorName, false);
        }
        String realmGet$secretariaName = agendaMedicaRealmProxyInterface.realmGet$secretariaName();
        if (realmGet$secretariaName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secretariaNameIndex, rowIndex, realmGet$secretariaName, false);
        }
        String realmGet$hospitalName = agendaMedicaRealmProxyInterface.realmGet$hospitalName();
        if (realmGet$hospitalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalNameIndex, rowIndex, realmGet$hospitalName, false);
        }
        String realmGet$hospitalCep = agendaMedicaRealmProxyInterface.realmGet$hospitalCep();
        if (realmGet$hospitalCep != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalCepIndex, rowIndex, realmGet$hospitalCep, false);
        }
        String realmGet$hospitalStreet = agendaMedicaRealmProxyInterface.realmGet$hospitalStreet();
        if (realmGet$hospitalStreet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalStreetIndex, rowIndex, realmGet$hospitalStreet, false);
        }
        String realmGet$hospitalNumber = agendaMedicaRealmProxyInterface.realmGet$hospitalNumber();
        if (realmGet$hospitalNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalNumberIndex, rowIndex, realmGet$hospitalNumber, false);
        }
        String realmGet$hospitalComplement = agendaMedicaRealmProxyInterface.realmGet$hospitalComplement();
        if (realmGet$hospitalComplement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalComplementIndex, rowIndex, realmGet$hospitalComplement, false);
        }
        String realmGet$hospitalNeighborhood = agendaMedicaRealmProxyInterface.realmGet$hospitalNeighborhood();
        if (realmGet$hospitalNeighborhood != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalNeighborhoodIndex, rowIndex, realmGet$hospitalNeighborhood, false);
        }
        String realmGet$hospitalCity = agendaMedicaRealmProxyInterface.realmGet$hospitalCity();
        if (realmGet$hospitalCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalCityIndex, rowIndex, realmGet$hospitalCity, false);
        }
        String realmGet$hospitalState = agendaMedicaRealmProxyInterface.realmGet$hospitalState();
        if (realmGet$hospitalState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalStateIndex, rowIndex, realmGet$hospitalState, false);
        }
        String realmGet$especialidade = agendaMedicaRealmProxyInterface.realmGet$especialidade();
        if (realmGet$especialidade != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.especialidadeIndex, rowIndex, realmGet$especialidade, false);
        }
        String realmGet$hospitalPhone = agendaMedicaRealmProxyInterface.realmGet$hospitalPhone();
        if (realmGet$hospitalPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalPhoneIndex, rowIndex, realmGet$hospitalPhone, false);
        }
        String realmGet$hospitalPhoneB = agendaMedicaRealmProxyInterface.realmGet$hospitalPhoneB();
        if (realmGet$hospitalPhoneB != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalPhoneBIndex, rowIndex, realmGet$hospitalPhoneB, false);
        }
        String realmGet$mainEmail = agendaMedicaRealmProxyInterface.realmGet$mainEmail();
        if (realmGet$mainEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainEmailIndex, rowIndex, realmGet$mainEmail, false);
        }
        String realmGet$secondEmail = agendaMedicaRealmProxyInterface.realmGet$secondEmail();
        if (realmGet$secondEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondEmailIndex, rowIndex, realmGet$secondEmail, false);
        }
        return rowIndex;
    }

    /**
     * Same per-object logic as the single insert, but table, native pointer, column info and key
     * column are resolved once for the whole iterator, and no index is returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AgendaMedica.class);
        long tableNativePtr = table.getNativePtr();
        AgendaMedicaColumnInfo columnInfo = (AgendaMedicaColumnInfo) realm.schema.getColumnInfo(AgendaMedica.class);
        long pkColumnIndex = table.getPrimaryKey();
        AgendaMedica object = null;
        while (objects.hasNext()) {
            object = (AgendaMedica) objects.next();
            // Objects already in the cache are skipped, so the same instance appearing twice in
            // the iterator is written once.
            if(!cache.containsKey(object)) {
                // Objects already managed by this file are not copied; they are only recorded in
                // the cache with their own row index.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                AgendaMedicaRealmProxyInterface agendaMedicaRealmProxyInterface = (AgendaMedicaRealmProxyInterface) object;
                long rowIndex = -1L;
                Long primaryKeyValue = agendaMedicaRealmProxyInterface.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AgendaMedicaRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    // A free id gets a new row here, and its strings are written below, as in the
                    // single insert.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((AgendaMedicaRealmProxyInterface) object).realmGet$id());
                } else {
                    // As in the single insert, a taken id throws a duplicate-key exception, and
                    // this happens inside the loop. Objects handled earlier in the same call are
                    // not undone by this method.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$cpf = agendaMedicaRealmProxyInterface.realmGet$cpf();
                if (realmGet$cpf != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cpfIndex, rowIndex, realmGet$cpf, false);
                }
                String realmGet$doctorName = agendaMedicaRealmProxyInterface.realmGet$doctorName();
                if (realmGet$doctorName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.doctorNameIndex, rowIndex, realmGet$doctorName, false);
                }
                String realmGet$secretariaName = agendaMedicaRealmProxyInterface.realmGet$secretariaName();
                if (realmGet$secretariaName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.secretariaNameIndex, rowIndex, realmGet$secretariaName, false);
                }
                String realmGet$hospitalName = agendaMedicaRealmProxyInterface.realmGet$hospitalName();
                if (realmGet$hospitalName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hospitalNameIndex, rowIndex, realmGet$hospitalName, false);
                }
                String realmGet$hospitalCep = agendaMedicaRealmProxyInterface.realmGet$hospitalCep();
                if (realmGet$hospitalCep != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hospitalCepIndex, rowIndex, realmGet$hospitalCep, false);
                }
                String realmGet$hospitalStreet = agendaMedicaRealmProxyInterface.realmGet$hospitalStreet();
                if (realmGet$hospitalStreet != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hospitalStreetIndex, rowIndex, realmGet$hospitalStreet, false);
                }
                String realmGet$hospitalNumber = agendaMedicaRealmProxyInterface.realmGet$hospitalNumber();
                if (realmGet$hospitalNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hospitalNumberIndex, rowIndex, realmGet$hospitalNumber, false);
                }
                String realmGet$hospitalComplement = agendaMedicaRealmProxyInterface.realmGet$hospitalComplement();
                if (realmGet$hospitalComplement != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hospitalComplementIndex, rowIndex, realmGet$hospitalComplement, false);
                }
                String realmGet$hospitalNeighborhood = agendaMedicaRealmProxyInterface.realmGet$hospitalNeighborhood();
                if (realmGet$hospitalNeighborhood != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hospitalNeighborhoodIndex, rowIndex, realmGet$hospitalNeighborhood, false);
                }
                String realmGet$hospitalCity = agendaMedicaRealmProxyInterface.realmGet$hospitalCity();
                if (realmGet$hospitalCity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hospitalCityIndex, rowIndex, realmGet$hospitalCity, false);
                }
                String realmGet$hospitalState = agendaMedicaRealmProxyInterface.realmGet$hospitalState();
                if (realmGet$hospitalState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hospitalStateIndex, rowIndex, realmGet$hospitalState, false);
                }
                String realmGet$especialidade = agendaMedicaRealmProxyInterface.realmGet$especialidade();
                if (realmGet$especialidade != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.especialidadeIndex, rowIndex, realmGet$especialidade, false);
                }
                String realmGet$hospitalPhone = agendaMedicaRealmProxyInterface.realmGet$hospitalPhone();
                if (realmGet$hospitalPhone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hospitalPhoneIndex, rowIndex, realmGet$hospitalPhone, false);
                }
                String realmGet$hospitalPhoneB = agendaMedicaRealmProxyInterface.realmGet$hospitalPhoneB();
                if (realmGet$hospitalPhoneB != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hospitalPhoneBIndex, rowIndex, realmGet$hospitalPhoneB, false);
                }
                String realmGet$mainEmail = agendaMedicaRealmProxyInterface.realmGet$mainEmail();
                if (realmGet$mainEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mainEmailIndex, rowIndex, realmGet$mainEmail, false);
                }
                String realmGet$secondEmail = agendaMedicaRealmProxyInterface.realmGet$secondEmail();
                if (realmGet$secondEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.secondEmailIndex, rowIndex, realmGet$secondEmail, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of rejected, and null
     * fields are written as null, so every string column ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, AgendaMedica object, Map<RealmModel, Long> cache) {
        // A managed object in this same file returns its current row index with no writes.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AgendaMedica.class);
        long tableNativePtr = table.getNativePtr();
        AgendaMedicaColumnInfo columnInfo = (AgendaMedicaColumnInfo) realm.schema.getColumnInfo(AgendaMedica.class);
        long pkColumnIndex = table.getPrimaryKey();
        AgendaMedicaRealmProxyInterface agendaMedicaRealmProxyInterface = (AgendaMedicaRealmProxyInterface) object;
        long rowIndex = -1L;
        Long primaryKeyValue = agendaMedicaRealmProxyInterface.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, agendaMedicaRealmProxyInterface.realmGet$id());
        }
        // Only a missing id creates a new row; a found row index is reused as is.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, agendaMedicaRealmProxyInterface.realmGet$id());
        }
        // Cached before the field writes so the returned index and the cache entry always agree.
        cache.put(object, rowIndex);
        String realmGet$cpf = agendaMedicaRealmProxyInterface.realmGet$cpf();
        if (realmGet$cpf != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cpfIndex, rowIndex, realmGet$cpf, false);
        } else {
            // An explicit null write, unlike insert: a row whose cpf was "x" ends up null when the
            // object's cpf is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.cpfIndex, rowIndex, false);
        }
        String realmGet$doctorName = agendaMedicaRealmProxyInterface.realmGet$doctorName();
        if (realmGet$doctorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doctorNameIndex, rowIndex, realmGet$doctorName, false);
        } else {
            // The same overwrite-with-null rule applies to doctorName and to each string column
            // after it.
            Table.nativeSetNull(tableNativePtr, columnInfo.doctorNameIndex, rowIndex, false);
        }
        String realmGet$secretariaName = agendaMedicaRealmProxyInterface.realmGet$secretariaName();
        if (realmGet$secretariaName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secretariaNameIndex, rowIndex, realmGet$secretariaName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.secretariaNameIndex, rowIndex, false);
        }
        String realmGet$hospitalName = agendaMedicaRealmProxyInterface.realmGet$hospitalName();
        if (realmGet$hospitalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalNameIndex, rowIndex, realmGet$hospitalName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hospitalNameIndex, rowIndex, false);
        }
        String realmGet$hospitalCep = agendaMedicaRealmProxyInterface.realmGet$hospitalCep();
        if (realmGet$hospitalCep != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalCepIndex, rowIndex, realmGet$hospitalCep, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hospitalCepIndex, rowIndex, false);
        }
        String realmGet$hospitalStreet = agendaMedicaRealmProxyInterface.realmGet$hospitalStreet();
        if (realmGet$hospitalStreet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalStreetIndex, rowIndex, realmGet$hospitalStreet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hospitalStreetIndex, rowIndex, false);
        }
        String realmGet$hospitalNumber = agendaMedicaRealmProxyInterface.realmGet$hospitalNumber();
        if (realmGet$hospitalNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalNumberIndex, rowIndex, realmGet$hospitalNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hospitalNumberIndex, rowIndex, false);
        }
        String realmGet$hospitalComplement = agendaMedicaRealmProxyInterface.realmGet$hospitalComplement();
        if (realmGet$hospitalComplement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalComplementIndex, rowIndex, realmGet$hospitalComplement, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hospitalComplementIndex, rowIndex, false);
        }
        String realmGet$hospitalNeighborhood = agendaMedicaRealmProxyInterface.realmGet$hospitalNeighborhood();
        if (realmGet$hospitalNeighborhood != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalNeighborhoodIndex, rowIndex, realmGet$hospitalNeighborhood, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hospitalNeighborhoodIndex, rowIndex, false);
        }
        String realmGet$hospitalCity = agendaMedicaRealmProxyInterface.realmGet$hospitalCity();
        if (realmGet$hospitalCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalCityIndex, rowIndex, realmGet$hospitalCity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hospitalCityIndex, rowIndex, false);
        }
        String realmGet$hospitalState = agendaMedicaRealmProxyInterface.realmGet$hospitalState();
        if (realmGet$hospitalState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalStateIndex, rowIndex, realmGet$hospitalState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hospitalStateIndex, rowIndex, false);
        }
        String realmGet$especialidade = agendaMedicaRealmProxyInterface.realmGet$especialidade();
        if (realmGet$especialidade != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.especialidadeIndex, rowIndex, realmGet$especialidade, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.especialidadeIndex, rowIndex, false);
        }
        String realmGet$hospitalPhone = agendaMedicaRealmProxyInterface.realmGet$hospitalPhone();
        if (realmGet$hospitalPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalPhoneIndex, rowIndex, realmGet$hospitalPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hospitalPhoneIndex, rowIndex, false);
        }
        String realmGet$hospitalPhoneB = agendaMedicaRealmProxyInterface.realmGet$hospitalPhoneB();
        if (realmGet$hospitalPhoneB != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hospitalPhoneBIndex, rowIndex, realmGet$hospitalPhoneB, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hospitalPhoneBIndex, rowIndex, false);
        }
        String realmGet$mainEmail = agendaMedicaRealmProxyInterface.realmGet$mainEmail();
        if (realmGet$mainEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainEmailIndex, rowIndex, realmGet$mainEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mainEmailIndex, rowIndex, false);
        }
        String realmGet$secondEmail = agendaMedicaRealmProxyInterface.realmGet$secondEmail();
        if (realmGet$secondEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondEmailIndex, rowIndex, realmGet$secondEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.secondEmailIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: table data is resolved once, objects already in the cache are
     * skipped, and each remaining object creates or overwrites its row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AgendaMedica.class);
        long tableNativePtr = table.getNativePtr();
        AgendaMedicaColumnInfo columnInfo = (AgendaMedicaColumnInfo) realm.schema.getColumnInfo(AgendaMedica.class);
        long pkColumnIndex = table.getPrimaryKey();
        AgendaMedica object = null;
        while (objects.hasNext()) {
            object = (AgendaMedica) objects.next();
            if(!cache.containsKey(object)) {
                // Managed objects from this file are only recorded in the cache, with no writes.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                AgendaMedicaRealmProxyInterface agendaMedicaRealmProxyInterface = (AgendaMedicaRealmProxyInterface) object;
                long rowIndex = -1L;
                Long primaryKeyValue = agendaMedicaRealmProxyInterface.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AgendaMedicaRealmProxyInterface) object).realmGet$id());
                }
                // The row is created only when the id is unused; otherwise the existing row's
                // strings are overwritten below.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((AgendaMedicaRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$cpf = agendaMedicaRealmProxyInterface.realmGet$cpf();
                if (realmGet$cpf != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cpfIndex, rowIndex, realmGet$cpf, false);
                } else {
                    // Nulls overwrite stored values here as in the single insertOrUpdate, so the
                    // row mirrors the object exactly.
                    Table.nativeSetNull(tableNativePtr, columnInfo.cpfIndex, rowIndex, false);
                }
                String realmGet$doctorName = agendaMedicaRealmProxyInterface.realmGet$doctorName();
                if (realmGet$doctorName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.doctorNameIndex, rowIndex, realmGet$doctorName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.doctorNameIndex, rowIndex, false);
                }
                String realmGet$secretariaName = agendaMedicaRealmProxyInterface.realmGet$secretariaName();
                if (realmGet$secretariaName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.secretariaNameIndex, rowIndex, realmGet$secretariaName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.secretariaNameIndex, rowIndex, false);
                }
                String realmGet$hospitalName = agendaMedicaRealmProxyInterface.realmGet$hospitalName();
                if (realmGet$hospitalName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hospitalNameIndex, rowIndex, realmGet$hospitalName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hospitalNameIndex, rowIndex, false);
                }
                String realmGet$hospitalCep = agendaMedicaRealmProxyInterface.realmGet$hospitalCep();
                if (realmGet$hospitalCep != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hospitalCepIndex, rowIndex, realmGet$hospitalCep, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hospitalCepIndex, rowIndex, false);
                }
                String realmGet$hospitalStreet = agendaMedicaRealmProxyInterface.realmGet$hospitalStreet();
                if (realmGet$hospitalStreet != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hospitalStreetIndex, rowIndex, realmGet$hospitalStreet, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hospitalStreetIndex, rowIndex, false);
                }
                String realmGet$hospitalNumber = agendaMedicaRealmProxyInterface.realmGet$hospitalNumber();
                if (realmGet$hospitalNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hospitalNumberIndex, rowIndex, realmGet$hospitalNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hospitalNumberIndex, rowIndex, false);
                }
                String realmGet$hospitalComplement = agendaMedicaRealmProxyInterface.realmGet$hospitalComplement();
                if (realmGet$hospitalComplement != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hospitalComplementIndex, rowIndex, realmGet$hospitalComplement, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hospitalComplementIndex, rowIndex, false);
                }
                String realmGet$hospitalNeighborhood = agendaMedicaRealmProxyInterface.realmGet$hospitalNeighborhood();
                if (realmGet$hospitalNeighborhood != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hospitalNeighborhoodIndex, rowIndex, realmGet$hospitalNeighborhood, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hospitalNeighborhoodIndex, rowIndex, false);
                }
                String realmGet$hospitalCity = agendaMedicaRealmProxyInterface.realmGet$hospitalCity();
                if (realmGet$hospitalCity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hospitalCityIndex, rowIndex, realmGet$hospitalCity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hospitalCityIndex, rowIndex, false);
                }
                String realmGet$hospitalState = agendaMedicaRealmProxyInterface.realmGet$hospitalState();
                if (realmGet$hospitalState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hospitalStateIndex, rowIndex, realmGet$hospitalState, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hospitalStateIndex, rowIndex, false);
                }
                String realmGet$especialidade = agendaMedicaRealmProxyInterface.realmGet$especialidade();
                if (realmGet$especialidade != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.especialidadeIndex, rowIndex, realmGet$especialidade, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.especialidadeIndex, rowIndex, false);
                }
                String realmGet$hospitalPhone = agendaMedicaRealmProxyInterface.realmGet$hospitalPhone();
                if (realmGet$hospitalPhone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hospitalPhoneIndex, rowIndex, realmGet$hospitalPhone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hospitalPhoneIndex, rowIndex, false);
                }
                String realmGet$hospitalPhoneB = agendaMedicaRealmProxyInterface.realmGet$hospitalPhoneB();
                if (realmGet$hospitalPhoneB != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hospitalPhoneBIndex, rowIndex, realmGet$hospitalPhoneB, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hospitalPhoneBIndex, rowIndex, false);
                }
                String realmGet$mainEmail = agendaMedicaRealmProxyInterface.realmGet$mainEmail();
                if (realmGet$mainEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mainEmailIndex, rowIndex, realmGet$mainEmail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mainEmailIndex, rowIndex, false);
                }
                String realmGet$secondEmail = agendaMedicaRealmProxyInterface.realmGet$secondEmail();
                if (realmGet$secondEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.secondEmailIndex, rowIndex, realmGet$secondEmail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.secondEmailIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged AgendaMedica holding the managed object's values, using the cache to
     * reuse copies and depth limits to stop at maxDepth.
     */
    public static AgendaMedica createDetachedCopy(AgendaMedica realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth or for a null input the result is null; e.g. maxDepth 0 copies at
        // currentDepth 0 but returns null at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the depth at which each object was first copied, so later visits can
        // reuse that copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AgendaMedica unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AgendaMedica();
            // A new copy is cached with its depth before the fields are filled in.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at minDepth 2 and seen again at depth 3 is returned as
                // is. Seen at depth 1, it skips this return, and the same instance is refilled
                // below with minDepth lowered to 1.
                return (AgendaMedica)cachedObject.object;
            }
            unmanagedObject = (AgendaMedica)cachedObject.object;
            // Lowering minDepth records the shallowest depth this copy was reached from.
            cachedObject.minDepth = currentDepth;
        }
        ((AgendaMedicaRealmProxyInterface) unmanagedObject).realmSet$id(((AgendaMedicaRealmProxyInterface) realmObject).realmGet$id());
        ((AgendaMedicaRealmProxyInterface) unmanagedObject).realmSet$cpf(((AgendaMedicaRealmProxyInterface) realmObject).realmGet$cpf());
        ((AgendaMedicaRealmProxyInterface) unmanagedObject).realmSet$doctorName(((AgendaMedicaRealmProxyInterface) realmObject).realmGet$doctorName());
        ((AgendaMedicaRealmProxyInterface) unmanagedObject).realmSet$secretariaName(((AgendaMedicaRealmProxyInterface) realmObject).realmGet$secretariaName());
        ((AgendaMedicaRealmProxyInterface) unmanagedObject).realmSet$hospitalName(((AgendaMedicaRealmProxyInterface) realmObject).realmGet$hospitalName());
        ((AgendaMedicaRealmProxyInterface) unmanagedObject).realmSet$hospitalCep(((AgendaMedicaRealmProxyInterface) realmObject).realmGet$hospitalCep());
        ((AgendaMedicaRealmProxyInterface) unmanagedObject).realmSet$hospitalStreet(((AgendaMedicaRealmProxyInterface) realmObject).realmGet$hospitalStreet());
        ((AgendaMedicaRealmProxyInterface) unmanagedObject).realmSet$hospitalNumber(((AgendaMedicaRealmProxyInterface) realmObject).realmGet$hospitalNumber());
        ((AgendaMedicaRealmProxyInterface) unmanagedObject).realmSet$hospitalComplement(((AgendaMedicaRealmProxyInterface) realmObject).realmGet$hospitalComplement());
        ((AgendaMedicaRealmProxyInterface) unmanagedObject).realmSet$hospitalNeighborhood(((AgendaMedicaRealmProxyInterface) realmObject).realmGet$hospitalNeighborhood());
        ((AgendaMedicaRealmProxyInterface) unmanagedObject).realmSet$hospitalCity(((AgendaMedicaRealmProxyInterface) realmObject).realmGet$hospitalCity());
        ((AgendaMedicaRealmProxyInterface) unmanagedObject).realmSet$hospitalState(((AgendaMedicaRealmProxyInterface) realmObject).realmGet$hospitalState());
        ((AgendaMedicaRealmProxyInterface) unmanagedObject).realmSet$especialidade(((AgendaMedicaRealmProxyInterface) realmObject).realmGet$especialidade());
        ((AgendaMedicaRealmProxyInterface) unmanagedObject).realmSet$hospitalPhone(((AgendaMedicaRealmProxyInterface) realmObject).realmGet$hospitalPhone());
        ((AgendaMedicaRealmProxyInterface) unmanagedObject).realmSet$hospitalPhoneB(((AgendaMedicaRealmProxyInterface) realmObject).realmGet$hospitalPhoneB());
        ((AgendaMedicaRealmProxyInterface) unmanagedObject).realmSet$mainEmail(((AgendaMedicaRealmProxyInterface) realmObject).realmGet$mainEmail());
        ((AgendaMedicaRealmProxyInterface) unmanagedObject).realmSet$secondEmail(((AgendaMedicaRealmProxyInterface) realmObject).realmGet$secondEmail());
        // The copy carries id and all sixteen strings; later changes to it do not touch the realm.
        return unmanagedObject;
    }

    /**
     * Overwrites every string field of the managed realmObject with newObject's value, nulls
     * included. id is not written because the row was matched by that same id.
     */
    static AgendaMedica update(Realm realm, AgendaMedica realmObject, AgendaMedica newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$cpf(((AgendaMedicaRealmProxyInterface) newObject).realmGet$cpf());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$doctorName(((AgendaMedicaRealmProxyInterface) newObject).realmGet$doctorName());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$secretariaName(((AgendaMedicaRealmProxyInterface) newObject).realmGet$secretariaName());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$hospitalName(((AgendaMedicaRealmProxyInterface) newObject).realmGet$hospitalName());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$hospitalCep(((AgendaMedicaRealmProxyInterface) newObject).realmGet$hospitalCep());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$hospitalStreet(((AgendaMedicaRealmProxyInterface) newObject).realmGet$hospitalStreet());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$hospitalNumber(((AgendaMedicaRealmProxyInterface) newObject).realmGet$hospitalNumber());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$hospitalComplement(((AgendaMedicaRealmProxyInterface) newObject).realmGet$hospitalComplement());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$hospitalNeighborhood(((AgendaMedicaRealmProxyInterface) newObject).realmGet$hospitalNeighborhood());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$hospitalCity(((AgendaMedicaRealmProxyInterface) newObject).realmGet$hospitalCity());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$hospitalState(((AgendaMedicaRealmProxyInterface) newObject).realmGet$hospitalState());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$especialidade(((AgendaMedicaRealmProxyInterface) newObject).realmGet$especialidade());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$hospitalPhone(((AgendaMedicaRealmProxyInterface) newObject).realmGet$hospitalPhone());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$hospitalPhoneB(((AgendaMedicaRealmProxyInterface) newObject).realmGet$hospitalPhoneB());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$mainEmail(((AgendaMedicaRealmProxyInterface) newObject).realmGet$mainEmail());
        ((AgendaMedicaRealmProxyInterface) realmObject).realmSet$secondEmail(((AgendaMedicaRealmProxyInterface) newObject).realmGet$secondEmail());
        // Returns the same managed object it was given, now holding newObject's string values.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object yields "Invalid object" instead of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as AgendaMedica = proxy[{id:5},{cpf:null},...]; each field is wrapped
        // in braces, and a null field is printed as the text null.
        StringBuilder stringBuilder = new StringBuilder("AgendaMedica = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cpf:");
        // Each string is appended, or the literal null when the column is empty; the getters
        // repeat their realm check on every call.
        stringBuilder.append(realmGet$cpf() != null ? realmGet$cpf() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doctorName:");
        stringBuilder.append(realmGet$doctorName() != null ? realmGet$doctorName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secretariaName:");
        stringBuilder.append(realmGet$secretariaName() != null ? realmGet$secretariaName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hospitalName:");
        stringBuilder.append(realmGet$hospitalName() != null ? realmGet$hospitalName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hospitalCep:");
        stringBuilder.append(realmGet$hospitalCep() != null ? realmGet$hospitalCep() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hospitalStreet:");
        stringBuilder.append(realmGet$hospitalStreet() != null ? realmGet$hospitalStreet() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hospitalNumber:");
        stringBuilder.append(realmGet$hospitalNumber() != null ? realmGet$hospitalNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hospitalComplement:");
        stringBuilder.append(realmGet$hospitalComplement() != null ? realmGet$hospitalComplement() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hospitalNeighborhood:");
        stringBuilder.append(realmGet$hospitalNeighborhood() != null ? realmGet$hospitalNeighborhood() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hospitalCity:");
        stringBuilder.append(realmGet$hospitalCity() != null ? realmGet$hospitalCity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hospitalState:");
        stringBuilder.append(realmGet$hospitalState() != null ? realmGet$hospitalState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{especialidade:");
        stringBuilder.append(realmGet$especialidade() != null ? realmGet$especialidade() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hospitalPhone:");
        stringBuilder.append(realmGet$hospitalPhone() != null ? realmGet$hospitalPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hospitalPhoneB:");
        stringBuilder.append(realmGet$hospitalPhoneB() != null ? realmGet$hospitalPhoneB() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mainEmail:");
        stringBuilder.append(realmGet$mainEmail() != null ? realmGet$mainEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondEmail:");
        stringBuilder.append(realmGet$secondEmail() != null ? realmGet$secondEmail() : "null");
        stringBuilder.append("}");
        // The closing bracket follows the last field with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the proxy state that copyOrUpdate, insert and insertOrUpdate read to tell
        // managed objects and their realm path.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends on where the object is stored (file, table, row) and not on its field
        // values, so it stays the same when a field changes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 31-multiplier fold over path hash, table-name hash and row index; a null path
        // or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into 32 bits: for row index 2^32+3, rowIndex>>>32 is 1,
        // the XOR is 2^32+2 and the int cast gives 2; a small index such as 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a proxy never equals an unmanaged
        // AgendaMedica, even one with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        AgendaMedicaRealmProxy aAgendaMedica = (AgendaMedicaRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAgendaMedica.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAgendaMedica.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same file, table and row index means the same stored object; field values are never
        // compared, which keeps equals consistent with hashCode.
        if (proxyState.getRow$realm().getIndex() != aAgendaMedica.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
