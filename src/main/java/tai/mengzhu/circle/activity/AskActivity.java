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
            {{"游戏开始前最好先做什么？", "看规则", "直接乱点", "关掉声音", "0"}, {"卡关时应该怎么办？", "放弃", "返回重试", "删除游戏", "1"}},
            {{"过关后会得到什么？", "星星", "罚款", "减分", "0"}, {"一局游戏至少几人？", "0人", "1人", "-1人", "1"}},
            {{"提示按钮有什么用？", "给出线索", "结束游戏", "清空记录", "0"}, {"长时间游戏应该？", "不停玩", "适当休息", "熬夜", "1"}},
            {{"分数越高说明？", "表现越好", "表现越差", "没有意义", "0"}, {"答错一题会怎样？", "游戏崩溃", "继续下一题", "重新开始", "1"}},
            {{"每题有几个选项？", "三个", "一个", "十个", "0"}, {"答题结束后显示什么？", "广告", "得分", "空白", "1"}},
            {{"新手适合哪个难度？", "简单", "地狱", "噩梦", "0"}, {"和朋友一起玩会？", "更无聊", "更有趣", "不能玩", "1"}}};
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
        questions = QUESTIONS[getIntent().getIntExtra("set", 0)];
        showQuestion();
    }

    private void showQuestion() {
        TextView question = findViewById(R.id.tv_question);
        LinearLayout options = findViewById(R.id.ll_options);
        options.removeAllViews();
        if (current == questions.length) {
            question.setText("答题结束，得分：" + score + "/" + questions.length);
            return;
        }
        String[] item = questions[current];
        question.setText((current + 1) + ". " + item[0]);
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
        boolean right = option == Integer.parseInt(item[item.length - 1]);
        if (right) {
            score++;
        }
        ((TextView) findViewById(R.id.tv_result)).setText(right ? "回答正确" : "回答错误，正确答案：" + item[Integer.parseInt(item[item.length - 1]) + 1]);
        current++;
        showQuestion();
    }
}
