package app.core;

public interface FormComponent {
    /**
     * Binds the transfer data and the resource.
     *
     * @param params   The instance of {@link MoneyTransferData}
     * @param resource The resource to bind.
     */
    void bind(MoneyTransferData params, HalResource resource);

    /**
     * Gets the {@link SigningFlow} instance.
     *
     * @return The instance of {@link SigningFlow}
     */
    SigningFlow<ExecuteResponse> getExecutor();

    /**
     * @return The instance of {@link ExceptionManager}
     */
    ExceptionManager getConfig();

    /**
     * @return The instance of {@link MoneyTransferUIConfiguration}
     */
    MoneyTransferComponent getBehavior();

    FormDependencies getComponent();

    MoneyTransferTracker getPreparer();
}
