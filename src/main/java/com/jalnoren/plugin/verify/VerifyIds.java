/*
 * The two arrays are parallel: index i of WRONG_MARK_IDS marks the answer at index i of
 * ANSWER_IDS. VerifyPresenter reports wrong answers by that shared index.
 */
package com.jalnoren.plugin.verify;

/**
 * The six answer views and, in the same order, the wrong mark over each.
 */
public class VerifyIds {
    public static final int[] ANSWER_IDS = {R.id.iv_answer_1, R.id.iv_answer_2, R.id.iv_answer_3,
            R.id.iv_answer_4, R.id.iv_answer_5, R.id.iv_answer_6};
    public static final int[] WRONG_MARK_IDS = {R.id.iv_wrong_1, R.id.iv_wrong_2, R.id.iv_wrong_3,
            R.id.iv_wrong_4, R.id.iv_wrong_5, R.id.iv_wrong_6};
}
