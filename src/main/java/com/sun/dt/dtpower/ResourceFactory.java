package com.sun.dt.dtpower;

import java.util.ResourceBundle;

/**
 * Hands out the locale-specific resource strings.
 */
class ResourceFactory {

    static final String RESOURCES = "com.sun.dt.dtpower.resources.Resources";

    /**
     * The Resources bundle for the default locale.
     */
    static ResourceBundle getResources() {
        // This throws MissingResourceException if the bundle cannot be found for any locale.
        return ResourceBundle.getBundle(RESOURCES);
    }
}
