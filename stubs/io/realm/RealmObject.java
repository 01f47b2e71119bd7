/*
 * Stand-in for Realm's io.realm.RealmObject (Realm's core is native code built for Android
 * devices, which no JVM here loads). A model class extends it to be stored by the stand-in Realm,
 * which writes its fields to a file with Java serialization.
 */
package io.realm;

import java.io.Serializable;

public abstract class RealmObject implements Serializable {
}
