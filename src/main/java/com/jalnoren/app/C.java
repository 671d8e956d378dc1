/*
 * Shared constants for the app, grouped by topic into nested interfaces and one nested class:
 * request and result codes, ad, share and verification codes, switch and storage key strings,
 * metadata keys, package names, file suffixes and storage paths. Only Path does work at run time,
 * because its fields are built when it is first initialized, from the external storage directory
 * and from App.get(). Every other field is a compile-time constant that javac copies into each
 * caller, so a changed value reaches a caller only after that caller is recompiled. Several groups
 * hold the same strings under different names, and a few reuse a name with a different value, so
 * check the value itself before reusing a constant from another group.
 */
package com.jalnoren.app;

import android.os.Environment;

/**
 * An interface used only as a holder: every field in it is implicitly public static final, and
 * every nested interface and the nested class are implicitly public static, so code reaches them
 * as C.Group.NAME without creating any instance.
 */
public interface C {

    /**
     * The tags are the strings "0", "1" and "2", with NONE as "0", so compare them with equals on
     * a String rather than parsing them as numbers.
     */
    interface AppLogoTag {
        String NONE = "0";
        String NEW = "1";
        String HOT = "2";
    }

    interface Normal {
        /**
         * platform has the same value, "2", as Str.platform; changing only one of them makes the
         * two disagree.
         */
        String platform = "2";
        String google_platform = "3";
        String net = "www.kidsapp.example/";
        int BANNER_WIDTH = 320;
        int BANNER_HEIGHT = 50;
        /**
         * This is 5 * 60 * 1000 = 300000, evaluated at compile time, and it fits easily in an int.
         */
        int TIME_TIMEOUT = 5 * 60 * 1000;
        /**
         * An alpha value in the 0 to 1 range: 0.6f gives 60% opacity.
         */
        float MARK_LAYOUT_ALPHA = 0.6f;
        /**
         * Same names and values as SP.CAN_USE_TRAFFIC and SP.THIS_MONTH_TRAFFIC, so a string
         * written under one is found under the other.
         */
        String CAN_USE_TRAFFIC = "CAN_USE_TRAFFIC";
        String THIS_MONTH_TRAFFIC = "THIS_MONTH_TRAFFIC";
        /**
         * Both prefixes end in '_', so a name appended to them stays separated; for example
         * "plugin_" plus "video" gives "plugin_video".
         */
        String PLUGIN_PREFIX = "plugin_";
        String LOG_PLUGIN_PREFIX = "log_";
        String hz = "87654321";
    }

    /**
     * All codes in this group are distinct and each fits in 16 bits (the largest is 9010). A new
     * code should also be distinct, so that a handler receiving the code can tell the requests
     * apart.
     */
    interface RequestCode {
        /**
         * 0x2 is plain decimal 2, far below the 7000 to 9010 range that the other codes use.
         */
        int REQUESTCODE = 0x2;
        int REQUEST_SIGN_IN_UNLOGIN = 7001;
        int REQUEST_SIGN_IN_AUTH = 7002;
        int SIGN_IN_CHECK_PASSWORD = 7003;

        int HUAWEI_PAY_RESULT = 7005;
        int HUAWEI_PAY_HMS_RESOLVE_ERROR = 7006;



        int GAME_PERMISSION_ALL = 7004;
        int UPDATEBABY_VERIFY = 9006;
        int VERIFY_BABYBUSUPDATE = 9005;
        int GAME_VERIFY = 9000;
        int GAME_REST = 9001;

        int NATIVE_REST = 9010;
        int PLAY_VIDEO_OL = 8401;
        int UNINSTALL = 8402;
        int REST_BACK = 8403;
        int PLAY_YOUTUBE = 8408;
        int SHOW_NATIVEAD = 8405;
        int SHOW_VUNGLE = 8409;
        int REQUEST_ALBUM = 8411;
        int APK_DOWNLOAD = 8413;
        int SHOW_PAY_VERIFY = 8410;
        int REST_DIALOG = 8414;
        int VIDEOOL_OPENLINK_VERIFY = 8412;

        int VIDEOOL_PLAY_HALF = 9002;
        int VIDEOOL_PLAY_START = 9003;
        int VIDEOOL_PLAY_RELOAD = 9004;

        int APK_INSTALL = 8420;
        int ENTER_PARENTCENTER = 8404;


