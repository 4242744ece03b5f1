/*
 * Supplies the slider's pages: one ImageFragment for each ExifItem in the list. Each fragment is
 * given only the item's file name as an argument and looks the item up itself. As a
 * FragmentStatePagerAdapter it may destroy pages that scroll away, saving their state, and later
 * recreate them through getItem.
 */
package de.dorletix.exifstatistics.views.image;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import de.dorletix.exifstatistics.model.ExifItem;

import java.util.List;

class ImageSlidePagerAdapter extends FragmentStatePagerAdapter {

    private final List<ExifItem> items;

    ImageSlidePagerAdapter(FragmentManager fm, List<ExifItem> items) {
        super(fm);
        // The list is kept by reference, and getCount and getItem read it directly.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putString(ImageFragment.EXTRA_FILE, items.get(position).getFilename());
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
