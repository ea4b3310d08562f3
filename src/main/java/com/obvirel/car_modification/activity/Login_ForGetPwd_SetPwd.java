package com.obvirel.car_modification.activity;

/**
 * 忘记密码：设置新密码. SetPwd_Activity with the "mobile_phone" and "getcode" extras set.
 */
public class Login_ForGetPwd_SetPwd extends SetPwd_Activity {
}
