package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The page the home screen shows (com.brarerix.mobile.home.Page), kept in HomeViewState and in the
 * saved state: the standard overview, an empty page (for a Route destination), a channel agreement,
 * one agreement, or a hub section. HomeStateKt.toPage maps each HomeDestination to one.
 */
public abstract class Page implements Parcelable {
    Page() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The overview of all agreements. */
    public static final class Standard extends Page {
        public static final Standard INSTANCE = new Standard();
        public static final Creator<Standard> CREATOR = singletonCreator(INSTANCE);

        private Standard() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    /** Nothing shown yet (the destination is a route the home screen forwards). */
    public static final class Empty extends Page {
        public static final Empty INSTANCE = new Empty();
        public static final Creator<Empty> CREATOR = singletonCreator(INSTANCE);

        private Empty() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    /** The overview of one channel agreement (subscription). */
    public static final class Channel extends Page {
        public static final Creator<Channel> CREATOR = new Creator<Channel>() {
            @Override
            public Channel createFromParcel(Parcel in) {
                return new Channel(in.readString());
            }

            @Override
            public Channel[] newArray(int size) {
                return new Channel[size];
            }
        };
        public final String agreementId;

        public Channel(String agreementId) {
            this.agreementId = agreementId;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(agreementId);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Channel && java.util.Objects.equals(((Channel) other).agreementId, agreementId);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(agreementId);
        }
    }

    /** The detail page of one agreement. */
    public static final class Agreement extends Page {
        public static final Creator<Agreement> CREATOR = new Creator<Agreement>() {
            @Override
            public Agreement createFromParcel(Parcel in) {
                return new Agreement(in.readString());
            }

            @Override
            public Agreement[] newArray(int size) {
                return new Agreement[size];
            }
        };
        public final String agreementId;

        public Agreement(String agreementId) {
            this.agreementId = agreementId;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(agreementId);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Agreement && java.util.Objects.equals(((Agreement) other).agreementId, agreementId);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(agreementId);
        }
    }

    /** A section of the hub, with the part of it to open. */
    public static final class Hub extends Page {
        public static final Creator<Hub> CREATOR = new Creator<Hub>() {
            @Override
            public Hub createFromParcel(Parcel in) {
                String section = in.readString();
                String arguments = in.readString();
                return new Hub(section, arguments == null ? null : HubSection.valueOf(arguments));
            }

            @Override
            public Hub[] newArray(int size) {
                return new Hub[size];
            }
        };
        public final String section;
        public final HubSection arguments;

        public Hub(String section, HubSection arguments) {
            this.section = section;
            this.arguments = arguments;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(section);
            dest.writeString(arguments == null ? null : arguments.name());
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Hub && java.util.Objects.equals(((Hub) other).section, section)
                    && ((Hub) other).arguments == arguments;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(section, arguments);
        }
    }

    static <T extends Page> Creator<T> singletonCreator(final T instance) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                return instance;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T[] newArray(int size) {
                return (T[]) java.lang.reflect.Array.newInstance(instance.getClass(), size);
            }
        };
    }
}
