package com.application.pmfby.core

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * Custom Glide module for image loading configurations.
 * Disables manifest parsing.
 *
 */
@GlideModule
class GlideApp : AppGlideModule() {

    /**
     * Disables manifest parsing.
     * Returns: false - always.
     */
    override fun isManifestParsingEnabled(): Boolean {
        // With false, Glide skips manifest meta-data modules and relies on annotated modules only.
        return false
    }
}
