/*
 * Holds the app's fixed values in one place: text encodings, the LBS and login app IDs with their
 * keys, the HMAC algorithm name, a request timeout, server endpoint paths, Intent or Bundle key
 * strings, and int request, result and message codes that screens use to tell one flow from
 * another. There is no logic apart from the nested Version class and static field setup. The
 * picture and storage paths call Environment.getExternalStorageDirectory() when the class is first
 * initialized, so that first use reads the device's external storage path. imageCacheDirectory and
 * tempImageCacheDirectory are the only non-final fields; they start empty and hold whatever was
 * last assigned at run time.
 */
package com.obvirel.car_modification.tool;

import android.os.Environment;

/**
 * Static fields are initialized in the order they appear, so APPLICATION_SDCARD_PATH must stay
 * below DEFAULT_STORAGE_PATH; moved above it, the concatenation would read null and produce
 * "null/elevatorguard". Every String or int field here whose initializer is a literal is a
 * compile-time constant that the compiler copies into the classes that use it. Changing such a
 * value therefore takes effect only after those classes are rebuilt. The Environment-based paths
 * are computed at run time and are not copied this way.
 */
public class Constants
{
    
    /**
     * 编码
     */
    public static final String ENCODING = "UTF-8";
    
    /**
     * GBK 编码
     */
    public static final String GBK_ENCODING = "GBK";
    
    /**
     * LBS上传文件梯联网跳转过去的APPID
     */
    public static final String APPID = "YOUR_APPID";
    /**
     * Paired by name with PRIVATE_KEY_LOGIN, in the same way that APPID pairs with PRIVATE_KEY.
     * Both pairs are kept as separate fields so each ID can be matched with its own key.
     */
    public static final String APPID_LOGIN = "YOUR_LOGIN_APPID";

    /**
     * LBS密钥
     */
    public static final String PRIVATE_KEY = "YOUR_PRIVATE_KEY";
    /**
     * Like PRIVATE_KEY, this is a literal String constant, so its text is built into every class
     * that references it.
     */
    public static final String PRIVATE_KEY_LOGIN = "YOUR_LOGIN_PRIVATE_KEY";

    /**
     * 鉴定算法
     */
    public static final String MAC_NAME = "HmacSHA1";

    /**
     * 时间戳
     */
    public static final long RECENT_TIME = 1364782210923L;

    /**
     * 包名
     */
    public static final String PUBDS_PACKAGENAME = "com.chinacnit.yuanyu.mobile";

    /**
     * 请求超时
     */
    public static final int REQUEST_TIMEOUT = 30000;

    /**
     * A nested static class is initialized on its own schedule, the first time one of its members
     * is used. Reading Constants fields does not initialize Version, and reading Version.VERSION
     * does not depend on Constants having been initialized.
     */
    public static class Version
    {
        /**
         * getVersion returns a fixed literal and does not read MAIN_VERSION or the other short
         * fields below it. Editing any of these shorts leaves VERSION unchanged.
         */
        private static final short MAIN_VERSION = 1;
        private static final short SUB_VERSION = 0;
        private static final short SUB_VERSION_IDX = 0;
        private static final short VER_APP = 1;
        private static final short OS_VERSION = 1;
        /**
         * Because its value comes from a method call, VERSION is not a compile-time constant.
         * Every read goes through the Version class at run time, so a new value returned by
         * getVersion reaches callers without rebuilding them.
         */
        public static final int VERSION = getVersion();
        
        /**
         * Private, so other classes can reach this value only through Version.VERSION. It is
         * called exactly once, while Version is being initialized.
         */
        private static final int getVersion()
        {
            return 71368704;
        }
    };

    /** authcode的key */
    public static final String TAG_CODE = "tag_code";

    /** 地址 */
    public static final String LOCATION = "DETAIL_LOCATION";
    
    //------------------物业客户端第一个界面----------------------------------------------------------------
    
