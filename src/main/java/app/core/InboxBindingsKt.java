/*
 * Binds inbox UI state to Android views: each public static method takes a view and a value and
 * pushes that value into the view. The values include a paged message list for a RecyclerView
 * adapter, message IDs for ViewPager fragments, a refresh flag for a SwipeRefreshLayout, formatted
 * dates and read state for TextViews, and a themed HTML body for a WebView. The list, pager and
 * detail binders need a specific adapter type already attached to the view, and they throw when
 * they find a different one. Most methods also rewrite two shared static counters modulo 128.
 * setHTMLData gets one argument from the local character decoder transformChars.
 */
package app.core;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.paging.PagedListAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.brarerix.mobile.R;

public final class InboxBindingsKt {
    /**
     * Shared counter, written by most methods. Every write takes the result modulo 128, so after
     * the first write it stays in 0..127.
     */
    private static int stateCounter = 1;
    /**
     * Subtracted from every decoded character in transformChars. No code here writes it.
     */
    private static int cipherKey = 111;
    /**
     * Companion counter to stateCounter, also written modulo 128. transformChars reads its parity
     * to choose the starting index of the decoding loop.
     */
    private static int lastStateCounter = 0;

    // Decodes an encoded string: shifts every char, rotates the result and optionally reverses it.
    private static String transformChars(int rotate, int shift, int length, boolean reverse, char[] chars) {
        // An emptied hidden string (no data) yields an empty string, as the other decoders do.
        if (chars.length == 0) {
            return "";
        }
        char[] out;
        int i;
        try {
            // The parity of lastStateCounter + 15 picks the first index the loop writes, 1 or 0.
            // With a start of 1, out[0] keeps its default '\0'.
            int counter = lastStateCounter + 15;
            stateCounter = counter % 128;
            try {
                if (counter % 2 == 0) {
                    out = new char[length];
                    i = 1;
                } else {
                    out = new char[length];
                    i = 0;
                }
                while (true) {
                    try {
                        if (!(i < length)) {
                            break;
                        }
                        // Each output char is chars[i] + shift - cipherKey, cut to 16 bits by the
                        // char casts. For example, a code of 200 with shift 10 gives 200 + 10 -
                        // 111 = 99. Indexes run up to length, not chars.length, so length must not
                        // exceed the input size.
                        out[i] = (char) ((char) (chars[i] + shift));
                        char c = out[i];
                        out[i] = (char) ((char) (c - cipherKey));
                        i++;
                        lastStateCounter = (stateCounter + 125) % 128;
                    } catch (Exception e) {
                        throw e;
                    }
                }
                // Rotates left by rotate places, using a copy so the two arraycopy calls don't
                // overwrite their own source. With length 5 and rotate 2, "abcde" becomes "cdeab":
                // chars 0..1 move to the tail and chars 2..4 move to the front.
                if (rotate > 0) {
                    char[] chars2 = new char[length];
                    System.arraycopy(out, 0, chars2, 0, length);
                    System.arraycopy(chars2, 0, out, length - rotate, rotate);
                    System.arraycopy(chars2, rotate, out, 0, length - rotate);
                }
                char[] result = out;
                // Reversal runs after the rotation, so with the example above the result would be
                // "baedc". rotate must stay within 0..length or the arraycopy bounds fail.
                if (reverse) {
                    stateCounter = (lastStateCounter + 5) % 128;
                    result = new char[length];
                    int i3 = 0;
                    while (i3 < length) {
                        result[i3] = (char) out[length - i3 - 1];
                        i3++;
                    }
                }
                return new String(result);
            } catch (Exception e2) {
                throw e2;
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    public static final void setHTMLData(WebView webView, String str) {
        Intrinsics.checkParameterIsNotNull(webView, "webView");
        Intrinsics.checkParameterIsNotNull(str, "html");
        String replacingIds = StringsKt.replace(StringsKt.replace(str, "", "", false), "", "", false);
        Context context = ((View) webView).getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "webView.context");
        // Resolves the body, text and link colors from the current theme through the WebView's own
        // context, so the page matches the active theme. Each color is turned into a hex string
        // for the stylesheet.
        String color = FragmentExtensionsKt.colorToHex(FragmentExtensionsKt.resolveThemeAttr(context, oneapp.inbox.R.attr.inboxBodyColor));
        Context context2 = ((View) webView).getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "webView.context");
        String color2 = FragmentExtensionsKt.colorToHex(FragmentExtensionsKt.resolveThemeAttr(context2, oneapp.inbox.R.attr.inboxTextColor));
        Context context3 = ((View) webView).getContext();
        Intrinsics.checkExpressionValueIsNotNull(context3, "webView.context");
        String color3 = FragmentExtensionsKt.colorToHex(FragmentExtensionsKt.resolveThemeAttr(context3, oneapp.inbox.R.attr.inboxLinkColor));
        StringBuilder sb = new StringBuilder();
        // Wraps the message body in a complete HTML document whose head holds the stylesheet built
        // from the three theme colors. The body markup is inserted unescaped.
        sb.append("\n<html>\n    <head>\n        <style type='text/css'>\n            ");
        MessageStyleSheet messageStyleSheet = MessageStyleSheet.INSTANCE;
        sb.append(MessageStyleSheet.getMessageStyleSheet(color, color2, color3));
        sb.append("\n        </style>\n    </head>\n    <body>\n    ");
        sb.append(replacingIds);
        sb.append("\n    </body>\n</html>\n");
        webView.loadDataWithBaseURL("file:///android_res/", sb.toString(), "text/html", transformChars(3 - (android.os.Process.myPid() >> 22), 178 - MotionEvent.axisFromString(""), 5 - View.resolveSizeAndState(0, 0, 0), false, new char[]{}).intern(), null);
        ((View) webView).setVisibility(View.VISIBLE);
        int i = stateCounter + 81;
        lastStateCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 89 / 0;
        }
    }

