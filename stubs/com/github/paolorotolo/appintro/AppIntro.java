// Stand-in for the AppIntro library's AppIntro activity: only the members this app calls or
// overrides. Its views are made in code (a pager of the added slides above a bar with skip,
// next and done buttons), so it needs no resources of its own.
package com.github.paolorotolo.appintro;

import android.animation.ArgbEvaluator;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the slides given to {@link #addSlide(Fragment)} and reports skip, done and slide
 * changes to the subclass.
 */
public abstract class AppIntro extends AppCompatActivity {

    private final List<Fragment> slides = new ArrayList<>();
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    private ViewPager pager;
    private SlidesAdapter adapter;
    private View separator;
    private LinearLayout bar;
    private Button skipButton;
    private Button nextButton;
    private Button doneButton;

    private boolean skipButtonEnabled = true;
    private boolean progressButtonEnabled = true;
    private boolean colorTransitionsEnabled = false;
    private int currentPosition = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        pager = new ViewPager(this);
        // A fixed id, so that the fragment manager finds the pager again after a re-creation.
        pager.setId(android.R.id.list);
        adapter = new SlidesAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new PageListener());
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        separator = new View(this);
        root.addView(separator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(1)));

        // The bar has no progress indicator, unlike AppIntro, which by default shows one dot per
        // slide.
        bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setMinimumHeight(dp(48));
        // The labels here are fixed English text, whereas AppIntro takes its button texts from its
        // own resources.
        skipButton = addButton("Skip", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSkipPressed(currentSlide());
            }
        });
        bar.addView(new View(this), new LinearLayout.LayoutParams(0, 0, 1f));
        nextButton = addButton("Next", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pages on at once here, whereas AppIntro first asks a slide that implements
                // ISlidePolicy whether its policy is respected, and stays on that slide if it is
                // not.
                pager.setCurrentItem(currentPosition + 1);
            }
        });
        doneButton = addButton("Done", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDonePressed(currentSlide());
            }
        });
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        updateButtons();
    }

    private Button addButton(String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        bar.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Nullable
    private Fragment currentSlide() {
        return currentPosition < slides.size() ? slides.get(currentPosition) : null;
    }

    private void updateButtons() {
        boolean last = currentPosition >= slides.size() - 1;
        skipButton.setVisibility(skipButtonEnabled && !last ? View.VISIBLE : View.GONE);
        nextButton.setVisibility(progressButtonEnabled && !last ? View.VISIBLE : View.GONE);
        doneButton.setVisibility(progressButtonEnabled && last ? View.VISIBLE : View.GONE);
    }

    public void addSlide(@NonNull Fragment fragment) {
        slides.add(fragment);
        adapter.notifyDataSetChanged();
        updateButtons();
    }

    public void setBarColor(int color) {
        bar.setBackgroundColor(color);
    }

    public void setSeparatorColor(int color) {
        separator.setBackgroundColor(color);
    }

    public void showSkipButton(boolean showButton) {
        skipButtonEnabled = showButton;
        updateButtons();
    }

    public void setProgressButtonEnabled(boolean progressButtonEnabled) {
        this.progressButtonEnabled = progressButtonEnabled;
        updateButtons();
    }

    /**
     * While paging, blends the background colours of slides that implement
     * {@link ISlideBackgroundColorHolder}.
     */
    public void setColorTransitionsEnabled(boolean colorTransitionsEnabled) {
        this.colorTransitionsEnabled = colorTransitionsEnabled;
    }

    /**
     * Turns the pages like leaves about their inner edge while paging.
     */
    public void setFlowAnimation() {
        pager.setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                page.setPivotX(position < 0 ? page.getWidth() : 0f);
                page.setPivotY(page.getHeight() * 0.5f);
                page.setRotationY(Math.max(-1f, Math.min(1f, position)) * -30f);
            }
        });
    }

    public void onSkipPressed(@Nullable Fragment currentFragment) {
    }

    public void onDonePressed(@Nullable Fragment currentFragment) {
    }

    public void onSlideChanged(@Nullable Fragment oldFragment, @Nullable Fragment newFragment) {
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (!colorTransitionsEnabled || position + 1 >= slides.size()) {
                return;
            }
            Fragment from = slides.get(position);
            Fragment to = slides.get(position + 1);
            if (from instanceof ISlideBackgroundColorHolder && to instanceof ISlideBackgroundColorHolder) {
                ISlideBackgroundColorHolder fromHolder = (ISlideBackgroundColorHolder) from;
                ISlideBackgroundColorHolder toHolder = (ISlideBackgroundColorHolder) to;
                int color = (Integer) argbEvaluator.evaluate(positionOffset,
                        fromHolder.getDefaultBackgroundColor(), toHolder.getDefaultBackgroundColor());
                // A slide's view may not be made yet (or any more); it gets its colour when shown.
                if (from.getView() != null) {
                    fromHolder.setBackgroundColor(color);
                }
                if (to.getView() != null) {
                    toHolder.setBackgroundColor(color);
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            Fragment oldFragment = currentSlide();
            currentPosition = position;
            updateButtons();
            // Slides are not told of selection here, whereas AppIntro also calls onSlideSelected
            // and onSlideDeselected on slides that implement ISlideSelectionListener.
            onSlideChanged(oldFragment, currentSlide());
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    private class SlidesAdapter extends FragmentPagerAdapter {
        SlidesAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return slides.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // After a re-creation the fragment manager hands back the slide it kept; that one is
            // the slide shown from now on.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            slides.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return slides.size();
        }
    }
}
