// Stand-in for Realm Java (io.realm), native-only here: type used by migrations only.
package io.realm;

public abstract class RealmObjectSchema {
    public abstract RealmObjectSchema addField(String fieldName, Class<?> fieldType);
}
