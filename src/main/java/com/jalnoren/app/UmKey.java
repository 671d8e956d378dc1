/*
 * Defines the analytics event keys the app reports, grouped by screen or feature into nested
 * interfaces such as ads, the rest page, payments, the parent center and the app box. Every field
 * is a String constant that Java makes implicitly public, static and final, and every nested
 * interface is implicitly public and static. Callers therefore read a key as UmKey.Group.NAME,
 * with no instance, no setup and no call order. Because these are compile-time constants, the
 * compiler copies each value into the classes that read it, so an edited value only reaches code
 * that is recompiled. The file holds no methods and no mutable state, and key formats differ
 * between groups, so code that handles keys should not assume one length or pattern.
 */
package com.jalnoren.app;

/**
 * Umeng统计接口参数
 */
public interface UmKey {

    /**
     * 活动卡片数据请求统计
     */
    interface ActivityCard {
        /**
         * 活动卡片数据请求失败
         */
        String DATA_REQUEST_ERROR = "D56A8E819F0AAC017AFC2173F63A0C98";
        /**
         * 活动卡片数据请求成功
         */
        String DATA_REQUEST_SUCCESS = "DDE5DCA996AAEAEC6DA2A8F40626E4F7";
    }

    /**
     * 框架统计
     */
    interface Framework {
        /**
         * 0001：YouTube新框架请求YouTube数据
         */
        String YOUTUBE_REQUEST = "kjtj_0001";
        /**
         * 0002：YouTube新框架请求YouTube数据返回正确数据
         */
        String YOUTUBE_REQUEST_SUCCESS = "kjtj_0002";
        /**
         * 0003：YouTube新框架开始下载最新的DownLoadManager
         */
        String SYSTEM_DL_START_DL = "kjtj_0003";
        /**
         * 0004：YouTube新框架下载最新的DownLoadManager成功
         */
        String SYSTEM_DL_DL_COMPLETE = "kjtj_0004";
        /**
         * 0005：YouTube新框架启动最新的DownLoadManager安装
         */
        String INSTALL_REQUEST = "kjtj_0005";
        /**
         * 0006：YouTube新框架最新得到DownLoadManager安装成功的回调
         */
        String INSTALL_COMPLETE = "kjtj_0006";
        /**
         * 0010：统计网络状态
         */
        String NET_STATUS = "kjtj_0010";
    }

    /**
     * 插屏广告统计
     */
    interface Ad {
        /**
         * The interstitial keys carry no per-key notes, so their names are the only guide. These
         * six use a dashed layout, as do the four UM_GAMEBUS_* keys in Box, unlike most keys in
         * this file; keep that in mind for any code that checks the shape of a key.
         */
        String INTERSTITIAL_AD_KEY = "3378148c-9de9-4bdb-a54d-a24359008c95";
        /**
         * Has its own value, apart from INTERSTITIAL_SHOW, so a click report never raises the show
         * total, and the reverse holds too.
         */
        String INTERSTITIAL_CLICK = "74017f15-6a73-4ebe-b2ba-b41ff3be23bc";
        /**
         * A single result key, with no separate success and failure keys in this group, unlike the
         * count/success pairs elsewhere in the file.
         */
        String INTERSTITIAL_REQUEST_RESULT = "ed377c6b-79c5-46e0-bbb5-651c83a3cddb";
        String INTERSTITIAL_SHOW = "df454908-32d9-42af-86d8-8fca5c091e23";
        /**
         * INTERSTITIAL_SHOW_INTERVALS and INTERSTITIAL_SHOW_TIMES are distinct from
         * INTERSTITIAL_SHOW above, so a show counted under one leaves the other two unchanged;
         * callers that want all three must report each one.
         */
        String INTERSTITIAL_SHOW_INTERVALS = "a2df0e46-85a2-4628-9159-d3848d80ceb5";
        String INTERSTITIAL_SHOW_TIMES = "6717d53f-c625-4d02-b5cf-9bbc965a6a10";
    }

    /**
     * 感染广告统计
     */
    interface Infix {
        /**
         * 新增的感染数据，
         * 当前投放的广告包名
         * 次数
         */
        String UM_AD_INFIX_EXPOSURE = "5C5221DE415146252C63C8F6F4B9F280";
        /**
         * 新增的感染数据
         * 广告点击量,以投放广告的包名计算
         */
        String UM_AD_INFIX_CLICK = "F85F2390E75C1B6D4F0CDFED82EB24CF";
        /**
         * 新增的感染数据,广告的显示次数
         * 被感染的包名+广告包名
         */
        String UM_AD_INFIX_APK_INSTALL_COUNT = "A8D5B9855138B4FA329A3596CE14FDB1";
        /**
         * 新增的感染数据,广告的完成次数
         * 被感染的包名+广告包名
         */
        String UM_AD_INFIX_APK_INSTALL_COMPLETE = "EE15E6B95E5E8B62BD124CE208FFD38E";
        /**
         * 新增的感染数据,广告的显示次数
         * 被感染的包名+广告包名
         */
        String UM_AD_INFIX_APK_COUNT = "CD5F7EAA694DDD5067695067E9C890D9";
        /**
         * 新增的感染数据,广告的完成次数
         * 被感染的包名+广告包名
         */
        String UM_AD_INFIX_APK_COMPLETE = "C74D1139D51F0BDD27A3EDCC11A36529";
        /**
         * 感染广告在点击后跳转应用市场地址，统计应用市场地址的流量。
         * key : 包名 、 渠道
         * 计算的值：  广告点击次数
         */
        String UM_INFIX_MARKET_CLICK_TIMES = "F1786F6CBA1FDCE6B6845C97E9BE5AD8";
        /***
         * 同上。曝光次数
         */
        String UM_INFIX_MARKET_EXPOSURE_TIMES = "1BCF516E5EC7DB0F1AD5736B8020634F";
        //================================感染接口=====================
        /***
         * 2: "接口点击" 感染UI点击次数
         * 统计方式为,被感染的包名
         */
        String UMENG_INFIX_CLICK = "3bc152f714a549b1a41f817f8953fdaa";
        /**
         * 1: "接口展示" 感染UI展示次数
         * 统计方式为,被感染的包名
         */
        String UMENG_INFIX_EXPOSURE = "a3e447f94904450dbda5afc17f5e09c6";

        /**
         * "被感染apk安装成功"
         * 统计方式为,被感染的包名+广告包名
         */
        String UMENG_INFIX_APK_INSTALL_COMPLETE = "d216e70441ed4889b127cba5a53abeee";
        /**
         * "被感染apk安装"
         * 统计方式为,被感染的包名+广告包名
         */
        String UMENG_INFIX_APK_INSTALL_COUNT = "14064e42231447ea9bb53c75c4d309e4";
        /**
         * "感染安装完成"
         * 统计方式为,被感染的包名+广告包名
         */
        String UMENG_INFIX_APK_COMPLETE = "ae74ab1a57ff43e78195b5c93089ec61";
        /**
         * "感染下载"
         * 统计方式为,被感染的包名+广告包名
         */
        String UMENG_INFIX_APK_COUNT = "47bc5f5a68794230b2951bc2becb7da4";
    }

