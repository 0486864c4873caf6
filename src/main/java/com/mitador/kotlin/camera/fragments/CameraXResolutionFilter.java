/*
 * Adapts CameraX's ResolutionFilter to CameraXFragment.filterResolutions, passing the rotation
 * first and returning that method's list unchanged.
 */
package com.mitador.kotlin.camera.fragments;

import androidx.camera.core.resolutionselector.ResolutionFilter;

import java.util.List;

public final class CameraXResolutionFilter implements ResolutionFilter {
    @Override
    public final List /* List<Size> */ filter(List /* List<Size> */ supportedSizes,
                                              int rotationDegrees) {
        List result = CameraXFragment.filterResolutions(rotationDegrees, supportedSizes);
        return result;
    }
}
