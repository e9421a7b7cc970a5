package app.core;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The android:text binding adapter under the name the app's bindings call it by: the library's
 * TextViewBindingAdapter (its setText leaves a view alone that already shows the same characters).
 */
public final class BindingAdapters3 extends TextViewBindingAdapter {
    private BindingAdapters3() {
    }
}
