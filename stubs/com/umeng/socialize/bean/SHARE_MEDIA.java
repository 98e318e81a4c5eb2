/*
 * Stand-in for the Umeng share SDK's com.umeng.socialize.bean.SHARE_MEDIA (the SDK is not served to
 * this build): the platforms the project shares to.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /** WeChat friends. */
    WEIXIN,
    /** WeChat Moments. */
    WEIXIN_CIRCLE
}
