/* Stand-in for ShareSDK's SinaWeibo platform (served by no registry): only its name, which OnekeyShare shows as the share sheet's title. */
package cn.sharesdk.sina.weibo;

public final class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
