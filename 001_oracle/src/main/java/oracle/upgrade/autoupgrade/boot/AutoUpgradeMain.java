package oracle.upgrade.autoupgrade.boot;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.commonx.pojos.TaskState;
import oracle.upgrade.commons.pojos.UpgradeJob;

/**
 * The start of the upgrade tool. It holds the jobs of this process, by job number, and the
 * restore and abort requests made on them.
 */
public class AutoUpgradeMain {

    public static final Map<Integer, UpgradeJob> jobsTable = new ConcurrentHashMap<>();
    public static final Map<Integer, TaskState> restoreQueue = new ConcurrentHashMap<>();
    public static final Map<Integer, TaskState> abortQueue = new ConcurrentHashMap<>();
}
