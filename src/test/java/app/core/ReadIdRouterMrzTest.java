package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brarerix.mobile.R;
import com.pelmelin.core.ReadIDData;
import com.pelmelin.core.activities.BaseActivity;
import com.pelmelin.core.configuration.Configuration;
import com.pelmelin.core.configuration.DocumentType;
import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.configuration.MRZConfiguration;
import com.pelmelin.core.configuration.ResourcesConfiguration;
import com.pelmelin.core.results.ErrorCode;
import com.pelmelin.core.results.ICAONFCAccessKey;
import com.pelmelin.core.utils.InstructionsUtils;
import com.pelmelin.mrz.components.MRZAnimationTopic;
import com.pelmelin.mrz.results.MRZResult;

import java.time.Duration;

import nl.galtatia.ocr.mrzocrview.MRZOCRView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The ReadID MRZ flow: ReadIdRouterActivity, started with the flow's configurations and a
 * task ID, shows the MRZ scan screen for the one document type offered; from there the user may
 * type the access data in, and the manual input screen leads to the MRZ result screen. The
 * camera is the device: the scan screen's MRZOCRView gets no camera surface and no frames.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadIdRouterMrzTest {

    @After
    public void tearDown() {
        ReadIDData.setTaskId(null);
        ReadIDData.clearAllData(true);
    }

    /** Starts the flow for passports with manual input on, as a user who has seen the instructions. */
    private static ReadIdRouterActivity startPassportFlow() {
        InstructionsUtils.storeUserUnderstoodInstructions(RuntimeEnvironment.getApplication(), MRZAnimationTopic.getInstance(), InternalDocumentType.PASSPORT);
        return startFlow();
    }

    private static ReadIdRouterActivity startFlow() {
        return startFlow(DocumentType.PASSPORT);
    }

    /** Starts the flow offering the given document types, with manual input on. */
    private static ReadIdRouterActivity startFlow(DocumentType... shown) {
        return flow(shown).get();
    }

    private static ActivityController<ReadIdRouterActivity> flow(DocumentType... shown) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ReadIDData.setConfigurations(new Configuration(),
                new MRZConfiguration().setShownDocumentTypeButtons(shown).setManualInputEnabled(true),
                null, new ResourcesConfiguration());
        Intent intent = new Intent(app, ReadIdRouterActivity.class).putExtra(BaseActivity.KEY_TASK_ID, "task-p10");
        ActivityController<ReadIdRouterActivity> controller = Robolectric.buildActivity(ReadIdRouterActivity.class, intent).setup();
        idle(600);
        return controller;
    }

    /** Runs the main looper past the scan start delay and the 500 ms navigation block. */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Fragment shown(ReadIdRouterActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void routerShowsTheMrzScanScreenAndStartsItsScan() {
        ReadIdRouterActivity activity = startPassportFlow();

        assertFalse(activity.isFinishing());
        Fragment fragment = shown(activity);
        assertTrue(String.valueOf(fragment), fragment instanceof MrzScanFragment);
        View view = fragment.requireView();
        // The scan started after its delay: the OCR view reports to the screen within the flow's session.
        MRZOCRView ocrView = view.findViewById(R.id.mrz_ocr_view);
        assertSame(fragment, ocrView.getListener());
        assertNotNull(ocrView.getCorrectnessCriterion());
        assertNotNull(ReadIDData.getReadIDSession());
        assertNotNull(((TextView) view.findViewById(R.id.hint_text)).getTypeface());
        // Passports have a chip, so the manual input button is offered.
        assertEquals(View.VISIBLE, view.findViewById(R.id.manual_input_button).getVisibility());
        assertEquals(InternalDocumentType.PASSPORT, ReadIDData.getInternalDocumentType());
    }

    /** A first scan shows the passport instructions with their tip; their button opens the scan. */
    @Test
    public void instructionsComeFirstAndTheirButtonOpensTheScan() {
        ReadIdRouterActivity activity = startFlow();
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof MrzAnimationFragment);
        ViewGroup instructions = (ViewGroup) shown(activity).requireView();
        // The passport's tip, then the scan's once the phone zooms in.
        String tip = ((TextView) instructions.findViewById(R.id.tv_top_tip)).getText().toString();
        assertTrue(tip, tip.equals(activity.getString(R.string.readid_mrz_tip_passport))
                || tip.equals(activity.getString(R.string.readid_mrz_tip_scan)));

        instructions.getChildAt(instructions.getChildCount() - 1).performClick();
        idle(600);
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof MrzScanFragment);
    }

    /** Two document types offered: the flow starts on the document choice; choosing the ID card leads to its instructions. */
    @Test
    public void documentChoiceOffersTheTypesAndLeadsOnWithTheChosenOne() {
        ReadIdRouterActivity activity = startFlow(DocumentType.PASSPORT, DocumentType.ID_CARD);
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof DocumentSelectionFragment);
        View choice = shown(activity).requireView();
        assertEquals(View.VISIBLE, choice.findViewById(com.pelmelin.mrz.R.IdRes.b).getVisibility());
        TextView idCard = choice.findViewById(com.pelmelin.mrz.R.IdRes.e);
        assertEquals(View.VISIBLE, idCard.getVisibility());
        assertEquals(activity.getString(R.string.readid_document_choice_id_card), idCard.getText().toString());
        assertEquals(View.GONE, choice.findViewById(com.pelmelin.mrz.R.IdRes.a).getVisibility());
        assertEquals(View.GONE, choice.findViewById(com.pelmelin.mrz.R.IdRes.c).getVisibility());
        assertEquals(View.GONE, choice.findViewById(com.pelmelin.mrz.R.IdRes.g).getVisibility());

        idCard.performClick();
        idle(600);
        assertEquals(InternalDocumentType.ID_CARD, ReadIDData.getInternalDocumentType());
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof MrzAnimationFragment);
    }

    /** Taps the scan screen's manual input button and returns the screen shown then. */
    private static Fragment openManualInput(ReadIdRouterActivity activity) {
        shown(activity).requireView().findViewById(R.id.manual_input_button).performClick();
        idle(600);
        return shown(activity);
    }

    @Test
    public void typedPassportAccessDataLeadToTheMrzResultScreen() {
        ReadIdRouterActivity activity = startPassportFlow();
        Fragment input = openManualInput(activity);
        assertTrue(String.valueOf(input), input instanceof MrzManualInputFragment);
        View view = input.requireView();
        View next = view.findViewById(R.id.submit_button);
        assertFalse(next.isEnabled());
        // The ICAO 9303 specimen passport; dates typed as DDMMYY, the default format.
        ((EditText) view.findViewById(R.id.readid_et_document_number)).setText("L898902C3");
        ((EditText) view.findViewById(R.id.readid_et_date_of_birth)).setText("120874");
        ((EditText) view.findViewById(R.id.readid_et_date_of_expiry)).setText("150412");
        assertTrue(next.isEnabled());
        next.performClick();
        idle(600);

        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof MrzResultFragment);
        MRZResult result = ReadIDData.getResult(MRZResult.class);
        assertNotNull(result);
        ICAONFCAccessKey key = (ICAONFCAccessKey) result.getNfcAccessKey();
        assertEquals("L898902C3", key.getDocumentNumber());
        assertEquals("740812", key.getDateOfBirth());
        assertEquals("120415", key.getDateOfExpiry());
    }

    /** Dates are typed DDMMYY: a digit that makes no valid day or month is cut back where it goes wrong. */
    @Test
    public void impossibleDayOrMonthDigitsAreCutBackAndKeepNextDisabled() {
        ReadIdRouterActivity activity = startPassportFlow();
        View view = openManualInput(activity).requireView();
        EditText birth = view.findViewById(R.id.readid_et_date_of_birth);
        birth.requestFocus();

        birth.setText("4");          // no day starts with 4
        assertEquals("", birth.getText().toString());
        birth.setText("32");         // day 32
        assertEquals("3", birth.getText().toString());
        birth.setText("122");        // month starting with 2
        assertEquals("12", birth.getText().toString());
        birth.setText("1213");       // month 13
        assertEquals("121", birth.getText().toString());
        birth.setText("311274");     // a valid date stays
        assertEquals("311274", birth.getText().toString());

        ((EditText) view.findViewById(R.id.readid_et_document_number)).setText("L898902C3");
        ((EditText) view.findViewById(R.id.readid_et_date_of_expiry)).setText("15041");
        assertFalse(view.findViewById(R.id.submit_button).isEnabled());
    }

    /** A screen restored after another flow took the task ID over keeps that ID shared, so the check at its start ends it. */
    @Test
    public void screenRestoredAfterAnotherFlowStartedEnds() {
        ActivityController<ReadIdRouterActivity> controller = flow(DocumentType.PASSPORT);
        ReadIDData.setTaskId("task-newer");
        controller.recreate();

        assertTrue(controller.get().isFinishing());
    }

    /** With one document type and the instructions seen, back on the scan screen cancels the flow. */
    @Test
    public void backOnTheScanScreenCancelsTheFlow() {
        ReadIdRouterActivity activity = startPassportFlow();
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
        assertEquals(java.util.Collections.singletonList(ErrorCode.CANCELED), ReadIDData.getErrors());
        assertNull(ReadIDData.getNFCAccessKey());
    }
}
