// Stands in for androidx.databinding:databinding-runtime, which no registry serves.
// (The data binding compiler generates this interface with one getter per instance binding
// adapter; the app declares none, so it has no members.)
package androidx.databinding;

/** Passed to every generated binding; carries the app's instance binding adapters. */
public interface DataBindingComponent {
}
