// Stand-in for Realm Java (io.realm), native-only here: type of the migration argument only.
package io.realm;

public abstract class DynamicRealm {
    public abstract RealmSchema getSchema();
}
