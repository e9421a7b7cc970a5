/*
 * Adds an InputFilter to an EditText unless the same filter is already in its filter array, so
 * attaching twice has no effect. Presence is checked with indexOf, which compares with equals. The
 * array is copied one slot larger because setFilters takes a whole new array.
 */
package app.core;

import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;

import kotlin.Metadata;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Landroid/text/InputFilter;", "Landroid/widget/EditText;", "editText", "", "attach", "(Landroid/text/InputFilter;Landroid/widget/EditText;)V", "Acme-Onboarding_release"}, d1 = "")
public final class InputFilterAttachKt
{
    // A Kotlin extension compiled to a static method, so the receiver filter is the first
    // parameter; both arguments must be non-null or the checks throw.
    public static final void attach(final InputFilter $this$attach, final EditText editText) {
        Intrinsics.checkParameterIsNotNull($this$attach, "$this$attach");
        Intrinsics.checkParameterIsNotNull(editText, "editText");
        final InputFilter[] filters = ((TextView)editText).getFilters();
        Intrinsics.checkExpressionValueIsNotNull(filters, "editText.filters");
        Intrinsics.checkNotNullParameter(filters, "$this$contains");
        if (ArraysKt.indexOf(filters, $this$attach) < 0) {
            final InputFilter[] current = ((TextView)editText).getFilters();
            Intrinsics.checkNotNullParameter(current, "");
            final int length = current.length;
            // The new filter goes last, so existing filters keep their order: with 2 filters, the
            // copy has length 3 and the new one sits at index 2.
            final Object[] result = Arrays.copyOf(current, length + 1);
            result[length] = $this$attach;
            Intrinsics.checkNotNullExpressionValue(result, "result");
            ((TextView)editText).setFilters((InputFilter[])result);
        }
    }
}
