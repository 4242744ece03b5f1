// Stand-in for the AppIntro library's SliderPagerBuilder: only the members this app uses.
package com.github.paolorotolo.appintro.model;

/**
 * Collects what an information slide shows.
 */
public class SliderPagerBuilder {

    private final SliderPage page = new SliderPage();

    public SliderPagerBuilder title(CharSequence title) {
        page.title = title;
        return this;
    }

    public SliderPagerBuilder description(CharSequence description) {
        page.description = description;
        return this;
    }

    public SliderPagerBuilder imageDrawable(int imageDrawable) {
        page.imageDrawable = imageDrawable;
        return this;
    }

    public SliderPagerBuilder bgColor(int bgColor) {
        page.bgColor = bgColor;
        return this;
    }

    public SliderPagerBuilder titleColor(int titleColor) {
        page.titleColor = titleColor;
        return this;
    }

    public SliderPagerBuilder descColor(int descColor) {
        page.descColor = descColor;
        return this;
    }

    public SliderPage build() {
        return page;
    }
}
