package app.core;

/**
 * A country of the PIS (payment initiation) country list: a row shows its name (pis__country_list_item,
 * ActionItemBinding2) and a click hands it to the CountryListPresenter.
 */
public final class Country2 {

    public final String name;

    public Country2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
