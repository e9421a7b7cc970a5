package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the invoice cropping screen: loads the image, shows the detected page edges and
 * the image's crop polygon (the detected page when the image has none yet), stores the polygon the
 * user saves and hands the image to the target.
 */
public final class CroppingPresenterImpl implements CroppingContract.CroppingPresenter {
    private final InvoiceCapturedImage image;
    private final CroppingTaskManager taskManager;
    private final CroppingTaskBuilder taskBuilder;
    private final ImageTarget target;
    private final OrangeClubAnalytics analytics;
    private CroppingContract.CroppingView view;

    public CroppingPresenterImpl(InvoiceCapturedImage image, CroppingTaskManager taskManager, CroppingTaskBuilder taskBuilder,
                                 ImageTarget target, OrangeClubAnalytics analytics) {
        this.image = image;
        this.taskManager = taskManager;
        this.taskBuilder = taskBuilder;
        this.target = target;
        this.analytics = analytics;
    }

    @Override
    public void attachView(CroppingContract.CroppingView view) {
        this.view = view;
    }

    @Override
    public void start() {
        analytics.triggerCroppingPageEvent();
    }

    @Override
    public void loadImage() {
        taskBuilder.loadImage(image, new CreateBitmapCallback() {
            @Override
            public void onBitmapCreated(Bitmap bitmap) {
                if (view != null && bitmap != null) {
                    view.showImage(bitmap);
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                leave();
            }
        });
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        if (view == null) {
            return;
        }
        view.showPolygon(image);
        taskManager.run(taskBuilder.detectEdges(bitmap), new CroppingTaskManager.ResultCallback<CroppingTaskBuilder.DetectedEdges>() {
            @Override
            public void onResult(CroppingTaskBuilder.DetectedEdges edges) {
                if (view == null || edges == null) {
                    return;
                }
                view.showLines(edges.horizontal, edges.vertical);
                boolean uncropped = image.cropArea == null || image.cropArea.isEmpty();
                if (uncropped && edges.polygon.size() == 4) {
                    image.cropArea = new ArrayList<PointF>(edges.polygon);
                    view.showPolygon(image);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        leave();
    }

    @Override
    public void saveCrop(List<PointF> polygon) {
        image.cropArea = polygon != null ? new ArrayList<PointF>(polygon) : new ArrayList<PointF>();
        analytics.triggerCroppingSaveEvent();
        if (target != null) {
            target.onImageCropped(image);
        } else {
            finishHost();
        }
    }

    @Override
    public void destroy() {
        taskManager.cancel();
        view = null;
    }

    private void leave() {
        if (target != null) {
            target.onCroppingCancelled();
        } else {
            finishHost();
        }
    }

    /** Without a target the screen closes its activity. */
    private void finishHost() {
        Context context = view != null ? view.getContext() : null;
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
