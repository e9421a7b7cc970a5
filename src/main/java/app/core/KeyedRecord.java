package app.core;

import java.io.Serializable;

/**
 * This class represents a message object. These objects are used when downloading new messages or
 * sending new ones.
 */
public class KeyedRecord implements Serializable {
    final String primaryKey;
    /**
     * Secondary message id as a string.
     */
    private final String secondaryKey;
    public Account account;
    /**
     * Message flag.
     */
    public boolean flagged;

    /**
     * Constructor for the message class. Used to create a new message.
     *
     * @param primary   primary message ID
     * @param secondary secondary message ID
     * @param flagged   message flag as a boolean value
     * @param fields    message data
     */
    public KeyedRecord(final String primary, final String secondary, final boolean flagged, final Account fields) {
        primaryKey = primary;
        secondaryKey = secondary;
        this.flagged = flagged;
        account = fields;
    }

    /**
     * Constructor for the message class. Used to create message based on the given account.
     *
     * @param fields data to create a new message from as an Account object
     */
    public KeyedRecord(final Account fields) {
        account = fields;
        primaryKey = fields.code;
        secondaryKey = fields.rawNumber;
        flagged = false;
    }

    /**
     * Records are equal when both keys and the flag match; account is ignored. A null key equals
     * only another null key.
     */
    @Override
    public boolean equals(final Object otherObject) {
        if (!(otherObject instanceof KeyedRecord)) {
            return false;
        }
        final KeyedRecord other = (KeyedRecord) otherObject;
        final boolean equalPrimaryKey = primaryKey != null && primaryKey.equals(other.primaryKey) || primaryKey == null
                && other.primaryKey == null;
        final boolean equalSecondaryKey = secondaryKey != null && secondaryKey.equals(other.secondaryKey) || secondaryKey == null
                && other.secondaryKey == null;
        final boolean equalFlag = flagged == other.flagged;
        return equalPrimaryKey && equalSecondaryKey && equalFlag;
    }

    /**
     * Built from the same three fields as equals, so equal records hash alike. The flag flips the
     * lowest bit, e.g. keys hashing to 6 give 6 unflagged and 7 flagged.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash = primaryKey != null ? primaryKey.hashCode() : 0;
        hash ^= secondaryKey != null ? secondaryKey.hashCode() : 0;
        hash ^= flagged ? 1 : 0;
        return hash;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
