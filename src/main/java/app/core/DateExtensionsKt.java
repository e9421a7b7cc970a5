package app.core;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Calendar;
import java.util.Date;

import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = { 1, 4, 2 }, d1 = { "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005\u001a\u0013\u0010\u0002\u001a\u00020\u0001*\u00020\0H\0\u00a2\u0006\u0004\b\u0002\u0010\u0003\u001a\u0013\u0010\u0005\u001a\u00020\u0004*\u00020\u0001H\0\u00a2\u0006\u0004\b\u0005\u0010\u0006\u001a\u0013\u0010\b\u001a\u00020\u0007*\u00020\0H\0\u00a2\u0006\u0004\b\b\u0010\t\u001a\u0013\u0010\u000b\u001a\u00020\n*\u00020\0H\0\u00a2\u0006\u0004\b\u000b\u0010\f\u001a\u001b\u0010\u0010\u001a\u00020\u000f*\u00020\r2\u0006\u0010\u000e\u001a\u00020\0H\0\u00a2\u0006\u0004\b\u0010\u0010\u0011\u001a\u001b\u0010\u0013\u001a\u00020\u000f*\u00020\r2\u0006\u0010\u0012\u001a\u00020\0H\0\u00a2\u0006\u0004\b\u0013\u0010\u0011\u00a8\u0006\u0014" }, d2 = { "Ljava/util/Date;", "Loneapp/orders/internal/extensions/DateType;", "getDateType", "(Ljava/util/Date;)Loneapp/orders/internal/extensions/DateType;", "", "getDateTypeStringId", "(Loneapp/orders/internal/extensions/DateType;)I", "Ljava/util/Calendar;", "toCalendar", "(Ljava/util/Date;)Ljava/util/Calendar;", "", "isCurrentYear", "(Ljava/util/Date;)Z", "Landroid/content/Context;", "date", "", "formatDate", "(Landroid/content/Context;Ljava/util/Date;)Ljava/lang/String;", "executionDate", "formatExecutionDate", "oneapp.orders.orders" })
public final class DateExtensionsKt
{
    private static int counter;
    private static int sequence;
    private static char[] encodedChars;

    static {
        DateExtensionsKt.counter = 1;
        DateExtensionsKt.sequence = 0;
        DateExtensionsKt.encodedChars = new char[] { '\u009e', '\u0133', '\u012b', '\u0135', '\u0135', '\u012c', '\u0133', '\u0131', '\u0119', '\u0120', '\u0135', '\u0133', '\u0135' };
    }
    
    public static final String formatDate(final Context context, final Date date) {
        DateExtensionsKt.counter = (DateExtensionsKt.sequence + 121) % 128;
        Intrinsics.checkNotNullParameter((Object)context, "$this$formatDate");
        Intrinsics.checkNotNullParameter((Object)date, "date");
        Intrinsics.checkNotNullParameter((Object)date, "$this$isCurrentYear");
        final Calendar instance = Calendar.getInstance();
        boolean b = true;
        final int currentYear = instance.get(1);
        Intrinsics.checkNotNullParameter((Object)date, "$this$toCalendar");
        final Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue((Object)calendar, "calendar");
        calendar.setTime(date);
        int n;
        if (currentYear != calendar.get(1)) {
            n = 59;
        }
        else {
            n = 29;
        }
        boolean b2;
        if (n != 29) {
            final int n2 = DateExtensionsKt.counter + 39;
            DateExtensionsKt.sequence = n2 % 128;
            b2 = n2 % 2 != 0;
        }
        else {
            b2 = true;
        }
        if (b2) {
            b = false;
        }
        int n3;
        if (b) {
            n3 = 16;
        }
        else {
            DateExtensionsKt.sequence = (DateExtensionsKt.counter + 43) % 128;
            n3 = 8;
        }
        final String formatDateTime = DateUtils.formatDateTime(context, date.getTime(), n3);
        Intrinsics.checkNotNullExpressionValue((Object)formatDateTime, "DateUtils.formatDateTime(this, date.time, flag)");
        return formatDateTime;
    }

