// Stand-in for Realm Java (io.realm), native-only here: live results, evaluated against the store on each read.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private final String sortField;
    private final Sort sortOrder;

    RealmResults(Realm realm, RealmQuery<E> query, String sortField, Sort sortOrder) {
        this.realm = realm;
        this.query = query;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    @SuppressWarnings("unchecked")
    private List<E> snapshot() {
        List<E> list = new ArrayList<>();
        for (RealmObject o : realm.store) {
            if (query.matches(o)) list.add((E) o);
        }
        if (sortField != null) {
            Comparator<E> comparator = (a, b) -> {
                Comparable<Object> x = (Comparable<Object>) Realm.value(a, sortField);
                Object y = Realm.value(b, sortField);
                return x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
            };
            Collections.sort(list, sortOrder == Sort.DESCENDING ? Collections.reverseOrder(comparator) : comparator);
        }
        return list;
    }

    @Override
    public E get(int location) {
        return snapshot().get(location);
    }

    @Override
    public int size() {
        return snapshot().size();
    }

    @Override
    public Iterator<E> iterator() {
        return snapshot().iterator();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(realm, query, fieldName, sortOrder);
    }

    /**
     * Unlike Realm, deletion here needs no open transaction and takes effect at once.
     */
    public boolean deleteAllFromRealm() {
        List<E> list = snapshot();
        realm.store.removeAll(list);
        return !list.isEmpty();
    }
}
