/*
 * Static helpers that read and write a setting row's toggle and set its title by looking up fixed
 * child ids inside the given parent view. Each call repeats the findViewById lookup, so nothing is
 * cached between calls.
 */
package app.core;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import oneapp.push.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/push/widgets/views/SettingItemSwitch;", "", "Landroid/view/View;", "parent", "", "title", "", "setTitle", "(Landroid/view/View;I)V", "", "value", "setSwitch", "(Landroid/view/View;Z)V", "getSwitchValue", "(Landroid/view/View;)Z", "<init>", "()V", "push_release"}, d1 = "")
public final class SettingItemSwitch {
    public static final SettingItemSwitch INSTANCE = new SettingItemSwitch();

    private SettingItemSwitch() {
    }

    // Throws if the parent or the looked-up child is null; the child is cast to CompoundButton, so
    // another view type under that id fails with ClassCastException.
    public static boolean getSwitchValue(View view) {
        Intrinsics.checkParameterIsNotNull(view, "parent");
        View findViewById = view.findViewById(R.ViewIds.include_setting_switch);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "parent.findViewById<Comp\u2026d.include_setting_switch)");
        return ((CompoundButton) findViewById).isChecked();
    }

    // Same lookup and checks as getSwitchValue; a CompoundButton calls its change listener only
    // when the checked state actually changes.
    public static void setSwitch(View view, boolean value) {
        Intrinsics.checkParameterIsNotNull(view, "parent");
        View findViewById = view.findViewById(R.ViewIds.include_setting_switch);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "parent.findViewById<Comp\u2026d.include_setting_switch)");
        ((CompoundButton) findViewById).setChecked(value);
    }

    // title is a string resource id passed to TextView.setText(int); a missing title view is not
    // checked and ends in NullPointerException.
    public static void setTitle(View view, int title) {
        Intrinsics.checkParameterIsNotNull(view, "parent");
        ((TextView) view.findViewById(R.ViewIds.setting_title)).setText(title);
    }
}
