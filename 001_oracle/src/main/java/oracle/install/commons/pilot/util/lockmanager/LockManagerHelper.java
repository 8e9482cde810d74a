package oracle.install.commons.pilot.util.lockmanager;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.pilot.PilotApplicationHelper;
import oracle.install.commons.pilot.PilotCheckPointer;
import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobSettings;
import oracle.install.commons.pilot.bean.LockSettings;
import oracle.install.commons.pilot.bean.VariableSettings;
import oracle.install.commons.pilot.driver.JobValidationHelper;
import oracle.install.commons.pilot.driver.JobVariableLoader;
import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.resource.PilotErrorCode;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * This class helps to use the concurrency lock facility to synchronize on resources used by jobs.
 * Besides acquiring and releasing locks it offers validation methods:
 * <ul>
 *     <li>validate that every acquired lock has a corresponding release step</li>
 *     <li>write locks held at plugin level are not used inside jobs</li>
 *     <li>check that specified lock provider is valid</li>
 * </ul>
 */
public class LockManagerHelper {
    /**
     * Single shared instance created lazily by getInstance(); initialize() runs once, right after
     * construction.
     */
    private static LockManagerHelper instance = null;

    private String lockLocation;

    /**
     * Evaluated when the instance is constructed, so the check point work directory is read once
     * and reused as the fallback location.
     */
    private String defaultLockLocation = PilotCheckPointer.getInstance().getCheckPointWorkDir();

    private static final Logger logger = Logger.getLogger(LockManagerHelper.class.getName());

    private LockManagerHelper() {
    }

    /**
     * The instance is published before initialize() finishes, so getLockLocation() still falls
     * back to the default when lockLocation is not yet set.
     */
    public static LockManagerHelper getInstance() {
        if (instance == null) {
            synchronized (LockManagerHelper.class) {
                if (instance == null) {
                    instance = new LockManagerHelper();
                    instance.initialize();
                }
            }
        }

        return instance;
    }

    /**
     * Initializes some class elements
     */
    private void initialize() {
        // read lock location, falling back to the check point work directory
        PilotApplicationHelper pilotHelper = PilotApplicationHelper.getInstance();
        // An empty property value is treated the same as an absent one.
        String loc = pilotHelper.getProperty("lockLocation");

        if ((loc != null) && !loc.isEmpty()) {
            this.lockLocation = loc;
        } else {
            this.lockLocation = this.defaultLockLocation;
        }
    }

    /**
     * @return the configured lock location, or the default location if none is set.
     */
    public String getLockLocation() {
        // Null or empty falls back to the check point work directory, so the result is null only
        // if that directory is null.
        if ((this.lockLocation == null) || this.lockLocation.isEmpty()) {
            return this.defaultLockLocation;
        }

        return this.lockLocation;
    }

    /**
     * @return the lock manager which contains the acquire and release methods.
     */
    public PilotLockManager getLockManager(String path) throws PilotException {
        // A null or empty class name selects DefaultPilotLockManager. A new manager instance is
        // created on every call.
        PilotLockManager manager = null;
        if ((path != null) && !path.isEmpty()) {
            try {
                // Any Throwable counts as "not found": a missing class, a class that is not a
                // PilotLockManager, or one without an accessible no-argument constructor.
                Class clazz = Class.forName(path);
                manager = (PilotLockManager) clazz.newInstance();
            } catch (Throwable e) {
                throw new PilotException(PilotErrorCode.LOCK_PROVIDER_NOT_FOUND_ERR, path);
            }
        } else {
            manager = new DefaultPilotLockManager();
        }

        logger.log(Level.FINEST, "Lock provider class set: " + path);

        return manager;
    }

    /**
     * This method checks if the specified lock provider class name is valid.
     * @param path lock provider class name
     * @return true if lock provider is OK, false otherwise
     */
    private boolean isLockProviderValid(String path) {
        // A null or empty name is valid because getLockManager() then uses the default provider.
        // The class is instantiated only to prove it loads and implements the interface, so its
        // constructor runs during validation.
        if ((path != null) && !path.isEmpty()) {
            try {
                Class clazz = Class.forName(path);
                PilotLockManager manager = (PilotLockManager) clazz.newInstance();
            } catch (Throwable e) {
                logger.log(Level.SEVERE, "Unable to load class from path " + path,
                        e);
                return false;
            }
        }

        return true;
    }

