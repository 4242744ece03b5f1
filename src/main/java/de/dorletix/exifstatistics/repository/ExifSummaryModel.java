/*
 * Mutable holder for the summary figures; everything except the file count is kept as text.
 * ExifItemRepository.getSummary takes its single instance, and each database observer sets one
 * field and then posts the same object again. A reader can therefore see some fields still unset
 * until their query has delivered.
 */
package de.dorletix.exifstatistics.repository;

public class ExifSummaryModel {

	/**
	 * Stays 0 until the count observer fires; a null count is stored as 0.
	 */
	private int fileCount;
	/**
	 * Stored exactly as the database delivers it, so it can be null.
	 */
	private String favouriteCamera;
	/**
	 * Already formatted; a missing favourite is formatted from the undefined constant rather than
	 * left null.
	 */
	private String favouriteAperture;
	private String favouriteLens;
	private String favouriteISO;
	private String favouriteFocalLength;
	private String favouriteExposureTime;
	private String favouriteOrientation;
	/**
	 * Copied from the repository when getSummary runs; null if no directory preference is set.
	 */
	private String directory;

	public int getFileCount() {
		return fileCount;
	}

	public void setFileCount(int fileCount) {
		this.fileCount = fileCount;
	}

	public String getFavouriteCamera() {
		return favouriteCamera;
	}

	public void setFavouriteCamera(String favouriteCamera) {
		this.favouriteCamera = favouriteCamera;
	}

	public String getFavouriteAperture() {
		return favouriteAperture;
	}

	public void setFavouriteAperture(String favouriteAperture) {
		this.favouriteAperture = favouriteAperture;
	}

	public String getFavouriteLens() {
		return favouriteLens;
	}

	public void setFavouriteLens(String favouriteLens) {
		this.favouriteLens = favouriteLens;
	}

	public String getFavouriteISO() {
		return favouriteISO;
	}

	public void setFavouriteISO(String favouriteISO) {
		this.favouriteISO = favouriteISO;
	}

	public String getFavouriteFocalLength() {
		return favouriteFocalLength;
	}

	public void setFavouriteFocalLength(String favouriteFocalLength) {
		this.favouriteFocalLength = favouriteFocalLength;
	}

	public String getFavouriteExposureTime() {
		return favouriteExposureTime;
	}

	public void setFavouriteExposureTime(String favouriteExposureTime) {
		this.favouriteExposureTime = favouriteExposureTime;
	}

	public String getFavouriteOrientation() {
		return favouriteOrientation;
	}

	public void setFavouriteOrientation(String favouriteOrientation) {
		this.favouriteOrientation = favouriteOrientation;
	}

	public String getDirectory() {
		return directory;
	}

	public void setDirectory(String directory) {
		this.directory = directory;
	}
}
