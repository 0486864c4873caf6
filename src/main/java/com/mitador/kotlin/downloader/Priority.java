package com.mitador.kotlin.downloader;

/**
 * Order in which queued downloads are started.
 */
public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
