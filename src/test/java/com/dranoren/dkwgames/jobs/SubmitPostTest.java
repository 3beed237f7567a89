/*
 * Drives the post editor SubmitPostsInfoMainActivity. editor() opens it in game-area mode and
 * waits for its topics. fill() and pick() type text and feed picker results through the activity's
 * result path. submit() taps send and waits for a given toast, and ownPost() finds the new post on
 * user 10001's profile and opens its detail. The tests check the title, content and game
 * validation messages, creator mode, video posting and the 500 MB limit, background music, and the
 * login gate.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CommunityMainMyActivity;
import com.dranoren.dkwgames.activity.CreatorCheckActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.PostsDetailActivity;
import com.dranoren.dkwgames.activity.SubmitPostsInfoMainActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/** Creating a post with a title, text, pictures, a game community and a topic, or with a video. */
public class SubmitPostTest extends CommunityTestCase {

    /** The post editor as the community page opens it, once its games and topics have loaded. */
    private static SubmitPostsInfoMainActivity editor() {
        // Opens the editor in the game-area mode with an empty game alias, so each test types the
        // game name itself.
        Intent intent = intentFor(SubmitPostsInfoMainActivity.class).putExtra("jump_page_flag", "type_show_selected_game_area").putExtra("gameAlias", "");
        SubmitPostsInfoMainActivity activity = launch(SubmitPostsInfoMainActivity.class, intent);
        // The topic label appears once games and topics have loaded, so later clicks find it.
        waitForText(activity, "仙侣日常");
        return activity;
    }

    /** Types the text into the field, the cursor after it. */
    private static void fill(Activity activity, int field, String text) {
        EditText editText = activity.findViewById(field);
        editText.setText(text);
        // Puts the cursor after the text, so a picture inserted or text appended next lands after
        // it.
        editText.setSelection(text.length());
    }

