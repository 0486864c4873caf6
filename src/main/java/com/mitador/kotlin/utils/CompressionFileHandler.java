/*
 * Binds one File and passes it with the Compression given to invoke. Index 0 calls
 * configurePngCompression and any other index calls FileUtils.applyPngCompression.
 */
package com.mitador.kotlin.utils;

import com.mitador.kotlin.utils.compressor.constraint.Compression;

import java.io.File;

import kotlin.jvm.functions.Function1;

// Configures a compression for the given file, chosen by index.
public final class CompressionFileHandler implements Function1 {
    public final int index;
    public final File file;

    /**
     * Takes the index first, unlike most of these dispatchers.
     */
    public CompressionFileHandler(int index, File file) {
        this.index = index;
        this.file = file;
    }

    @Override
    public final Object invoke(Object compression) {
        switch (this.index) {
            case 0:
                return FileUtils$compressImage$1.configurePngCompression(this.file, (Compression) compression);
            default:
                return FileUtils.applyPngCompression(this.file, (Compression) compression);
        }
    }
}
