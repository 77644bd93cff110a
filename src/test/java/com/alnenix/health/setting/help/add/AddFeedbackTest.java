/*
 * Fills the feedback form on AddFeedbackActivity against the shared ServerLogin server. A contact
 * alone leaves the send button disabled; adding content text enables it, and sending waits for the
 * screen to finish before checking the success toast.
 */
package com.alnenix.health.setting.help.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.link.DeviceConnectionManagerTest;

import com.alnenix.health.R;
import com.alnenix.health.personinfo.ServerLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Feedback without text can't be sent; with text and a contact it reaches the server
 * and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AddFeedbackTest {

    @Test
    public void emptyFeedbackIsRefusedAndWrittenFeedbackIsSent() throws Exception {
        ServerLogin.start();
        AddFeedbackActivity screen = Robolectric.buildActivity(AddFeedbackActivity.class).setup().get();
        screen.contactEdit.setText("tester@example.com");
        assertFalse(screen.actionButton.isEnabled());

        screen.contentEdit.setText("The band lost its time after charging");
        assertTrue(screen.actionButton.isEnabled());
        screen.actionButton.performClick();
        // isFinishing is polled because the screen closes asynchronously; the toast is read
        // afterwards, so it must have been shown by then.
        DeviceConnectionManagerTest.await(screen::isFinishing);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast());
    }
}
