/*
 * Base for thread-count calculators: each subclass computes a wanted count and passes it to
 * calParaThreadNUmber, which lowers it to fit the spare process slots in the database. The
 * ExecuteSql is built once in the constructor from the config and stage and serves both queries.
 */
package oracle.upgrade.commons.dbinspector.orchestration.threads;

import java.sql.SQLException;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.commons.dbinspector.tools.ReleaseConstants;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

public abstract class ThreadCalculator {

    private final Language lang = Language.getInstance();
    private final UpgradeConfig uc;
    private final UpgLogger logger;
    private final ExecuteSql sql;

    ThreadCalculator(UpgradeConfig uc, UpgLogger logger, Stage stage) {
        this.uc = uc;
        this.logger = logger;
        sql = ExecuteSql.smartExec(logger, uc, () -> UpgradeUtilities.smartExecUpgradeSelect(uc, stage));
    }

    /**
     * Returns the calculated thread count
     *
     * @return a int representing the count of threads that can be run efficiently
     */
    public abstract int getThreadCount();

    /**
     * Spare slots are the processes parameter minus the live process count, less a buffer of 5
     * when more than 10 are spare, else 3. Example: 300 allowed and 290 in use leave 10 spare,
     * buffer 3, so a request of 16 becomes 7; a trimmed result is never below 1.
     */
    int calParaThreadNUmber(int threadNumber) {
        // Sits outside the try, so a failure reading the parameter propagates instead of falling
        // back to the request.
        int parameterProcesses = findProcessesValue();
        int processes;
        int i;
        /*
         * If the current process count can't be read, give back the requested
         * thread count so that parallelism is not limited.
         */
        try {
            int currentProcesses = getProcessNumber();
            processes = parameterProcesses - currentProcesses;
            i = processes > 10 ? 5 : 3;
        } catch (Exception e) {
            logger.info(lang.entxt("DBUI_CAL_PARA_1"));
            logger.info(lang.entxt("DBUI_CAL_PARA_2", threadNumber));
            return threadNumber;
        }
        int buffer = i;
        int finalCount;

        if (processes - buffer < threadNumber) {
            int count = processes - buffer;
            finalCount = Math.max(count, 1);
        } else {
            finalCount = threadNumber;
        }
        logger.info(lang.entxt("DBUI_CAL_PARA_2", finalCount));
        return finalCount;
    }

    private int getProcessNumber() throws SQLException {
        String query = "select count(*) from sys.v$process;";
        // Counts the v$process rows in CDB$ROOT; any failure here is caught by the caller.
        return Integer.parseInt(sql.quickSQL("CDB$ROOT", query).get(0));
    }

    /**
     * A null query result falls back to the release default for the target version; a non-numeric
     * value makes parseInt throw.
     */
    private int findProcessesValue() {
        String cDefaultProcesses = new ReleaseConstants(uc.getTargetVersion()).getReleaseConstants().get("C_DEFAULT_PROCESSES");
        String query = "SELECT value FROM sys.v$parameter WHERE name = 'processes';";
        String parameterProcesses;
        String result = sql.simpleQueryNoError(query);

        if (result == null) {
            logger.warn(lang.entxt("DBUI_CAL_PARA_3", query));
            parameterProcesses = cDefaultProcesses;
        } else {
            parameterProcesses = result;
        }
        return Integer.parseInt(parameterProcesses);
    }
}
