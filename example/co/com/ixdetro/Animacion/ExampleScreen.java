/*
 * Builds an Activity with a button and a label in a linear layout, plus one Animacion component.
 * Clicking the button sets every animation setting on that component and captures the button. The
 * component's events come back through dispatchEvent, which writes the event name into the label.
 * The fields are package-private so ExampleRun and AnimacionTest can reach the views and the
 * component directly.
 */
package co.com.ixdetro.Animacion;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

/** Does App Inventor's part: a screen with a Button, a Label and Animacion, and its blocks. */
public class ExampleScreen extends Form {

    Button button;
    TextView label;
    Animacion animacion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        button = new Button(this);
        button.setText("Animate");
        label = new TextView(this);
        layout.addView(button);
        layout.addView(label);
        setContentView(layout);
        animacion = new Animacion(this);
        // All settings are set again on each click before Capture, so a click uses these values
        // even after other code has changed or reset them.
        button.setOnClickListener(v -> {
            animacion.SetDuration(500);
            animacion.SetStartDelay(200);
            animacion.SetScaleX(2);
            animacion.SetScaleY(1.5f);
            animacion.SetAlpha(0.5f);
            animacion.SetTranslationX(50);
            animacion.SetTranslationY(30);
            animacion.setRotation(90);
            animacion.SetInterpolator(animacion.BounceInterpolator());
            animacion.Capture(new AndroidViewComponent(button));
        });
    }

    /** The handlers of Animacion's GotAnimationStart and GotAnimationEnd. */
    @Override
    public void dispatchEvent(Component component, String eventName) {
        // Events from any other component are ignored. The label holds only the latest name, so
        // after a full run it reads GotAnimationEnd.
        if (component == animacion) {
            label.setText(eventName);
        }
    }
}