    /** 物业端判断显示类型的key */
    public static final String IS_ADMIN_OR_EMPLOYEE = "IS_ADMIN_OR_EMPLOYEE";
    /** 类型为系统管理员 */
    public static final int IS_ADMIN = 5023;
    /** 类型为物业员工 */
    public static final int IS_EMPLOYEE = 5024;
    /** 是否拍照 */
    public static final int IS_TAKE_PICTURE = 5025;
    
    /** 维保任务详情*/
    public static final int MAINTAIN_TASK_DETAIL = 5026;
    
    /** 维保任务详情进入*/
    public static final int MAINTAIN_TASK_DETAIL_IN = 5027;
    
    /** 维修任务详情进入*/
    public static final int MAINTAIN_TASK_IN_DETAIL = 5028;
    
    
    //**在线签名
    /** 在线签名关键字 */
    public static final String EMPLOYEE_SIGN = "EMPLOYEE_SIGN";
    /** 物业维修任务签名 */
    public static final int EMPLOYEE_SIGN_REPAIR = 5001;
    /** 物业维保任务签名 */
    public static final int EMPLOYEE_SIGN_MAINTENANCE = 5002;
    /** 设置维保公司签名 */
    public static final int EMPLOYEE_SET_MAINTENANCE_MAINTENANCE = 5003;
    /** 设置维修公司签名 */
    public static final int EMPLOYEE_SET_REPAIR_MAINTENANCE = 5004;
    /** 物业维修任务完成签名 */
    public static final int EMPLOYEE_COMPLETE_REPAIR = 5005;
    /** 物业维保任务完成签名 */
    public static final int EMPLOYEE_COMPLETE_MAINTENANCE = 5006;
    /**系统管理员希望任务当前页面跳转的关键字*/
    public static final String REPAIR_TYPE = "REPAIR_TYPE";
    /** 维修类型 值 */
    public static final String REPAIR_PROPERTY = "REPAIR_PROPERTY";
    /** 设置维保单位 值 */
    public static final String REPAIR_MAINTAINER = "REPAIR_MAINTAINER";
    /** 设置维修单位 值 */
    public static final String REPAIR_LIFT = "REPAIR_LIFT";
    
    /**
     * 任务中，选择维保公司的页面同时接收维修和维保的信息
     */
    public static final String TASK_MAINTAIN_REPAIR = "TASK_MAINTAIN_REPAIR";
    
    /** a map(String/String(id/name)) 员工*/
    public static final String USER_INFO = "userinfos";
    
    //----------------设置管理员开始操作的速度--------------
    /*** 速度和修梯时间的界面切换的关键字 */
    public static final String YearorSpeedKey = "TASK_MAINTAIN_REPAIR";
    /*** 速度界面切换的值 */
    public static final int YearorSpeedValue = 8090;
    //----------------------物业客户端第一个界面----------------------------------------
    
    
    //----------------物业客户端第二个界面----------------------------------------------------------------
    
    /** 获取对应电梯的报警任务*/
    public static final String PROPERTY_LIFT_POLICE_URL  = "/apps/biz/liftPropertyAppController/findLiftMalfunctionByLiftId";
    /** 获取对应维修计划*/
    public static final String PROPERTY_LIFT_FIX_PLAN_URL  = "/apps/biz/liftPropertyAppController/findLiftFixPlanByLiftId";
    /** 获取对应维保计划*/
    public static final String PROPERTY_MAINTAIN_PLAN_URL = "/apps/biz/liftPropertyAppController/findLiftMaintainPlanByLiftId";
    /** 获取电梯列表*/
    public static final String PROPERTY_LIFT_FIND_LIST_URL = "/apps/biz/liftPropertyAppController/findLiftList";
    
    /** 第二个界面关键字 */
    public static final String LIFT_MAINTENANCE_ADD_CODE = "LIFT_MAINTENANCE_ADD_CODE";
    