    /**
     * This method checks that every lock acquisition step has a correspond lock release step
     * and the locks in between are not used.
     *
     * @param jobContext
     * @return a list of ValidationStatusMessage (containing a key and a message)
     */
    public StatusMessages<ValidationStatusMessage> validateAcquireReleaseLockPairs(
            JobContext jobContext) {
        StatusMessages<ValidationStatusMessage> messages =
                new StatusMessages<ValidationStatusMessage>();
        // Maps "name_type" keys to the execute flag of the job that acquired them. Insertion order
        // is kept so unreleased-lock errors are reported in acquisition order.
        Map<String, Boolean> acquireLocks = new LinkedHashMap<String, Boolean>();
        // Plugin-level WRITE keys. Any job lock with the same key is an error.
        Set<String> activePluginLocks = new HashSet<String>();

        List<LockSettings> locks = jobContext.getRequiredLocks();

        // first check global locks in pair with local locks
        if ((locks != null) && !locks.isEmpty()) {
            for (LockSettings lock : locks) {
                String resourceName = lock.getResourceName();
                // validate that lock resource name can be fixed with global variables
                ValidationStatusMessage m = JobValidationHelper.validateForVariables(
                        resourceName,
                        jobContext.getGlobalVariableMap(),
                        null,
                        null);
                if (m != null) {
                    messages.add(m);
                }

                // Keys use the raw name, before variable replacement, lowercased with the type
                // appended. For example "Db" with WRITE gives "db_write", so a READ and a WRITE
                // lock on one resource pair separately.
                resourceName = resourceName.toLowerCase();
                String resourceNameWithType = (resourceName + "_" + lock.getLockType()).toLowerCase();

                // locks on plugin level should be only skip or acquire and release
                EnumSet<LockAction> validActions = EnumSet.of(LockAction.SKIP,
                        LockAction.ACQUIRE_AND_RELEASE);
                // A plugin lock with any other action reports OPEN_PLUGIN_LOCK_ERR and is not
                // tracked, even if it is a WRITE lock.
                if (!validActions.contains(lock.getLockAction())) {
                    messages.add(new ValidationStatusMessage(
                            PilotErrorCode.OPEN_PLUGIN_LOCK_ERR,
                            new Object[]{resourceNameWithType}));
                    continue;
                }

                // write locks at plugin level must not be used inside plugin
                if (lock.getLockType() == LockType.WRITE) {
                    activePluginLocks.add(resourceNameWithType);
                }
            }
        }

        // The map is shared by every job and child job, so an acquire in one job can be closed by
        // a release in a later or nested job.
        messages.addAll(this.validateAcquireReleaseLockPairs(acquireLocks, activePluginLocks, jobContext.getGlobalVariableMap(), jobContext.getJobs()));

        // Entries still present after the walk were acquired but never released.
        if (!acquireLocks.isEmpty()) {
            for (Map.Entry<String, Boolean> lock : acquireLocks.entrySet()) {
                messages.add(new ValidationStatusMessage(
                        PilotErrorCode.UNRELEASED_LOCK_ERR, new Object[]{lock.getKey()}));
            }
        }

        return messages;
    }

