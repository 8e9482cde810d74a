/*
 * Registers a single-permit semaphore under the container name, so one holder at a time; an
 * existing entry for that name is replaced, and the config and stage are unused.
 */
package oracle.upgrade.commons.dbinspector.orchestration.threads.sync;

import java.util.Map;
import java.util.concurrent.Semaphore;

import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class ContainerMutex implements IMutexMaker {

    private final String conName;

    public ContainerMutex(String conName) {
        this.conName = conName;
    }

    @Override
    public void prepareMutexes(Map<String, Semaphore> mutexes, UpgradeConfig uc, Stage stage) {
        mutexes.put(conName, new Semaphore(1));
    }
}
