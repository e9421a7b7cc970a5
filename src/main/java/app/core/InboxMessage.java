/*
 * Holds one inbox message: its id, title, sender text and state, send date, and read, deletable
 * and CDA flags, all final and set only by the constructor.
 */
package app.core;

import java.util.Date;

/**
 * oneapp.inbox.internal.data.model.InboxMessage: one message of the inbox list.
 */
public final class InboxMessage {
    public final String id;
    public final String title;
    public final String sentFrom;
    /**
     * The Date is kept as passed, not copied, so later changes to that object show here too.
     */
    public final Date sentDate;
    public final SenderState sender;
    public final boolean isRead;
    public final boolean isDeletable;
    public final boolean isCda;

    public InboxMessage(String id, String title, String sentFrom, Date sentDate, SenderState sender, boolean isRead, boolean isDeletable, boolean isCda) {
        this.id = id;
        this.title = title;
        this.sentFrom = sentFrom;
        this.sentDate = sentDate;
        this.sender = sender;
        this.isRead = isRead;
        this.isDeletable = isDeletable;
        this.isCda = isCda;
    }
}
