// Stand-in for the AppIntro library's SliderPage: only the members this app uses.
package com.github.paolorotolo.appintro.model;

/**
 * What one information slide shows; built by {@link SliderPagerBuilder}.
 */
public class SliderPage {
    CharSequence title;
    CharSequence description;
    int imageDrawable;
    int bgColor;
    int titleColor;
    int descColor;

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getDescription() {
        return description;
    }

    public int getImageDrawable() {
        return imageDrawable;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getDescColor() {
        return descColor;
    }
}
