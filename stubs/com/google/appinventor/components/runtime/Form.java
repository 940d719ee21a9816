// Stand-in for App Inventor's runtime (the host program, served by no registry): only what Animacion uses.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;

/** The screen: it holds components, and a screen class overrides dispatchEvent to handle their events. */
public class Form extends Activity implements ComponentContainer {
    @Override
    public Form $form() {
        return this;
    }

    @Override
    public Context $context() {
        return this;
    }

    /** The screen's event handlers; a screen without a handler for the event ignores it. */
    public void dispatchEvent(Component component, String eventName) {
    }
}
