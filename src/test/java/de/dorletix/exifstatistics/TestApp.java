package de.dorletix.exifstatistics;

import de.dorletix.exifstatistics.model.ExifItemDatabase;
import de.dorletix.exifstatistics.repository.ExifItemRepository;

import java.lang.reflect.Field;

/**
 * Brings the app's process-wide singletons back to a fresh process, as each test starts the app
 * anew while Robolectric keeps static fields between tests.
 */
public final class TestApp {
    private TestApp() {
    }

    public static void newProcess() throws ReflectiveOperationException {
        clear(ExifItemRepository.class, "INSTANCE");
        clear(ExifItemDatabase.class, "INSTANCE");
    }

    private static void clear(Class<?> owner, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
