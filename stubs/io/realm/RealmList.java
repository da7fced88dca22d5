// Stand-in for Realm Java (io.realm), native-only here: the list field type of stored objects.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
