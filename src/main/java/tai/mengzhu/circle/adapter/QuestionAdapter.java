/*
 * Each item is a drawable resource id set straight into item_image's iv_swipter, so the list holds
 * pictures packed in the app rather than URIs.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ayeu.nluy.na.R;

import java.util.List;

import h.b.a.c.a.a;

public class QuestionAdapter extends a<Integer, RecyclerView.ViewHolder> {
    public QuestionAdapter(List<Integer> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void i(RecyclerView.ViewHolder holder, Integer item) {
        ((ImageView) holder.itemView.findViewById(R.id.iv_swipter)).setImageResource(item);
    }
}
