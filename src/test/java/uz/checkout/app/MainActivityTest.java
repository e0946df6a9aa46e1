/*
 * Robolectric test that takes MainActivity through its full setup lifecycle. It checks that the
 * title equals the app_name string, that the application icon is the launcher mipmap, and that the
 * theme id the shadow recorded is AppTheme.
 */
package uz.checkout.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithItsNameIconAndAppTheme() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(R.mipmap.ic_launcher, activity.getApplicationInfo().icon);
        // The cast unboxes the shadow's Integer so that assertEquals compares two numbers rather
        // than an int and a boxed object.
        assertEquals(R.style.AppTheme, (int) shadowOf(activity).callGetThemeResId());
    }
}