    public static final void setMessagesDataSource(RecyclerView recyclerView, MessageListState messageListState) {
        try {
            stateCounter = (lastStateCounter + 125) % 128;
            Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
            Intrinsics.checkParameterIsNotNull(messageListState, "state");
            // Looks up the adapter already set on the view. Anything other than a MessagesAdapter,
            // including no adapter, is treated as null and ends in the IllegalArgumentException
            // below.
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (!(adapter instanceof MessagesAdapter)) {
                adapter = null;
            }
            PagedListAdapter messagesAdapter = (MessagesAdapter) adapter;
            if (messagesAdapter != null) {
                PagedList pagedList = null;
                // Done submits its paged data, and Empty falls through with pagedList still null,
                // which clears the adapter. Any other state returns without touching the list, so
                // the previous page stays on screen.
                if (messageListState instanceof MessageListState.Done) {
                    pagedList = ((MessageListState.Done) messageListState).data;
                } else if (!(messageListState instanceof MessageListState.Empty)) {
                    return;
                }
                PagedList pagedList2 = pagedList;
                messagesAdapter.submitList(pagedList2);
                return;
            } else {
                throw new IllegalArgumentException("The adapter must be a MessagesAdapter");
            }
        } catch (ArithmeticException e) {
            throw e;
        }
    }

    public static final void setMessageSenderDetail(TextView textView, String str) {
        lastStateCounter = (stateCounter + 29) % 128;
        Intrinsics.checkParameterIsNotNull(textView, "view");
        boolean empty = true;
        // Null and "" both count as empty. Either one hides the view with GONE, so it takes no
        // layout space, instead of showing a blank line.
        if (str != null && str.length() != 0) {
            lastStateCounter = (stateCounter + 125) % 128;
            empty = false;
        }
        if (!empty) {
            View view = (View) textView;
            view.setVisibility(View.VISIBLE);
            textView.setText(str);
        } else {
            ((View) textView).setVisibility(View.GONE);
        }
    }

