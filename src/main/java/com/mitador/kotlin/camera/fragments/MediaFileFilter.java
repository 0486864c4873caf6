/*
 * Lets FileFilter users such as File.listFiles select files by passing each one to isMediaFile and
 * returning its answer.
 */
package com.mitador.kotlin.camera.fragments;

import java.io.File;
import java.io.FileFilter;

public final class MediaFileFilter implements FileFilter {
    @Override
    public final boolean accept(File f) {
        return CameraXFragment$updateCameraUi$2.isMediaFile(f);
    }
}
