/*
 * Gives read access to the five collaborators a money-transfer form uses, each through its own
 * getter.
 */
package app.core;

public interface FormDependencies {

    MoneyTransferServiceHolder getFormValidator();

    ChallengeItemsProvider getFormBehavior();

    MoneyTransferDataAdapter getFormCreator();

    ResponseParser7 getDataPreparer();

    LegacyMarker getLegacyMarker();
}
