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
        AccordFragment card = host(new AccordFragment());
        waitFor(() -> card.currentUser != null);
        UserVo first = card.currentUser;
        assertEquals(first.getNick(), card.binding.nick.getText().toString());
        assertEquals(first.getCity(), card.binding.userInfo.cityText.getText().toString());

        card.binding.unlikeButton.performClick();
        assertNotEquals(first.getUserId(), card.currentUser.getUserId());
        assertEquals(card.currentUser.getNick(), card.binding.nick.getText().toString());

        card.binding.sayHiButton.performClick();
        Intent chat = nextStarted();
        assertEquals(WBYChat.class.getName(), chat.getComponent().getClassName());
        assertEquals((long) card.currentUser.getUserId(), chat.getLongExtra("toUserId", 0));

        card.binding.myHeadButton.performClick();
        assertEquals(WBYPersonCenter.class.getName(), nextStarted().getComponent().getClassName());
    }
}
