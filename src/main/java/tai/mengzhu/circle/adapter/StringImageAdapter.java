/*
 * Starts with no data; each item is a picture URI string, parsed on every bind and shown in
 * item_image's iv_swipter.
 */
package tai.mengzhu.circle.adapter;

import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ayeu.nluy.na.R;

import h.b.a.c.a.a;

public class StringImageAdapter extends a<String, RecyclerView.ViewHolder> {
    public StringImageAdapter() {
        super(R.layout.item_image, null);
    }

    @Override
    protected void i(RecyclerView.ViewHolder holder, String item) {
        ((ImageView) holder.itemView.findViewById(R.id.iv_swipter)).setImageURI(Uri.parse(item));
    }
}
