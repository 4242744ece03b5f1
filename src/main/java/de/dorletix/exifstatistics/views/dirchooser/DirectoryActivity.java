/*
 * Lets the user browse storage folders and return one as the activity result. The start folder
 * comes from saved state, then the launching intent's path extra, then primary external storage;
 * the storage root containing it becomes rootLocation, and header paths are shown relative to it.
 * Each navigation through handleSelection changes currentPath, and updateListView rebuilds the
 * list, header, image count and Select button. Going up from a storage root switches to a
 * device-root view listing all storage roots. Listing waits for read-storage permission, and the
 * scroll position survives recreation through saved instance state.
 */
package de.dorletix.exifstatistics.views.dirchooser;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.util.ImageUtils;
import de.dorletix.exifstatistics.util.VariantHandlingUtils;
import de.dorletix.exifstatistics.views.BaseToolbarActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DirectoryActivity extends BaseToolbarActivity {

    public static final int REQUESTCODE_READ_STOREAGE_PERMISSION = 1;
    private static final String CURRENT_PATH = "currentPath";
    private static final String LIST_STATE = "listState";
    private final static String TAG = DirectoryActivity.class.getCanonicalName();
    /**
     * True while the list shows the storage roots themselves instead of a folder's content.
     */
    private boolean isDeviceRoot = false;
    private Toolbar toolbar;
    private TextView textDirectory;
    private TextView textImages;
    private RecyclerView listView;
    /**
     * Absolute path of the shown folder; it is an empty string while the device-root list is
     * shown.
     */
    private String currentPath;
    /**
     * Storage root that contains currentPath; when onCreate matches no root it stays null, which
     * blanks the header and disables Select.
     */
    private String rootLocation;
    private Button btnSelect;
    /**
     * Scroll state of the layout manager, carried from onRestoreInstanceState to onResume and then
     * cleared.
     */
    private Parcelable listState;

    /**
     * On API 23 and later, a missing grant starts the request and returns false; the list is then
     * built in onRequestPermissionsResult instead of onStart.
     */
    public static boolean isStoragePermissionGranted(Activity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission is granted");
                return true;
            } else {

                Log.v(TAG, "Permission is revoked");
                context.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUESTCODE_READ_STOREAGE_PERMISSION);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v(TAG, "Permission is granted");
            return true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directory);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        textDirectory = findViewById(R.id.text_directory);
        textImages = findViewById(R.id.text_images);

        listView = findViewById(R.id.list);


        findViewById(R.id.button_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(RESULT_CANCELED, intent);
                // finishAfterTransition plays the exit slide set up in BaseToolbarActivity before
                // closing.
                finishAfterTransition();
            }
        });

        btnSelect = findViewById(R.id.button_apply);

        btnSelect.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("path", currentPath); // example 'storage/emulated/0/folder'
                setResult(RESULT_OK, intent);
                finishAfterTransition();
            }
        });

        // Saved state wins over the intent extra, so a recreated activity reopens the folder the
        // user had navigated to.
        if (savedInstanceState != null) {
            currentPath = savedInstanceState.getString(CURRENT_PATH);
        }

        if (currentPath == null && getIntent().hasExtra("path"))
            currentPath = getIntent().getStringExtra("path");

        if (currentPath == null) {
           currentPath = Environment.getExternalStorageDirectory().getAbsolutePath();
           rootLocation = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
          // The first storage root that prefixes the start path becomes rootLocation, e.g. start
          // path /storage/emulated/0/DCIM under root /storage/emulated/0.
          for (File file : getRootlocationsList()) {
              if (currentPath.startsWith(file.getAbsolutePath())) {
                  rootLocation = file.getAbsolutePath();
                  break;
              }
          }
        }
    }

    /**
     * Called from row clicks. The .. entry moves up one level, or switches to the device-root list
     * when already at a storage root. A directory is entered, and anything else is ignored.
     */
    protected void handleSelection(File item) {
        List<File> fileList;
        if (item.getName().equals("..")) {
            if ((rootLocation != null) && (rootLocation.equals(currentPath))) {
                currentPath = "";
                isDeviceRoot = true;
                fileList = getRootlocationsList();
                btnSelect.setEnabled(false);
            } else {
                // item is "<currentPath>/..", so its parent's parent is one level up, e.g.
                // "/storage/emulated/0/DCIM/.." gives "/storage/emulated/0". The filesystem top
                // has no parent and stays.
                String parent = item.getParentFile().getParent();
                if (parent != null) {
                    currentPath = parent;
                }
                fileList = getFileList();
            }
        } else if (item.isDirectory()) {
            currentPath = item.getPath();
            // Picking an entry from the device-root list makes it the new rootLocation, so header
            // paths become relative to it.
            if (isDeviceRoot) {
                // a storage root was picked from the device root list
                rootLocation = currentPath;
                isDeviceRoot = false;
                btnSelect.setEnabled(true);
            }
            fileList = getFileList();
        } else {
            return;
        }
        updateListView(fileList);
    }

    /**
     * Runs after onRestoreInstanceState and after onStart has already built the list, so the saved
     * scroll position is applied to the new layout manager once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (listState  != null) {
            listView = findViewById(R.id.list);
            listView.getLayoutManager().onRestoreInstanceState(listState);
            listState = null;
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        listState = savedInstanceState.getParcelable(LIST_STATE);
        currentPath = savedInstanceState.getString(CURRENT_PATH);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without storage permission nothing was listed, so there is no layout manager yet.
        if (listView.getLayoutManager() != null) {
            listState = listView.getLayoutManager().onSaveInstanceState();
        }
        outState.putParcelable(LIST_STATE, listState);
        outState.putString(CURRENT_PATH, currentPath);
    }

    /**
     * Called after every navigation and on start. It replaces both the layout manager and the
     * adapter, which resets scrolling to the top.
     */
    private void updateListView(List<File> fileList) {
        if (rootLocation != null) {
            // The header shows the path relative to the root with a trailing separator, e.g.
            // /storage/emulated/0/DCIM under root /storage/emulated/0 gives /DCIM/, and the root
            // itself gives /.
            String folderPath = currentPath.replace(rootLocation, "") + File.separatorChar;
            textDirectory.setText(folderPath);
            int imagesCount = ImageUtils.getImagesCount(currentPath, getApplicationContext());
            String imagesText = Integer.toString(imagesCount);
            textImages.setText(imagesText);

            // A folder without images cannot be selected, except that test devices leave the
            // button as it was.
            if (imagesCount == 0) {
                if (!VariantHandlingUtils.isTestDevice(this)) {
                    btnSelect.setEnabled(false);
                }
            } else {
                btnSelect.setEnabled(true);
            }
        } else {
            textDirectory.setText(null);
            textImages.setText(null);
            btnSelect.setEnabled(false);
        }
        // use a linear layout manager
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        listView.setLayoutManager(layoutManager);

        RecyclerView.Adapter adapter = new DirListAdapter(this, R.layout.activity_directory_list_item, fileList);
        listView.setAdapter(adapter);
    }

    /**
     * Derives storage roots from the app's external files directories, e.g.
     * /storage/emulated/0/Android/data/<package>/files walks up to Android and yields
     * /storage/emulated/0.
     */
    private List<File> getRootlocationsList() {
        final List<File> rootLocationsList = new ArrayList<>();
        File[] externalStorages = ContextCompat.getExternalFilesDirs(getApplicationContext(), null);
        if (externalStorages == null) {
            return rootLocationsList;
        }
        for(File externalStorage : externalStorages) {
            // Walk up to the "Android" directory; its parent is the storage root
            while((externalStorage != null) && (externalStorage.getParentFile() != null) && (!"Android".equals(externalStorage.getName()))){
                externalStorage = externalStorage.getParentFile();
            }
            if (externalStorage != null) {
                rootLocationsList.add(externalStorage.getParentFile());
            }
        }
        return rootLocationsList;
    }

    /**
     * Lists only the subdirectories of currentPath, plus a .. entry for going up.
     */
    private List<File> getFileList() {
        final File current = new File(currentPath);
        final List<File> fileList = new ArrayList<>();
        // Always add parent
        fileList.add(new File(current, ".."));
        final File[] files = current.listFiles();
        // listFiles returns null for a missing or unreadable folder; then only .. is offered.
        if (files == null) {
            return fileList;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                fileList.add(file);
            }
        }

        // Sorts by absolute path, ignoring case. The .. entry shares the folder prefix and,
        // because '.' sorts below letters and digits, comes before folders whose names start with
        // them.
        Collections.sort(fileList, new Comparator<File>() {
            @Override
            public int compare(File file, File t1) {
                return file.getAbsolutePath().compareToIgnoreCase(t1.getAbsolutePath());
            }
        });
        return fileList;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Rebuilds the list on every start once permission is held, so folders created or removed in
     * the meantime show up.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (isStoragePermissionGranted(this)) {
            updateListView(getFileList());
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted, so nothing is listed.
        if (permissions.length == 0) {
            return;
        }
        // Only one permission is ever requested, so index 0 holds the read-storage result.
        Log.v(TAG, "Permission: " + permissions[0] + " was "
                + grantResults[0]);
        //resume tasks needing this permission
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            updateListView(getFileList());
        }

    }
}
