package oracle.upgrade.autoupgrade.utils.security.keystore;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class KeyStoreAliasHelper {
    private final UpgradeConfig upgcfg;
    private final TdeContext tdeContext;

    KeyStoreAliasHelper(TdeContext tdeContext, UpgradeConfig upgcfg) {
        this.upgcfg = upgcfg;
        this.tdeContext = Objects.requireNonNull(tdeContext);
    }

    /**
     * Returns a keystore alias based on a given group, oracleSid, and container.
     * @param group {@link PasswordGroup}
     * @param oracleSid database SID
     * @param conName container name
     * @return keystore alias
     */
    public static String getAlias(PasswordGroup group, String oracleSid, String conName) {
        // The alias is <group>.<sid>, plus .<container> when one is given. For example, TDE, ORCL
        // and PDB1 give <TDE>.ORCL.PDB1, and a null container gives <TDE>.ORCL.
        final String optConName = conName == null ? "" : String.format(".%s", conName);
        switch (group) {
            case SECRET:
                return String.format("%s.%s%s", PasswordGroup.SECRET, oracleSid, optConName);
            case TDE:
                return String.format("%s.%s%s", PasswordGroup.TDE, oracleSid, optConName);
            case PWD:
                return String.format("%s.%s%s", PasswordGroup.PWD, oracleSid, optConName);
            default:
                throw new IllegalStateException(group.name());
        }
    }

    /**
     * Returns the keystore alias for a password group. For TDE, the isolated PDB name
     * is appended to the source SID when present.
     * @param group - {@link PasswordGroup}
     * @param selectDB - {@link ExecutionEnv.SelectDB}
     * @return alias
     */
    public String getAlias(PasswordGroup group, ExecutionEnv.SelectDB selectDB) {
        // SECRET always uses the target CDB, whatever selectDB is. For TDE, an isolated PDB name
        // always pairs with the source SID, even for the target. Otherwise the source SID or the
        // target CDB is chosen by selectDB. PWD is not handled here and throws.
        switch (group) {
            case SECRET:
                return String.format("%s.%s", PasswordGroup.SECRET, upgcfg.getTargetCdb());
            case TDE:
                Optional<String> isoPdbSourceNameO = tdeContext.getIsoPdbName();
                return isoPdbSourceNameO.isPresent() ? String.format("%s.%s.%s", PasswordGroup.TDE, upgcfg.getSID(), isoPdbSourceNameO.get()) :
                        String.format("%s.%s", PasswordGroup.TDE, selectDB == ExecutionEnv.SelectDB.SOURCE ? upgcfg.getSID() : upgcfg.getTargetCdb());
            default:
                throw new IllegalStateException(group.name());
        }
    }

    /**
     * The list holds &secret, taken from the target CDB secret alias, followed by &pw, the TDE
     * alias for selectDB.
     */
    public List<SqlplusReplacement> secretThenDb(ExecutionEnv.SelectDB selectDB) {
        final List<SqlplusReplacement> sqlReplacements = new ArrayList<>();
        sqlReplacements.add(SqlplusReplacement.keystoreReplacement("&secret", getAlias(PasswordGroup.SECRET, ExecutionEnv.SelectDB.TARGET_CDB)));
        sqlReplacements.add(SqlplusReplacement.keystoreReplacement("&pw", getAlias(PasswordGroup.TDE, selectDB)));
        return sqlReplacements;
    }
}
