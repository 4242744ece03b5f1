/*
 * Builds a fixed, ordered catalogue of EXIF fields for display, once, on the first getInstance
 * call, and serves its rows by position. initializeProperties runs from the private constructor
 * and appends 72 entries through addProperty: 8 section headings and 64 properties. Each property
 * pairs a label resource with an IValueGetter that reads one ExifItem field and either formats it
 * through ExifFormatter or returns it unchanged. addProperty fills two lists in step, a full one
 * with headings and a simple one without. Every lookup that takes a simple flag uses it to choose
 * which list the position indexes.
 */
package de.dorletix.exifstatistics.model.view;

import android.content.Context;

import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.model.ExifItem;
import de.dorletix.exifstatistics.util.ExifFormatter;

import java.util.ArrayList;

/**
 * A singleton reached through getInstance. Positions are zero-based list indices: with simple
 * false they run from 0 to 71, and with simple true from 0 to 63. A position outside that range
 * makes ArrayList.get throw IndexOutOfBoundsException.
 */
public class DisplayPropertyProvider {

	/**
	 * Created lazily by getInstance and kept for the life of the class; no method shown resets it.
	 */
	private static DisplayPropertyProvider instance;

	/**
	 * Holds every entry in insertion order, headings included, which is 72 entries once built. Its
	 * null state also serves as the not-yet-built marker that initializeProperties checks.
	 */
	private ArrayList<DisplayProperty> allProperties = null;
	/**
	 * Holds the same entries without headings, 64 in all, in the same relative order. A simple
	 * index is therefore the full index minus the number of headings before it; for example, make
	 * sits at full index 20 and simple index 17, after three headings.
	 */
	private ArrayList<DisplayProperty> simpleProperties = null;

	/**
	 * Private, so getInstance is the only way to get an instance; both lists are fully populated
	 * before the constructor returns.
	 */
	private DisplayPropertyProvider() {
		initializeProperties();
	}
	
	/**
	 * Tests and assigns the static field without synchronisation and creates the provider on the
	 * first call. Later calls return the same object with its already built lists.
	 */
	public static DisplayPropertyProvider getInstance() {
		if (instance == null) {
			instance = new DisplayPropertyProvider();
		}
		return instance;
	}

	/**
	 * Returns the label resource id of the chosen row. For a heading row in the full list, this is
	 * the section string id that was passed to createHeading.
	 */
	public int getLabel(int position, boolean simple) {
		if (simple) {
			return this.simpleProperties.get(position).getLabel();
		} else {
			return this.allProperties.get(position).getLabel();
		}
	}
	
	/**
	 * Returns the row count for the chosen list: 64 when simple is true, otherwise 72. Callers
	 * should bound their positions by the count taken with the same flag they later pass to the
	 * other lookups.
	 */
	public int getCount(boolean simple) {
		if (simple) {
			return this.simpleProperties.size();
		}
		return this.allProperties.size();
	}
	
	/**
	 * Delegates to the row's getter to get display text. The Context is passed through so that
	 * formatters taking it, such as formatFocalLength or formatGps, receive it; rows that use the
	 * plain format overload do not pass it on.
	 */
	public String getValue(Context context, int position, boolean simple, ExifItem item) {
		if (simple) {
			return this.simpleProperties.get(position).getValue(context, item);	
		} else {
			return this.allProperties.get(position).getValue(context, item);
		}
	}
	
	/**
	 * Returns what the ExifItem accessor gives, without formatting, so the type of the result
	 * depends on the row. For the filename row it comes from getFilename, while the display text
	 * comes from getName.
	 */
	public Object getRawValue(Context context, int position, boolean simple, ExifItem item) {
		if (simple) {
			return this.simpleProperties.get(position).getRawValue(context, item);
		} else {
			return this.allProperties.get(position).getRawValue(context, item);
		}
	}
	
	/**
	 * Takes no simple flag and indexes the full list, so position must be a full-list index. Every
	 * row in the simple list is a non-heading, because of how addProperty fills it.
	 */
	public boolean isHeading(int position) {
		return this.allProperties.get(position).isHeading();
	}
	
