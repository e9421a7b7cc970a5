package app.core;

import android.content.SharedPreferences;

/**
 * TPA SDK: a UnitStorage over shared preferences — here the EncryptedSharedPreferences that
 * UnitLocalStorage.Companion.createGoogleSecurityCryptoStorage opens, which encrypt keys and values.
 */
public final class EncryptedUnitStorage implements UnitStorage {
    private final SharedPreferences preferences;

    public EncryptedUnitStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public String get(String key, boolean flag) {
        return preferences.getString(key, null);
    }

    @Override
    public void put(String key, String value, boolean commit) {
        SharedPreferences.Editor editor = value == null ? preferences.edit().remove(key) : preferences.edit().putString(key, value);
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    @Override
    public void clear() {
        preferences.edit().clear().commit();
    }
}
