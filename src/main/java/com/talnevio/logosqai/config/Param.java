/*
 * Key strings for stored flags, kept here so that the code writing a flag and the code reading it
 * use the same constant.
 */
package com.talnevio.logosqai.config;

public class Param {

    //是否已显示过隐私政策弹窗
    public static final String isHasShowPolicy = "isHasShowPolicy";

    //已弹窗提示过的版本
    public static final String CUR_VERSION_DIALOG = "CUR_VERSION_DIALOG";
}
