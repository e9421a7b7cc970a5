/*
 * Loads an address lookup for the stored personal details and shows the result as a name line and
 * an identity line. onInit builds the loader helper, and onViewCreated starts it with id 1 after
 * hiding all content, so onInit must run before the view is created. A successful load stores the
 * result, fills both texts and reveals the content. An error result shows one of two
 * non-cancelable dialogs, chosen by the exception type. The primary button forwards the loaded
 * details to the section fragment tagged SectionTag, and the help link asks that section to retry.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brarerix.mobile.module.onboarding.R;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ProductInfoFragment extends BaseFlowFragment {
	/**
	 * Implemented by the section fragment under SectionTag; onProductLoaded receives the loaded
	 * details, and onRetry is called from the help link and from both error dialogs.
	 */
	interface ProductInfoListener {
		void onProductLoaded(PersonalDetails info);
		void onRetry();
	}

	TextView amountText;
	TextView feeText;
	private View infoView;
	private Button retryButton;
	private TextView helpLink;
	private ActivityLoaderHelper<ProductLoadResult> loader;
	/**
	 * Set by onData; stays null until a load delivers data, and may still be null afterwards if
	 * the load returned null.
	 */
	ProductLoadResult result;

	@Override
	public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_product_info, container, false);
	}

	@Override public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
		infoView = view.findViewById(R.id.title);
		amountText = (TextView) view.findViewById(R.id.amount_text);
		feeText = (TextView) view.findViewById(R.id.fee_text);
		retryButton = (Button) view.findViewById(R.id.primary_button);
		retryButton.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {
				// Clicks made before onData has stored a result do nothing.
				if (result != null) {
					BaseFlowFragment fragment = (BaseFlowFragment) Objects.requireNonNull(getFragmentManager()).findFragmentByTag("SectionTag");
                    Objects.requireNonNull(fragment);
					((ProductInfoListener) fragment).onProductLoaded(result.details);
				}
			}
		});
		helpLink = (TextView) view.findViewById(R.id.help_link);
		helpLink.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {
				BaseFlowFragment fragment = (BaseFlowFragment) Objects.requireNonNull(getFragmentManager()).findFragmentByTag("SectionTag");
                Objects.requireNonNull(fragment);
				((ProductInfoListener) fragment).onRetry();
			}
		});
		// Content stays hidden until onData or onResult makes it visible, so empty text views are
		// not shown while loading.
		setContentVisibility(View.INVISIBLE);
		// Loader id 1 in this fragment's loader manager; the helper passed here is built in onInit
		// and must already exist.
		getLoaderManager().initLoader(1, null, loader);
	}

	@Override public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppComponent.instance.analytics().trackOnboardingCheckAddressPage();
	}

	/**
	 * Applies one visibility value to the title, both texts, the primary button and the help link
	 * together.
	 */
	final void setContentVisibility(int visibility) {
		infoView.setVisibility(visibility);
		amountText.setVisibility(visibility);
		feeText.setVisibility(visibility);
		retryButton.setVisibility(visibility);
		helpLink.setVisibility(visibility);
	}

	@Override public final void onInit() {
		loader = new ActivityLoaderHelper<ProductLoadResult>(navigationListener, new ActivityLoaderHelper.FullCallback<ProductLoadResult>() {

			@Override public ProductLoadResult create(Activity activity) {
				ModelSource model = AppComponent.instance.modelSource();
				PersonalDetails details = model.getUserProfile().profileInfo.details;
				// Runs in the helper's create step, looking up the address for the details stored
				// in the profile with the activity the helper supplies.
				ProductLoadResult result = model.lookupAddress(activity, details);
				return result;
			}

			@Override public void onData(ProductLoadResult result) {
				ProductInfoFragment.this.result = result;
				PersonalDetails personalData = null;
				if (ProductInfoFragment.this.result != null && ProductInfoFragment.this.result.details != null) {
					personalData = ProductInfoFragment.this.result.details;
					// Overwrites the returned postal code with the one held in the profile, so the
					// details later passed to onProductLoaded carry the profile's code.
					personalData.postalCode = AppComponent.instance.modelSource().getUserProfile().profileInfo.details.postalCode;
				}
				// When the result or its details is null, the texts keep their previous content,
				// but the content is still made visible below.
				if (personalData != null) {
					amountText.setText(ProfileTextFormatter.formatNameLine(personalData).toString());
					feeText.setText(ProfileTextFormatter.formatIdentityLine(personalData).toString());
				}
				setContentVisibility(View.VISIBLE);
			}

			@Override public void onResult(final ProductLoadResult result) {
				// Content is revealed before any dialog, so the screen behind it is not left
				// blank.
				setContentVisibility(View.VISIBLE);
				// ServiceUnavailableException offers help (positive, logged to analytics) or a
				// retry through the section (negative). AuthFailureException offers a retry
				// through its negative action only. Any other error shows no dialog.
				if (result.error instanceof ServiceUnavailableException) {
					DialogSpec builder = new ConfirmDialogBuilder().setCancelable2(false)
							.setTitle(getString(R.string.product_unavailable_title))
							.setMessage(getString(R.string.product_unavailable_message))
							.setPositiveText(getString(R.string.product_unavailable_positive))
							.setNegativeAction(new Runnable() {
								@Override public void run() {
									BaseFlowFragment fragment =
											(BaseFlowFragment) Objects.requireNonNull(getFragmentManager()).findFragmentByTag("SectionTag");
                                    Objects.requireNonNull(fragment);
									((ProductInfoListener) fragment).onRetry();
								}
							}).setNegativeText(getString(R.string.product_unavailable_negative)).setPositiveAction(new Runnable() {
								@Override public void run() {
									AppComponent.instance.analytics().trackOnboardingErrorNoAddressEvent();
									SupportLauncher.openHelp(getActivity());
								}
							});
					builder.show(getFragmentManager(), "dialogTag");
				} else if (result.error instanceof AuthFailureException) {
					DialogSpec builder = new ConfirmDialogBuilder().setCancelable2(false)
							.setTitle(getString(R.string.error_dialog_title)).setMessage(getString(R.string.error_dialog_message))
							.setPositiveText(getString(R.string.error_dialog_button)).setNegativeAction(new Runnable() {
								@Override public void run() {
									BaseFlowFragment fragment =
											(BaseFlowFragment) Objects.requireNonNull(getFragmentManager()).findFragmentByTag("SectionTag");
                                    Objects.requireNonNull(fragment);
									((ProductInfoListener) fragment).onRetry();
								}
							});
					builder.show(getFragmentManager(), "dialogTag");
				}
			}
		});
		// Set right after construction, before onViewCreated hands the helper to the loader
		// manager.
		loader.showProgress = true;
	}
}
