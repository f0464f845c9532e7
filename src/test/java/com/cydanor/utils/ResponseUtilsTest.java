/*
 * Checks ResponseUtils against JSON reply bodies shaped as code, msg and data, and against socket
 * frames. A TokenEvents subscriber is put on the default EventBus before each test and taken off
 * after it, so each test can assert whether a RefreshToken event was posted. The 401 body produces
 * exactly one such event, while the 500 body and the unreadable bodies produce none.
 */
package com.cydanor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cydanor.entity.RefreshToken;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The reply envelope {code, msg, data}: success, plain error, handled error (token gone), unreadable body. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResponseUtilsTest {

    /**
     * Records every RefreshToken posted to the default EventBus while it is registered. JUnit 4
     * builds a new test instance for each test method, so the list starts empty in every test.
     */
    public static class TokenEvents {
        final List<RefreshToken> received = new ArrayList<>();

        @Subscribe
        public void onToken(RefreshToken token) {
            received.add(token);
        }
    }

    private final TokenEvents events = new TokenEvents();

    @Before
    public void register() {
        EventBus.getDefault().register(events);
    }

    @After
    public void unregister() {
        // The default bus is process-wide, so unregistering here keeps this instance's subscriber
        // from receiving events posted in later tests.
        EventBus.getDefault().unregister(events);
    }

    @Test
    public void successReplyGivesItsData() {
        String body = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"id\":7,\"url\":\"u1\"}}";
        assertTrue(ResponseUtils.isSuccess(body));
        assertTrue(ResponseUtils.isValidResponse(body));
        assertEquals("ok", ResponseUtils.getMessage(body));
        // getData gives the data object back as its raw JSON text, while getUrl reads the url
        // field from inside that object.
        assertEquals("{\"id\":7,\"url\":\"u1\"}", ResponseUtils.getData(body));
        assertEquals("u1", ResponseUtils.getUrl(body));
        assertFalse(ResponseUtils.isHandledError(body));
    }

    @Test
    public void errorReplyIsShownNotHandled() {
        String body = "{\"code\":500,\"msg\":\"余额不足\"}";
        assertFalse(ResponseUtils.isSuccess(body));
        assertFalse(ResponseUtils.isHandledError(body));
        assertEquals("余额不足", ResponseUtils.getErrorMessage(body));
        assertEquals("余额不足", ResponseUtils.getMsg(body));
        // A plain server error such as 500 posts no RefreshToken event.
        assertTrue(events.received.isEmpty());
    }

    @Test
    public void invalidTokenIsHandledAndSignsOut() {
        String body = "{\"code\":401,\"msg\":\"请重新登录\"}";
        assertFalse(ResponseUtils.isSuccess(body));
        assertTrue(ResponseUtils.isHandledError(body));
        // Across the isSuccess and isHandledError calls on the 401 body, exactly one event
        // arrives, carrying code 100 and the server's msg as its content.
        assertEquals(1, events.received.size());
        assertEquals(100, events.received.get(0).getCode());
        assertEquals("请重新登录", events.received.get(0).getContent());
    }

    @Test
    public void specificCodes() {
        // Codes 201, 202 and 205 each have their own check, and the msg is left empty because
        // these checks read only the code.
        assertTrue(ResponseUtils.isAlreadyRegistered("{\"code\":201,\"msg\":\"\"}"));
        assertTrue(ResponseUtils.isCodeError("{\"code\":202,\"msg\":\"\"}"));
        assertTrue(ResponseUtils.isNeedAuth("{\"code\":205,\"msg\":\"\"}"));
        assertFalse(ResponseUtils.isNeedAuth("{\"code\":200,\"msg\":\"\"}"));
    }

    @Test
    public void emptyOrUnreadableBodyIsHandledWithoutMessage() {
        assertFalse(ResponseUtils.isSuccess(null));
        assertFalse(ResponseUtils.isSuccess("not json"));
        assertTrue(ResponseUtils.isEmpty(""));
        // A body that is not JSON also counts as a handled error, yet no token event follows, as
        // the final assertion confirms.
        assertTrue(ResponseUtils.isHandledError("<html>"));
        // For an unreadable body, getMessage gives an empty string, while parseError returns the
        // body text unchanged.
        assertEquals("", ResponseUtils.getMessage("not json"));
        assertEquals("not json", ResponseUtils.parseError("not json"));
        assertTrue(events.received.isEmpty());
    }

    @Test
    public void socketFrameFields() {
        String frame = "{\"msg_type\":\"login\",\"cmd\":\"outroom\",\"user_id\":\"9\"}";
        assertEquals("login", ResponseUtils.getMsgType(frame));
        assertEquals("outroom", ResponseUtils.getCmd(frame));
        assertEquals("9", ResponseUtils.getUserId(frame));
    }
}
