package oracle.upgrade.commons.dbinspector.tools;

import java.util.Optional;
import java.util.concurrent.Callable;

import oracle.commonx.collect.collect.Multimap;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.dbstate.stage.ComposedState;
import oracle.upgrade.autoupgrade.utils.pojos.ProgressEventType;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.ResultGear;
import oracle.upgrade.commons.pojos.WLatch;

/**
 * Runs one check on one container. It posts a STARTED entry, swaps in the final result, and counts
 * the latch down exactly once.
 */
public class CheckTrigger extends BackBone implements Callable<ResultGear> {
    private final Language lang = Language.getInstance();
    private final Check check;
    private final String oh;
    private final String conName;
    private final UpgLogger localLogger;
    private final WLatch latch;
    private final Multimap<String, ResultGear> checksQueue;
    // Hooking to state machine
    private final ComposedState state;
    // Whether the check is registered as a task in the state
    private final boolean registerCheck;

    /**
     * Construct a callable that runs a single {@link Check} on a container.
     * This allows to hook into states
     *
     * @param check      check that can be executed
     * @param oh         oracle home
     * @param conName    container name
     * @param latch      synchronizer
     * @param checksQueue holds the latest result of the check for each container
     * @param contextValue Context values
     * @param registerCheck if true, start and end task with composed state
     */
    public CheckTrigger(Check check, String oh, String conName, WLatch latch,
                        Multimap<String, ResultGear> checksQueue, int jobId, ContextValues contextValue, boolean registerCheck) {
        setJobId(jobId);
        this.check = check;
        this.oh = oh;
        this.conName = conName;
        this.registerCheck = registerCheck;
        localLogger = check.getLogger();
        this.latch = latch;
        // Latest checks
        this.checksQueue = checksQueue;
        Optional<ComposedState> opc = getFromConName(conName, contextValue);
        // Throws when the container has no composed state, so a trigger is never built without
        // one.
        this.state = opc.orElseThrow(IllegalStateException::new);
    }

    @Override
    public ResultGear call() {
        check.updateCheckFixupProgress(ProgressEventType.CHECKSTART, conName, check.getCheckName());
        if (registerCheck) {
            state.startTask(check.getCheckName());
        }
        // Initial status
        ResultGear pendingGear = new ResultGear(conName, check.getCheckName(), "STARTED");
        // Placeholder so anyone reading the queue sees the check as running before it finishes.
        checksQueue.put(conName, pendingGear);
        long checkExecutionStart = System.currentTimeMillis();
        ResultGear statusGear = null;
        try {
            try {
                localLogger.info(lang.entxt("DBUI_CHECK_RUN_START", check.getCheckName(), conName));
                statusGear = check.presentInDb(oh, conName);
                // presentInDb catches check failures itself and reports them in the gear. So the task
                // still ends normally, and the catch below covers only exceptions outside it.
                if (registerCheck){
                    state.endTask(check.getCheckName());
                }
            } catch (Exception e) {
                localLogger.error(lang.entxt("DBUI_CHECK_ERROR", check.getCheckName(), conName), e);
                // The pending gear is marked errored in place. It is already in the queue, so no swap
                // is needed below.
                statusGear = pendingGear;
                statusGear.setExecutionError(e, checkExecutionStart);
                if (registerCheck) {
                    state.errorTask(check.getCheckName());
                }
            }
            String checkResultMsg;
            if (statusGear.isExecutionError()) {
                checkResultMsg = lang.entxt("DBUI_RUNTIME_ERR");
                localLogger.error(lang.entxt("DBUI_XXCHECK", conName, check.getCheckName(), check.getSeverity(), statusGear.getErrorMessage()));
                check.updateCheckFixupProgress(ProgressEventType.CHECKEXECUTIONERROR, conName, check.getCheckName());
            } else {
                checkResultMsg = statusGear.isSuccessful() ? lang.entxt("DBUI_CHECK_PASSED") : lang.entxt("DBUI_CHECK_NOT_PASSED");
                if (!statusGear.isSuccessful()) {
                    check.updateCheckFixupProgress(ProgressEventType.CHECKFAILED, conName, check.getCheckName());
                }
            }
            localLogger.info(lang.entxt("DBUI_CHECK_RUN_FINISH", check.getCheckName(), conName, checkResultMsg));
            statusGear.setStatus("FINISHED");
            check.updateCheckFixupProgress(ProgressEventType.CHECKFINSH, conName, check.getCheckName());
            // Swaps this check's STARTED entry for its result. Other checks' entries for the same
            // container are left alone.
            if (pendingGear != statusGear) {
                checksQueue.remove(conName, pendingGear);
                checksQueue.put(conName, statusGear);
            }
            return statusGear;
        } finally {
            // Counted down after the result is logged and stored, so a waiter sees the final
            // entry.
            latch.countDown();
        }
    }

    @Override
    public String toString() {
        // Gives "<container>|<CHECKNAME>".
        return conName + "|" + check.getCheckName();
    }

    public String getConName() {
        return conName;
    }

    public Check getCheck() {
        return check;
    }
}
