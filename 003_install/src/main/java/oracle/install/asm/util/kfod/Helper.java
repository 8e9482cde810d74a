package oracle.install.asm.util.kfod;

/**
 * Splits a line of kfod's output into its columns.
 */
class Helper {

    static String[] tokenize(String line) {
        String trimmed = line.trim();
        return trimmed.length() == 0 ? new String[] { "" } : trimmed.split("\\s+");
    }
}