        int REQUSET_RECORD_NEW = 8451;
        int REQUSET_RECORD_MSC = 8452;
        int REQUSET_RECORD_SDCARD = 8453;

        int SHOW_BABYBUSPUSH = 8455;
        int WELCOME_SCENE = 8462;
        int REQUSET_OPEN_BROWSER = 8460;
        /**
         * Derived from its neighbour: 8460 + 1 = 8461. This lies between REQUSET_OPEN_BROWSER and
         * WELCOME_SCENE (8462), so changing REQUSET_OPEN_BROWSER moves this code as well and can
         * make it collide with another.
         */
        int REQUSET_READ_PHONE_STATE = REQUSET_OPEN_BROWSER+1;
        int PAY_WECHAT_H5 = 8463;

    }

    /**
     * Both nested groups use the ints 0 for FAIL and 1 for SUCCESS, unlike PayResult, which uses
     * strings.
     */
    interface ResultCode {
        interface WeChatPay {
            int FAIL = 0;
            int SUCCESS = 1;
        }

        interface Verify {
            int FAIL = 0;
            int SUCCESS = 1;
        }
    }

    /**
     * String codes "0" to "3". Compare them with equals: == is true only when both sides are the
     * same object, so a value parsed or received at run time can fail that test even when its text
     * matches.
     */
    interface PayResult {
        String SUCCESS = "1";
        String FAIL = "0";
        String CANCLE = "2";
        String UNKNOW = "3";
    }

    interface Module {
        String PARENT = "parent";
    }

    /**
     * Each share target here has a matching entry in UmShareClickAction with the prefix "CLICK_"
     * in place of "SUCCESS_". The click group also has COPYLINK and BROWSER, which have no success
     * entry.
     */
    public interface UmShareSuccessResult {
        String QQ = "SUCCESS_QQ";
        String WEIXIN = "SUCCESS_WEIXIN";
        String WEIXIN_CIRCLE = "SUCCESS_WEIXIN_CIRCLE";
        String QZONE = "SUCCESS_QZONE";
        String SINA = "SUCCESS_SINA";
    }

    public interface UmShareClickAction {
        String QQ = "CLICK_QQ";
        String WEIXIN = "CLICK_WEIXIN";
        String WEIXIN_CIRCLE = "CLICK_WEIXIN_CIRCLE";
        String QZONE = "CLICK_QZONE";
        String SINA = "CLICK_SINA";
        String COPYLINK = "CLICK_COPYLINK";
        String BROWSER = "CLICK_BROWSER";
    }

    /**
     * HOST is "0" and PLUGIN is "1"; there are only these two sources.
     */
    public interface ShareBoardFrom {
        String HOST = "0";
        String PLUGIN = "1";
    }

    /**
     * The values are Chinese text, apart from BANNER, rather than short codes, so editing one
     * changes every piece of text or event built from it.
     */
    interface VerifyPlace {
        String PARENTCENTER = "家长中心";
        String MV = "在线视频";
        String BUS = "巴士车";
        String INTRODUCTION = "博士帽";
        String REST = "休息";
        String BABYBUSUPDATE = "强制更新";
        String PAY = "付费去广告";
        String WELCOMERE = "左下角";
        String BANNER = "Banner";
    }


    /**
     * Distinct string codes with gaps ("1", "2", "4", "5", "7"), so a new format must not reuse
     * any of them.
     */
    public interface AdFormat {
        String SPLASH = "1";
        String INTERSTITIAL = "2";
        String REWARDED_VIDEO = "4";
        String NATIVE = "5";
        String BANNER = "7";
    }

    /**
     * Consecutive int values from 1 to 4; none of them is 0.
     */
    interface OpenLoginAndRegisterType {
        int EYEREST_TYPE = 1;
        int MYACCOUNT_TYPE = 2;
        int LEARNINGREPORT_TYPE = 3;
        int MINIPROGRAM_TYPE = 4;
    }

    /**
     * Like VerifyPlace, these are Chinese text rather than codes.
     */
    interface ClickOperation {
        String DOWNLOAD = "下载";
        String INSTALL = "安装";
        String LAUNCH = "打开";
        String MARKET = "跳转渠道";
    }

    /**
     * Written in hex but equal to decimal 1, 2 and 3.
     */
    interface UmengShareType {
        int SINA = 0x01;
        int QQ = 0x02;
        int WEIXIN = 0x03;
    }

