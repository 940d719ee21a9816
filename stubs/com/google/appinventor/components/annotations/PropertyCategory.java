// Stand-in for App Inventor's runtime (the host program, served by no registry): only what Animacion uses.
package com.google.appinventor.components.annotations;

public enum PropertyCategory {
    BEHAVIOR
}
