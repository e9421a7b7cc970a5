/*
 * Fallback text recognition that ignores its document, pages and languages, so both the PDF and
 * non-PDF variants hand back a recognizer wrapping a fresh UnlicensedOcrPerformer.
 */
package app.core;

import java.util.List;
import java.util.Set;

import net.syvodor.snap.entity.Language;
import net.syvodor.snap.entity.Page;
import net.syvodor.snap.process.TextRecognition;
import net.syvodor.snap.process.TextRecognizer;

/**
 * The empty implementation of {@link TextRecognition}.
 */
public final class EmptyTextRecognition implements TextRecognition {
    @Override
    public TextRecognizer withPDF(Document2 document, List<Page> pages, Set<Language> languages) {
        // A new performer is built on every call rather than shared.
        return new TextRecognizer(new UnlicensedOcrPerformer());
    }

    @Override
    public TextRecognizer withoutPDF(List<Page> pages, Set<Language> languages) {
        return new TextRecognizer(new UnlicensedOcrPerformer());
    }
}
