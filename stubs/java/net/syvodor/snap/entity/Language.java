// Stand-in for the document scanner SDK (net.syvodor.snap), which no registry serves. OCR
// languages; this build has no OCR language data, so it offers none.
package net.syvodor.snap.entity;

import java.util.Collection;

public enum Language {
    ;

    private final String code;

    Language(String code) {
        this.code = code;
    }

    public static String[] languageCodes(Collection<Language> languages) {
        String[] codes = new String[languages.size()];
        int index = 0;
        for (Language language : languages) {
            codes[index++] = language.code;
        }
        return codes;
    }

    /** The ISO 639 code of the language, as the OCR data files are named. */
    public String getIsoCode() {
        return this.code;
    }
}
