package oracle.upgrade.autoupgrade.utils.security.keystore;

/**
 * A variable of a SQL text (such as &amp;pw) that is replaced, when the text is sent, by the
 * password the keystore holds under an alias; the password never stands in the text itself.
 */
public class SqlplusReplacement {

    private final String variableName;
    private final String keystoreAlias;

    private SqlplusReplacement(String variableName, String keystoreAlias) {
        this.variableName = variableName;
        this.keystoreAlias = keystoreAlias;
    }

    public static SqlplusReplacement keystoreReplacement(String variableName, String keystoreAlias) {
        return new SqlplusReplacement(variableName, keystoreAlias);
    }

    public String getVariableName() {
        return variableName;
    }

    public String getKeystoreAlias() {
        return keystoreAlias;
    }

    @Override
    public String toString() {
        return variableName + "->" + keystoreAlias;
    }
}
