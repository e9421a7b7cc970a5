package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where the home screen opens (orig. com.brarerix.mobile.home.DeepLinkDestination). HomeActivity
 * carries it in its intent under "homeDeepLinkDestination" (HomeStateKt.putDeepLinkDestination),
 * and HomeStateKt.toPage turns it into the page shown first.
 */
public interface HomeDestination extends Parcelable {

    /** The agreements overview. */
    final class Home extends Singleton {
        public static final Home INSTANCE = new Home();
        public static final Creator<Home> CREATOR = creator(INSTANCE);
    }

    /** The orders page. */
    final class Orders extends Singleton {
        public static final Orders INSTANCE = new Orders();
        public static final Creator<Orders> CREATOR = creator(INSTANCE);
    }

    /** The channel page of one agreement. */
    final class Channel extends WithAgreement {
        public static final Creator<Channel> CREATOR = new Creator<Channel>() {
            @Override public Channel createFromParcel(Parcel in) { return new Channel(in.readString()); }
            @Override public Channel[] newArray(int size) { return new Channel[size]; }
        };

        public Channel(String agreementId) {
            super(agreementId);
        }
    }

    /** The detail page of one agreement. */
    final class Agreement extends WithAgreement {
        public static final Creator<Agreement> CREATOR = new Creator<Agreement>() {
            @Override public Agreement createFromParcel(Parcel in) { return new Agreement(in.readString()); }
            @Override public Agreement[] newArray(int size) { return new Agreement[size]; }
        };

        public Agreement(String agreementId) {
            super(agreementId);
        }
    }

    /** The payments part of home, opened at one route. */
    final class Payments implements HomeDestination {
        public static final Creator<Payments> CREATOR = new Creator<Payments>() {
            @Override
            public Payments createFromParcel(Parcel in) {
                return new Payments((PaymentsRoute) in.readParcelable(PaymentsRoute.class.getClassLoader()));
            }

            @Override public Payments[] newArray(int size) { return new Payments[size]; }
        };

        public final PaymentsRoute route;

        public Payments(PaymentsRoute route) {
            this.route = route;
        }

        @Override public void writeToParcel(Parcel dest, int flags) { dest.writeParcelable(route, flags); }
        @Override public int describeContents() { return 0; }
    }

    /** A hub page (section, e.g. "YourDetails"), optionally opened at one of its parts. */
    final class HubNavigationParams implements HomeDestination {
        public static final Creator<HubNavigationParams> CREATOR = new Creator<HubNavigationParams>() {
            @Override
            public HubNavigationParams createFromParcel(Parcel in) {
                String section = in.readString();
                String arguments = in.readString();
                return new HubNavigationParams(section, arguments == null ? null : HubSection.valueOf(arguments));
            }

            @Override public HubNavigationParams[] newArray(int size) { return new HubNavigationParams[size]; }
        };

        public final String section;
        public final HubSection arguments;

        public HubNavigationParams(String section, HubSection arguments) {
            this.section = section;
            this.arguments = arguments;
        }

        /** Kotlin default-argument form: bit 1 of mask drops section, bit 2 drops arguments. */
        public HubNavigationParams(String section, HubSection arguments, int mask) {
            this((mask & 1) != 0 ? null : section, (mask & 2) != 0 ? null : arguments);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(section);
            dest.writeString(arguments == null ? null : arguments.name());
        }

        @Override public int describeContents() { return 0; }
    }

    /**
     * How home is entered when no page is asked for: by default, for the overview, back home, after
     * a re-login, or after the iDIN or basket-approval flow. toPage opens it on an empty page.
     */
    final class Route implements HomeDestination {
        public static final Route DEFAULT = new Route("DEFAULT");
        public static final Route OVERVIEW = new Route("OVERVIEW");
        public static final Route HOME = new Route("HOME");
        public static final Route RE_LOGIN = new Route("RE_LOGIN");
        public static final Route IDIN = new Route("IDIN");
        public static final Route BASKET_APPROVAL = new Route("BASKET_APPROVAL");
        public static final Creator<Route> CREATOR = new Creator<Route>() {
            @Override public Route createFromParcel(Parcel in) { return new Route(in.readString()); }
            @Override public Route[] newArray(int size) { return new Route[size]; }
        };

        public final String name;

        private Route(String name) {
            this.name = name;
        }

        @Override public boolean equals(Object other) { return other instanceof Route && ((Route) other).name.equals(name); }
        @Override public int hashCode() { return name.hashCode(); }
        @Override public String toString() { return name; }
        @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(name); }
        @Override public int describeContents() { return 0; }
    }

    /** Base of the destinations without data: one instance each, restored as that instance. */
    abstract class Singleton implements HomeDestination {
        static <T extends Singleton> Creator<T> creator(final T instance) {
            return new Creator<T>() {
                @Override public T createFromParcel(Parcel in) { return instance; }
                @SuppressWarnings("unchecked")
                @Override public T[] newArray(int size) { return (T[]) java.lang.reflect.Array.newInstance(instance.getClass(), size); }
            };
        }

        @Override public void writeToParcel(Parcel dest, int flags) { }
        @Override public int describeContents() { return 0; }
    }

    /** Base of the destinations that name one agreement. */
    abstract class WithAgreement implements HomeDestination {
        public final String agreementId;

        WithAgreement(String agreementId) {
            this.agreementId = agreementId;
        }

        @Override public boolean equals(Object other) {
            return other != null && other.getClass() == getClass() && java.util.Objects.equals(((WithAgreement) other).agreementId, agreementId);
        }
        @Override public int hashCode() { return java.util.Objects.hashCode(agreementId); }
        @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(agreementId); }
        @Override public int describeContents() { return 0; }
    }
}