    /** 物业电梯关键字 */
    public static final String LIFT_TERMINAL_ADD_CODE = "LIFT_TERMINAL_ADD_CODE";
    
    /** 物业巡梯 的 关键字*/
    public static final String COMPANYTYPES = "companytypes";//key值
    /**
     * COMPANYTYPES is the key and MAIN_LIFTS is one string value stored under it. A receiver that
     * reads this key back gets a String and has to compare it with MAIN_LIFTS by content.
     */
    public static final String MAIN_LIFTS = "main_lifts";//要传的值
    
    //---------------物业客户端第二个界面----------------------------------------------
    
    
    //----------物业客户端第三个界面--------------------------------------------
    /** 发起报警*/
    public static final String PROPERTY_SEND_ALARM_URL = "/apps/biz/liftPropertyAppController/propertyGenAlarm";
    /** 报警列表*/
    public static final String PROPERTY_ALERT_LIST_URL = "/apps/biz/liftPropertyAppController/getMalfunctionForProperty";
    /** 报警运维列表*/
    public static final String PROPERTY_OPERATION_ALERT_URL = "/apps/biz/liftPropertyAppController/operationMalfunctionForProperty";
    /** 物业报警维修评价*/
    public static final String PROPERTY_REPAIR_ASSESS_URL = "/apps/biz/liftPropertyAppController/assessFixPlan";
    /** 发起维修*/
    public static final String PROPERTY_SEND_FIX_URL = "/apps/biz/liftPropertyAppController/propertyGenFix";
    /** 维修运维新接口*/
    public static final String PROPERTY_OPERATION_FIX_URL = "/apps/biz/liftMaintainContentController/operationFix";
    /** 物业保养方法调整*/
    public static final String PROPERTY_MAINTAIN_CONFIRM_URL = "/apps/biz/liftMaintainContentController/confirm";
    /** 物业维保评价详情*/
    public static final String PROPERTY_MAINTAIN_ASSESS_WATCH_URL = "/apps/biz/liftPropertyAppController/findMaintainPlanAssessById";
    /** 物业领取的电梯搜索条件获取*/
    public static final String PROPERTY_LIFT_SEARCH_URL = "/apps/biz/liftPropertyAppController/findLiftQueryConditionForProperty";
    //----------物业客户端第三个界面--------------------------------------------
    
    
    //----------------物业客户端第四个界面--------------------------------------------------
    
    /**物业公司信息**/
    public static final String PROPERTY_COMPANY_DETAIL_URL = "/apps/biz/liftPropertyAppController/findCompanyInfoByCompanyId";

    /**小区的维保公司信息**/
    public static final String PROPERTY_COMPANY_MAINTAIN_URL = "/apps/biz/liftPropertyAppController/findMaintainCompanyList";
    /**物业主界面信息**/
    public static final String PROPERTY_HOME_URL = "/apps/biz/liftPropertyAppController/propertyMainPage";
    
    
    /** 图片 路径前缀*/
    public static final String PHOTO_PATH_PRE = Environment.getExternalStorageDirectory().getPath()+"/trunk/";
    /**图片 储存路径*/
    public static final String IMG_PATH = Environment.getExternalStorageDirectory().getPath()+"/ssbd/";
    /**图片 类型*/
    public static final String PHOTO_PATH_POS = ".jpeg";

    /** 保存关键字 */
    public static final String MAINTENANCE_IS_SAVE_CODE = "MAINTENANCE_IS_SAVE_CODE";
    /** 重传关键字*/
    public static final String MAINTENANCE_IS_RESUE_CODE = "MAINTENANCE_IS_RESUE_CODE";
    /** 重传时照片关键字*/
    public static final String MAINTENANCE_AUID = "MAINTENANCE_AUID";
    