    public static final void setMessageTitleContentDescription(TextView textView, InboxMessage inboxMessage) {
        String str;
        try {
            stateCounter = (lastStateCounter + 45) % 128;
            Intrinsics.checkParameterIsNotNull(textView, "view");
            Intrinsics.checkParameterIsNotNull(inboxMessage, "message");
            // Read messages are announced by title alone. Unread ones get the localized "unread"
            // string, a period and a space before the title, so screen readers say the state
            // first.
            if (inboxMessage.isRead) {
                str = inboxMessage.title;
                lastStateCounter = (stateCounter + 3) % 128;
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(((View) textView).getContext().getString(oneapp.inbox.R.string.inbox__unread));
                sb.append(". ");
                sb.append(inboxMessage.title);
                str = sb.toString();
                lastStateCounter = (stateCounter + 49) % 128;
            }
            ((View) textView).setContentDescription(str);
        } catch (Exception e2) {
            throw e2;
        }
    }

    public static final void setMessageSentDate(TextView textView, Date date) {
        String string;
        lastStateCounter = (stateCounter + 115) % 128;
        Intrinsics.checkParameterIsNotNull(textView, "view");
        Intrinsics.checkParameterIsNotNull(date, "date");
        Context context = ((View) textView).getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(context, "$this$dateToShortString");
        Intrinsics.checkParameterIsNotNull(date, "date");
        Intrinsics.checkParameterIsNotNull(date, "$this$isToday");
        // Field 6 is Calendar.DAY_OF_YEAR. The message date counts as today only if its day of
        // year matches the current one and DateHelper.isThisYear also accepts it. That second
        // check keeps the same calendar day of another year from showing as today.
        int today = Calendar.getInstance().get(6);
        Intrinsics.checkParameterIsNotNull(date, "$this$toCalendar");
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(calendar, "calendar");
        calendar.setTime(date);
        boolean isToday = false;
        if (calendar.get(6) == today) {
            lastStateCounter = (stateCounter + 55) % 128;
            isToday = DateHelper.isThisYear(date);
        }
        if (!isToday) {
            Intrinsics.checkParameterIsNotNull(date, "$this$isYesterday");
            // Field 5 is Calendar.DATE, so this Calendar moves back one day. On the first day of a
            // year it lands on day 365 or 366 of the previous year. That is why the check also
            // compares field 1, YEAR, against yesterday's year and not the current one.
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(5, -1);
            int yesterdayOfYear = yesterday.get(6);
            Intrinsics.checkParameterIsNotNull(date, "$this$toCalendar");
            Calendar calendar2 = Calendar.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(calendar2, "calendar");
            calendar2.setTime(date);
            if (calendar2.get(6) == yesterdayOfYear && calendar2.get(1) == yesterday.get(1)) {
                string = context.getString(oneapp.inbox.R.string.inbox__yesterday);
                Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.inbox__yesterday)");
            } else {
                int flags;
                // The fallback format uses FORMAT_ABBREV_MONTH (65536) for dates in the current
                // year and FORMAT_NUMERIC_DATE (131072) for older ones. Recent messages show a
                // short month name and older ones a numeric date.
                if (DateHelper.isThisYear(date)) {
                    flags = 65536;
                } else {
                    flags = 131072;
                }
                string = DateUtils.formatDateTime(context, date.getTime(), flags);
                Intrinsics.checkExpressionValueIsNotNull(string, "DateUtils.formatDateTime(this, date.time, flag)");
            }
        } else {
            lastStateCounter = (stateCounter + 63) % 128;
            string = context.getString(oneapp.inbox.R.string.inbox__today);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.inbox__today)");
        }
        textView.setText(string);
    }

    public static final void setMessagesPages(ViewPager viewPager, List<String> list) {
        Intrinsics.checkParameterIsNotNull(viewPager, "viewPager");
        Intrinsics.checkParameterIsNotNull(list, "messagesPages");
        // The pager must already hold a DetailPagerAdapter. Unlike the RecyclerView binders, a
        // wrong or missing adapter here raises IllegalStateException.
        PagerAdapter adapter = viewPager.getAdapter();
        if (!(adapter instanceof DetailPagerAdapter)) {
            adapter = null;
        }
        DetailPagerAdapter detailPagerAdapter = (DetailPagerAdapter) adapter;
        if (detailPagerAdapter != null) {
            Intrinsics.checkParameterIsNotNull(list, "newList");
            // Default capacity when the size is unknown. Any List is a Collection, so here the
            // capacity equals list.size().
            int capacity = 10;
            Intrinsics.checkNotNullParameter(list, "$this$collectionSizeOrDefault");
            if (list instanceof Collection) {
                capacity = list.size();
            }
            Collection<DetailPageFragment> arrayList = new ArrayList<>(capacity);
            Iterator<String> it = list.iterator();
            while (it.hasNext()) {
                // Each message ID gets a new DetailPageFragment, with the ID stored under the
                // "messageId" argument key. Every call rebuilds every page, even when an ID was
                // already shown.
                DetailPageFragment detailPageFragment = new DetailPageFragment();
                String str = it.next();
                Intrinsics.checkParameterIsNotNull(str, "messageId");
                FragmentExtensionsKt.requireArguments(detailPageFragment).putString("messageId", str);
                arrayList.add(detailPageFragment);
            }
            Intrinsics.checkNotNullParameter(arrayList, "$this$toMutableList");
            // The adapter's fragment list is replaced with a fresh copy. notifyDataSetChanged must
            // follow so the ViewPager re-queries its count and pages.
            detailPagerAdapter.fragments = new ArrayList<>(arrayList);
            detailPagerAdapter.notifyDataSetChanged();
        } else {
            throw new IllegalStateException("The adapter must be DetailPagerAdapter");
        }
    }

    public static final void setSelectedPage(ViewPager viewPager, int i) {
        try {
            stateCounter = (lastStateCounter + 33) % 128;
            Intrinsics.checkParameterIsNotNull(viewPager, "viewPager");
            PagerAdapter adapter = viewPager.getAdapter();
            // i2 ends as 1, meaning "nothing to select", when there is no adapter or the adapter
            // reports zero pages. In that case the method returns before any index is used.
            int i2 = 1;
            if (adapter != null) {
                int count = adapter.getCount();
                i2 = 1;
                if (count != 0) {
                    i2 = 0;
                }
            }
            if (i2 != 0) {
                return;
            }
            // -1 means no selection and is ignored. Moving to a different page only calls
            // setCurrentItem and returns.
            if (i != -1) {
                if (viewPager.getCurrentItem() != i) {
                    viewPager.setCurrentItem(i);
                    return;
                }
                try {
                    PagerAdapter adapter2 = viewPager.getAdapter();
                    if (!(adapter2 instanceof DetailPagerAdapter)) {
                        int i3 = lastStateCounter + 53;
                        stateCounter = i3 % 128;
                        if (i3 % 2 == 0) {
                            throw new NullPointerException();
                        }
                        adapter2 = null;
                    }
                    DetailPagerAdapter detailPagerAdapter = (DetailPagerAdapter) adapter2;
                    if (detailPagerAdapter != null) {
                        // Reached only when the requested page is already current. The fragment is
                        // fetched by index, so i must be below the fragment list size. An added
                        // fragment reloads right away, and a detached one is only flagged as not
                        // loaded.
                        DetailPageFragment detailPageFragment = detailPagerAdapter.fragments.get(i);
                        if (!detailPageFragment.isAdded()) {
                            detailPageFragment.loaded = false;
                        } else {
                            detailPageFragment.load();
                        }
                    } else {
                        throw new IllegalStateException("The adapter must be DetailPagerAdapter");
                    }
                } catch (Exception e) {
                    throw e;
                }
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    public static final void setRefreshing(SwipeRefreshLayout swipeRefreshLayout, MessageListState messageListState) {
        boolean z = false;
        try {
            Intrinsics.checkParameterIsNotNull(swipeRefreshLayout, "swipeRefreshLayout");
            Intrinsics.checkParameterIsNotNull(messageListState, "state");
        } catch (Exception e) {
            throw e;
        }
        // The spinner shows only for a Done state whose isRefreshing flag is true. Every other
        // state, including Empty, hides it.
        if (messageListState instanceof MessageListState.Done) {
            if (((MessageListState.Done) messageListState).isRefreshing) {
                lastStateCounter = (stateCounter + 45) % 128;
                z = true;
            }
        }
        swipeRefreshLayout.setRefreshing(z);
        int i = lastStateCounter + 103;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static final void setLoadingPage(RecyclerView recyclerView, MessageListState messageListState) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(messageListState, "state");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (!(adapter instanceof MessagesAdapter)) {
            lastStateCounter = (stateCounter + 13) % 128;
            adapter = null;
        }
        MessagesAdapter messagesAdapter = (MessagesAdapter) adapter;
        if (messagesAdapter != null) {
            if (messageListState instanceof MessageListState.Done) {
                // The adapter's refreshing field remembers the last isLoadingPage value, and the
                // old value is read before the new one is stored. This lets the code react only to
                // changes: a repeated true or false notifies nothing.
                boolean z2 = ((MessageListState.Done) messageListState).isLoadingPage;
                boolean z = messagesAdapter.refreshing;
                messagesAdapter.refreshing = z2;
                // From false to true, one footer row is inserted at the position just after the
                // messages. With 20 messages it goes in at position 20. From true to false, that
                // same position is removed. States other than Done leave the flag and rows
                // unchanged.
                if (!z && z2) {
                    int i = lastStateCounter + 63;
                    stateCounter = i % 128;
                    messagesAdapter.notifyItemRangeInserted(messagesAdapter.getMessageCount(), 1);
                    return;
                }
                if (z && !z2) {
                    messagesAdapter.notifyItemRangeRemoved(messagesAdapter.getMessageCount(), 1);
                }
            }
            return;
        }
        throw new IllegalArgumentException("The adapter must be a MessagesAdapter");
    }

    public static final void setMessageDetailDataSource(RecyclerView recyclerView, MessageDetailState messageDetailState) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(messageDetailState, "state");
        // Only a Loaded state does anything. A RecyclerView with no adapter is skipped quietly,
        // while an adapter of the wrong type throws IllegalArgumentException.
        if (messageDetailState instanceof MessageDetailState.Loaded) {
            try {
                stateCounter = (lastStateCounter + 69) % 128;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    MessageDetailAdapter messageDetailAdapter = (MessageDetailAdapter) (!(adapter instanceof MessageDetailAdapter) ? null : adapter);
                    if (messageDetailAdapter != null) {
                        int i = lastStateCounter + 87;
                        stateCounter = i % 128;
                        if (i % 2 != 0) {
                            InboxMessage inboxMessage = ((MessageDetailState.Loaded) messageDetailState).message;
                            Intrinsics.checkParameterIsNotNull(inboxMessage, "message");
                            // The message is stored on the adapter before loadMessage is called
                            // with its id.
                            messageDetailAdapter.message = inboxMessage;
                            messageDetailAdapter.loadMessage(inboxMessage.id);
                        } else {
                            InboxMessage inboxMessage2 = ((MessageDetailState.Loaded) messageDetailState).message;
                            Intrinsics.checkParameterIsNotNull(inboxMessage2, "message");
                            messageDetailAdapter.message = inboxMessage2;
                            messageDetailAdapter.loadMessage(inboxMessage2.id);
                            throw null;
                        }
                    } else {
                        throw new IllegalArgumentException("The adapter must be a MessageDetailAdapter");
                    }
                }
            } catch (ArithmeticException e) {
                throw e;
            }
        }
    }

    public static final void setInvisible(View view, boolean z) {
        lastStateCounter = (stateCounter + 109) % 128;
        Intrinsics.checkParameterIsNotNull(view, "view");
        if (z) {
            stateCounter = (lastStateCounter + 13) % 128;
        }
        // For true, the ternary yields 1 and the comparison picks 4 (View.INVISIBLE). For false,
        // it yields '"' (34), which differs from 1, so it picks 0 (View.VISIBLE). An invisible
        // view still takes its layout space.
        view.setVisibility((z ? 1 : '\"') != 1 ? 0 : 4);
    }

    public static final void setVisible(View view, boolean z) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        if (z) {
            stateCounter = (lastStateCounter + 87) % 128;
        }
        // For true, the ternary yields 0, which differs from '5', so it picks 0 (View.VISIBLE).
        // For false, it yields '5' and picks 8 (View.GONE), so a hidden view gives up its space,
        // unlike setInvisible.
        view.setVisibility((!z ? '5' : 0) != '5' ? 0 : 8);
        int i = stateCounter + 33;
        lastStateCounter = i % 128;
        if (i % 2 == 0) {
            return;
        }
        int i2 = 52 / 0;
    }

    public static final void setErrorTitle(TextView textView, boolean z) {
        int i;
        try {
            lastStateCounter = (stateCounter + 19) % 128;
            Intrinsics.checkParameterIsNotNull(textView, "textView");
            // A true flag means the retry limit was reached and selects the max-tries title.
            // Otherwise the generic error title is used.
            if (z) {
                int i2 = lastStateCounter + 27;
                stateCounter = i2 % 128;
                if (i2 % 2 == 0) {
                    i = oneapp.inbox.R.string.inbox__error_title_max_tries;
                    throw new NullPointerException();
                }
                i = oneapp.inbox.R.string.inbox__error_title_max_tries;
            } else {
                i = oneapp.inbox.R.string.inbox__error_title;
            }
            textView.setText(i);
        } catch (Throwable th) {
            throw th;
        }
    }

    public static final void setErrorSubtitle(TextView textView, boolean z) {
        try {
            int i = stateCounter + 15;
            lastStateCounter = i % 128;
            if (i % 2 != 0) {
                Intrinsics.checkParameterIsNotNull(textView, "textView");
                int i2 = 0 / 0;
            }
            Intrinsics.checkParameterIsNotNull(textView, "textView");
            int text;
            // Follows the same flag rule as setErrorTitle: true selects the max-tries subtitle,
            // false the generic one.
            if (z) {
                text = oneapp.inbox.R.string.inbox__error_subtitle_max_tries;
            } else {
                text = oneapp.inbox.R.string.inbox__error_subtitle;
                lastStateCounter = (stateCounter + 85) % 128;
            }
            textView.setText(text);
            int i3 = stateCounter + 57;
            lastStateCounter = i3 % 128;
            if (i3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            throw e;
        }
    }

    public static final void setMessageSentDateDetail(TextView textView, Date date) {
        lastStateCounter = (stateCounter + 79) % 128;
        Intrinsics.checkParameterIsNotNull(textView, "view");
        Intrinsics.checkParameterIsNotNull(date, "date");
        Context context = ((View) textView).getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(context, "$this$dateToLongString");
        Intrinsics.checkParameterIsNotNull(date, "date");
        // 65557 is FORMAT_ABBREV_MONTH | FORMAT_SHOW_DATE | FORMAT_SHOW_YEAR | FORMAT_SHOW_TIME
        // (65536 + 16 + 4 + 1). The detail screen therefore shows the full date with the year and
        // time, unlike the short list format.
        String formatDateTime = DateUtils.formatDateTime(context, date.getTime(), 65557);
        Intrinsics.checkExpressionValueIsNotNull(formatDateTime, "DateUtils.formatDateTime(this, date.time, flags)");
        textView.setText(formatDateTime);
        stateCounter = (lastStateCounter + 33) % 128;
    }

    public static final void setMessageAsRead(TextView textView, boolean z) {
        lastStateCounter = (stateCounter + 101) % 128;
        Intrinsics.checkParameterIsNotNull(textView, "view");
        // Style 0 is Typeface.NORMAL and style 1 is Typeface.BOLD. Read messages render in normal
        // weight and unread ones in bold, and both keep the view's current font family.
        textView.setTypeface(Typeface.create(textView.getTypeface(), z ? 0 : 1));
        int i = lastStateCounter + 41;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            throw new NullPointerException();
        }
    }
}