    /**
     * Walks jobs depth first: a job's own locks are processed before its children, and the
     * children before the next sibling. A RELEASE met before its ACQUIRE in this order is treated
     * as unacquired.
     */
    private StatusMessages<ValidationStatusMessage> validateAcquireReleaseLockPairs(
            Map<String, Boolean> acquireLocks, Set<String> activePluginLocks,
            Map<String, VariableSettings> globalVars, List<JobSettings> jobs) {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        if ((jobs != null) && !jobs.isEmpty()) {
            for (JobSettings job : jobs) {
                List<LockSettings> locks = job.getRequiredLocks();
                if ((locks != null) && !locks.isEmpty()) {
                    for (LockSettings lock : locks) {
                        String resourceName = lock.getResourceName();
                        // validate that lock resource name can be fixed with global variables
                        ValidationStatusMessage m = JobValidationHelper.validateForVariables(
                                resourceName,
                                globalVars,
                                job.getArgs(),
                                job.getEnvVariables());
                        if (m != null) {
                            messages.add(m);
                        }

                        resourceName = resourceName.toLowerCase();
                        String resourceNameWithType = (resourceName + "_" + lock.getLockType()).toLowerCase();
                        if (activePluginLocks.contains(resourceNameWithType)) {
                            messages.add(new ValidationStatusMessage(
                                    PilotErrorCode.CANNOT_USE_PLUGIN_LOCK_IN_JOB_ERR,
                                    new Object[]{resourceNameWithType, job.getId()}));
                        }

                        // pair acquire steps with their release steps
                        switch (lock.getLockAction()) {
                            case ACQUIRE:
                                // A repeated ACQUIRE of the same key replaces the earlier entry,
                                // so one RELEASE clears it.
                                acquireLocks.put(resourceNameWithType, job.isExecute());
                                break;
                            case RELEASE:
                                if (acquireLocks.containsKey(resourceNameWithType)) {
                                    // Acquire skipped, release executed: error. Acquire executed,
                                    // release skipped: unreleased error. Both skipped: warning
                                    // only. Both executed: valid.
                                    if (!acquireLocks.get(resourceNameWithType) && job.isExecute()) {
                                        messages.add(new ValidationStatusMessage(
                                                PilotErrorCode.ACQUIRE_JOB_SKIPPED_ERR,
                                                new Object[] { resourceNameWithType }));
                                    } else if (acquireLocks.get(resourceNameWithType) && !job.isExecute()) {
                                        messages.add(new ValidationStatusMessage(
                                                PilotErrorCode.UNRELEASED_LOCK_ERR,
                                                new Object[] { resourceNameWithType }));
                                    } else if (!acquireLocks.get(resourceNameWithType) && !job.isExecute()) {
                                        DefaultErrorMessage error = new DefaultErrorMessage(
                                                new PilotException(PilotErrorCode.JOBS_BETWEEN_SKIPPED_LOCKS_WARN,
                                                resourceNameWithType));
                                        ExceptionManager.advise(error);
                                    }

                                    // Removed in every case so the final pass does not report it
                                    // again.
                                    acquireLocks.remove(resourceNameWithType);
                                } else {
                                    // A release with no pending acquire is only advised as a
                                    // warning and adds no validation message.
                                    logger.log(Level.WARNING, "Lock '" + resourceNameWithType +
                                            "' is not being acquired by the plugin. Skipping lock release.");
                                    DefaultErrorMessage error = new DefaultErrorMessage(
                                            new PilotException(PilotErrorCode.UNACQUIRED_LOCK_WARN, resourceNameWithType));
                                    ExceptionManager.advise(error);
                                }
                                break;
                            // Other actions need no pairing here.
                            default:
                        }
                    }
                }

                List<JobSettings> childJobs = job.getChildJobs();

                if ((childJobs != null) && !childJobs.isEmpty()) {
                    messages.addAll(this.validateAcquireReleaseLockPairs(acquireLocks, activePluginLocks, globalVars, childJobs));
                }
            }
        }

        return messages;
    }

    /**
     * This method checks that the lock provider classes of all plugin and job locks can be loaded.
     *
     * @param jobContext
     * @return a list of ValidationStatusMessage (containing a key and a message)
     */
    public StatusMessages<ValidationStatusMessage> validateLockProviders(JobContext jobContext) {
        StatusMessages<ValidationStatusMessage> messages =
                new StatusMessages<ValidationStatusMessage>();

        List<LockSettings> locks = jobContext.getRequiredLocks();

        // first check plugin level locks, then job locks
        if ((locks != null) && !locks.isEmpty()) {
            for (LockSettings lock : locks) {
                if (!this.isLockProviderValid(lock.getLockProviderClass())) {
                    messages.add(new ValidationStatusMessage(
                            PilotErrorCode.LOCK_PROVIDER_NOT_FOUND_ERR,
                            new Object[]{lock.getLockProviderClass()}));
                }
            }
        }

        // Job locks, including those of nested child jobs, are checked after the plugin-level
        // locks.
        messages.addAll(this.validateLockProviders(jobContext.getJobs()));

        return messages;

    }

    private StatusMessages<ValidationStatusMessage> validateLockProviders(List<JobSettings> jobs) {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        if ((jobs != null) && !jobs.isEmpty()) {
            for (JobSettings job : jobs) {
                List<LockSettings> locks = job.getRequiredLocks();
                if ((locks != null) && !locks.isEmpty()) {
                    for (LockSettings lock : locks) {
                        if (!this.isLockProviderValid(lock.getLockProviderClass())) {
                            messages.add(new ValidationStatusMessage(
                                    PilotErrorCode.LOCK_PROVIDER_NOT_FOUND_ERR,
                                    new Object[]{lock.getLockProviderClass()}));
                        }
                    }
                }

                List<JobSettings> childJobs = job.getChildJobs();

                if ((childJobs != null) && !childJobs.isEmpty()) {
                    messages.addAll(this.validateLockProviders(childJobs));
                }
            }
        }

        return messages;
    }