    ////////////////----------------物业客户端第四个界面--------------------------------------------------
    
    
    //========================维保公司上传图片的地址的路径及地址==================================
    /** 维保公司添加第一部分*/
    public static final String MAINTAIN_ADD_LIFT_FIRST_URL = "/apps/biz/liftPropertyAppController/sendliftall";
    /** 维修公司添加区域*/
    public static final String MAINTAIN_ADD_LIFT_AREA_URL = "/apps/biz/liftPropertyAppController/getArea";
    /** 维保公司添加电梯提交*/
    public static final String MAINTAIN_ADD_LIFT_COMMIT_URL = "/apps/biz/liftPropertyAppController/addBaseinfo";
    /** 维保公司绑定终端*/
    public static final String MAINTAIN_ADMIN_BIND_TERMINAL_URL ="/apps/biz/liftMaintainContentController/bindTerminal";
    /** 维保公司坐标保存*/
    public static final String MAINTAIN_SAVEPOSITION_URL = "/apps/biz/liftMaintainContentController/savePosition";
    /** 维保公司保养添加用户信息*/
    public static final String MAINTAIN_ADDUSERADDRESS_URL = "/apps/biz/liftMaintainContentController/addUserAddress";

    /** 图片上传的公共接口*/
    public static final String MAINTAIN_UPLOAD_PIC_URL = "/apps/biz/liftImgController/upload";
    /** 文件上传接口*/
    public static final String MAINTAIN_UPLOAD_FILE_URL = "/apps/biz/liftMaintainContentController/uploadfile";
    
    /**维保公司的关键字*/
    public static final String MAINTAIN_DETAIL_ITEM = "maintain_item_type";
    /** 保养详情 类型 */
    public static final int MAINTAIN_ITEM_DETAIL_TYPE = 1;
    /** 保养执行详情 类型 */
    public static final int MAINTAIN_ITEM_DETAIL_IN_TYPE = 2;
    
    //主界面获取维保计划
    public static final String MAINTAIN_MAINTAIN_PLAN_LIST_URL = "/apps/biz/liftMaintainContentController/findLiftMaintainPlanByCompanyId";
    //物业获取维保计划
    public static final String PROPERTY_MAINTAIN_PLAN_LIST_URL = "/apps/biz/liftPropertyAppController/findLiftMaintainPlanByCompanyId";
    
    //保养计划查询的地址
    
    public static final String PROPERTY_MAINTAIN_PLAN_DETAIL_URL="/apps/biz/liftPropertyAppController/findLiftMaintainByPlanId";

    //维修检查的列表
    public static final String PROPERTY_LIFT_FIX_DETAIL_URL="/apps/biz/liftPropertyAppController/queryLiftFixDetailForProperty";
    //维修列表
    public static final String PROPERTY_LIFT_FIX_LIST_URL="/apps/biz/liftPropertyAppController/queryLiftFixTaskForProperty";
    //评论后下面的显示维修列表信息
    public static final String PROPERTY_LIFT_FIX_PLAN_ASSESS_URL ="/apps/biz/liftPropertyAppController/findLiftFixAssessByFixId";
    //根据planid获取到的维修详情
    public static final String PROPERTY_LIFT_FIX_PLAN_DEATAIL_URL = "/apps/biz/liftPropertyAppController/findLiftFixByFixId" ;

    
    //物业维修评价
    public static final String PROPERTY_MAINTAIN_ASSESS_URL = "/apps/biz/liftPropertyAppController/assessMaintainPlan";
    
    //物业电梯报警列表（报警评价）
    public static final String PROPERTY_ALERT_ASSESS_URL = "/apps/biz/liftPropertyAppController/assessMalfunction";
    //物业电梯报警详情
    public static final String PROPERTY_LIFT_POLICE_DETAIL_URL = "/apps/biz/liftPropertyAppController/findLiftMalfunctionById";
    //物业电梯报警详情日志
    public static final String PROPERTY_LIFT_POLICE_LOG_URL = "/apps/biz/liftPropertyAppController/findLiftMalfunctionProccessLog";
    //物业电梯电梯评价信息
    public static final String PROPERTY_LIFT_POLICE_ASSESS_URL = "/apps/biz/liftPropertyAppController/findLiftMalfunctionAssessById";

