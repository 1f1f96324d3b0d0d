/*
 * Declares a class with no fields or methods.
 */
package com.talnevio.logosqai.utils.download;

public class DownLoadUtils {
}
