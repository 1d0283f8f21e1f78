/* Part of the Matisse stand-in (see Matisse). */
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Loads nothing here, unlike Matisse's engine, which draws images with Glide.
 */
public class GlideEngine implements ImageEngine {
}
