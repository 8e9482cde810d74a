/*
 * Keeps one process-wide UtilityOptions in a static field, starting as DefaultOptions, and derives
 * name suppliers and an AutoUpgrade check from it. setOptions replaces the options only while the
 * current ones report no utility; resetOptions restores the default with no such check.
 */
package oracle.commons.boot;

import java.util.Optional;
import java.util.function.Supplier;

public class BootSettings {
    private BootSettings() {}

    private static UtilityOptions options = new DefaultOptions();
    /**
     * Both suppliers read the options each time they are called, so they follow later setOptions
     * calls; with no utility set they yield "N/A".
     */
    public static final Supplier<String> utilityName = () -> getOptions().getUtility().map(Utility::getLogName).orElse("N/A");
    public static final Supplier<String> utilityJarName = () -> getOptions().getUtility().map(Utility::getJarFileName).orElse("N/A");

    public static UtilityOptions getOptions() {
        return options;
    }

    public static void setOptions(Supplier<UtilityOptions> options) {
        restrictChange();
        BootSettings.options = options.get();
    }

    public static void resetOptions() {
        options = new DefaultOptions();
    }

    private static void restrictChange() {
        Optional<Utility> utility = options.getUtility();
        if (utility.isPresent()) {
            throw new IllegalStateException(utility.get().name());
        }
    }

    /**
     * Also true when no utility is set, because an empty Optional falls back to AUTOUPGRADE before
     * the comparison.
     */
    public static boolean isAutoUpgrade()  {
        return (getOptions().getUtility().orElse(Utility.AUTOUPGRADE) == Utility.AUTOUPGRADE);
    }
}
