/*
 * Wraps a Kotlin one-argument function as a Toolbar menu listener. Each clicked item goes to the
 * function, whose non-null result is cast to Boolean and returned as handled.
 */
package app.core;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    private final Function1 function;

    public MenuItemClickListener(final Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        Object result = function.invoke(item);
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
        // A non-Boolean result throws ClassCastException here.
        return (Boolean) result;
    }
}
