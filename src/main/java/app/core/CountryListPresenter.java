package app.core;

/**
 * Presenter of the PIS country list (pis__country_list_fragment / pis__country_list_item): the rows
 * report the country the user picked.
 */
public interface CountryListPresenter {

    void onCountrySelected(Country2 country);
}