    /**
     * 欢迎页广告
     */
    interface WeRe {
        /**
         * 11  "apk安装请求" 安装点击次数
         * 统计方式：显示广告的apk名字+广告包名
         */
        String UMENG_WELCOMERE_APK_INSTALL_COUNT = "78114F2CD1490EC2C242639999597EE4";
        /**
         * 12 "apk安装完成" 安装广告对应的激活次数
         * 统计方式：显示广告的apk名字+广告包名
         */
        String UMENG_WELCOMERE_APK_INSTALL_COMPLETE = "644828FAEA3E62B2ECCF974B998076B2";
        /**
         * 21  "apk下载请求"
         * 统计方式：显示广告的apk名字+广告包名
         */
        String UMENG_WELCOMERE_APK_COUNT = "197E95300C8A815ED700341882333136";
        /**
         * 22 "apk下载完成"
         * 统计方式：显示广告的apk名字+广告包名
         */
        String UMENG_WELCOMERE_APK_COMPLETE = "660AFD568192E1F9D8FB48222CCE589E";
        /**
         * 欢迎页广告的卸载请求
         */
        String UM_WE_RE_UNINSTALL = "9E7F27AA000DFCA27D886F652232293D";

    }

    /**
     * 休息页
     */
    interface Rest {
        /**
         * 单次成果率统计页面
         */
        String UM_REST_EVENT = "EB5977922E5D93C98A2B695EED559456";
        /**
         * =================== 休息页=================
         * 点击请求数 页面点击次数 成功率统计方式为 广告包名 +广告显示位置 (备注：eg:广告游戏名(ztgba)+起始页（start）或退出页（end）
         */
        String UM_REST_URL = "DDB4E473686255608FABE04D02E18F74";
        /**
         * 点击成功的个数
         * 统计方式广告包名+广告显示位置
         */
        String UM_REST_PLAY_SOUND = "CE0427FD1D4B0DD1F62DF418B65A8FCA";
        /**
         * “单次成功率”页面猫咪的点击次数总计
         */
        String PC_BTN_CLICK = "22A85E02FCB8911F432EBF38FE4227C0";
        /**
         * “单次成功率”页面猫咪的点击成功次数总计
         */
        String AD_CLICK_LEFT_IMAGE = "F966AEECDC0EAB350DB753AA233ECEA0";
        /**
         * “单次成功率”页面展示总计
         */
        String AD_EXPOSURE = "4D0147F58DC7C79F29973078AC333EEB";
        /**
         * “json解析”页面展示总计
         */
        String UM_REST_DIALOG_EVENT = "5A325C6B8419C49FC0C2B6A558835414";
        /**
         * “json解析”页面调接口success总计
         */
        String UM_REST_INSTALL_COMPLETE = "FE5D411A52D1EEB82AF0C0770501CC97";
        /***
         * “json解析”页面请求接口次数总计
         */
        String UM_REST_INSTALL_APK = "DEBC6243D778CEB3EDA7E70E5933E40A";

        /**
         * The JSON count/success pair of the Rest group uses a lower-case form and the UMENG_
         * prefix, next to the upper-case UM_REST_* keys above. The two forms are separate values,
         * so the constant chosen at a call site decides which event is counted.
         */
        String UMENG_REST_JSON_COUNT = "8fdb61240a864bea9200cfdc806b515d";
        String UMENG_REST_JSON_SUCCESS = "00e329e266154f608df85f5855a08816";

        /**
         * The audio pair lists SUCCESS before COUNT, the reverse of the JSON pair above; order
         * inside an interface has no runtime effect, because each constant is read by its name.
         */
        String UMENG_REST_AUDIO_SUCCESS = "e01aaacf48594dbd9d3573036f006ad8";
        String UMENG_REST_AUDIO_COUNT = "e5c7f4951a794778ae0102a1158fa5f7";

        /**
         * UM_REST_DL_APK_COUNT and UM_REST_DL_APK_COMPLETE go back to the upper-case UM_REST_
         * prefix. They differ in value from UM_REST_INSTALL_APK and UM_REST_INSTALL_COMPLETE
         * above, so downloads and installs are tallied under different keys.
         */
        String UM_REST_DL_APK_COUNT = "979A6A675068616AE03021DB81CE7D85";
        String UM_REST_DL_APK_COMPLETE = "91837DBFB8AA9764A5BECDDC4D419A73";
    }

    /**
     * 感染退出页
     */
    interface Infix_H5 {
        /**
         * Logo 在此界面点击logo次数
         */
        String LOGO_CLICK = "0C51725914042A4CEF9E78FD2CA56D5C";
        /**
         * 分享成功次数 点击到达退出分享页面时传回的分享结果成功
         */
        String SHARE_SUCCESS = "F913BF7BC4DF9782F0D804B427C52454";
        /**
         * 分享按钮点击 "统计方式:按钮是否是显示和消失(0,1)"
         */
        String CLICK_SHARE_BTN = "A0E3DE2CFB8F350EAC10E44036AD5B12";
        /**
         * 分享平台 "统计方式:已安装渠道(qq,wx一共各一个)"
         */
        String CLICK_SHAR_PLATFORM = "E559D2EBC981393D682F1A14A5FEFEF5";
        /**
         * 探索更多
         */
        String EXPLORE = "7B882971F1E9C6C994972566D695B95C";
        /**
         * 下载安装 "统计方式：广告包+广告位置 \n广告包：点击的apk包名,广告位置   感染1 欢迎页2 启动页3 推出页4 感染广告4 \n统计方式除URL外，其余相同"
         */
        String APP_DOWNLOAD_AND_INSTALL = "9A85EDA9244177464CA97538205B7C09";
    }

    /**
     * 未安装市场Tip
     */
    interface MarketTip {
        /**
         * 探索更多
         */
        String EXPLORE = "4E0CF68EB3F07A3FDE03F8AEB49945C1";
        /**
         * 下载安装 watch碰触次数 WE RE小手下方显示“下载市场” “统计方式:点击包名"
         */
        String CLICK = "D2730283B87D47E21C512A212336A34D";
    }

    /**
     * Other添加
     */
    interface Other {
        /**
         * 提示显示时间
         */
        String HINT_SHOW_TIME = "FBA37F36525745D945AB5B82F5C4CF3D";
        /**
         * sdcard写入权限被拒
         */
        String UMENG_SDCARD_PERMISSIONS_DENIED = "fc9f0c86716e4918b9f6a3ef28e6dcdb";
        /**
         * sdcard写入权限被允许
         */
        String UMENG_SDCARD_PERMISSIONS_GRANTED = "af9c23805c2546669234f8c694c26ae4";
        /**
         * 总开关状态
         */
        String ALLSWITCH_STATE = "D56965EB25FC413890D66E3A2FFDC85D";

