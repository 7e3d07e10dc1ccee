package com.bratavia.appplugin.imagecache;

/**
 * Loads images for a screen; ZBaseActivity holds one.
 */
public class ImageWorker {
}
