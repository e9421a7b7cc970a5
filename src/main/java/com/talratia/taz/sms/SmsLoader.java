package com.talratia.taz.sms;

import android.content.Context;

import com.talratia.monitor.Logger2;
import com.talratia.monitor.StatusHolder;
import com.talratia.taz.core.ReceiverQuery;
import com.talratia.taz.core.ResolveEntry;
import com.talratia.taz.core.StreamSource;
import com.talratia.taz.strings.StringKeys;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Gathers entries for the SMS-received trigger from the registered receivers
 * and from a log file.
 */
public final class SmsLoader extends StatusHolder {
    private Context context;
    /**
     * Initialize the instance
     *
     * @param context Android context object for PackageManager
     */
    private SmsLoader(Context context) {
        // Kept for the receiver query in getRegisteredReceivers.
        this.context = context;
    }

    /**
     * Parses the entries from a given file
     *
     * @param logSmsProp path of the file
     * @param logSmsDef  an alternative path used if the first one is null
     * @return parsed entries, or null if no path is given
     * @throws IOException if the file cannot be read
     */
    private static ArrayList<ResolveEntry> loadMessages(String logSmsProp, String logSmsDef)
            throws IOException {

        ArrayList<ResolveEntry> smsfile = null;

        // determine path
        String path = logSmsProp;
        // Only null falls back to logSmsDef. An empty logSmsProp is kept, fails the length check
        // and gives null without reading any file.
        if (path == null) {
            path = logSmsDef;
        }

        if ((path != null) && (path.length() > 0)) {

            StreamSource.Handle file = StreamSource.open(path);
            BufferedReader readerbuffer = new BufferedReader(new InputStreamReader(file.stream));

            SmsLogParser reader = new SmsLogParser();

            reader.readAll(readerbuffer);

            smsfile = reader.getMessages();
        }

        return smsfile;
    }

    /**
     * Opens the given path for reading line by line
     *
     * @param path the path to open
     * @return new instance of a buffer reader
     * @throws IOException if the path cannot be opened
     */
    private static BufferedReader openReader(String path) throws IOException {

        BufferedReader readerbuffer = null;


        StreamSource.Handle file = StreamSource.open(path);
        readerbuffer = new BufferedReader(new InputStreamReader(file.stream));


        return readerbuffer;


    }


    /**
     * Queries the receivers registered for the intent
     * {@link StringKeys#intent_sms_received}
     *
     * @return the entries of the registered receivers
     */
    private ArrayList<ResolveEntry> getRegisteredReceivers() {

        ArrayList<ResolveEntry> messages = ReceiverQuery.query(context,
                StringKeys.intent_sms_received.value());

        return messages;
    }

    /**
     * Reads the entries from two sources: {@link #getRegisteredReceivers()} and
     * the file pointed by the parameters
     *
     * @param logSmsProp path of the file
     * @param logSmsDef  an alternative path used if the first one is null
     * @return array of entries, or null if there are none or on error
     */
    private ResolveEntry[] loadSmsArray(String logSmsProp,
                                             String logSmsDef) {
        ArrayList messages;
        ResolveEntry[] results = null;

        try {
            // Receivers are queried first, so their entries come before the file entries in the
            // result.
            messages = getRegisteredReceivers();

            // determine the file to use
            String path = logSmsProp;
            // The same null-only fallback as in loadMessages. An empty logSmsProp means the file
            // is skipped.
            if (path == null) {
                path = logSmsDef;
            }

            ArrayList smsfile = null;
            if ((path != null) && (path.length() > 0)) {

                StreamSource.Handle file = StreamSource.open(path);
                BufferedReader readerbuffer = new BufferedReader(new InputStreamReader(file.stream));


                SmsLogParser reader = new SmsLogParser();

                reader.readAll(readerbuffer);

                smsfile = reader.getMessages();
            }

            // case entries read from the file
            if (smsfile != null) {
                // A file with no marker lines gives an empty list, which adds nothing.
                messages.addAll(smsfile);
            }

            // check if combined result from both sources gives us something to
            // return as a final result
            int numMessages = messages.size();
            // An empty combined list gives null rather than an empty array, so callers must handle
            // null.
            if (numMessages > 0) {
                results = new ResolveEntry[numMessages];

                messages.toArray(results);
            }
        } catch (Exception e) {
            Logger2.logDebug(StringKeys.error.value()
                    + e.getMessage());

            // On any failure the status is set and results stays null. Receiver entries gathered
            // before the failure are not returned.
            statusCode = -100;
            statusMessage = e.getMessage();

        }

        return results;
    }

}
