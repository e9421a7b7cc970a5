/*
 * Holds two fixed lists of identity document kinds and maps view ids to document kinds. The lists
 * are built once when the class loads, and the same instances are returned on every call.
 */
package app.core;

import com.drabevik.identification.nfc.R;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityDocumentTypes {
    private static final List<Document> additionalDocuments;
    private static final List<Document> defaultDocuments;

    static {
        Document[] documentArr = {Document.IDCARD, Document.PASSPORT};
        Intrinsics.checkNotNullParameter(documentArr, "elements");
        Intrinsics.checkNotNullParameter(documentArr, "$this$asList");
        // Arrays.asList gives a fixed-size list backed by the array, so callers cannot add or
        // remove entries.
        List<Document> documentList = Arrays.asList(documentArr);
        Intrinsics.checkNotNullExpressionValue(documentList, "ArraysUtilJVM.asList(this)");
        defaultDocuments = documentList;
        Document[] documentArr2 = {Document.RESIDENCE, Document.WDOCUMENT};
        Intrinsics.checkNotNullParameter(documentArr2, "elements");
        Intrinsics.checkNotNullParameter(documentArr2, "$this$asList");
        List<Document> documentList2 = Arrays.asList(documentArr2);
        Intrinsics.checkNotNullExpressionValue(documentList2, "ArraysUtilJVM.asList(this)");
        additionalDocuments = documentList2;
    }

    public static final List<Document> getAdditionalDocuments() {
        return additionalDocuments;
    }

    /**
     * Compares the id against four view ids in turn and returns the matching kind; any other id
     * throws IllegalStateException with a message that ends with the id.
     */
    public static final Document idToDocument(int i) {
        if (i == R.id.document_idcard) {
            return Document.IDCARD;
        }
        if (i == R.id.document_passport) {
            return Document.PASSPORT;
        }
        if (i == R.id.document_residence) {
            return Document.RESIDENCE;
        }
        if (i == R.id.document_wdocument) {
            return Document.WDOCUMENT;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("There is no type associated with id : ");
        sb.append(i);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Identity card then passport; the additional list holds RESIDENCE then WDOCUMENT.
     */
    public static final List<Document> getDefaultDocuments() {
        return defaultDocuments;
    }
}
