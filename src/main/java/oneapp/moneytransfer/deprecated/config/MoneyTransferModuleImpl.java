/*
 * Connects a money-transfer form to its collaborators. The constructor stores the injected objects
 * and registers the dialog listener in the exception manager's handler map, held through a
 * WeakReference. bind builds an ExecuteCallable from the validator's service, the resource's
 * "execute" link and the form data, and places it on the loader provider that getExecutor returns;
 * the other getters return constructor arguments.
 */
package oneapp.moneytransfer.deprecated.config;

import java.lang.ref.WeakReference;

import app.core.DialogEventListener;
import app.core.ExceptionManager;
import app.core.ExecuteCallable;
import app.core.ExecuteLoaderProvider;
import app.core.ExecuteResponse;
import app.core.FormComponent;
import app.core.FormDependencies;
import app.core.HalResource;
import app.core.MoneyTransferComponent;
import app.core.MoneyTransferData;
import app.core.MoneyTransferServiceHolder;
import app.core.MoneyTransferTracker;
import app.core.SigningFlow;

public class MoneyTransferModuleImpl implements FormComponent {
    /**
     * Package-private, unlike the other fields; getPreparer returns it.
     */
    final MoneyTransferTracker moduleState;
    private final ExceptionManager registry;
    private final MoneyTransferComponent dependencies;
    private final DialogEventListener module;
    private final ExecuteLoaderProvider requestHolder;
    private final FormDependencies config;

    public MoneyTransferModuleImpl(FormDependencies config, MoneyTransferComponent dependencies, ExceptionManager registry, DialogEventListener module, ExecuteLoaderProvider requestHolder, MoneyTransferTracker moduleState) {
        this.config = config;
        this.dependencies = dependencies;
        this.registry = registry;
        this.module = module;
        this.requestHolder = requestHolder;
        this.moduleState = moduleState;
        // getClass() yields the runtime class, so a subclass registers under its own simple name
        // rather than this class's.
        String simpleName = this.getClass().getSimpleName();
        registry.handlers.put(simpleName, new WeakReference<>(module));
    }

    @Override
    public final ExceptionManager getConfig() {
        return registry;
    }

    @Override
    public final void bind(MoneyTransferData data, HalResource resource) {
        MoneyTransferServiceHolder serviceHolder = config.getFormValidator();
        String absolute = resource.findLinkByRel("execute").href;
        ExecuteCallable request = new ExecuteCallable(serviceHolder.service, absolute, data);
        // Each bind replaces the callable held by requestHolder; since getExecutor returns that
        // same holder, its callers get the request from the latest bind.
        requestHolder.converter = request;
    }

    @Override
    public final SigningFlow<ExecuteResponse> getExecutor() {
        return requestHolder;
    }

    @Override
    public final FormDependencies getComponent() {
        return config;
    }

    @Override
    public final MoneyTransferComponent getBehavior() {
        return dependencies;
    }

    @Override
    public final MoneyTransferTracker getPreparer() {
        return moduleState;
    }
}