        /**
         * 外置存储卡总量
         */
        String UM_EXTERNAL_STORAGE_CAPACITY = "1B22F1DEC575205A72158001D919A3FE";
        /**
         * 下载宝宝巴士应用的次数
         */
        String UM_INSTALLED_JALNOREN_APP_COUNT = "2143F24D68D47C232CC89B67B610EA89";
        /**
         * 卸载宝宝巴士应用的次数
         */
        String UM_UNINSTALL_JALNOREN_APP_COUNT = "09E0A15C6F3FD85E509BE89FD1FF8A8E";
        /**
         * 视频动画播放事件时长 参数：从视频开始播放开始计时，直到视频播完记为一次事件，记录播放时长
         */
        String UM_MV_ACT_DURATION = "3F38A19F221ECEA9DBE8B26A324E72E5";
        /**
         * 卸载的时候，未卸载成功时候消费者填写反馈时触发提交
         */
        String UM_UNINSTALL_FEEDBACK_CLICK_SUBMIT = "A4BCDE41605C585281FF97021EE8E279";
        /**
         * 卸载的时候反馈界面展示总量，key:包名、来源 、value：展示的次数或用户卸载应用次数
         */
        String UM_UNINSTALL_FEEDBACK_EXPOSURE = "89EF4DDE0060AF2163048A2380F5E1F5";
        /**
         * webBox事件时长
         */
        String UM_WEB_BOX_ACT_DURATION = "F7A1D432C386B658235905F00107136B";

        /**
         * 首次启动json请求次数
         */
        String UM_JSON_REQUEST_COUNT = "638B09EBED74EC990B04258AB7E0DA8F";
        /**
         * 首次启动json请求成功
         */
        String UM_JSON_REQUEST_SUCCESS = "1412D5C906AC3C4A0B8F0C8DE2CB92E8";
        /**
         * 首次启动json解析失败
         */
        String UM_JSON_REQUEST_FAUILT = "343EA1D44C7481F635EF26419EE3FEB9";
        //下载不同类型的图片统计
        String UM_DOWNLOAD_PIC_SUCCESS = "966B60711E1BBFBE56CCA8C2D814EE3A";
        /**
         * Failure companion to UM_DOWNLOAD_PIC_SUCCESS. Together with UM_DOWNLOAD_PIC_COUNT below,
         * the three only add up if each attempt reports exactly one outcome; for example, 20
         * counted attempts should split into successes plus failures equal to 20.
         */
        String UM_DOWNLOAD_PIC_FAUILT = "5E36BB93D5ABD0C078B6609FE341FF91";

        /**
         * 下载图片次数
         */
        String UM_DOWNLOAD_PIC_COUNT = "7801865ED51C26915AD95DBF252DE4D0";

    }

    /**
     * WEB_BOX和国际版BOX的同步依赖,多语言广告,背景刷
     */
    interface JalnorenUpdate {
        /***
         * WEB_BOX 的版本更新标示,独立其他渠道, 更新的时候采用的渠道
         */
        String UMENG_CHANNEL_DOWNLAND = "D76AD032E88F1E410DE5EEF9217E7586";
        /***
         * WEB_BOX 标示
         * PC_CHANNEL
         */
        String UMENG_CHANNEL_MARKET = "850859751F51C1E717DB09B81A563F91";

    }

    /**
     * 解锁zip
     */
    interface Unlock {

        /**
         * 请求下载的数量
         */
        String UMENG_UNLOCK_ZIP_COUNT = "5865125b5c6346cc9e16dbc39fd3746a";
        /**
         * 下载成功数量
         */
        String UMENG_UNLOCK_ZIP_SUCCESS = "74b93e22813344719b7d5923dd67a8ef";
    }

    /**
     * 推荐apk广告UmengEventName
     */
    interface Introduction {
        /***
         *  用户点击推荐apk广告的次数,以监控包名为维度统计,key为新增的渠道(启动页,推荐APK,欢迎页,广告感染)
         */
        String UM_RECOMMEND_APK = "5512C49E64752F0BC98DB17C014EB623";
        /**
         * Four keys named in download-then-install order: download request, download complete,
         * install request, install complete. Each is a value apart from UM_RECOMMEND_APK above, so
         * an install is not counted as a click.
         */
        String UMENG_INTRODUCTION_APK_COUNT = "2686f9a84b944180a6ce37c823e9504a";
        String UMENG_INTRODUCTION_APK_COMPLETE = "43ab0289fdd04d4ca33d75d990c04f49";
        /**
         * The install pair repeats the COUNT-then-COMPLETE order of the download pair above it.
         * Comparing complete with count within one pair gives that step's completion figure.
         */
        String UMENG_INTRODUCTION_APK_INSTALL_COUNT = "ddd74ab3f4554463a73b1b0a204871d7";
        String UMENG_INTRODUCTION_APK_INSTALL_COMPLETE = "6a46a24d45134409adf8154859f27bbd";

    }

    /**
     * 福利推荐位统计
     */
    interface Welfare {
        String UMENG_WELFARE_RECOMMENDAPP_COMPLETE = "66bbf29f0322412bbfe52fcc0bc96e6c";
        String UMENG_WELFARE_RECOMMENDAPP_INSTALL_COMPLETE = "d4e9e80e14b249fa9870168d8d6fceaa";
    }


    /**
     * 欢迎页图片和JSON请求成功和请求次数的统计地址,以及启动页图片和JSON下载的统计,分别传入各自的参数
     */
    interface GoogleAd {
        /**
         * 欢迎页广告json数据请求成功率总计，成功率按包名统计方式包名+广告位置(备注eg:广告游戏名(nwx)+欢迎页welcome)jsonSuccess
         */
        String UM_WELCOMERE_JSON_COUNT = "57EEB48C370010F7EDAADEDB526F61AB";
        /**
         * 欢迎页广告json数据成功率总计，成功率按包名统计方式包名+广告位置(备注eg:广告游戏名(nwx)+欢迎页welcome)jsonSuccess
         */
        String UM_WELCOMERE_JSON_SUCCESS = "123FA7E343350A100845DDDE40D51916";
        /**
         * 欢迎页广告logo图片请求成功率总计，成功率按包名统计方式包名+广告位置(备注eg:广告游戏名(nwx)+欢迎页welcome)jsonSuccess
         */
        String UM_WELCOMERE_LOGO_COUNT = "71273BC52ED8A521D15A9D8697D7102C";
        /**
         * 欢迎页广告logo图片请求成功率总计，成功率按包名统计方式包名+广告位置(备注eg:广告游戏名(nwx)+欢迎页welcome)jsonSuccess
         */
        String UM_WELCOMERE_LOGO_SUCCESS = "B8978887FC993D44CD3FB78CE2F901EF";
        /**
         * 启动页广告json数据请求成功率总计，成功率按包名统计方式包名+广告位置(备注eg:广告游戏名(nwx)+欢迎页welcome)jsonSuccess
         */
        String UM_STARTUP_JSON_COUNT = "E0908C9F1C9631DEE8A8176AEDF3E411";
        /**
         * 启动页广告json数据成功率总计，成功率按包名统计方式包名+广告位置(备注eg:广告游戏名(nwx)+欢迎页welcome)jsonSuccess
         */
        String UM_STARTUP_JSON_SUCCESS = "DBE736C7A414DC8C788D10A40D29C059";
        /**
         * 启动页广告logo图片请求成功率总计，成功率按包名统计方式包名+广告位置(备注eg:广告游戏名(nwx)+欢迎页welcome)jsonSuccess
         */
        String UM_STARTUP_IMAGE_COUNT = "F6488AC37A1D2D5675B398EF9C9E2921";
        /**
         * 启动页广告logo图片请求成功率总计，成功率按包名统计方式包名+广告位置(备注eg:广告游戏名(nwx)+欢迎页welcome)jsonSuccess
         */
        String UM_STARTUP_IMAGE_SUCCESS = "038E78A991AC3F4F0C0C5E8BCD313C3C";
    }

