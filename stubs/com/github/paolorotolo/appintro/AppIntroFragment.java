// Stand-in for the AppIntro library's AppIntroFragment: only the members this app uses. Its views
// are made in code, so it needs no resources of its own.
package com.github.paolorotolo.appintro;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.paolorotolo.appintro.model.SliderPage;

/**
 * An information slide: title, image and description on the slide's background colour.
 */
public class AppIntroFragment extends Fragment implements ISlideBackgroundColorHolder {

    private static final String ARG_TITLE = "title";
    private static final String ARG_DESC = "desc";
    private static final String ARG_DRAWABLE = "drawable";
    private static final String ARG_BG_COLOR = "bg_color";
    private static final String ARG_TITLE_COLOR = "title_color";
    private static final String ARG_DESC_COLOR = "desc_color";

    private View root;

    public static AppIntroFragment newInstance(SliderPage page) {
        Bundle args = new Bundle();
        args.putCharSequence(ARG_TITLE, page.getTitle());
        args.putCharSequence(ARG_DESC, page.getDescription());
        args.putInt(ARG_DRAWABLE, page.getImageDrawable());
        args.putInt(ARG_BG_COLOR, page.getBgColor());
        args.putInt(ARG_TITLE_COLOR, page.getTitleColor());
        args.putInt(ARG_DESC_COLOR, page.getDescColor());
        AppIntroFragment fragment = new AppIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds its views in code with fixed sizes, unlike AppIntro, which inflates the slide
        // from its own layout resource.
        Bundle args = requireArguments();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());

        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(args.getInt(ARG_BG_COLOR));

        TextView title = new TextView(getContext());
        title.setText(args.getCharSequence(ARG_TITLE));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        title.setGravity(Gravity.CENTER);
        setTextColor(title, args.getInt(ARG_TITLE_COLOR));
        layout.addView(title);

        if (args.getInt(ARG_DRAWABLE) != 0) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(args.getInt(ARG_DRAWABLE));
            image.setPadding(0, padding, 0, padding);
            layout.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }

        TextView description = new TextView(getContext());
        description.setText(args.getCharSequence(ARG_DESC));
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        description.setGravity(Gravity.CENTER);
        setTextColor(description, args.getInt(ARG_DESC_COLOR));
        if (TextUtils.isEmpty(description.getText())) {
            description.setVisibility(View.GONE);
        }
        layout.addView(description);

        root = layout;
        return root;
    }

    private static void setTextColor(TextView view, int color) {
        // 0 means no colour was given: the theme's text colour stays.
        if (color != 0) {
            view.setTextColor(color);
        }
    }

    @Override
    public int getDefaultBackgroundColor() {
        return requireArguments().getInt(ARG_BG_COLOR);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        root.setBackgroundColor(backgroundColor);
    }
}
