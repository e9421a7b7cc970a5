/*
 * Holds the ordered rows of a payment request list for a composite adapter: a header, the request
 * items, an optional loader footer and a trailing empty-space footer. Each change copies the old
 * rows, edits the list in place, then diffs the copy against the live list with DiffUtil and
 * dispatches the changes to the adapter callback's listUpdateCallback. setCallback must run before
 * any change, or notifyAdapter throws Kotlin's UninitializedPropertyAccessException.
 */
package app.core;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class PaymentRequestListData implements CompositeAdapterData {

    // Obfuscator state counters, also used by decodeString.
    private static int decodeState = 0;
    private static long decodeKey = -118708196481205676L;
    private static int decodeIndex = 1;
    /**
     * Rows are of mixed types, header, PaymentRequestListItem and footer objects, which is why the
     * list holds Object and ItemMatcher is used to pick out footers.
     */
    private final List<Object> items;
    private AdapterDataCallback callback;

    public PaymentRequestListData() {
        this.items = new ArrayList<>();
    }

    private void notifyAdapter(List<? extends Object> oldItems, List<? extends Object> newItems) {
        // DiffCallback compares the snapshot with the live list, so callers must pass a copy taken
        // before editing, not the same list.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(oldItems, newItems));
        Intrinsics.checkNotNullExpressionValue(diffResult, "DiffUtil.calculateDiff(P\u2026back(oldItems, newItems))");
        AdapterDataCallback adapterCallback = this.callback;
        // With no callback there is nowhere to dispatch the diff, so this throws instead of
        // continuing.
        if (adapterCallback == null) {
            decodeState = (decodeIndex + 79) % 128;
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            decodeState = (decodeIndex + 39) % 128;
        }
        Intrinsics.checkNotNullParameter(diffResult, "result");
        diffResult.dispatchUpdatesTo(adapterCallback.listUpdateCallback);
    }

    // Decodes a string stored as masked characters; starts at index 1 when the state counter is odd.
    private static String decodeString(char[] encoded, int key) {
        int state = decodeIndex + 45;
        decodeState = state % 128;
        char[] decoded;
        int index;
        if (state % 2 == 0) {
            decoded = new char[encoded.length];
            index = 0;
        } else {
            decoded = new char[encoded.length];
            index = 1;
        }
        while (index < encoded.length) {
            decodeIndex = (decodeState + 91) % 128;
            // Each character is XORed with index times key and then with decodeKey; when the loop
            // starts at 1, decoded[0] stays the zero char.
            long value = encoded[index] ^ index * key;
            decoded[index] = (char) (value ^ decodeKey);
            index++;
            decodeState = (decodeIndex + 59) % 128;
        }
        return new String(decoded);
    }

    public final void showNetworkErrorFooter() {
        // The copy must be taken before removal for the diff. Example: rows [header, a, b, loader,
        // space] become [header, a, b, error, space].
        List oldItems = CollectionsKt.toList(this.items);
        // Removes every footer row first, so repeated calls never leave more than one error footer
        // or empty-space footer.
        CollectionsKt.removeAll(this.items, ItemMatcher.INSTANCE);
        this.items.add(new NetworkErrorFooter());
        this.items.add(new EmptySpaceFooter());
        notifyAdapter(oldItems, this.items);
        decodeState = (decodeIndex + 45) % 128;
    }

    @Override
    public final void setCallback(AdapterDataCallback adapterCallback) {
        int state = decodeState + 85;
        decodeIndex = state % 128;
        if (state % 2 == 0) {
            Intrinsics.checkNotNullParameter(adapterCallback, "callback");
            this.callback = adapterCallback;
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            Intrinsics.checkNotNullParameter(adapterCallback, "callback");
            this.callback = adapterCallback;
        }
    }

    @Override
    public final int getItemCount() {
        int state = decodeState + 17;
        decodeIndex = state % 128;
        if (state % 2 != 0) {
            int size = this.items.size();
            int nextState = decodeState + 1;
            decodeIndex = nextState % 128;
            if (nextState % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return size;
        }
        this.items.size();
        throw new NullPointerException();
    }

    @Override
    public final Object getItem(int index) {
        decodeIndex = (decodeState + 83) % 128;
        // index must lie in 0 until the row count, where 0 is the header; List.get throws
        // otherwise.
        Object obj = this.items.get(index);
        decodeState = (decodeIndex + 91) % 128;
        return obj;
    }

    /**
     * Rebuilds the whole list: header first, then data in its order, the loader footer only if
     * showFooter, then the empty-space footer. With empty data and showFooter false the result is
     * [header, space].
     */
    public final void setItems(List<PaymentRequestListItem> data, boolean showFooter) {
        int trimmedLength = TextUtils.getTrimmedLength("");
        Intrinsics.checkNotNullParameter(data, decodeString(new char[]{}, 7433 - trimmedLength).intern());
        List oldItems = CollectionsKt.toList(this.items);
        this.items.clear();
        this.items.add(new ListHeader());
        Iterator<PaymentRequestListItem> iterator = data.iterator();
        while (iterator.hasNext()) {
            PaymentRequestListItem next = iterator.next();
            this.items.add(next);
            decodeState = (decodeIndex + 19) % 128;
        }
        if (showFooter) {
            this.items.add(new ListLoaderFooter());
            decodeIndex = (decodeState + 33) % 128;
        }
        this.items.add(new EmptySpaceFooter());
        this.items.remove(new NetworkErrorFooter());
        notifyAdapter(oldItems, this.items);
    }
}
