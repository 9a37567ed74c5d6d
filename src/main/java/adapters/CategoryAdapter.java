/*
 * Binds a list of Category items to item_category rows in a RecyclerView. Each row shows the
 * category name and a thumbnail loaded through Picasso. A tap starts ListWallpActivity with the
 * category's name and feed url as extras. The list is read by position at bind time and is held by
 * reference, so a caller that changes it must notify the adapter itself.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridanor.wallpapers.sparkling.R;
import com.pridanor.wallpapers.sparkling.activity.ListWallpActivity;
import com.pridanor.wallpapers.sparkling.model.Category;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Grid of categories; a tap opens the category's feed in ListWallpActivity.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    public final Context context;
    /**
     * Shared with the caller. getItemCount and onBindViewHolder both read it directly, so its size
     * must match what the adapter last announced.
     */
    public ArrayList<Category> items;

    public CategoryAdapter(Context context, ArrayList<Category> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Category category = items.get(position);
        holder.name.setText(category.getName());
        Picasso.with(context).load(category.getThumb()).into(holder.thumb);
        // The listener captures this row's Category. Rebinding a recycled row replaces the
        // listener, so a tap always opens the category shown now.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ListWallpActivity.class);
            // The extra keys are plain strings, so the screen that reads them must use exactly
            // title and url.
            intent.putExtra("title", category.getName());
            intent.putExtra("url", category.getUrl());
            context.startActivity(intent);
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView thumb;
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.thumb);
            name = itemView.findViewById(R.id.name);
        }
    }
}
