/*
 * Runs the first-start intro: three information slides with their own background colours, followed
 * by ChooseFolderSlide, where picking a folder finishes this activity. The Skip button is hidden
 * and the progress button is disabled, so moving between slides is by swiping. Back sends the
 * whole task to the background rather than leaving the intro. onDonePressed opens MainActivity
 * after AppIntro's own handling.
 */
package de.dorletix.exifstatistics.views.onboarding;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.paolorotolo.appintro.AppIntro;
import com.github.paolorotolo.appintro.AppIntroFragment;
import com.github.paolorotolo.appintro.model.SliderPagerBuilder;

import de.dorletix.exifstatistics.MainActivity;
import de.dorletix.exifstatistics.R;

public class OnboardingActivity extends AppIntro {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each slide takes its title, description, image and colours from resources; the
        // backgrounds run dark, normal, light over the first three slides, and with colour
        // transitions enabled AppIntro blends neighbouring colours while swiping.
        addSlide(AppIntroFragment.newInstance(new SliderPagerBuilder()
                .title(getResources().getString(R.string.onboarding_title1))
                .description(getResources().getString(R.string.onboarding_desc1))
                .imageDrawable(R.drawable.ic_onboarding_summary)
                .bgColor(getResources().getColor(R.color.primaryDarkColor))
                .titleColor(getResources().getColor(R.color.primaryTextColor))
                .descColor(getResources().getColor(R.color.primaryTextColor))
                .build()));
        addSlide(AppIntroFragment.newInstance(new SliderPagerBuilder()
                .title(getResources().getString(R.string.onboarding_title2))
                .description(getResources().getString(R.string.onboarding_desc2))
                .imageDrawable(R.drawable.ic_onboarding_charts)
                .bgColor(getResources().getColor(R.color.primaryColor))
                .titleColor(getResources().getColor(R.color.primaryTextColor))
                .descColor(getResources().getColor(R.color.primaryTextColor))
                .build()));
        addSlide(AppIntroFragment.newInstance(new SliderPagerBuilder()
                .title(getResources().getString(R.string.onboarding_title3))
                .description(getResources().getString(R.string.onboarding_desc3))
                .imageDrawable(R.drawable.ic_onboarding_browse)
                .bgColor(getResources().getColor(R.color.primaryLightColor))
                .titleColor(getResources().getColor(R.color.primaryTextColor))
                .descColor(getResources().getColor(R.color.primaryTextColor))
                .build()));
        // Last slide; it implements ISlideBackgroundColorHolder so it joins the colour
        // transitions, and its folder result is what closes this activity.
        addSlide(new ChooseFolderSlide());
        setBarColor(getResources().getColor(R.color.primaryDarkColor));
        setSeparatorColor(getResources().getColor(R.color.secondaryColor));
        // Hide Skip/Done button.
        showSkipButton(false);
        // With the progress button disabled, AppIntro shows no next or done button, leaving
        // swiping and the folder choice as the ways forward.
        setProgressButtonEnabled(false);

        setColorTransitionsEnabled(true);

        // Sets AppIntro's flow page animation for swipes between slides.
        setFlowAnimation();
    }
   
    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
    }
    
    /**
     * Starts MainActivity after AppIntro's default done handling has run.
     */
    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        loadMainActivity();
    }
    
    private void loadMainActivity(){
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
    
    @Override
    public void onSlideChanged(@Nullable Fragment oldFragment, @Nullable Fragment newFragment) {
        super.onSlideChanged(oldFragment, newFragment);
    }


    /**
     * The super call is left out, so back neither goes to the previous slide nor closes the intro;
     * the task returns later showing the same slide.
     */
    @Override
    public void onBackPressed() {
        // move the task to the background instead of leaving the intro
        moveTaskToBack(true);
    }
}
