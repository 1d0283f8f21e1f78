/* Part of the Matisse stand-in (see Matisse): the engine that would draw the picker's thumbnails. */
package com.zhihu.matisse.engine;

/**
 * Empty here, while Matisse's interface declares the thumbnail and image loading methods.
 */
public interface ImageEngine {
}
