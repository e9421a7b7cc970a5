/*
 * Runs a bootstrap preparation step when the user taps the primary button, then tells the section
 * fragment tagged SectionTag to continue or cancel. onInit builds the loader helper, and each
 * button click passes it to initLoader with id 1. Successful data posts onContinue to the main
 * looper. An error result shows a non-cancelable error dialog whose negative action calls
 * onCancel.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.brarerix.mobile.module.onboarding.R;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Loads the store product terms before the flow continues.
 */
public final class StoreTermsFragment extends BaseFlowFragment {
	interface StoreTermsListener {
		void onContinue();
		void onCancel();
	}

	/**
	 * Built in onInit and null before then; it is passed to initLoader on every button click.
	 */
	@Nullable
	private ActivityLoaderHelper<BaseModel> storeProductTermsLoader;
	@Override public final void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppComponent.instance.analytics().trackOnboardingTermsAndConditionsPage();
	}

	@Override
	public final View onCreateView(@Nonnull final LayoutInflater inflater, final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_store_terms, container, false);
	}

	@Override public final void onViewCreated(@Nonnull View view, @Nullable Bundle bundle) {
		Button startButton = (Button) view.findViewById(R.id.primary_button);
		startButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// initLoader with an id that already has a loader reuses that loader, so repeated
				// taps do not create a second preparation loader.
				getLoaderManager().initLoader(1, null, storeProductTermsLoader);
			}
		});
	}

	@Override public final void onInit() {
		storeProductTermsLoader = new ActivityLoaderHelper<BaseModel>(navigationListener, new ActivityLoaderHelper.FullCallback<BaseModel>() {
			@Override public BaseModel create(Activity activity) {
				return AppComponent.instance.services().prepareBootstrap(activity);
			}

			// The data argument is not read; every result delivered here leads to the same error
			// dialog.
			@Override public void onResult(BaseModel data) {
				DialogSpec builder = new ConfirmDialogBuilder().setCancelable2(false)
						.setTitle(getString(R.string.error_dialog_title)).setMessage(getString(R.string.error_dialog_message))
						.setPositiveText(getString(R.string.error_dialog_button))
						.setNegativeAction(new Runnable() {
							@Override public void run() {
								BaseFlowFragment fragment =
										(BaseFlowFragment) Objects.requireNonNull(getFragmentManager()).findFragmentByTag("SectionTag");
								Objects.requireNonNull(fragment);
								((StoreTermsListener) fragment).onCancel();
							}
						});
				builder.show(getFragmentManager(), "dialog");
			}

			@Override public void onData(final BaseModel data) {
				BaseFlowFragment fragment = (BaseFlowFragment) Objects.requireNonNull(getFragmentManager()).findFragmentByTag("SectionTag");
                Objects.requireNonNull(fragment);
				final StoreTermsListener listener = (StoreTermsListener) fragment;
				// The continue call is posted to the main looper instead of being made inline, so
				// the section's navigation runs after the current loader callback has returned.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override public void run() {
						listener.onContinue();
					}
				});
			}
		});
		storeProductTermsLoader.showProgress = true;
	}
}
