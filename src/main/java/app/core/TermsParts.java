package app.core;

/** The two parts that qualify a price of the terms summary (FormattedTerms). */
final class TermsParts {

    final String first;
    final String second;

    TermsParts(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
