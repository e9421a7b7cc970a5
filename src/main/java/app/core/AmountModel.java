package app.core;

/** An amount shown on a card (e.g. a loan's next payment). */
public class AmountModel {
    public Balance amount;
}
