/*
 * Runs a paged intro screen whose logic lives in an OrangeClubCallbacks.PresenterListener
 * (ApprovalPresenter2). onCreateSecure binds the views, wires the logo, arrow and action button
 * clicks to presenter calls, and then hands this activity to the presenter through onStateChanged.
 * The view methods here build the pager (showMessage), move through it and restyle the controls,
 * while page selections and page actions flow back to the presenter. viewPager and pageIndicator
 * are assigned only in showMessage, so the pager and indicator methods rely on it having run
 * first. onDestroy ends the presenter.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.brarerix.mobile.app.activities.INGMobileActivity;
import com.brarerix.mobile.app.activities.INGSecureActivity;

import java.util.ArrayList;
import com.brarerix.mobile.R;

public class InvoiceUploadActivity extends INGSecureActivity implements ViewPager.OnPageChangeListener, OrangeClubCallbacks.ViewListener, PageFragment.PageListener {
    private ImageView arrowView;
    private Button actionButton;
    private ImageView logoView;
    private HeaderPanel pageIndicator;
    OrangeClubCallbacks.PresenterListener presenter;
    private ProgressBar progressBar;
    private ViewPager viewPager;

    /**
     * Plain launch intent: with no extra, onCreateSecure reads the welcome flag as false.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, InvoiceUploadActivity.class);
    }

    /**
     * Same screen with FROM_WELCOME_CARD set to true, which onCreateSecure passes to the
     * presenter.
     */
    public static Intent createWelcomeIntent(Context context) {
        return new Intent(context, InvoiceUploadActivity.class).putExtra("FROM_WELCOME_CARD", true);
    }

    /**
     * Gives the action button its approve look: approve background, neutral text colour and
     * approve label. hideLoading swaps in the close variant with the highlight colour.
     */
    @Override
    public final void showLoading() {
        this.actionButton.setBackgroundResource(R.drawable.orangeclub_intro_button_approve);
        this.actionButton.setTextColor(ContextCompat.getColor(this, oneapp.ui.R.color.neutral));
        this.actionButton.setText(R.string.orangeclub_intro_approve);
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void hideLoading() {
        this.actionButton.setBackgroundResource(R.drawable.orangeclub_intro_button_close);
        this.actionButton.setTextColor(ContextCompat.getColor(this, oneapp.ui.R.color.highlight));
        this.actionButton.setText(R.string.orangeclub_intro_close);
    }

    /**
     * Reports each newly selected page index to the presenter.
     */
    @Override
    public final void onPageSelected(int i) {
        this.presenter.onErrorCode(i);
    }

    /**
     * Shows the progress bar for true; for false it uses GONE, so the bar is also removed from the
     * layout.
     */
    @Override
    public final void setEnabled2(boolean z) {
        this.progressBar.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    /**
     * Moves the pager forward one page, animated, from whichever page is current.
     */
    @Override
    public final void onBack() {
        ViewPager viewPager = this.viewPager;
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
    }

    /**
     * Fades the arrow out and the action button in. Only when the flag is true do the logo and
     * indicator switch to the highlight and last-page colours; for false they keep whatever onNext
     * last set.
     */
    @Override
    public final void setVisible(boolean z) {
        ViewFader.setAlphaAnimated(this.arrowView, 0.0f);
        ViewFader.setAlphaAnimated(this.actionButton, 1.0f);
        if (z) {
            this.logoView.setColorFilter(ContextCompat.getColor(this, oneapp.ui.R.color.highlight));
            this.pageIndicator.setFillColor(ContextCompat.getColor(this, com.brarerix.mobile.module.orangeclub.R.color.indicatorFill));
            this.pageIndicator.setPageColor(ContextCompat.getColor(this, R.color.orangeclub_indicator_page_last));
        }
    }

    /**
     * Reverses setVisible: the arrow comes back, the action button fades out, and the logo and
     * indicator return to neutral colours.
     */
    @Override
    public final void onNext() {
        ViewFader.setAlphaAnimated(this.arrowView, 1.0f);
        ViewFader.setAlphaAnimated(this.actionButton, 0.0f);
        this.logoView.setColorFilter(ContextCompat.getColor(this, oneapp.ui.R.color.neutral));
        this.pageIndicator.setFillColor(ContextCompat.getColor(this, oneapp.ui.R.color.neutral));
        this.pageIndicator.setPageColor(ContextCompat.getColor(this, R.color.orangeclub_indicator_page));
    }

    @Override
    public final void showMessage(int i) {
        // The int from the presenter goes straight to the adapter. The same adapter object also
        // serves as the pager's page transformer.
        OnboardingPagerAdapter onboardingPagerAdapter = new OnboardingPagerAdapter(getSupportFragmentManager(), i);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        this.viewPager = viewPager;
        viewPager.setPageTransformer(true, onboardingPagerAdapter);
        this.viewPager.setAdapter(onboardingPagerAdapter);
        ViewPager pager = this.viewPager;
        // Each call appends this activity again without checking for it.
        pager.addOnPageChangeListener(this);
        // The indicator is tied to the pager just built; setVisible and onNext recolour it later.
        HeaderPanel headerPanel = (HeaderPanel) findViewById(R.id.indicator_pager);
        this.pageIndicator = headerPanel;
        headerPanel.setViewPager(this.viewPager);
    }

    @Override
    public final void hideMessage() {
        // The pages set up by showMessage stay for the activity's lifetime; nothing to take down.
    }

    @Override
    public final void showError() {
        // Routes a FrontendException with code "900" through the base activity's error handling.
        handleException(new FrontendException("900"));
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    /**
     * Callback from a page, forwarded to the presenter as a refresh.
     */
    @Override
    public final void onPageAction() {
        this.presenter.onRefresh();
    }

    @Override
    public final void onCreateSecure(Bundle bundle) {
        super.onCreateSecure(bundle);
        final ScannerNavigator scannerNavigator = new ScannerNavigator(this);
        // Read here because it is one of the presenter's constructor arguments.
        boolean booleanExtra = getIntent().getBooleanExtra("FROM_WELCOME_CARD", false);
        setContentView(R.layout.activity_orangeclub_intro);
        ImageView imageView = (ImageView) findViewById(R.id.logo);
        this.logoView = imageView;
        imageView.setColorFilter(ContextCompat.getColor(this, oneapp.ui.R.color.neutral));
        this.logoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InvoiceUploadActivity.this.presenter.onLoaded();
            }
        });
        ImageView imageView2 = (ImageView) findViewById(R.id.skip_orangepage);
        this.arrowView = imageView2;
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InvoiceUploadActivity.this.presenter.onStart();
            }
        });
        Button button = (Button) findViewById(R.id.next_orangepage);
        this.actionButton = button;
        // Starts invisible; setVisible fades it in.
        button.setAlpha(0.0f);
        this.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Passes the application's club components to the presenter.
                InvoiceUploadActivity.this.presenter.onResult(((INGMobileActivity) InvoiceUploadActivity.this).getIngApplication().getClubComponents());
            }
        });
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress);
        this.progressBar = progressBar;
        // Hidden until setEnabled2(true).
        progressBar.setVisibility(View.GONE);
        // Built last, so the bound view fields are already assigned when onStateChanged hands this
        // activity to the presenter.
        OrangeClubCallbacks.PresenterListener onboardingPresenter = new ApprovalPresenter2(getAnalytics(), scannerNavigator, booleanExtra);
        this.presenter = onboardingPresenter;
        onboardingPresenter.onStateChanged(this);
    }

    /**
     * After the base teardown, ends the presenter with onFinished and clears the field.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.onFinished();
        this.presenter = null;
    }
}
