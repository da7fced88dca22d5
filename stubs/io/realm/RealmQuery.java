// Stand-in for Realm Java (io.realm), native-only here: conditions on field values, read by reflection.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> fields = new ArrayList<>();
    private final List<Predicate<Object>> tests = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        fields.add(fieldName);
        tests.add(test);
        return this;
    }

    /**
     * Unlike Realm, which throws IllegalArgumentException when the class has no field of this
     * name, this stub adds the condition without checking the field name.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return add(fieldName, v -> !"".equals(v));
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, v -> v != null);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this, null, null);
    }

    boolean matches(RealmObject object) {
        if (object.getClass() != clazz) return false;
        for (int i = 0; i < fields.size(); i++) {
            if (!tests.get(i).test(Realm.value(object, fields.get(i)))) return false;
        }
        return true;
    }
}