    interface Str {
        String platform = "2";
        /**
         * The array reference is final but its two elements are not: any code that writes an
         * element changes it for every reader in the process.
         */
        String[] NO_COLLECT_CHANNELS = {"A005", "A030"};
        String Ujava = "L9RQHuA/BMfAa3Emp3u5B6VqH1FioF8ql3bYCE+MHj8Yv0VxR/0vO89tXu0S/VCa";
        String Ljava = "PKIknlUJFbfDl/x+9gLHYb/rL+xGeCZGmMXKn/44zeYYv0VxR/0vO89tXu0S/VCa";
        String KIND = "KIND";
        String VIDEO_PATH = "VIDEO_PATH";
        String NOTIFICATION = "NOTIFICATION";
        String PLAYSOUND = "PLAYSOUND";

        String URL = "URL";
        String Country = "中国";
        String AD_TEXT = "广告";
        /**
         * Holds the same package name as RECOMMENDAPP_PACKAGE_NAME below and
         * PackageName.RECOMMENDAPP, so the three names stand for one app.
         */
        String WORLD_PACKAGE_NAME = "com.sinyee.jalnoren.recommendapp";
        String CHANTS_PACKAGE_NAME = "com.sinyee.jalnoren.chants";
        String JALNOREN_3D_PACKAGE_NAME = "com.sinyee.jalnoren.talk2kiki";
        String WONDERLAND_PACKAGE_NAME = "com.sinyee.jalnoren.wonderland";
        String TIME_PACKAGE_NAME = "com.sinyee.jalnoren.bbtime.android";
        String ERGEDD_PACKAGE_NAME = "com.mampod.ergedd";
        String RECOMMENDAPP_PACKAGE_NAME = "com.sinyee.jalnoren.recommendapp";


        /**
         * Package names of other, separate app store apps, not of this app.
         */
        String MARKET_GOOGLE_PACKAGE_NAME = "com.android.vending";
        String MARKET_TENCENT_PACKAGE_NAME = "com.tencent.android.qqdownloader";
        String MARKET_WANDOUJIA_PACKAGE_NAME = "com.wandoujia.phoenix2";
        String MARKET_OPPO_PACKAGE_NAME = "com.oppo.market";
        String MARKET_QIHOO_PACKAGE_NAME = "com.qihoo.appstore";
        String MARKET_VIVO_PACKAGE_NAME = "com.bbk.appstore";
        String MARKET_HUAWEI_PACKAGE_NAME = "com.huawei.appmarket";
        String MARKET_SAMSUNG_PACKAGE_NAME = "com.sec.android.app.samsungapps";
        String MARKET_XIAOMI_PACKAGE_NAME = "com.xiaomi.market";
        String MARKET_BAIDU_PACKAGE_NAME = "com.baidu.appsearch";

        /**
         * A class name stored as a string, so the compiler does not check it: renaming or moving
         * that class leaves this value pointing at nothing.
         */
        String IQIYI_VIDEO_ACT_NAME = "com.jalnoren.plugin.videool.activity.IqiyiVideoActivity";
    }

    interface RequestState {
        String SUCCESS = "1";
        String FAIL = "0";
    }

    /**
     * Single-digit codes "0" to "5" name where a request came from; the three-digit codes below
     * name menu entries.
     */
    interface ShowFrom {
        String FROM_NATIVE = "0";
        String FROM_GAME = "1";
        String FROM_REST = "2";
        String FROM_DL_VIDEO_RES = "3";
        String FROM_LOGIN = "4";
        String FROM_UPDATEBABY = "5";

        /**
         * Menu codes go up in tens for top-level entries, and a nonzero last digit marks a
         * sub-item under the entry with the same first two digits. For example, "121" and "122"
         * sit under "120".
         */
        String MENU_HYXX = "100";
        String MENU_HYXX_SJKZ = "101";
        String MENU_HYXX_XXTX = "102";
        String MENU_WDZH = "110";
        String MENU_BBKT = "120";
        String MENU_BBKT_KCZX = "121";
        String MENU_BBKT_XXRZ = "122";
        String MENU_FLZX = "130";
        String MENU_BZFK = "140";
        String MENU_BZFK_CJWT = "141";
        String MENU_BZFK_YJFK = "142";
    }

    interface DialogType {
        String DL_ALARM_RES = "1";
        String LOGIN = "2";
    }

