// Stand-in for the TPA mobile-security SDK's basket description
// (com.brarerix.msf.android.model.BasketDescription), which no registry serves: what a basket
// (an enrolment or a transaction to approve) is shown as, and in which language.
package app.core;

public final class BasketDescription {
    private final String title;
    private final String subtitle;
    private final String description;
    private final String details;
    private final String language;

    private BasketDescription(String title, String subtitle, String description, String details, String language) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.details = details;
        this.language = language;
    }

    public static BasketDescription create(String title, String subtitle, String description, String details, String language) {
        return new BasketDescription(title, subtitle, description, details, language);
    }
}
