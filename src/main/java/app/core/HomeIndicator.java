package app.core;

/** oneapp.productshop.feature.controller.HomeIndicator: the navigation icon a product shop toolbar shows. */
public enum HomeIndicator {
    None,
    Back,
    Close
}
