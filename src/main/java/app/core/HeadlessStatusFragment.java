/*
 * Fetches the onboarding status, then either reports completion or fetches customer data and
 * navigates onward. show replaces the container with a new instance that carries the listener and
 * the force flag. onResume starts loader 0 for the status, and its result may chain to loader 1,
 * the dataLoader built in onInit. Each loader is destroyed in its own onData, so a later restart
 * runs it anew.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.brarerix.mobile.module.onboarding.R;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class HeadlessStatusFragment extends BaseFlowFragment {
    public static void show(FragmentActivity activity, FinishListener listener, boolean force) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        HeadlessStatusFragment fragment = new HeadlessStatusFragment();
        fragment.setArguments(new Bundle());
        // listener and forceRefresh are kept in fields rather than in the arguments Bundle.
        // setRetainInstance in onCreate keeps this instance, and so these fields, across activity
        // recreation.
        fragment.listener = listener;
        fragment.forceRefresh = force;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int containerId = R.id.container;
        // A zero container id is rejected with IllegalArgumentException before anything is
        // committed.
        if (containerId != 0) {
            transaction.replace(containerId, fragment, "headlessStatusRetrievalFragment");
            transaction.commit();
            return;
        }
        throw new IllegalArgumentException("Must use non-zero containerViewId");
    }

    private ActivityLoaderHelper<DocumentRequest> statusLoader;
    FinishListener listener;
    ActivityLoaderHelper<BaseModel> dataLoader;
    private boolean forceRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        ExpirableToken sessionToken = SessionHolder3.getInstance().token;
        // Nothing is loaded unless the session token exists and is valid at the current time. With
        // an expired session the fragment stays idle and the listener is never called.
        if (sessionToken != null && sessionToken.isValidAt(System.currentTimeMillis())) {
            final HeadlessStatusFragment v = this;
            statusLoader = new ActivityLoaderHelper<>(navigationListener, new ActivityLoaderHelper.FullCallback() {
                @Override
                public Object create(Activity activity) {
                    return AppComponent.instance.modelSource().load(activity);
                }

                @Override
                public void onResult(Object activityCallback) {
                    v.getLoaderManager().destroyLoader(0);
                    throw new IllegalStateException("Should never be invoked because of automatic error handling");
                }

                @Override
                public void onData(Object data) {
                    v.getLoaderManager().destroyLoader(0);
                    if (AppComponent.instance.modelSource().getStatus().flags.fetchCustomerData) {
                        // The restart of loader 1 is posted to the main looper instead of run
                        // inline, so it happens after this loader callback has returned.
                        // dataLoader must already have been built by onInit by then.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                v.getLoaderManager().restartLoader(1, null, v.dataLoader);
                            }
                        });
                    } else if (v.listener != null) {
                        v.listener.onFinished();
                    }
                }
            });
            statusLoader.redirectOnLoad = true;
            // showProgress is turned on only for a forced refresh; otherwise it keeps the helper's
            // default.
            if (forceRefresh) {
                statusLoader.showProgress = true;
            }
            getLoaderManager().restartLoader(0, null, statusLoader);
        }
    }

    @Override
    public final void onInit() {
        final HeadlessStatusFragment v = this;
        dataLoader = new ActivityLoaderHelper<>(navigationListener, new ActivityLoaderHelper.FullCallback() {
            @Override
            public Object create(Activity activity) {
                return AppComponent.instance.modelSource().requestCustomerData(activity);
            }

            @Override
            public void onResult(Object activityCallback) {
                v.getLoaderManager().destroyLoader(1);
                throw new IllegalStateException("Should never be invoked because of automatic error handling");
            }

            @Override
            public void onData(Object data) {
                v.getLoaderManager().destroyLoader(1);

                // Once the customer data arrives, ActivityNavigator chooses the next screen from
                // the static component, using the app's navigation factory.
                new ActivityNavigator(v.getActivity(), v, AppComponent.instance.navigation().navigationFactory())
                        .navigateToActivity(BaseFlowFragment.getComponent());
            }
        });
        dataLoader.redirectOnLoad = true;
    }

    public interface FinishListener {
        public void onFinished();
    }


}