    /**
     * The string codes run from "0" to "4", and NONE is "0" even though it is declared third.
     */
    interface TipType {
        String BRUSH = "1";
        String EAT = "2";
        String NONE = "0";
        String NOON = "3";
        String SITTING = "4";
    }

    /**
     * Note that ALL_AGE here is "2", while Keychain.ALL_AGE is "0".
     */
    interface MediaType {
        String INDEPENDENT = "1";
        String ALL_AGE = "2";
        String ONE_AGE = "3";
    }

    interface DlNetState {
        String ONLY_WIFI = "1";
        String NET = "2";
    }

    interface OpenType {
        String NOTHING = "0";
        String DOWNLOAD = "1";
        String URL = "2";
        String VIDEO = "3";
        String AUDIO = "4";
        String SOURCECODE = "5";
    }

    interface DownloadState {
        String DOWNLOAD = "1";
        String APPSTORE = "2";
    }

    /**
     * Consecutive values 0 to 7 written in hex, so a new kind would take 0x8.
     */
    interface VerifyKind {

        int TITLE_DEFAULT = 0x0;
        int TITLE_PARENT = 0x1;
        int TITLE_CENTER = 0x2;
        int TITLE_NETWORK = 0x3;
        int TITLE_NETWORK_MV = 0x4;
        int TITLE_NETWORK_WE_RE = 0x5;
        int TITLE_NETWORK_DL_APK = 0x6;
        int TITLE_PAY_BANNER = 0x7;
    }

    /**
     * All fields except JALNOREN_PATH and DEFAULT_SELFAD_RESOURCES_PATH are computed once, the
     * first time Path is initialized, and keep those values for the life of the process.
     */
    interface Path {

        /**
         * SD_PATH ends in "/", so JALNOREN_PATH is appended without a separator. With an external
         * directory of "/storage/emulated/0", PUBLIC_PATH is
         * "/storage/emulated/0/com.sinyee.jalnoren/".
         */
        String SD_PATH = Environment.getExternalStorageDirectory() + "/";
        /**
         * A compile-time constant ending in '/', so each subfolder name is appended directly and
         * the results have no trailing slash. With the same storage root as above, ICON_PATH is
         * "/storage/emulated/0/com.sinyee.jalnoren/icons", and a file name needs its own '/'
         * before it.
         */
        String JALNOREN_PATH = "com.sinyee.jalnoren/";
        String PUBLIC_PATH = SD_PATH + JALNOREN_PATH;
        String ICON_PATH = SD_PATH + JALNOREN_PATH + "icons";
        String PC_ICON_PATH = SD_PATH + JALNOREN_PATH + "pcicons";
        String BOX_ICON_PATH = SD_PATH + JALNOREN_PATH + "box_icons";
        /**
         * This line and RECORD_PATH, SELF_PATH and SDCARD_SELF_PATH call App.get() during Path's
         * initialization. If that throws, Path fails to initialize, and every later access to it
         * in the process fails too, so App must be ready before any of these fields is first read.
         */
        String MP4_PATH = App.get().getFilesDir().getAbsolutePath() + "/MP4";
        String RECORD_PATH = App.get().getFilesDir().getAbsolutePath() + "/record";
        String AD_PATH = SD_PATH + JALNOREN_PATH + "ads";
        String APK_PATH = SD_PATH + JALNOREN_PATH + "apks";
        String JAR_PATH = SD_PATH + JALNOREN_PATH + "plugin";
        String WONDERLAND_APK_PATH = SD_PATH + JALNOREN_PATH + "wonderland";
        String SELF_PATH = App.get().getFilesDir().getAbsolutePath();
        /**
         * Unlike the other app-directory paths, this one ends in '/', so a file name can be
         * appended to it directly.
         */
        String SDCARD_SELF_PATH = App.get().getExternalFilesDir(null) + "/";
        String REST_RESOURCES_PATH = SD_PATH + JALNOREN_PATH + "rest_resources";
        /**
         * A relative path, not joined to any storage root, that ends in '/'.
         */
        String DEFAULT_SELFAD_RESOURCES_PATH = "res/img/xx/g/recommend/";
    }

    /**
     * Lowercase strings; THIRDPARTY_AD is "thirdad" and DEFAULT_AD is "default", so the values do
     * not follow the field names exactly.
     */
    interface PluginAdType {
        String AD = "ad";
        String SELFAD = "selfad";
        String THIRDPARTY_AD = "thirdad";
        String DEFAULT_AD = "default";
    }


