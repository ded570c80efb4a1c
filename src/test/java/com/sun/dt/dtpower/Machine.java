package com.sun.dt.dtpower;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.rules.ExternalResource;

/**
 * The stand-in machine's state (installed by bin/setup): set for a test, and put back after it.
 */
class Machine extends ExternalResource {

    /**
     * Files shared with the rest of the machine; before and after keep each test's changes to its
     * own run.
     */
    static final Path POWER_CONF = Paths.get("/etc/power.conf");
    static final Path DPMS = Paths.get("/var/lib/pm-standin/dpms");
    static final Path LINK = Paths.get("/var/dt/dtpower/_current_scheme");
    static final Path[] STATE = { POWER_CONF, DPMS, LINK };

    private final byte[][] saved = new byte[STATE.length][];
    private final List<Path> schemes = new ArrayList<>();

    protected void before() throws IOException {
        // All are read before the test starts, so a missing file fails it before anything is
        // changed.
        for (int i = 0; i < STATE.length; i++)
            saved[i] = Files.readAllBytes(STATE[i]);
        DevDB.driveDevices = null; // built once a process, as in the program
    }

    protected void after() {
        try {
            for (int i = 0; i < STATE.length; i++)
                Files.write(STATE[i], saved[i]);
            for (Path scheme : schemes)
                Files.delete(scheme);
        } catch (IOException e) {
            // after cannot throw IOException, so a failed restore fails the test instead.
            throw new AssertionError(e);
        }
    }

    /** The first state: the machine's settings as the Standard scheme says. */
    void setStandard() throws IOException {
        set(read(Paths.get("stubs/host/power.conf")), read(Paths.get("stubs/host/dpms")), "Standard");
    }

    /**
     * The link holds the scheme's name, or is empty when the settings belong to no scheme.
     */
    void set(String powerConf, String dpms, String link) throws IOException {
        Files.writeString(POWER_CONF, powerConf);
        Files.writeString(DPMS, dpms);
        Files.writeString(LINK, link);
    }

    /** A scheme in the scheme folder, for this test alone. */
    void scheme(String name, String text) throws IOException {
        // The scheme's name is its file name in the scheme folder.
        Path file = Paths.get(Dtpower.SCHEME_DIRECTORY, name);
        Files.writeString(file, text);
        schemes.add(file);
    }

    static String read(Path file) throws IOException {
        return Files.readString(file);
    }
}
