/*
 * Stand-in for Realm's io.realm.RealmResults: the rows a query found, in insertion order.
 * deleteAllFromRealm removes them from the store; the enclosing transaction writes the file.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final List<E> table;
    private final List<E> rows;

    RealmResults(List<E> table) {
        this.table = table;
        this.rows = new ArrayList<>(table);
    }

    public boolean load() {
        return true;
    }

    public E last() {
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(rows.size() - 1);
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public boolean deleteAllFromRealm() {
        boolean any = !rows.isEmpty();
        table.removeAll(rows);
        rows.clear();
        return any;
    }
}
