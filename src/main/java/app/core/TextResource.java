package app.core;

import kotlin.Metadata;

/** Sealed base of the text resources: a string text or a plural text. */
@Metadata(
    mv = {1, 4, 2},
    d2 = {"Loneapp/basketapproval/basket/internal/view/TextResource;", "", "<init>", "()V", "Loneapp/basketapproval/basket/internal/view/StringText;", "Loneapp/basketapproval/basket/internal/view/PluralText;", "basket-approval_release"},
    d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b0\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u0082\u0001\u0002\u0004\u0005\u00a8\u0006\u0006"
)
public abstract class TextResource {
    private TextResource() {}

    /** Constructor used by the subclasses. */
    public TextResource(byte marker) {
        // The marker value is ignored; only the private constructor runs.
        this();
    }
}