    /** 设置开始指派的日期界面*/
    public static final int ASSIGN_ON_TIME = 5054;
    
    /** 设置开始指派的日期界面*/
    public static final int ASSIGN_LIFT_BY_LOGINER = 5055;
    
    /**注册时用到的 增加管理员以及维修公司管理员或物业公司管理员的关键字*/
    public static final String ADD_GROUPID = "ADD_GROUPID";
    /**
     * This is a String key name used alongside ADD_GROUPID. It is separate from the int codes
     * ADD_GRADE_FRONT and ADD_GRADE_BACK further down, even though the names look alike.
     */
    public static final String ADD_GRADE = "ADD_GRADE";
    
    /**
     * 任务---》执行维保---》维保电梯----》维保一梯任务添加的关键字 LIFT_ADMIN_ADD_CODE
     * 任务---》执行维修---》一梯多人的维修任务----》一梯任务添加完成后的关键字
     */
    public static final int LIFT_ADMIN_ADD_CODE = 5007;
    
    /**
     * 任务---》执行维保---》维保电梯----》维保多梯任务添加的关键字 LIFT_SHAKE_ADMIN_ADD_CODE
     * 
     * 任务---》执行维修---》一梯多人的维修任务----》多梯任务添加完成后的关键字
     */
    public static final int LIFT_SHAKE_ADMIN_ADD_CODE = 5008;
    
    /**
     * 任务---》执行维修---》一梯一人的维修任务----》一梯任务添加完成后的关键字
     * 
     * 任务---》执行维保---》维保电梯----》一梯任务（员工）添加的关键字 LIFT_SCAN_ADD_CODE
     */
    public static final int LIFT_SCAN_ADD_CODE = 5010;
    
    /**
     * 任务---》执行维修---》一梯一人的维修任务----》多梯任务添加完成后的关键字
     * 
     * 任务---》执行维保---》维保电梯----》一梯振动检测（员工）添加的关键字 LIFT_SHAKE_ADD_CODE
     */
    public static final int LIFT_SHAKE_ADD_CODE = 5009;
    
    /**
     * 任务---》执行维保---》维保电梯----》维保一梯任务(维修)添加的关键字 LIFT_EMPLOYEE_ADD_CODE
     * 任务---》执行维修---》一梯一人的维修任务----》维保一梯任务(维保)添加的关键字
     */
    public static final int LIFT_EMPLOYEE_ADD_CODE = 5011;
    
    
    /**
     * 任务---》执行维保---》维保电梯----》维保多梯任务(维修)添加的关键字 LIFT_SHAKE_EMPLOYEE_ADD_CODE
     * 任务---》执行维修---》一梯一人的维修任务----》维保多梯任务(维保)添加的关键字
     */
    public static final int LIFT_SHAKE_EMPLOYEE_ADD_CODE = 5012;
    
    
    /** 任务---》执行维修---》一梯多人的维修任务----》分配维修任务完成的关键字 */
    public static final int LIFT_EMPLOYEE_REPAIR_CODE = 5013;
    
    /** 任务---》执行维修---》一梯多人的维修任务----》分配多台维修任务完成的关键字*/
    public static final int LIFT_SHAKE_EMPLOYEE_REPAIR_CODE = 5014;
    
    /** 任务---》执行维保---》维保电梯----》维保一梯任务全部完成 */
    public static final int LIFT_EMPLOYEE_MAINTENANCE_CODE = 5015;
    
    /** 任务---》执行维保---》维保电梯----》维保全部多梯任务全部完成 */
    public static final int LIFT_SHAKE_EMPLOYEE_MAINTENANCE_CODE = 5016;
    
    /** 构件管理像，物业录入所有构件 */
    public static final int LIFT_ADMIN_COMPONENT_CODE = 5017;
    
