package app.core;

import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;

import app.core.beZ;
import app.core.bfu;
import app.core.bhs;

@beZ(c = {1, 4, 0}, d = {"Landroid/text/InputFilter;", "Landroid/widget/EditText;", "editText", "", "attach", "(Landroid/text/InputFilter;Landroid/widget/EditText;)V", "Acme-Onboarding_release"}, e = "")
public final class InputFilterAttachKt
{
    public static final void attach(final InputFilter $this$attach, final EditText editText) {
        bhs.c($this$attach, "$this$attach");
        bhs.c(editText, "editText");
        final InputFilter[] filters = ((TextView)editText).getFilters();
        bhs.d(filters, "editText.filters");
        bhs.a(filters, "$this$contains");
        if (bfu.b(filters, $this$attach) < 0) {
            final InputFilter[] current = ((TextView)editText).getFilters();
            bhs.a(current, "");
            final int length = current.length;
            final Object[] result = Arrays.copyOf(current, length + 1);
            result[length] = $this$attach;
            bhs.e(result, "result");
            ((TextView)editText).setFilters((InputFilter[])result);
        }
    }
}
