/*
 * Drives one verify screen through VerifyView. loadQuestion reads the questions from the raw data,
 * shows the title and a random question, and records a show event; each answer tap is then checked
 * against that question's right index. Questions and answers are drawn into bitmaps here, so the
 * view only places images. Every event goes to analytics with place attached, using the self-ad or
 * the ad key set chosen from kind. loadQuestion must run before refreshQuestion or
 * onAnswerSelected, since both read questions and current.
 */
package com.jalnoren.plugin.verify.presenter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalnoren.app.C;
import com.jalnoren.app.UmKey;
import com.jalnoren.plugin.verify.R;
import com.jalnoren.plugin.verify.VerifyIds;
import com.jalnoren.plugin.verify.bean.Answer;
import com.jalnoren.plugin.verify.manager.VerifyManager;
import com.jalnoren.plugin.verify.view.VerifyView;
import com.jalnoren.umeng.UmengAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Picks a question of R.raw.data ({"questions":[{"question", "answers" (six), "right" (index)}]}),
 * draws it and its answers, and judges the picks: the right one passes, the third wrong pick on
 * this screen fails.
 */
public class VerifyPresenter {
    /** Wrong picks allowed per screen, the last of them fails: half of the six answers. */
    private static final int MAX_WRONG = 3;
    /** Title icon per C.VerifyKind, indexed by kind. */
    private static final int[] TITLE_ICONS = {R.mipmap.title0_default, R.mipmap.title1_parent,
            R.mipmap.title2_center, R.mipmap.title3_network, R.mipmap.title4_mv, R.mipmap.title5_we_re,
            R.mipmap.title6_dl_apk, R.mipmap.title7_pay_banner};

    /**
     * Used as an index into TITLE_ICONS and to choose the event key set.
     */
    private final int kind;
    private final String place;
    private final VerifyView view;
    private final boolean selfAd;
    private final Random random = new Random();
    /**
     * Stays null until loadQuestion parses the data.
     */
    private Question[] questions;
    /**
     * Starting at -1 lets the first random pick be any question.
     */
    private int current = -1;
    /**
     * Not reset by refreshQuestion, so wrong taps on earlier questions count toward the limit too.
     */
    private int wrongPicks;

    public VerifyPresenter(int kind, String place, VerifyView view) {
        this.kind = kind;
        this.place = place;
        this.view = view;
        // Our own apps and pay banner are self ads, the other kinds lead to outside content.
        selfAd = kind == C.VerifyKind.TITLE_NETWORK_DL_APK || kind == C.VerifyKind.TITLE_PAY_BANNER;
    }

    public void loadQuestion() {
        // The parsed list replaces any earlier one, and a missing "questions" field leaves it
        // null.
        questions = new Gson().fromJson(VerifyManager.getInstance().getRawData(), Data.class).questions;
        showTitle();
        showNextQuestion();
        event(selfAd ? UmKey.Verify.SELFAD_SHOW : UmKey.Verify.AD_SHOW);
    }

    public void refreshQuestion() {
        showNextQuestion();
    }

    /**
     * Finds the tapped view's index by scanning ANSWER_IDS. A viewId not in the array runs past
     * its end and throws, so only the six answer ids may come in. Example: iv_answer_3 gives index
     * 2.
     */
    public void onAnswerSelected(int viewId) {
        int index = 0;
        while (VerifyIds.ANSWER_IDS[index] != viewId) {
            index++;
        }
        // A right tap ends the check at once; no wrong mark is shown and wrongPicks is left as it
        // is.
        if (index == questions[current].right) {
            event(selfAd ? UmKey.Verify.SELFAD_SELECT_SUCCESS : UmKey.Verify.AD_SELECT_SUCCESS);
            view.onVerifySuccess();
            return;
        }
        event(selfAd ? UmKey.Verify.SELFAD_SELECT_ERROR : UmKey.Verify.AD_SELECT_ERROR);
        view.markWrongAnswer(index);
        // With MAX_WRONG at 3, the third wrong tap on this screen calls onVerifyFailed. The first
        // two only mark the answer.
        if (++wrongPicks >= MAX_WRONG) {
            view.onVerifyFailed();
        }
    }

    public void onCloseClicked() {
        // Nothing to end here: the screen closes itself with result 0.
    }

    public void onResume() {
        UmengAnalytics.get().beginPage("VerifyActivity");
    }

    public void onPause() {
        UmengAnalytics.get().endPage("VerifyActivity");
    }

    private void showTitle() {
        String title = VerifyManager.getInstance().getTitle();
        // A pay-banner kind with a non-empty title shows that text instead of an icon. With no
        // title it falls through to the icon like the other kinds.
        if (kind == C.VerifyKind.TITLE_PAY_BANNER && !TextUtils.isEmpty(title)) {
            view.showTitleText(title);
            return;
        }
        // A kind outside the array, such as -1 or 8, shows the icon at index 0.
        view.showTitleIcon(TITLE_ICONS[kind >= 0 && kind < TITLE_ICONS.length ? kind : 0]);
        // Kinds from TITLE_NETWORK to TITLE_NETWORK_DL_APK, both ends included, also get the
        // Google title image.
        if (kind >= C.VerifyKind.TITLE_NETWORK && kind <= C.VerifyKind.TITLE_NETWORK_DL_APK) {
            view.showGoogleTitle(R.mipmap.title3_google);
        }
    }

    /** Shows a random question other than the current one, with its six answers unmarked. */
    private void showNextQuestion() {
        int next;
        // Picks again until the pick differs from the current question. With a single question the
        // loop exits at once and repeats it; an empty list makes nextInt(0) throw.
        do {
            next = random.nextInt(questions.length);
        } while (questions.length > 1 && next == current);
        current = next;
        Question question = questions[current];
        // Clears the wrong marks before the new question appears, so marks never carry over to it.
        view.resetAnswers();
        // The question is drawn at 480 by 100 on a transparent background; each answer below is
        // 180 by 100 on a fixed colour.
        view.showQuestion(draw(question.question, 480, 100, Color.TRANSPARENT));
        List<Answer> answers = new ArrayList<>();
        for (String answer : question.answers) {
            answers.add(new Answer(draw(answer, 180, 100, 0xFFFFE082)));
        }
        view.showAnswers(answers);
    }

    /**
     * Text size is 0.6 of the height and the text is centred horizontally with its baseline at
     * 0.72 of the height. Example: at 480 by 100 that is 60 px text centred at x 240 with its
     * baseline at y 72. Text wider than the bitmap is clipped.
     */
    private static Bitmap draw(String text, int width, int height, int background) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(background);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF212121);
        paint.setTextSize(height * 0.6f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, width / 2f, height * 0.72f, paint);
        return bitmap;
    }

    /**
     * place goes with every event, so reports can be split by where the screen was opened.
     */
    private void event(String id) {
        UmengAnalytics.get().sendEvent(id, place);
    }

    private static class Data {
        Question[] questions;
    }

    private static class Question {
        String question;
        String[] answers;
        int right;
    }
}