    /**
     * Evaluates skipLocks argument and skipLockCondition statement and returns true if any of them
     * instruct to skip the lock or false otherwise.
     *
     * @param job the current job that is executing
     * @param lock the lock that needs to be acquired
     * @param jobContext object that contains job settings, state, global variables
     * @return true if lock should be skipped or false otherwise
     */
    private boolean isLockSkipped(JobSettings job, JobContext jobContext, LockSettings lock) {
        // Checks run in a fixed order: SKIP action, then command line flags, then
        // skipLockCondition. The first one that says skip wins.
        CommandLineArgumentHandler cmdHandler = CommandLineArgumentHandler.getInstance();
        Map<String, String> argList = cmdHandler.getPassedArgumentsAsMap();

        // if lock action is SKIP then return true because lock must be skipped
        if ((lock != null) && (lock.getLockAction() == LockAction.SKIP)) {
            return true;
        }

        // if job is not specified (as in the case of plugin level locks)
        // then check if skipPluginLevelLocks flag is present
        // if it is then accept it even if has value false
        if (job == null && cmdHandler.isArgumentPassed("skipPluginLevelLocks")) {
            return true;
        }

        // if job is specified then skipLocks argument should be checked
        if (job != null) {
            String skipFlagArgKey = "skipLocks";
            // For job "setup" this checks "setup:skipLocks", then "*:skipLocks", then plain
            // "skipLocks". Boolean.valueOf accepts only "true", ignoring case.
            String jobSkipFlagKey = job.getId() + ":" + skipFlagArgKey;
            String allJobsSkipFlagKey = "*:" + skipFlagArgKey;

            // a job specific, an all jobs (*) or a non-qualified skip flag set to true skips the lock
            if (cmdHandler.isArgumentPassed(jobSkipFlagKey)
                    && Boolean.valueOf(cmdHandler.getArgumentValue(jobSkipFlagKey))) {
                return true;
            }
            if (cmdHandler.isArgumentPassed(allJobsSkipFlagKey)
                    && Boolean.valueOf(cmdHandler.getArgumentValue(allJobsSkipFlagKey))) {
                return true;
            }
            if (cmdHandler.isArgumentPassed(skipFlagArgKey)
                    && Boolean.valueOf(cmdHandler.getArgumentValue(skipFlagArgKey))) {
                return true;
            }
        }

        Map<String, VariableSettings> jobVariables = new HashMap<String, VariableSettings>();

        // Collects command line arguments of the form "jobId:name" as job variables. For
        // "setup:home" the variable is "home"; for "setup:a:b" only "a" is kept.
        if ((argList != null) && (job != null)) {
            // here we don't check if variables exist or are used so we get the job args
            for (Map.Entry<String, String> argument : argList.entrySet()) {
                // if the argument matches the current job name
                if (argument.getKey().startsWith(job.getId() + ":") &&
                        (argument.getKey().indexOf(":") >= 0)) {
                    // get variable key
                    String varKey = argument.getKey().split(":", -1)[1];
                    // create variable setting object
                    VariableSettings varValue = new VariableSettings();
                    varValue.setName(varKey);
                    varValue.setValue(argument.getValue());

                    jobVariables.put(varKey, varValue);
                }
            }
        }

        return this.processSkipLockConditions(lock,
                jobContext.getGlobalVariableMap(),
                jobVariables,
                (job != null) ? job.getEnvVariables() : null);
    }

