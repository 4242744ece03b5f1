/*
 * Describes one row shown for an ExifItem: either a heading that carries only a label, or a
 * property with a label, a description and a getter that reads its value from the item. The two
 * static factories are the only way to build one. A heading gets a null getter, so both value
 * methods return an empty string for it instead of calling the getter.
 */
package de.dorletix.exifstatistics.model.view;

import android.content.Context;

import de.dorletix.exifstatistics.model.ExifItem;

/**
 * Property of a ExifItem. The IValueGetter-Instance can be used to indivdually retreive the property value form the
 * ExifItem or return a static value.
 */
public class DisplayProperty {
	private final int label;
	private final IValueGetter valueCallback;
	private String description;
	private final boolean heading;

	private DisplayProperty(int label, String description, IValueGetter valueCallback, boolean heading) {
		this.label = label;
		this.description = description;
		this.valueCallback = valueCallback;
		this.heading = heading;
	}

	public static DisplayProperty createProperty(int label, String description, IValueGetter callback) {
		return new DisplayProperty(label, description, callback, false);
	}

	/**
	 * A heading's description is null, so getDescription returns null for it.
	 */
	public static DisplayProperty createHeading(int label) {
		return new DisplayProperty(label, null, null, true);
	}

	public int getLabel() {
		return label;
	}

	public String getDescription() {
		return description;
	}

	public String getValue(Context context, ExifItem item) {
		return valueCallback == null ? "" : valueCallback.getValue(context, item);
	}

	/**
	 * For headings this returns the empty String, not null.
	 */
	public Object getRawValue(Context context, ExifItem item) {
		return valueCallback == null ? "" : valueCallback.getRawValue(context, item);
	}

	public boolean isHeading() {
		return heading;
	}

	/**
	 * Supplies a formatted text for display and, separately, the unformatted value behind it.
	 */
	public interface IValueGetter {
		String getValue(Context context, ExifItem item);

		Object getRawValue(Context context, ExifItem item);
	}
}
