/*
 * Names where a displayed bitmap was found: network, disc cache or memory cache.
 */
package com.image.loader.core.assist;

/** 图片来源 */
public enum LoadSource {
	NETWORK, DISC_CACHE, MEMORY_CACHE
}
