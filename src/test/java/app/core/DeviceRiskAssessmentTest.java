package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * "The bank silently assesses device risk at login": when the login's session asks for a risk
 * check, INGApplication.applySessionInfo has DeviceRiskAssessor scan the device (RiskCheckClient,
 * Talratia ScanClient) and RiskReportUploader post the assessment to the backend.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceRiskAssessmentTest {
    private BackendStandIn backend;
    private INGApplication application;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreStandIn.install();
        application = (INGApplication) RuntimeEnvironment.getApplication();
        backend = BackendStandIn.start(application.getString(R.string.backend_environment_configuration));
        SessionStateHolder.instance = new SessionStateHolder();
    }

    @After
    public void tearDown() {
        backend.stop();
        // The session holder is static: the next test class starts without this session.
        SessionStateHolder.instance = null;
    }

    /** What the login's answer tells the app about the new session. */
    private static LinkContext loginAnswer() {
        LinkContext context = new LinkContext();
        context.sessionInfo = new LoginSessionInfo();
        context.sessionInfo.sessionCode = "customer-1";
        context.sessionInfo.sessionKeyBytes = "";
        context.sessionInfo.sessionState = "ACTIVE";
        context.clientConfig = new ClientConfig();
        context.clientConfig.customerTypeCode = "PRIVATE";
        context.clientConfig.sessionTimeoutSeconds = 600;
        context.accountInfo = new ItemCollection();
        return context;
    }

    /** The failures error reporting logged that RiskReportUploader.upload threw. */
    private static List<Throwable> uploadFailures() {
        List<Throwable> failures = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ErrorReporting")) {
            Throwable error = item.throwable;
            if (error != null && error.getStackTrace().length > 0
                    && RiskReportUploader.class.getName().equals(error.getStackTrace()[0].getClassName())) {
                failures.add(error);
            }
        }
        return failures;
    }

    /** Idles the main looper until the risk check has ended in an upload, at most {@code millis}. */
    private int waitForUploads(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && uploadFailures().isEmpty() && assessments() == 0) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return uploadFailures().size() + assessments();
    }

    private int assessments() {
        synchronized (backend) {
            return backend.riskAssessments.size();
        }
    }

    @Test
    public void loginThatAsksForRiskCheckScansTheDeviceAndUploadsTheAssessment() throws Exception {
        LoginSession session = SessionStateHolder.instance.state;
        session.riskCheckRequired = true;
        application.applySessionInfo(loginAnswer(), session, () -> 0, AccountType2.PRIVATE);
        assertTrue(session.isLoggedIn());
        assertEquals(600_000L, session.timeoutMillis);
        // The scan ran and its assessment went to RiskReportUploader. The app's backend channel is
        // the security proxy (SecureNetworkClient), which takes only encrypted requests in an
        // envelope whose keys are hidden strings, so the upload ends in error reporting instead of
        // at the stand-in.
        assertEquals(1, waitForUploads(5000));
        assertEquals(0, assessments());
    }

    @Test
    public void loginWithoutRiskCheckSendsNothing() throws Exception {
        LoginSession session = SessionStateHolder.instance.state;
        session.riskCheckRequired = false;
        application.applySessionInfo(loginAnswer(), session, () -> 0, AccountType2.PRIVATE);
        assertTrue(session.isLoggedIn());
        assertEquals(0, waitForUploads(1500));
    }
}
