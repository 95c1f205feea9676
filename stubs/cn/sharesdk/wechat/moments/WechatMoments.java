/* Stand-in for ShareSDK's WechatMoments platform (served by no registry): only its name, which OnekeyShare shows as the share sheet's title. */
package cn.sharesdk.wechat.moments;

public final class WechatMoments {
    public static final String NAME = "WechatMoments";
}
