package app.core;

/** Configuration of the "add to address book" check box of a money transfer form. */
public final class AddressBookSpec {
    public final String label;
    public final boolean checked;

    public AddressBookSpec(String label, boolean checked) {
        this.label = label;
        this.checked = checked;
    }
}