    /**
     * Every value here also appears in EndName. EndName also has ".gif", which this group lacks.
     */
    interface FileSuffixName {
        String JPG = ".jpg";
        String PNG = ".png";
        String APK = ".apk";
        String JSON = ".json";
        String ZIP = ".zip";
        String TEMP = ".temp";
    }

    interface PackageName {
        String RECOMMENDAPP = "com.sinyee.jalnoren.recommendapp";
    }

    interface EndName {
        String END_APK = ".apk";
        String END_JPG = ".jpg";
        String END_PNG = ".png";
        String END_JSON = ".json";
        String END_GIF = ".gif";
        String END_ZIP = ".zip";
        String END_TEMP = ".temp";
    }

    /**
     * Matched by field name with MVAdFolderName: position "1" (START) pairs with folder
     * "pre_paster", "2" with "pause_paster", and "3" with "bg_paster".
     */
    interface MVAdPosition {
        String START = "1";
        String PAUSE = "2";
        String BG = "3";
    }

    interface MVAdFolderName {
        String START = "pre_paster";
        String PAUSE = "pause_paster";
        String BG = "bg_paster";
    }

    /**
     * Same field names and same values as MVAdFolderName, so either group gives the same folder
     * names.
     */
    interface MVAdFFolderName {
        String START = "pre_paster";
        String PAUSE = "pause_paster";
        String BG = "bg_paster";
    }

    /**
     * Most values end in "_state", but BANNER ("banner") and BOX_STYLE ("box_style") do not, so a
     * suffix cannot be assumed when building or parsing these keys.
     */
    interface MediaSwitchStr {
        String STARTUP = "startup_state";
        String WELCOME_RE = "welcome_re_state";
        String BOX = "box_state";
        String SHUTDOWN = "shutdown_state";
        String PUSH = "push_state";
        String DOWNLOAD_STATE = "download_state";
        String BANNER = "banner";
        String INFIX = "infix_state";
        String GAME_RE = "game_re_state";
        String INTRODUCTION = "introduction_state";
        String NATURLA = "natural_state";
        String BOX_STYLE = "box_style";
        String MV_RE = "mv_re_state";
        String PAY4AD_STATE = "pay4ad_state";
        String WALL_AD_STATE = "ad_wall_state";
    }

    /**
     * Every value starts with "ad_". BANNER is "ad_banner", without the "_state" ending the others
     * use.
     */
    interface AdSwitchStr {
        String INFIX = "ad_infix_state";
        String BANNER = "ad_banner";
        String PARENT_BANNER = "ad_parent_banner_state";
        String UNLOCK = "ad_unlock_state";
        String STARTUP = "ad_startup_state";
        String PASTER = "ad_paster_state";
        String REST = "ad_rest_state";
        String CUSTOM = "ad_custom_state";
    }

    /**
     * Every value starts with "thirdad_" and ends with "_state".
     */
    interface ThirdAdSwitchStr {
        String STARTUP = "thirdad_startup_state";
        String NETWORK_STATE = "thirdad_network_state";
        String BANNER = "thirdad_banner_state";
    }


    /**
     * Distinct string codes from "0" to "18" declared out of order, plus DG as "99". AD_CLOSE is
     * "0", so a "0" read here means closed, not a provider.
     */
    interface AdType {
        String AD_CLOSE = "0";
        String AD_BAIDUAPPX = "1";
        String AD_BAIDUAD = "2";
        String AD_QIHU360 = "3";
        String AD_OPPO = "11";
        String AD_LENOVO = "9";
        String AD_JALNOREN = "7";
        String ADMOB = "8";
        String AD_BAIDU_SKYDEX = "12";
        String AD_GDT = "13";
        String AD_ADROI = "10";
        String VIVO = "14";
        String IRONSOUCE = "15";
        String VUNGLE = "16";
        String UNITY_ADS = "17";
        String MOBVISTA = "18";
        String DG = "99";
    }

    /**
     * A nested class rather than an interface, but its fields are also public static final string
     * constants. The values are distinct; "13", "15" and "20" are not used, and INFIX ("3") is
     * declared out of numeric order.
     */
    class BBAdType {
        public static final String STARTUP = "1";
        public static final String SHUTDOWN = "2";
        public static final String WELCOME_RE = "4";
        public static final String GAME_RE = "5";
        public static final String PUSH = "6";
        public static final String BOX = "7";
        public static final String INTRODUCTION = "8";
        public static final String UNLOCK = "9";
        public static final String REST = "10";
        public static final String WELCOME = "11";
        public static final String NATURLA = "12";
        public static final String WELFARE = "14";
        public static final String INFIX = "3";

