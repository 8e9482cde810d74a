package oracle.upgrade.commons.dbinspector.orchestration.threads.sync;

import java.util.Map;
import java.util.concurrent.Semaphore;

import oracle.upgrade.autoupgrade.utils.dbstate.StateUtils;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * One single-permit semaphore for each container of a CDB the stage works in, so that only one
 * exclusive fixup works on a container at a time.
 */
public class CDBMutex implements IMutexMaker {

    @Override
    public void prepareMutexes(Map<String, Semaphore> mutexes, UpgradeConfig uc, Stage stage) {
        for (String conName : StateUtils.ucToConNames(uc, stage)) {
            mutexes.put(conName, new Semaphore(1));
        }
    }
}
