/*
 * Contract for adding named semaphores to a shared map, with the upgrade config and stage
 * available to decide which.
 */
package oracle.upgrade.commons.dbinspector.orchestration.threads.sync;

import java.util.Map;
import java.util.concurrent.Semaphore;

import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

public interface IMutexMaker {
    void prepareMutexes(Map<String, Semaphore> mutexes, UpgradeConfig uc, Stage stage);
}
