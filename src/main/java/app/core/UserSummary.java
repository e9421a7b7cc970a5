package app.core;

/**
 * What the profile menu shows of the user: account name, whether a payment account and messages
 * exist, and the unread message count.
 */
public final class UserSummary {
    public final String accountName;
    public final boolean hasAccount;
    public final boolean hasMessages;
    public final int unreadCount;

    public UserSummary(String accountName, boolean hasAccount, boolean hasMessages, int unreadCount) {
        this.accountName = accountName;
        this.hasAccount = hasAccount;
        this.hasMessages = hasMessages;
        this.unreadCount = unreadCount;
    }
}
