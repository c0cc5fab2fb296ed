package com.dradatix.hxydy.common.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide 全局配置（由它生成 GlideApp）
 */
@GlideModule
public final class GlideConfig extends AppGlideModule {
}
