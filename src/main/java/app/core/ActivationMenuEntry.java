package app.core;

/**
 * One entry of the app-activation menu, bound as activation_menu_dialog's presenter variable
 * (ItemLayoutBinding.item): the presenter its taps go to.
 */
public final class ActivationMenuEntry {
    public final ItemPresenter presenter;

    public ActivationMenuEntry(ItemPresenter presenter) {
        this.presenter = presenter;
    }
}
