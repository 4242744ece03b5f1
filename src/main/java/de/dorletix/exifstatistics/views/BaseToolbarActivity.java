/*
 * Base activity whose window slides content in from the top on entry and out toward the bottom on
 * exit, with transitions allowed to overlap.
 */
package de.dorletix.exifstatistics.views;

import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseToolbarActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, so subclasses call
        // super.onCreate before their setContentView.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);

        Slide slide = new Slide();
        slide.setSlideEdge(Gravity.TOP);
        getWindow().setEnterTransition(slide);

        slide = new Slide();
        slide.setSlideEdge(Gravity.BOTTOM);
        getWindow().setExitTransition(slide);

        getWindow().setAllowEnterTransitionOverlap(true);
        getWindow().setAllowReturnTransitionOverlap(true);
    }
}
