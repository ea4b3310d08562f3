/*
 * Shows picked media as a grid of picture cells followed by one add cell, which is present only
 * while the list holds fewer than selectMax items. The cell at index list.size() is the add cell,
 * and tapping it calls onAddPicClick. Tapping a picture's ll_del removes it from the list. It also
 * drops a matching entry from the activity's UploadFileUrlold and rebuilds the activity's
 * myCaptureFile from what remains, so all three stay in step. The list is the caller's own object,
 * passed in through setList, so deletions here change it for the caller too.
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
import com.obvirel.car_modification.activity.Apply_Refund_Reason_Activity;
import com.obvirel.car_modification.tool.Tool;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageOnokAdapter extends RecyclerView.Adapter<GridImageOnokAdapter.ViewHolder> {
    // 图片
    private List<LocalMedia> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private onAddPicClickListener mOnAddPicClickListener;
    /**
     * Cap on pictures: with 9 items and selectMax 9, getItemCount gives 9 and there is no add
     * cell; with 8 items it gives 9, and the add cell sits at index 8.
     */
    private int selectMax = 9;

    /**
     * Counter text refreshed only after a deletion, and only when it is non-null.
     */
    TextView TvImgcount;
    private boolean iscount = false;
    public final static int TYPE_CAMERA = 1;// 条目类型
    public final static int TYPE_PICTURE = 2;
    private Context context;
    /**
     * Owns UploadFileUrlold and myCaptureFile, which the delete handler edits directly.
     */
    private Apply_Refund_Reason_Activity mApply_Refund_Reason_Activity;

    public GridImageOnokAdapter(Context context, onAddPicClickListener mOnAddPicClickListener, Apply_Refund_Reason_Activity mApply_Refund_Reason_Activity) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.mApply_Refund_Reason_Activity = mApply_Refund_Reason_Activity;
    }

    /**
     * The ternary always yields list.size(), so only the index just past the last picture is the
     * add cell; with 3 pictures that is index 3.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public int getItemCount() {
        // Below the cap one extra cell is counted for the add cell; at or above it, only the
        // pictures are counted.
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
        // Tv_count is filled and then hidden on every bind, so it never shows in this grid.
        viewHolder.Tv_count.setText(list.size() + "/5");
        viewHolder.Tv_count.setVisibility(View.GONE);
        int type = getItemViewType(position);
        if (type == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.drawable.refund_camera_box);
            Log.i("789456", "onBindViewHolder===>>" + list.size());
            viewHolder.mImg.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The adapter adds nothing here; new items must reach the shared list through
                    // the listener, followed by a notify call.
                    mOnAddPicClickListener.onAddPicClick();
                }

            });
            // INVISIBLE rather than GONE keeps the delete area's space, so the add cell lines up
            // with picture cells.
            viewHolder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            // Visibility and the listener are set again on every bind because holders are recycled
            // between positions.
            viewHolder.ll_del.setVisibility(View.VISIBLE);
            viewHolder.ll_del.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time,
                    // because earlier deletions shift the indices.
                    int position = viewHolder.getAdapterPosition();
                    // getAdapterPosition()有时会返回-1，会造成数据下标越界
                    if (position != RecyclerView.NO_POSITION) {
                        // An UploadFileUrlold entry is dropped only when the entry at the same
                        // index matches this picture's getPath() path. This keeps both lists
                        // index-aligned.
                        if (!Tool.isNullList(mApply_Refund_Reason_Activity.UploadFileUrlold)) {
                            if (mApply_Refund_Reason_Activity.UploadFileUrlold.get(position).equals(list.get(position).getPath())) {
                                mApply_Refund_Reason_Activity.UploadFileUrlold.remove(position);
                                Log.i("123456", " mUpdateAddOfflineActivity.UploadFileUrlold=====》》" + mApply_Refund_Reason_Activity.UploadFileUrlold.size());
                            }
                        }
                        // The picture is removed only after UploadFileUrlold is checked, since
                        // that check reads list.get(position) at the same index.
                        list.remove(position);
                        notifyItemRemoved(position);
                        // A full grid had no add cell: it comes back at the end.
                        if (list.size() == selectMax - 1) notifyItemInserted(list.size());
                        // Rebinds the cells from the removed index onward. Example: selectMax 9
                        // with 9 pictures; deleting index 2 leaves 8, which equals selectMax-1, so
                        // the add cell is inserted at index 8 before this refresh.
                        notifyItemRangeChanged(position, list.size());
                        DebugUtil.i("delete position:", position + "--->remove after:" + list.size());
                        Log.i("789456", position + "--->remove after:" + list.size());
                        // myCaptureFile is rebuilt from the remaining pictures rather than edited
                        // in place. Entries with an empty getPath() path or no file on disk are left
                        // out, and an empty list leaves it empty.
                        if (!Tool.isNullList(list)) {
                            mApply_Refund_Reason_Activity.myCaptureFile.clear();
                            for (int i = 0; i < list.size(); i++) {
                                Log.i("123456", "getCompressPath===================>>:" + list.get(i).getCompressPath());
                                Log.i("123456", "getPath===================>>:" + list.get(i).getPath());
                                if (!Tool.isNullString(list.get(i).getPath())) {
                                    String path = list.get(i).getPath();
                                    File file = new File(path);
                                    if (file.exists()) {
                                        mApply_Refund_Reason_Activity.myCaptureFile.add(file);
                                    }
                                }
                            }
                        } else {
                            mApply_Refund_Reason_Activity.myCaptureFile.clear();
                        }
                        if (TvImgcount != null) {
                            // Shows the remaining count, for example "3/4" after deleting one of
                            // four pictures.
                            TvImgcount.setText(list.size() + "/4");
                        }
                    }
                }

            });
            // The shown path depends on media.isCompressed(): it is getCompressPath() when true and getPath() otherwise.
            LocalMedia media = list.get(position);
            int mimeType = media.getMimeType();
            String path;
            // media.isCompressed() decides which path Glide will load.
            if (media.isCompressed()) {
                // 压缩过
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }

            if (media.isCompressed()) {
                // File size in whole kilobytes by integer division, so anything under 1024 bytes
                // logs as 0k.
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }
            Log.i("原图地址::", media.getPath());

            // PictureMimeType.isPictureType turns the media's picture type string into an int, and
            // only the value 2 reveals tv_duration here.
            int pictureType = PictureMimeType.isPictureType(media.getPictureType());
            long duration = media.getDuration();
            // tv_duration shows for pictureType 2. It is forced visible again below when mimeType
            // equals PictureMimeType.ofAudio().
            viewHolder.tv_duration.setVisibility(pictureType == 2
                    ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofAudio()) {
                viewHolder.tv_duration.setVisibility(View.VISIBLE);
                // Non-audio items always get video_icon, even when tv_duration stays hidden.
                Drawable drawable = context.getResources().getDrawable(R.drawable.picture_audio);
                StringUtils.modifyTextViewDrawable(viewHolder.tv_duration, drawable, 0);
            } else {
                Drawable drawable = context.getResources().getDrawable(R.drawable.video_icon);
                StringUtils.modifyTextViewDrawable(viewHolder.tv_duration, drawable, 0);
            }
            // The duration text is set whether or not tv_duration is visible.
            viewHolder.tv_duration.setText(DateUtils.timeParse(duration));
            // When mimeType equals PictureMimeType.ofAudio(), a fixed placeholder is shown and path is never loaded.
            if (mimeType == PictureMimeType.ofAudio()) {
                viewHolder.mImg.setImageResource(R.drawable.audio_placeholder);
            } else {
                // Cells are center-cropped and show color_f6 while loading; DiskCacheStrategy.ALL
                // caches both the source and the transformed image.
                RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.color_f6)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
                com.bumptech.glide.Glide.with(viewHolder.itemView.getContext()).load(path).apply(options).into(
                        viewHolder.mImg);
            }
            // Only attached when a listener already exists at bind time, so a listener set later
            // applies only to cells bound after that.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        // The listener receives whatever getAdapterPosition returns, which can be
                        // RecyclerView.NO_POSITION.
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Both view types use the same layout. Passing the parent with attachToRoot false gives
        // correct layout params and leaves attaching to RecyclerView.
        View view = mInflater.inflate(
                R.layout.picture_gv_filter_image, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Looks up the cell's child views once per holder so that binds do not search the tree again.
     */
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

    /**
     * Makes no notify call, so the item count changes only when the grid next refreshes.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Stores the caller's list itself, not a copy, and makes no notify call; the caller must
     * refresh the grid after swapping lists.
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

    /**
     * Only cells bound after this call get the item click listener.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