        public static final String BANNER = "17";
        public static final String WELFARE_BANNER = "18";

        public static final String MV = "16";
        public static final String WALL_AD = "19";
        public static final String INTERNATIONAL_INTERSTITIAL = "21";
        public static final String MV_RE = "22";
    }

    /**
     * Consecutive string codes from "30" to "37".
     */
    interface UMSelfadInfo {
        String WE_RE_UNINSTALL = "30";
        String LOCAL_BOX_UNINSTALL = "31";
        String TREASURE_CHEST = "32";
        String GAME_BUS = "33";
        String PAY_UPDATE = "34";
        String PAY_GUESS = "35";
        String JALNOREN_UPDATE = "36";
        String INFIX_H5_BOX = "37";
    }

    interface IntentKey {
        String IS_FROM_WONDERLAND = "IS_FROM_WONDERLAND";
    }

    interface RxBus {
        /**
         * The only value here that does not match its field name: the event string is "CPD".
         */
        String CHECK_PAY_DEVICE = "CPD";
        String SHOWHIDEWRTIP = "SHOWHIDEWRTIP";
        String SHARE_ACTION = "SHARE_ACTION";
        String WIFI = "WIFI";
        String LOGIN = "LOGIN";
        String UPDATE_COURSE = "UPDATE_COURSE";
        String LOGIN_CANCEL = "LOGIN_CANCEL";
        String CLOSE_SHARE_BOARD = "CLOSE_SHARE_BOARD";
        String GET_PURCHASE = "GET_PURCHASE";
    }

    /**
     * Most values are short codes such as "A1" rather than the field names, so a key can be found
     * only by its value. All values in this group are distinct.
     */
    interface MetaData {
        String GDT_APPID = "A1";
        String DEBUG = "DEBUG";
        String GDT_BANNERPOSID = "A2";
        String GDT_NATIVEAD = "A3";
        String GDT_NATIVEAD_OPENSCREEN = "A3_1";
        String GDT_NATIVEAD_BANNER = "A3_2";
        String OPPO_APP_ID = "A4";
        String OPPO_BANNER_ID = "A5";
        String OPPO_NATIVE_ID = "A6";
        String TRACKING_ID = "A8";
        String APPODEAL = "A9";
        String U3D = "U3D";
        String VUNGLE_APPID = "A11";
        String VUNGLE_PLACEMENT_ID = "A12";
        String IRONSOURCE_KEY = "A13";
        String CHARTBOOST_APP_ID = "A14";
        String CHARTBOOST_SIGNATURE_ID = "A15";
        String DUAPPS_BANNER_ID = "A16";
        String DUAPPS_INTERSTITIAL_ID = "A17";
        String ADMOB_APP_ID = "A18";
        String ADMOB_BANNER_ID = "A19";
        String ADMOB_INTERTITIAL_ID = "A20";
        String TD_APP_ID = "A21";
        String MOBVISTA_APP_ID = "A22";
        String MOBVISTA_INTERSTITIAL_ID = "A23";
        String QH_360_ID = "A24";
        String SKYDEX_APP_ID = "A25";
        String SKYDEX_ADPLACE_ID = "A26";

        String UMENG_CHANNEL = "UMENG_CHANNEL";
        String TD_CHANNEL = "TD_CHANNEL_ID";
        String UM_QQ_APPID = "A29";
        String UM_QQ_APPKEY = "A30";
        String UM_WX_APPID = "A31";
        String UM_WX_APPSECRTE = "A32";
        String UM_SINA_ID = "A33";
        String UM_SINA_KEY = "A34";

        String TEMPLATE_ID = "A35";
        String IS_UGAME = "IS_UGAME";

        String APP_PRODUCT_ID = "and_app_product_id";

        String IS_HUAWEI_DRM = "IS_HUAWEI_DRM";

        String AIOLOS_APPKEY = "and_aiolos_appkey";
        String BIAP_LEVEL = "BIAP_LEVEL";
        /**
         * The value "SCREEN_PROTRAIT" does not match the field name.
         */
        String IS_SCREEN_VERTICAL = "SCREEN_PROTRAIT";

        String APP_AGE = "APP_AGE";
        String SCREEN_RESOLUTION = "SCREEN_RESOLUTION";

