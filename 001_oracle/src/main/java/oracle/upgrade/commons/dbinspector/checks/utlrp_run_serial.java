package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "devuser3",
        fixable = false,
        lastModified = "11/16/2018")
public class utlrp_run_serial extends Check {

    public utlrp_run_serial(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        introducedInRelease = Version.V122;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
        runScope = RunScope.AUTOPATCH;
    }

    /* Steps for this check */
    /**
     * STEP 1: Check and retrieve the value for job_queue_processes DB parameter
     * If the value is null or >1, then no error else raise warning
     * STEP 2: End.
     */
    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        // The parameter value arrives as a string, and null means the parameter is not set.
        String job_queue_processes = engine.getParameterValue("job_queue_processes");

        /* Step 1 */
        /* Nothing to do if the job_queue_processes parameter is not set */
        if (job_queue_processes == null) {
            return Action.newJavaResult("SUCCESS");
        }

        /* Raise warning if the job_queue_processes Database parameter is set to a value of 0 or 1 */
        if (Integer.parseInt(job_queue_processes) <= 1) {
            logger.warnBoth("UTLRP_RUN_SERIAL_CHECK", job_queue_processes, conName);
            return Action.newJavaResult(job_queue_processes);
        }

        /* Step 2 */
        return Action.newJavaResult("SUCCESS");
    }
}
