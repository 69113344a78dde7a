/*
 * Shows six images in a two-column grid. Tapping an image records its position and calls showAd.
 * onLayoutReady then posts submitAnswer, which opens AskActivity with the recorded position and
 * clears it.
 */
package tai.mengzhu.circle.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ayeu.nluy.na.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Arrays;

import h.e.a.p.e_2;
import tai.mengzhu.circle.ad.AdBaseActivity;
import tai.mengzhu.circle.adapter.QuestionAdapter;
import tai.mengzhu.circle.decoration.GridSpacingItemDecoration;

public class QuestionActivity extends AdBaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.list1)
    RecyclerView list1;

    /**
     * The array order sets the positions sent to AskActivity. For example, position 4 is img7, not
     * img5.
     */
    private Integer[] imageIds = {
            R.mipmap.img1,
            R.mipmap.img2,
            R.mipmap.img3,
            R.mipmap.img4,
            R.mipmap.img7,
            R.mipmap.img8
    };
    private QuestionAdapter adapter;
    /**
     * -1 means no tap is waiting to be submitted.
     */
    private int selectedPosition = -1;

    /**
     * Opens AskActivity only when a position is pending. It then always resets to -1, so a later
     * call does not resubmit the same pick.
     */
    private void submitAnswer() {
        if (selectedPosition != -1) {
            AskActivity.start(mActivity, selectedPosition);
        }
        selectedPosition = -1;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The position is stored before showAd, so a later submitAnswer can use it.
     */
    private void onItemClick(h.b.a.c.a.a quickAdapter, View view, int position) {
        selectedPosition = position;
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    protected void initData() {
        topBar.v("游戏答题");
        topBar.o().setOnClickListener(this::onBackClick);
        adapter = new QuestionAdapter(Arrays.asList(imageIds));

        list1.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The column count of 2 matches the GridLayoutManager span.
        list1.addItemDecoration(new GridSpacingItemDecoration(2, e_2.a(mContext, 10), e_2.a(mContext, 10)));
        list1.setAdapter(adapter);
        adapter.V(this::onItemClick);
    }

    @Override
    protected void onLayoutReady() {
        super.onLayoutReady();
        // Posted to list1, so submitAnswer runs on the UI thread after the current work.
        list1.post(() -> submitAnswer());
    }
}
