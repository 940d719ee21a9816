/*
 * Tests Animacion through the example screen with the Choreographer paused, so animation frames
 * advance only as the test steps the main looper. The tests check the timing of events and values
 * after a click, that targets carry over to a later Capture until ResetDefaultValue, and which
 * Android interpolator class each name selects.
 */
package co.com.ixdetro.Animacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class AnimacionTest {

    private ExampleScreen screen;

    @Before
    public void startScreen() {
        // A frame then comes only when the test advances the clock.
        ShadowChoreographer.setPaused(true);
        screen = Robolectric.buildActivity(ExampleScreen.class).setup().get();
    }

    /** Runs the main looper for the given time, a frame each 10 ms. */
    private static void idle(int millis) {
        // Stepping in 10 ms slices lets the paused Choreographer deliver a frame each time, so
        // values update along the way. A time that is not a multiple of 10 rounds up: 15 runs two
        // steps, or 20 ms.
        for (int time = 0; time < millis; time += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private static void assertTransform(View view, double scaleX, double scaleY, double alpha,
            double translationX, double translationY, double rotation) {
        assertEquals(scaleX, view.getScaleX(), 0.01);
        assertEquals(scaleY, view.getScaleY(), 0.01);
        assertEquals(alpha, view.getAlpha(), 0.01);
        assertEquals(translationX, view.getTranslationX(), 0.01);
        assertEquals(translationY, view.getTranslationY(), 0.01);
        assertEquals(rotation, view.getRotation(), 0.01);
    }

    /** The example screen's targets. */
    private static void assertAtTargets(View view) {
        assertTransform(view, 2, 1.5, 0.5, 50, 30, 90);
    }

    @Test
    public void captureAnimatesToTheTargetsAfterTheDelayAndRaisesStartThenEnd() {
        // Starting at 10 checks that the end value is the absolute target 50, not 10 plus 50.
        screen.button.setTranslationX(10);
        screen.button.performClick();
        // At 150 ms the 200 ms delay has not passed, so the scale is still 1 and no event has been
        // shown.
        idle(150);
        assertEquals(1, screen.button.getScaleX(), 0);
        assertEquals("", screen.label.getText().toString());
        // At 400 ms the animation is 200 ms into its 500 ms run, so it has started and the scale
        // lies between 1 and its target 2.
        idle(250);
        assertEquals("GotAnimationStart", screen.label.getText().toString());
        assertTrue(screen.button.getScaleX() > 1 && screen.button.getScaleX() < 1.99);
        // At 1000 ms the 700 ms total has passed, so the end event has come and every value is at
        // its target.
        idle(600);
        assertEquals("GotAnimationEnd", screen.label.getText().toString());
        assertAtTargets(screen.button);
    }

    @Test
    public void targetsPersistUntilResetDefaultValueReturnsTheViewToNormalAtOnce() {
        screen.button.performClick();
        idle(1000);
        screen.animacion.Capture(new AndroidViewComponent(screen.label));
        idle(1000);
        assertAtTargets(screen.label);

        screen.animacion.ResetDefaultValue();
        screen.animacion.Capture(new AndroidViewComponent(screen.button));
        // The button must be back to the identity transform within 20 ms, far less than the 500 ms
        // duration set earlier.
        idle(20);
        assertTransform(screen.button, 1, 1, 1, 0, 0, 0);
    }

    @Test
    public void interpolatorNamesPickTheirInterpolatorAndOthersAreLinear() {
        Animacion animacion = screen.animacion;
        Object[][] cases = {
            {animacion.BounceInterpolator(), BounceInterpolator.class},
            {animacion.AccelerateDecelerateInterpolator(), AccelerateDecelerateInterpolator.class},
            {animacion.AccelerateInterpolator(), AccelerateInterpolator.class},
            {"Elastic", LinearInterpolator.class},
        };
        for (Object[] c : cases) {
            animacion.SetInterpolator((String) c[0]);
            animacion.Capture(new AndroidViewComponent(screen.button));
            assertEquals(c[1], screen.button.animate().getInterpolator().getClass());
        }
    }
}
