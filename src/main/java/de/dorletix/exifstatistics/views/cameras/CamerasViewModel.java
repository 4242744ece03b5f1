/*
 * Empty ViewModel subclass that holds no state and defines no methods.
 */
package de.dorletix.exifstatistics.views.cameras;

import androidx.lifecycle.ViewModel;

class CamerasViewModel extends ViewModel {
}
