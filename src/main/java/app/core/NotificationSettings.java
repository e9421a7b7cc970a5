/*
 * Stores notification preferences. A new instance turns on every channel flag and leaves the
 * account list null until it is set.
 */
package app.core;

import java.io.Serializable;
import java.util.List;

public final class NotificationSettings implements Serializable {
    public List<Account> entries = null;
    public boolean marketingEnabled;
    public boolean emailEnabled;
    public boolean smsEnabled;
    public boolean vibrationEnabled;
    public boolean soundEnabled;

    public NotificationSettings() {
        this.marketingEnabled = true;
        this.vibrationEnabled = true;
        this.soundEnabled = true;
        this.emailEnabled = true;
        this.smsEnabled = true;
    }
}
