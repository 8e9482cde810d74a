package oracle.upgrade.autoupgrade.utils.security.keystore;

import java.util.Arrays;
import java.util.Optional;

/**
 * The commands of the password console.
 */
enum PasswordConsoleOption {
    GROUP("group <group name>"),
    ADD("add <name> [-user <user>]"),
    LIST("list"),
    DELETE("delete <name>"),
    SAVE("save"),
    HELP("help"),
    EXIT("exit");

    private final String optionString;

    PasswordConsoleOption(String optionString) {
        this.optionString = optionString;
    }

    String getOptionString() {
        return optionString;
    }

    /**
     * @return the command a word of the user's input names, in any case
     */
    static Optional<PasswordConsoleOption> getOptionFromInput(String input) {
        return Arrays.stream(values()).filter(o -> o.name().equalsIgnoreCase(input == null ? "" : input.trim()))
            .findFirst();
    }
}