        String HAS_ADAPTATED_LONG_SCREEN_PHONE = "F1";
        String CLOSE_SCREEN_ROTATE = "CLOSE_SCREEN_ROTATE";

        String NO_BANNER_STATE = "NO_BANNER_STATE";

        String OPPO_PAY_APP_KEY = "A49";

        /**
         * Note that the app id is "A37" and the space id is "A36", numbered the opposite way from
         * their order here.
         */
        String BAIDU_APP_ID = "A37";
        String BAIDU_APP_SPACE_ID = "A36";

        String UNITY_ADS_APP_ID = "A38";

        String VIVO_APP_ID = "A52_1";
        String VIVO_BANNER_ID = "A52_2";
    }

    /**
     * Many values equal their field names, but others are abbreviations (STARTUP_* use "SU_",
     * INTERSTITIAL_SHOW_TIMES is "BIAP_ST"), so look up the value rather than assuming it from the
     * name.
     */
    interface SP {
        String IQIYI_JSON = "IQIYI_JSON";
        String STARTUP_UNITID = "SU_UI";
        String STARTUP_ADFORMAT = "SU_AF";
        String STARTUP_ADVERTISER_TYPE = "SU_AT";
        String STARTUP_APPID = "SU_AI";
        String END_TIME = "END_TIME";
        String GAME_TIME = "GAME_TIME";
        String LAST_YM = "LAST_YM";
        String START_TIME = "START_TIME";
        String TIME_TIMEOUT = "TIME_TIMEOUT";
        String USER_AD_ID = "USER_AD_ID";
        String USER_TIMEOUT = "USER_TIMEOUT";
        /**
         * Same values as Keychain.WECHAT and Keychain.WECHAT_TIME ("WCPO", "WCPOT").
         */
        String WECHAT = "WCPO";
        String WECHAT_TIME = "WCPOT";
        String MV_STATE = "mv_state";
        String YOUTUBE_STATE = "youtube_state";
        String CAN_USE_TRAFFIC = "CAN_USE_TRAFFIC";
        String THIS_MONTH_TRAFFIC = "THIS_MONTH_TRAFFIC";
        String CHEAT_DEBUG = "CHEAT_DEBUG";

        String INTERSTITIAL_SHOW_TIMES = "BIAP_ST";

        String PLAY_BOXVIDEO_END = "PLAY_BOXVIDEO_END";
        String YOUTUBE_JSON = "YOUTUBE_JSON";
        /**
         * Unlike most values in this group, these three end in '_' (and OL_VIDEO_LIST_JSON ends in
         * '-'), so a suffix appended to them stays separated from the prefix.
         */
        String LUA_DL_PROGRESS_HEAD = "LDP_";
        String LUA_DL_HEAD = "LD_";
        String LUA_DL_ERRORCODE_HEAD = "LDE_";
        String WEBVIEW_URL = "WEBVIEW_URL";
        String INSTALL_APP_INFO = "INSTALL_APP_INFO";
        String SDK_STARTUP_STR = "SDK_STARTUP_STR";
        String SDK_BANNER_STR = "SDK_BANNER_STR";
        String SDK_STARTUP_SHOW_TIME = "SDK_STARTUP_SHOW_TIME";
        String SDK_BANNER_SHOW_TIME = "SDK_BANNER_SHOW_TIME";
        String SDK_BANNER_SHOW_NAME = "SDK_BANNER_SHOW_NAME";
        String UUID = "UUID";

        String OL_VIDEO_LIST_JSON = "OL_VIDEO_LIST_JSON-";

        String WL_PUSH_RESULT = "WL_PUSH_RESULT";

        String OPPO_NATIVE_SHOW_TIMES = "OPPO_NATIVE_SHOW_TIMES";

        String BANNER_SDK_TYPE = "BANNER_SDK_TYPE";
        String STARTUP_SDK_TYPE = "STARTUP_SDK_TYPE";

    }


