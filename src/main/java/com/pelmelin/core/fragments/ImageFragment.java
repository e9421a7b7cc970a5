/*
 * Shows a result image full screen with zoom. show stores the bitmap, screen name and back target
 * in static fields, then asks BaseActivity to move to this fragment, passing the tapped view.
 * initViews reads the bitmap back from those fields; a tap leaves through getBackFragmentClass,
 * and a missing bitmap pops the back stack instead. onDestroy clears the fields unless the
 * activity is being recreated for a configuration change, so the recreated instance still finds
 * the bitmap.
 */
package com.pelmelin.core.fragments;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmelin.core.R;
import com.pelmelin.core.activities.BaseActivity;
import com.pelmelin.core.utils.LogUtils;

import app.core.ApiMarker;
import app.core.ZoomImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

@ApiMarker
public class ImageFragment extends BaseFragment {

    public static final String TRANSITION_NAME_IMAGE = "transition_name_image";

    /**
     * Static hand-off from show to the fragment instance. These fields are shared by all
     * instances, so only one image can be pending at a time.
     */
    private static String SCREEN;
    private static Bitmap BITMAP;
    private static Class<? extends Fragment> BACK_FRAGMENT_CLASS;

    /**
     * Does nothing unless the activity is a BaseActivity and both bitmap and view are given.
     */
    public static void show(Activity activity, Bitmap bitmap, View view, String screen, Class<? extends Fragment> backFragmentClass) {
        if (!(activity instanceof BaseActivity) || bitmap == null || view == null) {
            return;
        }
        SCREEN = screen;
        BITMAP = bitmap;
        BACK_FRAGMENT_CLASS = backFragmentClass;

        BaseActivity baseActivity = (BaseActivity) activity;
        baseActivity.nextTo(ImageFragment.class, null, view);
    }

    private void close() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null)
            return;

        fragmentManager.popBackStack();
    }

    /**
     * Has side effects: it drops the bitmap reference, and when no back class was given it pops
     * the back stack itself and returns null.
     */
    @Override
    public Class<? extends Fragment> getBackFragmentClass() {
        BITMAP = null;
        if (BACK_FRAGMENT_CLASS != null) {
            return BACK_FRAGMENT_CLASS;
        }

        close();
        return null;
    }

    @Override
    public Bundle getNextFragmentArguments() {
        return null;
    }

    @Override
    public Class<? extends Fragment> getNextFragmentClass() {
        return null;
    }

    @Override
    protected String getScreenName() {
        return SCREEN;
    }

    @Override
    protected void initViews(View v, int modesDescriptionResId) {
        super.initViews(v, modesDescriptionResId);

        final ZoomImageView zoomImageView = v.findViewById(R.id.iv_zoom_image);

        // A null bitmap, e.g. when show returned early or the fields were cleared, hides the view
        // and closes the screen.
        if (BITMAP != null) {
            zoomImageView.setTransitionName(TRANSITION_NAME_IMAGE);
            // Caps zoom at 4.
            zoomImageView.setMaxZoom(4f);
            zoomImageView.setImageBitmap(BITMAP);
            zoomImageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    backTo(getBackFragmentClass());
                }
            });
            zoomImageView.setVisibility(View.VISIBLE);
        } else {
            zoomImageView.setVisibility(View.GONE);
            LogUtils.d(getScreenName(), "initViews: BITMAP == null");
            close();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_image, container, false);

        initViews(v, 0);

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Activity activity = getActivity();
        // During a configuration change, the next instance still needs the static fields.
        if (activity != null && activity.isChangingConfigurations()) {
            return;
        }
        SCREEN = null;
        BITMAP = null;
        BACK_FRAGMENT_CLASS = null;
    }
}
