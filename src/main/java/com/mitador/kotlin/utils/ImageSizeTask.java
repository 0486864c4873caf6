/*
 * Binds one int size and, with no argument, returns either ImageUtils.exifMatrix for index 0 or
 * ImageUtils.rotationMatrix for any other index.
 */
package com.mitador.kotlin.utils;

import kotlin.jvm.functions.Function0;

// Builds an image message for the given size, chosen by index.
public final class ImageSizeTask implements Function0 {
    public final int index;
    public final int size;

    /**
     * Size comes before index here.
     */
    public ImageSizeTask(int size, int index) {
        this.index = index;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ImageUtils.exifMatrix(this.size);
            default:
                return ImageUtils.rotationMatrix(this.size);
        }
    }
}