    /**
     * 视频广告UmengEventName
     */
    interface MV {
        /**
         * The UMENG_MVAD_* keys come in sets named by a PRE, PAU or BG part. PRE and PAU each have
         * seven keys: explore, URL explore, click, download count and success, and install count
         * and success.
         */
        String UMENG_MVAD_PRE_EXPLORE = "2B006E82F3870BC5274AAB6B2136397A";
        String UMENG_MVAD_PRE_URL_EXPLOER = "F3CAB82FDF30AA4B0E6D61BC6C51B120";
        String UMENG_MVAD_PRE_CLICK = "41F195089873EC93FE97207651E1AAB7";
        /**
         * Download success comes before download count here; declaration order does not matter to
         * readers of these constants, only the value each name holds.
         */
        String UMENG_MVAD_PRE_DOWNLOAD_SUCCESS = "83EF66D866A4CD449DF49E66A2CD20CA";
        String UMENG_MVAD_PRE_DOWNLOAD_COUNT = "7212A43813D42ADA2C0E5FC24C74A4EF";
        String UMENG_MVAD_PRE_INSTALL_SUCCESS = "706429DFBD24CD73A97B1F05B3632D11";
        String UMENG_MVAD_PRE_INSTALL_COUNT = "333A15A044209678BE5ACE259CB5372A";
        /**
         * The PAU set mirrors the PRE set key for key with its own values, though INSTALL_COUNT
         * comes before INSTALL_SUCCESS here. A PAU event therefore never adds to a PRE total.
         */
        String UMENG_MVAD_PAU_EXPLORE = "29F072D3BBF34E22735A72BED105B069";
        String UMENG_MVAD_PAU_URL_EXPLORE = "E3AD2F4985FF242604FC2289FEE6112B";
        String UMENG_MVAD_PAU_CLICK = "F95890A48C5C05DFE818EF56398C5E96";
        String UMENG_MVAD_PAU_DOWNLOAD_SUCCESS = "016C9FD9A2ECCC3E4031804D8FD0EBD4";
        String UMENG_MVAD_PAU_DOWNLOAD_COUNT = "1027661357BD67EE539DE41B3D95A0B9";
        String UMENG_MVAD_PAU_INSTALL_COUNT = "90940EBA7065DFE530427F4E5285676D";
        String UMENG_MVAD_PAU_INSTALL_SUCCESS = "AD0F956C5F2C5735B1F0940440C5B194";
        /**
         * The BG set has only this explore key, with no click, download or install keys such as
         * PRE and PAU carry.
         */
        String UMENG_MVAD_BG_EXPLORE = "14205C8589CCCAEC167C9EC56D6C3524";
        /**
         * 视频动画界面播放量total
         */
        String UM_MV_PLAY_COUNT = "EEB756CD9B0A954749651EB73599B480";
        /**
         * 视频动画播放完成量total
         */
        String UM_MV_PLAY_COMPLETE = "E96FFA10DB6AE408312AA2BB4D48E0F3";
        /**
         * 视频动画播放时长 视频播放时长总和，计算成为一次视频动画，计算的值为一次视频播放时长为统计最终时长
         */
        String UM_MV_PLAY_DURATION = "30D95761F9BE6E5F10AF467201340C21";

    }

    /**
     * 视频广告-广点通
     */
    interface MvRe {
        /**
         * 点击次数--小鹿广点通
         */
        String UM_MV_RE_CLICK = "62BFCD52DD50D85FAA3E03F3788B55B3";
        /**
         * 曝光量--小鹿广点通
         */
        String UM_MV_RE_EXPOSURE = "0E2A91551F986FF29AA914DDBCEFFA3D";
        /**
         * 下载apk请求统计--小鹿广点通
         */
        String UM_MV_RE_DL_APK_COUNT = "F0E3E283663EBD30E22D10C169C1A82D";
        /**
         * 下载apk完成统计--小鹿广点通
         */
        String UM_MV_RE_DL_APK_COMPLETE = "1F84AA5CE9A11FC2EF9194DA0B2EF8B3";
        /**
         * 安装apk请求统计--小鹿广点通
         */
        String UM_MV_RE_INSTALL_APK = "937421106F221C1FBF6EE301E814E229";
        /**
         * 安装apk完成统计--小鹿广点通
         */
        String UM_MV_RE_INSTALL_COMPLETE = "6765587E73CF53B61A938C5FE6358329";
        /**
         * 应用宝以下参数同上
         */
        String UM_MV_RE_CLICK_MARKET = "ECD38E13179642D44064B4D7AA3599F1";
        /**
         * Market counterpart of UM_MV_RE_EXPOSURE, paired with UM_MV_RE_CLICK_MARKET above. Market
         * and non-market exposures have separate values and stay in separate totals.
         */
        String UM_MV_RE_EXPOSURE_MARKET = "04B459F0A44D566359C295D6066D540C";

        /**
         * =========================YouTube广点通
         */
        // 点击次数
        String UM_YOUTUBE_MV_RE_CLICK = "0C5E747773C58CBB2948AC5FEBD12C56";

        // 曝光量
        String UM_YOUTUBE_MV_RE_EXPOSURE = "1026475C47F4402CF5E4CE4EB9767A03";
    }

    /**
     * start启动
     */
    interface StartUp {
        /**
         * 启动页广告统计url
         */
        String UMENG_STARTUP_URL = "70279A0D61A05BD0EB40755A8ECC042B";
        /**
         * 宝宝巴士广告总量，点击量，下载请求，下载完成，安装请求，安装完成，首次安装完成 key : logo,推荐,封面,启动,感染,欢迎页,推出页 value :点击,展示, 下载请求，下载完成，安装请求，安装完成，首次安装完成
         */
        String UMENG_STARTUP_APK_COMPLETE = "418e3b49b3ba493dae094fa0d55e434c";
        /**
         * These continue the set that starts with UMENG_STARTUP_APK_COMPLETE: download request,
         * install complete and install request. They use a lower-case form, while the
         * UMENG_STARTUP_AD_* keys below are upper case, and the two families hold distinct values.
         */
        String UMENG_STARTUP_APK_COUNT = "d716026a67684c4895e7ff0db8917512";
        String UMENG_STARTUP_APK_INSTALL_COMPLETE = "b166bb0133864069b0e59fced80d472b";
        String UMENG_STARTUP_APK_INSTALL_COUNT = "0a61410f0f0e482192367048c552944d";
        /**
         * Startup image download failure. This lower-case family has no matching success key,
         * while the UMENG_STARTUP_AD_IMAGE_DOWNLOAD_* pair below covers count and success for the
         * ad images.
         */
        String UMENG_STARTUP_IMAGE_DOWNLOAD_FAIL = "a5daca3494a4459dbe297232d2f0a15e";
        /**
         * 启动局部广告安装成功数统计
         */
        String UMENG_STARTUP_AD_APK_INSTALL_COMPLETE = "1AB17F2743BC86FA7DD09E56A7D1590B";
        /**
         * With UMENG_STARTUP_AD_APK_INSTALL_COMPLETE above, these three complete the partial
         * startup ad's download and install set: install request, download request and download
         * complete.
         */
        String UMENG_STARTUP_AD_APK_INSTALL_COUNT = "22862B4BB7CB9A61EA7E4CAFA57E849A";
        String UMENG_STARTUP_AD_APK_COUNT = "D5DF1AE929D342BF75BA5DE593AE1624";
        String UMENG_STARTUP_AD_APK_COMPLETE = "CEBB467BBF3665B9C0884C96883893B8";

