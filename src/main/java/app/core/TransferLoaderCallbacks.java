/*
 * Handles the transfer submission load that TransferFragment starts under loader id 83.
 * onCreateLoader turns the fragment's current form bundle into transfer data, lets the form
 * creator adapt it, records tracking events and builds the loader. onLoadFinished passes the
 * result back through the fragment's main-thread handler. A success is bound to the controller,
 * then either held as pendingTransfer or signed through the consent navigator. An error goes to
 * the controller config.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;
import androidx.loader.app.LoaderManager;

final class TransferLoaderCallbacks implements LoaderManager.LoaderCallbacks<Outcome<TransferDescriptor>> {
  final TransferFragment fragment;

  TransferLoaderCallbacks(TransferFragment transferFragment) {
    fragment = transferFragment;
  }

  @Override
  public final Loader<Outcome<TransferDescriptor>> onCreateLoader(int loaderId, Bundle args) {
    FormComponent controller2 = null;
    Activity activity = this.fragment.getActivity();
    if (activity instanceof TransferHost) {
      controller2 = ((TransferHost) activity).getController();
    }
    // Any other id, or a host without controller, gets no loader.
    if (loaderId == 83 && controller2 != null) {
      FormDependencies dependencies = controller2.getComponent();
      MoneyTransferComponent controller = controller2.getBehavior();
      if (dependencies != null && controller != null) {
        DataPreparer preparer = controller.getDefaults();
        ResponseParser7<ConsentChallenge> parser = dependencies.getDataPreparer();
        ChallengeItemsProvider formBehavior = dependencies.getFormBehavior();
        FragmentActivity activity2 = this.fragment.getActivity();
        MoneyTransferFormBundle transferArgs = this.fragment.getTransferArgs();
        // If any of the five inputs is missing, no loader is created.
        if (preparer != null && parser != null && formBehavior != null && activity2 != null && transferArgs != null) {
          MoneyTransferData moneyTransferData = preparer.toTransferData(transferArgs);
          Activity activity3 = this.fragment.getActivity();
          FormComponent controller3 = null;
          if (activity3 instanceof TransferHost) {
            controller3 = ((TransferHost) activity3).getController();
          }
          if (controller3 != null) {
            FormDependencies dependencies2 = controller3.getComponent();
            if (dependencies2 != null) {
              MoneyTransferDataAdapter formCreator = dependencies2.getFormCreator();
              if (formCreator != null) {
                FragmentActivity activity4 = this.fragment.getActivity();
                if (activity4 != null) {
                  // The adapted data replaces the prepared data; without a form creator the
                  // prepared data is used as is.
                  moneyTransferData = formCreator.adapt(activity4, moneyTransferData);
                }
              }
            }
          }
          // A submit that reaches here tracks one event, plus one more for each of: a description,
          // a payment reference, a schedule and a bundle flagged with hasError.
          this.fragment.getPresenter().trackEventSubmitForm();
          if (!TextUtils.isEmpty(moneyTransferData.description)) {
            this.fragment.getPresenter().trackEventAccountChanged();
          }
          if (!TextUtils.isEmpty(moneyTransferData.paymentReference)) {
            this.fragment.getPresenter().trackEventDailyLimitExceeded();
          }
          if (moneyTransferData.schedule != null) {
            this.fragment.getPresenter().trackEventResend();
          }
          if (this.fragment.getTransferArgs() != null && this.fragment.getTransferArgs().hasError) {
            this.fragment.getPresenter().trackPageError();
          }
          // args is the merged bundle from submitTransfer and reaches the loader as its extras.
          return TransferFragment.createLoader(parser, formBehavior, activity2, moneyTransferData, args);
        }
      }
    }
    return null;
  }

  @Override
  public final void onLoaderReset(Loader<Outcome<TransferDescriptor>> transferDescriptorLoader) {
    // Re-enables confirm when the loader is reset without the result runnable having done so.
    this.fragment.confirmButton.setEnabled(true);
  }

  @Override
  public final void onLoadFinished(final Loader<Outcome<TransferDescriptor>> loader, final Outcome<TransferDescriptor> result) {
    // Stored on the fragment so onDestroyView can remove it from the handler before it runs.
    this.fragment.pendingRunnable = new Runnable() {
      @Override
      public final void run() {
        final TransferFragment transferFragment = fragment;
        // The cast holds for loaders built by createLoader. This field carries the transfer data
        // the loader was built with.
        MoneyTransferLoader transferLoader = (MoneyTransferLoader) loader;
        MoneyTransferData transferData = transferLoader.moneyTransferFormBundle;
        ProgressDialogFragment2.dismissProgress(transferFragment.getFragmentManager());
        // Progress and confirm are restored for every result, success or error.
        transferFragment.confirmButton.setEnabled(true);
        ApiException exception = result.exception;
        Activity activity = transferFragment.getActivity();
        FormComponent controller = activity instanceof TransferHost ? ((TransferHost) activity).getController() : null;
        // A success without a controller only does the steps above.
        if (exception == null) {
          if (controller != null) {
            HalResource definition = result.data.getDefinition();
            final ConsentChallenge transfer = result.data.getTransfer();
            // Bound first, then stored on the fragment so onConfigurationChanged can rebind the
            // same data and definition.
            controller.bind(transferData, definition);
            transferFragment.transferDraft = transferData;
            transferFragment.transferConfig = definition;
            // With a legacy marker the transfer is only kept in pendingTransfer. The flow fragment
            // stays, nothing is signed and no item change is reported.
            if (controller.getComponent().getLegacyMarker() != null) {
              transferFragment.pendingTransfer = transfer;
              transferFragment.getTransferArgs();
              transferFragment.getActivity();
              new Object() {
                final TransferFragment owner = transferFragment;
                final ConsentChallenge challenge = transfer;
              };
              return;
            }
            MoneyTransferNavigator2 transferFlowNavigator = null;
            Activity activity2 = transferFragment.getActivity();
            if (activity2 instanceof TransferHost) {
              transferFlowNavigator = ((TransferHost) activity2).getFlowNavigator();
            }
            if (transferFlowNavigator != null) {
              // Otherwise the flow fragment is removed before the consent navigator signs the
              // transfer.
              transferFlowNavigator.removeFlowFragment();
            }
            transferFragment.pendingTransfer = null;
            ConsentCallback consentNavigator = transferFragment.consentNavigator;
            if (consentNavigator != null) {
              consentNavigator.sign(transfer);
            }
            Bundle args = transferFragment.getArguments();
            MoneyTransferFormBundle transferBundle =
                    args != null ? (MoneyTransferFormBundle) args.getParcelable("ARG_MONEY_TRANSFER_BUNDLE") : null;
            // Reports code 2 here, while TransferFragment.onResume reports code 1 for the same
            // operation type.
            if (transferFragment.getActivity() instanceof ItemUpdateListener && transferBundle != null) {
              ((ItemUpdateListener) transferFragment.getActivity()).onItemChanged(2, transferBundle.operationType);
            }
            return;
          }
        } else {
          FragmentActivity activity3 = transferFragment.getActivity();
          if (controller != null && activity3 != null) {
            // Errors reach the controller config only when both controller and activity exist.
            controller.getConfig().handleException(activity3, exception);
          }
        }
      }
    };

    // The work runs on a later main-thread pass instead of inside loader delivery. Destroying
    // loader 83 right after keeps the same result from being delivered again, while the runnable
    // still reads the loader it captured.
    this.fragment.mainHandler.post(this.fragment.pendingRunnable);
    this.fragment.getActivity().getSupportLoaderManager().destroyLoader(83);
  }
}
