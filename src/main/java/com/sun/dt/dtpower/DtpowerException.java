package com.sun.dt.dtpower;

/**
 * A failure to read or set the machine's power state. The message is a key of Resources, so the
 * caller shows resource.getString(e.getMessage()). The native side of SystemInterrogator throws
 * it through the (String) constructor.
 */
public class DtpowerException extends Exception {

    /**
     * The key becomes getMessage(), so it should name an entry in the Resources bundle.
     */
    public DtpowerException(String resourceKey) {
        super(resourceKey);
    }
}
