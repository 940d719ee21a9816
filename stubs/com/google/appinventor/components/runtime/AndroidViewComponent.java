// Stand-in for App Inventor's runtime (the host program, served by no registry): only what Animacion uses.
package com.google.appinventor.components.runtime;

import android.view.View;

/** A visible component: the screen wraps each of its views in one. */
public class AndroidViewComponent {
    private final View view;

    public AndroidViewComponent(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
