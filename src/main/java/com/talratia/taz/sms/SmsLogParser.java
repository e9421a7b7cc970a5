package com.talratia.taz.sms;

import com.talratia.taz.core.LineBufferReader;
import com.talratia.taz.core.ResolveEntry;
import com.talratia.taz.strings.StringKeys;

import java.util.ArrayList;

public final class SmsLogParser extends LineBufferReader {

    /**
     * Only the initial capacity. The list is not capped at this size.
     */
    private final int maxMessages = 10;
    private ArrayList<ResolveEntry> messages = new ArrayList<ResolveEntry>(maxMessages);
    @Override
    public final boolean processLine(int count, String line) {
        boolean continueProcessing = true;
        // second line of a match: build an entry from it and from the line
        // buffered four positions earlier
        if (count == 1) {
            ResolveEntry message = new ResolveEntry();
            String previousLine = getOldestLine();
            // The second field of the line, or 0 if it is not a number. It is stored as the
            // entry's priority.
            int time = LineBufferReader.parseCount(line);
            String user = LineBufferReader.splitField(previousLine, 4);
            message.setPriority(time);
            message.setPackageName(user);
            // put into list of results
            messages.add(message);
            // Ends the match after its second line, so each marker occurrence yields at most one
            // entry.
            continueProcessing = false;
        }

        return continueProcessing;

    }


    public final ArrayList<ResolveEntry> getMessages() {
        return messages;
    }

    public SmsLogParser() {
        marker = StringKeys.trigger_sms_received.value();
    }

}
