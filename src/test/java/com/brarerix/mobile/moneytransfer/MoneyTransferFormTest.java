package com.brarerix.mobile.moneytransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;

import app.core.Agreement;
import app.core.AppCacheViewModel;
import app.core.Feature2;
import app.core.FeatureAccess;
import app.core.SessionStateHolder;
import app.core.SessionValue;
import androidx.lifecycle.ViewModelProvider;
import app.core.AgreementParser;
import app.core.Contact;
import app.core.ContactPermission;
import app.core.ContactsIntents;
import app.core.AccountNumberField;
import app.core.AddressBookField;
import app.core.AmountField;
import app.core.DescriptionField;
import app.core.DestinationNameField;
import app.core.FormComponent;
import app.core.MoneyTransferData;
import app.core.MoneyTransferIntents;
import app.core.OperationType;
import app.core.OverviewResponse;
import app.core.Repository;
import app.core.Response;
import app.core.ResponseBody;
import app.core.TransferFragment;
import app.core.ValidatedField;
import app.core.ScheduleTransferActivity;
import app.core.Frequency2;
import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import oneapp.agreements2.internal.parser.AgreementTypeAdapter;
import testsupport.AfterLogin;

import kotlin.Unit;
import org.robolectric.shadows.ShadowToast;
import testsupport.LoginState;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Transfer money: paying an address-book entry (the address book's pay action, as the app starts a
 * transfer after login) opens the transfer screen with the form for the paying account; the form
 * takes the payee, amount and description, checks them with the app's own rules and builds the
 * transfer from them. Sending it goes over the OCHAPI proxy protocol, whose hidden data are emptied
 * (see README), so the test stops at the transfer the form builds.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class MoneyTransferFormTest {
    private BackendStandIn backend;
    private INGApplication app;
    private Agreement agreement;

    @Before
    public void logIn() throws Exception {
        AndroidKeyStoreStandIn.install();
        app = (INGApplication) RuntimeEnvironment.getApplication();
        backend = BackendStandIn.start(app.getString(R.string.backend_environment_configuration));
        AfterLogin.logIn(app);
        // The agreements overview as it loads after login: one current account with its transfer link.
        Repository repository = app.getApplicationComponent().getAgreementsRepository();
        repository.loadAgreementsJob.cancel(null);
        String current = "{\"id\":\"CURRENT-NL91INGB0001234567\",\"accountId\":\"NL91INGB0001234567\",\"type\":\"CURRENT\",\"visible\":true,\"holderName\":\"J. Jansen\","
                + "\"productName\":\"Betaalrekening\",\"balance\":{\"value\":1250.40,\"currency\":\"EUR\"},"
                + "\"commercialId\":{\"type\":\"IBAN\",\"value\":\"NL91INGB0001234567\"},"
                + "\"links\":[{\"rel\":\"transfer\",\"href\":\"/agreements/c1/transfers\"},{\"rel\":\"transferschedules\",\"href\":\"/agreements/c1/transferschedules\"}]}";
        agreement = new AgreementParser(new AgreementTypeAdapter()).parseAgreement(new Response(200,
                new ResponseBody(current.getBytes(StandardCharsets.UTF_8), "application/json"), new app.core.Header[0]));
        repository.channel.offer(new OverviewResponse.OverviewSuccess(Collections.singletonList(agreement), null, null, null));
    }

    @After
    public void logOut() {
        AfterLogin.logOut(app);
        backend.stop();
    }

    private MoneyTransferActivity payFromAddressBook() {
        ContactsIntents addressBook = Robolectric.buildActivity(ContactsIntents.class, ContactsIntents.createIntent(app, true))
                .create().start().postCreate(null).resume().get();
        shadowOf(Looper.getMainLooper()).idle();
        Contact bakker = new Contact("k4");
        bakker.nickname = "Bakker";
        bakker.firstName = "NL39RABO0300065264";
        addressBook.onContactOperation(bakker, ContactPermission.MAKE_PAYMENT);
        Intent transfer = shadowOf(addressBook).getNextStartedActivity();
        assertNotNull("paying an entry starts a transfer", transfer);
        MoneyTransferActivity screen = Robolectric.buildActivity(MoneyTransferActivity.class, transfer).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static TransferFragment form(MoneyTransferActivity screen) {
        return (TransferFragment) screen.getSupportFragmentManager().findFragmentByTag("MONEY_TRANSFER_FORM_FRAGMENT_TAG");
    }

    /** The payee comes prefilled from the address book; amount and description typed; the transfer is built from them. */
    @Test
    public void payingAnAddressBookEntryOpensTheFormThatBuildsTheTransfer() {
        MoneyTransferActivity screen = payFromAddressBook();
        assertFalse(screen.isFinishing());
        TransferFragment form = form(screen);
        assertNotNull("the form attaches to the transfer screen", form.getView());
        assertEquals("Bakker", form.fields.get(DestinationNameField.KEY).valueEditText.getText().toString());
        assertEquals("shown grouped", "NL39 RABO 0300 0652 64", form.fields.get(AccountNumberField.KEY).valueEditText.getText().toString().trim());
        assertFalse("no amount yet", form.getView().findViewById(R.id.confirm_button).isEnabled());
        assertEquals("a payee from the address book is not offered for saving", null, form.fields.get(AddressBookField.KEY));

        form.fields.get(AmountField.KEY).valueEditText.setText("12.50");
        form.fields.get(DescriptionField.KEY).valueEditText.setText("Huur juni");
        assertTrue(form.getView().findViewById(R.id.confirm_button).isEnabled());

        FormComponent flow = screen.getController();
        MoneyTransferData transfer = flow.getBehavior().getDefaults().toTransferData(form.getTransferArgs());
        assertEquals(OperationType.TRANSFER, transfer.operationType);
        assertEquals("NL91INGB0001234567", transfer.sourceAccount.value);
        assertEquals("Bakker", transfer.destinationAccountName);
        assertEquals("NL39RABO0300065264", transfer.destinationAccount.value);
        assertEquals("12.50", transfer.amount.value);
        assertEquals("in the paying agreement's currency", "EUR", transfer.amount.currency);
        assertEquals("Huur juni", transfer.description);
    }

    /** The payment form's rules for the confirm button: a payee name, an account number and an amount above zero. */
    @Test
    public void confirmWaitsForPayeeNameNumberAndAPositiveAmount() {
        TransferFragment form = form(payFromAddressBook());
        android.view.View confirm = form.getView().findViewById(R.id.confirm_button);
        android.widget.EditText name = form.fields.get(DestinationNameField.KEY).valueEditText;
        android.widget.EditText number = form.fields.get(AccountNumberField.KEY).valueEditText;
        android.widget.EditText amount = form.fields.get(AmountField.KEY).valueEditText;

        amount.setText("0.00");
        assertFalse("a zero amount", confirm.isEnabled());
        amount.setText("0.01");
        assertTrue(confirm.isEnabled());

        name.setText("");
        assertFalse("no payee name", confirm.isEnabled());
        name.setText("Bakker");
        number.setText("   ");
        assertFalse("an account number of spaces only", confirm.isEnabled());
        number.setText("NL39RABO0300065264");
        assertTrue(confirm.isEnabled());
        amount.setText("");
        assertFalse("no amount", confirm.isEnabled());
    }

    /**
     * A new payee (home's transfer action): once name and IBAN are in, the form checks the name
     * against the IBAN (the check's request meets the encrypted client here, so the screen says the
     * check failed), and its check box saves the payee in the address book after the transfer.
     */
    @Test
    public void aNewPayeeIsCheckedAndCanBeSavedInTheAddressBook() {
        MoneyTransferActivity screen = Robolectric.buildActivity(MoneyTransferActivity.class, MoneyTransferIntents.createIntent(app, parameters -> {
            parameters.agreementId = agreement.id;
            return Unit.INSTANCE;
        })).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TransferFragment form = form(screen);
        form.fields.get(DestinationNameField.KEY).valueEditText.setText("Bakker");
        form.fields.get(AccountNumberField.KEY).valueEditText.setText("NL39RABO0300065264");
        LoginState.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.bcc_check_failed), ShadowToast.getTextOfLatestToast());

        AddressBookField save = form.fields.getField(AddressBookField.KEY);
        assertFalse(form.getTransferArgs().autoSubmit);
        save.checkBox.setChecked(true);
        assertTrue("the confirmed transfer saves the payee", form.getTransferArgs().autoSubmit);
    }

    /** The schedule field opens the schedule screen, whose repeat choices carry their labels; the chosen schedule becomes the transfer's and the field reads it. */
    @Test
    public void aScheduleChosenOnTheScheduleScreenBecomesTheTransfers() {
        MoneyTransferActivity screen = payFromAddressBook();
        TransferFragment form = form(screen);
        form.fields.get(ValidatedField.KEY).view.performClick();
        Intent scheduling = shadowOf(screen).getNextStartedActivityForResult().intent;
        ScheduleTransferActivity schedule = Robolectric.buildActivity(ScheduleTransferActivity.class, scheduling).setup().get();
        android.widget.Spinner repeat = find(schedule.getWindow().getDecorView(), android.widget.Spinner.class);
        assertEquals("Monthly", repeat.getAdapter().getItem(Frequency2.MONTHLY.ordinal()));
        repeat.setSelection(Frequency2.MONTHLY.ordinal());
        find(schedule.getWindow().getDecorView(), android.widget.Button.class).performClick();
        assertTrue("the schedule screen returns its schedule", schedule.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(schedule).getResultCode());

        // The schedule screen's result, under the request code the navigator starts it with.
        screen.onActivityResult(75, shadowOf(schedule).getResultCode(), shadowOf(schedule).getResultIntent());
        assertEquals(Frequency2.MONTHLY, form.getTransferArgs().schedule.frequency);
        String field = ((android.widget.TextView) form.fields.get(ValidatedField.KEY).view).getText().toString();
        assertTrue(field, field.startsWith("When: Monthly, from "));
        assertEquals(app.getString(R.string.confirm_scheduled_transfer), ((android.widget.Button) form.getView().findViewById(R.id.confirm_button)).getText().toString());
    }

    /** With instant payments on, a valid IBAN and amount ask the order type; the request meets the encrypted client, so the check ends with no order type. */
    @Test
    public void anIbanAndAmountAskTheOrderType() {
        FeatureAccess.setStatus(SessionStateHolder.instance.state, Feature2.InstantPayments, SessionValue.ACTIVE);
        MoneyTransferActivity screen = payFromAddressBook();
        TransferFragment form = form(screen);
        form.fields.get(AmountField.KEY).valueEditText.setText("12.50");
        form.fields.get(AccountNumberField.KEY).valueEditText.setText("NL39RABO0300065264");
        AppCacheViewModel check = new ViewModelProvider(screen).get(AppCacheViewModel.class);
        assertEquals(AppCacheViewModel.State.LOADING, check.state);
        LoginState.idleUntil(() -> check.state != AppCacheViewModel.State.LOADING);
        assertEquals(AppCacheViewModel.State.NONE, check.state);
    }

    private static <T extends android.view.View> T find(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
