/*
 * Runs the profile and address screens end to end and checks both the server's stored user fields
 * and the app's UserLoginInfo after each edit. Most tests sign in with login(), launch a screen,
 * drive its popups, dialogs or picker results by view id, and then poll with waitUntil until the
 * server or the UI shows the change. Nickname, signature and sex are edited through one shared
 * popup layout with an et_modify field. The avatar and background go through a picked-photo
 * result. Addresses cover the add, edit and delete round trip, the save checks field by field, and
 * the pick mode that posts the chosen address on RxBus.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.AddressListActivity;
import com.dranoren.dkwgames.activity.AvatarLargePicActivity;
import com.dranoren.dkwgames.activity.ReceiverInfoActivity;
import com.dranoren.dkwgames.activity.UserInfoManageActivity;
import com.dranoren.dkwgames.bean.event.SelectAddressEvent;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Editing the profile (UserInfoManageActivity, AvatarLargePicActivity) and the shipping addresses.
 * Real graphics, so a saved picture's type can be read.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends TallScreenTestCase {

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Taps the name on the region sheet's current page (province, city, then district). */
    private static void pickRegion(View sheet, String name) {
        ViewPager2 pager = sheet.findViewById(R.id.vp_address_pager);
        // A page is bound only after the pager settles, so this polls for both the page and the
        // name rather than tapping at once. Each tap moves the pager to the next level, which is
        // why the same name can be waited for twice in a row.
        waitUntil(name, () -> currentPage(pager) != null && findText(currentPage(pager), name) != null);
        findText(currentPage(pager), name).performClick();
    }

    private static View currentPage(ViewPager2 pager) {
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, so the page is that
        // list's holder for the current item. The holder is null until it is bound, and null is
        // returned so the caller keeps waiting.
        RecyclerView.ViewHolder page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
        return page == null ? null : page.itemView;
    }

    /** Types into the popup's field and presses its confirm button. */
    private static void confirmPopup(String text) {
        // The caller must have just opened the popup, because latestPopup() is whichever popup was
        // shown last.
        PopupWindow popup = latestPopup();
        ((EditText) popup.getContentView().findViewById(R.id.et_modify)).setText(text);
        popup.getContentView().findViewById(R.id.btn_define).performClick();
    }

    @Test
    public void nicknameSignatureAndSexAreSaved() {
        login();
        UserInfoManageActivity activity = launch(UserInfoManageActivity.class);
        clickText(root(activity), "昵称");
        confirmPopup("云中客");
        // The test expects account 10001 to be the one login() signs in, as userIdIsCopied also
        // shows through the copied id.
        waitUntil("the nickname", () -> "云中客".equals(server.userField("10001", "nickname")));
        waitForText(root(activity), "云中客");

        clickText(root(activity), "个性签名");
        PopupWindow popup = latestPopup();
        EditText signature = popup.getContentView().findViewById(R.id.et_modify);
        // Before the edit, the popup opens filled with the current signature.
        assertEquals("喜欢仙侠和策略游戏", signature.getText().toString());
        // This text is three runs of ten characters plus four more, 34 in all. The length check
        // below expects only the first 30 to reach the server.
        confirmPopup("一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十多出的字");
        waitUntil("the signature", () -> server.userField("10001", "personalInformation").startsWith("一二三"));
        assertEquals(30, server.userField("10001", "personalInformation").length());

        clickText(root(activity), "性别");
        popup = latestPopup();
        popup.getContentView().findViewById(R.id.rb_girl).performClick();
        popup.getContentView().findViewById(R.id.btn_sex_define).performClick();
        // Sex is polled on the local user info, because that is updated only after the request
        // returns; the server field is then checked directly.
        waitUntil("the sex", () -> "女".equals(UserLoginInfo.getInstance().getSex()));
        assertEquals("女", server.userField("10001", "sex"));
    }

    @Test
    public void emptyNicknameIsNotSent() {
        login();
        UserInfoManageActivity activity = launch(UserInfoManageActivity.class);
        clickText(root(activity), "昵称");
        confirmPopup("");
        // An empty field is stopped with a toast before any request, so the seeded nickname stays
        // as it was.
        assertEquals("您还没有输入任何内容哦", latestToast());
        assertEquals("青山", server.userField("10001", "nickname"));
    }

    @Test
    public void userIdIsCopied() {
        login();
        UserInfoManageActivity activity = launch(UserInfoManageActivity.class);
        clickText(root(activity), "用户ID");
        assertEquals("复制成功", latestToast());
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("10001", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void avatarPickedFromTheAlbumIsUploadedAndSaved() throws IOException {
        login();
        UserInfoManageActivity manage = launch(UserInfoManageActivity.class);
        // Earlier started intents are cleared so that nextStarted() returns the one the avatar row
        // opens.
        clearStarted();
        clickText(root(manage), "头像");
        AvatarLargePicActivity activity = launch(AvatarLargePicActivity.class, nextStarted());
        // The edit button opens the same photo popup that pickPhoto drives.
        activity.findViewById(R.id.btn_edit).performClick();
        pickPhoto(activity);
        waitUntil("the new avatar", () -> UserLoginInfo.getInstance().getUserIcon().contains("face_10001_"));
        // The server keeps the URL with a {host} placeholder, while the client holds the full URL,
        // so the placeholder is filled with the server's base URL before comparing.
        assertEquals(server.userField("10001", "face").replace("{host}", server.baseUrl()), UserLoginInfo.getInstance().getUserIcon());

        activity.findViewById(R.id.btn_save).performClick();
        // Other toasts may appear while the upload finishes, so the wait is for the one about the
        // saved picture.
        waitUntil("the save", () -> latestToast() != null && latestToast().startsWith("图片"));
        assertEquals("图片已保存至相册", latestToast());
    }

    @Test
    public void backgroundPickedFromTheAlbumIsSavedAsTheBackground() throws IOException {
        login();
        UserInfoManageActivity manage = launch(UserInfoManageActivity.class);
        clickText(root(manage), "背景");
        pickPhoto(manage);
        waitUntil("the new background", () -> UserLoginInfo.getInstance().getBackground().contains("background_10001_"));
        assertEquals(server.userField("10001", "background").replace("{host}", server.baseUrl()), UserLoginInfo.getInstance().getBackground());
        // Setting the background must leave the avatar field at its seeded value.
        assertEquals("{host}/img/face_10001.png", server.userField("10001", "face"));
    }

    /** Taps the popup's album item and returns a small picture to the activity as picked there. */
    private static void pickPhoto(Activity activity) throws IOException {
        // The picker drops a tap within 0.6 s of its last, on a static clock that outlives a test.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // Moving the clock 1000 ms past a zeroed last-click time clears the 600 ms window, so the
        // album tap below is not dropped.
        advance(1000);
        latestPopup().getContentView().findViewById(R.id.tv_goto_photo_album).performClick();
        // The intent sent for a result is kept so the picked photo can be handed back as the reply
        // to that same request.
        Intent picker = lastStartedForResult(activity);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Real graphics mode makes compress write an actual 8 by 8 PNG file, so the upload has
            // a readable image with a known type.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(photo.getPath(), "image/png"));
        // The list is wrapped in the result intent the picture library builds, and delivering it
        // runs the activity's result handling as if the user had picked the photo.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    @Test
    public void addressIsAddedAndDeleted() {
        login();
        // Flag 2 opens the list with the add button and the edit icons used below.
        // pickingAnAddressHandsItBack opens it without the flag to pick one instead.
        Intent manage = new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class).putExtra("jump_page_flag", 2);
        AddressListActivity list = launch(AddressListActivity.class, manage);
        waitForText(root(list), "示例路1号");

        clearStarted();
        list.findViewById(R.id.btn_add_address).performClick();
        // The add screen is launched from the exact intent the list started for a result, so that
        // result can later be routed back to the list.
        Intent add = lastStartedForResult(list);
        ReceiverInfoActivity info = launch(ReceiverInfoActivity.class, add);
        ((EditText) info.findViewById(R.id.et_name)).setText("李四");
        ((EditText) info.findViewById(R.id.et_phone)).setText("13900000002");
        info.findViewById(R.id.et_address_first).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        pickRegion(sheet, "天津市"); // province
        // The province and the city share this name, so it is tapped on two successive pages.
        pickRegion(sheet, "天津市"); // city
        pickRegion(sheet, "和平区");
        // The three picks are joined with no separator into the region field.
        assertEquals("天津市天津市和平区", ((EditText) info.findViewById(R.id.et_address_first)).getText().toString());
        ((EditText) info.findViewById(R.id.et_address_second)).setText("示例路2号");
        info.findViewById(R.id.rb_company).performClick();
        info.findViewById(R.id.btn_save).performClick();
        waitUntil("the save", info::isFinishing);
        assertEquals("保存成功", latestToast());
        // The list refreshes only when it gets the result back, so the new row appears only after
        // this call.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        waitForText(root(list), "示例路2号");

        rowWith(list.findViewById(R.id.rv), "示例路2号").findViewById(R.id.iv_edit).performClick();
        Intent edit = lastStartedForResult(list);
        ReceiverInfoActivity editing = launch(ReceiverInfoActivity.class, edit);
        assertEquals("李四", ((EditText) editing.findViewById(R.id.et_name)).getText().toString());
        // The edit screen opens with the saved values, including the company address type chosen
        // when adding.
        assertTrue(((RadioButton) editing.findViewById(R.id.rb_company)).isChecked());
        editing.findViewById(R.id.tv_text).performClick(); // 删除
        clickInLatestDialog(R.id.tv_ui_confirm);
        waitUntil("the delete", editing::isFinishing);
        assertEquals("删除成功", latestToast());
        shadowOf(list).receiveResult(edit, Activity.RESULT_OK, null);
        // The deleted row is checked by its absence from the whole window's text once the list
        // refreshes after the result.
        waitUntil("the list without it", () -> !textOf(root(list)).contains("示例路2号"));
    }

    @Test
    public void incompleteAddressIsRefusedFieldByField() {
        login();
        ReceiverInfoActivity info = launch(ReceiverInfoActivity.class);
        // Each save shows only the first missing or bad field, so the fields are filled one at a
        // time to step through the checks in order.
        info.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入收货人姓名", latestToast());
        ((EditText) info.findViewById(R.id.et_name)).setText("李四");
        info.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入收货人手机号", latestToast());
        ((EditText) info.findViewById(R.id.et_phone)).setText("1390000000");
        info.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入正确的手机号", latestToast());
        ((EditText) info.findViewById(R.id.et_phone)).setText("13900000002");
        info.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择所在地区", latestToast());
        ((EditText) info.findViewById(R.id.et_address_first)).setText("广东省广州市天河区");
        info.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入详细地址", latestToast());
        assertTrue(!info.isFinishing());
    }

    @Test
    public void pickingAnAddressHandsItBack() {
        login();
        // Without the extra the list opens in pick mode, where tapping a row posts the address and
        // finishes the list.
        AddressListActivity list = launch(AddressListActivity.class); // a purchase dialog opens it to pick
        waitForText(root(list), "示例路1号");
        assertTrue(textOf(root(list)).contains("收货地址"));
        AddressCatcher catcher = new AddressCatcher();
        // The catcher must be registered before the tap, because the event is posted once and is
        // not replayed. It is unregistered afterwards so that later tests are not affected.
        RxBus.get().register(catcher);
        clickText(root(list), "示例路1号");
        waitUntil("the picked address", () -> catcher.picked != null);
        RxBus.get().unregister(catcher);
        assertTrue(list.isFinishing());
        assertEquals("a1", catcher.picked.getAddressBean().getId());
    }

    /** Hears the address a purchase dialog would get. */
    public static class AddressCatcher {
        /**
         * Written on whatever thread RxBus delivers on and read by the polling wait; it stays null
         * until an event arrives.
         */
        SelectAddressEvent picked;

        @Subscribe
        public void onPicked(SelectAddressEvent event) {
            picked = event;
        }
    }
}
