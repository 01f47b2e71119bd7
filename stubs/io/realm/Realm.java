/*
 * Stand-in for Realm's io.realm.Realm: a small object store kept in memory and written to the
 * file "default.realm" in the app's files folder after every transaction, so rows survive a
 * restart. init(Context) loads that file; transactions run at once on the calling thread.
 */
package io.realm;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Realm {
    private static File file;
    private static HashMap<String, ArrayList<RealmObject>> tables;

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private boolean closed;

    private Realm() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized void init(Context context) {
        file = new File(context.getFilesDir(), "default.realm");
        tables = new HashMap<>();
        if (file.isFile()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                tables = (HashMap<String, ArrayList<RealmObject>>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
    }

    public static Realm getDefaultInstance() {
        if (tables == null) {
            throw new IllegalStateException("Call Realm.init(Context) before getDefaultInstance()");
        }
        return new Realm();
    }

    public void executeTransaction(Transaction transaction) {
        checkOpen();
        // There is no rollback here. If execute throws, rows it already added stay in memory
        // unsaved, whereas Realm cancels the transaction and drops its changes.
        transaction.execute(this);
        save();
    }

    /**
     * This runs on the calling thread and calls onSuccess or onError before returning. Realm
     * instead runs the transaction on a background thread and reports later on the caller's
     * looper.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                        Transaction.OnError onError) {
        try {
            executeTransaction(transaction);
        } catch (RuntimeException e) {
            onError.onError(e);
            return;
        }
        onSuccess.onSuccess();
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkOpen();
        E object;
        try {
            object = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz + " needs a public no-argument constructor", e);
        }
        table(clazz).add(object);
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void close() {
        closed = true;
    }

    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> table(Class<E> clazz) {
        ArrayList<RealmObject> rows = tables.get(clazz.getName());
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(clazz.getName(), rows);
        }
        return (List<E>) rows;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has been closed");
        }
    }

    private static synchronized void save() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(tables);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }
}
