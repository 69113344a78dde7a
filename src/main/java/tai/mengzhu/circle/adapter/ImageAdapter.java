/*
 * Binds each DataModel to the given item layout: the picture from its URI string goes into iv_img
 * and the title into tv_title, so any layout passed in needs both views. Starts with no data.
 */
package tai.mengzhu.circle.adapter;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ayeu.nluy.na.R;

import h.b.a.c.a.a;
import tai.mengzhu.circle.entity.DataModel;

public class ImageAdapter extends a<DataModel, RecyclerView.ViewHolder> {
    public ImageAdapter(int layoutId) {
        super(layoutId, null);
    }

    @Override
    protected void i(RecyclerView.ViewHolder holder, DataModel item) {
        ((ImageView) holder.itemView.findViewById(R.id.iv_img)).setImageURI(Uri.parse(item.getImg()));
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.title);
    }
}
