/*
 * Lets the user pick the folder to analyse on a slide inside the app intro. Its button opens
 * DirectoryActivity with a starting path, and the chosen path comes back through onActivityResult.
 * The starting path is the previously saved folder, then the public DCIM folder, then the external
 * storage root, whichever first exists and is readable. On a successful result the path is written
 * to the default shared preferences under the repository's directory key, and the hosting activity
 * is finished, which ends the intro.
 */
package de.dorletix.exifstatistics.views.onboarding;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.paolorotolo.appintro.ISlideBackgroundColorHolder;

import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.repository.ExifItemRepository;
import de.dorletix.exifstatistics.views.dirchooser.DirectoryActivity;

import java.io.File;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class ChooseFolderSlide extends Fragment implements ISlideBackgroundColorHolder {

    /**
     * Request code that ties the DirectoryActivity result to this slide; onActivityResult ignores
     * every other code.
     */
    private static final int REQUEST_DIRECTORY = 34;
    /**
     * Inflated layout, kept so setBackgroundColor can paint it; it is only set once onCreateView
     * has run.
     */
    private View root;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.choose_folder_slide, container, false);

        Button button = root.findViewById(R.id.button_custom);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleChooseDirectory();
            }
        });

        return root;
    }

    private void handleChooseDirectory() {
        Intent intent = new Intent(getActivity(), DirectoryActivity.class);
        // The "path" key is the same one read back from the result; the value is null when
        // getStartDir finds no readable folder.
        intent.putExtra("path", getStartDir());

        // Scene transition animations exist only from Lollipop on, so older versions start the
        // chooser without options.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions opt = ActivityOptions.makeSceneTransitionAnimation(getActivity());
            startActivityForResult(intent, REQUEST_DIRECTORY, opt.toBundle());
        } else {
            startActivityForResult(intent, REQUEST_DIRECTORY);
        }
    }

    /**
     * Each step is skipped when its folder is missing or unreadable; for example, if the saved
     * folder was deleted, exists() fails and DCIM is tried next. Returns null when none of the
     * three qualifies.
     */
    private String getStartDir() {
        // first try the last directory
        String lastdir = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(ExifItemRepository.PREF_KEY_DIRECTORY, null);
        if(lastdir != null) {
            File dir = new File(lastdir);
            if(dir.exists() && dir.canRead())
                return dir.getAbsolutePath();
        }

        // second try the DCIM dir
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        if(dcim != null && dcim.exists() && dcim.canRead())
            return dcim.getAbsolutePath();

        // last try: return the sdcard base directory
        File sdcard = Environment.getExternalStorageDirectory();
        if(sdcard != null && sdcard.exists() && sdcard.canRead())
            return sdcard.getAbsolutePath();

        return null;
    }

    /**
     * commit writes the preference before returning, so the folder is stored before the activity
     * is finished below; the annotation silences the lint hint to use apply.
     */
    @SuppressLint("ApplySharedPref")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data){
        // dont handle unknown requests
        if(requestCode != REQUEST_DIRECTORY)
            return;

        // dont handle invalid results
        if(resultCode != Activity.RESULT_OK)
            return;

        // The path chosen in DirectoryActivity, stored as is without further checks.
        String result = data.getStringExtra("path");

        // store the result in the settings
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(Objects.requireNonNull(getActivity()).getApplicationContext());
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(ExifItemRepository.PREF_KEY_DIRECTORY, result);

        edit.commit();

        // close the app intro.
        FragmentActivity activity = getActivity();
        // getActivity returns null once the fragment is detached, so the finish is guarded.
        if(activity != null) {
            activity.finish();
        }
    }

    @Override
    public int getDefaultBackgroundColor() {
        // AppIntro uses this as the slide's background colour when blending colours between
        // slides.
        return getResources().getColor(R.color.primaryTextColor);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        root.setBackgroundColor(backgroundColor);
    }
}
