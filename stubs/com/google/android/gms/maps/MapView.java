// Stand-in for the Google Maps view of the same name: a plain view that hands out its GoogleMap
// once created and draws the markers (their icons, or dots) on a plain background; a tap on a
// marker goes to the map's marker click listener. No map tiles.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {

    private final GoogleMap map = new GoogleMap(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean created;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
    }

    public MapView(Context context, GoogleMapOptions options) {
        this(context, (AttributeSet) null);
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        for (OnMapReadyCallback callback : waiting) {
            deliver(callback);
        }
        waiting.clear();
    }

    /** Nothing to resume: the stand-in draws whenever its markers or camera change. */
    public void onResume() {
    }

    /** Nothing to pause: the stand-in runs nothing between draws. */
    public void onPause() {
    }

    /** Ends the map: callbacks still waiting for it are dropped. */
    public void onDestroy() {
        created = false;
        waiting.clear();
    }

    /** Calls back on the main thread, after onCreate, with this view's map. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (created) {
            deliver(callback);
        } else {
            waiting.add(callback);
        }
    }

    private void deliver(final OnMapReadyCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xE5, 0xE3, 0xDF));
        Projection projection = map.getProjection();
        for (Marker marker : map.getMarkers()) {
            RectF area = area(marker, projection);
            if (marker.getIcon() != null) {
                canvas.drawBitmap(marker.getIcon().getBitmap(), null, area, null);
            } else {
                canvas.drawOval(area, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Projection projection = map.getProjection();
            List<Marker> markers = map.getMarkers();
            // The marker drawn last lies on top.
            for (int i = markers.size() - 1; i >= 0; i--) {
                if (area(markers.get(i), projection).contains(event.getX(), event.getY())) {
                    map.performMarkerClick(markers.get(i));
                    break;
                }
            }
        }
        return true;
    }

    /** Where the marker is drawn: its icon above the point, centred, or a dot on it. */
    private RectF area(Marker marker, Projection projection) {
        PointF point = projection.toScreenLocation(marker.getPosition());
        if (marker.getIcon() != null) {
            Bitmap icon = marker.getIcon().getBitmap();
            return new RectF(point.x - icon.getWidth() / 2f, point.y - icon.getHeight(),
                    point.x + icon.getWidth() / 2f, point.y);
        }
        float radius = 8 * getResources().getDisplayMetrics().density;
        return new RectF(point.x - radius, point.y - radius, point.x + radius, point.y + radius);
    }
}
