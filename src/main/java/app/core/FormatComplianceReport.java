/*
 * Collects comments under a title and renders them through toString as a text block. The block has
 * a header line, then each comment tab-indented and numbered from 1 (or a single no-comments
 * line), then a blank line. The constructor is private, and createIgnored is the only factory
 * here.
 */
package app.core;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Prints format compliance comments as a numbered report.
 */
public class FormatComplianceReport {

    private static final Logger logger = Logger.getLogger(FormatComplianceReport.class.getName());
    
    private final boolean verbose;
    private final String title;
    private final List<String> comments = new ArrayList<>();

    private void writeReport(PrintWriter writer) {
        writer.println("Format Compliance: " + title);
        if (comments.isEmpty()) {
            writer.println("\tNo comments.");
        } else {
            // Numbering is the list index plus one, so comments "a" and "b" print as a tab then
            // "1: a", and a tab then "2: b".
            for (int i = 0; i < comments.size(); i++) {
                writer.println("\t" + (i + 1) + ": " + comments.get(i));
            }
        }
        writer.println("");
        // Flushing makes sure every line has reached the StringWriter before toString reads its
        // buffer.
        writer.flush();
    }

    /**
     * Creates a report titled "ignore".
     */
    public static FormatComplianceReport createIgnored() {
        return new FormatComplianceReport("ignore");
    }

    @Override
    public String toString() {
        StringWriter sw = new StringWriter();
        writeReport(new PrintWriter(sw));
        return sw.getBuffer().toString();
    }

    private FormatComplianceReport(String title) {
        this.title = title;
        this.verbose = false;
    }
}
