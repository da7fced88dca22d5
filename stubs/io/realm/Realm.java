// Stand-in for Realm Java (io.realm), served only with native libraries (none for this host): an in-process object
// store, kept in memory per configuration name; objects created in a transaction become visible on commit.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;

public class Realm {
    /**
     * Objects live only in this map, shared per configuration name and lost with the process,
     * unlike Realm's file.
     */
    private static final Map<String, List<RealmObject>> stores = new ConcurrentHashMap<>();
    private static RealmConfiguration defaultConfiguration;
    private final RealmConfiguration configuration;
    final List<RealmObject> store;
    private final List<RealmObject> created = new ArrayList<>();
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        store = stores.computeIfAbsent(configuration.name, name -> new CopyOnWriteArrayList<>());
    }

    public static void init(Context context) {
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return new Realm(defaultConfiguration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Unlike Realm, a closed instance still works; only isClosed changes.
     */
    public void close() {
        closed = true;
    }

    public void beginTransaction() {
        created.clear();
    }

    public void commitTransaction() {
        store.addAll(created);
        created.clear();
    }

    /**
     * Unlike Realm, createObject works outside a transaction, and the object stays invisible to
     * queries until commitTransaction, even in the same instance.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            object.realm = this;
            created.add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException e) {
            created.clear();
            throw e;
        }
        commitTransaction();
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        Handler handler = new Handler(Looper.myLooper());
        FutureTask<Void> task = new FutureTask<>(() -> {
            try {
                new Realm(configuration).executeTransaction(transaction);
                handler.post(onSuccess::onSuccess);
            } catch (Throwable e) {
                handler.post(() -> onError.onError(e));
            }
        }, null);
        new Thread(task).start();
        return new RealmAsyncTask(task);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Unlike Realm, which returns detached copies, the same stored objects come back.
     */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> list = new ArrayList<>();
        for (E e : objects) list.add(e);
        return list;
    }

    static Object value(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        throw new IllegalArgumentException(fieldName);
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
