package app.core;

/** The user's display settings for one agreement (alias, visibility, order), with the agreement's details. */
public final class AgreementPreference {
    public final String id;
    public final String group;
    public String displayAlias;
    public final boolean visible;
    public final String iconId;
    public final String categoryId;
    public final int sequenceNumber;
    public final String productName;
    public final String type;
    public final String holderName;
    public final boolean editable;
    public final AccountNumber accountNumber;
    public final MoneyAmount balance;
    public final AgreementTarget target;
    public final String agreementType;
    public final String identifierType;

    public AgreementPreference(String id, String group, String displayAlias, boolean visible, String iconId, String categoryId,
                               int sequenceNumber, String productName, String type, String holderName, boolean editable,
                               AccountNumber accountNumber, MoneyAmount balance, AgreementTarget target, String agreementType,
                               String identifierType) {
        this.id = id;
        this.group = group;
        this.displayAlias = displayAlias;
        this.visible = visible;
        this.iconId = iconId;
        this.categoryId = categoryId;
        this.sequenceNumber = sequenceNumber;
        this.productName = productName;
        this.type = type;
        this.holderName = holderName;
        this.editable = editable;
        this.accountNumber = accountNumber;
        this.balance = balance;
        this.target = target;
        this.agreementType = agreementType;
        this.identifierType = identifierType;
    }

    /** Without a savings target. */
    public AgreementPreference(String id, String group, String displayAlias, boolean visible, String iconId, String categoryId,
                               int sequenceNumber, String productName, String type, String holderName, boolean editable,
                               AccountNumber accountNumber, MoneyAmount balance, String agreementType, String identifierType) {
        this(id, group, displayAlias, visible, iconId, categoryId, sequenceNumber, productName, type, holderName, editable,
                accountNumber, balance, null, agreementType, identifierType);
    }

    public boolean isEditable() {
        return editable;
    }

    /** The same preference at another place in the list. */
    public static AgreementPreference withPosition(AgreementPreference p, int sequenceNumber) {
        return new AgreementPreference(p.id, p.group, p.displayAlias, p.visible, p.iconId, p.categoryId, sequenceNumber,
                p.productName, p.type, p.holderName, p.editable, p.accountNumber, p.balance, p.target, p.agreementType,
                p.identifierType);
    }
}
