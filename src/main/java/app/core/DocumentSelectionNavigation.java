package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * Navigation inside the document selection screen: open the chosen document's scan, or show the
 * other group of documents. The screen's fragment observes destination.
 */
public final class DocumentSelectionNavigation {

    public final MutableLiveData<Consumable<Destination>> destination = new MutableLiveData<>();

    /** Where the document selection goes next. */
    public abstract static class Destination {
        private Destination() {
        }

        /** Go on with the chosen document. */
        public static final class OpenDocument extends Destination {
            public final Document document;

            public OpenDocument(Document document) {
                this.document = document;
            }
        }

        /** Show the documents of the given group. */
        public static final class ShowGroup extends Destination {
            public final DocumentGroup documentGroup;

            public ShowGroup(DocumentGroup documentGroup) {
                this.documentGroup = documentGroup;
            }
        }
    }
}
