/*
 * Shows a terms summary with a price line plus contact, mobile-banking, FAQ and continue actions.
 * Each resume hides the content, then either shows a zero price at once for student profiles or
 * starts the loader (id 0) built in onInit. The loader's callbacks format the price and reveal the
 * content. Mobile banking and continue are forwarded to the section fragment tagged SectionTag
 * through TermsActionListener; email and phone open a configured URI through a helper, and FAQ
 * opens support directly.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brarerix.mobile.module.onboarding.R;

import java.util.Date;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Fragment to review terms summary.
 * <p>
 * Shows the loaded price, formatted with its parts when present.
 */
public class TermsSummaryFragment extends BaseFlowFragment {
	interface TermsActionListener {
		void onShowMobileBanking();
		void onShowSummary();
	}

	private View contentView;
	private TextView priceText;
	/**
	 * Built in onInit; onResume passes it to initLoader, so onInit must run before the first
	 * resume of a profile that is not a student.
	 */
	@Nullable private ActivityLoaderHelper<DateValue> termsLoader;

	/**
	 * Every mode selection opens the close-flow dialog and is reported as handled, whatever the
	 * allowed flag says.
	 */
	@Override public final boolean onModeSelected(ShapeMode mode, boolean allowed) {
		showCloseFlowDialog();
		return true;
	}

	@Override public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppComponent.instance.analytics().trackOnboardingApproveTermsAndConditionsPage();
	}

	@Override
	public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_terms_summary, container, false);
	}

	@Override public void onResume() {
		super.onResume();
		contentView.setVisibility(View.INVISIBLE);
		navigationListener.setMode(ShapeMode.CROSS);
		// Students get the account free of charge, so their summary shows the zero price.
		Boolean showIntro = AppComponent.instance.modelSource().getUserProfile().customerFlags.student;
		if (showIntro != null && showIntro) {
			priceText.setText(String.format(getResources().getString(R.string.price), "\u20AC 0,-"));
			contentView.setVisibility(View.VISIBLE);
		} else {
			// Later resumes reuse the loader registered under id 0 rather than creating a new one.
			getLoaderManager().initLoader(0, null, termsLoader);
		}
	}

	@Override public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
		contentView = view.findViewById(R.id.content);
		priceText = (TextView) view.findViewById(R.id.price_text);

		View emailView = view.findViewById(R.id.email_view);
		View phoneView = view.findViewById(R.id.phone_view);
		View mobileView = view.findViewById(R.id.mobile_banking_view);
		View faqView = view.findViewById(R.id.faq_view);
		Button transactionButton = (Button) view.findViewById(R.id.primary_button);

		emailView.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				Context context = getActivity();
				TextViewHelper.openUrlOrCopy(context, getString(com.brarerix.mobile.R.string.onboarding_contact_email_uri), context
						.getResources().getString(R.string.contact_chooser_title));
			}
		});

		phoneView.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				Context context = getActivity();
				TextViewHelper.openUrlOrCopy(context, getString(com.brarerix.mobile.R.string.onboarding_contact_phone_uri), context
						.getResources().getString(R.string.contact_chooser_title));
			}
		});

		mobileView.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {
				BaseFlowFragment fragment = (BaseFlowFragment) Objects.requireNonNull(getFragmentManager()).findFragmentByTag("SectionTag");
                Objects.requireNonNull(fragment);
				((TermsActionListener) fragment).onShowMobileBanking();
			}
		});

		faqView.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {
				SupportLauncher.openFaq(getActivity());
			}
		});

		transactionButton.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {
                BaseFlowFragment fragment = (BaseFlowFragment) Objects.requireNonNull(getFragmentManager()).findFragmentByTag("SectionTag");
                Objects.requireNonNull(fragment);
				((TermsActionListener) fragment).onShowSummary();
			}
		});
	}

	@Override public final void onInit() {
		termsLoader = new ActivityLoaderHelper<DateValue>(navigationListener, new ActivityLoaderHelper.FullCallback<DateValue>() {
			@Override public DateValue create(Activity activity) {
				return AppComponent.instance.modelSource().loadDateValue(activity);
			}

			@Override public void onResult(DateValue result) {
				// An error falls back to the data path with a fresh DateValue, so the same branch
				// decides whether a price is shown and the content still becomes visible.
				onData(new DateValue());
			}

			@Override public void onData(DateValue result) {
				// A blank dateString hides the price line; the content is revealed in both
				// branches.
				if (!TextKt.isBlank(result.dateString)) {
					IsoDateFormat dateFormat = IsoDateFormat.getInstance();
					Date date;
					if (result.date == null) {
						date = null;
					} else {
						// Copies the date into a new Date instance before it is handed to the
						// formatter.
						date = new Date(result.date.getTime());
					}
					FormattedTerms terms = FormattedTerms.of(result.dateString, result.format,
							IsoDateFormat.formatDate(date, IsoDateFormat.defaultPattern, dateFormat.locale, IsoDateFormat.defaultZone));
					TermsParts parts = terms.parts;
					// With parts, the string takes three arguments (amount, first part, second
					// part); otherwise it takes only the amount.
					if (parts != null) {
						priceText.setText(getResources().getString(R.string.price_with_parts, terms.amount, parts.first, parts.second));
					} else {
						priceText.setText(getResources().getString(R.string.price, terms.amount));
					}
				} else {
					priceText.setVisibility(View.GONE);
				}
				contentView.setVisibility(View.VISIBLE);
			}
		});
		termsLoader.showProgress = true;
	}
}
