package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brarerix.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The welcome flow's appointment screen (hosted by AppointmentActivity): says why the account
 * has to be opened at the bank for the AppointmentType in the arguments, opens the booking page
 * through openBrowser, and reports through data when the user is done.
 */
public final class AppointmentFragment extends Fragment {
    static final String ARG_APPOINTMENT_TYPE = "_AppointmentFragment__messageKey";

    /** Set by the host before the view is created. */
    public Factory factory;
    /** Opens a url outside the app; set by the host. */
    public Function1<? super String, Unit> openBrowser;

    private final MutableLiveData<Consumable<Unit>> done = new MutableLiveData<>();

    /** Emits once when the user closes the screen. */
    public final LiveData<Consumable<Unit>> getData() {
        return done;
    }

    private AppointmentType appointmentType() {
        Bundle arguments = getArguments();
        Object type = arguments != null ? arguments.getSerializable(ARG_APPOINTMENT_TYPE) : null;
        return type instanceof AppointmentType ? (AppointmentType) type : AppointmentType.OPEN_PERSONAL_ACCOUNT;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_appointment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean minor = appointmentType() == AppointmentType.OPEN_MINOR_ACCOUNT;
        ((TextView) view.findViewById(R.id.appointment_title)).setText(
                minor ? R.string.appointment_minor_title : R.string.appointment_personal_title);
        ((TextView) view.findViewById(R.id.appointment_body)).setText(
                minor ? R.string.appointment_minor_body : R.string.appointment_personal_body);
        view.findViewById(R.id.appointment_book_button).setOnClickListener(v -> {
            Function1<? super String, Unit> browser = openBrowser;
            if (browser != null) {
                browser.invoke(getString(R.string.appointment_url));
            }
        });
        view.findViewById(R.id.appointment_close_button).setOnClickListener(v -> done.setValue(new Consumable<>(Unit.INSTANCE)));
        if (savedInstanceState == null && factory != null) {
            factory.analytics.trackPage(R.string.appointment_analytics_page);
        }
    }

    /** What the screen needs from the host: analytics to track its page. */
    public static final class Factory {
        public final Analytics analytics;

        public Factory(Analytics analytics) {
            this.analytics = analytics;
        }
    }
}
