/*
 * Drives the customer-service screens through Robolectric: the FAQ chat answers questions picked
 * from category lists or typed into the input, and the feedback screen checks, submits, lists and
 * deletes feedback. Each test launches its activity and acts on views by id or by visible text.
 * Answers, server replies and list updates arrive later, so the tests wait for text, toasts or
 * view state instead of asserting at once. The feedback tests log in first, and the picture test
 * hands the picker's result back through the activity's shadow.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.FAQActivity;
import com.dranoren.dkwgames.activity.MyFeedbackActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;

/** The service chat (FAQActivity) and feedback (MyFeedbackActivity). */
public class CustomerServiceTest extends TallScreenTestCase {

    /**
     * The decor view is the window's root, so text searches reach every view in the window and not
     * only the content layout.
     */
    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void serviceChatAnswersPickedAndTypedQuestions() {
        FAQActivity faq = launch(FAQActivity.class);
        // Picking a category lists its questions; tapping one of them posts its answer, which
        // arrives later and is therefore waited for.
        clickText(root(faq), "账号问题");
        clickText(root(faq), "忘记密码怎么办？");
        waitForText(root(faq), "在登录页点击“?”选择找回密码，通过手机验证码重置。");

        EditText input = faq.findViewById(R.id.et_input);
        input.setText("充值");
        faq.findViewById(R.id.btn_submit).performClick();
        // Submitting clears the input right away; the matching question "充值未到账？" is then offered
        // and tapped like a picked one.
        assertEquals("", input.getText().toString());
        clickText(root(faq), "充值未到账？");
        waitForText(root(faq), "请稍后刷新，若仍未到账请联系客服。");
    }

    @Test
    public void blankQuestionIsIgnored() {
        FAQActivity faq = launch(FAQActivity.class);
        // The row count is taken only once the first category shows, so rows rendered late at
        // start-up cannot be mistaken for a reply to the blank question.
        waitForText(root(faq), "账号问题");
        int rows = ((ViewGroup) faq.findViewById(R.id.rv)).getChildCount();
        ((EditText) faq.findViewById(R.id.et_input)).setText("   ");
        faq.findViewById(R.id.btn_submit).performClick();
        // Half a second lets any reply be posted; an unchanged child count then shows that
        // spaces-only input added no row.
        advance(500);
        assertEquals(rows, ((ViewGroup) faq.findViewById(R.id.rv)).getChildCount());
    }

    @Test
    public void feedbackWithAPictureIsSubmittedListedAndDeleted() throws IOException {
        login();
        MyFeedbackActivity feedback = launch(MyFeedbackActivity.class);
        feedback.findViewById(R.id.tv_text).performClick(); // 意见反馈
        feedback.findViewById(R.id.rb_game_questions).performClick();
        ((EditText) feedback.findViewById(R.id.et_game_name)).setText("仙境奇缘");
        ((EditText) feedback.findViewById(R.id.et_role_system)).setText("仙缘一区");
        ((EditText) feedback.findViewById(R.id.et_role_name)).setText("青山");
        ((EditText) feedback.findViewById(R.id.et_role_id)).setText("88002");
        ((EditText) feedback.findViewById(R.id.et_questions)).setText("充值后元宝没有到账");

        advance(1000); // the picker ignores a tap within 0.6 s of the device's start
        // The picture list starts with exactly one child, the slot that opens the picker.
        waitUntil("the add-picture slot", () -> ((ViewGroup) feedback.findViewById(R.id.rv_feedback_pictures)).getChildCount() == 1);
        ((ViewGroup) feedback.findViewById(R.id.rv_feedback_pictures)).getChildAt(0).findViewById(R.id.img_post_picture).performClick();
        // An 8x8 PNG is written into the cache so the picked media points at a real file on disk.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(photo.getPath(), "image/png"));
        // Delivers RESULT_OK to the request the activity last started for a result, carrying the
        // list in the form PictureSelector reads back, as if the photo had been chosen.
        shadowOf(feedback).receiveResult(lastStartedForResult(feedback), Activity.RESULT_OK, PictureSelector.putIntentResult(picked));

        feedback.findViewById(R.id.btn_submit_feedback).performClick();
        View list = feedback.findViewById(R.id.rv_my_feedbacks);
        waitUntil("the feedback listed", () -> list.isShown() && textOf(list).contains("充值后元宝没有到账"));
        // "游戏问题" is the label of the type chosen through rb_game_questions, and "未回复" shows that
        // no reply has come yet.
        assertTrue(textOf(list).contains("游戏问题"));
        assertTrue(textOf(list).contains("未回复"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.cv_feedback_01).getVisibility());

        clickText(list, "充值后元宝没有到账"); // unfolds the row
        waitUntil("the delete button", () -> list.findViewById(R.id.tv_delete_record) != null
                && list.findViewById(R.id.tv_delete_record).isShown());
        list.findViewById(R.id.tv_delete_record).performClick();
        clickInLatestDialog(R.id.tv_ui_confirm); // 删除反馈记录？
        waitUntil("the delete", () -> "删除成功".equals(latestToast()));
        // Deleting the only feedback leaves the list empty, so the ll_null placeholder shows.
        waitUntil("the empty list", () -> feedback.findViewById(R.id.ll_null).isShown());
    }

