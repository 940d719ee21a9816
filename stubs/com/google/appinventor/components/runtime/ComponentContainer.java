// Stand-in for App Inventor's runtime (the host program, served by no registry): only what Animacion uses.
package com.google.appinventor.components.runtime;

import android.content.Context;

public interface ComponentContainer {
    Form $form();

    Context $context();
}
