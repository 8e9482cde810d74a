package oracle.upgrade.autoupgrade.utils.security.keystore;

import java.io.PrintWriter;

/**
 * Writes a password from the keystore to a tool's input, character by character, so that it is
 * never held in a String (or logged).
 */
class ProcessPasswordWriter implements PasswordConsumer {

    private final PrintWriter writer;

    ProcessPasswordWriter(PrintWriter writer) {
        this.writer = writer;
    }

    @Override
    public void usePassword(char[] password) {
        if (password != null) {
            writer.write(password);
        }
        writer.println();
        writer.flush();
    }
}
