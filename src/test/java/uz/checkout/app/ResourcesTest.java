/*
 * Robolectric checks on the merged resource table. The first test walks every nested class of the
 * app R class and the BlurView library R class by reflection, and expects each id to map back to
 * the name of its field. The second test reads sample values of several resource types. The third
 * test reads the BlurView overlay colour through its styleable, both with the attribute set and
 * without it.
 */
package uz.checkout.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import com.eightbitlab.blurview.R.attr;
import com.eightbitlab.blurview.R.styleable;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void everyIdResolvesToItsOwnName() throws Exception {
        // Library ids are expected under the app package too, because the lookup goes through the
        // app's own resource table.
        for (Class<?> r : new Class<?>[] {R.class, com.eightbitlab.blurview.R.class}) {
            for (Class<?> type : r.getDeclaredClasses()) {
                String t = type.getSimpleName();
                // Styleable fields are int arrays and attribute indices rather than resource ids,
                // so that class contributes no fields.
                for (Field f : type == styleable.class ? new Field[0] : type.getFields()) {
                    // R turns dots in style names into underscores, so the name is mapped back;
                    // for example, a field Theme_App becomes "Theme.App".
                    String name = t.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    assertEquals("uz.checkout.app:" + t + "/" + name, res.getResourceName(f.getInt(null)));
                }
            }
        }
    }

    @Test
    public void valuesReadBackAsWritten() throws Exception {
        assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
        assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
        // The literal is a negative int, which matches the signed ARGB value that getColor
        // returns.
        assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
        // The raw file must hold exactly "keep" plus one newline, decoded with the default
        // charset.
        assertEquals("keep\n", new String(res.openRawResource(R.raw.keep).readAllBytes()));
        assertNotNull(res.getDrawable(R.drawable.splashscreen_logo, null));
    }

    @Test
    public void blurOverlayColorIsReadThroughTheStyleable() {
        assertEquals(0xffff0000, overlayColor(Robolectric.buildAttributeSet().addAttribute(attr.blurOverlayColor, "#ff0000")));
        // With an empty attribute set, getColor falls back to the default of 7 passed in
        // overlayColor.
        assertEquals(7, overlayColor(Robolectric.buildAttributeSet()));
    }

    private int overlayColor(org.robolectric.android.AttributeSetBuilder attrs) {
        // Index BlurView_blurOverlayColor selects the colour within the BlurView attribute array,
        // and "#ff0000" parses to opaque 0xffff0000.
        return context.obtainStyledAttributes(attrs.build(), styleable.BlurView).getColor(styleable.BlurView_blurOverlayColor, 7);
    }
}
