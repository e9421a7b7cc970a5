package app.core;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The TPA basket plugin's authorizer (TpaBasketPlugin.presenter): shows the third party's basket
 * (its summary) with a PIN field; the PIN signs the basket with the SRP parameters the basket came
 * with (salt and server public value, as at login: RequestHeaders' evidence headers), and the signed
 * consent goes to the TPA backend (DefaultForecastingService). The listener gets the consent status,
 * or a failure message (also when the customer cancels). close() ends a shown authorization.
 */
public final class DefaultBasketAuthorizer implements BasketAuthorizer {
    private final AppCompatActivity activity;
    private AlertDialog dialog;
    private Disposable pending;

    public DefaultBasketAuthorizer(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void authorize(final Basket basket, final AuthorizationParameters2 parameters,
            final AuthorizationFlow.Listener listener) {
        close();
        final EditText pinField = new EditText(activity);
        pinField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        pinField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PinValidator.PIN_LENGTH)});
        pinField.setHint(R.string.tpa_basket__pin_hint);
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.tpa_basket__authorize_title)
                .setMessage(basket.getSummary())
                .setView(pinField)
                .setCancelable(false)
                .setPositiveButton(R.string.tpa_basket__approve, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        AsciiBuffer pin = new AsciiBuffer(PinValidator.PIN_LENGTH);
                        CharSequence text = pinField.getText();
                        for (int i = 0; i < text.length(); i++) {
                            pin.append(text.charAt(i));
                        }
                        pinField.setText("");
                        submit(basket, parameters, pin, listener);
                    }
                })
                .setNegativeButton(R.string.tpa_basket__cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onFailure(activity.getString(R.string.tpa_basket__cancelled));
                    }
                })
                .create();
        dialog.show();
    }

    /** Signs the basket with the PIN and sends the consent off the main thread; answers on the main thread. */
    final void submit(final Basket basket, final AuthorizationParameters2 parameters, final AsciiBuffer pin,
            final AuthorizationFlow.Listener listener) {
        final INGApplication application = (INGApplication) activity.getApplication();
        final ApplicationComponent2 component = ComponentResolver.getComponent(activity);
        final LazyTokenHolder tokenHolder = component.getLegacyApi();
        final ForecastingService service = new DefaultForecastingService(component.apiClient());
        pending = Single.fromCallable(new java.util.concurrent.Callable<ConsentResponse>() {
                    @Override
                    public ConsentResponse call() {
                        try {
                            List<String[]> evidence = sign(application, basket, parameters, pin);
                            return service.resolveWithValues(basket.id, tokenHolder.getToken(), evidence);
                        } finally {
                            AsciiBuffer.resetAll(pin);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<ConsentResponse>() {
                    @Override
                    public void accept(ConsentResponse response) {
                        if (response.payload != null) {
                            listener.onFailure(response.payload.getMessage());
                        } else {
                            listener.onSuccess(response);
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        listener.onFailure(error.getMessage());
                    }
                });
    }

    /** The SRP evidence headers of the PIN for this basket (salt and server value from the parameters). */
    static List<String[]> sign(INGApplication application, Basket basket, AuthorizationParameters2 parameters,
            AsciiBuffer pin) {
        SessionInfo sessionInfo = application.session;
        if (sessionInfo == null || parameters == null || parameters.parameters == null) {
            throw new IllegalStateException("No session or authorization parameters to sign the basket with");
        }
        ClientEvidenceServerVariables serverVariables = new ClientEvidenceServerVariables(
                new SecretPayload(parameters.parameters.salt),
                HexEncoded.ofNullable(parameters.parameters.serverPublicValue));
        CalculatorFactory calculatorFactory = application.proxyProtocolConfigurator.getCurrentConfig().createStore();
        return new RequestHeaders(calculatorFactory).buildHeaders(serverVariables, pin, sessionInfo.identifier, basket.id);
    }

    @Override
    public final void close() {
        if (pending != null) {
            pending.dispose();
            pending = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
