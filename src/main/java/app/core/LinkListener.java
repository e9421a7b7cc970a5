package app.core;

/**
 * oneapp.productshop ...productdetails.adapter.LinkListener: told when the user taps one of the link
 * rows that LinkViewsKt.addLinkViewsBelow adds under a product detail section.
 */
public interface LinkListener {
    void onLinkClick(Link link);
}
