/*
 * Robolectric tests that check the app's packaged resources against the generated R constants.
 * They cover the manifest's label, icon, banner and theme, and check that the play, pause and
 * paused layouts inflate with the expected view types. By reflection over R, they also check that
 * each constant maps back to its own type and entry name.
 */
package com.prilevel.run.operation.liam.timerun.target;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.view.*;
import android.widget.*;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(app);

    @Test
    public void manifestGivesTheAppItsIdentity() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void playScreenHoldsItsViewsAndTakesTheAudioToggle() {
        // A null root means the layout inflates standalone, without parent layout params.
        View play = inflater.inflate(R.layout.unityads_view_video_play, null);
        assertTrue(play.findViewById(R.id.unityAdsVideoView) instanceof VideoView);
        for (int id : new int[] {R.id.unityAdsVideoSkipText, R.id.unityAdsVideoBufferingText, R.id.unityAdsVideoCountDown,
                R.id.unityAdsVideoTimeLeftPrefix, R.id.unityAdsVideoTimeLeftText, R.id.unityAdsVideoTimeLeftSuffix}) {
            assertTrue(play.findViewById(id) instanceof TextView);
        }
        // The id must name a ViewGroup, or the assignment fails with ClassCastException.
        ViewGroup container = play.findViewById(R.id.unityAdsAudioToggleView);
        // With a non-null root the toggle is attached, so its children are found through the
        // container.
        inflater.inflate(R.layout.unityads_button_audio_toggle, container);
        assertNotNull(container.findViewById(R.id.unityAdsMuteButtonSpeakerWaves));
        assertNotNull(container.findViewById(R.id.unityAdsMuteButtonSpeakerX));
    }

    @Test
    public void pauseButtonAndPausedScreenInflate() {
        assertNotNull(inflater.inflate(R.layout.unityads_button_pause, null).findViewById(R.id.unityAdsPauseButton));
        assertNotNull(inflater.inflate(R.layout.unityads_view_video_paused, null));
    }

    @Test
    public void everyConstantNamesItsOwnResourceAndResolves() throws Exception {
        Resources res = app.getResources();
        // Each public nested class, such as R.string, is named after a resource type, which the
        // type-name check relies on.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // The fields are static, so no instance is passed.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
                // Only strings and drawables get a content check beyond name resolution.
                if (type == R.string.class) assertFalse(res.getString(id).isEmpty());
                if (type == R.drawable.class) assertNotNull(res.getDrawable(id, null));
            }
        }
    }
}
