/*
 * Raises the database's job_queue_processes for a stretch of work and puts the old value back
 * afterwards. updateParameter reads the current value from the job's steady data, computes a new
 * one with calculateJQP and applies it in memory on CDB$ROOT. resetParameter applies the
 * remembered old value again. The two int fields carry state between these calls, so
 * resetParameter only makes sense after updateParameter on the same instance. Both fields start at
 * -1, and they stay -1 when no current value was found, in which case resetParameter sees equal
 * values and sends no SQL.
 */
package oracle.upgrade.autoupgrade.dbchecks.standard.fixups;

import java.sql.SQLException;
import java.util.Map;
import java.util.Optional;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.dbstate.StateUtils;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1320;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.dbinspector.tools.SteadyData;
import oracle.upgrade.commons.pojos.Parameter;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class JQPManager extends BackBone {

    private final Language lang = Language.getInstance();
    private final UpgradeConfig uc;
    private final UpgLogger logger;
    private final ExecuteSql sql;
    /**
     * Value read by updateParameter; -1 means not yet read, absent, null or not a number.
     */
    private int currentJQP = -1;
    /**
     * Value applied by updateParameter; resetParameter passes these two fields in swapped order to
     * restore currentJQP.
     */
    private int newJQPValue = -1;

    public JQPManager(UpgradeConfig uc, int jobId, UpgLogger logger) {
        setJobId(jobId);
        this.uc = uc;
        this.logger = logger;
        this.sql = ExecuteSql.execFromSource(logger, uc);
    }

    public void updateParameter() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        this.currentJQP = findCurrentJQP();
        // A negative value means nothing usable was found, so no change is made and END is not
        // logged.
        if (currentJQP < 0) {
            return;
        }
        this.newJQPValue = calculateJQP(currentJQP);
        // A SQL failure is rethrown as an AutoUpgException that carries only its message.
        try {
            updateJQP(newJQPValue, currentJQP);
        } catch (SQLException SQLe) {
            throw new AutoUpgException(SQLe.getMessage());
        }
        logger.info(lang.entxt("END"));
    }

    public void resetParameter() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        try {
            updateJQP(currentJQP, newJQPValue);
        } catch (SQLException SQLe) {
            throw new AutoUpgException(SQLe.getMessage());
        }
        logger.info(lang.entxt("END"));
    }

    /**
     * Changes the value of the JOB_QUEUE_PROCESSES on the database.
     *
     * @param newJobQueueProcesses JOB_QUEUE_PROCESSES new value
     * @param oldJobQueueProcesses JOB_QUEUE_PROCESSES current value
     * @throws SQLException
     */
    private void updateJQP(int newJobQueueProcesses, int oldJobQueueProcesses) throws SQLException {
        logger.info(lang.entxt("START"));
        // Equal values skip the statement. For example, a current value of 16 stays 16 in
        // calculateJQP, so neither update nor reset alters the database.
        if (newJobQueueProcesses == oldJobQueueProcesses) {
            return;
        }
        // scope=memory changes only the running instance's setting, not the stored parameter file.
        final String jqp = "alter system set job_queue_processes=" + newJobQueueProcesses + " scope=memory;";
        // The statement runs in the CDB$ROOT container, and the lines it returns are logged as one
        // block.
        logger.info(String.join(System.lineSeparator(), sql.quickSQL("CDB$ROOT", jqp)));
    }

    /**
     * Find the current JQP at the database level. Return -1 if failed to find.
     *
     * @return the current JQP, or -1
     */
    private int findCurrentJQP() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        String containerName = StateUtils.ucToConName(uc, getJob().getStage());
        Optional<SteadyData> opcSteadyData = getFromConName(containerName, ContextValues.steady_data);
        // Missing steady data is an error (UPG1320) rather than a -1 result, unlike a missing or
        // bad parameter value.
        if (!opcSteadyData.isPresent()) {
            UPG1320 upg1320 = new UPG1320();
            upg1320.setStatusErrorMsg(upg1320.getCustomCause(false));
            throw upg1320;
        }

        String keyName = "job_queue_processes";
        Map<String, Parameter> parameters = opcSteadyData.get().getMyParameters(containerName);
        if (!parameters.containsKey("job_queue_processes")) {
            return -1;
        }

        String jobQueueProcesses = parameters.get(keyName).getValue();
        if (jobQueueProcesses == null) {
            return -1;
        }
        logger.info("job_queue_processes=" + jobQueueProcesses);
        try {
            // Single quotes are stripped before parsing, e.g. '4' becomes 4; any other non-numeric
            // text logs a warning and yields -1.
            return Integer.parseInt(jobQueueProcesses.replace("'", ""));
        } catch (NumberFormatException nfe) {
            logger.warn(nfe.getMessage());
            return -1;
        }
    }

    /**
     * Logic in this method: if JobQueueProcesses is already bigger than 8, no changes.
     * If it is 0, it stays 0. Otherwise, with fewer than 4 threads available the value
     * is twice the number of threads, else 8.
     *
     * @param currentJobQueueProcesses
     * @return the new JOB_QUEUE_PROCESSES value
     */
    private int calculateJQP(int currentJobQueueProcesses) {
        // Traced cases: 12 gives 12; 0 gives 0 with a warning; 5 on a 2-thread CPU gives 4; 5 on a
        // 16-thread CPU gives 8.
        logger.info(lang.entxt("START"));
        if (currentJobQueueProcesses > 8) {
            return currentJobQueueProcesses;
        }
        if (currentJobQueueProcesses == 0) {
            logger.warn(lang.entxt("SERIAL_UTLPRP"), lang.txt("SERIAL_UTLPRP"));
            return 0;
        }
        int disposableMax = 8;
        if (uc.getCpu().getTotalThreads() < 4) {
            return uc.getCpu().getTotalThreads() * 2;
        }
        return disposableMax;
    }
}
