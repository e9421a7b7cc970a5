package app.core;

/** An account a basket's orders are paid from: its name, number and owner. */
public final class Account3 {
    public final String name;
    public final String number;
    public final String owner;

    public Account3(String name, String number, String owner) {
        this.name = name;
        this.number = number;
        this.owner = owner;
    }
}
