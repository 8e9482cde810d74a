package oracle.upgrade.commons.processes;

import java.io.IOException;

import oracle.commons.pojo.CommonConfig;
import oracle.commons.utils.errors.CommonException;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecuteProcess;
import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;

/**
 * Runs the tools of a home for the upgrade tool, whose callers handle the upgrade's own
 * exception: a failed login of the database's command-line client is raised as an AutoUpgException.
 */
public class ExecuteUpgradeProcess extends ExecuteProcess {

    public ExecuteUpgradeProcess(ExecutionEnv env, UpgLogger logger) {
        super(env, logger);
    }

    @Override
    public Process startSilentSqlProcessWithLogin(CommonConfig uc, String conName) throws IOException, AutoUpgException {
        try {
            return super.startSilentSqlProcessWithLogin(uc, conName);
        } catch (AutoUpgException e) {
            throw e;
        } catch (CommonException e) {
            throw new AutoUpgException(e.getMessage(), e);
        }
    }
}
