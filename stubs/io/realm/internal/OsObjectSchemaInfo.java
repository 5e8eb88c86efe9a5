/*
 * Unlike Realm, the builder drops the primary-key and indexed flags, so no key is kept unique, and
 * getNativePtr gives an identity hash code rather than a native pointer.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm's io.realm.internal.OsObjectSchemaInfo: a model class's name and its
 * persisted properties in column order.
 */
public class OsObjectSchemaInfo {
    private final String className;
    private final List<String> names = new ArrayList<>();
    private final List<RealmFieldType> types = new ArrayList<>();
    private final List<Boolean> required = new ArrayList<>();

    private OsObjectSchemaInfo(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    /** A number that identifies this schema. */
    public long getNativePtr() {
        return System.identityHashCode(this);
    }

    public int getPropertyCount() {
        return names.size();
    }

    /** Column index of the property, or -1. */
    public int getPropertyIndex(String name) {
        return names.indexOf(name);
    }

    public RealmFieldType getPropertyType(int index) {
        return types.get(index);
    }

    public boolean isRequired(int index) {
        return required.get(index);
    }

    public static final class Builder {
        private final OsObjectSchemaInfo info;

        public Builder(String className, int persistedPropertyCount, int computedPropertyCount) {
            info = new OsObjectSchemaInfo(className);
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            info.names.add(name);
            info.types.add(type);
            info.required.add(isRequired);
            return this;
        }

        public OsObjectSchemaInfo build() {
            return info;
        }
    }
}
