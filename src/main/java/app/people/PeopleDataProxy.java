/*
 * Maps the PeopleData model onto a Realm table row: it declares the expected schema of thirteen
 * persisted columns, resolves their indexes into PeopleDataColumnInfo, and sends every
 * realmGet$/realmSet$ call to the attached row instead of to Java fields. Static insert methods
 * copy PeopleData objects into new rows and record each source object's row index in a
 * caller-supplied map, which the bulk variant also uses to skip objects it has already handled.
 * Accessors, equals and hashCode need realm$injectObjectContext to have filled proxyState and
 * columnInfo first. Equality and hashing go by file path, table name and row index, not by field
 * values.
 */
package app.people;

import com.vr9.cv62.tvl.bean.PeopleData;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Iterator;
import java.util.Map;

public class PeopleDataProxy extends PeopleData implements RealmObjectProxy {

    /**
     * Built once when the class loads; getSchemaInfo hands out this same instance, so the expected
     * schema is not rebuilt per call.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();




    /**
     * Column indexes for this object's table; null until realm$injectObjectContext copies them
     * from the staged context, and read by every accessor.
     */
    public PeopleDataColumnInfo columnInfo;
    /**
     * Links this object to its store and row and tracks whether construction is finished; only
     * realm$injectObjectContext assigns it, so the accessors, equals, hashCode and toString all
     * depend on that having run.
     */
    public ProxyState<PeopleData> proxyState;

    /**
     * Holds one column index per persisted field plus the native pointer of the object schema; the
     * indexes come from the live schema, so accessors must read them from here rather than assume
     * the declaration order in createExpectedObjectSchemaInfo.
     */
    public static final class PeopleDataColumnInfo extends ColumnInfo {
        public long typeIndex;
        public long createDateIndex;
        public long nameIndex;
        public long placeIndex;
        public long descriptionIndex;
        public long isHaveSecretIndex;
        public long imageIndex;
        public long backImageIndex;
        public long dateIndex;
        public long contentIndex;
        public long backgroundImageIndex;
        public long confidentialPersonIndex;
        public long secretLocationIndex;
        public long objectSchemaValue;

        /**
         * Resolves each index by name through addColumn, so every name here has to match a
         * property name given to the builder in createExpectedObjectSchemaInfo; super(13) sizes
         * the info for the thirteen columns added below.
         */
        public PeopleDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            // The lookup string must be the same "PeopleData" name the schema builder registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PeopleData");
            this.typeIndex = addColumn("type", "type", objectSchemaInfo);
            this.createDateIndex = addColumn("create_date", "create_date", objectSchemaInfo);
            this.nameIndex = addColumn("name", "name", objectSchemaInfo);
            this.placeIndex = addColumn("place", "place", objectSchemaInfo);
            this.descriptionIndex = addColumn("description", "description", objectSchemaInfo);
            this.isHaveSecretIndex = addColumn("isHaveSecret", "isHaveSecret", objectSchemaInfo);
            this.imageIndex = addColumn("image", "image", objectSchemaInfo);
            this.backImageIndex = addColumn("backImage", "backImage", objectSchemaInfo);
            this.dateIndex = addColumn("date", "date", objectSchemaInfo);
            this.contentIndex = addColumn("content", "content", objectSchemaInfo);
            this.backgroundImageIndex = addColumn("backgroundImage", "backgroundImage", objectSchemaInfo);
            // The Java field is confidentialPersonIndex, but the property name stays capitalised
            // as "ConfidentialPerson"; both strings here must keep that capital to match the
            // builder.
            this.confidentialPersonIndex = addColumn("ConfidentialPerson", "ConfidentialPerson", objectSchemaInfo);
            this.secretLocationIndex = addColumn("secretLocation", "secretLocation", objectSchemaInfo);
            this.objectSchemaValue = objectSchemaInfo.getNativePtr();
        }

