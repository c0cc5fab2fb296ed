/*
 * Holds string constants for request paths, local storage keys and keys for values passed between
 * pages, plus a page size. The server address is read once, when the class loads, from the system
 * property hxydy.network, falling back to a built-in default when that property is unset;
 * MyApplication hands it to EasyConfig as the server the paths are resolved against.
 */
package com.dradatix.hxydy.common.context;

/**
 * 常量：服务器地址、接口路径、本地存储与页面传值的键
 */
public class Content {
    /** 服务器地址：设置项 hxydy.network，默认是本机的替身服务器 */
    public static final String NETWORK = System.getProperty("hxydy.network", "http://127.0.0.1:18080/");

    /**
     * Same value as the pageSize default in MyActivity and MyFragment, but they are separate
     * fields, so changing one leaves the others as they are.
     */
    public static final int pageSize = 10;

    /* 接口路径（拼在 NETWORK 后面） */
    public static final String APP_USER_GETINFO = "app/user/getInfo";
    /**
     * Relative paths without a leading slash; the app/ and pc/ prefixes are part of each path.
     */
    public static final String APP_USER_GETABOUT = "app/user/getAbout";
    public static final String APP_USER_UPPWD = "app/user/upPwd";
    public static final String APP_USER_GETINV = "app/user/getInv";
    public static final String APP_USER_JHAPPOINTMENT = "app/user/jhAppointment";
    public static final String APP_USER_DOAGREEMENT = "app/user/doAgreement";
    public static final String APP_USER_DOAPPOINTMENT = "app/user/doAppointment";
    public static final String User_Real_Refund = "app/user/realRefund";
    public static final String PC_SAVE_Real_User = "pc/user/saveRealUser";
    public static final String PC_USER_GETADDRESS = "pc/user/getAddress";
    public static final String PC_USER_DELADDRESS = "pc/user/delAddress";
    public static final String PC_USER_GETORDER = "pc/user/getOrder";
    public static final String PC_NEWS = "pc/news";
    public static final String PC_SERVICE_BANNER = "pc/service/banner";
    public static final String PC_SERVICE_INFO = "pc/service/info";
    public static final String PC_SERVICE_DETAIL = "pc/service/detail";
    public static final String PC_SERVICE_DOCTORANDNURSE = "pc/service/doctorAndNurse";
    public static final String PC_TRAVEL = "pc/travel";
    public static final String PC_TRAVEL_DETAIL = "pc/travel/detail";
    public static final String PC_TRAVELACTIVITY = "pc/travelActivity";
    public static final String PC_TRAVELACTIVITY_DETAIL = "pc/travelActivity/detail";
    public static final String PC_PROJECT_DETAIL = "pc/project/detail";
    public static final String PC_PROJECT_GRADE = "pc/project/grade";
    public static final String PC_PROJECT_ADDCOLLECT = "pc/project/addCollect";
    public static final String PC_SHOPPINGCART_ADD = "pc/shoppingCart/add";
    public static final String PC_SHOPPINGCART_LIST = "pc/shoppingCart/list";
    public static final String PC_ORDER_SHORDER = "pc/order/shOrder";
    public static final String PC_ORDER_CHANGEPROJECT = "pc/order/changeProject";
    public static final String PC_order_ACCOUNTPAY = "pc/order/accountPay";
    public static final String PC_COUPON_LIST = "pc/coupon/list";
    public static final String PC_TOPIC = "pc/topic";
    public static final String PC_TOPIC_LIKE = "pc/topic/like";
    public static final String PC_TOPIC_DETAIL = "pc/topic/detail";
    public static final String PC_TOPIC_COMLIST = "pc/topic/comList";
    public static final String PC_TOPIC_COMMENT = "pc/topic/comment";

    /* 本地存储（RxSPTool）的键 */
    public static final String userId = "userId";
    /**
     * Storage uses the string, not the constant name: renaming a constant keeps saved data
     * reachable, but editing the string leaves values saved under the old key unread.
     */
    public static final String sessionId = "sessionId";
    public static final String nickName = "nickName";
    public static final String userHeadUrl = "userHeadUrl";
    public static final String phone = "phone";
    public static final String sex = "sex";
    public static final String payPwd = "payPwd";
    public static final String projectSkuId = "projectSkuId";
    public static final String VipNumber = "VipNumber";
    public static final String Grade = "Grade";
    public static final String Integral = "Integral";
    public static final String NextMoney = "NextMoney";
    public static final String NextName = "NextName";
    public static final String isLogin = "isLogin";
    public static final String MaxGradeFlag = "MaxGradeFlag";
    public static final String RMB = "RMB";
    public static final String goldBean = "goldBean";
    public static final String repay = "repay";

    /* 页面传值的键 */
    public static final String projectId = "projectId";
    /**
     * Keys for values passed between pages; sender and receiver must use the same constant for the
     * value to arrive.
     */
    public static final String nowBuy = "nowBuy";
    public static final String orderId = "orderId";
}
