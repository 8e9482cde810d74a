package oracle.upgrade.autoupgrade.postupgrade;

import java.sql.SQLException;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1407;
import oracle.upgrade.commons.dbinspector.tools.ReleaseConstants;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Raises the COMPATIBLE parameter of the upgraded database to the highest the target release
 * has (C_MAXIMUM_COMPATIBLE of its release constants), in its spfile; it holds from the next
 * start.
 */
public class RaiseCompatible {
    private final Language lang = Language.getInstance();
    private final UpgradeConfig uc;
    private final UpgLogger logger;

    public RaiseCompatible(final UpgradeConfig uc, final UpgLogger logger) {
        this.uc = uc;
        this.logger = logger;
    }

    /**
     * @return the value COMPATIBLE is raised to
     */
    public String targetCompatible() {
        return new ReleaseConstants(uc.getTargetVersion()).getReleaseConstants().get("C_MAXIMUM_COMPATIBLE");
    }

    public void raiseCompatible() throws AutoUpgException {
        final String value = targetCompatible();
        if (value == null || !value.matches("[0-9.]+")) {
            throw new UPG1407(lang.txt("RAISE_COMPATIBLE_UNKNOWN", uc.getTargetVersion()));
        }
        logger.info(lang.entxt("RAISE_COMPATIBLE", uc.getDbName(), value));
        try {
            ExecuteSql.execFromTarget(logger, uc).quickSQL("ALTER SYSTEM SET COMPATIBLE='" + value + "' SCOPE=SPFILE;");
        } catch (SQLException e) {
            throw new UPG1407(e);
        }
    }
}