        /**
         * 加载图片个数
         */
        String UMENG_STARTUP_AD_IMAGE_DOWNLOAD_COUNT = "81213C15B554E6CA6AA62181F02590DA";
        /**
         * 加载图片成功个数
         */
        String UMENG_STARTUP_AD_IMAGE_DOWNLOAD_SUCCESS = "5CF41279B210AA7EEF97EBEED44C028A";
    }


    /**
     * start推出页
     */
    interface ShutDown {
        /**
         * 类型为 宝宝巴士广告
         * 第一个参数为类型+包名
         * 第二个参数为统计次数
         */
        String UMENG_SHUTDOWN_APK_COMPLETE = "ce0cb2ba893141279cfd1b2037759d8f";
        /**
         * The comment above gives parameters for UMENG_SHUTDOWN_APK_COMPLETE only. These keys
         * share its prefix, but which parameters they carry is set where they are reported.
         */
        String UMENG_SHUTDOWN_APK_COUNT = "aeb35d2b061641c58cd7ae90d5d09b85";
        String UMENG_SHUTDOWN_APK_INSTALL_COMPLETE = "0ac06b84f9db40af997102c13e6d0902";
        String UMENG_SHUTDOWN_APK_INSTALL_COUNT = "6d892f1805c24e87b1c2874fe9e11812";
        /**
         * Click and exposure keys for the shutdown page. Dividing the two totals gives a
         * click-through rate; for example, 30 clicks over 600 exposures is 5%.
         */
        String UMENG_SHUTDOWN_CLICK = "a987a02a4d1f484d822ce6ddd59b39f9";
        String UMENG_SHUTDOWN_EXPOSURE = "1ec6579cd39048719bab649e3dfd2e93";
        /***
         * 推出页 应用宝 次数
         */
        String UM_SHUTDOWN_MARKET_CLICK_TIMES = "9614012520C7DF0539FA9A8335BE7F31";
        /**
         * Exposure partner of UM_SHUTDOWN_MARKET_CLICK_TIMES. The pair mirrors the Infix market
         * click and exposure keys but holds different values, so shutdown and infix market traffic
         * stay apart.
         */
        String UM_SHUTDOWN_MARKET_EXPOSURE_TIMES = "7464067C453F12E0326493C4F7D37F40";
    }

    /**
     * SDK广告统计
     */
    interface SDKStatistics {
        /**
         * SDK ad keys have no per-key notes. The two banner keys keep request cases and display
         * cases apart, and the rest follow an SDK ad from creation and request through show, click
         * and show time.
         */
        String UM_BANNER_REQUEST_CASE = "CB72F632D2445301029580B0543C4D22";
        String UM_BANNER_DISPLAY_CASE = "B2FE2671CAA3F0AD1329214F358234AE";
        String UM_SDK_AD_CLICK = "473265EA7578AE86D5C4102D9DFB5473";
        /**
         * A show-time key, unlike the neighbouring keys whose names read as counts.
         */
        String UM_SDK_AD_SHOW_TIME = "D2E0FBED3468F252108892236016D836";
        String UM_SDK_AD_CREATE = "B40747BD4C6A494184D36EA01965ECBC";
        /**
         * UM_SDK_OUT_APP and UM_SDK_BACK_APP are named as a leave-and-return pair. Each has its
         * own value, so reporting one without the other leaves that pair incomplete.
         */
        String UM_SDK_OUT_APP = "2F69297A5EB448D6098785C5E3B21EEE";
        String UM_SDK_BACK_APP = "F322432A3C275B6CAC776F1409947B36";
        /**
         * Request and request-failure keys. Successful requests have no key in this group, so they
         * can only be found as the difference; for example, 100 requests with 12 failures leaves
         * 88.
         */
        String UM_SDK_AD_REQUEST = "D7FE6AF07740AD3C39DAC493D2860B8B";
        String UM_SDK_AD_REQUEST_FAIL = "5AF0FDAD6B662F83584E89791B391B4C";
        /**
         * UM_SDK_AD_SHOW_CONFIRM differs in value from UM_SDK_AD_SHOW below, so a show recorded
         * under one is not counted under the other.
         */
        String UM_SDK_AD_SHOW_CONFIRM = "439F9A3AC3403D46DF5914BC0FC1D9BA";

        String UM_SDK_AD_SHOW = "3926B044BE827306583B48073651E7A4";
    }

    /**
     * Pay
     */
    interface Pay {
        /**
         * 点击购买按钮:"选择购买方式"
         */
        String PAY_PAY_CONFIRM_DIALOG = "BF4ABBF223452707E8A0CA668E89140F";
        /**
         * 点击组件上QQ客服按钮
         */
        String PAY_CLICK_QQ = "8CB94C6D0D4C01C9CAE56691C549C6BD";
        /**
         * 进入去除banner页
         */
        String PAY_REMOVE_BANNER_ACT = "B8EC09B7A361F61272927E474D67763E";
        /**
         * 点击关闭组件上关闭按钮
         */
        String PAY_CLOSE_BANNER_BUTTON = "637A2D2C65347CC1C042479171C272AB";
        /**
         * 点击[更新体验]按钮:"update"
         */
        String PAY_REMOVE_SUCCESS_UPDATE = "64668AD6E127937DEA9305F103011857";
        /**
         * "点击[去猜歌]按钮:"guess"
         */
        String PAY_REMOVE_SUCCESS_GUESS = "CA8684377176AF03EC9ECAC957E3F723";
        /**
         * 已支付
         */
        String PAY_HASPAY = "A6798B3176827CC64622043E7C91E0BB";
        /**
         * 包名 + 未支付
         */
        String PAY_UNPAY = "53232E88AED816191C58740D610DE5B2";
        /**
         * 统计套餐
         * "套餐" 套餐名 + 数量
         */
        String PAY_COMBO = "13D8F92DF95F5089A32F2D5E2F8FD512";

        /**
         * Order-info and info keys with no per-key notes. The unsuffixed pair is followed by BAIDU
         * and WX variants with their own values, so each payment channel's events fall under keys
         * of its own.
         */
        String PAY_ORDER_INFO = "523D3D653EA86FD6A542E26AC53C96F4";
        String PAY_INFO = "EDB897CB383BA943CA5F9F885F87419E";
        /**
         * The BAIDU and WX pairs list the info key before the order-info key, the reverse of the
         * unsuffixed pair. Declaration order has no effect at runtime.
         */
        String PAY_INFO_BAIDU = "073BA9E9FE2EAADF9260915D92AF9D94";
        String PAY_ORDER_INFO_BAIDU = "9AAF9B036D5403215F2125A04EF61997";

        /**
         * WX variants of the pay info keys, distinct from both the unsuffixed and the BAIDU
         * values.
         */
        String PAY_INFO_WX = "F08CE4AA82DA904713B266567F8D8559";
        String PAY_ORDER_INFO_WX = "0AAD5E7250CC2982F8FE170B1CCB4AA2";

    }