    /**
     * This method processes the skipLockCondition statements for the
     * current lock to be skipped or not.
     *
     * @param lock the current lock to be acquired
     * @param jobVariables variables for current job
     * @param globalVariables global variables
     * @return true if skipLockCondition is true or false otherwise
     */
    private boolean processSkipLockConditions(LockSettings lock,
                                              Map<String, VariableSettings> globalVariables,
                                              Map<String, VariableSettings> jobVariables,
                                              Map<String, VariableSettings> envVariables) {
        // if there are no skipLockConditions, return false
        if ((lock.getSkipLockCondition() == null) || lock.getSkipLockCondition().isEmpty()) {
            // No condition means the lock is not skipped.
            return false;
        }

        // A fresh engine per call keeps variables from one condition out of the next.
        ScriptEngineManager manager = new ScriptEngineManager();
        ScriptEngine engine = manager.getEngineByName("JavaScript");
        try {
            // Definitions run in the order global, environment, job, so for a name defined twice
            // the job value wins, then the environment value. Global values are replaced using
            // only global variables.
            if ((globalVariables != null) && !globalVariables.isEmpty()) {
                for (Map.Entry<String, VariableSettings> variable : globalVariables.entrySet()) {
                    if (variable.getValue() != null) {
                        String varValue = variable.getValue().getValue();
                        // replace any variables inside
                        varValue = JobVariableLoader.getInstance().replaceVariables(varValue, globalVariables, null, null);
                        // build the variable definition statement
                        String variableDefinition = variable.getKey() + " = \"" + escapeScriptString(varValue) + "\"";
                        // add it to script engine
                        engine.eval(variableDefinition);
                    }
                }
            }

            if ((envVariables != null) && !envVariables.isEmpty()) {
                for (Map.Entry<String, VariableSettings> variable : envVariables.entrySet()) {
                    if (variable.getValue() != null) {
                        String varValue = variable.getValue().getValue();
                        // replace any variables inside
                        varValue = JobVariableLoader.getInstance().replaceVariables(varValue, globalVariables, jobVariables, envVariables);
                        // build the variable definition statement
                        String variableDefinition = variable.getKey() + " = \"" + escapeScriptString(varValue) + "\"";
                        // add it to script engine
                        engine.eval(variableDefinition);
                    }
                }
            }

            if ((jobVariables != null) && !jobVariables.isEmpty()) {
                for (Map.Entry<String, VariableSettings> variable : jobVariables.entrySet()) {
                    if (variable.getValue() != null) {
                        String varValue = variable.getValue().getValue();
                        // replace any variables inside
                        varValue = JobVariableLoader.getInstance().replaceVariables(varValue, globalVariables, jobVariables, envVariables);
                        // build the variable definition statement
                        String variableDefinition = variable.getKey() + " = \"" + escapeScriptString(varValue) + "\"";
                        // add it to script engine
                        engine.eval(variableDefinition);
                    }
                }
            }

            String condition = JobVariableLoader.getInstance().replaceVariables(lock.getSkipLockCondition(), globalVariables, jobVariables, envVariables);

            // Variables in the condition text are replaced before evaluation. The script variables
            // defined above are also visible to it.
            Object evalResult = engine.eval(condition);

            // Only a result whose text is "true" (ignoring case) skips the lock; a number such as
            // 1 does not.
            if ((evalResult != null) && Boolean.valueOf(evalResult.toString())) {
                return true;
            }
        } catch (ScriptException | PilotException e) {
                // A condition that fails to evaluate is only advised as a warning, and the lock is
                // then not skipped.
                DefaultErrorMessage error = new DefaultErrorMessage(
                                        new PilotException(e, PilotErrorCode.INCORRECT_SKIP_LOCK_CONDITION_WARN,
                                                lock.getResourceName()));
                ExceptionManager.advise(error);
        }

        return false;
    }

