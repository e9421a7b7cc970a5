/*
 * Dagger factory that builds a new ApprovalPresenter on each get call, taking its
 * ApprovalRepository from the stored provider at that moment.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApprovalPresenterFactory implements Factory<ApprovalPresenter> {
  private final Provider<ApprovalRepository> approvalProvider;

  private ApprovalPresenterFactory(Provider<ApprovalRepository> approvalProvider) {
    this.approvalProvider = approvalProvider;
  }

  @Override
  public ApprovalPresenter get() {
    // The provider is asked again on every call, so presenters share a repository only if the
    // provider returns the same one.
    return new ApprovalPresenter(approvalProvider.get());
  }

  public static ApprovalPresenterFactory create(
      Provider<ApprovalRepository> approvalProvider) {
    return new ApprovalPresenterFactory(approvalProvider);
  }
}
