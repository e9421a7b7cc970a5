package app.core;

import android.content.Context;
import android.content.res.Resources;

import com.brarerix.mobile.R;

/**
 * The terms and conditions a user accepts at registration: their text and version, read from the
 * app's resources. The accepted terms go to the backend encrypted with the session key
 * (RegistrationTermsConditionsKt.legacyEncrypt gives the Encrypted form); the backend names the
 * terms it expects by a Reference.
 */
public final class RegistrationTermsConditions extends TermsData.Terms {
    public static final Companion Companion = new Companion();

    public final Text content;
    public final Version version;

    public RegistrationTermsConditions(Text content, Version version) {
        this.content = content;
        this.version = version;
    }

    public static final class Companion {
        private Companion() {
        }

        public RegistrationTermsConditions fromResources(Context context, Resources resources) {
            return new RegistrationTermsConditions(new Text(resources.getString(R.string.registration_terms_text)),
                    new Version(resources.getString(R.string.registration_terms_version)));
        }
    }

    /** A source of the terms' text. */
    public interface TextSource {
        String text();
    }

    public static final class Text implements TextSource {
        public final String text;

        public Text(String text) {
            this.text = text;
        }

        @Override
        public String text() {
            return text;
        }
    }

    public static final class Version {
        public final String value;

        public Version(String value) {
            this.value = value;
        }
    }

    /** The terms' text and version, each encrypted with the session key and Base64 encoded. */
    public static final class Encrypted {
        public static final Companion Companion = new Companion();

        public final String text;
        public final String version;

        public Encrypted(String text, String version) {
            this.text = text;
            this.version = version;
        }

        public static final class Companion {
            private Companion() {
            }
        }
    }

    /** The terms the backend asks the user to accept, by their id. */
    public static final class Reference extends TermsData.Terms {
        public final String id;

        public Reference(String id) {
            this.id = id;
        }
    }
}