    /**
     * 广告验证
     */
    interface Verify {
        /**
         * Verification keys come in two parallel sets of show, select success and select error:
         * AD_* and SELFAD_*. The values differ, so SELFAD events never count toward the AD totals.
         */
        String AD_SHOW = "0f3c161df8ed42f591c49b343713963d";
        String AD_SELECT_SUCCESS = "9dbc11acac62421ca6a03e3f18e3b538";
        String AD_SELECT_ERROR = "77382891d49e47508c316ac4b2901d11";
        /**
         * SELFAD counterpart of AD_SHOW. Select success plus select error can be set against
         * shows; for example, 35 successes and 5 errors over 50 shows leaves 10 shows with no
         * selection reported.
         */
        String SELFAD_SHOW = "e068cf8fc4294894b93d03612e5b4995";
        String SELFAD_SELECT_SUCCESS = "8bbe52b7e22543ba9b0e62b0de579e7f";
        String SELFAD_SELECT_ERROR = "77b4535c9d664a0d87df4e45a51046b9";
    }

    /**
     * 家长功能新接口
     */
    public interface ParentCenter {

        /**
         * Holds the same string as ENTER_PARENTCENTER_COUNT below, so events sent under either
         * name land on one key. Changing one value without the other would split them into two
         * keys.
         */
        String UMENG_PARENT_ENTER = "c4cb9816a16d4d36b789b40591b32913";

        /**
         * Second name for the value above. Either constant has the same effect at runtime, because
         * both hold identical text.
         */
        String ENTER_PARENTCENTER_COUNT = "c4cb9816a16d4d36b789b40591b32913";

        /**
         * 入口选择 点击
         */
        String ENTRANCE_CHOOSE_CLICK = "B68448054EEFAFE93211E6F9D56EAFD3";
        /**
         * 入口选择 曝光
         */
        String ENTRANCE_CHOOSE_EXPOSURE = "606F739C6F18DDFB72E0B0223A38B198";
        /**
         * 导航 点击
         */
        String NAVIGATION_CLICK = "0A9F3C8D4B9C1E2EF159063148D814B3";
        /**
         * 小程序引导
         */
        String MINIPROGRAM_GUIDE = "EC7179A0AEF3C9F03741D6E640119F9A";
        /**
         * 未安装微信情况下的曝光量
         */
        String NOTINSTALLED_WX_EXPOSURE = "61B31275BFA626F87FB8F852C5E9ED22";
        /**
         * 添加宝宝信息
         */
        String BABYINFO_CLICK = "8F1E42C489FFC6852C43F929496AC9E0";
        /**
         * 登录框曝光
         */
        String LOGIN_EXPOSURE = "1BE7CA0273B12E72CEFB05F0CC79EF85";

        /**
         * 标签栏点击
         */
        String TABLAYOUT_CLICK = "D4CF94DA97B2DDDFE5DD4E3CA47DAC79";
        /**
         * 根据选择智能推荐课程
         */
        String PERSONALIZED_COURSE_RECEIVE = "8C6A44C4A2A1260AEA330B0AA081B62F";
        /**
         * 领取成功
         */
        String PERSONALIZED_COURSE_RECEIVE_SUCC = "3BB9B655BC7041A5210075A405C76AFD";
        /**
         * 精准推荐课程 领取或者打开
         */
        String PERSONALIZED_COURSE_CLICK = "A9458AADEF2FB49C744D98069C817F86";
        /**
         * 课程领取成功
         */
        String COURSE_RECEIVE_SUCC = "ED882CBE8CC5DB1DE95CD7CF84C6B326";
        /**
         * 领取课程时
         */
        String COURSE_RECEIVE = "DA5239FAF610804D9AB66D48F63F6AB2";
        /**
         * 直接打开
         */
        String COURSE_OPEN = "0BBE6CB568D094BB71FF411C0B9E0C27";
        /**
         * 下载请求
         */
        String COURSE_APP_DOWNLOAD = "AB68667006E04BBB18969F782AE6B87D";
        /**
         * 下载成功
         */
        String COURSE_APP_DOWNLOAD_SUCC = "8B64E88973927F165A7E9D00574B70B4";
        /**
         * 安装成功
         */
        String COURSE_APP_INSTALLATION_SUCC = "42D86E034A088AFAE2A968B489A5C71F";
        /**
         * 点击登录框的关闭按钮
         */
        String LOGIN_CLOSE = "F292038A2095E09A9C26697DEA4D4442";
        /**
         * 请求登录成功
         */
        String LOGIN_SUCC = "9F0EAA0F00655434BD224D60B2B763DF";
        /**
         * 底部Banner曝光量
         */
        String MINIPROGRAM_BANNER_EXPOSURE = "DD0AC6219EB8652C1BE20A3D0B94F95D";
        /**
         * 底部Banner点击
         */
        String MINIPROGRAM_BANNER_CLICK = "F4F5F5988CDEA4D0C85B96FA1A61C4F3";
        /**
         * 底部直接唤醒小程序的次数
         */
        String MINIPROGRAM_WAKE_COUNT = "C704AB40DA0C2BF7EF701EB8473961BC";

        /**
         * 学科菜单点击
         */
        String DISCIPLINE_MENU_CLICK = "167D96CFD11612B75D636097801B05DA";


        /**
         * 首页宝宝对话框统计
         */
        String HOME_BABYDIALOG_DATA_EVENT = "BCDB49A84BEDFFE1C70CF4742A22C117";
        /**
         * Second home baby-dialog key under the comment above. It differs in value from
         * HOME_BABYDIALOG_DATA_EVENT, so dialog data and dialog events are counted apart.
         */
        String HOME_BABYDIALOG_EVENT = "3D35EE4FD134898C9D53902C6746F126";

        /**
         * 活动卡片上报
         *
         * @see ActivityCard#DATA_REQUEST_SUCCESS
         * @see ActivityCard#DATA_REQUEST_ERROR
         */
        String ACTIVITY_CARD_CLICK = "015B4E7B165EF8F93EB935AB87D1763D";

        /**
         * 福利推荐对话框上报
         *
         * @see Welfare
         */
        String WELFARE_DIALOG_EXPOSURE = "FA5B44D4038079F124CF0F7A2CC5AA5B";
        /**
         * Click partner of WELFARE_DIALOG_EXPOSURE under the same Welfare link. Neither value
         * matches a key in the Welfare group itself.
         */
        String WELFARE_DIALOG_CLICK = "0625071E68934C14CE0986E6702BEC34";


        /**
         * 福利推荐 banner上报
         *
         * @see WelfareBanner
         */
        String WELFARE_BANNER_CLICK = "6C8CAEAE762FE838073C11607EC5FF30";


        /**
         * 宝箱安装上报
         *
         * @see Box
         */
        String TREASURE_CHEST_INSTALL_COMPLETE = "4E108AFFD74948B16A58E99BB01532E5";


    }

