/*
 * Runs a two-question quiz chosen by the "set" extra. showQuestion rebuilds the option buttons for
 * the current question, and answer scores a tap, writes the verdict and moves on. Once current
 * passes the last question, the score replaces the question text. current and score only ever
 * grow, so the screen runs through once.
 */
package tai.mengzhu.circle.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ayeu.nluy.na.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.base.BaseActivity;

/** The questions of one quiz set, one at a time, then the score. */
public class AskActivity extends BaseActivity {
    /** For each set, its questions: the question, its options, and the right option's index last. */
    private static final String[][][] QUESTIONS = {
            {{"1+1=?", "1", "2", "3", "1"}, {"1×2=?", "2", "3", "4", "0"}},
            {{"2+1=?", "2", "3", "4", "1"}, {"2×2=?", "4", "5", "6", "0"}},
            {{"3+1=?", "3", "4", "5", "1"}, {"3×2=?", "6", "7", "8", "0"}},
            {{"4+1=?", "4", "5", "6", "1"}, {"4×2=?", "8", "9", "10", "0"}},
            {{"5+1=?", "5", "6", "7", "1"}, {"5×2=?", "10", "11", "12", "0"}},
            {{"6+1=?", "6", "7", "8", "1"}, {"6×2=?", "12", "13", "14", "0"}}};
    private String[][] questions;
    private int current;
    private int score;

    public static void start(Activity activity, int set) {
        activity.startActivity(new Intent(activity, AskActivity.class).putExtra("set", set));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.v("游戏答题");
        topBar.o().setOnClickListener(view -> finish());
        // The extra defaults to 0, so an intent without it gets the first set.
        questions = QUESTIONS[getIntent().getIntExtra("set", 0)];
        showQuestion();
    }

    private void showQuestion() {
        TextView question = findViewById(R.id.tv_question);
        LinearLayout options = findViewById(R.id.ll_options);
        // Clearing first keeps old buttons from piling up, and on the final screen leaves none, so
        // answer cannot run past the end.
        options.removeAllViews();
        if (current == questions.length) {
            question.setText("答题结束，得分：" + score + "/" + questions.length);
            return;
        }
        String[] item = questions[current];
        question.setText((current + 1) + ". " + item[0]);
        // Skips index 0, the question, and the last slot, the answer index; in {"1+1=?", "1", "2",
        // "3", "1"} the buttons "1", "2", "3" get options 0 to 2.
        for (int i = 1; i < item.length - 1; i++) {
            final int option = i - 1;
            Button button = new Button(this);
            button.setText(item[i]);
            button.setOnClickListener(view -> answer(option));
            options.addView(button);
        }
    }

    private void answer(int option) {
        String[] item = questions[current];
        // The stored index counts options from 0, and options sit one slot after the question,
        // hence item[right + 1]: right 1 gives "2".
        int right = Integer.parseInt(item[item.length - 1]);
        if (option == right) {
            score++;
        }
        ((TextView) findViewById(R.id.tv_result)).setText(option == right ? "回答正确" : "回答错误，正确答案：" + item[right + 1]);
        current++;
        showQuestion();
    }
}
