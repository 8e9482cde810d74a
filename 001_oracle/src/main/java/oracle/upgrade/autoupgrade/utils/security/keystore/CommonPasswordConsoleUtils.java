package oracle.upgrade.autoupgrade.utils.security.keystore;

import java.io.BufferedReader;
import java.io.IOException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;

import oracle.commonx.io.StdUtil;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;

/**
 * What the keystore tools show and ask the user: messages both on the console and in the log,
 * yes/no questions and input lines (only when prompting is on), and generated passwords.
 */
public class CommonPasswordConsoleUtils {

    private static final String PASSWORD_CHARS =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    protected final UpgLogger logger;
    protected final Language lang = Language.getInstance();
    private final boolean includePrompting;
    private final SecureRandom random = new SecureRandom();

    public CommonPasswordConsoleUtils(UpgLogger logger, boolean includePrompting) {
        this.logger = logger;
        this.includePrompting = includePrompting;
    }

    /**
     * Shows the text of the message key on the console and logs it.
     */
    public void printToScreenAndLog(String key, Object... values) {
        logger.info(lang.entxt(key, values));
        StdUtil.println(lang.txt(key, values));
    }

    /**
     * A password of the given length, of letters and digits, starting with a letter.
     */
    public char[] systemGeneratedPassword(short length) {
        char[] pw = new char[length];
        for (int i = 0; i < length; i++) {
            int bound = i == 0 ? 52 : PASSWORD_CHARS.length();
            pw[i] = PASSWORD_CHARS.charAt(random.nextInt(bound));
        }
        return pw;
    }

    /**
     * @return true when opening a wallet failed because the password is wrong
     */
    public boolean isInvalidPasswordException(IOException e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof UnrecoverableKeyException) {
                return true;
            }
            if (t.getMessage() != null && t.getMessage().toLowerCase().contains("password")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks until the user answers yes or no; without prompting the answer is no.
     */
    public boolean getYesNo(String prompt, BufferedReader br) throws IOException {
        if (!includePrompting) {
            return false;
        }
        while (true) {
            String answer = getInput(prompt, br);
            if (answer == null) {
                return false;
            }
            String a = answer.trim().toUpperCase();
            if (a.equals("Y") || a.equals("YES")) {
                return true;
            }
            if (a.equals("N") || a.equals("NO")) {
                return false;
            }
        }
    }

    /**
     * @return the line the user typed after the prompt; null at the end of input or without
     *         prompting
     */
    public String getInput(String prompt, BufferedReader br) throws IOException {
        if (!includePrompting) {
            return null;
        }
        StdUtil.print(prompt);
        return br.readLine();
    }
}