        /**
         * Copies every index and the schema pointer from src into dst so dst describes the same
         * columns; both arguments must be PeopleDataColumnInfo or the casts throw
         * ClassCastException, and a column added to the class must be copied here too or dst keeps
         * an outdated index.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            PeopleDataColumnInfo src = (PeopleDataColumnInfo) rawSrc;
            PeopleDataColumnInfo dst = (PeopleDataColumnInfo) rawDst;
            dst.typeIndex = src.typeIndex;
            dst.createDateIndex = src.createDateIndex;
            dst.nameIndex = src.nameIndex;
            dst.placeIndex = src.placeIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.isHaveSecretIndex = src.isHaveSecretIndex;
            dst.imageIndex = src.imageIndex;
            dst.backImageIndex = src.backImageIndex;
            dst.dateIndex = src.dateIndex;
            dst.contentIndex = src.contentIndex;
            dst.backgroundImageIndex = src.backgroundImageIndex;
            dst.confidentialPersonIndex = src.confidentialPersonIndex;
            dst.secretLocationIndex = src.secretLocationIndex;
            dst.objectSchemaValue = src.objectSchemaValue;
        }
    }


    /**
     * Ends the construction phase: from here on the setters write through the row after a validity
     * check instead of taking their default-value branch.
     */
    public PeopleDataProxy() {
        proxyState.finishConstruction();
    }