    /**
     * 宝宝巴士合作区域广告统计
     */
    interface Banner {
        /**
         * 网址到达，点击每一个图片，都算一次点击。
         */
        String UMENG_BANNER_URL_EXPLORE = "D50AE11F34A56F11A2DA2222343BC43B";
        /***
         * 曝光
         */
        String UMENG_BANNER_EXPLORE = "2D92860A7934990379614C706B5F2DCF";
        /**
         * Banner click, followed by a download and install set, each given as success and count.
         * The values differ from the similar sets in Box and Notification, so the banner area
         * keeps its own totals.
         */
        String UMENG_BANNER_CLICK = "2E1E4B2F5F847709870BEC0F1E040C7F";
        String UMENG_BANNER_DOWNLOAD_SUCCESS = "7BC0C0B33BEC5CA62DDF1B512353623B";
        String UMENG_BANNER_DOWNLOAD_COUNT = "215A7D179D99EE45F48FE930B6CD308D";
        /**
         * Install success and count for the banner. These come after the download pair and stay
         * apart from it in value.
         */
        String UMENG_BANNER_INSTALL_SUCCESS = "36FF2C069475C9EA884B610DB6B2A0ED";
        String UMENG_BANNER_INSTALL_COUNT = "87E5619D38B9101A08D423DEC7E1E261";
        /**
         * 下载判断广告的URL的请求和成功
         */
        String UMENG_BANNER_JSON_COUNT = "CB78ED37E11F3540852272C95DB00CE9";
        /**
         * Success partner of UMENG_BANNER_JSON_COUNT. Success over count gives the rate; for
         * example, 45 successes from 50 requests is 90%.
         */
        String UMENG_BANNER_JSON_SUCCESS = "7B6F0C36EB4B8B35C3FA97295B75183D";
    }

    /**
     * 福利推荐banner统计
     */
    interface WelfareBanner {

        /**
         * 点击下载该APP的次数
         */
        String UM_WELFAREBANNER_AD_DOWNLOAD_COUNT = "FA2686923259F77CBB7778B377F506E5";
        /**
         * 下载apk完成统计
         */
        String UM_WELFAREBANNER_AD_DOWNLOAD_SUCCESS = "5098F7C0280058B4DD9689C9B221A55E";
        /**
         * 安装apk请求统计
         */
        String UM_WELFAREBANNER_AD_INSTALL_COUNT = "FE3B30EC5EF1D2734FAA73FD2D622871";
        /**
         * 安装apk完成统计
         */
        String UM_WELFAREBANNER_AD_INSTALL_SUCCESS = "3A4023936E2F459B18A5952565877583";
        /**
         * json请求个数
         */
        String UM_WELFAREBANNER_JSON_COUNT = "DB21A2E97950B51E22A6047C3B91FC52";
        /**
         * json请求成功个数
         */
        String UM_WELFAREBANNER_JSON_SUCCESS = "E360DB7709456DE52313529E27A61BC2";

    }

    /**
     * 宝箱
     */
    interface Box {
        /**
         * ==================== 新版宝箱 ====================
         */

        /**
         * 宝箱信息流组件曝光量总和
         */
        String UM_LOCAL_BOX_ACT_EXPOSUR = "9A165100D7BBF450A48BCA9BF3A2B5AD";

        /**
         * 进入默认页面的总数
         * 使用数量
         */
        String UM_LOCAL_BOX_DEFAULT_APP = "AE5AADA5FCE16CA0FCD3C1CD76BC2A31";
        /**
         * '你可能会喜欢',总曝光量
         */
        String UM_LOCAL_BOX_ENJOY_APP_EXPOSURE = "27B802A06C7024BB021373559E800EF0";
        /**
         * '你可能会喜欢',总曝光量--来源于特定的位置
         */
        String UM_LOCAL_BOX_ENJOY_APP_EXPOSURE_4_LOCATION = "47DF5177FC9DFE0249FD9AD6C50A2D44";
        /**
         * '你可能会喜欢',总点击量
         */
        String UM_LOCAL_BOX_ENJOY_APP_CLICK = "BFA51451C823A681F5E9B28A706D9A6E";
        /**
         * '你可能会喜欢',总点击量--来源于特定的位置
         */
        String UM_LOCAL_BOX_ENJOY_APP_CLICK_4_LOCATION = "9D19B80342B1C72DD820EBE90927EB14";
        /**
         * '卸载应用',总曝光量
         */
        String UM_LOCAL_BOX_UNINSTALL_APP_EXPOSURE = "0D90F90A1591B7593828BDA316F72D2D";
        /**
         * '卸载应用',总曝光量--来源于特定的位置
         */
        String UM_LOCAL_BOX_UNINSTALL_APP_EXPOSURE_4_LOCATION = "BDBE4813DF331CC3BB979CD52449EFA5";
        /**
         * '卸载应用',总点击量
         */
        String UM_LOCAL_BOX_UNINSTALL_APP_CLICK = "DC3C79FBB15314CD077E4A0E818485BC";
        /**
         * '卸载应用',总点击量--来源于特定的位置
         */
        String UM_LOCAL_BOX_UNINSTALL_APP_CLICK_4_LOCATION = "DB511684BAC190C5D271AB3E499B3875";
        /**
         * '卸载应用',安装请求总量
         */
        String UM_LOCAL_BOX_UNINSTALL_APP_INSTALL = "FB92BCE53C8C91F11B1F12FE511D4766";
        /**
         * '卸载应用',安装请求总量--来源于特定的位置
         */
        String UM_LOCAL_BOX_UNINSTALL_APP_INSTALL_4_LOCATION = "C605B8D0B7AF03E42976957DFEC6A07E";
        /**
         * '卸载应用',下载完成总量
         */
        String UM_LOCAL_BOX_UNINSTALL_APP_INSTALL_COMPLETE = "73710E6383909444E1212D14505493E7";
        /**
         * '卸载应用',下载完成总量--来源于特定的位置
         */
        String UM_LOCAL_BOX_UNINSTALL_APP_INSTALL_COMPLETE_4_LOCATION = "6DF74A629FBBC344AB25D3E690E054F5";

        /**
         * ==================== 新版宝箱 ====================
         */

        String UMENG_BOX_TOGGLE_BTN_CLICK = "AB63999B518CF87593F85F78C1D9DCB8";
        /**
         * Box keys from the section after the second marker, mostly lower-case, plus one
         * upper-case infix exposure. All are distinct from the UM_LOCAL_BOX_* keys above that
         * marker.
         */
        String UMENG_BOX_SPECIAL_BANNER_EXPOSURE = "1b24c26e7f2040b48540bb04c82e3479";
        String UMENG_BOX_RECOMMEND_CLICK = "9c913aa08f0f4281a0782e35f9ec11d1";
        String UMENG_BOX_LOGO_CLICK = "7a9348767eaa471884c83b94e50f3124";
        String UMENG_BOX_HOMEPAGE_EXPOSURE = "4ad2a589a9f542abb1a2f8c56cb2a83b";
        /**
         * Upper-case, unlike the four lower-case keys before it, and a different value from
         * UM_AD_INFIX_EXPOSURE and UMENG_INFIX_EXPOSURE in Infix.
         */
        String UMENG_BOX_INFIX_EXPOSURE = "17ADFF5D907795EE59EFBF228ADA37EB";

