/*
 * Binds each card's face from its flipped flag and from whether its position is selectedIndex.
 * flip toggles one card, redraws it and reports its position to the listener.
 */
package tai.mengzhu.circle.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ayeu.nluy.na.R;

import h.b.a.c.a.a;
import tai.mengzhu.circle.entity.TimuEntity;

/** The party game's cards: a tap flips one, and the picked card's face differs from the others. */
public class FlipCardAdapter extends a<TimuEntity, RecyclerView.ViewHolder> {
    /**
     * Starts at 0 until set, so the first card is the picked one by default.
     */
    private int selectedIndex;
    private PositionListener listener;

    public FlipCardAdapter() {
        super(R.layout.item_card, null);
        V(this::flip);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // All rows redraw because moving the pick can change the faces of both the old and the new
        // position.
        notifyDataSetChanged();
    }

    public void setOnFlipListener(PositionListener listener) {
        this.listener = listener;
    }

    private void flip(a<?, ?> adapter, View view, int position) {
        TimuEntity card = B(position);
        card.flipped = !card.flipped;
        notifyItemChanged(position);
        // The listener must be set before the first flip, as it is called without a null check.
        listener.onSelected(position);
    }

    @Override
    protected void i(RecyclerView.ViewHolder holder, TimuEntity item) {
        TextView card = (TextView) holder.itemView;
        boolean picked = holder.getAdapterPosition() == selectedIndex;
        card.setText(!item.flipped ? "?" : picked ? "就是你" : "不是你");
        card.setBackgroundColor(!item.flipped ? 0xFF757575 : picked ? 0xFFC62828 : 0xFF2E7D32);
    }
}
