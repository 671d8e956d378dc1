/*
 * Shows a picture-choice verification dialog and reports the outcome to the caller as result code
 * 1 (passed) or 0 (anything else). The base-class hooks build the orientation-specific layout,
 * read the "kind" and "place" extras into a VerifyPresenter, collect the question, answer and
 * wrong-mark views, and attach listeners; load then asks the presenter for the first question.
 * Clicks go to the presenter, which calls back through the VerifyView methods to fill images, mark
 * wrong picks, reset answers or end the check. The result starts at 0, and every exit goes through
 * finishWithResult, which does nothing until the ready flag is set one second after onCreate.
 */
package com.jalnoren.plugin.verify.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnoren.base.BaseActivity;
import com.jalnoren.plugin.verify.R;
import com.jalnoren.plugin.verify.VerifyIds;
import com.jalnoren.plugin.verify.bean.Answer;
import com.jalnoren.plugin.verify.presenter.VerifyPresenter;
import com.jalnoren.plugin.verify.view.VerifyView;
import com.jalnoren.utils.ApkUtil;
import com.jalnoren.utils.LogUtil;
import com.jalnoren.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class VerifyActivity extends BaseActivity implements View.OnClickListener, VerifyView {
    private VerifyPresenter presenter;
    private ImageView closeButton;    //关闭按钮
    private ImageView refreshButton;  //刷新按钮
    private ImageView questionImage;  //问号图片
    private ImageView titleParent;     // 标题father部分图片
    private ImageView titleNetIcon;   // 标题网络部分图片
    private TextView titleText;    //标题文字
    private RelativeLayout markLayout; //遮罩层
    private RelativeLayout background;//答题框
    private List<ImageView> answerViews;  //每一个答案对应的view view容器
    private List<ImageView> wrongMarks;   //错误标识View容器
    private boolean ready;                //是否准备就绪，保证Window的Decor View已经初始化
    private boolean refreshEnabled = true;//刷新按钮的状态，在一秒钟之内只能点击一次

    /**
     * Both layouts must contain every id looked up in initView, or the casts and listener setup
     * there would hit missing views.
     */
    @Override
    protected View initContentView() {
        if (isOrientationLandscape()) {
            return View.inflate(this, R.layout.verify_activity_lanscape, null);
        } else {
            return View.inflate(this, R.layout.verify_activity_portrait, null);
        }
    }

    @Override
    protected void initData() {

        //获得传递过来的参数
        Intent intent = getIntent();
        int kind = 0;   //样式
        String place = "";  //位置
        // Missing extras fall back to kind 0; a missing "place" comes back from getStringExtra as
        // null, not as the empty default.
        if (intent != null) {
            kind = intent.getIntExtra("kind", 0);
            place = intent.getStringExtra("place");
        }

        //初始化Presenter
        presenter = new VerifyPresenter(kind,place,this);

        //默认设置失败
        setResult(0);

        LogUtil.t("initdata =====");
    }

    @Override
    protected void initView() {
        //获得各种View
        markLayout = (RelativeLayout) findView(R.id.rl_mark);
        background = (RelativeLayout) findView(R.id.iv_verify_bg);
        closeButton = (ImageView) findView(R.id.iv_close_btn);
        titleParent = (ImageView) findView(R.id.iv_title_parent);
        titleNetIcon = (ImageView) findView(R.id.iv_title_net);
        titleText = (TextView) findView(R.id.tv_title_paybanner);
        questionImage = (ImageView) findView(R.id.iv_question);
        refreshButton = (ImageView) findView(R.id.iv_refresh_btn);

        //获得答案的view
        answerViews = new ArrayList<>();
        // Answer and wrong-mark views are added in the order of their id arrays, so index i in
        // answerViews and in wrongMarks is the same slot, which markWrongAnswer relies on.
        for (int id : VerifyIds.ANSWER_IDS) {
            answerViews.add((ImageView) findView(id));
        }

        //获得错误标识的View
        wrongMarks = new ArrayList<>();
        for (int id : VerifyIds.WRONG_MARK_IDS) {
            wrongMarks.add((ImageView) findView(id));
        }

        //国际版隐藏刷新按钮
        if (ApkUtil.isInternationalApp()){
            // With the button gone it gets no touches, so refreshQuestion can never run in this
            // build.
            refreshButton.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initListener() {
        //各个按钮监听事件
        markLayout.setOnClickListener(this);
        background.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);

        // 关闭按钮的手指效果
        closeButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Until ready, touches are consumed so no close click can happen; afterwards
                // returning false lets the click reach onClick.
                if (!ready) {
                    //阻止向下传递事件 View没有准备就绪
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setScaleX(0.8f);
                    v.setScaleY(0.8f);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.setScaleX(1f);
                    v.setScaleY(1f);
                }
                return false;
            }
        });

        // 刷新按钮的手指效果
        refreshButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // refreshEnabled is false for one second after each refresh, and swallowing
                // touches in that window keeps rapid taps from loading several questions.
                if (!refreshEnabled) {
                    //阻止向下传递事件 刷新按钮不可用
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setScaleX(0.8f);
                    v.setScaleY(0.8f);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.setScaleX(1f);
                    v.setScaleY(1f);
                    // The refresh is started here rather than in onClick, which only logs; it runs
                    // on ACTION_CANCEL as well as ACTION_UP, so a cancelled gesture still loads a
                    // new question.
                    refreshQuestion();
                }
                return false;
            }
        });

        //所有答案按钮事件
        for (ImageView imageView : answerViews) {
            // Each answer click reaches onClick, which passes the view id, not a list index, on to
            // the presenter.
            imageView.setOnClickListener(this);
        }
    }

    @Override
    protected void load() {
        //界面数据更新
        presenter.loadQuestion();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Starts the one-second timer that sets ready; until it fires, close, back, mask taps and
        // even a verification result are dropped by finishWithResult.
        super.onCreate(savedInstanceState);
        //延迟保证View加载完成
        UIUtil.postTaskDelay(new Runnable() {
            @Override
            public void run() {
                ready = true;
            }
        }, 1000);

    }

    @Override
    protected void setScreenRotation() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // presenter is only assigned in initData, so this guard covers a resume or pause that
        // arrives before it exists.
        if (presenter!=null){
            presenter.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter!=null){
            presenter.onPause();
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Close tells the presenter first and then finishes with 0; a refresh or background click
        // only logs.
        if (id == R.id.iv_close_btn) {
            //关闭按钮
            presenter.onCloseClicked();
            finishWithResult(0);
        } else if (id == R.id.iv_refresh_btn) {
            LogUtil.e("iv_refresh_btn");
        } else if (id == R.id.iv_verify_bg) {
            LogUtil.e("iv_verify_bg");
        } else if (id == R.id.rl_mark) {
            // Tapping the mask layer around the dialog closes it as a failure.
            finishWithResult(0);
        } else if (id == R.id.iv_answer_1 || id == R.id.iv_answer_2 ||
                id == R.id.iv_answer_3 || id == R.id.iv_answer_4 ||
                id == R.id.iv_answer_5 || id == R.id.iv_answer_6) {
            //选择答案（总共六个答案）
            presenter.onAnswerSelected(id);
        }
    }

    /**
     * Back never calls the default handler; it goes through the ready gate and reports 0.
     */
    @Override
    public void onBackPressed() {
        //点击了返回键
        finishWithResult(0);
    }

    @Override
    public void showTitleIcon(int resId) {
        titleParent.setVisibility(View.VISIBLE);
        titleParent.setImageResource(resId);
    }

    @Override
    public void showGoogleTitle(int resId) {
        titleNetIcon.setVisibility(View.VISIBLE);
        titleNetIcon.setImageResource(R.mipmap.title3_google);
    }

    @Override
    public void showTitleText(String titleText) {
        this.titleText.setVisibility(View.VISIBLE);
        this.titleText.setText(titleText);
    }

    /**
     * The pop animation scales from 10% to 110% around the view's centre over 150 ms; with no
     * fill-after set, the view returns to normal size when it ends.
     */
    @Override
    public void showQuestion(Bitmap question) {
        //设置图片
        questionImage.setImageBitmap(question);

        //创建弹性动画对象
        ScaleAnimation animation = new ScaleAnimation(0.1f, 1.1f, 0.1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //设置动画时间
        animation.setDuration(150);
        //动画和View关联
        questionImage.startAnimation(animation);
    }

    /**
     * Answer i goes to view i, and the loop runs over the view count, so answers must hold at
     * least as many entries as there are answer views.
     */
    @Override
    public void showAnswers(List<Answer> answers) {
        //遍历所有的答案view,给对应的图片资源
        for (int i = 0; i < answerViews.size(); i++) {
            answerViews.get(i).setImageBitmap(answers.get(i).getBitmap());
            //创建弹性动画对象
            ScaleAnimation animation = new ScaleAnimation(0.1f, 1.1f, 0.1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            //设置动画时间
            animation.setDuration(150);
            //动画和View关联
            answerViews.get(i).startAnimation(animation);
        }
    }

    @Override
    public void onVerifySuccess() {
        finishWithResult(1);
    }

    /**
     * index is a slot position shared by wrongMarks and answerViews; making the view unclickable
     * keeps the same wrong answer from being chosen again until resetAnswers.
     */
    @Override
    public void markWrongAnswer(int index) {
        //显示用户选择的对应的错误标识图标
        if (wrongMarks != null && wrongMarks.get(index) != null) {
            wrongMarks.get(index).setVisibility(View.VISIBLE);
        }
        //禁止点击
        if (answerViews != null && answerViews.get(index) != null) {
            answerViews.get(index).setClickable(false);
        }
    }

    @Override
    public void onVerifyFailed() {
        finishWithResult(0);
    }

    /**
     * Hides every mark and blocks every answer for one second, so taps during the new question's
     * pop animation are ignored; clicks marked off by markWrongAnswer become clickable again here.
     */
    @Override
    public void resetAnswers() {
        //所有错误标识隐藏
        for (ImageView imageView : wrongMarks) {
            imageView.setVisibility(View.GONE);
        }
        //所有按钮都不可以点击
        for (ImageView imageView : answerViews) {
            imageView.setClickable(false);
        }
        //延迟一秒钟之后让所有按钮可以点击
        UIUtil.postTaskDelay(new Runnable() {
            @Override
            public void run() {
                for (ImageView imageView : answerViews) {
                    imageView.setClickable(true);
                }
            }
        }, 1000);
    }

    /**
     * 刷新题目
     */
    private void refreshQuestion() {
        // The presenter is asked first, then refresh is locked; the delayed task unlocks it after
        // 1000 ms.
        presenter.refreshQuestion();
        refreshEnabled = false;
        UIUtil.postTaskDelay(new Runnable() {
            @Override
            public void run() {
                refreshEnabled = true;
            }
        }, 1000);
    }

    /**
     * A call before ready is dropped, not queued, so a result reached in the first second leaves
     * the dialog open.
     */
    public void finishWithResult(int resultCode) {
        if (!ready) {
            //界面未准备就绪时忽略
            return;
        }
        setResult(resultCode);
        closeActivity();
    }

    /**
     * overridePendingTransition must come right after finish() to replace the default exit
     * animation with the fade pair.
     */
    private void closeActivity() {
        // 阻止点击事件
        UIUtil.lockGameTouch(500);
        finish();
        //设置Activity淡入淡出动画
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

}
