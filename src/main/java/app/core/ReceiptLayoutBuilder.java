package app.core;

import com.brarerix.mobile.INGApplication;

/**
 * Used by subclasses to build receipt layouts.
 *
 */
public abstract class ReceiptLayoutBuilder {

    /**
     * Subclasses should implement a build method to create the list of static text.
     *
     * @param application Application reference
     * @param account Account reference
     * @param transaction Transaction
     * @return Preview layout
     */
    public abstract PdfLayout buildLayout(INGApplication application,
                                          Account account,
                                          Transaction4 transaction);
}
