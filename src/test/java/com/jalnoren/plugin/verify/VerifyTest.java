/*
 * Tests the verification gate from the game's request to the result it receives. open() has the
 * game ask for the gate, builds the VerifyActivity from the intent that was started, and waits for
 * it to be ready. The tests then click answers, close it, or refresh it, and handBack() gives the
 * finished screen's result code to the main activity and reads the last message GameEngine got.
 * setUp resets the VerifyManager singleton's private fields by reflection, so the question data
 * and a server title from one test do not carry into the next.
 */
package com.jalnoren.plugin.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnoren.app.MainActivity;
import com.jalnoren.bbmodule.system.jni.PlatformSystem;
import com.jalnoren.engine.GameEngine;
import com.jalnoren.plugin.verify.activity.VerifyActivity;
import com.jalnoren.plugin.verify.manager.VerifyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class VerifyTest {
    /** One question whose right answer is the third. */
    private static final String ONE = "{\"questions\":[{\"question\":\"1+1\",\"answers\":[\"1\",\"3\",\"2\",\"4\",\"5\",\"6\"],\"right\":2}]}";

    /**
     * Message prefix the game receives for a verify result. A test appends 1 for a pass and 0 for
     * a failure or a close.
     */
    private static final String GAME = "callback VERIFY_CALLBACK GLOBAL_VERIFY_CALLBACK ";

    private MainActivity main;
    /**
     * Kept so handBack() can return the result under the same intent that started the screen.
     */
    private Intent started;

    @Before
    public void setUp() throws Exception {
        // Resets rawData to the single known question, so its right answer sits at index 2.
        manager("rawData", ONE);
        manager("title", null);
        // Cleared so handBack() reads only messages sent during this test.
        GameEngine.received.clear();
    }

    /**
     * Writes a private field of the shared VerifyManager instance. The field name must match the
     * declared one, or getDeclaredField throws.
     */
    private static void manager(String field, String value) throws Exception {
        Field f = VerifyManager.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(VerifyManager.getInstance(), value);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The game asks for the gate; the started screen is built and made ready (1 s). */
    private VerifyActivity open(int kind) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlatformSystem.showVerify(kind, "test");
        ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
        // The gate must be started for a result with request code 9000, which the main activity
        // uses to route the answer back to the game.
        assertEquals(9000, next.requestCode);
        started = next.intent;
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, started).setup().get();
        idle(1000);
        return verify;
    }

    /** Hands the finished screen's result to the main activity; returns what reached the game. */
    private String handBack(VerifyActivity verify) {
        // Only a finished screen has a result to hand back.
        assertTrue(verify.isFinishing());
        shadowOf(main).receiveResult(started, shadowOf(verify).getResultCode(), null);
        return GameEngine.received.get(GameEngine.received.size() - 1);
    }

    private static void click(VerifyActivity verify, int index) {
        // Index i stands for the i-th answer slot in ANSWER_IDS, not an answer value.
        verify.findViewById(VerifyIds.ANSWER_IDS[index]).performClick();
    }

    @Test
    public void opensWithTheRawDataQuestionAndSixAnswers() throws Exception {
        // Clearing rawData checks that the screen still fills the question image and all six
        // answer images without the stored question.
        manager("rawData", null);
        VerifyActivity verify = open(0);
        assertNotNull(((ImageView) verify.findViewById(R.id.iv_question)).getDrawable());
        for (int id : VerifyIds.ANSWER_IDS) {
            assertNotNull(((ImageView) verify.findViewById(id)).getDrawable());
        }
    }

    @Test
    public void wrongPicksAreMarkedAndTheThirdFails() {
        VerifyActivity verify = open(0);
        // With the right answer at index 2, a click on 0 is a wrong pick. It must show that slot's
        // mark and stop the slot from taking more clicks.
        click(verify, 0);
        assertEquals(View.VISIBLE, verify.findViewById(VerifyIds.WRONG_MARK_IDS[0]).getVisibility());
        assertFalse(verify.findViewById(VerifyIds.ANSWER_IDS[0]).isClickable());
        click(verify, 1);
        // Two wrong picks leave the screen open. The third wrong pick, on index 3, ends it with 0.
        assertFalse(verify.isFinishing());
        click(verify, 3);
        assertEquals(GAME + 0, handBack(verify));
    }

    @Test
    public void rightPickHandsTheGameOne() {
        VerifyActivity verify = open(0);
        click(verify, 0);
        // One wrong pick followed by the right one still passes, and the game gets 1.
        click(verify, 2);
        assertEquals(GAME + 1, handBack(verify));
    }

    @Test
    public void closeBackAndMaskHandTheGameZero() {
        VerifyActivity verify = open(0);
        verify.findViewById(R.id.iv_close_btn).performClick();
        // The close button, the back key, and a click on the mask all count as a failure and send
        // 0. A new screen is opened for each case.
        assertEquals(GAME + 0, handBack(verify));
        verify = open(0);
        verify.onBackPressed();
        assertEquals(GAME + 0, handBack(verify));
        verify = open(0);
        verify.findViewById(R.id.rl_mark).performClick();
        assertEquals(GAME + 0, handBack(verify));
    }

    @Test
    public void refreshShowsAFreshQuestion() throws Exception {
        VerifyActivity verify = open(0);
        click(verify, 0);
        // Refresh reacts to a touch-up event rather than a click, so the event is sent directly.
        // Wrong marks are cleared at once, but the answers take clicks again only after the 1 s
        // rebuild.
        verify.findViewById(R.id.iv_refresh_btn).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(View.GONE, verify.findViewById(VerifyIds.WRONG_MARK_IDS[0]).getVisibility());
        idle(1000);
        assertTrue(verify.findViewById(VerifyIds.ANSWER_IDS[0]).isClickable());
    }

    @Test
    public void eachKindShowsItsTitleAndThePayBannerTheServerTitle() throws Exception {
        Set<Integer> icons = new HashSet<>();
        // Kinds 0 to 7 are started directly by intent. Each must show a different title icon, so
        // the set ends with 8 entries, and only kinds 3 to 6 show the network title.
        for (int kind = 0; kind <= 7; kind++) {
            VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class,
                    new Intent().putExtra("kind", kind)).setup().get();
            icons.add(shadowOf(((ImageView) verify.findViewById(R.id.iv_title_parent)).getDrawable()).getCreatedFromResId());
            assertEquals(kind >= 3 && kind <= 6, verify.findViewById(R.id.iv_title_net).getVisibility() == View.VISIBLE);
        }
        assertEquals(8, icons.size());

        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only a POST to /api/verify/title gets the title body. Any other request gets
                // 404, so a wrong path or method leaves the title unset.
                return request.getMethod().equals("POST") && request.getPath().equals("/api/verify/title")
                        ? new MockResponse().setBody("{\"status\":\"1\",\"data\":[{\"payDeblocking\":{\"title\":\"Grown-ups\"}}]}")
                        : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // setProperty returns the earlier host, which the finally block restores so other tests
        // keep their own server.
        String host = System.setProperty("jalnoren.host", server.url("/").toString());
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            PlatformSystem.onGameplayScene();
            // Waits up to 100 rounds of 50 ms, about 5 s, for the title the gameplay scene
            // requested. The main looper is idled each round so work posted there can run.
            for (int i = 0; i < 100 && VerifyManager.getInstance().getTitle() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Kind 7 with a server title shows that text in the pay banner and hides the title
            // icon.
            VerifyActivity verify = open(7);
            TextView title = verify.findViewById(R.id.tv_title_paybanner);
            assertEquals(View.VISIBLE, title.getVisibility());
            assertEquals("Grown-ups", title.getText().toString());
            assertEquals(View.GONE, verify.findViewById(R.id.iv_title_parent).getVisibility());
        } finally {
            System.setProperty("jalnoren.host", host);
            server.shutdown();
        }
    }
}
