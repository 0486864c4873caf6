package com.mitador.kotlin.utils.lightcompressorlibrary.config

/**
 * Where compressed videos go: the app's media folder of the saveAt kind, in subFolderName.
 */
data class SharedStorageConfiguration(
    val saveAt: SaveLocation,
    val subFolderName: String? = null
)
