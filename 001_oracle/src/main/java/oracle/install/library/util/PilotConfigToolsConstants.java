package oracle.install.library.util;

import java.io.File;

/**
 * Where a home keeps the pilot for its configuration tools: the plug-ins of its applications
 * (install/pilot/APP/APP.xml) and the pilot's base, where a session's applications are saved and
 * run from (install/pilot/base).
 */
public final class PilotConfigToolsConstants {

    public static final String PILOT_DIR_STRUCTURE = "install" + File.separator + "pilot";

    public static final String PILOT_BASE_DIR_STRUCTURE = PILOT_DIR_STRUCTURE + File.separator + "base";

    private PilotConfigToolsConstants() {
    }
}
