package com.talnevio.logosqai.imgload.loader.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 生成GlideApp
 */
@GlideModule
public final class LogoGlideModule extends AppGlideModule {
}
