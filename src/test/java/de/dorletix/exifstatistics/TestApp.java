package de.dorletix.exifstatistics;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;

import de.dorletix.exifstatistics.model.ExifItemDatabase;
import de.dorletix.exifstatistics.repository.ExifItemRepository;

import java.lang.reflect.Field;

/**
 * Brings the process-wide singletons (the app's and its libraries') back to a fresh process, as
 * each test starts the app anew with a new Application while Robolectric keeps static fields; and
 * lays out the phone's storage.
 */
public final class TestApp {
    private TestApp() {
    }

    public static void newProcess() throws ReflectiveOperationException {
        clear(ExifItemRepository.class, "INSTANCE");
        clear(ExifItemDatabase.class, "INSTANCE");
        // The view model factory keeps the first Application it was given.
        clear(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
        Glide.tearDown();
        StartApp.phoneStorage();
    }

    private static void clear(Class<?> owner, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
