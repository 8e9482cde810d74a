package oracle.upgrade.commons.dbinspector.orchestration.threads.sync;

import java.util.Map;
import java.util.concurrent.Semaphore;

import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * One single-permit semaphore for the whole non-CDB, under its SID.
 */
public class NonCDBMutex implements IMutexMaker {

    @Override
    public void prepareMutexes(Map<String, Semaphore> mutexes, UpgradeConfig uc, Stage stage) {
        mutexes.put(uc.getSID(), new Semaphore(1));
    }
}
