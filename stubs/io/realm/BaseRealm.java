package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm's io.realm.BaseRealm: the store of one file. Its tables live in memory; each
 * commit writes them all to the file (Java serialization of the schema version, then a map from
 * table name to its rows by key), and opening the store reads them back.
 */
public abstract class BaseRealm {

    /** What a proxy under construction binds to; set by the mediator around the constructor. */
    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    final RealmConfiguration configuration;
    final Map<Class<? extends RealmModel>, Table> tables = new HashMap<>();
    final RealmSchema schema;
    private boolean inTransaction;
    /** Instances handed out and not closed yet. */
    int references;
    private boolean closed;

    @SuppressWarnings("unchecked")
    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infos = configuration.mediator.getExpectedObjectSchemaInfoMap();
        OsSchemaInfo osSchemaInfo = new OsSchemaInfo(infos.values());
        Map<String, LinkedHashMap<Long, Object[]>> saved = new HashMap<>();
        long savedVersion = configuration.schemaVersion;
        if (configuration.file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(configuration.file))) {
                savedVersion = in.readLong();
                saved = (Map<String, LinkedHashMap<Long, Object[]>>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Cannot read " + configuration.getPath(), e);
            }
        }
        Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();
        for (Map.Entry<Class<? extends RealmModel>, OsObjectSchemaInfo> entry : infos.entrySet()) {
            tables.put(entry.getKey(), new Table(this, entry.getValue(), saved.get(entry.getValue().getClassName())));
            columnInfos.put(entry.getKey(), configuration.mediator.createColumnInfo(entry.getKey(), osSchemaInfo));
        }
        schema = new RealmSchema(columnInfos);
        if (savedVersion < configuration.schemaVersion && configuration.migration != null) {
            configuration.migration.migrate(new DynamicRealm(), savedVersion, configuration.schemaVersion);
        }
    }

    public String getPath() {
        return configuration.getPath();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /** Throws once the store is closed. */
    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    /**
     * Gives back one instance from Realm.getDefaultInstance. The last one closes the store; the
     * next open reads its file again.
     */
    public void close() {
        if (--references == 0) {
            closed = true;
            configuration.forget();
        }
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
    }

    /** Ends the write transaction and saves every table to the file. */
    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changes cannot be committed without a write transaction");
        }
        inTransaction = false;
        HashMap<String, LinkedHashMap<Long, Object[]>> data = new HashMap<>();
        for (Table table : tables.values()) {
            data.put(table.getName(), table.getRows());
        }
        File tmp = new File(configuration.file.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
            out.writeLong(configuration.schemaVersion);
            out.writeObject(data);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + configuration.getPath(), e);
        }
        if (!tmp.renameTo(configuration.file)) {
            throw new IllegalStateException("Cannot write " + configuration.getPath());
        }
    }

    /** Set while the mediator builds a proxy, read by its realm$injectObjectContext. */
    public static final class RealmObjectContext {
        private BaseRealm store;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludedFields;

        public void set(BaseRealm store, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludedFields) {
            this.store = store;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludedFields = excludedFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }

        public BaseRealm getStore() {
            return store;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludedFields() {
            return excludedFields;
        }
    }
}
