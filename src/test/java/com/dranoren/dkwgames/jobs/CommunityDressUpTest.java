/*
 * Checks wearing and taking off a badge and an avatar frame by launching each screen, clicking its
 * views and waiting for labels to change. For frames it also reads the fixture server's user
 * record. The badge page is reached from a profile's badge entry, and the frame page from the
 * account page's "头像框" entry; in both cases the test launches the intent that the click recorded.
 * cell and wornBadge separate one list row from the header above the list, because both hold a
 * view with the same id. Every test logs in first, as user 10001.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CommunityBadgeActivity;
import com.dranoren.dkwgames.activity.CommunityMainMyActivity;
import com.dranoren.dkwgames.activity.CommunityPortraitFrameActivity;
import com.dranoren.dkwgames.activity.UserInfoManageActivity;
import com.dranoren.dkwgames.activity.VIPPrivilegeActivity;

import org.junit.Test;

/** Wearing and taking off a badge (from the profile) and an avatar frame (from the account page). */
public class CommunityDressUpTest extends CommunityTestCase {

    /** The cell of the shown list rv that shows text. */
    private static View cell(Activity activity, String text) {
        // Rows may not be bound yet when the page opens, so the lookup is retried until the text
        // appears inside the list.
        View list = activity.findViewById(R.id.rv);
        waitUntil("\"" + text + "\" in the list", () -> findText(list, text) != null);
        // The walk climbs from the matched text up to the view whose parent is the RecyclerView,
        // which is the whole row. findViewById on the result then searches that row only, so a
        // badge name leads to that badge's own wear button.
        View view = findText(list, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The worn badge's name above the list (the cells have a name view of the same id). */
    private static String wornBadge(CommunityBadgeActivity badges) {
        // Only the direct children of the list's parent are scanned, so a tv_badge_name inside a
        // row is never matched; a plain findViewById could return a row's name view instead of the
        // header. If no such child exists, the test fails with an AssertionError.
        ViewGroup page = (ViewGroup) badges.findViewById(R.id.rv).getParent();
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i).getId() == R.id.tv_badge_name) return ((TextView) page.getChildAt(i)).getText().toString();
        }
        throw new AssertionError("no worn-badge name");
    }

    private static CommunityBadgeActivity ownBadges() {
        // 10001 is the logged-in user, as the frame test's server check shows, so this opens the
        // user's own profile.
        CommunityMainMyActivity profile = launch(CommunityMainMyActivity.class, intentFor(CommunityMainMyActivity.class).putExtra("jumpUserId", "10001"));
        profile.findViewById(R.id.ll_badge).performClick();
        // The click only records a started intent. Launching from that intent carries over
        // whatever extras the profile put on it.
        return launch(CommunityBadgeActivity.class, nextStarted());
    }

    @Test
    public void wearAndTakeOffABadge() {
        login();
        CommunityBadgeActivity badges = ownBadges();
        assertEquals("我的徽章", text(badges, R.id.tv_title));
        // The header reads "暂无徽章" while nothing is worn, so the test starts from the unworn state.
        waitUntil("the badges", () -> "暂无徽章".equals(wornBadge(badges)));
        TextView wear = cell(badges, "初来乍到").findViewById(R.id.tv_btn_using);
        assertEquals("佩戴", wear.getText().toString());
        wear.performClick();
        waitUntil("the badge worn", () -> "初来乍到".equals(wornBadge(badges)));
        // The row is looked up again rather than reusing wear, so the check reads whatever view
        // the list now shows for that badge.
        assertEquals("佩戴中", ((TextView) cell(badges, "初来乍到").findViewById(R.id.tv_btn_using)).getText().toString());

        // Taking the badge off goes through the header's cancel button, which is hidden once
        // nothing is worn.
        badges.findViewById(R.id.tv_btn_cancel).performClick();
        waitUntil("the badge off", () -> "暂无徽章".equals(wornBadge(badges)));
        assertEquals(View.GONE, badges.findViewById(R.id.tv_btn_cancel).getVisibility());
    }

    @Test
    public void aBadgeNotEarnedIsNotWorn() {
        login();
        CommunityBadgeActivity badges = ownBadges();
        // This user has not earned "社区达人", so wearing it is refused with a toast and the header
        // still reads "暂无徽章".
        cell(badges, "社区达人").findViewById(R.id.tv_btn_using).performClick();
        waitUntil("the refusal", () -> "佩戴失败".equals(latestToast()));
        assertEquals("暂无徽章", wornBadge(badges));
    }

    @Test
    public void anotherUsersBadgesHaveNoWearButton() {
        login();
        CommunityMainMyActivity profile = launch(CommunityMainMyActivity.class, intentFor(CommunityMainMyActivity.class).putExtra("jumpUserId", "10002"));
        // Waiting for the user name means the profile of 10002 has loaded before its badge entry
        // is clicked.
        waitUntil("the profile", () -> text(profile, R.id.tv_user_name).length() > 0);
        profile.findViewById(R.id.ll_badge).performClick();
        CommunityBadgeActivity badges = launch(CommunityBadgeActivity.class, nextStarted());
        // Another user's badge page is titled with their name, and its rows hide the wear button.
        assertEquals("小鹿的徽章", text(badges, R.id.tv_title));
        assertEquals(View.GONE, cell(badges, "初来乍到").findViewById(R.id.tv_btn_using).getVisibility());
    }

    private static CommunityPortraitFrameActivity frames() {
        UserInfoManageActivity account = launch(UserInfoManageActivity.class);
        clickText(account, "头像框");
        CommunityPortraitFrameActivity frames = launch(CommunityPortraitFrameActivity.class, nextStarted());
        // A non-empty frame name means the preselected frame's details have arrived.
        waitUntil("the frames", () -> text(frames, R.id.tv_sketch).length() > 0);
        return frames;
    }

    @Test
    public void wearAndTakeOffAnAvatarFrame() {
        login();
        CommunityPortraitFrameActivity frames = frames();
        // The preselected frame is permanent and not yet worn, so the button offers "佩戴".
        assertEquals("新人头像框", text(frames, R.id.tv_sketch));
        assertEquals("永久", text(frames, R.id.tv_limited_time));
        assertEquals("佩戴", text(frames, R.id.btn_change));
        frames.findViewById(R.id.btn_change).performClick();
        waitUntil("the frame worn", () -> "卸下".equals(text(frames, R.id.btn_change)));
        // Wearing stores the frame's image path in the server's portraitFrame field for 10001;
        // taking it off sets that field to the empty string.
        assertEquals("{host}/img/frame_f1.png", server.userField("10001", "portraitFrame"));

        frames.findViewById(R.id.btn_change).performClick();
        waitUntil("the frame off", () -> "佩戴".equals(text(frames, R.id.btn_change)));
        assertEquals("", server.userField("10001", "portraitFrame"));
    }

    @Test
    public void aFrameNotOwnedPointsToWhereItIsGot() {
        login();
        CommunityPortraitFrameActivity frames = frames();
        RecyclerView list = frames.findViewById(R.id.rv);
        // Position 1 is the grid's second cell; its view holder stays null until the grid has laid
        // it out.
        waitUntil("the frame grid", () -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("VIP3专属头像框", text(frames, R.id.tv_sketch));
        assertEquals("未获得", text(frames, R.id.tv_limited_time));
        // For a frame that is not owned, the button does not wear it. It shows a prompt whose text
        // leads to the VIP privilege page.
        frames.findViewById(R.id.btn_change).performClick();
        clickText(frames, "您暂未获得该头像框，点击前往获取");
        assertEquals(VIPPrivilegeActivity.class.getName(), nextStartedName());
    }
}
