/*
 * Binds one File and one long bound and passes both, with the Compression given to invoke, to one
 * of four compression setups. Index 0 and 1 call configureJpegCompression on different FileUtils
 * lambda classes, 2 calls configureCompression and any other value calls
 * FileUtils.applyJpegCompression.
 */
package com.mitador.kotlin.utils;

import com.mitador.kotlin.utils.compressor.constraint.Compression;

import java.io.File;

import kotlin.jvm.functions.Function1;

// Configures a size-bounded compression for the given file, chosen by index.
public final class FileCompressionHandler implements Function1 {
    public final int index;
    public final File file;
    public final long maxSize;

    /**
     * The minResultSize argument is stored in maxSize.
     */
    public FileCompressionHandler(long minResultSize, File file, int index) {
        this.index = index;
        // The one stored long is passed as the first argument to every target, whatever that
        // target names it.
        this.maxSize = minResultSize;
        this.file = file;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.index) {
            // Braced case blocks give each case its own scope, so file and compression can be
            // redeclared without clashing.
            case 0: {
                long minResultSize = this.maxSize;
                File file = this.file;
                Compression compression = (Compression) argument;
                return FileUtils$compressImage$2.configureJpegCompression(minResultSize, file, compression);
            }
            case 1: {
                long minResultSize = this.maxSize;
                File file = this.file;
                Compression compression = (Compression) argument;
                return FileUtils$compressImage$5.configureJpegCompression(minResultSize, file, compression);
            }
            case 2: {
                long maxResultSize = this.maxSize;
                File file = this.file;
                Compression compression = (Compression) argument;
                return FileUtils$compressImageFlow$1.configureCompression(maxResultSize, file, compression);
            }
            default:
                long minResultSize = this.maxSize;
                File file = this.file;
                Compression compression = (Compression) argument;
                return FileUtils.applyJpegCompression(minResultSize, file, compression);
        }
    }
}
