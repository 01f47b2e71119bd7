package com.zenrovia.a28dayspress;

import android.app.Application;

import io.realm.Realm;

/**
 * Application named in the manifest: opens Realm before any activity asks for its instance.
 */
public class PressApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
    }
}
