/*
 * Shows picked media as a grid of picture cells followed by one add cell, which is present only
 * while fewer than selectMax items are held. The cell at index list.size() is the add cell, and
 * tapping it calls onAddPicClick so the host can pick more. Tapping a picture's ll_del removes it
 * from the list and updates the grid. The list is the caller's own object, passed in through
 * setList, so deletions here change it for the caller too.
 */
package com.obvirel.car_modification.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.DebugUtil;
import com.luck.picture.lib.tools.StringUtils;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.activity.Login_Suggest_Activity;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageSuggestAdapter extends RecyclerView.Adapter<GridImageSuggestAdapter.ViewHolder> {
    // 图片
    private List<LocalMedia> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private GridImageSuggestAdapter.onAddPicClickListener mOnAddPicClickListener;
    /**
     * Cap on pictures: 9 items with selectMax 9 gives 9 cells and no add cell, while 8 items give
     * 9 cells with the add cell at index 8.
     */
    private int selectMax = 9;

    /**
     * Refreshed after a deletion only when non-null.
     */
    TextView TvImgcount;
    private boolean iscount = false;
    public final static int TYPE_CAMERA = 1;// 条目类型
    public final static int TYPE_PICTURE = 2;
    private Context context;
    private Login_Suggest_Activity mLogin_Suggest_Activity;

    public GridImageSuggestAdapter(Context context, GridImageSuggestAdapter.onAddPicClickListener mOnAddPicClickListener, Login_Suggest_Activity mLogin_Suggest_Activity) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.mLogin_Suggest_Activity = mLogin_Suggest_Activity;
    }

    /**
     * The ternary always yields list.size(), so with 3 pictures only index 3 is the add cell.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public int getItemCount() {
        // One extra cell is counted for the add cell while below the cap.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // Tv_count is filled and then hidden on every bind, so it never shows here.
        viewHolder.Tv_count.setText(list.size() + "/5");
        viewHolder.Tv_count.setVisibility(View.GONE);
        int type = getItemViewType(position);
        if (type == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.drawable.upload_box);
            Log.i("789456", "onBindViewHolder===>>" + list.size());
            viewHolder.mImg.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The adapter adds nothing itself; new items must enter the shared list and be
                    // followed by a notify call.
                    mOnAddPicClickListener.onAddPicClick();
                }

            });
            // INVISIBLE keeps the delete area's space so the add cell stays the same size as the
            // picture cells.
            viewHolder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ll_del.setVisibility(View.VISIBLE);
            // The listener is set again on every bind because recycled holders move between
            // positions.
            viewHolder.ll_del.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Read at click time because earlier deletions shift the indices bound before
                    // them.
                    int position = viewHolder.getAdapterPosition();
                    // getAdapterPosition()有时会返回-1，会造成数据下标越界
                    if (position != RecyclerView.NO_POSITION) {
                        list.remove(position);
                        notifyItemRemoved(position);
                        // A full grid had no add cell: it comes back at the end.
                        if (list.size() == selectMax - 1) notifyItemInserted(list.size());
                        // Rebinds the cells from the removed index onward. Example: with selectMax
                        // 9 and 9 pictures, deleting index 4 leaves 8, so the add cell is inserted
                        // at index 8 first.
                        notifyItemRangeChanged(position, list.size());
                        DebugUtil.i("delete position:", position + "--->remove after:" + list.size());
                        Log.i("789456", position + "--->remove after:" + list.size());
                        if (TvImgcount != null) {
                            // Shows the remaining count, for example "2/4" after deleting one of
                            // three pictures.
                            TvImgcount.setText(list.size() + "/4");
                        }
                    }
                }

            });
            // The shown path is getCompressPath() when media.isCompressed() is true and getPath() otherwise.
            LocalMedia media = list.get(position);
            int mimeType = media.getMimeType();
            String path;
            if (media.isCompressed()){
                // 压缩过
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if (media.isCompressed()) {
                // Integer division by 1024, so a file under 1 KB logs as 0k.
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }
            Log.i("原图地址::", media.getPath());

            // The library maps the type string to an int, and only the value 2 shows tv_duration.
            int pictureType = PictureMimeType.isPictureType(media.getPictureType());
            long duration = media.getDuration();
            // tv_duration shows for pictureType 2 and is forced visible when mimeType equals
            // PictureMimeType.ofAudio().
            viewHolder.tv_duration.setVisibility(pictureType == 2
                    ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofAudio()) {
                viewHolder.tv_duration.setVisibility(View.VISIBLE);
                Drawable drawable = context.getResources().getDrawable(R.drawable.picture_audio);
                StringUtils.modifyTextViewDrawable(viewHolder.tv_duration, drawable, 0);
            } else {
                // Non-audio items always get video_icon, even when tv_duration stays hidden.
                Drawable drawable = context.getResources().getDrawable(R.drawable.video_icon);
                StringUtils.modifyTextViewDrawable(viewHolder.tv_duration, drawable, 0);
            }
            // Set even when tv_duration is hidden.
            viewHolder.tv_duration.setText(DateUtils.timeParse(duration));
            // When mimeType equals PictureMimeType.ofAudio(), a placeholder is shown instead of loading path.
            if (mimeType == PictureMimeType.ofAudio()) {
                viewHolder.mImg.setImageResource(R.drawable.audio_placeholder);
            } else {
                // Center-cropped, with color_f6 shown while loading; DiskCacheStrategy.ALL caches
                // both the source and the transformed image.
                RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.color_f6)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
                com.bumptech.glide.Glide.with(viewHolder.itemView.getContext()).load(path).apply(options).into(
                        viewHolder.mImg);
            }
            // Only attached when a listener is set before binding; cells bound earlier keep no
            // item click.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        // getAdapterPosition may return RecyclerView.NO_POSITION, and the listener
                        // receives it as is.
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }

    @Override
    public GridImageSuggestAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Both cell types use this layout, inflated against the parent without attaching so it
        // gets grid layout params.
        View view = mInflater.inflate(
                R.layout.picture_gv_filter_image, viewGroup, false);
        GridImageSuggestAdapter.ViewHolder viewHolder = new GridImageSuggestAdapter.ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del;
        TextView tv_duration;
        TextView Tv_count;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            Tv_count = view.findViewById(R.id.Tv_count);
            ll_del = view.findViewById(R.id.ll_del);
            tv_duration = view.findViewById(R.id.tv_duration);
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list by reference with no notify call, so a refresh must follow a swap.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    protected OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
