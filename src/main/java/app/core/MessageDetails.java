package app.core;

import java.util.Date;

/**
 * oneapp.inbox: the content of one opened inbox message, as its detail view binds it.
 */
public final class MessageDetails {
    public final String sender;
    public final String subject;
    public final Date sentDate;
    public final String html;

    public MessageDetails(String sender, String subject, Date sentDate, String html) {
        this.sender = sender;
        this.subject = subject;
        this.sentDate = sentDate;
        this.html = html;
    }
}
