/*
 * Supplies rows to an Android list from a list of CartBean items paired by index with a list of
 * CheckBean flags, drawing title, price, quantity, image and a check box for each row. getView
 * builds a NearHolder, binds it and returns its root view. Binding attaches click handlers that
 * flip the check flag, send a new quantity to Cart_List_Activity.UpdateCart, or open
 * ShopDetail_Activity. The activity keeps the select-all and total state: the adapter calls
 * AllSelect after a check change and CountPriceAndSum after every row bind.
 */
package com.obvirel.car_modification.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.activity.Cart_List_Activity;
import com.obvirel.car_modification.activity.ShopDetail_Activity;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.CartBean;
import com.obvirel.car_modification.bean.CheckBean;
import com.obvirel.car_modification.tool.Tool;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ShaoppingCart_Activity_Adapter extends BaseAdapter {

    private Context mContext;
    private List<CartBean> mCartBeanList;
    /**
     * Read at the same index as mCartBeanList, so it must have at least as many entries, or
     * binding and check clicks throw IndexOutOfBoundsException.
     */
    private List<CheckBean> mCheckBeanList;
    private LayoutInflater mLayoutInflater;
    private int sumCount = 0;
    private double sumPrice = 0;
    private int selectCount = 0;

    public Cart_List_Activity mCart_List_Activity;

    private boolean isedit;

    public ShaoppingCart_Activity_Adapter(Context context, List<CartBean> cartBeanList, List<CheckBean> checkBeanList, Cart_List_Activity cart_List_Activity) {
        this.mContext = context;
        isedit = isedit;
        this.mCart_List_Activity = cart_List_Activity;
        this.mCartBeanList = cartBeanList;
        this.mCheckBeanList = checkBeanList;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Only the cart list sets the row count; a null list gives an empty list instead of a
        // crash.
        return mCartBeanList == null ? 0 : mCartBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Its fields are package-private so the generated binder in the same package can assign them.
     * The constructor binds them at once, so the holder is ready to use as soon as it is built.
     */
    public class NearHolder extends ViewHolder {

        ImageView Img_noAdd;
        ImageView Img_Add;
        ImageView Img_Icon;
        ImageView iv_checkImg;
        TextView Tv_title;
        TextView Tv_price;
        TextView Tv_count;
        View View_buttom;
        RelativeLayout Ll_checkImg;

        public NearHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // BaseAdapter's default getItemViewType gives 0 here. The value is passed on, but no later
        // step chooses anything based on it.
        int type = getItemViewType(position);
        ViewHolder viewHolder = onCreateViewHolder(convertView, parent, type);
        onBindViewHolder(viewHolder, type, position);
        return viewHolder.itemView;
    }


    /**
     * Each call inflates a new row and overwrites the passed convertView, so an old row view is
     * never reused. The holder is still stored as the tag of the new view.
     */
    private ViewHolder onCreateViewHolder(View convertView, ViewGroup parent, int viewType) {


        //可以加载view类型的view
        convertView = mLayoutInflater.inflate(R.layout.item_shaoopingcart, parent, false);
        NearHolder messsageHolder = new NearHolder(convertView);

        convertView.setTag(messsageHolder);

        return messsageHolder;
    }


    private void onBindViewHolder(ViewHolder holder, final int type, final int position) {

        final CartBean cartBean = mCartBeanList.get(position);
        final CheckBean checkBean = mCheckBeanList.get(position);

        selectCount = 0;

        final NearHolder messageTypeDetailHolder = (NearHolder) holder;

        // With a null bean the newly inflated views keep their layout defaults; the click
        // listeners below are attached either way.
        if (cartBean != null) {
            if (Tool.isNullString(cartBean.getTitle())) {
                messageTypeDetailHolder.Tv_title.setText("");
            } else {
                messageTypeDetailHolder.Tv_title.setText(cartBean.getTitle());
            }
            if (Tool.isNullString(cartBean.getPrice() + "")) {
                messageTypeDetailHolder.Tv_price.setText("");
            } else {
                // The price is shown after a yuan sign; for example, a price of 12.5 becomes
                // ￥12.5.
                messageTypeDetailHolder.Tv_price.setText("￥" + cartBean.getPrice());
            }
            if (Tool.isNullString(cartBean.getQty() + "")) {
                messageTypeDetailHolder.Tv_count.setText("");
            } else {
                messageTypeDetailHolder.Tv_count.setText(cartBean.getQty() + "");
            }
            // Both branches set the box image from the stored flag. Because rows are bound again
            // after each notifyDataSetChanged, the image always follows the current flag.
            if (checkBean.isIschecked()) {
                messageTypeDetailHolder.iv_checkImg.setBackground(mContext.getResources().getDrawable(R.drawable.chooce_click_box));
            } else {
                messageTypeDetailHolder.iv_checkImg.setBackground(mContext.getResources().getDrawable(R.drawable.chooce_default_box));
            }


            bringGlide(cartBean.getImg(), messageTypeDetailHolder.Img_Icon);
            // The bottom view is hidden only on the last row. With three items, position 2 gets
            // GONE and positions 0 and 1 get VISIBLE; both states are set explicitly.
            if (position == mCartBeanList.size()-1){
                messageTypeDetailHolder.View_buttom.setVisibility(View.GONE);
            }else {
                messageTypeDetailHolder.View_buttom.setVisibility(View.VISIBLE);
            }

        }
        messageTypeDetailHolder.Ll_checkImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This flips the stored flag rather than reading the image, so the choice survives
                // rebinding. AllSelect runs before the redraw so the activity can update its
                // select-all state first.
                if (mCheckBeanList.get(position).isIschecked()) {
                    mCheckBeanList.get(position).setIschecked(false);
                } else {
                    mCheckBeanList.get(position).setIschecked(true);
                }
                mCart_List_Activity.AllSelect();
                notifyDataSetChanged();
            }
        });

        messageTypeDetailHolder.Img_Add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not changed here. The new count, the count view and the bean go to
                // UpdateCart, which shows the count once the server accepts it. If the row shows
                // "3", one tap sends "4". The text must be a plain integer or parseInt throws.
                int num = Integer.parseInt(messageTypeDetailHolder.Tv_count.getText().toString()) + 1;
                mCart_List_Activity.UpdateCart(cartBean.getCartId(), num + "", messageTypeDetailHolder.Tv_count, cartBean);
            }
        });

        messageTypeDetailHolder.Img_noAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is lowered only from 2 upward, so this button never sends a quantity
                // below 1. A count of 2 sends "1"; a count of 1 reaches the toast and no request
                // is made.
                int num = Integer.parseInt(messageTypeDetailHolder.Tv_count.getText().toString());
                if (num >= 2) {
                    num -= 1;
                    mCart_List_Activity.UpdateCart(cartBean.getCartId(), num + "", messageTypeDetailHolder.Tv_count, cartBean);
                } else {
                    Tool.toastShow(mContext, "宝贝数量不能再减少了");
                }
            }
        });

        messageTypeDetailHolder.Img_Icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the detail screen from the adapter's Context and passes the bean's goods
                // id under the extra key gdsId.
                Intent intent = new Intent(mContext, ShopDetail_Activity.class);
                intent.putExtra("gdsId", cartBean.getGdsId());
                mContext.startActivity(intent);
            }
        });

        // Runs at the end of every row bind. The activity's CountPriceAndSum is therefore called
        // once per row drawn, and again for each visible row after a check click triggers
        // notifyDataSetChanged.
        mCart_List_Activity.CountPriceAndSum();

    }



    /**
     * Base holder that only keeps the row's root view; getView hands itemView to the list.
     */
    public class ViewHolder {
        public View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }


    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }

    /**
     * Loads the image through Glide tied to the application instance rather than the activity, and
     * shows default_img if the load fails.
     */
    private void bringGlide(String headImg, ImageView iv_userHead) {
        RequestOptions options = new RequestOptions().error(R.drawable.default_img);
        Glide.with(TtApplication.getInstance()).load(headImg).apply(options).into(iv_userHead);
    }

    public void showUserIcon(String imgUrl, ImageView view) {

    }

}
