package com.image.loader.core.assist;

/** 解码参数 */
public class DecodeOptions {
}
