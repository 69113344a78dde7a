package h.b.a.c.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import h.b.a.c.a.d.d_2;

/** Stand-in for the quick adapter: one layout a row, a list of items, item and child clicks. */
public abstract class a<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int layoutId;
    private List<T> data = new ArrayList<>();
    private final List<Integer> childIds = new ArrayList<>();
    private d_2 itemClick;
    private d_2 childClick;

    public a(int layoutId, List<T> data) {
        this.layoutId = layoutId;
        Q(data);
    }

    /** Shows the item in its row. */
    protected abstract void i(RecyclerView.ViewHolder holder, T item);

    /** Replaces the list. */
    public void Q(List<T> list) {
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public T B(int position) {
        return data.get(position);
    }

    public void V(d_2 listener) {
        itemClick = listener;
    }

    public void S(d_2 listener) {
        childClick = listener;
    }

    public void f(int... ids) {
        for (int id : ids) {
            childIds.add(id);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        view.setOnClickListener(v -> {
            if (itemClick != null) {
                // BaseQuickAdapter drops a click whose position is RecyclerView.NO_POSITION; this
                // stub passes it on as -1.
                itemClick.c(this, v, holder.getAdapterPosition());
            }
        });
        for (int id : childIds) {
            // An id missing from the row's layout throws NullPointerException here, where
            // BaseQuickAdapter skips it.
            view.findViewById(id).setOnClickListener(v -> {
                if (childClick != null) {
                    childClick.c(this, v, holder.getAdapterPosition());
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        i(holder, data.get(position));
    }
}
