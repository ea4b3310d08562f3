/*
 * Hosts the main screen, where a bottom RadioGroup switches among four tab fragments inside the
 * tab_content frame and each switch restyles the status bar. onCreate inflates and binds the
 * layout, queues a first-run consent popup one second later, and posts tab setup plus address
 * loading to run after creation. Address loading parses a province and city list and then asks for
 * a location fix. onLocationChanged matches the reported province and city against that list and
 * stores the matched city code. A static instance lets other code reach the live activity, and
 * quitting the app takes two back presses within two seconds.
 */
package com.obvirel.car_modification.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StrictMode;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.TabAdapter;
import com.obvirel.car_modification.adapter.TabFragmentAdapter;
import com.obvirel.car_modification.addressTool.AddressBean;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.fragment.FragmentAllOrder_List;
import com.obvirel.car_modification.fragment.FragmentMyCenter;
import com.obvirel.car_modification.fragment.ShoppingCart_Fragment;
import com.obvirel.car_modification.fragment.ShouYeFragment;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.GsonU;
import com.obvirel.car_modification.tool.MyHandler;
import com.obvirel.car_modification.tool.SharedPreferenceTool;
import com.obvirel.car_modification.tool.TCLocationHelper;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ShuoMClickableSpan;
import com.obvirel.car_modification.ui.ShuoMClickableSpan2;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面activity
 */
public class MainActivity extends BaseActivity implements TCLocationHelper.OnLocationListener {
    /**
     * Set in onCreate and cleared in onDestroy only while it still points to this activity, so a
     * newer instance is not wiped when an older one is destroyed later. It is null when no
     * instance is live.
     */
    private static MainActivity sInstance;
    /**
     * Shared by exit() and mHandler; it stays true for two seconds after the first back press.
     */
    private static boolean isExit= false;
    public String selectIndex;
    FrameLayout tabContent;
    RadioButton tabRbAMain;
    RadioButton tabRbBMain;
    RadioButton tabRbCMain;
    RadioButton tabRbDMain;//用户中心
    RadioGroup tabsRg;
    public ShouYeFragment mFragmentIndex;
    private Context mContext;
    private List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    private TabFragmentAdapter mTabFragmentAdapter;
    private String provinceName;//省
    private String cityName;//市
    /**
     * Starts empty and is replaced by the matched city's code in onLocationChanged. It stays empty
     * when the fix fails or no city matches.
     */
    private String disId = "";//地区id
    /**
     * Filled by getAddressData with the parsed provinces, each holding its cities as children;
     * onLocationChanged reads it.
     */
    public List<AddressBean> getAddressBeans;
    public Handler handler;
    protected boolean useThemestatusBarColor = false;
    protected boolean useStatusBarColor = true;
    private View maView;
    String getresult="";