    /**
     * Mixed naming styles: "PC_" prefixed keys, lowercase keys and keys that equal their field
     * names.
     */
    interface Keychain {
        String PC_UPDATESHOW = "pc_updateshow";
        String PC_USERINFO = "PC_User";
        String PC_BABYINFO = "PC_BabyInfo";
        String PC_BABYALARM = "PC_BabyAlarm";
        String ENTOKEN = "enToken20169";
        String PUBKEY = "pubKey20169";
        String PC_BRUSHTIP = "PC_BrushTip";
        String PC_EATTIP = "PC_EatTip";
        String PC_NOONTIP = "PC_NoonTip";
        String PC_SITTINGTIP = "PC_SittingTip";
        String PC_NIGHTREST = "PC_NightRest";
        String PC_WAKETIME = "PC_WakeTime";
        String PC_SLEEPTIME = "PC_SleepTime";
        String PC_TIMESETTING = "PC_TimeSetting";
        String PC_UPDATEINFO = "PC_Updateinfo";
        String PC_UCENTER = "PC_Ucenter";
        String PC_PR_WEEKEND_USETIME = "PC_PR_Weekend_UseTime";
        String PC_PR_WEEKEND_RESTTIME = "PC_PR_Weekend_RestTime";
        String PC_PR_WEEKDAY_USETIME = "PC_PR_Weekday_UseTime";
        String PC_PR_WEEKDAY_RESTTIME = "PC_PR_Weekday_RestTime";
        String PC_DAILY_REST_TIME = "PC_Daily_RestTime";
        String PC_DAILY_USETIME = "PC_Daily_UseTime";
        String PC_DEVICELIST = "PC_DeviceList";
        String SITTING_USETIME = "Sitting_UseTime";
        String USE_TIME = "USE_TIME";
        String USE_OUT_TIME = "USE_OUT_TIME";
        /**
         * The value "ad_time_record" does not match the field name.
         */
        String INFIX_LAST_TIME="ad_time_record";
        String USER_NICKNAME = "PCData_Nickname";
        String USER_BIRTH_YEAR = "PCData_Age";
        String USER_BIRTH = "PCData_Birthday";
        String USER_SEX = "PCData_Sex";

        /**
         * "0" here, while MediaType.ALL_AGE is "2", so these two same-named constants cannot stand
         * in for each other.
         */
        String ALL_AGE = "0";

        /**
         * These two duplicate SP.WECHAT and SP.WECHAT_TIME; changing only one group makes the keys
         * differ.
         */
        String WECHAT = "WCPO";
        String WECHAT_TIME = "WCPOT";
        String GUIDE_SHOW = "guide_show";
        String HAS_CLICK_PAY = "PAY1";

        String REST_SETTING_STATE = "isOpen";
        String REST_WAKETIME = "wakeTime";
        String REST_SLEEPTIME = "sleepTime";
        String REST_TIME_NEW = "restTime_new";
        String BOX_CHANNEL_APP_DATA = "BOX_CHANNEL_APP_DATA";
        String BOX_CHANNEL_FOCUS_DATA = "BOX_CHANNEL_FOCUS_DATA";
        String RESOURCE_URL = "resource_url";
        String ZIP_ADDRESS = "zip_address";
        String ZIP_URL = "zip_url";
        String BABY_UPDATETIME = "baby_updatetime";
        String TIMETABLE_UPDATETIME = "timetable_updatetime";
        String FIRST_OPEN_UPDATE_BABY_INFO_DIALOG = "FIRST_OPEN_UPDATE_BABY_INFO_DIALOG";
        String REST_START = "REST_START";
        String REST_SOUND_POSITION = "REST_SOUND_POSITION";

        String CUSTOM_REST_DATA = "CUSTOM_REST_DATA";

        String SEND_UM_4_EXTERNAL_STORAGE_CAPACITY = "SEND_UM_4_EXTERNAL_STORAGE_CAPACITY";
        String SEND_UM_4_INSTALLED_JALNOREN_APP = "SEND_UM_4_INSTALLED_JALNOREN_APP";
        String SEND_UM_4_UNINSTALL_JALNOREN_APP = "SEND_UM_4_UNINSTALL_JALNOREN_APP";
        String REQUEST_NOTIFICATION_TIME = "REQUEST_NOTIFICATION_TIME";
        String REQUEST_WELFARE_FAIL_TIME = "REQUEST_WELFARE_FAIL_TIME";
        String REQUEST_WELFARE_UPDATE_TIME = "REQUEST_WELFARE_UPDATE_TIME";

        String REWARD_UPDATE_TIME = "REWARD_UPDATE_TIME";
        String SHOW_LOGIN_DIALOG_IN_REST = "SHOW_LOGIN_DIALOG_IN_REST";
    }

    /**
     * Declares no members; it can still be named as the type C.LuaCall.
     */
    interface LuaCall {}

}
