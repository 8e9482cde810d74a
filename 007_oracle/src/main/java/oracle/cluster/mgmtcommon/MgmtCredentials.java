package oracle.cluster.mgmtcommon;

import java.security.SecureRandom;

/**
 * The user name and password of a database user of the management repository. Made with the user
 * name alone, it gets a new random password: twelve characters, at least one each of upper case,
 * lower case, digit and one of the characters "#_", beginning with a letter.
 */
public class MgmtCredentials {

    private static final String UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String LOWER = "abcdefghijklmnopqrstuvwxyz";
    private static final String DIGITS = "0123456789";
    private static final String SPECIAL = "#_";
    private static final int PASSWORD_LENGTH = 12;
    private static final SecureRandom s_random = new SecureRandom();

    private final String m_userName;
    private final char[] m_pass;

    public MgmtCredentials(String userName) {
        this(userName, generatePassword());
    }

    public MgmtCredentials(String userName, char[] pass) {
        m_userName = userName;
        m_pass = pass;
    }

    public String getUserName() {
        return m_userName;
    }

    public char[] getPass() {
        return m_pass;
    }

    private static char[] generatePassword() {
        String all = UPPER + LOWER + DIGITS + SPECIAL;
        char[] pass = new char[PASSWORD_LENGTH];
        pass[0] = pick(UPPER + LOWER);
        pass[1] = pick(UPPER);
        pass[2] = pick(LOWER);
        pass[3] = pick(DIGITS);
        pass[4] = pick(SPECIAL);
        for (int i = 5; i < PASSWORD_LENGTH; i++) {
            pass[i] = pick(all);
        }
        // shuffle all but the leading letter
        for (int i = PASSWORD_LENGTH - 1; i > 1; i--) {
            int j = 1 + s_random.nextInt(i);
            char c = pass[i];
            pass[i] = pass[j];
            pass[j] = c;
        }
        return pass;
    }

    private static char pick(String chars) {
        return chars.charAt(s_random.nextInt(chars.length()));
    }
}