    /** 构件管理像，物业录入所有构件 */
    public static final int LIFT_SHAKE_ADMIN_COMPONENT_CODE = 5018;
    
    /** 设置--》设置三方SODA，设置自己维保一梯*/
    public static final int LIFT_SET_EMPLOYEE_MAINTENANCE_CODE = 5019;
    
    /** 设置--》设置三方SODA，设置自己维保多梯*/
    public static final int LIFT_SHAKE__SET_EMPLOYEE_MAINTENANCE_CODE = 5020;
    
    /** 设置--》设置三方SODA，设置自己维修一梯*/
    public static final int LIFT_SET_EMPLOYEE_REPAIR_CODE = 5021;

    /** 设置--》设置三方SODA，设置自己维修多梯*/
    public static final int LIFT_SHAKE__SET_EMPLOYEE_REPAIR_CODE = 5022;
    
    //绑定的关键字
    public static final int TAG_BINDING_CODE = 6001;
    /*** 扫码绑定 */
    public static final int SCAN_BINDING_CODE = 7002;

    /**物业维保发起维修添加成功*/
    public static final int WEIXIU_CODE = 6060;
    
    /*** 系统管理员名下生效的监管者 */
    public static final int EDIT_MAINTAINERS = 5038;
    /*** 系统管理员的启动不影响监管者通知 */
    public static final int MAINTAINERS_INFORM = 5039;
    /*** 启动的维保公司 */
    public static final int MAIN_MAINTAINERS = 5037;
    /*** 启动的维修公司 */
    public static final int MAIN_LIFTERS = 5036;

    /** 系统管理员添加 报警负责 组 */
    public static final int GROUP_NEW = 5031;
    /** 系统管理员添加 组 的 成员 */
    public static final int GROUP_SON = 5032;
    /** 系统管理员扫码 添加 组 的 成员 */
    public static final int GROUP_MAINTAINER = 5033;
    /** 系统管理员解雇 首选 */
    public static final int GROUP_FIRED_FIRST = 5034;
    //系统管理员移除早上的班次
    public static final int GROUP_LIFT_REMOVE = 5056;
    //系统管理员移除下雨班次
    public static final int GROUP_MAINTAINER_REMOVE = 5057;
    /** 系统管理员解雇 备选 */
    public static final int GROUP_FIRED_OTHERS = 5035;

    /** 系统管理员报警负责 添加成功返回*/
    public static final int GROUP_ADD = 5555;

    /** 系统管理员报警负责 返回刷新人员 */
    public static final String GROUP_RETURN_UPDATE = "GROUP_RETURN_UPDATE";
    /** 系统管理员报警负责 不刷新人员 */
    public static final String GROUP_NOT_UPDATE = "GROUP_NOT_UPDATE";
    /** 系统管理员报警负责 ScanActivity 中刷新人员 */
    public static final String GROUP_YES_UPDATE = "GROUP_YES_UPDATE";
    /** 系统管理员报警负责 驶入任务管理 逐层，分页 关键字 */
    public static final String LOCATION_MAINTENANCE_COMPANY = "LOCATION_MAINTENANCE_COMPANY";
    /** 系统管理员报警负责 驶入任务管理 某维保， 分页 关键字 */
    public static final String LOCATION_MAINTENANCE_EMPLOYEE = "LOCATION_MAINTENANCE_EMPLOYEE";
    /** 系统管理员报警负责 驶入任务管理 某维修，分页 关键字 */
    public static final String LOCATION_REPAIR_EMPLOYEE = "LOCATION_REPAIR_EMPLOYEE";
    /** 系统管理员报警负责 驶入管理员报警负责 报警处警，分页 关键字 */
    public static final String LOCATION_ALERT_EMPLOYEE = "LOCATION_ALERT_EMPLOYEE";

    /*** 消息总量 */
    public static final int MESSAGE_TOTAL = 5051;

