/*
 * Tests PlatformSystem's device features against Robolectric shadows of the main activity: the
 * camera, audio recording and playback, the album picker, the YouTube, web and card intents, the
 * video list, the share sheet, and notifications. Each test calls the PlatformSystem entry point
 * and then checks the effect on the shadows, such as started intents, files written under the
 * activity's directories, messages in GameEngine.received or UmengEvents.received, or posted
 * notifications. A new MainActivity is built before each test so the calls have a current activity
 * to act on.
 */
package com.jalnoren.plugins.pao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.jalnoren.app.C;
import com.jalnoren.app.MainActivity;
import com.jalnoren.app.UmKey;
import com.jalnoren.bbmodule.system.jni.PlatformSystem;
import com.jalnoren.engine.GameEngine;
import com.jalnoren.utils.SpUtil;
import com.umeng.UmengEvents;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaPaosTest {

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void cameraOpensSwitchesPhotographsAndCloses() {
        // Registers two cameras. Id 0 faces front (1) and id 1 faces back (0), so the opened id
        // shows which facing was picked.
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = 1 - id;
            ShadowCamera.addCameraInfo(id, info);
        }
        // The facing is chosen before opening, so openCamera opens the back camera, id 1.
        PlatformSystem.switchCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
        assertTrue(PlatformSystem.hasCamera() && PlatformSystem.canSwitchCamera());
        PlatformSystem.openCamera(640, 480, 0);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // Switching to the front while the camera is open reopens it on id 0 and leaves it open.
        PlatformSystem.switchCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
        assertTrue(PlatformSystem.isCameraOpen());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, PlatformSystem.getCamarePosition());
        PlatformSystem.photograph(640, 480, "unused");
        assertTrue(new File(activity.getFilesDir(), "photograph.jpg").exists());
        PlatformSystem.closeCamera();
        assertFalse(PlatformSystem.isCameraOpen());
    }

    @Test
    public void recordingIsWrittenPlayedAndMuteListened() {
        // Without the RECORD_AUDIO grant, canRecord would be false.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertTrue(PlatformSystem.canRecord());
        String path = new File(activity.getFilesDir(), "record/voice.m4a").getPath();
        PlatformSystem.startRecord(path, 10, 100, 0.1f, 0.2f, 0.3f);
        PlatformSystem.stopRecord();
        assertTrue(new File(path).exists());
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Robolectric's MediaPlayer needs media info registered for a source before it can prepare
        // it. A 1000 ms clip lets playRecord reach STARTED.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        PlatformSystem.playRecord(path);
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        PlatformSystem.startMuteListen();
        assertTrue(PlatformSystem.isMuteListen());
        PlatformSystem.stopMuteListen();
        assertFalse(PlatformSystem.isMuteListen());
    }

    @Test
    public void galleryYouTubeWebAndCardIntentsCarryTheirValues() {
        PlatformSystem.openAlbum();
        // Opening the album starts an activity for a result under REQUEST_ALBUM, which is the code
        // the result is routed by later.
        assertEquals(C.RequestCode.REQUEST_ALBUM, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        PlatformSystem.playYouTuBeList("abc");
        // The list id goes out as the "v" query parameter of the started intent's URI.
        assertEquals("abc", shadowOf(activity).getNextStartedActivity().getData().getQueryParameter("v"));
        SpUtil.putString(C.SP.WEBVIEW_URL, "https://a.example/page");
        PlatformSystem.openWebNavigator("web", 1);
        // The web navigator opens the URL stored under WEBVIEW_URL.
        assertEquals("https://a.example/page", shadowOf(activity).getNextStartedActivity().getDataString());
        SpUtil.putString("ACTIVITY_CARD_URL", "https://a.example/card");
        SpUtil.putString("ACTIVITY_CARD_CODE", "c7");
        // isShowCardActivity returns "1" once both the card URL and the card code are stored.
        assertEquals("1", PlatformSystem.isShowCardActivity());
        PlatformSystem.showCardActivity();
        assertEquals("https://a.example/card", shadowOf(activity).getNextStartedActivity().getDataString());
        // Opening the card also logs a click event that carries the stored code "c7".
        assertEquals("event " + UmKey.ParentCenter.ACTIVITY_CARD_CLICK + " c7", UmengEvents.received.get(UmengEvents.received.size() - 1));
        assertFalse(PlatformSystem.isYouTubeInstalled());
        PackageInfo youTube = new PackageInfo();
        youTube.packageName = "com.google.android.youtube";
        // Installing the YouTube package makes isYouTubeInstalled change from false to true.
        shadowOf(activity.getPackageManager()).installPackage(youTube);
        assertTrue(PlatformSystem.isYouTubeInstalled());
    }

    @Test
    public void pickedPictureIsCopiedForTheGameAndACancelFails() throws Exception {
        File picked = new File(activity.getCacheDir(), "picked.png");
        Files.write(picked.toPath(), new byte[]{4, 5, 6});
        GameEngine.received.clear();
        // Runs the album flow twice: first with an OK result that points at the picked file, then
        // with a null intent sent as a cancel.
        for (Intent data : new Intent[]{new Intent().setData(Uri.fromFile(picked)), null}) {
            PlatformSystem.openAlbum();
            shadowOf(activity).callOnActivityResult(shadowOf(activity).getNextStartedActivityForResult().requestCode,
                    data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        }
        File copy = new File(activity.getFilesDir(), "album");
        // The picked file is copied into files/album byte for byte, and the game gets that path.
        assertArrayEquals(new byte[]{4, 5, 6}, Files.readAllBytes(copy.toPath()));
        // The cancel gives the game the FAIL state on the same callback.
        assertEquals(List.of("callback ALBUM_CALLBACK GLOBAL_ALBUM_CALLBACK " + copy.getPath(),
                "callback ALBUM_CALLBACK GLOBAL_ALBUM_CALLBACK " + C.RequestState.FAIL), GameEngine.received);
    }

    @Test
    public void videosPlayInTurnOverTheGameAndClose() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The list plays from "b.mp4" in directory "/v". Each completion moves to the next name,
        // and a completion on the last name removes the player view instead of going back to
        // "a.mp4".
        PlatformSystem.playVideoList("a.mp4,b.mp4,c.mp4", "/v", "", "b.mp4", "");
        // The VideoView is added as the last child of the content view, on top of the game.
        ShadowVideoView video = shadowOf((VideoView) content.getChildAt(content.getChildCount() - 1));
        assertEquals("/v/b.mp4", video.getVideoPath());
        video.getOnCompletionListener().onCompletion(null);
        assertEquals("/v/c.mp4", video.getVideoPath());
        video.getOnCompletionListener().onCompletion(null);
        assertFalse(content.getChildAt(content.getChildCount() - 1) instanceof VideoView);
    }

    @Test
    public void shareSheetCarriesTheImageAndTheListenerHearsTheResult() throws Exception {
        List<String> results = new ArrayList<>();
        File image = new File(activity.getFilesDir(), "shot.png");
        // This first call comes before the image exists, so no share activity starts and the
        // listener hears FAIL.
        PlatformSystem.openShareWithImagePath(new int[]{1}, "Look", "I won", "https://a.example", image.getPath(), results::add);
        assertNull(shadowOf(activity).getNextStartedActivity());
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        // The image is saved to the gallery and shared by its content URI. Registering a stream
        // for the first image entry lets the test capture the bytes written there.
        Uri saved = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(saved, gallery);
        PlatformSystem.openShareWithImagePath(new int[]{1}, "Look", "I won", "https://a.example", image.getPath(), results::add);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text is the message and the link joined by a space.
        assertEquals("I won https://a.example", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(saved, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(3, gallery.size());
        // The listener hears once per call, in order: FAIL for the missing image, then SUCCESS.
        assertEquals(List.of(C.RequestState.FAIL, C.RequestState.SUCCESS), results);
    }

    @Test
    public void notificationsCarryTheGivenValues() {
        PlatformSystem.showJalnorenPushAd("New game", "Try the farm", "", "");
        PlatformSystem.createNotification();
        List<String> shown = new ArrayList<>();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            shown.add(n.extras.getString(Notification.EXTRA_TITLE) + ": " + n.extras.getString(Notification.EXTRA_TEXT));
        }
        // The push ad and createNotification each post one notification, and the push ad's title
        // and text must appear as given.
        assertEquals(2, shown.size());
        assertTrue(shown.contains("New game: Try the farm"));
    }
}
