/*
 * Grid of media picked for a refund request, ending in an add cell that calls back to open a
 * picker until selectMax items are held. getItemViewType marks the position just past the last
 * item as TYPE_CAMERA and every other position as TYPE_PICTURE. onBindViewHolder draws the add
 * cell or a thumbnail with a delete button. Deleting removes the item from the list and syncs the
 * owning Apply_Refund_Reason_UpDate_Activity: it may drop the matching entry from UploadFileUrlold
 * and rebuilds myCaptureFile from files that still exist. The list is read in place, so callers
 * changing it through setList must notify the adapter themselves.
 */
package com.obvirel.car_modification.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.obvirel.car_modification.activity.Apply_Refund_Reason_UpDate_Activity;
import com.obvirel.car_modification.tool.Tool;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UpdateOnline_OkGridImageAdapter extends RecyclerView.Adapter<UpdateOnline_OkGridImageAdapter.ViewHolder> {
    /**
     * View-type values returned by getItemViewType: TYPE_CAMERA for the add cell, TYPE_PICTURE for
     * a media item.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * Written after a delete as "size/4", and only when it is not null.
     */
    TextView TvImgcount;
    private Context context;
    private LayoutInflater mInflater;
    protected OnItemClickListener mItemClickListener;
    private onAddPicClickListener mOnAddPicClickListener;
    public Apply_Refund_Reason_UpDate_Activity mApply_Refund_Reason_UpDate_Activity;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on items. Once list.size() reaches it, getItemCount drops the add cell.
     */
    private int selectMax = 9;
    private boolean iscount = false;

    public interface OnItemClickListener {
        void onItemClick(int i, View view);
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public UpdateOnline_OkGridImageAdapter(Context context, onAddPicClickListener addPicClickListener, Apply_Refund_Reason_UpDate_Activity activity) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = addPicClickListener;
        this.mApply_Refund_Reason_UpDate_Activity = activity;
    }

    /**
     * Both ternary branches give list.size(), so this is true exactly when i == list.size(). With
     * 3 items, position 3 is the add cell. When the list is full, no position reaches list.size(),
     * so no add cell is shown.
     */
    private boolean isShowAddItem(int i) {
        return i == (this.list.size() == 0 ? 0 : this.list.size());
    }

    @Override
    public int getItemCount() {
        // One extra cell for the add button until the limit is reached
        if (this.list.size() < this.selectMax) {
            // With selectMax 9, 4 items give 5 cells and 9 items give 9 cells.
            return this.list.size() + 1;
        }
        return this.list.size();
    }

    @Override
    public int getItemViewType(int i) {
        return isShowAddItem(i) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        // Every cell gets the count text but then hides it.
        viewHolder.Tv_count.setText(this.list.size() + "/5");
        viewHolder.Tv_count.setVisibility(View.GONE);
        // The add cell has no media at position i, so it returns before list.get(i). Delete is
        // hidden with View.INVISIBLE, which keeps its space.
        if (getItemViewType(i) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.drawable.refund_camera_box);
            Log.i("789456", "onBindViewHolder===>>" + this.list.size());
            // The constructor's addPicClickListener is called with no null check, so it must be
            // non-null before the add cell is tapped.
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UpdateOnline_OkGridImageAdapter.this.mOnAddPicClickListener.onAddPicClick();
                }
            });
            viewHolder.ll_del.setVisibility(View.INVISIBLE);
            return;
        }
        // Reset to VISIBLE because a recycled add-cell holder left it INVISIBLE.
        viewHolder.ll_del.setVisibility(View.VISIBLE);
        viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the holder's position at tap time, not the bind-time i, because earlier
                // deletes shift items. -1 means the holder no longer has a position, and the click
                // is ignored.
                int adapterPosition = viewHolder.getAdapterPosition();
                if (adapterPosition != -1) {
                    // The old URL is removed only when the entry at the same index equals the
                    // item's getPath(). This assumes both lists share index order, and positions
                    // past the end of UploadFileUrlold are skipped.
                    if (!Tool.isNullList(UpdateOnline_OkGridImageAdapter.this.mApply_Refund_Reason_UpDate_Activity.UploadFileUrlold) && adapterPosition < UpdateOnline_OkGridImageAdapter.this.mApply_Refund_Reason_UpDate_Activity.UploadFileUrlold.size() && UpdateOnline_OkGridImageAdapter.this.mApply_Refund_Reason_UpDate_Activity.UploadFileUrlold.get(adapterPosition).equals(UpdateOnline_OkGridImageAdapter.this.list.get(adapterPosition).getPath())) {
                        UpdateOnline_OkGridImageAdapter.this.mApply_Refund_Reason_UpDate_Activity.UploadFileUrlold.remove(adapterPosition);
                        Log.i("123456", " mApply_Refund_Reason_UpDate_Activity.UploadFileUrlold=====》》" + UpdateOnline_OkGridImageAdapter.this.mApply_Refund_Reason_UpDate_Activity.UploadFileUrlold.size());
                    }
                    // The list is changed before notifyItemRemoved so the RecyclerView sees the
                    // new count. For example, removing position 2 of 5 leaves 4 items and the add
                    // cell.
                    UpdateOnline_OkGridImageAdapter.this.list.remove(adapterPosition);
                    UpdateOnline_OkGridImageAdapter.this.notifyItemRemoved(adapterPosition);
                    // A full grid had no add cell: it comes back at the end.
                    if (list.size() == selectMax - 1) notifyItemInserted(list.size());
                    UpdateOnline_OkGridImageAdapter updateOnline_OkGridImageAdapter = UpdateOnline_OkGridImageAdapter.this;
                    // Rebinds cells from the deleted position onward so they show their shifted
                    // entries and updated count text.
                    updateOnline_OkGridImageAdapter.notifyItemRangeChanged(adapterPosition, updateOnline_OkGridImageAdapter.list.size());
                    DebugUtil.i("delete position:", adapterPosition + "--->remove after:" + UpdateOnline_OkGridImageAdapter.this.list.size());
                    Log.i("789456", adapterPosition + "--->remove after:" + UpdateOnline_OkGridImageAdapter.this.list.size());
                    // Rebuild the activity's upload files from the remaining local paths
                    if (!Tool.isNullList(UpdateOnline_OkGridImageAdapter.this.list)) {
                        // Cleared first so files of deleted items do not stay in the activity's
                        // upload set.
                        UpdateOnline_OkGridImageAdapter.this.mApply_Refund_Reason_UpDate_Activity.myCaptureFile.clear();
                        int i = 0;
                        while (i < UpdateOnline_OkGridImageAdapter.this.list.size()) {
                            Log.i("123456", "getCompressPath===================>>:" + UpdateOnline_OkGridImageAdapter.this.list.get(i).getCompressPath());
                            Log.i("123456", "getPath===================>>:" + UpdateOnline_OkGridImageAdapter.this.list.get(i).getPath());
                            if (!Tool.isNullString(UpdateOnline_OkGridImageAdapter.this.list.get(i).getPath())) {
                                String path = UpdateOnline_OkGridImageAdapter.this.list.get(i).getPath();
                                File file = new File(path);
                                // Paths that do not name an existing file are left out of
                                // myCaptureFile.
                                if (file.exists()) {
                                    UpdateOnline_OkGridImageAdapter.this.mApply_Refund_Reason_UpDate_Activity.myCaptureFile.add(file);
                                }
                            }
                            i++;
                        }
                    } else {
                        UpdateOnline_OkGridImageAdapter.this.mApply_Refund_Reason_UpDate_Activity.myCaptureFile.clear();
                    }
                    if (UpdateOnline_OkGridImageAdapter.this.TvImgcount != null) {
                        // For example, 3 items left gives "3/4".
                        UpdateOnline_OkGridImageAdapter.this.TvImgcount.setText(UpdateOnline_OkGridImageAdapter.this.list.size() + "/4");
                    }
                }
            }
        });
        // Safe because the add cell, the only position without an entry, returned above.
        LocalMedia media = this.list.get(i);
        int pictureType = media.getMimeType();
        // Uses getCompressPath() when isCompressed() is true, otherwise getPath().
        String compressPath = media.isCompressed() ? media.getCompressPath() : media.getPath();
        if (media.isCompressed()) {
            // Integer division gives whole kilobytes, e.g. 150000 bytes logs "146k".
            Log.i("compress image result:", (new File(media.getCompressPath()).length() / 1024) + "k");
            Log.i("压缩地址::", media.getCompressPath());
        }
        Log.i("原图地址::", media.getPath());
        int fileType = PictureMimeType.isPictureType(media.getPictureType());
        long duration = media.getDuration();
        // Visible only when fileType is 2. When pictureType equals PictureMimeType.ofAudio(), it is forced visible
        // with R.drawable.picture_audio.
        viewHolder.tv_duration.setVisibility(fileType == 2 ? View.VISIBLE : View.GONE);
        Drawable drawable;
        if (pictureType == PictureMimeType.ofAudio()) {
            viewHolder.tv_duration.setVisibility(View.VISIBLE);
            drawable = this.context.getResources().getDrawable(R.drawable.picture_audio);
        } else {
            drawable = this.context.getResources().getDrawable(R.drawable.video_icon);
        }
        // Attaches the icon chosen above to tv_duration before its duration text is set.
        StringUtils.modifyTextViewDrawable(viewHolder.tv_duration, drawable, 0);
        viewHolder.tv_duration.setText(DateUtils.timeParse(duration));
        if (pictureType == PictureMimeType.ofAudio()) {
            viewHolder.mImg.setImageResource(R.drawable.audio_placeholder);
        } else {
            // centerCrop fills the square cell, the color shows while loading, and
            // DiskCacheStrategy.ALL caches both the source and the transformed image.
            RequestOptions imageOptions = new RequestOptions().centerCrop().placeholder(R.color.color_f6).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
            com.bumptech.glide.Glide.with(viewHolder.itemView.getContext()).load(compressPath).apply(imageOptions).into(viewHolder.mImg);
        }
        // The click listener is attached only if one was set before this bind. Holders bound
        // earlier get it only when they are rebound.
        if (this.mItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    // Passes the current adapter position, not the bind-time i, so shifted items
                    // report where they are now.
                    UpdateOnline_OkGridImageAdapter.this.mItemClickListener.onItemClick(adapterPosition, view);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(this.mInflater.inflate(R.layout.picture_gv_filter_image, viewGroup, false));
    }

    /**
     * Replaces the reference without notifying. The list must not be null, because getItemCount
     * calls size() on it.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    /**
     * No notify here. The add cell's presence changes only after the caller refreshes the adapter.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        TextView Tv_count;
        LinearLayout ll_del;
        TextView tv_duration;

        /**
         * Looks views up by id once per holder, so binds reuse them. fiv is the image shown in
         * both cell types.
         */
        public ViewHolder(View view) {
            super(view);
            this.mImg = (ImageView) view.findViewById(R.id.fiv);
            this.Tv_count = (TextView) view.findViewById(R.id.Tv_count);
            this.ll_del = (LinearLayout) view.findViewById(R.id.ll_del);
            this.tv_duration = (TextView) view.findViewById(R.id.tv_duration);
        }
    }
}
