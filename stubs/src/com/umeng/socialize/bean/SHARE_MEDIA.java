// Stand-in for Umeng share's SHARE_MEDIA (com.umeng.socialize.bean), which Maven Central does not serve.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
