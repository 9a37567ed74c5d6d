/*
 * Binds a raw ArrayList of Wallpaper items to item_wallpaper cells. The thumbnail is loaded
 * straight into holder.itemView, so the layout's root must itself be an ImageView. A tap starts
 * SetWallpaperActivity with the wallpaper's id, its image urls, its thumbnail and the category
 * name given at construction.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridanor.wallpapers.sparkling.R;
import com.pridanor.wallpapers.sparkling.activity.SetWallpaperActivity;
import com.pridanor.wallpapers.sparkling.model.Wallpaper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Grid of wallpaper thumbnails; a tap opens the wallpaper in SetWallpaperActivity.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.Holder> {
    public final String category;
    public final Context context;
    /**
     * Raw type: every element must be a Wallpaper, because onBindViewHolder casts it. The list is
     * shared with the caller rather than copied.
     */
    public ArrayList items;

    public WallpaperAdapter(String category, ArrayList items, Context context) {
        this.category = category;
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Wallpaper wallpaper = (Wallpaper) items.get(position);
        // The cast needs the inflated root to be an ImageView, since there is no child lookup as
        // in CategoryAdapter.
        Picasso.with(context).load(wallpaper.getThumb()).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, SetWallpaperActivity.class);
            // getId returns a Long, which matches the Serializable overload of putExtra. A null id
            // therefore stays null instead of failing to unbox.
            intent.putExtra("id", wallpaper.getId());
            intent.putExtra("image", wallpaper.getImage());
            intent.putExtra("image_m", wallpaper.getImageM());
            intent.putExtra("thumb", wallpaper.getThumb());
            intent.putExtra("titleCategory", category);
            context.startActivity(intent);
        });
    }

    /**
     * Keeps no view fields, because the row view itself is the image.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
