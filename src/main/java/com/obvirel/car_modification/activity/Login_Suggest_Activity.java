package com.obvirel.car_modification.activity;

/**
 * 意见反馈页: the type GridImageSuggestAdapter takes; nothing starts it.
 */
public class Login_Suggest_Activity extends BaseActivity {
}