    // Rebuilds a string from a slice of the encoded character table.
    private static String decode(final int[] params, final byte[] bits, final boolean reverse) {
        final int offset = params[0];
        final int length = params[1];
        final int shift = params[2];
        final int rotation = params[3];
        final char[] source = new char[length];
        System.arraycopy(DateExtensionsKt.encodedChars, offset, source, 0, length);
        char[] chars = source;
        if (bits != null) {
            chars = new char[length];
            int previous = 0;
            int i = 0;
            while (true) {
                if (i >= length) {
                    DateExtensionsKt.sequence = (DateExtensionsKt.counter + 27) % 128;
                    break;
                }
                if (bits[i] == 1) {
                    DateExtensionsKt.sequence = (DateExtensionsKt.counter + 51) % 128;
                    chars[i] = (char)((source[i] << 1) + 1 - previous);
                }
                else {
                    chars[i] = (char)((source[i] << 1) - previous);
                }
                previous = chars[i];
                i++;
            }
        }
        if (rotation > 0) {
            final int n = DateExtensionsKt.sequence + 43;
            DateExtensionsKt.counter = n % 128;
            if (n % 2 == 0) {
                final char[] copy = new char[length];
                System.arraycopy(chars, 1, copy, 1, length);
                System.arraycopy(copy, 0, chars, length * rotation, rotation);
                System.arraycopy(copy, rotation, chars, 1, length + rotation);
            }
            else {
                final char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                final int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
        }
        if (reverse) {
            final char[] reversed = new char[length];
            int i = 0;
            while (i < length) {
                final int n = DateExtensionsKt.counter + 89;
                DateExtensionsKt.sequence = n % 128;
                if (n % 2 != 0) {
                    reversed[i] = chars[(length + i) % 1];
                    i += 82;
                    continue;
                }
                reversed[i] = chars[length - i - 1];
                i++;
            }
            chars = reversed;
        }
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                chars[i] = (char)(chars[i] - shift);
            }
        }
        return new String(chars);
    }

    public static final String formatExecutionDate(final Context context, final Date date) {
        DateExtensionsKt.counter = (DateExtensionsKt.sequence + 59) % 128;
        Intrinsics.checkNotNullParameter((Object)context, "$this$formatExecutionDate");
        Intrinsics.checkNotNullParameter((Object)date, decode(new int[] { 0, 13, 199, 5 }, new byte[] { 0, 0, 0, 1, 1, 0, 1, 1, 1, 0, 1, 0, 1 }, true).intern());
        Intrinsics.checkNotNullParameter((Object)date, "$this$getDateType");
        final Calendar calendar = Calendar.getInstance();
        final int currentYear = calendar.get(1);
        final int today = calendar.get(6);
        calendar.add(5, -1);
        final int yesterday = calendar.get(6);
        final int yesterdayYear = calendar.get(1);
        calendar.add(5, 2);
        final int tomorrow = calendar.get(6);
        final int tomorrowYear = calendar.get(1);
        Intrinsics.checkNotNullExpressionValue((Object)calendar, "calendar");
        calendar.setTime(date);
        final int year = calendar.get(1);
        final int dayOfYear = calendar.get(6);
        DateType dateType;
        if (year >= yesterdayYear && year <= tomorrowYear) {
            if (dayOfYear == yesterday && year == yesterdayYear) {
                dateType = DateType.YESTERDAY;
            }
            else if (dayOfYear == today && year == currentYear) {
                final int n = DateExtensionsKt.counter + 123;
                DateExtensionsKt.sequence = n % 128;
                if (n % 2 != 0) {
                    throw new NullPointerException();
                }
                dateType = DateType.TODAY;
            }
            else if (dayOfYear == tomorrow && year == tomorrowYear) {
                final int n = DateExtensionsKt.sequence + 63;
                DateExtensionsKt.counter = n % 128;
                dateType = DateType.TOMORROW;
                if (n % 2 == 0) {
                    final int length = ((Object[])null).length;
                }
            }
            else {
                dateType = DateType.OTHER;
            }
        }
        else {
            dateType = DateType.OTHER;
        }
        String string;
        if (WhenMappings.$SwitchMap$app$core$DateType[dateType.ordinal()] != 1) {
            Intrinsics.checkNotNullParameter((Object)dateType, "$this$getDateTypeStringId");
            final int mapping = WhenMappings.$SwitchMap$app$core$DateType$[dateType.ordinal()];
            int stringId;
            if (mapping == 1) {
                stringId = oneapp.orders.R.string.yesterday;
            }
            else if (mapping == 2) {
                stringId = oneapp.orders.R.string.today;
            }
            else if (mapping == 3) {
                stringId = oneapp.orders.R.string.tomorrow;
            }
            else {
                if (mapping != 4) {
                    throw new NoWhenBranchMatchedException();
                }
                final int n = DateExtensionsKt.counter + 81;
                DateExtensionsKt.sequence = n % 128;
                if (n % 2 != 0) {
                    stringId = 1;
                }
                else {
                    stringId = 0;
                }
            }
            string = context.getString(stringId);
            Intrinsics.checkNotNullExpressionValue((Object)string, "getString(dateType.getDateTypeStringId())");
        }
        else {
            string = formatDate(context, date);
        }
        return string;
    }

    /** The when-mappings Kotlin generates for the DateType switches above. */
    private static final class WhenMappings {
        static final int[] $SwitchMap$app$core$DateType = new int[DateType.values().length];
        static final int[] $SwitchMap$app$core$DateType$ = new int[DateType.values().length];

        static {
            $SwitchMap$app$core$DateType[DateType.OTHER.ordinal()] = 1;
            $SwitchMap$app$core$DateType$[DateType.YESTERDAY.ordinal()] = 1;
            $SwitchMap$app$core$DateType$[DateType.TODAY.ordinal()] = 2;
            $SwitchMap$app$core$DateType$[DateType.TOMORROW.ordinal()] = 3;
            $SwitchMap$app$core$DateType$[DateType.OTHER.ordinal()] = 4;
        }
    }
}