    @Test
    public void feedbackCanBeDeletedAfterAPull() throws ReflectiveOperationException {
        login();
        MyFeedbackActivity feedback = launch(MyFeedbackActivity.class);
        feedback.findViewById(R.id.tv_text).performClick(); // 意见反馈
        ((EditText) feedback.findViewById(R.id.et_questions)).setText("登录后头像不显示");
        feedback.findViewById(R.id.btn_submit_feedback).performClick();
        View list = feedback.findViewById(R.id.rv_my_feedbacks);
        waitUntil("the feedback listed", () -> list.isShown() && textOf(list).contains("登录后头像不显示"));

        // Calling the refresh layout's private mListener runs the same callback a pull gesture
        // does, so the list is reloaded before the delete; a renamed field would throw
        // NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(feedback.findViewById(R.id.srl))).onRefresh();
        clickText(list, "登录后头像不显示"); // unfolds the reloaded row
        waitUntil("the delete button", () -> list.findViewById(R.id.tv_delete_record) != null
                && list.findViewById(R.id.tv_delete_record).isShown());
        list.findViewById(R.id.tv_delete_record).performClick();
        clickInLatestDialog(R.id.tv_ui_confirm); // 删除反馈记录？
        waitUntil("the delete", () -> "删除成功".equals(latestToast()));
    }

    @Test
    public void feedbackRulesAndUnknownGame() {
        login();
        MyFeedbackActivity feedback = launch(MyFeedbackActivity.class);
        feedback.findViewById(R.id.tv_text).performClick();
        feedback.findViewById(R.id.btn_submit_feedback).performClick();
        // The empty-content check answers at once, with no waiting, before any request is made.
        assertEquals("反馈内容不能为空，请输入需要反馈的内容", latestToast());

        feedback.findViewById(R.id.rb_recharge_questions).performClick();
        ((EditText) feedback.findViewById(R.id.et_questions)).setText("充值没到账");
        feedback.findViewById(R.id.btn_submit_feedback).performClick();
        // With the recharge type, the game name, server and role name are also required; only the
        // question is filled, so the submit is refused.
        assertEquals("必填内容不可为空", latestToast());

        ((EditText) feedback.findViewById(R.id.et_game_name)).setText("不存在的游戏");
        ((EditText) feedback.findViewById(R.id.et_role_system)).setText("一区");
        ((EditText) feedback.findViewById(R.id.et_role_name)).setText("青山");
        feedback.findViewById(R.id.btn_submit_feedback).performClick();
        // The role id stays empty and still passes the local checks; the refusal comes back from
        // the server, hence the wait.
        waitUntil("the refusal", () -> "您反馈的游戏不存在，请重新填写正确的游戏".equals(latestToast()));
        // A refused feedback never brings up the list.
        assertFalse(feedback.findViewById(R.id.rv_my_feedbacks).isShown());
    }
}
