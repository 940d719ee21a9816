// Stand-in for App Inventor's runtime (the host program, served by no registry): only what Animacion uses.
package com.google.appinventor.components.runtime;

public final class EventDispatcher {
    private EventDispatcher() {
    }

    /** Hands the event to the screen that holds the component. */
    public static void dispatchEvent(Component component, String eventName) {
        component.$form().dispatchEvent(component, eventName);
    }
}
