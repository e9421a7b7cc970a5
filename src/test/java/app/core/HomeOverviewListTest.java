package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarerix.mobile.R;
import com.brarerix.mobile.home.HomeActivity;

import backend.standin.BackendStandIn;
import com.google.gson.Gson;
import device.standin.AndroidKeyStoreStandIn;
import oneapp.agreements2.internal.parser.AgreementTypeAdapter;
import p14.LoginState;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * View the account overview: after login home shows the agreements overview's list, a row with
 * each visible agreement's name and balance under the overview's highlighted insight, an agreement insight after its
 * group's agreements; tapping a row opens that agreement.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class HomeOverviewListTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
    }

    @After
    public void stopBackend() {
        LoginState.logOut();
        backend.stop();
    }

    private static Agreement agreement(String id, boolean visible, String productName, String balance) {
        String json = "{\"id\":\"" + id + "\",\"type\":\"" + id.substring(0, id.indexOf('-')) + "\",\"visible\":" + visible + ",\"holderName\":\"J. Jansen\","
                + "\"productName\":\"" + productName + "\",\"balance\":{\"value\":" + balance + ",\"currency\":\"EUR\"},"
                + "\"commercialId\":{\"type\":\"IBAN\",\"value\":\"" + id.substring(id.indexOf('-') + 1) + "\"}}";
        return new AgreementParser(new AgreementTypeAdapter()).parseAgreement(new Response(200,
                new ResponseBody(json.getBytes(StandardCharsets.UTF_8), "application/json"), new Header[0]));
    }

    @Test
    public void homeListsTheVisibleAgreementsWithTheirBalances() throws Exception {
        LoginState.logIn(AccountType2.PRIVATE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.createIntent(RuntimeEnvironment.getApplication(), HomeDestination.Route.DEFAULT)).setup().get();
        Repository repository = ComponentResolver.getComponent(home).getAgreementsRepository();
        if (repository.loadAgreementsJob != null) {
            repository.loadAgreementsJob.cancel(null);
            // a cancelled load that has already fetched still sends its answer: let it end first
            for (long end = System.currentTimeMillis() + 5000; !repository.loadAgreementsJob.isCompleted()
                    && System.currentTimeMillis() < end; ) {
                Thread.onSpinWait();
            }
        }
        Agreement current = agreement("CURRENT-NL91INGB0001234567", true, "Betaalrekening", "1250.40");
        repository.channel.offer(new OverviewResponse.OverviewSuccess(Arrays.asList(current,
                agreement("CURRENT-NL02INGB0000000002", false, "Verborgen", "5.00"),
                agreement("CARD-NL03INGB0000000003", true, "Creditcard", "-20.00")), null, null,
                Arrays.asList(new Gson().fromJson("{\"type\":\"HIGHLIGHTED_OVERVIEW\",\"title\":\"Spaar slim\",\"rank\":1}", Insight.class),
                        new Gson().fromJson("{\"type\":\"AGREEMENT_OVERVIEW\",\"title\":\"Rood staan?\",\"rank\":1,"
                                + "\"dynamic\":{\"showCategory\":\"CURRENT\"}}", Insight.class))));

        RecyclerView list = (RecyclerView) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        for (long end = System.currentTimeMillis() + 5000; list.getAdapter().getItemCount() == 0
                && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("the highlighted insight, a row per visible agreement and the current accounts' insight", 4, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("Spaar slim", ((TextView) list.getChildAt(0).findViewById(oneapp.agreements2.R.id.agreements2__insight_title)).getText().toString());
        assertTrue("the insight card shows its menu icon",
                list.getChildAt(0).findViewById(oneapp.agreements2.R.id.agreements2__insight_overflow_menu).getWidth() > 0);
        assertEquals("the current accounts' insight follows their group, before the card", "Rood staan?",
                ((TextView) list.getChildAt(2).findViewById(oneapp.agreements2.R.id.agreements2__insight_title)).getText().toString());
        AgreementInfo row = list.getChildAt(1).findViewById(oneapp.agreements2.R.id.agreements2__info_view);
        assertEquals("Betaalrekening", row.getTextLine2().toString());
        assertEquals("NL91 INGB 0001 2345 67", row.getTextLine4().toString());
        AmountView balance = (AmountView) row.findView(oneapp.agreementswidgets.R.id.agreements2__amount);
        assertEquals("1,250.40", balance.getText().toString());
        assertTrue("the balance is drawn", balance.getWidth() > 0 && ((View) balance.getParent()).getVisibility() == View.VISIBLE);

        row.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(current.getUuid(), opened.getSerializableExtra("ARG_AGREEMENT_UUID"));
    }
}