    /**
     * Clears the static reference unconditionally, unlike onDestroy, which clears it only while it
     * still refers to that instance.
     */
    public static void destoryInstance() {
        sInstance = null;
    }
    public static MainActivity getInstance(){
        return  sInstance;
    }
    /**
     * The first back press sets the flag, shows a toast and schedules a message that clears the
     * flag after 2000 ms. A second press while the flag is set exits the whole app. For example,
     * presses at 0 s and 1.5 s exit, while presses at 0 s and 2.5 s just show the toast twice.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次退出程序",
                    Toast.LENGTH_SHORT).show();
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            AppManager.getAppManager().AppExit(TtApplication.getInstance());

        }
    }
    /**
     * Created during construction on the main thread, so it runs there. Any message it receives
     * just clears isExit, which closes the two-second window.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };
    /**
     * 设置fragment
     */
    private void setButtomTab() {
        // Fragments are added in tab order: home, cart, orders, my center. The listener cases
        // below are labelled in the same order, so reordering fragments here means updating those
        // cases too.
        mFragmentIndex=new ShouYeFragment();
        fragments.add(mFragmentIndex);//首页
        ShoppingCart_Fragment shoppingCart_fragment=new ShoppingCart_Fragment();
        fragments.add(shoppingCart_fragment);//购物车
        FragmentAllOrder_List fragmentAllOrder_list=new FragmentAllOrder_List();
        fragments.add(fragmentAllOrder_list);//订单
        FragmentMyCenter fragmentMyHongBao=new FragmentMyCenter();
        fragments.add(fragmentMyHongBao);//我的
        // TabAdapter gets the fragment list, the container id and the RadioGroup. This call needs
        // tabsRg to be bound already, which holds because it runs after ButterKnife.bind.
        TabAdapter tabAdapter = new TabAdapter(this, fragments, R.id.tab_content, tabsRg);
        tabAdapter.setOnRgsExtraCheckedChangedListener(new TabAdapter.OnRgsExtraCheckedChangedListener() {
            @Override
            public void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index) {
                // Each tab index picks a status-bar method. The three methods currently apply
                // identical flags, so only the call site differs.
                switch (index) {
                    case 0://首页
                        setStatusBarIndex();
                        break;
                    case 1://购物车
                        setStatusBar();
                        SharedPreferenceTool.getExitLogin();
                        break;
                    case 2:
                        setStatusBar();
                        break;
                    case 3://我的
                        setStatusBarBlue();
                        break;
                }
            }
        });
    }
    public View getMaView()
    {
        return maView;
    }
    /*
     * 生命周期
     *
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);{
            AppManager.getAppManager().addActivity(this);

            // On SDK levels above 9, permitAll turns off StrictMode thread-policy checks, so disk
            // or network work on the main thread is not flagged.
            if (android.os.Build.VERSION.SDK_INT > 9) {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                        .permitAll().build();
                StrictMode.setThreadPolicy(policy);
            }
            // Published before the view is inflated, so getInstance() already returns this
            // activity during the rest of onCreate.
            sInstance = this;
            mContext = this;
            // The inflated root is kept in maView for getMaView(). setContentView must come before
            // bind so the finder can locate tab_content, the radio buttons and tabsRg.
            maView = LayoutInflater.from(MainActivity.this).inflate(R.layout.main_index, null);
            setContentView(maView);
            // Runs the generated MainActivity$$ViewBinder, which fails if any required view is
            // missing from main_index.
            butterknife.ButterKnife.bind(this);
            // Message 0 is queued with a 1000 ms delay. When it arrives, popupHandler builds the
            // popup only if the activity is still alive and not finishing.
            if(SharedPreferenceTool.getisFirstRun()){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        popupHandler.sendEmptyMessageDelayed(0,1000);
                    }
                });
            }


            // Null when the launching intent carries no such extra.
            selectIndex = getIntent().getStringExtra("selectIndex");

        }

        titles.add("收益");
        titles.add("提取");
        titles.add("购买");



        /*设置状态栏*/
        setStatusBarIndex();


        /*设置Fragment*/
        Handler handler1 = new Handler();
        // Posted to the main looper, so tab setup and address parsing run after onCreate returns
        // rather than inside it.
        handler1.post(new Runnable() {
            @Override
            public void run() {
                setButtomTab();//设置fragment
                getAddressData();
            }
        });

    }
    /**
     * Each call replaces the list, so earlier results are dropped. A location request is made only
     * when parsing yields at least one province and location permission is already granted;
     * otherwise onLocationChanged is not triggered from here.
     */
    private void getAddressData()
    {
       getAddressBeans=new ArrayList<>();
       //解析省市区
        List<AddressBean> listX=  GsonU.getJsonData(MainActivity.this);
        // A null or empty parse result shows a toast and skips the location request entirely.
        if(Tool.isNullList(listX))
        {
           //没有获取到json
            Tool.toastShow(MainActivity.this,"获取地址失败");
        }else{
            Log.i("123456","listX:e=== "+listX.size());
            getAddressBeans.clear();
            getAddressBeans.addAll(listX);
            if(TCLocationHelper.checkLocationPermission(MainActivity.this)){
                TCLocationHelper.getMyLocation(MainActivity.this, this);
            }
            Log.i("123456","省:e=== "+getAddressBeans.size());

        }
    }
    /**
     * Full-screen consent dialog that is built and shown inside its constructor. popupHandler
     * creates it anchored to tabsRg. Its agree and decline buttons decide whether it appears again
     * on the next launch.
     */
    public class StartPopupWindows extends PopupWindow {
        public StartPopupWindows(Context mContext, View parent) {
            super(mContext);
            View view = View.inflate(mContext, R.layout.item_popupwindowtishi, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_fade_ins));
            LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_push_bottom_in_2));
            TextView Tv_content=(TextView) view.findViewById(R.id.Tv_content);
            TextView Tv_agree=(TextView) view.findViewById(R.id.Tv_agree);
            TextView Tv_Noagree=(TextView) view.findViewById(R.id.Tv_Noagree);

            SpannableString spannableString1= new SpannableString("《星途车坊用户协议》");
            SpannableString spannableString2= new SpannableString("《隐私政策》");

            // Both spans are built with the same label text and this activity. Each covers its
            // whole SpannableString, from index 0 to the label's length.
            ShuoMClickableSpan exitSpan1 = new ShuoMClickableSpan("《星途车坊用户协议》",MainActivity.this);
            ShuoMClickableSpan2 exitSpan2 = new ShuoMClickableSpan2("《星途车坊用户协议》",MainActivity.this);
            spannableString1.setSpan(exitSpan1, 0, "《星途车坊用户协议》".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString2.setSpan(exitSpan2, 0,"《隐私政策》".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            Tv_content.setText("欢迎来到星途车坊\r\n1.为了更好提供浏览、发布内容、用户注册等相关服务,我们会根据您使用服务的具体功能" +
                    "需要,收集必要的用户信息;\r\n2.未经您授权,我们不会与第三方共享或对外提供您的信息;" +
                    "\r\n3.您可以访问、更正、删除您的个人信息,我们也将提供注销和更正方式。\r\n请您阅读完整版");
            Tv_content.append(spannableString1);
            Tv_content.append("和");
            Tv_content.append(spannableString2);
            Tv_content.append(",点击“同意”即表示您已阅读并同意全部条款。");

            // LinkMovementMethod lets taps reach the clickable spans. The transparent highlight
            // hides the pressed background on the links.
            Tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            Tv_content.setHighlightColor(getResources().getColor(android.R.color.transparent));

            // MATCH_PARENT in both directions makes the popup fill the window. It is not
            // focusable, so key events such as back go to the activity rather than the popup.
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setBackgroundDrawable(new BitmapDrawable());
            this.setFocusable(false);
            this.setOutsideTouchable(false);
            // 设置弹出窗体的布局
            this.setContentView(view);
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
            // 刷新状态
            this.update();
           // Agreeing stores false for the first-run flag, so onCreate stops queuing the popup on
           // later launches.
           Tv_agree.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   dismiss();
                   SharedPreferenceTool.putisFirstRun(false);
               }
           });
            // Declining keeps the flag true, dismisses the popup and exits the whole app, so the
            // popup shows again on the next launch.
            Tv_Noagree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferenceTool.putisFirstRun(true);
                    dismiss();
                    AppManager.getAppManager().AppExit(TtApplication.getInstance());
                }
            });
            // Returning false leaves every key event unhandled by the popup's view.
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int i, KeyEvent keyEvent) {
                    return false;
                }
            });

        }
    }
    /**
     * Runs on the main looper. Message 0 creates and shows the consent popup, and message 1 is
     * accepted and ignored. The activity is read through the handler's weak reference and skipped
     * when it is gone or finishing, so a delayed message cannot show the popup over a closing
     * screen.
     */
    private MyHandler popupHandler = new MyHandler(Looper.getMainLooper(), this) {
        @Override
        public void handleMessage(Message msg) {
            final BaseActivity activity = activityWeakReference.get();
            switch (msg.what) {
                case 0:
                    //判断当前是否活着
                    if (null != activity && !activity.isFinishing()) {
                        mStartPopupWindows = new StartPopupWindows(activity, tabsRg);
                    }
                    break;
                case 1:
                    break;
            }
        }
    };
    public StartPopupWindows mStartPopupWindows;
    @Override
    protected void onDestroy() {
        // Drops a pending delayed popup message so it cannot fire after destruction, then
        // dismisses a popup that is still showing before the window goes away.
        popupHandler.removeCallbacksAndMessages(null);
        if (mStartPopupWindows != null && mStartPopupWindows.isShowing()) {
            mStartPopupWindows.dismiss();
        }
        if (sInstance == this) {
            sInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always goes through exit() and is consumed, so the default finish never runs. Other
        // keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onLocationChanged(int resultCode, double lat, double lng, String address) {
        // resultCode 0 means a successful fix. The address is split on commas, taking province
        // first and city second; for example, "Guangdong,Shenzhen" gives provinceName "Guangdong"
        // and cityName "Shenzhen".
        if (resultCode == 0) {
            Log.i("123456","onLocationChanged=========定位成功===>>"+address);
            String addressXX[]=address.split(",");
            provinceName=addressXX[0];
            cityName=addressXX[1];
            Log.i("123456","provinceName============>>"+ provinceName);
            Log.i("123456","cityName============>>"+cityName);
            //以拿到城市 去地址数据里查询
            if(!Tool.isNullList(getAddressBeans))
            {
                // Scans every province for a name exactly equal to provinceName, then every child
                // city of that province for cityName. The loops do not stop at a match, so when
                // duplicates exist the last matching city's code wins.
                for (int i=0;i<getAddressBeans.size();i++)
                {
                    if(provinceName.equals(getAddressBeans.get(i).getName()))
                    {
                        for (int j=0;j<getAddressBeans.get(i).getChildren().size();j++)
                        {
                            if(cityName.equals(getAddressBeans.get(i).getChildren().get(j).getName()))
                            {
                                //拿id;
                                disId=getAddressBeans.get(i).getChildren().get(j).getCode();
                                Log.i("123456","name===城市=========>>"+getAddressBeans.get(i).getChildren().get(j).getName());
                                Log.i("123456","disId====城市========>>"+disId);
                                // The matched code is kept in disId and persisted, so it outlives
                                // this activity.
                                SharedPreferenceTool.putoDisId(disId);//拿到了disId
                            }
                        }
                    }
                }
            }

        } else {
            Log.i("123456","onLocationChanged=========定位失败===>>");
        }
    }
    //生命周期
    @Override
    protected void onResume() {
        super.onResume();
    }
    public void setMaView(View maView)
    {
        this.maView=maView;
    }
    /*
     *
     * 设置状态栏
     *
     */
    @Override
    protected void setStatusBar() {
        // On Lollipop and later, the layout draws behind a transparent status bar. On KitKat, the
        // translucent-status bit is ORed into the window attributes' existing flags. On
        // Marshmallow and later, the second setSystemUiVisibility call replaces the earlier flags,
        // dropping LAYOUT_STABLE and adding dark status-bar icons.
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow()
                    .getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
     /**
      * Same steps and flags as setStatusBar; used when the my-center tab is selected.
      */
     protected void setStatusBarBlue() {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow()
                    .getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
    /**
     * Same steps and flags again; used at startup and when the home tab is selected.
     */
    protected void setStatusBarIndex() {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow()
                    .getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

}
