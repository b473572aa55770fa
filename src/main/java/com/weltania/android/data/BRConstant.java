/*
 * Holds fixed values for the SDK as interface constants: version, config file names, the RSA
 * public key, delays and sizes, channel key names, the consent text with the titles it links, and,
 * in the nested Api interface, the relative server endpoint paths.
 */
package com.weltania.android.data;

/**
 * Declares no methods; Java makes every field here implicitly public, static and final, so callers
 * read them as BRConstant.name or unqualified after implementing the interface.
 */
public interface BRConstant {
    // 版本号
    String versionName = "9.3.9";
    /**
     * Equals versionName with its dots dropped: "9.3.9" gives 939.
     */
    int versionCode = 939;

    // 配置文件
    String channelJson = "weltania_channel.json";
    String configJson = "weltania_config.json";
    String signJson = "weltania_sign_config.json";

    // 公钥
    String rsaPublicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCXVfYj8uxD08XhVbHOCMRW2FmY" +
            "21PdAokpnWB1HNCDn4TBu7N/eNvV6MRgGAZyhFAq3okPy4FMVLCP7YX8bt/kU1kkQT2su0+m6wTivkMD6WIp" +
            "ij8nJjLuhk2HHeMptzfwdFecfGNnDYSzCUqUCzkB/ghBfqZQl5o31ttlwIYlyQIDAQAB";

    // SDK平台
    String sdkPlatform = "yxchannelmain";

    // 自动登录延迟
    long autoLoginDelay = 3000L;

    // 支付code
    String paymentCode = "boRan";

    // 悬浮控件边长
    int floatingSize = 48;

    // JS接口名
    String jsInterface = "appAndroidJS";

    // 渠道配置参数
    String appId = "AppId";
    /**
     * appId and appKey hold the literal key names "AppId" and "AppKey", not an id or key value.
     */
    String appKey = "AppKey";

    // 用户协议
    String protocol = "在此特别提醒您在注册成为用户之前，请认真阅读本《隐私政策》与《用户协议》，确保您充分理解本协议中各条款。" +
            "请您审慎阅读并选择接受或不接受本协议。您的注册、登录、使用等行为将视为对本协议的接受，并同意接受本协议《各项条款的约束》。";

    // 用户协议名称
    String[] protocols = { "《隐私政策》", "《用户协议》" };


    /**
     * Each path starts with "/" and carries no host, so a base address has to be prefixed before a
     * request is made.
     */
    interface Api {
        // 初始化
        String initSdk = "/init";
        // 上传闪退日志
        String crashCommit = "/crash";
        // 注册号码
        String regPhone = "/reg/auth_phone";
        // 注册账号
        String regAccount = "/reg/user_name";
        // 用户登录
        String userLogin = "/login/user";
        // 登出接口
        String userLogout = "/logout";
        // 游戏认证
        String sdkIdentify = "/game/sdk/identify";
        // 渠道登录
        String authLogin = "/login/auth";
        // 渠道平台登录
        String channelLog = "/login/platform";
        // 重定向请求
        String reqRedirect = "/handle_request";
        // 上传角色信息
        String uploadRole = "/game_role";
        // 支付
        String productPay = "/game/init";
        // 检查喇叭
        String logTrumpet = "/trumpet/check";
        // 发布喇叭
        String addTrumpet = "/trumpet/add";
        // 获取喇叭信息列表
        String trumpets = "/trumpet/list";
        // 设置喇叭备注
        String setTrumpet = "/trumpet/set_remark";
        // 设置实名认证信息
        String setIdentify = "/info/identify_set";
        // 注册获取手机号码
        String regCodeNum = "/reg/get_phone";
        // 绑定手机号码获取验证码
        String bindCode = "/info/phone_bind/get_code";
        // 绑定手机号码
        String bindPhone = "/info/phone_bind/auth_code";
    }
}
