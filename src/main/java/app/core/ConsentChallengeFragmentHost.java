package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarerix.mobile.R;
import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d1 = {
    "\0J\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u000f\u0012\u0006\u0010\u0019\u001a\u00020\u0018\u00a2\u0006\u0004\b\u001f\u0010 J\u0017\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0017\u0010\t\u001a\u00020\b2\u0006\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\t\u0010\nJ\u001d\u0010\r\u001a\u00020\b2\f\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u00020\u000bH\u0016\u00a2\u0006\u0004\b\r\u0010\u000eJ\u0019\u0010\u0010\u001a\u00020\b2\b\u0010\u000f\u001a\u0004\u0018\u00010\u0002H\u0016\u00a2\u0006\u0004\b\u0010\u0010\u0011J\r\u0010\u0013\u001a\u00020\u0012\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u000f\u0010\u0016\u001a\u00020\u0015H\u0016\u00a2\u0006\u0004\b\u0016\u0010\u0017R\u0016\u0010\u0019\u001a\u00020\u00188\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0019\u0010\u001aR\u0016\u0010\u001e\u001a\u00020\u001b8B@\u0002X\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u001c\u0010\u001d\u00a8\u0006!"}, d2 = {
    "Lcom/brarerix/mobile/nativesigning/NativeSigningConsentFragmentNavigation;",
    "Loneapp/consent/ui/navigation/ConsentFragmentNavigation;",
    "Lcom/brarerix/mobile/nativesigning/BasketConsentStatus;", "Loneapp/consent/service/challenge/ConsentChallenge;",
    "consentChallenge", "Landroidx/fragment/app/Fragment;", "createConsentChallengeFragment",
    "(Loneapp/consent/service/challenge/ConsentChallenge;)Landroidx/fragment/app/Fragment;", "",
    "didShowChallengeSigning", "(Loneapp/consent/service/challenge/ConsentChallenge;)V",
    "Loneapp/consent/ui/model/SignAndExecuteLoaderResult;", "signAndExecuteLoaderResult",
    "finishChallengeSigningWithErrorSynchronous", "(Loneapp/consent/ui/model/SignAndExecuteLoaderResult;)V",
    "executeResponse", "finishChallengeSigningSynchronous", "(Lcom/brarerix/mobile/nativesigning/BasketConsentStatus;)V",
    "", "isConsentVisible", "()Z", "", "getFragmentContainerId", "()I", "Landroidx/fragment/app/FragmentActivity;",
    "activity", "Landroidx/fragment/app/FragmentActivity;", "Lcom/brarerix/mobile/nativesigning/NativeSigningPresenter;",
    "getPresenter", "()Lcom/brarerix/mobile/nativesigning/NativeSigningPresenter;", "presenter", "<init>",
    "(Landroidx/fragment/app/FragmentActivity;)V", "Example-App_productionRelease"})
public final class ConsentChallengeFragmentHost extends ConsentChallengeFragment<BasketConsentStatus> {

  private final FragmentActivity activity;

  public ConsentChallengeFragmentHost(
      FragmentActivity activity) {
    super(activity);
    Intrinsics.checkNotNullParameter(activity, "activity");
    this.activity = activity;
  }

  private final SigningState getViewModel() {
    FragmentActivity activity = this.activity;
    if (SigningActivity.class.isInstance(activity)) {
      SigningViewModel viewModel = ((SigningActivity) activity).viewModel;
      if (viewModel == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }
      return viewModel.state;
    }
    StringBuilder sb = new StringBuilder();
    sb.append("Required variable is not of required type ");
    sb.append(SigningActivity.class.getCanonicalName());
    throw new IllegalStateException(sb.toString().toString());
  }

  @Override
  public void onSigned(ConsentChallenge consentChallenge) {
    Intrinsics.checkNotNullParameter(consentChallenge, "consentChallenge");
    SigningState viewModel = getViewModel();
    Intrinsics.checkNotNullParameter(consentChallenge, "consentChallenge");
    if (Intrinsics.areEqual("NL_MPIN", consentChallenge.method)) {
      viewModel.messages.showMessage(R.string.signing_mpin_message, R.string.signing_close);
    }
  }

  @Override
  public int getContainerId() {
    return R.id.consent_signing_container;
  }

  @Override
  public void showValue(BasketConsentStatus basketConsentStatus) {
    BasketConsentStatus executeResponse = basketConsentStatus;
    pushSigningState();
    int message = R.string.signing_failed;
    if (executeResponse != null) {
      SigningState viewModel = getViewModel();
      Intrinsics.checkNotNullParameter(executeResponse, "response");
      if (executeResponse instanceof BasketConsentStatus.Success) {
        viewModel.messages.showMessage(R.string.signing_failed, R.string.signing_close);
        viewModel.reportResult(executeResponse.status.name(), ErrorMapper.toPayload(((BasketConsentStatus.Success) executeResponse).reason));
        return;
      } else if (executeResponse instanceof BasketConsentStatus.Completed) {
        if (executeResponse.status == BasketStatus.AUTHORIZED) {
          message = R.string.signing_authorized;
        }
        viewModel.messages.showMessage(message, R.string.signing_close);
        viewModel.reportResult(executeResponse.status.name(), null);
        return;
      } else {
        throw new NoWhenBranchMatchedException();
      }
    }
    SigningState viewModel = getViewModel();
    ApiException exception = new ApiException("Missing authorization");
    Intrinsics.checkNotNullParameter(exception, "exception");
    viewModel.messages.showMessage(R.string.signing_failed, R.string.signing_close);
    viewModel.reportResult("NOK", ErrorMapper.toPayload(exception));
  }

  @Override
  public void showResult(ChallengeResult<BasketConsentStatus> signAndExecuteLoaderResult) {
    ChallengeResult<BasketConsentStatus> loaderResult = signAndExecuteLoaderResult;
    Intrinsics.checkNotNullParameter(loaderResult, "signAndExecuteLoaderResult");
    ApiException error = loaderResult.error;
    if (error != null) {
      pushSigningState();
      SigningState viewModel = getViewModel();
      Intrinsics.checkNotNullParameter(error, "exception");
      viewModel.messages.showMessage(R.string.signing_failed, R.string.signing_close);
      viewModel.reportResult("NOK", ErrorMapper.toPayload(error));
    } else {
      throw new IllegalArgumentException("Required value was null.".toString());
    }
  }

  @Override
  public Fragment createFragment(ConsentChallenge consentChallenge) {
    ConsentChallenge challenge = consentChallenge;
    Intrinsics.checkNotNullParameter(challenge, "consentChallenge");
    Fragment newInstance = MpinPinPadFragment.newInstance(challenge, ConsentChallengeFragmentHost.class, com.brarerix.mobile.module.basketapproval.R.string.consent_message);
    Intrinsics.checkNotNullExpressionValue(newInstance, "ChallengeFragment.newIns\u2026pproval__consent_message)");
    return newInstance;
  }
}
