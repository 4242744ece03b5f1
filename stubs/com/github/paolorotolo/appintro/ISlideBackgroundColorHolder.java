// Stand-in for the AppIntro library's ISlideBackgroundColorHolder: only the members this app uses.
package com.github.paolorotolo.appintro;

/**
 * A slide whose background colour the intro blends into its neighbours' while paging, when
 * colour transitions are enabled.
 */
public interface ISlideBackgroundColorHolder {
    int getDefaultBackgroundColor();

    void setBackgroundColor(int backgroundColor);
}