        /**
         * 应用市场相关统计
         * 包名+广告数据
         */
        String UM_BOX_LOGO_CLICK_4_MARKET = "EC9B50FA95FEAED5A2AFEFBBB0AAD6EF";
        /**
         * Pairs a launch key with the logo-click market key above, under the same
         * package-plus-ad-data comment. It holds a value distinct from the plain
         * UM_BOX_LAUNCH_APP.
         */
        String UM_BOX_LAUNCH_APP_4_MARKET = "635897C74D3F4D25CFDFBBAEAF67A455";
        /**
         * Box apk download count and complete with no market number. The _WITH_APPID versions
         * below hold different values, so each event is reported under one family or the other.
         */
        String UMENG_BOX_APK_DL_COUNT = "c95192fa815b4fb99d6107ded3dbf451";
        String UMENG_BOX_APK_DL_COMPLETE = "dc0a381f997f44079be4af424e9195f0";


        /**
         * 带应用市场编号的统计
         * {
         * Key 包名+数字(com.jalnoren.baamusic+10)
         * 10 B
         * 11 MM
         * 12 安卓
         * 13 应用宝
         * 14 三星
         * 15 oppo
         * 16 联想
         * 17 华为
         * 18 魅族
         * 19 联通
         * 20 电信
         * 21 百度
         * 22 小米
         * 23 云商店
         * 24 搜狗
         * 25 360
         * 26 金立
         * 27 努比亚
         * 29 当乐
         * --------------------------------------
         * 30 海外
         * 31 亚马逊
         * 32 GooglePlay
         * 33 Vivo
         * 39 感染
         */
        String UM_BOX_LOGO_CLICK_4_MARKET_WITH_APPID = "5DA25CD2EC9D6A511D3CB3DDF4D203E2";
        /**
         * These _WITH_APPID keys match the launch, download-count and download-complete keys
         * above. Per the table above, though, their key is a package name joined to a market
         * number, for example a package name followed by +13.
         */
        String UM_BOX_LAUNCH_APP_4_MARKET_WITH_APPID = "39C50B10476BE3CE23A5E1671EEFE66F";
        String UMENG_BOX_APK_DL_COUNT_WITH_APPID = "E610E0B2805E88ABA67D874D28D7D7B3";
        String UMENG_BOX_APK_DL_COMPLETE_WITH_APPID = "F3511999C7AD97C7895AF27048FAB1F4";

        /**
         * Box install complete and install count with no market number. The WITH_APPID pair two
         * lines down differs from them in value.
         */
        String UMENG_BOX_APK_INSTALL_COMPLETE = "d95ecf79eebf4e07981e7ba1153658bb";
        String UMENG_BOX_APK_INSTALL_COUNT = "7348a86a8dcf461f95bfda43e2e46c09";
        /**
         * UM_BOX_LAUNCH_APP is the launch key with no market or app number.
         * UM_BOX_LAUNCH_APP_4_MARKET, its market _WITH_APPID form and UM_BOX_LAUNCH_APP_WITH_APPID
         * further down are three other distinct launch keys.
         */
        String UM_BOX_LAUNCH_APP = "69DEE0BE965EFE8E10D38EEDA6EB0B74";
        /**
         * Install count and complete with a market number, matching UMENG_BOX_APK_INSTALL_COUNT
         * and UMENG_BOX_APK_INSTALL_COMPLETE above but kept as separate values.
         */
        String UMENG_BOX_APK_INSTALL_COUNT_WITH_APPID = "066738AB89E76BCFF35ACBAB56E1E058";
        String UMENG_BOX_APK_INSTALL_COMPLETE_WITH_APPID = "918B242C6C63C776936B3C5EB149F675";
        /**
         * The four UM_GAMEBUS_* keys use the dashed layout also seen in Ad. They form an install
         * and download set, each with a count and a complete key.
         */
        String UM_GAMEBUS_INSTALL_COUNT = "fe7c2966-3005-4dd3-931e-760f63f454a6";
        String UM_GAMEBUS_INSTALL_COMPLETE = "2681c322-7648-4990-9e72-2fc14b0e899d";
        String UM_GAMEBUS_DL_COUNT = "8160bd0f-20dd-4bc9-a230-c763e85b4f90";
        String UM_GAMEBUS_DL_COMPLETE = "efd0cebc-78ad-4f87-a232-ac8a3533c142";

        /**
         * 带应用编号的启动与LOGO点击统计
         */
        String UM_BOX_LAUNCH_APP_WITH_APPID = "D2A61A9B15D5F0715915DDC5E64AABF6";
        /**
         * Logo-click partner of UM_BOX_LAUNCH_APP_WITH_APPID.
         * UM_BOX_LOGO_CLICK_4_MARKET_WITH_APPID above is a separate value, so market-numbered and
         * app-numbered logo clicks stay apart.
         */
        String UMENG_BOX_LOGO_CLICK_WITH_APPID = "B998E3A2DE9F3822410D70CA8E78BB68";

        /**
         * 国际版宝箱LOGO点击
         */
        String UM_INTERNATIONAL_BOX_LOGO_CLICK = "80A28BB5F3256007C399394D3BD82635";
        /**
         * 宝箱曝光
         */
        String UM_INTERNATIONAL_BOX_LOGO_EXPOSURE = "4D6BE9DC8EFDEB2F664DF0BF01E1CCB1";
        /**
         * 国际版宝箱轮播入口曝光
         */
        String UM_INTERNATIONAL_BOX_BANNER_EXPOSURE = "391998E02C3EC87A068E117B03AC9E3D";

        /**
         * 国际版宝箱轮播入口点击
         */
        String UM_INTERNATIONAL_BOX_BANNER_CLICK = "DB49F8140C9ADCB393676C53129F2C7E";

        /**
         * 国际版宝箱唤醒国际版app
         */
        String UM_INTERNATIONAL_BOX_OPEN_APP = "8DEA1C40BC900153C522649468E6B66A";
    }

    /**
     * 推送统计
     */
    interface Notification {
        /**
         * Push exposure key with no note. The keys below carry a package name and a notification
         * id per their comments; what this one carries is set where it is reported.
         */
        String UMENG_PUSH_EXPLORE = "E6A276A01FC8732B64F18FEA87F5BF95";
        /***
         * kv 第一个为点击之后对应的包名,第二个为通知栏提示的id区别不同广告
         */
        String UMENG_PUSH_CLICK = "B1C9571852E381B8DB287B0C7335AEBE";
        /**
         * kv 第一个为点击之后对应的包名,第二个为通知栏提示的id区别不同广告
         */
        String UMENG_PUSH_DOWNLOAD_SUCCESS = "2858F0B69DE0270340DE6804BBEDA575";
        /**
         * kv 第一个为点击之后对应的包名,第二个为通知栏提示的id区别不同广告
         */
        String UMENG_PUSH_DOWNLOAD_COUNT = "9F262CFBF94781AEE6DB8963E1D8AEF8";
        /**
         * kv 第一个为点击之后对应的包名,第二个为通知栏提示的id区别不同广告
         */
        String UMENG_PUSH_INSTALL_SUCCESS = "094F6C2B22CECF64B0AE3E60362292F3";
        /**
         * kv 第一个为点击之后对应的包名,第二个为通知栏提示的id区别不同广告
         */
        String UMENG_PUSH_INSTALL_COUNT = "7870B4D23B731C877E401DD24CA7E051";
    }
}
