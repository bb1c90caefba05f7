/*
 * Feeds a RecyclerView with the two drawables in IMAGES, each shown in an ImageView built in code.
 * The item count comes from the array's length. A tap is passed to the listener set through
 * setViewClickListener, if there is one.
 */
package com.syderia.camera.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderia.camera.R;
import com.syderia.camera.myinterface.ViewClickListener;

/**
 * The home banner's images; a tap reports the item's position.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {
    private static final int[] IMAGES = {R.drawable.banner_1, R.drawable.banner_2};
    private final Context context;
    private ViewClickListener viewClickListener;

    public ImageAdapter(Context context) {
        this.context = context;
    }

    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // Each item is four fifths of the screen width, with a start margin of one sixteenth of
        // that width. On a 1080 px screen this gives 864 px items with a 54 px margin.
        int width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMarginStart(width / 16);
        imageView.setLayoutParams(params);
        // FIT_XY stretches the drawable to the item's bounds without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(IMAGES[position]);
        holder.itemView.setOnClickListener(v -> {
            if (viewClickListener != null) {
                // The position is read when the tap happens, not captured at bind time. It can be
                // RecyclerView.NO_POSITION (-1) while the item is being removed.
                viewClickListener.onViewClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return IMAGES.length;
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
