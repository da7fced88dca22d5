// Stand-in for Realm Java (io.realm), native-only here: type used by migrations only.
package io.realm;

public abstract class RealmSchema {
    public abstract RealmObjectSchema get(String className);
}
