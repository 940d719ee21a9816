/*
 * Builds the example screen under Robolectric, clicks its button, runs the main looper for 800 ms
 * of simulated time, then prints the label text and the button's six transform values left by the
 * click's animation.
 */
package co.com.ixdetro.Animacion;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the example screen, clicks its button and prints what the animation did. */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    @Test
    public void run() {
        ExampleScreen screen = Robolectric.buildActivity(ExampleScreen.class).setup().get();
        Button button = screen.button;
        button.performClick();
        // 800 ms covers the 200 ms start delay plus the 500 ms duration set by the click handler.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        System.out.println("Label: " + screen.label.getText());
        System.out.println("scaleX " + button.getScaleX() + ", scaleY " + button.getScaleY()
                + ", alpha " + button.getAlpha() + ", rotation " + button.getRotation()
                + ", translationX " + button.getTranslationX()
                + ", translationY " + button.getTranslationY());
    }
}
