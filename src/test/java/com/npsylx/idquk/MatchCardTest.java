/*
 * Drives the match card through one scripted session against the stub backend. It seeds every user
 * with a photo, checks the first card, then strips the photos and clears the card's queue so the
 * next cards come from a fresh fetch. It then follows the greeting button into a chat and back to
 * the message list, opens the own-profile button, and finally hosts a second card whose gender
 * filter matches nobody. Everything runs in order on shared state: the login, the mutable
 * `backend.seed` users and the recorded `backend.requests`.
 */
package com.npsylx.idquk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import com.miriria.base_self_innovate.model.vo.UserVo;
import com.velrovan.screen.ac.WBYChat;
import com.velrovan.screen.ac.WBYPersonCenter;
import com.velrovan.screen.page.AccordFragment;

import org.junit.Test;

/** The match card of another version, hosted as a host would. */
public class MatchCardTest extends AppTest {

    @Test
    public void showsUsersOneByOneAndOpensChatAndPersonCenter() throws Exception {
        loginThroughApp();
        // Every user in the seed gets the same one-photo list before the card is hosted, so
        // whichever user the card shows first, its photo list has exactly one entry.
        for (com.google.gson.JsonElement user : backend.seed.getAsJsonArray("users")) {
            com.google.gson.JsonArray photos = new com.google.gson.JsonArray();
            photos.add("/files/face_1.png");
            user.getAsJsonObject().add("photoList", photos);
        }
        AccordFragment card = host(new AccordFragment());
        waitFor(() -> card.currentUser != null);
        // The first user is kept so the later waits can tell when the card has moved on to a
        // different user.
        UserVo first = card.currentUser;
        assertEquals(first.getNick(), card.binding.nick.getText().toString());
        assertEquals(first.getCity(), card.binding.userInfo.cityText.getText().toString());
        assertEquals(1, card.lifeImageAdapter.getData().size());
        // The seeded path starts with a slash and is joined onto `backend.url()` with that slash
        // dropped, so the expected value is the base URL followed by `files/face_1.png`.
        assertEquals(backend.url() + "files/face_1.png", card.lifeImageAdapter.getData().get(0).getPhoto());
        // A user with photos gets no header row; only the no-photo case adds one.
        assertEquals(0, card.lifeImageAdapter.getHeaderLayoutCount());
        // Users with no photos show one line that says so, however many such users came before.
        for (com.google.gson.JsonElement user : backend.seed.getAsJsonArray("users")) {
            user.getAsJsonObject().remove("photoList");
        }
        // Emptying the card's local queue forces the next unlike to fetch again, and that fetch
        // now returns the users stripped of photos.
        card.users.clear();
        card.binding.unlikeButton.performClick();
        // Uses an identity comparison on purpose, since the wait only needs a different `UserVo`
        // instance to be on the card.
        waitFor(() -> card.currentUser != first);
        UserVo second = card.currentUser;
        card.binding.unlikeButton.performClick();
        waitFor(() -> card.currentUser != second);
        assertNotEquals(second.getUserId(), card.currentUser.getUserId());
        assertEquals(card.currentUser.getNick(), card.binding.nick.getText().toString());
        // Two photo-less users have been shown in a row, yet the header holds one child, so the
        // no-photos line is not stacked once per user.
        assertEquals(1, card.lifeImageAdapter.getHeaderLayout().getChildCount());

        card.binding.sayHiButton.performClick();
        Intent chat = nextStarted();
        assertEquals(WBYChat.class.getName(), chat.getComponent().getClassName());
        // The cast makes both sides `long`, so `assertEquals(long, long)` compares the id with the
        // extra, whose default is 0 when it is missing.
        assertEquals((long) card.currentUser.getUserId(), chat.getLongExtra("toUserId", 0));
        WBYChat opened = follow(chat);
        assertEquals(card.currentUser.getNick(), opened.binding.nickText.getText().toString());
        opened.binding.contentEdit.setText("你好");
        opened.binding.send.performClick();
        // Reopening the main screen's message tab shows that the text sent from the chat was
        // stored. Row 1 is used because row 0 of that list is not a conversation.
        com.velrovan.screen.ac.WBYMain main = launch(com.velrovan.screen.ac.WBYMain.class);
        openTab(main, "消息");
        assertEquals("你好", textIn(main.findViewById(R.id.messageList), 1, R.id.content));

        card.binding.myHeadButton.performClick();
        assertEquals(WBYPersonCenter.class.getName(), nextStarted().getComponent().getClassName());

        // With no user of the chosen gender, page 1 is asked for once.
        AccordFragment empty = new AccordFragment();
        // Page 1 and gender 3 are set before hosting so that the very first load uses them.
        empty.page = 1;
        empty.gender = 3;
        host(empty);
        // Waits a fixed second instead of waiting for a condition, giving any repeated request
        // time to be recorded before the count is taken.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        // Exactly one recorded request to `/v1/svc/user` with sex 3 shows that the card did not
        // keep asking for more pages when the result was empty.
        assertEquals(1, backend.requests.stream().filter(r -> r.get("path").getAsString().equals("/v1/svc/user")
                && r.get("sex").getAsInt() == 3).count());
    }
}
