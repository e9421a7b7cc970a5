package app.core;

/**
 * View side of the account picker (AccountPickerViewModel), shared by the view model and its
 * presenter; the picking itself happens in AccountPickerDialogFragment.
 */
public final class AccountPickerView {
}
