package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the account selection screen.
 */
public final class AccountSelectionViewModel
    extends PresenterViewModel<AccountSelectionPresenter, AccountSelectionViewStateContainer> {

  /**
   * @param presenter presenter of the account selection screen
   * @param viewStateContainer container of the view state
   */
  public AccountSelectionViewModel(
      final AccountSelectionPresenter presenter,
      final AccountSelectionViewStateContainer viewStateContainer) {
    super(presenter, viewStateContainer);
    Intrinsics.checkNotNullParameter(presenter, "presenter");
    Intrinsics.checkNotNullParameter(viewStateContainer, "viewStateContainer");
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(byte marker) {
      this();
    }
  }

  public static final Companion companion = new Companion((byte) 0);
}
