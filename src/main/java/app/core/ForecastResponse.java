/*
 * Holds a forecast reply: the serialized-name annotations map the forecast list, account number,
 * links and messages to their JSON keys, while start and end dates arrive only through the
 * constructor. The constructor rejects a null forecast list, account number, links or messages
 * before storing anything. Both dates are copied on the way in and on the way out, but the lists
 * are stored and returned as the same objects.
 */
package app.core;

import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class ForecastResponse {

    @SerializedName("forecast")
    private final ArrayList<Forecast> forecasts;

    @SerializedName("accountNumber")
    private final String accountNumber;

    @SerializedName("_links")
    private final ArrayList<ApiLink> links;

    @SerializedName("_messages")
    private final ArrayList<ApiMessage> messages;

    private final Date startDate;

    private final Date endDate;

    public ForecastResponse(ArrayList<Forecast> forecasts, String accountNumber, Date startDate, Date endDate, ArrayList<ApiLink> links, ArrayList<ApiMessage> messages) {
        // Every null check runs before any field is assigned, so a failing argument throws before
        // the instance is ever usable.
        Intrinsics.checkNotNullParameter(forecasts, "forecasts");
        // The sign of this packed position, mapped to -1, 0 or 1, is added to a fixed number to
        // form the key that builds the name reported for a null account number.
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Intrinsics.checkNotNullParameter(accountNumber,
                methodForStaticBlock(new char[]{},
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 55787).intern());
        Intrinsics.checkNotNullParameter(links, "links");
        Intrinsics.checkNotNullParameter(messages, "messages");
        this.forecasts = forecasts;
        this.accountNumber = accountNumber;
        this.links = links;
        this.messages = messages;
        // Dates are mutable, so they are copied here; unlike the other arguments, either date may
        // be null, and then the field stays null.
        this.startDate = startDate != null ? new Date(startDate.getTime()) : null;
        this.endDate = endDate != null ? new Date(endDate.getTime()) : null;
    }

    /**
     * This value is xored into every character by methodForStaticBlock, but only its low 16 bits
     * survive the char cast.
     */
    private static long $decodeOffset$ = 839664165145769961L;

    /**
     * Decodes an obfuscated string: each character is xored with its index times {@code key}
     * and with a fixed offset.
     */
    private static String methodForStaticBlock(char[] encoded, int key) {
        char[] decoded = new char[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            // The product index * key can overflow int, but only its low 16 bits reach the result
            // after the char cast.
            decoded[index] = (char) ((encoded[index] ^ index * key) ^ $decodeOffset$);
        }
        return new String(decoded);
    }


    // region Getters

    public final ArrayList<Forecast> getForecasts() {
        // This is the stored list itself, so a caller's changes show up in this response.
        return forecasts;
    }

    public final String getAccountNumber() {
        return accountNumber;
    }

    public final ArrayList<ApiLink> getLinks() {
        return links;
    }

    public final ArrayList<ApiMessage> getMessages() {
        return messages;
    }

    public final Date getStartDate() {
        // Each call returns a fresh copy, so changing the returned Date leaves this response
        // unchanged.
        return startDate != null ? new Date(startDate.getTime()) : null;
    }

    public final Date getEndDate() {
        return endDate != null ? new Date(endDate.getTime()) : null;
    }
}