    /*** 维保扫码 */
    public static final int REQUEST_CAMERA = 5029;
    /*** 定位请求 */
    public static final int REQUEST_LOCATION = 5030;

    /*** 消息编号 */
    public static final int NUMBER_CAMERA = 11;
    /**
     * The message numbers run from NUMBER_CAMERA (11) to NUMBER_REPAIR_DECIDE_NO (21). No other
     * int constant in this class falls in that range, so none of them can be mistaken for a
     * message number.
     */
    public static final int NUMBER_LOCATION = 12;
    /**
     * Comes right after NUMBER_LOCATION with the value 13. No constant here uses 14, so the next
     * message number jumps to 15.
     */
    public static final int NUMBER_LOCATION_SERVICE = 13;
    /**
     * The name gives the value 15 instead of a purpose, so a search for 15 leads here.
     */
    public static final int NUMBER_FIFTEEN = 15;
    /**
     * Each number from here to NUMBER_REPAIR_DECIDE_NO is one more than the one before, so adding
     * a number in the middle means renumbering everything after it.
     */
    public static final int NUMBER_FINISH = 16;
    /**
     * Message 17 is distinct from the String keys GROUP_RETURN_UPDATE, GROUP_NOT_UPDATE and
     * GROUP_YES_UPDATE. It is an int, so it is checked by value and not by name.
     */
    public static final int NUMBER_GROUP_UPDATE = 17;
    /**
     * The maintenance and repair confirm numbers are 18 and 19. A handler has to check each one
     * separately to tell the two flows apart.
     */
    public static final int NUMBER_MAINTAIN_PERPORTY_CONFIRM = 18;
    /**
     * This is one more than the maintenance confirm number, so swapping the two values would swap
     * how the flows are handled.
     */
    public static final int NUMBER_REPAIR_PERPORTY_CONFIRM = 19;
    /**
     * The yes and no decisions are the two neighbouring values 20 and 21. A handler must match
     * each exact value; a range check would treat the two the same.
     */
    public static final int NUMBER_REPAIR_DECIDE_YES = 20;
    /**
     * This is the highest message number. A new one would take 22, or 14, which no constant uses.
     */
    public static final int NUMBER_REPAIR_DECIDE_NO = 21;

    /*** 维保检查项目 */
    public static final int TASK_MAINTAIN = 5045;
    /*** 维保检查项目 (带电梯 )*/
    public static final int TASK_MAINTAIN_LIFT = 5046;
    /*** 维修检查项目 */
    public static final int TASK_REPAIR = 5047;
    /*** 维修项目 签名 */
    public static final int TASK_REPAIR_ADD = 5062;
    /*** 维修项目 签名 */
    public static final int TASK_REPAIR_UPDATE = 5063;
    //直接填写维修单
    public static final int TASK_WRITE_REPAIRNOTASK = 5064;
    
    
    /*** 签名 */
    public static final int TASK_SIGN_MAINTAIN = 5048;
    /*** 维保填写 */
    public static final int TASK_WRITE_MAINTAIN = 5049;
    /*** 执行维保 */
    public static final int TASK_WRITE_MAINTAIN_PARENT = 5050;
    /*** 添加维修 */
    public static final int TASK_WRITE_REPAIR = 5052;
    /*** 维修签名 */
    public static final int TASK_WRITE_REPAIR_UPDATE = 5053;
    /*** 维修签名 */
    public static final int TASK_SIGN_REPAIR = 5061;

    /*** 签名时判断 menu 使用显示哪种 1->维保，2->维修，3->安全员 */
    public static final String SCAN_CODE = "scan_code";

    /** 搜索维保公司时用的grade等级 0-4*/
    public static final int SEARCH_MAINTAINER_GRADE = 5059;
    /** 搜索物业公司时用的grade等级 0-4*/
    public static final int SEARCH_LIFT_GRADE = 5060;
    
    /**
     * ---------->访问后台代码
     */
    