	/**
	 * Keeps the two lists in step: every entry goes into the full list, and only non-headings also
	 * go into the simple list. That makes the simple list the full list with headings removed, in
	 * the same order. The order of calls here sets the row order that both lists expose.
	 */
	private void addProperty(DisplayProperty property) {
		this.allProperties.add(property);
		if (!property.isHeading()) {
			this.simpleProperties.add(property);
		}
	}
	
	/**
	 * Appends all rows in display order. The sequence of addProperty calls below is the only
	 * source of row positions, so inserting, removing or moving a call shifts every later index in
	 * one or both lists.
	 */
	private void initializeProperties() 
	{
		// Prevents a second run from appending a duplicate set of 72 rows. The constructor is the
		// only caller shown, so this check matters only if the method is called again on an
		// instance that is already built.
		if (this.allProperties != null) {
			return;
		}
		
		// Both lists must exist before the first addProperty call, because that method writes to
		// them directly.
		this.allProperties = new ArrayList<DisplayProperty>();
		this.simpleProperties = new ArrayList<DisplayProperty>();
		
		// Full index 0, the first heading. The six properties after it take full indices 1 to 6
		// and simple indices 0 to 5.
		addProperty(DisplayProperty.createHeading(R.string.section_general));
		
		// The shown text and the raw value of this row come from two different ExifItem accessors,
		// getName and getFilename. This row also passes null as the second argument, where the
		// other rows pass a sentence or an empty string.
		addProperty(
			DisplayProperty.createProperty(R.string.label_filename, null, new DisplayProperty.IValueGetter() {
				
				// Display text for the filename row, read through getName.
				@Override
				public String getValue(Context context, ExifItem item) {
					return item.getName();
				}
				
				// The raw value comes from getFilename, not from getName as the display text does.
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getFilename();
				}
			}));
			
