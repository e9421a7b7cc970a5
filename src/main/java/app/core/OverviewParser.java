package app.core;

/** Reads the agreements backend's responses (see AgreementParser). */
public interface OverviewParser {

    Agreement parseAgreement(Response response);

    OverviewResponse parseOverview(Response response);

    OverviewResponse2 parseAdditionalData(Response response);
}
