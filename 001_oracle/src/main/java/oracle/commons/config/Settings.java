package oracle.commons.config;

/**
 * The settings of the utility this process runs, whichever it is, for code shared by all
 * utilities. Set once the utility's own settings are made.
 */
public final class Settings {

    private static CommonSettings<?, ?, ?> settings = null;

    private Settings() {
    }

    public static void setInstance(CommonSettings<?, ?, ?> iSettings) {
        settings = iSettings;
    }

    /**
     * @throws IllegalStateException before the utility's settings are made
     */
    public static CommonSettings<?, ?, ?> getInstance() {
        if (settings == null) {
            throw new IllegalStateException();
        }
        return settings;
    }

    public static boolean isSettingsDefined() {
        return settings != null;
    }
}
