/*
 * Handles error codes that BccErrorCodes recognises. It parses the error body into a
 * BccCheckResult.Error and publishes it through the BccViewModel scoped to the activity, then
 * marks the confirmation action as shown inline. Its priority is 1.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import org.json.JSONException;
import org.json.JSONObject;

public final class BccExceptionHandler implements PriorityExceptionHandler {
    private final int priority = 1;

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final boolean handleException(FragmentActivity fragmentActivity, int code, BaseException exception) {
        if (!BccErrorCodes.isBccError(code)) {
            return false;
        }
        if (fragmentActivity.isFinishing()) {
            return false;
        }
        try {
            // Assumes an ApiException and a JSON body, and a malformed body leads to the false
            // return.
            BccCheckResult.Error bccCheckError = new BccCheckResult.Error(code, ParserUtility.parsePayload(new JSONObject(((ApiException) exception).responseBody)), false);
            AppContext instance = AppContext.getInstance();
            ApplicationComponent2 component = ComponentResolver.getComponent(instance.application);
            BccService bccService = new BccService(component.getHttpClientBackup(), component.getGson());
            // The provider returns the activity's existing BccViewModel if one is present. The
            // factory, which needs the service built from the application component, is used only
            // when none exists yet.
            BccViewModel bccViewModel = new ViewModelProvider(fragmentActivity, new BccViewModelFactory(bccService)).get(BccViewModel.class);
            bccViewModel.results.setValue(new Consumable<>(bccCheckError));
            // Set after the result is posted, so the view model ends in the inline-result state.
            bccViewModel.confirmationAction = ConfirmationAction.INLINE_RESULT_SHOWN;
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public BccExceptionHandler() {
    }

    public BccExceptionHandler(byte b) {
        this();
    }
}
