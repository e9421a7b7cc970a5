package app.core;

/** Categories of an agreement icon (savings goals, cards), named by their icon id. */
public enum AgreementCategoryCode {
    AflossenSchuld,
    Algemeen,
    Anders,
    Auto,
    BTWAfdracht,
    Bruiloft,
    CreditCard,
    Elektronica,
    Feestje,
    FietsMotor,
    Hobby,
    HuisKopen,
    Investeringen,
    Kleding,
    Kleinkind,
    Leeuw,
    Onvoorzien,
    OpbouwVermogen,
    Pensioen,
    PlatinumCard,
    Salaris,
    Speelgoed,
    Studie,
    Tegenvallers,
    Vakantie,
    Verbouwing,
    VoorLater,
    Ziektekosten;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The category named by the id, or null for an unknown or null id. */
        public final AgreementCategoryCode fromId(String id) {
            for (AgreementCategoryCode code : values()) {
                if (code.name().equals(id)) {
                    return code;
                }
            }
            return null;
        }
    }
}