		// The date rows here, for digitized and original time, and the GPS date further down use
		// the format overload that takes no Context, unlike most numeric rows below.
		addProperty(
			DisplayProperty.createProperty(R.string.label_datetime, "The date and time of image creation.", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getDatetime());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getDatetime();
				}
			}));
	
		// Formatted with the Context, like most camera-setting rows; getRawValue returns the
		// result of the accessor unchanged.
		addProperty(
			DisplayProperty.createProperty(R.string.label_focal_length, "The actual focal length of the lens, in mm. Conversion is not made to the focal length of a 35mm film camera.", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.formatFocalLength(context, item.getFocalLength());
				}

				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getFocalLength();
				}
			})
		);
	
		// formatAperture is also used for the max aperture and aperture value rows further down,
		// so a change to it affects all three rows.
		addProperty(
			DisplayProperty.createProperty(R.string.label_fstop, "The lens' aperture.", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.formatAperture(context, item.getFStop());
				}

				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getFStop();
				}
			})
		);
		
		// Full index 5, simple index 4.
		addProperty(
			DisplayProperty.createProperty(R.string.label_exposure_time, "Exposure time", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.formatExposureTime(context, item.getExposureTime());
				}

				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getExposureTime();
				}
			})
		);
		
		// Last row of the general section: full index 6, simple index 5.
		addProperty(
			DisplayProperty.createProperty(R.string.label_iso, "This tag indicates the sensitivity of the camera.", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.formatISO(context, item.getIso());
				}

				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getIso();
				}
			})
		);
		
		// Full index 7, the second heading. From here until the next heading at full index 19, the
		// simple index equals the full index minus 2.
		addProperty(DisplayProperty.createHeading(R.string.section_advanced));
		
		// Full index 8 and simple index 6, the first row after the advanced heading.
		addProperty(
			DisplayProperty.createProperty(R.string.label_exposure_bias, "The exposure bias.", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.formatExposureBias(context, item.getExposureBiasValue());
				}
	
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getExposureBiasValue();
				}
			})
		);
		
		// Exposure mode, exposure program, metering mode, white balance and light source each go
		// through their own ExifFormatter method that takes the Context.
		addProperty(
			DisplayProperty.createProperty(R.string.label_exposure_mode, "This tag indicates the exposure mode set when the image was shot (auto, manual, auto bracket).", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.formatExposureMode(context,item.getExposureMode());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getExposureMode();
				}
			})
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_exposure_program, "The class of the program used by the camera to set exposure when the picture is taken.", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.formatExposureProgram(context, item.getExposureProgram());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getExposureProgram();
				}
			})
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_metering_mode, "The metering mode.", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.formatMeteringMode(context, item.getMeteringMode());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getMeteringMode();
				}
			})
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_white_balance, "The white balance mode set when the image was shot.", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.formatWhiteBalance(context, item.getWhiteBalance());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getWhiteBalance();
				}
			})
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_light_source, "The kind of light source which influences the whit balance setting.", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.formatLightSource(context, item.getLightSource());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getLightSource();
				}
			})
		);
		
		// formatZoom takes no Context, unlike the rows around it. The raw value passes through
		// unchanged, so a zero ratio reaches raw-value callers exactly as the accessor returns it.
		addProperty(
			DisplayProperty.createProperty(R.string.label_digital_zoom_ratio, "Digital zoom ratio when the image was shot. Zero indicates that digital zoom was not used.", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.formatZoom(item.getDigitalZoomRatio());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getDigitalZoomRatio();
				}
			})
		);
		
		// Full index 15, simple index 13.
		addProperty(
			DisplayProperty.createProperty(R.string.label_datetime_digitized, "The date and time when the image was stored as digital data.", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getDatetimeDigitized());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getDatetimeDigitized();
				}
			})
		);
		
		
		// Full index 16, simple index 14.
		addProperty(
			DisplayProperty.createProperty(R.string.label_datetime_original, "The date and time when the original image data was generated.", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getDatetimeOriginal());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getDatetimeOriginal();
				}
			})
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_artist, "The name of the camera owner, photographer or image creator.", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getArtist());
				}
					
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getArtist();
				}
			})
		);
		
		// Last row before the equipment heading: full index 18 and simple index 16, so the simple
		// list holds 17 rows at this point.
		addProperty(
			DisplayProperty.createProperty(R.string.label_copyright, "The copyright notice of the person or organization claiming rights to the image.", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getCopyright());
				}
					
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getCopyright();
				}
			})
		);
		
		// Full-list position 19, after 2 headings and 17 properties.
		addProperty(DisplayProperty.createHeading(R.string.section_equipment));
		
		// First equipment row: full index 20 and simple index 17, since the simple list has
		// skipped three headings.
		addProperty(
			DisplayProperty.createProperty(R.string.label_make, "The manufacturer of the camera that generated the image.", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getMake());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getMake();
				}
			})
		);
		
		// Full index 21, simple index 18.
		addProperty(
			DisplayProperty.createProperty(R.string.label_model, "The name and version of the software or firmware of the camera used to generate the image.", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getModel());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getModel();
				}
			})
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_body_serial_number, "Serial number of the camera body.", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getBodySerialNumber());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getBodySerialNumber();
				}
			})
		);
		
		// From this row on, most rows pass an empty string as the second argument instead of a
		// sentence. Exposure index, at full index 60, is the only later row that passes text.
		addProperty(
			DisplayProperty.createProperty(R.string.label_camera_owner_name, "", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getCameraOwnerName());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getCameraOwnerName();
				}
			})
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_lens_make, "", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getLensMake());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getLensMake();
				}
			})
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_lens_model, "", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getLensModel()); 
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getLensModel();
				}
			})
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_lens_spec, "", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getLensSpec()); 
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getLensSpec();
				}
			})
		);
		
		// Uses formatAperture with the Context, as the f-stop row does, so both rows are formatted
		// by the same method.
		addProperty(
			DisplayProperty.createProperty(R.string.label_max_aperture_value, "", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.formatAperture(context, item.getMaxApertureValue()); 
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getMaxApertureValue();
				}
			})
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_lens_serial_number, "", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getLensSerialNumber());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getLensSerialNumber();
				}
			})
		);
		
		// Flash has its own formatter that takes the Context, while flash energy on the next row
		// uses the plain format overload.
		addProperty(
			DisplayProperty.createProperty(R.string.label_flash, "", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.formatFlash(context, item.getFlash());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getFlash();
				}
			})
		);
		
		// Last equipment row: full index 30, simple index 27.
		addProperty(
			DisplayProperty.createProperty(R.string.label_flash_energy, "", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getFlashEnergy());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getFlashEnergy();
				}
			})
		);
		
		
		// Full-list position 31. Width and height are listed height first, and that order is kept
		// in both lists.
		addProperty(DisplayProperty.createHeading(R.string.section_image));
		
		// Full index 32 and simple index 28, after four headings.
		addProperty(
			DisplayProperty.createProperty(R.string.label_image_height, "", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getImageHeight());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getImageHeight();
				}
			})
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_image_width, "", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getImageWidth());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getImageWidth();
				}
			})
		);
		
		// Orientation, contrast, saturation, sharpness and color space each go through their own
		// formatter that takes the Context.
		addProperty(
			DisplayProperty.createProperty(R.string.label_orientation, "", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.formatOrientation(context, item.getOrientation());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getOrientation();
				}
			})
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_contrast, "", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.formatContrast(context, item.getContrast());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getContrast();
				}
			})
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_saturation, "", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.formatSaturation(context, item.getSaturation());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getSaturation();
				}
			})
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_sharpness, "", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.formatSharpness(context, item.getSharpness());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getSharpness();
				}
			})
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_color_space, "", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.formatColorSpace(context, item.getColorSpace());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getColorSpace();
				}
			})
		);
		
		// X and Y resolution use the plain format overload, while the resolution unit two rows
		// below has its own formatter that takes the Context.
		addProperty(
			DisplayProperty.createProperty(R.string.label_xresolution, "", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getXResolution());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getXResolution();
				}
			})
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_yresolution, "", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getYResolution());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getYResolution();
				}
			})
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_resolution_unit, "", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.formatResolutionUnit(context, item.getResolutionUnit());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getResolutionUnit();
				}
			})
		);
		
		// The unique ID and the description that follows are formatted with the plain overload,
		// like the other text fields.
		addProperty(
			DisplayProperty.createProperty(R.string.label_image_uid, "", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getImageUniqueID());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getImageUniqueID();
				}
			})
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_image_desc, "", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getImageDesc());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getImageDesc();
				}
			})
		);
		
		// Last image row: full index 44, simple index 40.
		addProperty(
			DisplayProperty.createProperty(R.string.label_scene_capture_type, "", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.formatSceneCaptureType(context, item.getSceneCaptureType());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getSceneCaptureType();
				}
			})
		);
		
		// Full-list position 45.
		addProperty(DisplayProperty.createHeading(R.string.section_expert));
		
		// Full index 46, simple index 41. Shutter speed goes through the plain format overload,
		// unlike exposure time at full index 5, which has a formatter that takes the Context.
		addProperty(
			DisplayProperty.createProperty(R.string.label_shutter_speed_value, "", new DisplayProperty.IValueGetter()
				{
				
					@Override
					public String getValue(Context context, ExifItem item) {
						return ExifFormatter.format(item.getShutterSpeedValue());
					}
					
					@Override
					public Object getRawValue(Context context, ExifItem item) {
						return item.getShutterSpeedValue();
					}
				}
			)
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_subject_distance, "", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getSubjectDistance());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getSubjectDistance();
				}
			})
		);
		
		// Subject distance range has a formatter that takes the Context, while subject distance
		// and subject location on either side of it use the plain format overload.
		addProperty(
			DisplayProperty.createProperty(R.string.label_subject_distance_range, "", new DisplayProperty.IValueGetter()	{
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.formatSubjectDistanceRange(context, item.getSubjectDistanceRange());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getSubjectDistanceRange();
				}
			})
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_subject_location, "", new DisplayProperty.IValueGetter()	{
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getSubjectLocation());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getSubjectLocation();
				}
			})
		);
		
		// The third row formatted with formatAperture.
		addProperty(
			DisplayProperty.createProperty(R.string.label_aperture_value, "", new DisplayProperty.IValueGetter()	{
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.formatAperture(context, item.getApertureValue());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getApertureValue();
				}
			})
		);
		
		// Last expert row: full index 51, simple index 46.
		addProperty(
			DisplayProperty.createProperty(R.string.label_gamma, "", new DisplayProperty.IValueGetter()	{
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getGamma());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getGamma();
				}
			})
		);
		
		// Full-list position 52.
		addProperty(DisplayProperty.createHeading(R.string.section_image_sensor));
		
		// Full index 53 and simple index 47, after six headings.
		addProperty(
			DisplayProperty.createProperty(R.string.label_gain_control, "", new DisplayProperty.IValueGetter()	{
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getGainControl());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getGainControl();
				}
			})
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_photographic_sensitivity, "", new DisplayProperty.IValueGetter()	{
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getPhotographicSensitivity());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getPhotographicSensitivity();
				}
			})
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_sensitivity_type, "", new DisplayProperty.IValueGetter()	{
				
				@Override
				public String getValue(Context context, ExifItem item) {
					// The sensitivity type is formatted with the Context, while the other
					// sensitivity and exposure-index values in this section go through the plain
					// format overload.
					return ExifFormatter.formatSensitivityType(context, item.getSensitivityType());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getSensitivityType();
				}
			})
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_standard_output_sensitivity, "", new DisplayProperty.IValueGetter()	{
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getStandardOutputSensitivity());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getStandardOutputSensitivity();
				}
			})
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_recommended_exposure_index, "", new DisplayProperty.IValueGetter()	{
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getRecommendedExposureIndex());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getRecommendedExposureIndex();
				}
			})
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_iso_speed, "", new DisplayProperty.IValueGetter()	{
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getIsoSpeed());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getIsoSpeed();
				}
			})
		);
		
		// Brightness uses formatEV with the Context; this is the only formatEV call in the list.
		addProperty(
			DisplayProperty.createProperty(R.string.label_brightness_value, "", new DisplayProperty.IValueGetter()	{
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.formatEV(context, item.getBrightnessValue());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getBrightnessValue();
				}
			})
		);
		
		// Last sensor row: full index 60 and simple index 54. Unlike the other rows in its
		// section, it passes a sentence as the second argument.
		addProperty(
			DisplayProperty.createProperty(R.string.label_exposure_index, "Indicates the exposure index selected on the camera.", new DisplayProperty.IValueGetter()	{
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getExposureIndex());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getExposureIndex();
				}
			})
		);
	
		// Full-list position 61. Latitude and longitude go through formatGps with a Context, while
		// altitude and the GPS date use the plain format.
		addProperty(DisplayProperty.createHeading(R.string.section_location_data));
		
		// Full index 62 and simple index 55, after seven headings.
		addProperty(
			DisplayProperty.createProperty(R.string.label_latitude, "", new DisplayProperty.IValueGetter()	{
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.formatGps(context, item.getLatitude()); 
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getLatitude();
				}
			})
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_longitude, "", new DisplayProperty.IValueGetter()	{
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.formatGps(context, item.getLongitude()); 
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getLongitude();
				}
			})
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_gps_datetime, "", new DisplayProperty.IValueGetter()	{
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getGpsDateTime());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getGpsDateTime();
				}
			})
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_altitude, "", new DisplayProperty.IValueGetter()	{
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getAltitude());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getAltitude();
				}
			})
		);
		
		// Last location row: full index 66, simple index 59.
		addProperty(
			DisplayProperty.createProperty(R.string.label_gps_version_id, "", new DisplayProperty.IValueGetter() {
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getGpsVersionID());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getGpsVersionID();
				}
			}) 
		);
		
		// Full-list position 67 in a list of 72 entries.
		addProperty(DisplayProperty.createHeading(R.string.section_misc));
		
		// Full index 68 and simple index 60, after all eight headings.
		addProperty(
			DisplayProperty.createProperty(R.string.label_software, "", new DisplayProperty.IValueGetter()	{
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getSoftware());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getSoftware();
				}
			})
		);
		
		// Software, Exif version, maker note and user comment all use the plain format overload.
		addProperty(
			DisplayProperty.createProperty(R.string.label_exif_version, "", new DisplayProperty.IValueGetter() {
					
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getExifVersion());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getExifVersion();
				}
			})
		);
		
		addProperty(
			DisplayProperty.createProperty(R.string.label_maker_note, "", new DisplayProperty.IValueGetter()	{
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getMakerNote());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getMakerNote();
				}
			})
		);
		
		// Final row: full index 71 and simple index 63, which is why getCount returns 72 and 64.
		addProperty(
			DisplayProperty.createProperty(R.string.label_user_comment, "", new DisplayProperty.IValueGetter()	{
				
				@Override
				public String getValue(Context context, ExifItem item) {
					return ExifFormatter.format(item.getUserComment());
				}
				
				@Override
				public Object getRawValue(Context context, ExifItem item) {
					return item.getUserComment();
				}
			})
		);
	}
}
