// Stand-in for Realm Java (io.realm), native-only here.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
