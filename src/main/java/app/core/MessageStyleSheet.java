/*
 * Builds the CSS for message bodies from three color strings given by the caller.
 * getMessageStyleSheet inserts the colors into the body, h2 and link rules, declares two font
 * faces with relative file paths, and appends fixed table styles. The values are inserted
 * verbatim, with no escaping, so any CSS color text works.
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/inbox/internal/feature/detail/web/MessageStyleSheet;", "", "", "bodyColor", "textColor", "linkColor", "getMessageStyleSheet", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", "tableStyles", "Ljava/lang/String;", "<init>", "()V", "oneapp.inbox.inbox"}, d1 = "")
public final class MessageStyleSheet {
    // Singleton instance; the method is static, so callers don't need it.
    public static final MessageStyleSheet INSTANCE = new MessageStyleSheet();

    // Fixed rules for tables and two utility classes. They contain no placeholders and are
    // appended after the color-dependent rules.
    private static final String tableStyles = "table {\n  margin: 0 0 24px;\n  white-space: normal;\n}\n\n.table thead th {\n  color: #ff6200;\n  text-align: left;\n}\n\n.table td {\n  font-family: BrandSans, arial, helvetica, sans-serif;\n  -webkit-font-smoothing: antialiased;\n  -moz-osx-font-smoothing: grayscale;\n\n  font-size: 14px;\n  line-height: 20px;\n  font-weight: normal;\n\n  text-align: left;\n}\n\ntable td:first-child,\ntable thead th:first-child {\n  padding-left: 0;\n}\n\n.font-size-xxs,\n.table td.font-size-xxs {\n  font-family: BrandSans, arial, helvetica, sans-serif;\n  -webkit-font-smoothing: antialiased;\n  -moz-osx-font-smoothing: grayscale;\n\n  font-size: 12px;\n  line-height: 16px;\n  font-weight: normal;\n}\n\n.l-pt-3 {\n  padding-top: 24px !important;\n}";

    private MessageStyleSheet() {
    }

    // Every argument must be non-null. textColor sets both the body and h2 colors. For example,
    // bodyColor "#ffffff" produces "background-color:" followed by spaces, "#ffffff", more spaces
    // and ";", which CSS accepts. The font URLs resolve against the document's base URL.
    public static String getMessageStyleSheet(String bodyColor, String textColor, String linkColor) {
        Intrinsics.checkParameterIsNotNull(bodyColor, "bodyColor");
        Intrinsics.checkParameterIsNotNull(textColor, "textColor");
        Intrinsics.checkParameterIsNotNull(linkColor, "linkColor");
        // trimIndent drops the blank first and last lines. It takes the smallest indent of the
        // non-blank lines and strips it from every line. tableStyles brings in lines such as "}"
        // with no indent, so that smallest indent is 0 and the other lines keep their leading
        // spaces.
        return StringsKt.trimIndent("\n        body { \n                        background-color:        " + bodyColor + "        ; \n                        color:        " + textColor + "        ; \n                        font-size: 11pt; \n                        font-family: 'BrandSans'; \n                        line-height: 120%; \n                        margin: 0pt; \n                        padding-top: 10pt; \n                        padding-right: 8pt;\n                    }\n                    @font-face { font-family: 'BrandSans'; src: url('font/tpa__ingme_regular.ttf'); }\n                    @font-face { font-family: 'BrandSansBold'; src: url('font/tpa__ingme_bold.ttf'); }\n                    h1 { line-height: 1.4em; }\n                    h2 { color:         " + textColor + "        ; font-size: 11pt; font-family: 'BrandSansBold'; 120%; margin-bottom: 4pt;}\n                    a { color:        " + linkColor + "        ; }\n                    p,ul { margin: 0; }\n                    p { line-height: 1.3; }\n                    ul { padding-left: 15pt; list-style-position: outside; line-height: 1.3;}\n                    p+ul { margin-top: 0.5pt; }\n                    p+p,ul+p { margin-top: 8pt; }\n                    \n                    " + tableStyles + "\n    ");
    }
}
