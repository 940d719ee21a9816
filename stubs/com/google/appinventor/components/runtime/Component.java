// Stand-in for App Inventor's runtime (the host program, served by no registry): only what Animacion uses.
package com.google.appinventor.components.runtime;

/** A block-facing component, whose events go to the screen that holds it. */
public interface Component {
    Form $form();
}
