package com.obvirel.car_modification.activity;

/**
 * 密码登录页: the type ShuoMClickableSpan7/8 take; nothing starts it.
 */
public class LoginActivityByPwd extends BaseActivity {
}
