/*
 * The component stores animation targets (duration, start delay, scale, alpha, translation,
 * rotation and an interpolator name) through property setters. When Capture is called, it applies
 * them together to one view's property animator. ResetDefaultValue puts the stored values back to
 * their initial ones. The three interpolator properties return the exact names that animar's
 * switch matches. The animator's start and end callbacks are forwarded as the component's two
 * events. Set the properties before calling Capture, because each Capture reads the values stored
 * at that moment.
 */
package co.com.ixdetro.Animacion;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.PropertyCategory;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

@DesignerComponent(version = Animacion.VERSION,
    description = "",
    category = ComponentCategory.EXTENSION,
    nonVisible = true,
    iconName = "")
@SimpleObject(external = true)
public class Animacion extends AndroidNonvisibleComponent implements Component {

    /**
     * Referenced by the DesignerComponent annotation as the component version.
     */
    public static final int VERSION = 1;
    private static final String LOG_TAG = "Menu";
    private Context context;
    private ComponentContainer container;
    private Interpolator interpolador;
    private Activity Acty;
    private View view;
    /**
     * With the default of 0, the animation finishes at once and the view jumps to its targets.
     */
    private int setDuration = 0;
    private int setStartDelay = 0;
    /**
     * The scale and alpha defaults of 1, with translation and rotation at 0, describe an
     * untransformed view. A Capture with no setters called therefore animates a transformed view
     * back to normal.
     */
    private float setScaleX = 1;
    private float setScaleY = 1;
    private float setAlpha = 1;
    private int setTranslationY = 0;
    private int setTranslationX = 0;
    private int setRotation = 0;
    /**
     * The empty default matches no case in animar, so it gives linear timing.
     */
    private String setInterpolator = "";

    public Animacion(ComponentContainer container) {
        super(container.$form());
        this.container = container;
        this.context = container.$context();
        Log.d(LOG_TAG, "Animacion created");
    }

    @SimpleFunction(description = "")
    public void Capture(AndroidViewComponent androidViewComponent) {
        // Each stored value is an absolute target, not an offset. Setting scale X to 2 and
        // capturing twice leaves the view at 2, not 4.
        animar(androidViewComponent.getView(), setDuration, setStartDelay, setScaleX, setScaleY, setAlpha, setTranslationY, setTranslationX, setRotation, setInterpolator);
    }

    @SimpleFunction(description = "")
    public void ResetDefaultValue() {
        // Only the stored values change here. A view that is already animated keeps its state
        // until the next Capture.
        this.setDuration = 0;
        this.setStartDelay = 0;
        this.setScaleX = 1;
        this.setScaleY = 1;
        this.setAlpha = 1;
        this.setTranslationY = 0;
        this.setTranslationX = 0;
        this.setRotation = 0;
        this.setInterpolator = "";
    }

    @SimpleEvent
    public void GotAnimationStart() {
        EventDispatcher.dispatchEvent(this, "GotAnimationStart");
    }

    @SimpleEvent
    public void GotAnimationEnd() {
        EventDispatcher.dispatchEvent(this, "GotAnimationEnd");
    }


    /**
     * Passing this return value to SetInterpolator makes animar choose a bounce interpolator. The
     * two properties below work the same way for their own names.
     */
    @SimpleProperty(
            category = PropertyCategory.BEHAVIOR,
            description = "")
    public String BounceInterpolator() {
        return "BounceInterpolator";
    }

    @SimpleProperty(
            category = PropertyCategory.BEHAVIOR,
            description = "")
    public String AccelerateDecelerateInterpolator() {
        return "AccelerateDecelerateInterpolator";
    }

    @SimpleProperty(
            category = PropertyCategory.BEHAVIOR,
            description = "")
    public String AccelerateInterpolator() {
        return "AccelerateInterpolator";
    }


    @SimpleProperty
    public void SetDuration(int setDuration) {
        this.setDuration = setDuration;
    }

    @SimpleProperty
    public void SetStartDelay(int setStartDelay) {
        this.setStartDelay = setStartDelay;
    }

    @SimpleProperty
    public void SetScaleX(float setScaleX) {
        this.setScaleX = setScaleX;
    }

    @SimpleProperty
    public void SetScaleY(float setScaleY) {
        this.setScaleY = setScaleY;
    }

    @SimpleProperty
    public void SetAlpha(float setAlpha) {
        // Alpha runs from 0 (fully transparent) to 1 (opaque).
        this.setAlpha = setAlpha;
    }

    @SimpleProperty
    public void SetTranslationY(int setTranslationY) {
        // Translation is an offset in pixels from the view's layout position. 0 returns the view
        // to where its layout placed it.
        this.setTranslationY = setTranslationY;
    }

    @SimpleProperty
    public void SetTranslationX(int setTranslationX) {
        this.setTranslationX = setTranslationX;
    }

    /**
     * Rotation is an absolute angle in degrees, so a value of 90 captured twice leaves the view at
     * 90.
     */
    @SimpleProperty
    public void setRotation(int setRotation) {
        this.setRotation = setRotation;
    }


    @SimpleProperty
    public void SetInterpolator(String setInterpolator) {
        this.setInterpolator = setInterpolator;
    }


    public void animar(View view, int setDuration, int setStartDelay, float setScaleX, float setScaleY, float setAlpha, int setTranslationY, int setTranslationX, int setRotation, String setInterpolator) {

        Interpolator interpolador;

        // Unknown interpolator names fall back to a linear interpolator
        switch (setInterpolator) {
            case "BounceInterpolator":
                interpolador = new BounceInterpolator();
                break;
            case "AccelerateDecelerateInterpolator":
                interpolador = new AccelerateDecelerateInterpolator();
                break;
            case "AccelerateInterpolator":
                interpolador = new AccelerateInterpolator();
                break;
            default:
                interpolador = new LinearInterpolator();
        }

        // All properties share one duration, delay and interpolator. The view's animator applies
        // them together when the chained call returns.
        view.animate()
                .scaleX(setScaleX)
                .scaleY(setScaleY)
                .alpha(setAlpha)
                .rotation(setRotation)
                .translationY(setTranslationY)
                .translationX(setTranslationX)
                .setInterpolator(interpolador)
                .setDuration(setDuration)
                .setStartDelay(setStartDelay)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        GotAnimationStart();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        GotAnimationEnd();
                    }

                    // No event is raised for a cancel. Animator still calls onAnimationEnd after a
                    // cancel, so GotAnimationEnd fires for cancelled animations too.
                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    // This callback raises no event.
                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });

    }
}
