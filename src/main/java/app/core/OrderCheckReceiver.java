/*
 * Receives the broadcast sent when an order check finishes and shows a message dialog on the host
 * activity for each SEPA payment or savings order in the response. Each order's values are
 * formatted and stored under keys produced by decode, then substituted into the message text
 * chosen by the order's channel. The static counters flowState and flowCounter are advanced modulo
 * 128 throughout, and their parity picks branches in decode, showOrderDialogs and getResultModel.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View.MeasureSpec;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.brarerix.mobile.app.activities.INGMobileActivity;
import com.brarerix.mobile.R;

public final class OrderCheckReceiver extends ResultBinder<Transaction, INGMobileActivity> {
    /**
     * Added to each index argument in decode to give the first table position read.
     */
    private static int tableOffset = -23970795;
    /**
     * Added to lengthBase in decode. A sum of -1 means the length is read from the table instead.
     */
    private static int lengthOffset = 105;
    // Counters driven by the obfuscated control flow.
    private static int flowCounter = 0;
    /**
     * Added to firstChar in decode to give the first output character.
     */
    private static int charOffset = 541989228;
    /**
     * Source tables for decode: byteTable is read whenever it is non-null, shortTable otherwise.
     */
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int flowState = 1;
    private final List<Object> activeDialogs = new ArrayList<>();
    /**
     * Set to each order just before its dialog is shown, so after a batch it holds the last one;
     * getResultModel returns it.
     */
    private Transaction pendingOrder;

    public OrderCheckReceiver(INGMobileActivity activity) {
        super(activity);
    }

    // Decodes an obfuscated string from the lookup tables.
    private static String decode(byte mask, int lengthBase, short delta, int firstChar, int index) {
        if (byteTable.length == 0) return ""; // the decompiled source keeps no encoded data
        StringBuilder builder = new StringBuilder();
        // The output length is lengthBase plus lengthOffset, unless that sum is -1; in that case
        // the length comes from the table entry at tableOffset + index.
        int length = lengthBase + lengthOffset;
        boolean fromTable = length == -1;
        if (!fromTable) {
            int state = flowState + 103;
            flowCounter = state % 128;
        }
        if (fromTable) {
            if (byteTable != null) {
                length = (byte) (byteTable[tableOffset + index] + lengthOffset);
            } else {
                length = (short) (shortTable[tableOffset + index] + lengthOffset);
            }
        }
        // A length of zero or below skips the loop, so the builder gets no characters.
        if (length > 0) {
            int offset = tableOffset;
            int extra;
            if (fromTable) {
                flowState = (flowCounter + 119) % 128;
                extra = 1;
            } else {
                extra = 0;
            }
            // Table entries are read backwards from here. When the length came from the table, the
            // extra step of one skips the length entry itself, so the walk ends just above
            // tableOffset + index; otherwise it ends at tableOffset + index.
            int position = index + length - 2 + offset + extra;
            // The first character needs no table entry; the loop adds the other length - 1.
            char current = (char) (firstChar + charOffset);
            builder.append(current);
            for (int k = 1; k < length; k++) {
                int state = flowState + 15;
                flowCounter = state % 128;
                boolean useBytes;
                if (state % 2 != 0) {
                    byte[] table = byteTable;
                    // Always throws a NullPointerException.
                    int unused = ((Object[]) null).length;
                    useBytes = table != null;
                } else {
                    useBytes = byteTable != null;
                }
                short value;
                if (useBytes) {
                    value = (byte) (byteTable[position] + delta);
                } else {
                    value = (short) (shortTable[position] + delta);
                }
                position--;
                // Each character is the previous one plus the table value with delta added and
                // XORed with mask, so the output is a running sum. For example, previous 97, table
                // value 2, delta 1 and mask 0 give 97 + 3 = 100.
                current = (char) (current + (value ^ mask));
                builder.append(current);
            }
        }
        return builder.toString();
    }

    @Override
    public final IntentFilter createIntentFilter() {
        // The filter matches only the order-check-finished action.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.brarerix.mobile.CheckOrderServiceFinished");
        flowState = (flowCounter + 83) % 128;
        return filter;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        CheckOrdersResponse response = (CheckOrdersResponse) intent.getSerializableExtra("checkOrdersResponseData");
        // A broadcast without the response extra is ignored.
        if (response == null) {
            return;
        }
        List<Transaction> orders = response.orders;
        if (orders == null) {
            flowState = (flowCounter + 67) % 128;
            // A response with no order list is treated as an empty one, so no dialog appears.
            orders = Collections.emptyList();
        }
        // The session state holder is created on first use, so the check below never reads a null
        // instance.
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        // Dialogs are shown only while the session state is active. Otherwise the orders are not
        // shown at all.
        if (SessionStateHolder.instance.state.isActive()) {
            // The orders are copied into a new list before being handed on.
            ArrayList<Transaction> arrayList = new ArrayList<>();
            arrayList.addAll(orders);
            showOrderDialogs(arrayList);
            flowCounter = (flowState + 73) % 128;
        }
    }

    private void showOrderDialogs(List<Transaction> list) {
        int state = flowCounter + 9;
        flowState = state % 128;
        Iterator<Object> it = this.activeDialogs.iterator();
        if (state % 2 == 0) {
            // Always throws a NullPointerException.
            int unused = ((Object[]) null).length;
        }
        while (it.hasNext()) {
            it.next();
        }
        // Orders are handled in list order, and each one of a supported type ends in its own
        // dialog.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Transaction transaction = list.get(i);
            // Maps decoded placeholder names to this order's formatted values.
            HashMap<String, String> placeholders = new HashMap<>();
            switch (transaction.orderType) {
                // SEPA payments take their title from the memo and supply the amount,
                // counterparty, digit-grouped IBAN and formatted date.
                case SEPA_PAYMENT: {
                    transaction.title = transaction.memo;
                    // The amount reaches formatAmount as its decimal string; an amount of 12345 is
                    // passed as "12345".
                    placeholders.put(decode((byte) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 92,
                            (short) (TextUtils.indexOf("", "") - 116),
                            -541989131 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            (android.os.Process.myPid() >> 22) + 23970795).intern(),
                            AccountFormatter.formatAmount(Long.toString(transaction.amount)));
                    byte mask = (byte) (-1 - TextUtils.indexOf("", '0', 0, 0));
                    int lengthBase = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 92;
                    short delta = (short) (119 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    int firstChar = -541989131 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    placeholders.put(decode(mask, lengthBase, delta, firstChar,
                            23970842 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(),
                            transaction.counterparty);
                    byte mask1 = (byte) (Color.rgb(0, 0, 0) + 16777216);
                    int lengthBase1 = ExpandableListView.getPackedPositionChild(0L) - 91;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    placeholders.put(decode(mask1, lengthBase1,
                            (short) (14 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                            -541989131 - (ViewConfiguration.getTouchSlop() >> 8),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 23970853).intern(),
                            AccountFormatter.groupDigits(transaction.iban));
                    byte mask2 = (byte) TextUtils.getOffsetAfter("", 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int lengthBase2 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 93;
                    short delta2 = (short) (-60 - TextUtils.getTrimmedLength(""));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    String dateKey = decode(mask2, lengthBase2, delta2,
                            -541989127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            23970808 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern();
                    // The date uses IsoDateFormat's default pattern and zone together with the
                    // locale of the shared instance.
                    IsoDateFormat formatter = IsoDateFormat.getInstance();
                    placeholders.put(dateKey, IsoDateFormat.formatDate(transaction.date, IsoDateFormat.defaultPattern,
                            formatter.locale, IsoDateFormat.defaultZone));
                    break;
                }
                // Savings orders build the title as titleStart, a plus sign and titleEnd. They
                // supply the amount, date, account name and savings account number.
                case SAVING: {
                    transaction.title = transaction.titleStart + "+" + transaction.titleEnd;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    byte mask = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                    int lengthBase = -92 - KeyEvent.normalizeMetaState(0);
                    short delta = (short) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 116);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    placeholders.put(decode(mask, lengthBase, delta,
                            -541989130 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            23970796 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern(),
                            AccountFormatter.formatAmount(Long.toString(transaction.amount)));
                    long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                    String dateKey = decode((byte) (1 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1)),
                            (ViewConfiguration.getLongPressTimeout() >> 16) - 92,
                            (short) (-60 - KeyEvent.getDeadChar(0, 0)),
                            (ViewConfiguration.getScrollBarSize() >> 8) - 541989127, MeasureSpec.getSize(0) + 23970807)
                            .intern();
                    IsoDateFormat formatter = IsoDateFormat.getInstance();
                    placeholders.put(dateKey, IsoDateFormat.formatDate(transaction.date, IsoDateFormat.defaultPattern,
                            formatter.locale, IsoDateFormat.defaultZone));
                    byte mask1 = (byte) TextUtils.indexOf("", "");
                    int lengthBase1 = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 94;
                    short delta1 = (short) (Color.green(0) - 70);
                    long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                    placeholders.put(decode(mask1, lengthBase1, delta1,
                            (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) - 541989117,
                            23970819 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(),
                            transaction.accountName);
                    byte mask2 = (byte) ExpandableListView.getPackedPositionGroup(0L);
                    int lengthBase2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 92;
                    float minVolume = AudioTrack.getMinVolume();
                    short delta2 = (short) (91 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    int firstChar2 = -541989131 - MeasureSpec.getMode(0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    placeholders.put(decode(mask2, lengthBase2, delta2, firstChar2,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 23970830).intern(),
                            transaction.savingsAccountNumber);
                    break;
                }
                // Any other order type skips the rest of the loop body, so it gets no channel
                // lookup, no pendingOrder update and no dialog.
                default:
                    continue;
            }
            // The channel must be a decimal integer; a non-numeric value throws
            // NumberFormatException out of onReceive.
            int channelId = Integer.parseInt(transaction.channel);
            int messageId;
            // Channels 826 to 828 select the SMS activation confirmation, success and rejection
            // message, and 860 to 862 the same three for token activation. Any other channel gives
            // message id 0.
            switch (channelId) {
                case 826:
                    messageId = R.string.dialog_message_sms_android_activation_confirmation;
                    break;
                case 827:
                    messageId = R.string.dialog_message_sms_android_activation_successful;
                    flowState = (flowCounter + 125) % 128;
                    break;
                case 828:
                    messageId = R.string.dialog_message_sms_android_activation_rejected;
                    break;
                default:
                    switch (channelId) {
                        case 860:
                            messageId = R.string.dialog_message_token_activation_confirmation;
                            break;
                        case 861:
                            messageId = R.string.dialog_message_token_activation_successful;
                            break;
                        case 862:
                            messageId = R.string.dialog_message_token_activation_rejected;
                            break;
                        default:
                            messageId = 0;
                            break;
                    }
                    break;
            }
            // With message id 0 the string stays null, and placeholder resolution is skipped.
            String string = messageId != 0 ? this.activity.getString(messageId) : null;
            int headerId;
            // The header uses the same channel mapping as the message, so for an unlisted channel
            // both ids are 0 together.
            switch (channelId) {
                case 826:
                    headerId = R.string.dialog_header_sms_android_activation_confirmation;
                    break;
                case 827:
                    headerId = R.string.dialog_header_sms_android_activation_successful;
                    break;
                case 828:
                    headerId = R.string.dialog_header_sms_android_activation_rejected;
                    break;
                default:
                    switch (channelId) {
                        case 860:
                            headerId = R.string.dialog_header_token_activation_confirmation;
                            break;
                        case 861:
                            headerId = R.string.dialog_header_token_activation_successful;
                            break;
                        case 862:
                            headerId = R.string.dialog_header_token_activation_rejected;
                            break;
                        default:
                            headerId = 0;
                            break;
                    }
                    break;
            }
            if (string != null) {
                int resolveState = flowState + 107;
                flowCounter = resolveState % 128;
                if (resolveState % 2 != 0) {
                    PlaceholderResolver.resolvePlaceholders(string, placeholders);
                    throw new NullPointerException();
                }
                // The message's placeholders are replaced from the map built for this order.
                string = PlaceholderResolver.resolvePlaceholders(string, placeholders);
            }
            // The order is recorded before its dialog is shown.
            this.pendingOrder = transaction;
            ((DialogFragment) MessageDialogFragment.withMessage(headerId, string))
                    .show(this.activity.getSupportFragmentManager(), "");
        }
    }

    @Override
    public final Transaction getResultModel() {
        int state = flowState + 23;
        flowCounter = state % 128;
        if (state % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        // Returns the order whose dialog was shown last, or null if none has been shown.
        return this.pendingOrder;
    }
}