    // Escapes a value so it stays inside a double-quoted script string literal
    private static String escapeScriptString(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the escapes added afterwards are not doubled again. For
        // example a"b becomes a\"b. A null value makes the concatenated definition read null.
        return value.replace("\\", "\\\\").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Returns the name after variable replacement, lowercased, with "/" turned into "_". For
     * example "DB/Home" gives "db_home". Null or empty input is returned unchanged.
     */
    public String replaceLockVariables(String resourceName, Map<String, VariableSettings> globalVars,
                                              Map<String, VariableSettings> jobVars,
                                              Map<String, VariableSettings> envVars) {
        if ((resourceName == null) || resourceName.isEmpty()) {
            return resourceName;
        }

        String resourceNameAfterReplacing;
        try {
            resourceNameAfterReplacing = JobVariableLoader.getInstance().replaceVariables(
                    resourceName, globalVars, jobVars, envVars);

            if (resourceNameAfterReplacing == null) {
                return resourceNameAfterReplacing;
            }

            // If replacement throws, the original name is still lowercased and cleaned, so acquire
            // and release derive the same name.
            return this.replaceInvalidCharacters(resourceNameAfterReplacing.toLowerCase());
        } catch (PilotException e) {
            // If an exception occurred (variables were not loaded)
            // replace / with _ in the original name
            return this.replaceInvalidCharacters(resourceName.toLowerCase());
        }
    }

    private String replaceInvalidCharacters(String resourceName) {
        if ((resourceName == null) || resourceName.isEmpty()) {
            return resourceName;
        }
        return resourceName.replace("/", "_");
    }

    /**
     * Acquires lock for variables specified in the lock list
     *
     * @param jobContext
     * @param locks
     * @param actionsForAcquiring
     * @return
     */
    public boolean acquireLocks(JobSettings job,
                                JobContext jobContext,
                                List<LockSettings> locks,
                                EnumSet<LockAction> actionsForAcquiring) {
        // A null or empty lock list needs nothing, so it succeeds.
        if ((locks != null) && !locks.isEmpty()) {
            boolean acquiredLocks = true;
            Map<String, VariableSettings> args = (job != null) ? job.getArgs() : null;
            Map<String, VariableSettings> envVars = (job != null) ? job.getEnvVariables() : null;
            List<LockSettings> acquiredLockList = new ArrayList<>();
            String resourceName = "";

            // An empty action set is an error even though no lock would be taken.
            if ((actionsForAcquiring != null) && !actionsForAcquiring.isEmpty()) {
                try {
                    for (LockSettings lock : locks) {
                        // check if lock is skipped
                        if (!this.isLockSkipped(job, jobContext, lock) &&
                                actionsForAcquiring.contains(lock.getLockAction())) {
                            // A provider that cannot be loaded throws, which rolls back the locks
                            // taken so far.
                            PilotLockManager lockManager = getLockManager(lock.getLockProviderClass());
                            resourceName = replaceLockVariables(lock.getResourceName(),
                                    jobContext.getGlobalVariableMap(), args, envVars);

                            if ((resourceName == null) || resourceName.isEmpty()) {
                                throw new PilotException(PilotErrorCode.EMPTY_RESOURCE_NAME_AFTER_REPLACING_ERR,
                                        lock.getResourceName(), (job != null) ? job.getId() : null);
                            }

                            // Passes false for the provider-specific flag.
                            acquiredLocks = lockManager.acquireLock(resourceName,
                                    lock.getLockType(),
                                    lock.getTimeoutInSeconds(),
                                    false);

                            if (acquiredLocks) {
                                // Only locks actually taken are recorded, so rollback never
                                // releases the lock that failed.
                                acquiredLockList.add(lock);
                            } else {
                                // Returning here still runs the finally block, which releases the
                                // earlier locks because acquiredLocks is false.
                                return acquiredLocks;
                            }
                        }
                    }
                } catch (Exception e) {
                    // log exception
                    DefaultErrorMessage error = new DefaultErrorMessage(e);
                    ExceptionManager.advise(error);
                    // Any failure (provider, empty name or acquire) turns into a false result plus
                    // a rollback of the locks acquired so far.
                    acquiredLocks = false;
                } finally {
                    if (!acquiredLocks) {
                        // release any acquired locks
                        this.releaseAllLocks(job, jobContext, acquiredLockList);
                    }
                }
            } else {
                DefaultErrorMessage error = new DefaultErrorMessage(new PilotException(PilotErrorCode.EMPTY_LOCK_ACTION_LIST_ERR));
                ExceptionManager.advise(error);
                return false;
            }

            return acquiredLocks;
        }

        return true;
    }

    /**
     * Releases locks specified in the list.
     *
     * @param job
     * @param jobContext
     * @param locks
     * @param actionsToRelease
     * @return
     */
    public boolean releaseLocks(JobSettings job,
                                JobContext jobContext,
                                List<LockSettings> locks,
                                EnumSet<LockAction> actionsToRelease) {
        // Unlike acquireLocks, an empty action set fails before the lock list is checked, even
        // when there are no locks.
        if ((actionsToRelease == null) || actionsToRelease.isEmpty()) {
            DefaultErrorMessage error = new DefaultErrorMessage(
                    new PilotException(PilotErrorCode.EMPTY_LOCK_ACTION_LIST_ERR));
            ExceptionManager.advise(error);
            return false;
        }


        if ((locks != null) && !locks.isEmpty()) {
            boolean releasedLocks = true;

            // Every lock gets a release attempt even after a failure; the result is false if any
            // of them failed.
            for (LockSettings lock : locks) {
                boolean lockReleased = this.releaseLock(job, jobContext, lock, actionsToRelease);
                if (!lockReleased) {
                    releasedLocks = false;
                }
            }

            return releasedLocks;
        }

        return true;
    }

    /**
     * Releases the specified lock unless it is skipped or its action is not
     * one of the actions to release.
     *
     * @param job
     * @param jobContext
     * @param lock
     * @param actionsToRelease
     * @return
     */
    public boolean releaseLock(JobSettings job,
                                JobContext jobContext,
                                LockSettings lock,
                                EnumSet<LockAction> actionsToRelease) {
        // Precondition: actionsToRelease must not be null, because it is used without a check
        // below.
        if (lock == null) {
            // nothing to release
            return true;
        }

        // if lock should be skipped return true
        // false would say that lock is not locked
        if (this.isLockSkipped(job, jobContext, lock) ||
                !actionsToRelease.contains(lock.getLockAction())) {
            return true;
        }

        boolean releasedLock = true;
        Map<String, VariableSettings> args = (job != null) ? job.getArgs() : null;
        Map<String, VariableSettings> envVars = (job != null) ? job.getEnvVariables() : null;
        // Starts with the raw name so the warning in the catch block still names a resource if
        // replacement fails.
        String resourceName = lock.getResourceName();

        try {
            PilotLockManager lockManager = getLockManager(lock.getLockProviderClass());
            resourceName = replaceLockVariables(lock.getResourceName(),
                    jobContext.getGlobalVariableMap(), args, envVars);

            if ((resourceName == null) || resourceName.isEmpty()) {
                throw new PilotException(PilotErrorCode.EMPTY_RESOURCE_NAME_AFTER_REPLACING_ERR,
                        lock.getResourceName(), (job != null) ? job.getId() : null);
            }

            releasedLock = lockManager.releaseLock(resourceName, lock.getLockType(),
                    lock.getTimeoutInSeconds(), false);

            // warning thrown when lock cannot be released by the current job
            if (!releasedLock) {
                logger.log(Level.WARNING, "Cannot release lock for resource '" +
                        resourceName + "'. It might not exist or it was already released.");
                DefaultErrorMessage error = new DefaultErrorMessage(
                        new PilotException(PilotErrorCode.CANNOT_RELEASE_LOCK_WARN, resourceName));
                ExceptionManager.advise(error);
            }
        } catch (Exception e) {
            // release failures are only reported as a warning
            releasedLock = false;

            logger.log(Level.WARNING, "Cannot release lock for resource '" + resourceName + "'. It might not exist or it was already released.");
            DefaultErrorMessage error = new DefaultErrorMessage(
                    new PilotException(PilotErrorCode.CANNOT_RELEASE_LOCK_WARN, resourceName));
            ExceptionManager.advise(error);
        }

        return releasedLock;
    }

    /**
     * Releases all locks in the given list. This is used when acquiring
     * the locks failed, to release the locks acquired so far.
     *
     * @param job
     * @param jobContext
     * @param locks
     * @return
     */
    private boolean releaseAllLocks(JobSettings job,
                                    JobContext jobContext,
                                    List<LockSettings> locks) {
        // Rollback path: no action filter is applied, because the list holds only locks this call
        // acquired. Exceptions are swallowed so the remaining locks are still attempted.
        if ((locks != null) && !locks.isEmpty()) {
            boolean releasedLocks = true;
            Map<String, VariableSettings> args = (job != null) ? job.getArgs() : null;
            Map<String, VariableSettings> envVars = (job != null) ? job.getEnvVariables() : null;

            for (LockSettings lock : locks) {
                String resourceName = lock.getResourceName();
                try {
                    PilotLockManager lockManager =
                            this.getLockManager(lock.getLockProviderClass());
                    if (!isLockSkipped(job, jobContext, lock)) {
                        resourceName = replaceLockVariables(lock.getResourceName(),
                                jobContext.getGlobalVariableMap(), args, envVars);
                        if ((resourceName == null) || resourceName.isEmpty()) {
                            throw new PilotException(PilotErrorCode.EMPTY_RESOURCE_NAME_AFTER_REPLACING_ERR,
                                    lock.getResourceName(), (job != null) ? job.getId() : null);
                        }
                    }
                    releasedLocks = lockManager.releaseLock(resourceName,
                            lock.getLockType(),
                            lock.getTimeoutInSeconds(),
                            false);
                } catch (Exception e) {
                    releasedLocks = false;
                }
            }

            return releasedLocks;
        }

        return true;
    }
}
