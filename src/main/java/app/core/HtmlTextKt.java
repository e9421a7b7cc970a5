/*
 * Turns an HTML string into styled text, first rewriting list items into custom LIST and LISTN
 * tags and numbering each ordered-list item, then parsing with Android's Html and the caller's tag
 * handler, which has to understand those tags.
 */
package app.core;

import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class HtmlTextKt {
    public static final CharSequence processHtml(String $this$processHtml, Html.TagHandler tagHandler) {
        Spanned spannedFromHtml;
        Intrinsics.checkNotNullParameter($this$processHtml, "$this$processHtml");
        Intrinsics.checkNotNullParameter(tagHandler, "tagHandler");
        // Replace list item tags with custom tags handled by the tag handler
        String textWithList = StringsKt.replace(StringsKt.replace($this$processHtml, "<li>", "<LIST>", false), "</li>", "</LIST>", false);
        // Drop line breaks so that each ordered list is matched as a whole
        String textWithListN = StringsKt.replace(textWithList, "\n", "", false);
        // The iterator walks the text as it was before any list was rewritten; the lazy pattern
        // stops at the first closing ol tag, and its dot does not cross line breaks.
        Iterator<MatchResult> matches = new Regex("<ol>.*?</ol>").findAll(textWithListN, 0).iterator();
        while (matches.hasNext()) {
            MatchResult matchResult = matches.next();
            String ol = matchResult.getValue();
            // Number the items of the ordered list
            Iterable $this$mapIndexed$iv = StringsKt.split(matchResult.getValue(), new String[]{"</LIST>"}, false, 0);
            Iterable $this$mapIndexedTo$iv$iv = $this$mapIndexed$iv;
            Collection destination$iv$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$mapIndexed$iv, 10));
            Iterator<Object> it = $this$mapIndexedTo$iv$iv.iterator();
            int index$iv$iv = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int index = index$iv$iv + 1;
                if (index$iv$iv >= 0) {
                    String it2 = (String) next;
                    // Numbering starts at 1, so the example becomes "<ol><LISTN>1. a", "<LISTN>2.
                    // b" and "</ol>", the tail having no LIST tag to replace.
                    destination$iv$iv$iv.add(StringsKt.replace(it2, "<LIST>", "<LISTN>" + index + ". ", false));
                    index$iv$iv = index;
                } else {
                    CollectionsKt.throwIndexOverflow();
                }
            }
            // Joining with the closing LISTN tag restores each item's end; every identical copy of
            // this list is replaced at once.
            textWithListN = StringsKt.replace(textWithListN, ol, CollectionsKt.joinToString((List) destination$iv$iv$iv, "</LISTN>", "", "", -1, "...", null), false);
        }
        // API 24 and later need the overload with flags, here 0; both branches pass the caller's
        // tag handler.
        if (Build.VERSION.SDK_INT >= 24) {
            spannedFromHtml = Html.fromHtml(textWithListN, 0, null, tagHandler);
        } else {
            spannedFromHtml = Html.fromHtml(textWithListN, null, tagHandler);
        }
        return new SpannableStringBuilder(spannedFromHtml);
    }
}
