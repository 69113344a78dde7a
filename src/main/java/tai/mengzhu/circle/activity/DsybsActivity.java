/*
 * Shows a two-column grid of placeholder TimuEntity cards, one per player, and marks one card at
 * random through setSelectedIndex. The player count is read from the GwEntity row whose title
 * equals the same string passed to v. The settings dialog writes a new count back to that row.
 * initView, the dialog callback and generateQuestions share playerCount and questions, and the
 * count must be set before cards are generated.
 */
package tai.mengzhu.circle.activity;

import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ayeu.nluy.na.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.b;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdBaseActivity;
import tai.mengzhu.circle.adapter.FlipCardAdapter;
import tai.mengzhu.circle.ViewIds;
import tai.mengzhu.circle.entity.GwEntity;
import tai.mengzhu.circle.entity.TimuEntity;

public final class DsybsActivity extends AdBaseActivity {
    private FlipCardAdapter adapter = new FlipCardAdapter();
    /**
     * Reused across regenerations: it is cleared and refilled, never replaced.
     */
    private ArrayList<TimuEntity> questions = new ArrayList<>();
    private int playerCount;

    /**
     * Static wrapper around the private generateQuestions, called from the settings click handler
     * and the confirm callback.
     */
    public static final void refreshQuestions(DsybsActivity activity){
        activity.generateQuestions();
    }

    /**
     * Rebuilds the same list in place and passes it to Q. playerCount must be positive, because
     * Random.nextInt throws IllegalArgumentException for zero or less. With a count of 3 the
     * selected index is 0, 1 or 2.
     */
    private final void generateQuestions() {
        questions.clear();
        for (int i = 0; i < playerCount; i++) {
            questions.add(new TimuEntity());
        }
        adapter.Q(questions);
        // one randomly chosen card is marked as selected
        adapter.setSelectedIndex(new Random().nextInt(playerCount));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dsybs;
    }

    @Override
    protected void initView() {

        // Assumes a matching row exists: findFirst yields null when none does, and getNum is
        // called on the result with no check.
        GwEntity gwEntity=  LitePal.where("title = ?", "打死也不说").findFirst(GwEntity.class);

        playerCount=gwEntity.getNum();

        ((QMUITopBarLayout) getCachedView(ViewIds.TOP_BAR)).v("打死也不说");

        getCachedView(ViewIds.BACK_BUTTON).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DsybsActivity.this.finish();
            }
        });

        getCachedView(ViewIds.SETTINGS_BUTTON).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                b.a builder = new b.a(DsybsActivity.this);
                builder.u("打死也不说");
                builder.F("在此输入游戏人数");
                builder.E(InputType.TYPE_CLASS_NUMBER);
                builder.c("取消", CancelDialogListener.DISMISS_LISTENER);
                builder.c("确定", new com.qmuiteam.qmui.widget.dialog.c.b() {
                    @Override
                    public final void a(b dialog, int i) {
                        // Reads the text of whatever D returns on the builder captured from the
                        // enclosing click handler.
                        CharSequence text = builder.D().getText();
                        // Only a count from 1 to 999999999 passes, so parseInt and nextInt succeed.
                        if (text != null && text.toString().matches("0*[1-9]\\d{0,8}")) {
                            GwEntity gwEntity= new GwEntity();
                            // Leading zeros pass the pattern, so 007 parses to 7.
                            gwEntity.setNum( Integer.parseInt(text.toString()));
                            // A fresh entity carrying only num is used for updateAll, so every row
                            // with this title receives the new count.
                            gwEntity.updateAll("title = ?", "打死也不说");

                            // The count is stored before refreshing because generateQuestions
                            // reads playerCount for both the loop bound and the random index.
                            setPlayerCount(gwEntity.getNum());
                            DsybsActivity.refreshQuestions(DsybsActivity.this);
                            dialog.dismiss();
                        } else {
                            // Empty text, 0 or non-digits land here, and dismiss is not called on
                            // this path.
                            Toast.makeText(getApplicationContext(), "请填入游戏人数", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                builder.v();
                // Runs on every tap of the settings button, whichever dialog button is later used,
                // so the cards are regenerated with the current count each time.
                DsybsActivity.refreshQuestions(DsybsActivity.this);
            }
        });

        RecyclerView rv = (RecyclerView) getCachedView(ViewIds.RECYCLER_VIEW);
        // Two cards per row.
        rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
        rv.setAdapter(adapter);
        // The flip callback gets a listener that does nothing.
        adapter.setOnFlipListener(NoOpIndexListener.NO_OP_LISTENER);
        // First set of cards, built from the count just read from the database.
        generateQuestions();
    }

    // Looks a view up by id once and caches it.
    public View getCachedView(int id) {
        // The map is created lazily on the first lookup.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A null result from findViewById is stored too, but get then returns null again, so that
        // lookup repeats on every call.
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Raw map from boxed view id to View, filled only by getCachedView.
     */
    private HashMap viewCache;

    public final void setPlayerCount(int playerCount) {
        this.playerCount = playerCount;
    }
}