    @Override
    public void realm$injectObjectContext() {
        // Does its setup only on the first call; a later call finds proxyState already set and
        // keeps the original store and row.
        if (this.proxyState == null) {
            // Pulls the store, row, column info and default-value settings that Realm staged in
            // BaseRealm.objectContext for the object being created.
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            // The cast assumes the staged column info belongs to the PeopleData table.
            this.columnInfo = (PeopleDataColumnInfo) realmObjectContext.getColumnInfo();
            // The new ProxyState is tied to this object, so later getters and setters act on the
            // row set just below.
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setStore(realmObjectContext.getStore());
            this.proxyState.setRow(realmObjectContext.getRow());
            // acceptDefaultValue decides whether setter calls made during construction reach the
            // row or are dropped; see the else-if branch in each setter.
            this.proxyState.setAcceptDefaultValue(realmObjectContext.getAcceptDefaultValue());
            this.proxyState.setExcludedFields(realmObjectContext.getExcludedFields());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Describes the table the model expects: 13 persisted properties and no computed ones. The
     * last flag is true only for type, isHaveSecret, image and backImage, which back primitive
     * Java fields, and false for the String and Long properties, whose setters write null through
     * setNull; only create_date, the numeric nullable one, checks isNull before reading.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PeopleData", 13, 0);
        builder.addPersistedProperty("type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("create_date", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("place", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isHaveSecret", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("image", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("backImage", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("backgroundImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ConfidentialPerson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("secretLocation", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds a fresh PeopleDataColumnInfo from the given schema on each call, unlike getSchemaInfo
     * which returns the shared instance.
     */
    public static PeopleDataColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new PeopleDataColumnInfo(osSchemaInfo);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact proxy class, so a plain unmanaged PeopleData never equals a proxy,
        // even with identical field values.
        if (obj == null || PeopleDataProxy.class != obj.getClass()) {
            return false;
        }
        PeopleDataProxy other = (PeopleDataProxy) obj;
        // Both objects must already have proxyState set; two proxies match only when they share
        // the realm file path, table name and row index, checked in that order, and two null paths
        // count as equal.
        String path = this.proxyState.getStore().getPath();
        String otherPath = other.proxyState.getStore().getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // Table names are compared too, because a row index only identifies a row within one
        // table.
        String tableName = this.proxyState.getRow().getTable().getName();
        String otherTableName = other.proxyState.getRow().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // Example: proxies fetched separately for row 4 of PeopleData in the same file compare
        // equal, while row 4 and row 5 do not.
        return this.proxyState.getRow().getIndex() == other.proxyState.getRow().getIndex();
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal proxies always hash alike; a
        // null path or table name contributes 0.
        String path = this.proxyState.getStore().getPath();
        String tableName = this.proxyState.getRow().getTable().getName();
        long index = this.proxyState.getRow().getIndex();
        // index ^ (index >>> 32) folds the high half of the long into the low half before the int
        // cast. Example with null path, null table name and row 5: ((527 + 0) * 31 + 0) * 31 + 5 =
        // 506452.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (index ^ (index >>> 32)));
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed marker instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds text like "PeopleData = proxy[{type:1},{create_date:null},...]", one braced entry
        // per column in schema order; null Long and String values print as the word null, and each
        // of those getters is called twice, once to test and once to append.
        StringBuilder sb = new StringBuilder();
        sb.append("PeopleData = proxy[");
        sb.append("{type:");
        sb.append(realmGet$type());
        sb.append("}");
        sb.append(",");
        sb.append("{create_date:");
        sb.append(realmGet$create_date() != null ? realmGet$create_date() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{name:");
        sb.append(realmGet$name() != null ? realmGet$name() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{place:");
        sb.append(realmGet$place() != null ? realmGet$place() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{description:");
        sb.append(realmGet$description() != null ? realmGet$description() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{isHaveSecret:");
        sb.append(realmGet$isHaveSecret());
        sb.append("}");
        sb.append(",");
        sb.append("{image:");
        sb.append(realmGet$image());
        sb.append("}");
        sb.append(",");
        sb.append("{backImage:");
        sb.append(realmGet$backImage());
        sb.append("}");
        sb.append(",");
        sb.append("{date:");
        sb.append(realmGet$date() != null ? realmGet$date() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{content:");
        sb.append(realmGet$content() != null ? realmGet$content() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{backgroundImage:");
        sb.append(realmGet$backgroundImage() != null ? realmGet$backgroundImage() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{ConfidentialPerson:");
        sb.append(realmGet$ConfidentialPerson() != null ? realmGet$ConfidentialPerson() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{secretLocation:");
        sb.append(realmGet$secretLocation() != null ? realmGet$secretLocation() : "null");
        sb.append("}");
        // The closing bracket follows the last entry directly, with no trailing comma.
        sb.append("]");
        return sb.toString();
    }

    /**
     * Copies one PeopleData into a new row and returns its row index. An object already managed by
     * a Realm at the same file path is not copied: its existing row index is returned and nothing
     * is added to map. Otherwise the new row is recorded in map before its fields are written.
     */
    public static long insert(Realm realm, PeopleData peopleData, Map<RealmModel, Long> map) {
        // Comparing paths rather than Realm instances treats any managed object from the same file
        // as already stored; a managed object from another file is copied like an unmanaged one.
        if ((peopleData instanceof RealmObjectProxy) && ((RealmObjectProxy) peopleData).realmGet$proxyState().getStore() != null && ((RealmObjectProxy) peopleData).realmGet$proxyState().getStore().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) peopleData).realmGet$proxyState().getRow().getIndex();
        }
        // The table pointer and column info are resolved once here and reused for every field
        // write below.
        Table table = realm.getTable(PeopleData.class);
        long nativePtr = table.getNativePtr();
        PeopleDataColumnInfo peopleDataColumnInfo = (PeopleDataColumnInfo) realm.getSchema().getColumnInfo(PeopleData.class);
        // createRow makes the empty row whose index goes into map and is returned at the end.
        long rowIndex = OsObject.createRow(table);
        map.put(peopleData, rowIndex);
        // Primitive fields are always written; for the nullable Long and String fields null is
        // skipped, so those columns keep whatever the newly created row holds.
        Table.nativeSetLong(nativePtr, peopleDataColumnInfo.typeIndex, rowIndex, peopleData.realmGet$type(), false);
        Long create_date = peopleData.realmGet$create_date();
        if (create_date != null) {
            Table.nativeSetLong(nativePtr, peopleDataColumnInfo.createDateIndex, rowIndex, create_date.longValue(), false);
        }
        String name = peopleData.realmGet$name();
        if (name != null) {
            Table.nativeSetString(nativePtr, peopleDataColumnInfo.nameIndex, rowIndex, name, false);
        }
        String place = peopleData.realmGet$place();
        if (place != null) {
            Table.nativeSetString(nativePtr, peopleDataColumnInfo.placeIndex, rowIndex, place, false);
        }
        String description = peopleData.realmGet$description();
        if (description != null) {
            Table.nativeSetString(nativePtr, peopleDataColumnInfo.descriptionIndex, rowIndex, description, false);
        }
        Table.nativeSetBoolean(nativePtr, peopleDataColumnInfo.isHaveSecretIndex, rowIndex, peopleData.realmGet$isHaveSecret(), false);
        Table.nativeSetLong(nativePtr, peopleDataColumnInfo.imageIndex, rowIndex, peopleData.realmGet$image(), false);
        Table.nativeSetLong(nativePtr, peopleDataColumnInfo.backImageIndex, rowIndex, peopleData.realmGet$backImage(), false);
        String date = peopleData.realmGet$date();
        if (date != null) {
            Table.nativeSetString(nativePtr, peopleDataColumnInfo.dateIndex, rowIndex, date, false);
        }
        String content = peopleData.realmGet$content();
        if (content != null) {
            Table.nativeSetString(nativePtr, peopleDataColumnInfo.contentIndex, rowIndex, content, false);
        }
        String backgroundImage = peopleData.realmGet$backgroundImage();
        if (backgroundImage != null) {
            Table.nativeSetString(nativePtr, peopleDataColumnInfo.backgroundImageIndex, rowIndex, backgroundImage, false);
        }
        String confidentialPerson = peopleData.realmGet$ConfidentialPerson();
        if (confidentialPerson != null) {
            Table.nativeSetString(nativePtr, peopleDataColumnInfo.confidentialPersonIndex, rowIndex, confidentialPerson, false);
        }
        String secretLocation = peopleData.realmGet$secretLocation();
        if (secretLocation != null) {
            Table.nativeSetString(nativePtr, peopleDataColumnInfo.secretLocationIndex, rowIndex, secretLocation, false);
        }
        return rowIndex;
    }

    /**
     * Same copy as insert(Realm, PeopleData, Map), except that each null Long or String field is
     * written explicitly with nativeSetNull instead of being skipped, so every column of the new
     * row is assigned.
     */
    public static long insertWithNullableFields(Realm realm, PeopleData peopleData, Map<RealmModel, Long> map) {
        if ((peopleData instanceof RealmObjectProxy) && ((RealmObjectProxy) peopleData).realmGet$proxyState().getStore() != null && ((RealmObjectProxy) peopleData).realmGet$proxyState().getStore().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) peopleData).realmGet$proxyState().getRow().getIndex();
        }
        Table table = realm.getTable(PeopleData.class);
        long nativePtr = table.getNativePtr();
        PeopleDataColumnInfo peopleDataColumnInfo = (PeopleDataColumnInfo) realm.getSchema().getColumnInfo(PeopleData.class);
        long rowIndex = OsObject.createRow(table);
        map.put(peopleData, rowIndex);
        Table.nativeSetLong(nativePtr, peopleDataColumnInfo.typeIndex, rowIndex, peopleData.realmGet$type(), false);
        Long create_date = peopleData.realmGet$create_date();
        if (create_date != null) {
            Table.nativeSetLong(nativePtr, peopleDataColumnInfo.createDateIndex, rowIndex, create_date.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, peopleDataColumnInfo.createDateIndex, rowIndex, false);
        }
        String name = peopleData.realmGet$name();
        if (name != null) {
            Table.nativeSetString(nativePtr, peopleDataColumnInfo.nameIndex, rowIndex, name, false);
        } else {
            Table.nativeSetNull(nativePtr, peopleDataColumnInfo.nameIndex, rowIndex, false);
        }
        String place = peopleData.realmGet$place();
        if (place != null) {
            Table.nativeSetString(nativePtr, peopleDataColumnInfo.placeIndex, rowIndex, place, false);
        } else {
            Table.nativeSetNull(nativePtr, peopleDataColumnInfo.placeIndex, rowIndex, false);
        }
        String description = peopleData.realmGet$description();
        if (description != null) {
            Table.nativeSetString(nativePtr, peopleDataColumnInfo.descriptionIndex, rowIndex, description, false);
        } else {
            Table.nativeSetNull(nativePtr, peopleDataColumnInfo.descriptionIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(nativePtr, peopleDataColumnInfo.isHaveSecretIndex, rowIndex, peopleData.realmGet$isHaveSecret(), false);
        Table.nativeSetLong(nativePtr, peopleDataColumnInfo.imageIndex, rowIndex, peopleData.realmGet$image(), false);
        Table.nativeSetLong(nativePtr, peopleDataColumnInfo.backImageIndex, rowIndex, peopleData.realmGet$backImage(), false);
        String date = peopleData.realmGet$date();
        if (date != null) {
            Table.nativeSetString(nativePtr, peopleDataColumnInfo.dateIndex, rowIndex, date, false);
        } else {
            Table.nativeSetNull(nativePtr, peopleDataColumnInfo.dateIndex, rowIndex, false);
        }
        String content = peopleData.realmGet$content();
        if (content != null) {
            Table.nativeSetString(nativePtr, peopleDataColumnInfo.contentIndex, rowIndex, content, false);
        } else {
            Table.nativeSetNull(nativePtr, peopleDataColumnInfo.contentIndex, rowIndex, false);
        }
        String backgroundImage = peopleData.realmGet$backgroundImage();
        if (backgroundImage != null) {
            Table.nativeSetString(nativePtr, peopleDataColumnInfo.backgroundImageIndex, rowIndex, backgroundImage, false);
        } else {
            Table.nativeSetNull(nativePtr, peopleDataColumnInfo.backgroundImageIndex, rowIndex, false);
        }
        String confidentialPerson = peopleData.realmGet$ConfidentialPerson();
        if (confidentialPerson != null) {
            Table.nativeSetString(nativePtr, peopleDataColumnInfo.confidentialPersonIndex, rowIndex, confidentialPerson, false);
        } else {
            Table.nativeSetNull(nativePtr, peopleDataColumnInfo.confidentialPersonIndex, rowIndex, false);
        }
        String secretLocation = peopleData.realmGet$secretLocation();
        if (secretLocation != null) {
            Table.nativeSetString(nativePtr, peopleDataColumnInfo.secretLocationIndex, rowIndex, secretLocation, false);
        } else {
            Table.nativeSetNull(nativePtr, peopleDataColumnInfo.secretLocationIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk copy: walks the iterator with a single table and column-info lookup and uses map both
     * as output and as a visited set. Each object already in map is skipped, so an iterator
     * yielding a, b, a creates two rows; a managed object from the same file is mapped to its
     * existing row without copying.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(PeopleData.class);
        long nativePtr = table.getNativePtr();
        PeopleDataColumnInfo peopleDataColumnInfo = (PeopleDataColumnInfo) realm.getSchema().getColumnInfo(PeopleData.class);
        while (it.hasNext()) {
            // Every element is cast to PeopleData, so an iterator holding another model type fails
            // with ClassCastException.
            PeopleData peopleData = (PeopleData) it.next();
            // containsKey relies on the objects' own equals and hashCode, so two proxy instances
            // on the same row count as one entry.
            if (!map.containsKey(peopleData)) {
                if ((peopleData instanceof RealmObjectProxy) && ((RealmObjectProxy) peopleData).realmGet$proxyState().getStore() != null && ((RealmObjectProxy) peopleData).realmGet$proxyState().getStore().getPath().equals(realm.getPath())) {
                    // The existing row index is recorded so callers can resolve this object,
                    // though none of its fields are rewritten.
                    map.put(peopleData, ((RealmObjectProxy) peopleData).realmGet$proxyState().getRow().getIndex());
                } else {
                    // Unmapped objects from elsewhere get a new row filled like the single-object
                    // insert, skipping null Long and String fields rather than writing nulls.
                    long rowIndex = OsObject.createRow(table);
                    map.put(peopleData, rowIndex);
                    Table.nativeSetLong(nativePtr, peopleDataColumnInfo.typeIndex, rowIndex, peopleData.realmGet$type(), false);
                    Long realmGet$create_date = peopleData.realmGet$create_date();
                    if (realmGet$create_date != null) {
                        Table.nativeSetLong(nativePtr, peopleDataColumnInfo.createDateIndex, rowIndex, realmGet$create_date.longValue(), false);
                    }
                    String realmGet$name = peopleData.realmGet$name();
                    if (realmGet$name != null) {
                        Table.nativeSetString(nativePtr, peopleDataColumnInfo.nameIndex, rowIndex, realmGet$name, false);
                    }
                    String realmGet$place = peopleData.realmGet$place();
                    if (realmGet$place != null) {
                        Table.nativeSetString(nativePtr, peopleDataColumnInfo.placeIndex, rowIndex, realmGet$place, false);
                    }
                    String realmGet$description = peopleData.realmGet$description();
                    if (realmGet$description != null) {
                        Table.nativeSetString(nativePtr, peopleDataColumnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                    }
                    Table.nativeSetBoolean(nativePtr, peopleDataColumnInfo.isHaveSecretIndex, rowIndex, peopleData.realmGet$isHaveSecret(), false);
                    Table.nativeSetLong(nativePtr, peopleDataColumnInfo.imageIndex, rowIndex, peopleData.realmGet$image(), false);
                    Table.nativeSetLong(nativePtr, peopleDataColumnInfo.backImageIndex, rowIndex, peopleData.realmGet$backImage(), false);
                    String realmGet$date = peopleData.realmGet$date();
                    if (realmGet$date != null) {
                        Table.nativeSetString(nativePtr, peopleDataColumnInfo.dateIndex, rowIndex, realmGet$date, false);
                    }
                    String realmGet$content = peopleData.realmGet$content();
                    if (realmGet$content != null) {
                        Table.nativeSetString(nativePtr, peopleDataColumnInfo.contentIndex, rowIndex, realmGet$content, false);
                    }
                    String realmGet$backgroundImage = peopleData.realmGet$backgroundImage();
                    if (realmGet$backgroundImage != null) {
                        Table.nativeSetString(nativePtr, peopleDataColumnInfo.backgroundImageIndex, rowIndex, realmGet$backgroundImage, false);
                    }
                    String realmGet$ConfidentialPerson = peopleData.realmGet$ConfidentialPerson();
                    if (realmGet$ConfidentialPerson != null) {
                        Table.nativeSetString(nativePtr, peopleDataColumnInfo.confidentialPersonIndex, rowIndex, realmGet$ConfidentialPerson, false);
                    }
                    String realmGet$secretLocation = peopleData.realmGet$secretLocation();
                    if (realmGet$secretLocation != null) {
                        Table.nativeSetString(nativePtr, peopleDataColumnInfo.secretLocationIndex, rowIndex, realmGet$secretLocation, false);
                    }
                }
            }
        }
    }

    @Override
    public int realmGet$type() {
        // Every getter checks the store first, so a read through a store that is no longer valid
        // fails at this check rather than touching the row.
        this.proxyState.getStore().checkIfValid();
        // The column holds a 64-bit value, so the int cast keeps only the low 32 bits: a stored
        // 4294967303 (2^32 + 7) reads back as 7.
        return (int) this.proxyState.getRow().getLong(this.columnInfo.typeIndex);
    }

    /**
     * Two write paths: once construction is finished the value goes through the row after a
     * validity check; during construction it is written through the table only when
     * acceptDefaultValue is set, and otherwise the call does nothing.
     */
    @Override
    public void realmSet$type(int value) {
        ProxyState<PeopleData> state = this.proxyState;
        if (!state.isUnderConstruction()) {
            state.getStore().checkIfValid();
            this.proxyState.getRow().setLong(this.columnInfo.typeIndex, value);
        } else if (state.getAcceptDefaultValue()) {
            Row row = state.getRow();
            // row.getIndex() locates this object's row in the table, since construction-phase
            // writes go through the table rather than the row accessor.
            row.getTable().setLong(this.columnInfo.typeIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public Long realmGet$create_date() {
        this.proxyState.getStore().checkIfValid();
        // getLong returns a primitive long and cannot express null, so a null cell must be
        // detected with isNull before reading.
        if (this.proxyState.getRow().isNull(this.columnInfo.createDateIndex)) {
            return null;
        }
        return this.proxyState.getRow().getLong(this.columnInfo.createDateIndex);
    }

    @Override
    public void realmSet$create_date(Long value) {
        ProxyState<PeopleData> state = this.proxyState;
        if (!state.isUnderConstruction()) {
            state.getStore().checkIfValid();
            // Null goes through setNull because setLong takes a primitive; the early return skips
            // the setLong below.
            if (value == null) {
                this.proxyState.getRow().setNull(this.columnInfo.createDateIndex);
                return;
            }
            this.proxyState.getRow().setLong(this.columnInfo.createDateIndex, value.longValue());
        } else if (state.getAcceptDefaultValue()) {
            Row row = state.getRow();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.createDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(this.columnInfo.createDateIndex, row.getIndex(), value.longValue(), true);
            }
        }
    }

    @Override
    public String realmGet$name() {
        this.proxyState.getStore().checkIfValid();
        // Unlike create_date, the String getters read without an isNull test; callers such as
        // toString and insert allow for a null result.
        return this.proxyState.getRow().getString(this.columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        ProxyState<PeopleData> state = this.proxyState;
        if (!state.isUnderConstruction()) {
            state.getStore().checkIfValid();
            // A null name clears the cell with setNull; the column was declared with the flag
            // false in createExpectedObjectSchemaInfo, so it accepts null.
            if (value == null) {
                this.proxyState.getRow().setNull(this.columnInfo.nameIndex);
                return;
            }
            this.proxyState.getRow().setString(this.columnInfo.nameIndex, value);
        } else if (state.getAcceptDefaultValue()) {
            Row row = state.getRow();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.nameIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$place() {
        this.proxyState.getStore().checkIfValid();
        return this.proxyState.getRow().getString(this.columnInfo.placeIndex);
    }

    @Override
    public void realmSet$place(String value) {
        ProxyState<PeopleData> state = this.proxyState;
        if (!state.isUnderConstruction()) {
            state.getStore().checkIfValid();
            if (value == null) {
                this.proxyState.getRow().setNull(this.columnInfo.placeIndex);
                return;
            }
            this.proxyState.getRow().setString(this.columnInfo.placeIndex, value);
        } else if (state.getAcceptDefaultValue()) {
            Row row = state.getRow();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.placeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.placeIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$description() {
        this.proxyState.getStore().checkIfValid();
        return this.proxyState.getRow().getString(this.columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        ProxyState<PeopleData> state = this.proxyState;
        if (!state.isUnderConstruction()) {
            state.getStore().checkIfValid();
            if (value == null) {
                this.proxyState.getRow().setNull(this.columnInfo.descriptionIndex);
                return;
            }
            this.proxyState.getRow().setString(this.columnInfo.descriptionIndex, value);
        } else if (state.getAcceptDefaultValue()) {
            Row row = state.getRow();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * The boolean column is one of the four with the flag set to true in the schema, so no cast or
     * null handling is needed.
     */
    @Override
    public boolean realmGet$isHaveSecret() {
        this.proxyState.getStore().checkIfValid();
        return this.proxyState.getRow().getBoolean(this.columnInfo.isHaveSecretIndex);
    }

    /**
     * Like the int setters there is no null branch, since a primitive boolean cannot be null.
     */
    @Override
    public void realmSet$isHaveSecret(boolean value) {
        ProxyState<PeopleData> state = this.proxyState;
        if (!state.isUnderConstruction()) {
            state.getStore().checkIfValid();
            this.proxyState.getRow().setBoolean(this.columnInfo.isHaveSecretIndex, value);
        } else if (state.getAcceptDefaultValue()) {
            Row row = state.getRow();
            row.getTable().setBoolean(this.columnInfo.isHaveSecretIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Same narrowing cast as realmGet$type: only the low 32 bits of the stored long survive.
     */
    @Override
    public int realmGet$image() {
        this.proxyState.getStore().checkIfValid();
        return (int) this.proxyState.getRow().getLong(this.columnInfo.imageIndex);
    }

    /**
     * The int widens to long with its sign kept, so an image value of -1 is stored as -1L and
     * reads back as -1.
     */
    @Override
    public void realmSet$image(int value) {
        ProxyState<PeopleData> state = this.proxyState;
        if (!state.isUnderConstruction()) {
            state.getStore().checkIfValid();
            this.proxyState.getRow().setLong(this.columnInfo.imageIndex, value);
        } else if (state.getAcceptDefaultValue()) {
            Row row = state.getRow();
            row.getTable().setLong(this.columnInfo.imageIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public int realmGet$backImage() {
        this.proxyState.getStore().checkIfValid();
        return (int) this.proxyState.getRow().getLong(this.columnInfo.backImageIndex);
    }

    @Override
    public void realmSet$backImage(int value) {
        ProxyState<PeopleData> state = this.proxyState;
        if (!state.isUnderConstruction()) {
            state.getStore().checkIfValid();
            this.proxyState.getRow().setLong(this.columnInfo.backImageIndex, value);
        } else if (state.getAcceptDefaultValue()) {
            Row row = state.getRow();
            row.getTable().setLong(this.columnInfo.backImageIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public String realmGet$date() {
        this.proxyState.getStore().checkIfValid();
        return this.proxyState.getRow().getString(this.columnInfo.dateIndex);
    }

    /**
     * date is a String column, separate from the numeric create_date; nothing here parses or
     * checks the text it holds.
     */
    @Override
    public void realmSet$date(String value) {
        ProxyState<PeopleData> state = this.proxyState;
        if (!state.isUnderConstruction()) {
            state.getStore().checkIfValid();
            if (value == null) {
                this.proxyState.getRow().setNull(this.columnInfo.dateIndex);
                return;
            }
            this.proxyState.getRow().setString(this.columnInfo.dateIndex, value);
        } else if (state.getAcceptDefaultValue()) {
            Row row = state.getRow();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.dateIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$content() {
        this.proxyState.getStore().checkIfValid();
        return this.proxyState.getRow().getString(this.columnInfo.contentIndex);
    }

    @Override
    public void realmSet$content(String value) {
        ProxyState<PeopleData> state = this.proxyState;
        if (!state.isUnderConstruction()) {
            state.getStore().checkIfValid();
            if (value == null) {
                this.proxyState.getRow().setNull(this.columnInfo.contentIndex);
                return;
            }
            this.proxyState.getRow().setString(this.columnInfo.contentIndex, value);
        } else if (state.getAcceptDefaultValue()) {
            Row row = state.getRow();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.contentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.contentIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Unlike image and backImage, which are ints, backgroundImage is stored as a String.
     */
    @Override
    public String realmGet$backgroundImage() {
        this.proxyState.getStore().checkIfValid();
        return this.proxyState.getRow().getString(this.columnInfo.backgroundImageIndex);
    }

    @Override
    public void realmSet$backgroundImage(String value) {
        ProxyState<PeopleData> state = this.proxyState;
        if (!state.isUnderConstruction()) {
            state.getStore().checkIfValid();
            if (value == null) {
                this.proxyState.getRow().setNull(this.columnInfo.backgroundImageIndex);
                return;
            }
            this.proxyState.getRow().setString(this.columnInfo.backgroundImageIndex, value);
        } else if (state.getAcceptDefaultValue()) {
            Row row = state.getRow();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.backgroundImageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.backgroundImageIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$ConfidentialPerson() {
        this.proxyState.getStore().checkIfValid();
        return this.proxyState.getRow().getString(this.columnInfo.confidentialPersonIndex);
    }

    @Override
    public void realmSet$ConfidentialPerson(String value) {
        ProxyState<PeopleData> state = this.proxyState;
        if (!state.isUnderConstruction()) {
            state.getStore().checkIfValid();
            if (value == null) {
                this.proxyState.getRow().setNull(this.columnInfo.confidentialPersonIndex);
                return;
            }
            this.proxyState.getRow().setString(this.columnInfo.confidentialPersonIndex, value);
        } else if (state.getAcceptDefaultValue()) {
            Row row = state.getRow();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.confidentialPersonIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.confidentialPersonIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$secretLocation() {
        // Same validity-first read as the other getters; the result may be null, as toString
        // allows for.
        this.proxyState.getStore().checkIfValid();
        return this.proxyState.getRow().getString(this.columnInfo.secretLocationIndex);
    }

    /**
     * As in every setter, a call made during construction with acceptDefaultValue off leaves the
     * column untouched.
     */
    @Override
    public void realmSet$secretLocation(String value) {
        ProxyState<PeopleData> state = this.proxyState;
        if (!state.isUnderConstruction()) {
            state.getStore().checkIfValid();
            if (value == null) {
                this.proxyState.getRow().setNull(this.columnInfo.secretLocationIndex);
                return;
            }
            this.proxyState.getRow().setString(this.columnInfo.secretLocationIndex, value);
        } else if (state.getAcceptDefaultValue()) {
            Row row = state.getRow();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.secretLocationIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.secretLocationIndex, row.getIndex(), value, true);
            }
        }
    }
}
