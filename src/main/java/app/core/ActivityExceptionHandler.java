package app.core;

import com.brarerix.mobile.app.activities.INGMobileActivity;

/**
 * Shows an error to the user of a screen (INGMobileActivity.handleException, injected as its
 * exceptionHandler). The error code picks the {@link ExceptionConfig}; its message comes from the
 * string resources with the config's local parameters filled in. A config with a handler class
 * hands the error to that handler (it may open another screen); any other shows the error dialog.
 */
public final class ActivityExceptionHandler {

    private final ExceptionMessageFormatter formatter;
    private final ExceptionUiHandler notifier;
    private final ExceptionConfigMapper configMapper = new ExceptionConfigMapper();

    public ActivityExceptionHandler(ExceptionMessageFormatter formatter, ExceptionUiHandler notifier) {
        this.formatter = formatter;
        this.notifier = notifier;
    }

    public void handle(INGMobileActivity activity, CodedException exception) {
        ExceptionConfig config = configMapper.getExceptionConfigForErrorCode(exception.parseErrorCode());
        String message = formatter.processLocalParams(config,
                formatter.getMessageBody(activity.getResources(), config));
        if (config.handlerClass != null) {
            notifier.createHandlerFromExceptionData(activity, exception, config, message);
        } else {
            ExceptionUiHandler.showExceptionDialogFragment(activity, config, message);
        }
    }
}
