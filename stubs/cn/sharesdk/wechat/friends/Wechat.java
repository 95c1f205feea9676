/* Stand-in for ShareSDK's Wechat platform (served by no registry): only its name, which OnekeyShare shows as the share sheet's title. */
package cn.sharesdk.wechat.friends;

public final class Wechat {
    public static final String NAME = "Wechat";
}
