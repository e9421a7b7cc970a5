package app.core;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.brarerix.mobile.R;

import org.greenrobot.eventbus.EventBus;

/**
 * The MiSnap document-photo workflow's screen (the Mitek SDK's workflow activity is missing from the
 * first commit), written plainly: its WorkflowController asks for the camera, runs the capture
 * states in the fragment container and sets the result. The optical identification mean's screen
 * (OpticalHostFragment) starts it with the job settings.
 */
public final class MiSnapWorkflowActivity extends FragmentActivity {
    private static final int STATE_INITIAL = 1;
    private static final int STATE_PERMISSION_GRANTED = 2;
    private WorkflowController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        setContentView(container);
        controller = new WorkflowController(this);
        EventBus.getDefault().register(controller);
        if (savedInstanceState == null) {
            controller.goToState(STATE_INITIAL);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            controller.goToState(STATE_PERMISSION_GRANTED);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(controller);
        super.onDestroy();
    }
}