    /** Picks files in the picture picker the editor opened. */
    private static void pick(Activity activity, String mimeType, File... files) {
        // Takes the intent the editor started for a result, so the picked files can be answered to
        // that same request.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (File file : files) {
            LocalMedia media = new LocalMedia();
            media.setPath(file.getAbsolutePath());
            media.setRealPath(file.getAbsolutePath());
            media.setMimeType(mimeType);
            list.add(media);
        }
        // Returns the files as an OK picker result; each file becomes a LocalMedia with the same
        // path and real path and the given MIME type.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
    }

    private static File picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Writes a real 40 by 30 RGB PNG to the cache directory, so the file is a decodable image.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    private static void submit(SubmitPostsInfoMainActivity activity, String toast) {
        activity.findViewById(R.id.tv_submit).performClick();
        try {
            waitUntil(toast, () -> toast.equals(latestToast()));
        } catch (AssertionError e) {
            // On timeout the error is rethrown with the last toast added, so a failure shows which
            // message appeared instead.
            throw new AssertionError(e.getMessage() + ", toast: " + latestToast());
        }
    }

    /** The user's own post, opened from the profile's list, after checking what its row shows. */
    private static PostsDetailActivity ownPost(String title, String... rowShows) {
        CommunityMainMyActivity profile = launch(CommunityMainMyActivity.class,
                intentFor(CommunityMainMyActivity.class).putExtra("jumpUserId", "10001"));
        View row = item(profile, title);
        // Each expected text must appear in the row; on failure the message is the row's full
        // text.
        for (String text : rowShows) assertTrue(textOf(row), textOf(row).contains(text));
        row.performClick();
        // The row click starts the detail; it is launched with that captured intent.
        return launch(PostsDetailActivity.class, nextStarted());
    }

    @Test
    public void postTextAndPicturesInAGameCommunityAndTopic() throws IOException {
        login();
        SubmitPostsInfoMainActivity activity = editor();
        fill(activity, R.id.et_title, "晒一下新坐骑");
        fill(activity, R.id.et_content, "今天抽到了新坐骑，");
        // Focusing the content field makes the picked picture go in at its cursor, after the text
        // typed so far.
        activity.findViewById(R.id.et_content).requestFocus();
        openPicker(activity.findViewById(R.id.btn_insert_pic));
        pick(activity, "image/png", picture("mount.png"));
        ((EditText) activity.findViewById(R.id.et_content)).append("大家看看好不好看");
        fill(activity, R.id.et_game, "仙境奇缘");
        clickText(activity, "仙侣日常");
        submit(activity, "发布成功！");
        assertTrue(activity.isFinishing());
        // A successful post finishes the editor with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        PostsDetailActivity detail = ownPost("晒一下新坐骑", "仙侣日常");
        waitForText(detail, "今天抽到了新坐骑，");
        assertTrue(shown(detail.getWindow().getDecorView()).contains("仙境奇缘"));
        // The body: the text, the picture, the text typed after it.
        RecyclerView body = item(detail, "晒一下新坐骑").findViewById(R.id.rv_small_pic);
        // Three body items: the first text, the picture, and the text appended after it.
        assertEquals(3, body.getAdapter().getItemCount());
    }

    @Test
    public void titleRules() {
        login();
        SubmitPostsInfoMainActivity activity = editor();
        fill(activity, R.id.et_content, "今天抽到了新坐骑");
        fill(activity, R.id.et_game, "仙境奇缘");
        submit(activity, "请输入你想要发布的标题");
        // One character, below the two-character minimum.
        fill(activity, R.id.et_title, "晒");
        submit(activity, "标题最少2个字");
        // Thirty-one characters, one over the thirty-character maximum.
        fill(activity, R.id.et_title, "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一");
        submit(activity, "标题最多30个字");
    }

    @Test
    public void contentRules() {
        login();
        SubmitPostsInfoMainActivity activity = editor();
        fill(activity, R.id.et_title, "晒一下新坐骑");
        fill(activity, R.id.et_game, "仙境奇缘");
        submit(activity, "请输入你想要发布的内容");
        // Three characters, below the five-character minimum.
        fill(activity, R.id.et_content, "好看吗");
        submit(activity, "内容最少5个字");
    }

    @Test
    public void creatorModeNeedsCertification() {
        login();
        SubmitPostsInfoMainActivity activity = editor();
        activity.findViewById(R.id.ll_creator).performClick(); // the editor never learns that 10001 is a creator
        clickInDialog(R.id.tv_ui_confirm); // 未认证创作者: 是
        assertEquals(CreatorCheckActivity.class.getName(), nextStartedName());
        // Confirming the certification prompt opens the check page and leaves creator mode off.
        assertFalse(((CheckBox) activity.findViewById(R.id.cb_creator)).isChecked());
    }

    @Test
    public void gameCommunityRules() {
        login();
        SubmitPostsInfoMainActivity activity = editor();
        fill(activity, R.id.et_title, "晒一下新坐骑");
        fill(activity, R.id.et_content, "今天抽到了新坐骑");
        submit(activity, "请输入游戏社区名称");
        // A name that matches no game community is refused with its own message.
        fill(activity, R.id.et_game, "不存在的游戏");
        submit(activity, "暂无该游戏社区");
    }

    @Test
    public void postAVideo() throws IOException {
        login();
        SubmitPostsInfoMainActivity activity = editor();
        fill(activity, R.id.et_title, "攻城实录");
        fill(activity, R.id.et_content, "昨晚的攻城战录像");
        fill(activity, R.id.et_game, "仙境奇缘");
        openPicker(activity.findViewById(R.id.ll_insert_video));
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "siege.mp4");
        try (RandomAccessFile out = new RandomAccessFile(video, "rw")) {
            // A small file under the limit, enough for the editor to accept the pick.
            out.write("stand-in video bytes".getBytes());
        }
        pick(activity, "video/mp4", video);
        submit(activity, "发布成功！");

        PostsDetailActivity detail = ownPost("攻城实录");
        waitForText(detail, "昨晚的攻城战录像");
        assertEquals(View.VISIBLE, item(detail, "攻城实录").findViewById(R.id.player_container).getVisibility());
    }

    @Test
    public void videoOver500MbIsRefused() throws IOException {
        login();
        SubmitPostsInfoMainActivity activity = editor();
        openPicker(activity.findViewById(R.id.ll_insert_video));
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "huge.mp4");
        try (RandomAccessFile out = new RandomAccessFile(video, "rw")) {
            // 501 × 1024 × 1024 = 525,336,576 bytes, one MiB above the 500 MB limit.
            out.setLength(501L * 1024 * 1024); // sparse: takes no disk space
        }
        pick(activity, "video/mp4", video);
        assertEquals("视频文件过大，请选择不大于500M的视频", latestToast());
        // Removes the file, so the large size is not left in the cache.
        video.delete();
    }

    @Test
    public void changeMusicNeedsAVideo() {
        login();
        SubmitPostsInfoMainActivity activity = editor();
        // With no video picked, asking to change the music fails with a toast.
        activity.findViewById(R.id.tv_change_bgm).performClick();
        assertEquals("数据获取失败，请稍后再试！", latestToast());
    }

    @Test
    public void editorNeedsLogin() {
        // Launched logged out and without extras: the editor finishes and sends the user to the
        // login page.
        SubmitPostsInfoMainActivity activity = launch(SubmitPostsInfoMainActivity.class, intentFor(SubmitPostsInfoMainActivity.class));
        assertEquals("未登录，请先登录", latestToast());
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStartedName());
    }
}
