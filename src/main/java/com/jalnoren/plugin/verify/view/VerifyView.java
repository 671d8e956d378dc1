/*
 * The screen side of the verify check. The presenter pushes titles, bitmaps, wrong marks by answer
 * index and the final success or failure through these calls.
 */
package com.jalnoren.plugin.verify.view;

import android.graphics.Bitmap;
import java.util.List;
import com.jalnoren.plugin.verify.bean.Answer;

public interface VerifyView {
    void showTitleIcon(int resId);

    void showGoogleTitle(int resId);

    void showTitleText(String titleText);

    void showQuestion(Bitmap question);

    void showAnswers(List<Answer> answers);

    void onVerifySuccess();

    void markWrongAnswer(int index);

    void onVerifyFailed();

    void resetAnswers();
}
