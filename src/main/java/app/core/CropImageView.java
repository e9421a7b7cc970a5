package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The cropping screen's image with an editable crop polygon over it: four corner handles the user
 * drags; the polygon is kept as fractions (0..1) of the image's width and height.
 */
public class CropImageView extends FrameLayout {
    public final ImageView imageView;
    public final PolygonEditView polygonView;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        polygonView = new PolygonEditView(context, imageView);
        addView(polygonView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        polygonView.invalidate();
    }

    /** The detected page edges; they are not drawn (the polygon shows the detected page). */
    public void setLines(List<CornerPoint> horizontal, List<CornerPoint> vertical) {
        polygonView.invalidate();
    }

    /** Four corners as fractions of the image; anything else shows the whole image. */
    public void setPolygon(List<PointF> polygon) {
        polygonView.setPolygon(polygon);
    }

    /** Draws the polygon over the image and moves the corner nearest to a touch. */
    public static class PolygonEditView extends View {
        private final ImageView imageView;
        private final List<PointF> points = new ArrayList<PointF>();
        private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint shadePaint = new Paint();
        private final float handleRadius;
        private int dragged = -1;

        PolygonEditView(Context context, ImageView imageView) {
            super(context);
            this.imageView = imageView;
            float density = context.getResources().getDisplayMetrics().density;
            handleRadius = 12f * density;
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(2f * density);
            linePaint.setColor(Color.rgb(255, 98, 0));
            handlePaint.setStyle(Paint.Style.FILL);
            handlePaint.setColor(Color.rgb(255, 98, 0));
            shadePaint.setColor(Color.argb(96, 0, 0, 0));
            setPolygon(null);
        }

        void setPolygon(List<PointF> polygon) {
            points.clear();
            List<PointF> source = polygon != null && polygon.size() == 4 ? polygon : DefaultPolygon.DEFAULT;
            for (PointF point : source) {
                points.add(new PointF(clamp(point.x), clamp(point.y)));
            }
            invalidate();
        }

        /** A copy of the current corners, as fractions of the image. */
        public List<PointF> getPolygon() {
            List<PointF> copy = new ArrayList<PointF>(points.size());
            for (PointF point : points) {
                copy.add(new PointF(point.x, point.y));
            }
            return copy;
        }

        /** Where the image is drawn inside this view, or null before it has one. */
        private RectF imageBounds() {
            if (imageView.getDrawable() == null) {
                return null;
            }
            RectF bounds = new RectF(0, 0, imageView.getDrawable().getIntrinsicWidth(), imageView.getDrawable().getIntrinsicHeight());
            imageView.getImageMatrix().mapRect(bounds);
            bounds.offset(imageView.getPaddingLeft() + imageView.getLeft() - getLeft(), imageView.getPaddingTop() + imageView.getTop() - getTop());
            return bounds;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            RectF bounds = imageBounds();
            if (bounds == null || points.size() != 4) {
                return;
            }
            Path polygon = new Path();
            for (int i = 0; i < points.size(); i++) {
                float x = bounds.left + points.get(i).x * bounds.width();
                float y = bounds.top + points.get(i).y * bounds.height();
                if (i == 0) {
                    polygon.moveTo(x, y);
                } else {
                    polygon.lineTo(x, y);
                }
            }
            polygon.close();
            Path shade = new Path();
            shade.addRect(bounds, Path.Direction.CW);
            shade.setFillType(Path.FillType.EVEN_ODD);
            shade.addPath(polygon);
            canvas.drawPath(shade, shadePaint);
            canvas.drawPath(polygon, linePaint);
            for (PointF point : points) {
                canvas.drawCircle(bounds.left + point.x * bounds.width(), bounds.top + point.y * bounds.height(), handleRadius, handlePaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            RectF bounds = imageBounds();
            if (bounds == null || bounds.width() <= 0 || bounds.height() <= 0) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    dragged = nearestCorner(bounds, event.getX(), event.getY());
                    return dragged >= 0;
                case MotionEvent.ACTION_MOVE:
                    if (dragged >= 0) {
                        points.get(dragged).set(clamp((event.getX() - bounds.left) / bounds.width()),
                                clamp((event.getY() - bounds.top) / bounds.height()));
                        invalidate();
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    boolean handled = dragged >= 0;
                    dragged = -1;
                    return handled;
                default:
                    return false;
            }
        }

        private int nearestCorner(RectF bounds, float x, float y) {
            int nearest = -1;
            float best = (handleRadius * 3) * (handleRadius * 3);
            for (int i = 0; i < points.size(); i++) {
                float dx = bounds.left + points.get(i).x * bounds.width() - x;
                float dy = bounds.top + points.get(i).y * bounds.height() - y;
                float distance = dx * dx + dy * dy;
                if (distance <= best) {
                    best = distance;
                    nearest = i;
                }
            }
            return nearest;
        }

        private static float clamp(float value) {
            return Math.max(0f, Math.min(1f, value));
        }
    }
}
