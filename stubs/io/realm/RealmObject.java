// Stand-in for Realm Java (io.realm), native-only here: an object of the in-memory store.
package io.realm;

public abstract class RealmObject {
    transient Realm realm;

    public final void deleteFromRealm() {
        realm.store.remove(this);
    }
}
