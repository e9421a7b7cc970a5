package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarerix.mobile.R;

/**
 * The onboarding error step for a FlowException (a backend error of the onboarding flow, see
 * ParsedStateMatchRule): tracks the general error event and shows the error with a close button
 * that asks to leave the flow. Shows the CROSS shape like the other error steps.
 */
public class FlowErrorFragment extends BaseFlowFragment {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        OnboardingAnalytics analytics = AppComponent.instance.analytics();
        analytics.trackOnboardingErrorPage();
        analytics.trackOnboardingErrorGeneralEvent();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_flow_error, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        view.findViewById(R.id.flow_error_close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCloseFlowDialog();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        super.navigationListener.setMode(ShapeMode.CROSS);
    }
}
