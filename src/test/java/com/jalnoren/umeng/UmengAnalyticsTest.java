/*
 * Checks the text that PlatformSystem's analytics calls leave in UmengEvents.received, a list that
 * is cleared after the activity is set up so each test sees only its own events.
 */
package com.jalnoren.umeng;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalnoren.app.MainActivity;
import com.jalnoren.bbmodule.system.jni.PlatformSystem;
import com.jalnoren.utils.UserUtil;
import com.umeng.UmengEvents;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UmengAnalyticsTest {

    @Before
    public void start() {
        Robolectric.buildActivity(MainActivity.class).setup();
        UmengEvents.received.clear();
    }

    @Test
    public void eventsReachUmengWithLabelMapAndAge() {
        PlatformSystem.sendEventUMeng("E1", "level3");
        // A JSON label is turned into an attribute map, and the age call adds the user's age to
        // that map.
        PlatformSystem.sendEventUMeng("E2", "{\"level\":\"3\",\"star\":2}", false);
        PlatformSystem.sendEventUMengWithAge("E3", "{\"scene\":\"farm\"}");
        // The 1500 passed as the duration shows up as 1500ms.
        PlatformSystem.sendDurationUMeng("E4", "{}", 1500);
        PlatformSystem.ugBuy("apple", 2, 1.5f);
        assertEquals(Arrays.asList("event E1 level3", "event E2 {level=3, star=2}",
                "event E3 {scene=farm, age=" + UserUtil.getUserAge() + "}", "event E4 {} 1500ms",
                "game buy [apple, 2, 1.5]"), UmengEvents.received);
    }

    @Test
    public void uploadOnceSendsOnlyTheFirstTimeForEachKey() {
        // Trace: the first send of key first goes out; sending first again with true is dropped
        // even with another value; second is a new key; false sends regardless of earlier sends.
        PlatformSystem.sendEventWithMap("E5", "first", "yes", true);
        PlatformSystem.sendEventWithMap("E5", "first", "no", true);
        PlatformSystem.sendEventWithMap("E5", "second", "yes", true);
        PlatformSystem.sendEventWithMap("E5", "first", "yes", false);
        assertEquals(Arrays.asList("event E5 {first=yes}", "event E5 {second=yes}", "event E5 {first=yes}"),
                UmengEvents.received);
    }

    @Test
    public void durationsPairByIdKeyAndLabel() {
        PlatformSystem.onEventBegin("E6", "scene", "farm");
        // Begins are matched by id, key and label: ending zoo after 3 s gives 3000ms, a second end
        // of zoo sends nothing, sea was never begun, and farm, which was begun, is never ended.
        PlatformSystem.onEventBegin("E6", "scene", "zoo");
        PlatformSystem.onPageStart("farm");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        PlatformSystem.onEventEnd("E6", "scene", "zoo");
        PlatformSystem.onEventEnd("E6", "scene", "zoo");
        PlatformSystem.onEventEnd("E6", "scene", "sea");
        PlatformSystem.endPage("farm");
        // The page that the second endPage names is already closed, so only one page event is
        // recorded.
        PlatformSystem.endPage("farm");
        assertEquals(Arrays.asList("event E6 {scene=zoo} 3000ms", "page farm 3000ms"), UmengEvents.received);
    }

    @Test
    public void aMapThatIsNoJsonObjectSendsTheEventWithoutAttributes() {
        // "level=3" is not a JSON object, so the event is sent with no attributes; a null map with
        // the age call gives the age alone.
        PlatformSystem.sendEventUMeng("E7", "level=3", true);
        PlatformSystem.sendEventUMengWithAge("E8", null);
        assertEquals(Arrays.asList("event E7 {}", "event E8 {age=" + UserUtil.getUserAge() + "}"),
                UmengEvents.received);
    }
}
