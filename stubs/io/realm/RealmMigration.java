// Stand-in for Realm Java (io.realm), native-only here. The in-memory store never needs migrating.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
