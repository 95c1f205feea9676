/* Stand-in for ShareSDK's QQ platform (served by no registry): only its name, which OnekeyShare shows as the share sheet's title. */
package cn.sharesdk.tencent.qq;

public final class QQ {
    public static final String NAME = "QQ";
}
