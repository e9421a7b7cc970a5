package app.core;

import android.content.Intent;

import java.util.Arrays;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.brarerix.mobile.inapp.tpa.TpaBasketFragment;

/**
 * Navigation of the basket approval screens (BasketListActivity, TpaBasketApprovalActivity): follows
 * the flow's current step. BasketList shows the basket's list (TpaBasketFragment, added with the basket
 * approval feature where missing) and pops the screens above it; Challenge shows the activity's
 * challenge PIN pad in its place (or takes the one that shows), whose PIN creates the basket's consent and signs it by mPIN with the
 * activity's consent module (a failure is shown by its exception manager).
 */
public final class BasketNavigation implements Observer<FlowStep> {
    private final AppCompatActivity activity;
    private final ActivityLauncher launcher;
    private final Intent playStorePageIntent;
    private final BasketComponent component;

    public BasketNavigation(AppCompatActivity activity, ActivityLauncher launcher, Intent playStorePageIntent, BasketComponent component) {
        this.activity = activity;
        this.launcher = launcher;
        this.playStorePageIntent = playStorePageIntent;
        this.component = component;
    }

    @Override
    public void onChanged(FlowStep step) {
        FragmentManager fragments = this.activity.getSupportFragmentManager();
        Fragment list = fragments.findFragmentByTag("basketListFragment");
        if (step instanceof FlowStep.BasketList) {
            if (list == null) {
                ApplicationComponent2 application = ComponentResolver.getComponent(this.activity);
                BasketViewModels.createBasketApproval(this.activity, TpaBasketApprovalKt.approvalBasketServiceImpl(application),
                        () -> application.getSubscriptionsService().getAccountType() == AccountType2.BUSINESS ? BasketChannel.BUSINESS : BasketChannel.RETAIL,
                        CheckTrigger.REFRESH, new BasketAnalytics(application.analytics()));
                fragments.beginTransaction().add(com.brarerix.mobile.module.basketapproval.R.id.basket_approval__activity_root, new TpaBasketFragment(), "basketListFragment").commit();
            }
            fragments.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else if (step instanceof FlowStep.Challenge) {
            // one pad at a time: a pad that shows already (restored with the screen, or whose cancel
            // restarts the challenge) takes the PIN
            Fragment shown = fragments.findFragmentById(list.getId());
            Fragment pinPad = shown instanceof PinPad ? shown : ((PinPadFragmentFactoryProvider) this.activity).getPinPadFragmentFactory().create(null);
            ApprovalBasket basket = BasketFeatureModelKt.getBasketFeatureModel(list).view.basket.getValue();
            ((PinPad) pinPad).attach(pin -> sign(basket, pin, (PinPad) pinPad));
            if (pinPad != shown) {
                fragments.beginTransaction().replace(list.getId(), pinPad).addToBackStack(null).commit();
            }
        }
    }

    /**
     * The PIN pad's consent is by mPIN: the challenge the consent request returns is signed with the
     * PIN (MpinLoader); as MpinPinPadFragment does, the pad loads meanwhile and the PIN is wiped after.
     */
    @SuppressWarnings("unchecked")
    private void sign(ApprovalBasket basket, AsciiBuffer pin, PinPad pad) {
        SigningFlow<BasketStatus> consent = ((SigningFlowProvider<BasketStatus>) this.activity).showLoading();
        pad.clear();
        new Thread(() -> {
            ChallengeResult<BasketStatus> result;
            try {
                MpinConsentChallenge challenge = (MpinConsentChallenge) this.component.presenter().consentService.createConsent(basket, true);
                result = new MpinLoader<>(this.activity, challenge, consent.getSigner(), (MpinFlowHost) this.activity, pin).loadInBackground();
            } catch (ApiException e) {
                result = new ChallengeResult<>(e);
            }
            ApiException error = result.error;
            Arrays.fill(pin.bytes, (byte) 46);
            pin.length = 0;
            this.activity.runOnUiThread(() -> {
                pad.reset();
                if (error != null) {
                    consent.getController().handleException(this.activity, error);
                }
            });
        }).start();
    }
}