    /** 构件 --》编号 + 电梯id*/
    public static final int SCAN_COMPONENT_CODE = 7001;
    
    /** 设置--》编号 + 电梯id*/
    public static final int SCAN_SET_MAINTENANCE_CODE = 7005;
    
    /** 设置维修--》编号 + 电梯id*/
    public static final int SCAN_SET_REPAIR_CODE = 7006;
    
    /** 签名--》编号 + 电梯id*/
    public static final int SCAN_SIGN_CODE = 7003;
    
    /** 维修--》编号 + 电梯id*/
    public static final int SCAN_REPAIR_CODE = 7004;
    
    
    /*** 判断是具体的哪种type（通过扫描搜索）*/
    public static final int ADD_GRADE_FRONT = 5040;
    /**
     * Together with ADD_GRADE_FRONT (5040), this value (5041) forms a consecutive pair.
     * ADD_GRADE_REPAIR_NOTICE (5042) and ADD_GRADE_LIFT_INFORM (5043) follow, even though they are
     * declared in the reverse order.
     */
    public static final int ADD_GRADE_BACK = 5041;
   //维保界面通知自动调度员该处理警报了
    public static final int ADD_GRADE_LIFT_INFORM = 5043;
    //维修界面点击派出维修人员界面
    public static final int ADD_GRADE_REPAIR_NOTICE = 5042;
    
    //自动调度员处理警报，结束之后按出门和关门保养就进入到维保扫码界面
    public static final int ADD_BIND_GRADE_BACK = 5044;

    //维修界面给维保公司发送报警等信息
    public static final int ADD_GRADE_REPAIR_LIFT_NOTICE = 5058;

    //维保器件传感器没数据的时候给维保
    public static final int ADD_GRADE_REPAIR_LIFT_NOTICEBYMAINTER = 6061;
    
    //电梯id已更新的返回码
    public static final int LIFTIDUPDATED_CODE = 5555;
    
    //当前没有维保的传感器时跳到添加电梯二维码扫描界面
    public static final int LIFTIDNOUPDATE_CODE = 6666;
    
    /**
     * This is a String key and has nothing to do with the int LIFTIDNOUPDATE_CODE above it. That
     * code and ADD_GRADE_LIFT_WRITEPLAN below both hold 6666, so they cannot both be case labels
     * in one switch.
     */
    public static final String LIFTIDNOUPDATE = "LIFTIDNOUPDATE";
    
    //维保公司给下一步计划的时候点击不添加电梯的关键字
    public static final int ADD_GRADE_LIFT_WRITEPLAN = 6666;
    
    //下面的为报警处理异常评价的时候的关键字
    public static final int ASSESS_ALERT_CODE = 9002;
    /**
     * The three assess codes take 9001 to 9003 in the order repair, alert, maintain, not in the
     * order they are declared. This one is 9003.
     */
    public static final int ASSESS_MAINTAIN_CODE = 9003;
    /**
     * The three values are distinct compile-time constants, so all three can be case labels in one
     * switch.
     */
    public static final int ASSESS_REPAIR_CODE = 9001;

    /** 发起报警的请求码*/
    public static final int SEND_ALERT_CODE = 8001;

    /** 发起维修的请求码*/
    public static final int SEND_FIX_CODE = 8002;
    
    

    /**
     * 默认工程存储路径
     */
    public static final String DEFAULT_PROJECT_PATH = "elevatorguard";

    /**
     * 存储卡路径
     */
    public static final String DEFAULT_STORAGE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();


    /** 缓存文件路径 */
    public static String imageCacheDirectory = "";

    /** 缓存文件路径 */
    public static String tempImageCacheDirectory = "";
    
    /**
     * 应用程序在存储卡的目录
     */
    public static final String APPLICATION_SDCARD_PATH = DEFAULT_STORAGE_PATH + "/" + DEFAULT_PROJECT_PATH;

}
