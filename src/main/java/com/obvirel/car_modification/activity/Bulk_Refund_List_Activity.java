/*
 * Lets the user pick order items for a bulk refund and hands the picked ones to
 * Apply_Refund_Reason_Activity. onCreate reads the item list from the mOrderBeanListX extra and
 * builds mCheckBeanList with one unchecked flag per item, so index i of both lists refers to the
 * same item. Refund_Adapter shows the rows with those flags. The select-all row flips every flag,
 * AllSelect re-derives the select-all state from the flags, and Tv_Comit gathers the items whose
 * flag is set.
 */
package com.obvirel.car_modification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.Refund_Adapter;
import com.obvirel.car_modification.bean.CheckBean;
import com.obvirel.car_modification.bean.OrderBean;
import com.obvirel.car_modification.fragment.ShoppingCart_Fragment;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ProDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

public class Bulk_Refund_List_Activity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "123232";
    public static ShoppingCart_Fragment sShoppingCart_Fragment;
    /**
     * Self reference passed to Refund_Adapter alongside the two lists.
     */
    Bulk_Refund_List_Activity mBulk_Refund_List_Activity;
    public ShoppingCart_Fragment mShoppingCart_Fragment;
    ImageView ivBack;
    TextView backTitle;
    TextView tvRight;
    TextView tvRightAdd;

    View viewButtom;

    RecyclerView listView;

    ImageView imgALL;
    TextView TvSelectall;

    TextView Tv_Comit;
    RelativeLayout RlButtom;
    LinearLayout LlAll;


    List<String> mStringList = new ArrayList<>();
    private int mClickPosition = 0;
    private ProDialog mProDialog;
    private int selectCount = 0;
    private Refund_Adapter mRefund_Adapter;
    public boolean isedit = false;
    /**
     * Select-all state. It is set by AllSelect from the flags or by the Ll_all toggle, and it
     * decides which way the next toggle goes.
     */
    private boolean isall = false;              //判断是否全选
    public int pageNo=1;
    ArrayList<OrderBean.ItemsBean> mItemsBeanListX = new ArrayList<>();
    /**
     * Runs parallel to mItemsBeanListX: entry i holds the checked flag of item i.
     */
    private List<CheckBean> mCheckBeanList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulk_refund_list);
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        mBulk_Refund_List_Activity = this;
        // Replaces the empty list with the intent's serialized ArrayList. The submit handler
        // indexes it with the same positions as mCheckBeanList.
        mItemsBeanListX = (ArrayList<OrderBean.ItemsBean>) getIntent().getSerializableExtra("mOrderBeanListX");
        Log.i("123456","mItemsBeanListX====================>>"+mItemsBeanListX.size()) ;
        // When Tool.isNullList reports items, the flags are rebuilt from scratch, one unchecked
        // CheckBean per item, which keeps both lists the same length.
        if (!Tool.isNullList(mItemsBeanListX)) {
            mCheckBeanList.clear();
            for (int i = 0; i < mItemsBeanListX.size(); i++) {
                CheckBean mCheckBean = new CheckBean();
                mCheckBean.setIschecked(false);
                mCheckBeanList.add(mCheckBean);
            }
        }

        initView();
    }

    /**
     * The back arrow is hidden and gets no listener here; only the select-all row and the submit
     * text are wired.
     */
    private void initView() {
        ivBack.setVisibility(View.GONE);
        viewButtom.setVisibility(View.VISIBLE);
        LlAll.setOnClickListener(this);
        Tv_Comit.setOnClickListener(this);

        backTitle.setText("批量退款");
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(mLinearLayoutManager);
        // The adapter receives the item list, the flag list and this activity. The Ll_all branch
        // changes the flags and then calls notifyDataSetChanged on it so the rows redraw.
        mRefund_Adapter = new Refund_Adapter(this, mItemsBeanListX, mCheckBeanList, mBulk_Refund_List_Activity);
        listView.setAdapter(mRefund_Adapter);
        mRefund_Adapter.notifyDataSetChanged();
    }

    // 根据选中条数更新全选状态
    public void AllSelect() {


        // Counts the set flags and compares the count with the total. With 3 rows and 3 checked,
        // isall becomes true and the label reads 取消全选; with 2 of 3 checked, it becomes false and
        // reads 全选. An empty list gives 0 == 0, so it shows the all-selected state.
        int sumCount = 0;
        for (int i = 0; i < mCheckBeanList.size(); i++) {
            if (mCheckBeanList.get(i).isIschecked() == true) {
                sumCount = sumCount + 1;

            }
        }
        Log.i("1234567", "sumCount=========================>>" + sumCount);
        Log.i("1234567", "mCheckBeanList.size()=========================>>" + mCheckBeanList.size());
        if (sumCount == mCheckBeanList.size()) {
            isall = true;
            TvSelectall.setText("取消全选");
            imgALL.setBackground(getResources().getDrawable(
                    R.drawable.chooce_click_box));
        } else {
            isall = false;
            TvSelectall.setText("全选");
            imgALL.setBackground(getResources().getDrawable(
                    R.drawable.chooce_default_box));
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that ClickFastUtil.isFastClick reports as too quick are ignored.
        if (ClickFastUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.Ll_all:
                // isall tells whether every row is checked (AllSelect keeps it so). When not, every
                // row is checked and the flag becomes true; otherwise every row is cleared and it
                // becomes false. The CheckBean flags change in place, then notifyDataSetChanged
                // redraws the rows.
                if (isall == false) {
                    isall = true;
                    imgALL.setBackground(getResources().getDrawable(R.drawable.chooce_click_box));
                    TvSelectall.setText("取消全选");
                    for (int i = 0; i < mCheckBeanList.size(); i++) {
                        mCheckBeanList.get(i).setIschecked(true);
                    }
                } else {
                    isall = false;
                    TvSelectall.setText("全选");
                    imgALL.setBackground(getResources().getDrawable(R.drawable.chooce_default_box));
                    for (int i = 0; i < mCheckBeanList.size(); i++) {
                        mCheckBeanList.get(i).setIschecked(false);
                    }
                }
                mRefund_Adapter.notifyDataSetChanged();
                break;
            case R.id.Tv_Comit:         //退款申请

                // Walks the flags by index and copies item i for each set flag, so the result
                // keeps list order. With rows 0 and 2 of 3 checked, it holds items 0 and 2.
                ArrayList<OrderBean.ItemsBean> muploadImg = new ArrayList<>();
                for (int i = 0; i < mCheckBeanList.size(); i++) {
                    if (mCheckBeanList.get(i).isIschecked()) {
                        muploadImg.add(mItemsBeanListX.get(i));
                    }
                }

                // When nothing is selected, a toast is shown and the user stays on this screen.
                if (Tool.isNullList(muploadImg)) {
                    Tool.toastShow(this, "请选择需要退款的商品!");
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, Apply_Refund_Reason_Activity.class);
                    /*批量退款 type为0*/
                    intent.putExtra("type","0");
                    // The selected items travel as a Serializable ArrayList under listobj, next to
                    // type 0 for the bulk case.
                    intent.putExtra("listobj",muploadImg);
                    startActivity(intent);
                }

                break;
        }
    }


    /**
     * Only defers to the base class; no state is released here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
