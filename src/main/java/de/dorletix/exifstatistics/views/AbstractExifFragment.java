/*
 * Empty abstract base for fragments that adds nothing to Fragment itself.
 */
package de.dorletix.exifstatistics.views;

import androidx.fragment.app.Fragment;

public abstract class AbstractExifFragment extends Fragment {
}
