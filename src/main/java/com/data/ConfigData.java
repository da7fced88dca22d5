/*
 * Holds static addresses for the privacy policy, two user agreements and the help page, shared
 * app-wide and reassignable because none is final.
 */
package com.data;

public class ConfigData {
    //隐私政策地址
    public static String privacyPolicy="http://docs.example/yinsizhengce.html";
    //用户协议
    public static String userAgreement="http://docs.example/yonghuxieyi_suoai.html";
    //家校用户协议
    public static String userAgreement1="http://docs.example/yonghuxieyi_jingxin.html";
    //帮助
    public static String helpUrl="http://docs.example/userHelp.html";
}
