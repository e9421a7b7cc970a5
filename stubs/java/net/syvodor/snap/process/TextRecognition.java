// Stand-in for the document-scanning SDK's text recognition entry (net.syvodor.snap.process),
// which no registry serves: a recognizer over a document (writing a searchable PDF) or over bare
// pages. DocumentTextRecognition and EmptyTextRecognition implement it.
package net.syvodor.snap.process;

import app.core.Document2;

import java.util.List;
import java.util.Set;

import net.syvodor.snap.entity.Language;
import net.syvodor.snap.entity.Page;

public interface TextRecognition {

    TextRecognizer withPDF(Document2 document, List<Page> pages, Set<Language> languages);

    TextRecognizer withoutPDF(List<Page> pages, Set<Language> languages);
}
