/*
 * Shows the picture of each DataModel in the given list, parsed from its URI string, in
 * item_image's iv_swipter view; titles and text are not shown.
 */
package tai.mengzhu.circle.adapter;

import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ayeu.nluy.na.R;

import java.util.List;

import h.b.a.c.a.a;
import tai.mengzhu.circle.entity.DataModel;

public class ImageChildAdapter extends a<DataModel, RecyclerView.ViewHolder> {
    public ImageChildAdapter(List<DataModel> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void i(RecyclerView.ViewHolder holder, DataModel item) {
        ((ImageView) holder.itemView.findViewById(R.id.iv_swipter)).setImageURI(Uri.parse(item.getImg()));
    }
}
