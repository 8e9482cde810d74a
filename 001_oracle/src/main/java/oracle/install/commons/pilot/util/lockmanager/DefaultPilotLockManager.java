package oracle.install.commons.pilot.util.lockmanager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.Properties;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import oracle.install.commons.pilot.PilotApplicationHelper;
import oracle.install.commons.pilot.PilotProgressListener;
import oracle.install.commons.pilot.PilotProgressListenerFactory;
import oracle.install.commons.pilot.engine.node.NodeService;
import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.resource.PilotErrorCode;
import oracle.install.commons.pilot.util.ProcessUtil;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * File-based locks kept in the lock location. Each resource has one write lock file and one read
 * lock file per process. Each file stores its owner's "pid" and "host" as properties, so ownership
 * and staleness are decided by reading the file back.
 */
public class DefaultPilotLockManager implements PilotLockManager {

    private static final Logger logger = Logger.getLogger(DefaultPilotLockManager.class.getName());
    /**
     * Shared by every method and instance that reads a lock file; load adds entries to whatever
     * this already holds.
     */
    private static final Properties lockProperties = new Properties();
    
    @Override
    public boolean acquireLock(String resourceName, LockType lockType, long timeout, boolean isNative) throws PilotException {

        boolean lockAcquired = false;
        Path lockFile = generateLockFilename(resourceName, lockType);
        Instant startTime = Instant.now();
        Instant currentTime = Instant.now();
        Duration elapsed = Duration.between(startTime, currentTime);
        boolean lockAvailable = false;
        
        printOperationStartOutput(resourceName, lockType, LockAction.ACQUIRE, isNative);
        
        // A do-while, so at least one attempt is made even when timeout is zero or negative;
        // elapsed is compared in whole seconds.
        do {
            // determine if the appropriate lock is available
            lockAvailable = isLockAvailable(resourceName, lockType, timeout);
            
            if (!lockAvailable) {
                // the lock isn't available, so sleep for a few seconds to allow whatever
                // process is doing something to complete, then try again
                try {
                    // Waits between 8000 and 11999 ms, a different value on each try, before
                    // checking again.
                    Random random = new Random();
                    int interval = random.ints(8000, 12000).findFirst().getAsInt();
                    Thread.sleep(interval);
                } catch (InterruptedException ignored) {
                    // An interrupt only cuts this wait short; the loop keeps retrying until the
                    // timeout.
                    logger.log(Level.WARNING, "Lock wait interrupted. Retrying...");
                }
                
                currentTime = Instant.now();
                elapsed = Duration.between(startTime, currentTime);
            } else {
                // try to acquire the lock since it is available
                switch (lockType) {
                    case WRITE:
                        // Write locks are reentrant: a write lock file this process already owns
                        // counts as acquired and is not rewritten.
                        if (Files.exists(lockFile) && isLockedByCurrentProcess(resourceName, lockType, timeout)) {
                            // no lock necessary, since it's been acquired previously and hasn't yet been released
                            lockAcquired = true; 
                        } else if (Files.exists(lockFile) && !isLockedByCurrentProcess(resourceName, lockType, timeout)) {
                            // lock file exists and belongs to another process, but was found to be available
                            try {
                                // replace the stale file before trying to acquire it; an empty file is
                                // still being filled by the process that created it, so it is left alone
                                if (Files.size(lockFile) == 0) {
                                    lockAcquired = false;
                                } else {
                                    Files.deleteIfExists(lockFile);
                                    // createLockFile returns false if another process created the file
                                    // between the delete and this call; the loop then tries again.
                                    lockAcquired = createLockFile(lockFile, resourceName, lockType);
                                }
                            } catch (IOException ignored) {
                                lockAcquired = false;
                            }
                        } else {
                            // does not yet exist, so try to acquire it
                            lockAcquired = createLockFile(lockFile, resourceName, lockType);
                        }
                        
                        break;
                    case READ:
                        // The read lock file name carries this process's pid, so an existing file
                        // means this process already holds the read lock.
                        if (Files.exists(lockFile)) {
                            lockAcquired = true;
                        } else {
                            lockAcquired = createLockFile(lockFile, resourceName, lockType);
                        }
                        
                        break;
                }
                
                if (lockAcquired) {
                    break;
                }
                
                currentTime = Instant.now();
                elapsed = Duration.between(startTime, currentTime);
            }
        } while (elapsed.getSeconds() < timeout);
        
        // On timeout the lock file is read so the error can name its owner; when it cannot be
        // read, the error depends on whether the file exists.
        if (elapsed.getSeconds() >= timeout && !lockAcquired) {
            try (FileInputStream fis = new FileInputStream(lockFile.toString())) {
                // read the properties to determine the owner of the lock (process and host)
                lockProperties.load(fis);
                throw new PilotException(PilotErrorCode.ACQUIRE_LOCK_TIMEOUT_ERR, resourceName, lockProperties.getProperty("pid"), lockProperties.getProperty("host"));
            } catch (IOException ioe) {
                if (Files.exists(lockFile)) {
                    throw new PilotException(PilotErrorCode.CANNOT_READ_LOCK_PROPERTIES_ERR, resourceName, lockFile);
                } else {
                    throw new PilotException(PilotErrorCode.CANNOT_ACQUIRE_LOCK_ERR, resourceName, timeout);
                }
            }
        }
        
        return lockAcquired;
    }

    @Override
    public boolean releaseLock(String resourceName, LockType lockType, long timeout, boolean isNative) throws PilotException {
        Path lockFile = generateLockFilename(resourceName, lockType);
        
        printOperationStartOutput(resourceName, lockType, LockAction.RELEASE, isNative);
        
        // An IOException while deleting is reported as false rather than thrown.
        try {
            boolean lockReleased = false;
            
            switch (lockType) {
                // The ownership check throws PilotException when the write lock file does not
                // exist.
                case WRITE:
                    // first check to see whether it's owned by the current process, 
                    // so that a lock held by another process is never deleted
                    if (isLockedByCurrentProcess(resourceName, lockType, timeout)) {
                        // it was previously acquired and is owned by this process, so delete it
                        boolean deleted = Files.deleteIfExists(lockFile);
                        if (deleted) {
                            logger.log(Level.FINEST, "Lock released: " + lockFile.toString());
                        }
                        
                        lockReleased = deleted;
                    } else {
                        // it's owned by another process, so don't delete it
                        lockReleased = false;
                    }
                    
                    break;
                // A read lock file belongs only to this process, so it is deleted without an
                // ownership check.
                case READ:
                    boolean deleted = Files.deleteIfExists(lockFile);
                    if (deleted) {
                        logger.log(Level.FINEST, "Lock released: " + lockFile.toString());
                    }
                    
                    lockReleased = deleted;
                    break;
            }
            
            return lockReleased;
        } catch (IOException ignored) {
            return false;
        }
    }

    @Override
    public boolean isLockedByCurrentProcess(String resourceName, LockType lockType, long timeout) throws PilotException {
        Path lockFile = generateLockFilename(resourceName, lockType);
        
        // A missing or unreadable lock file raises PilotException rather than returning false.
        try (FileInputStream fis = new FileInputStream(lockFile.toString())) {
            // this shouldn't be possible, but handle it just in case
            if (Files.size(lockFile) == 0) {
                return false;
            }
            
            // read the properties to determine the owner of the lock (process and host)
            lockProperties.load(fis);
            String lockPid = lockProperties.getProperty("pid");
            String currentPid = ProcessUtil.getPID();
            String lockHost = lockProperties.getProperty("host");
            String currentHost = NodeService.getInstance().getlocalNodeName();
                        
            // Both must match: the pid exactly, the host ignoring case. The same pid recorded on
            // another host is not this process.
            return ((lockPid.equals(currentPid)) && (lockHost.equalsIgnoreCase(currentHost)));
        } catch (IOException ioe) {
            throw new PilotException(PilotErrorCode.CANNOT_READ_PROCESS_INFO_ERR);
        }
    }

    @Override
    public boolean isLockAvailable(String resourceName, LockType lockType, long timeout) throws PilotException {
        // generate the file to check (since read locks are of a different type, they 
        // require a different filename for which to check)
        Path lockFile = (lockType == LockType.READ ? generateLockFilename(resourceName, LockType.WRITE) : generateLockFilename(resourceName, lockType));
        
        if (Files.exists(lockFile)) {
            // what's the lock type we want, and what type is returned by the lock file?
            switch (lockType) {
                // This default branch handles READ and any type other than WRITE, even though it
                // is written before the WRITE case. A read lock is blocked only by a write lock
                // owner that is still running. An empty file counts as available; an unreadable
                // one as unavailable.
                default:
                    // a write lock file exists, so the lock is only available if its owner is no longer running
                    try (FileInputStream fis = new FileInputStream(lockFile.toString())) {
                        // this shouldn't be possible, but handle it just in case
                        if (Files.size(lockFile) == 0) {
                            return true;
                        }
                                        
                        // read the properties to determine the owner of the lock (process and host)
                        lockProperties.load(fis);
                        String lockPid = lockProperties.getProperty("pid");
                        String lockHost = lockProperties.getProperty("host");
                        boolean isProcessRunning = isProcessRunning(lockPid, lockHost);
                        
                        return !isProcessRunning;
                    } catch (IOException ioe) {
                        return false;
                    }

                // A write lock this process already owns is available again without checking read
                // locks. Otherwise the owner must be gone and no read lock may be active. That
                // includes this process's own read lock file, since its owner is running.
                case WRITE:
                     if (!isLockedByCurrentProcess(resourceName, lockType, timeout)) {
                        // the lock currently acquired by another process
                        try (FileInputStream fis = new FileInputStream(lockFile.toString())) {
                            boolean isProcessRunning = false;
                            
                            // this shouldn't be possible, but handle it just in case
                            if (Files.size(lockFile) == 0) {
                                isProcessRunning = false;
                            } else {
                                // read the properties to determine the owner of the lock (process and host)
                                lockProperties.load(fis);
                                String lockPid = lockProperties.getProperty("pid");
                                String lockHost = lockProperties.getProperty("host");
                                isProcessRunning = isProcessRunning(lockPid, lockHost);
                            }

                            // As a side effect, this also deletes stale and empty read lock files
                            // for the resource.
                            boolean readLocksExist = checkForActiveReadLocks(resourceName);
                            
                            return !isProcessRunning && !readLocksExist;
                        } catch (IOException ioe) {
                            return false;
                        }
                    } else {
                        return true;
                    }
            }
        } else {
            // if it doesn't exist and isn't being acquired as a write lock, then anyone can acquire it to read
            // but the lock needs to be acquired if a lock type of write is requested, but only if no active read locks exist
            if (lockType == LockType.WRITE) {
                return !checkForActiveReadLocks(resourceName);
            } else {
                return true;
            }
        }
    }

    @Override
    public void printOperationStartOutput(String resourceName, LockType lockType, LockAction lockAction, boolean isNative) {
        // Each message has a resource key and a default pattern; {0} and {1} are filled from the
        // array in order.
        Resource resource = Application.getInstance().getResource("oracle.install.commons.pilot.resource.PilotStringResourceBundle");
        PilotProgressListener progressListener = PilotProgressListenerFactory.getInstance().getJobAppPgoressListener(PilotApplicationHelper.getInstance().getJobApplicationUIType());
        String message = null;

        switch (lockAction) {
            case ACQUIRE:
                message = (isNative ? 
                        resource.getString("LockManager.acquiringNativeLock", "Acquiring native {0} lock: {1}", new Object[] { 
                                lockType.toString().toLowerCase(), 
                                resourceName }) : 
                        resource.getString("LockManager.acquiringLock", "Acquiring {0} lock: {1}", new Object[] {
                                lockType.toString().toLowerCase(), 
                                resourceName }));
                break;
            case RELEASE:
                // The release message names only the resource, not the lock type.
                message = (isNative ? 
                        resource.getString("LockManager.releasingNativeLock", "Releasing native lock: {0}", new Object [] {
                                resourceName }) : 
                        resource.getString("LockManager.releasingLock", "Releasing lock: {0}", new Object [] {
                                resourceName }));
                break;
        }
        
        // ACQUIRE_AND_RELEASE and SKIP leave message null, so nothing is shown for them.
        if ((message != null) && (!message.isEmpty())) {
            progressListener.showStatus(message);
        }
    }
    
    /**
     * Determines if a process is currently running; processes on other hosts are assumed to be running
     * @param lockPid the process id to validate
     * @param lockHost the name of the host on which the process runs
     * @return true if the process is running
     * @throws PilotException if running the locally native process check results in an error
     */
    protected boolean isProcessRunning(String lockPid, String lockHost) throws PilotException {
        String currentHost = NodeService.getInstance().getlocalNodeName();
        // A pid can only be checked on the local host. Locks owned on any other host are treated
        // as live, so they never become available or get deleted as stale here.
        return ((currentHost.equalsIgnoreCase(lockHost) ? ProcessUtil.isProcessRunning(lockPid) : true));
    }
    
    /**
     * Generates the lock file path associated with a particular resource (name and type)
     * @param resourceName the resource with which the lock is associated
     * @param lockType the type of the lock
     * @return the path instance for the lock file
     */
    private Path generateLockFilename(String resourceName, LockType lockType) throws PilotException {
        // The suffix is the type's toString in lower case. For resource "db" and a type printing
        // as "WRITE" this gives "db_write.lock"; a read lock from pid 4321 gives
        // "db_read_4321.lock".
        String suffix = lockType.toString().toLowerCase();
        
        if (lockType == LockType.READ) {
            try {
                // add the process PID to read lock filenames, since more 
                // than one can exist
                suffix = suffix + "_" + ProcessUtil.getPID();
            } catch (IOException ioe) {
                throw new PilotException(PilotErrorCode.CANNOT_READ_PROCESS_INFO_ERR);
            }
        }
        
        // Every process sharing these locks must resolve the same lock location for the names to
        // collide.
        return Paths.get(LockManagerHelper.getInstance().getLockLocation(), resourceName + "_" + suffix + ".lock");
    }
    
    /**
     * Creates a lock file with the process and host information
     * @param lockFile the lock file to be created
     * @param resourceName the resource being locked
     * @param lockType the type of lock being acquired
     * @return true if the lock file was created and acquired
     * @throws PilotException if the lock cannot be created for any reason
     */
    private boolean createLockFile(Path lockFile, String resourceName, LockType lockType) throws PilotException {
        boolean lockAcquired = false;
        
        // create the new file, which fails if another process created it first
        try {
            // createFile fails if the file already exists, so only one process can create it.
            // FileAlreadyExistsException means another process got there first.
            Files.createFile(lockFile);
            
             // Until store completes the file is empty, and an empty write lock file is treated as
             // available by isLockAvailable.
             try (FileOutputStream fos = new FileOutputStream(lockFile.toString())) {
                Properties lockProperties = new Properties();

                // write the properties to associate the lock with this process on this host
                lockProperties.put("pid", ProcessUtil.getPID());
                lockProperties.put("host", NodeService.getInstance().getlocalNodeName());
                // resourceName is written as the comment line at the top of the properties file.
                lockProperties.store(fos, resourceName);
            
                logger.log(Level.FINEST, "Lock acquired: " + lockFile.toString());
                lockAcquired = true;
            } catch (NullPointerException npe) {
                // lock was not acquired
                lockAcquired = false;
                throw new PilotException(PilotErrorCode.INVALID_VALUE_IN_LOCK_PROPERTIES_ERR, resourceName);
            } catch (IOException ioe) {
                lockAcquired = false;
                throw new PilotException(ioe, PilotErrorCode.CANNOT_WRITE_TO_LOCK_FILE_ERR, resourceName, lockFile);
            } finally {
                // delete the file in case an exception occurred and it was not filled
                // appropriately within the acquisition attempt
                if (!lockAcquired) Files.deleteIfExists(lockFile);
            }
        } catch (FileAlreadyExistsException alreadyFound) {
            // do nothing, just rerun the loop
            logger.log(Level.FINEST, "Another process acquired the lock during this process's check. Retrying...");
            lockAcquired = false;
        } catch (IOException ioe) {
            // didn't work for another reason, so it's not acquired
            lockAcquired = false;
            // Any other creation failure, such as a missing or unwritable lock location, is raised
            // rather than retried.
            throw new PilotException(ioe, PilotErrorCode.CANNOT_CREATE_LOCK_FILE_ERR, resourceName, LockManagerHelper.getInstance().getLockLocation());
        }

        return lockAcquired;
    }

    /**
     * For each existing read lock file, reads the properties to retrieve
     * process information to determine if the process is actively running
     * @param resourceName the resource whose read locks are checked
     * @return true if active locks were discovered, false otherwise
     * @throws PilotException if the lock information cannot be retrieved from the lock file
     */
    private boolean checkForActiveReadLocks(String resourceName) throws PilotException {
        boolean activeReadLocksExist = false;
        
        try (Stream<Path> fileList = Files.list(Paths.get(LockManagerHelper.getInstance().getLockLocation()))) {
            List<File> activeReadLocks = fileList.map(Path::toFile)
                    .filter(File::isFile)
                    .filter(f -> f.getName().toLowerCase().matches(Pattern.quote((resourceName + "_" + LockType.READ + "_").toLowerCase()) + "\\d+\\.lock"))
                    .collect(Collectors.toList()); 
            
            if (activeReadLocks != null && !activeReadLocks.isEmpty()) {
                for (File readLock : activeReadLocks) {
                    try (FileInputStream fis = new FileInputStream(readLock)) {
                        // this shouldn't be possible (an unfilled lock file), but handle it
                        // just in case, and delete the empty file
                        if (Files.size(readLock.toPath()) == 0) {
                            Files.deleteIfExists(readLock.toPath());
                        } else {
                            // read the properties to determine the owner of the lock (process and host)
                            lockProperties.load(fis);
                            String lockPid = lockProperties.getProperty("pid");
                            String lockHost = lockProperties.getProperty("host");
                            
                            // the lock is active if its associated process is running; otherwise the
                            // process ended without releasing it, so delete the stale file
                            if (isProcessRunning(lockPid, lockHost)) {
                                activeReadLocksExist = true;
                            } else {
                                Files.deleteIfExists(readLock.toPath());
                            }
                        }
                    }
                }
            } else {
                // no read lock files exist for this resource
                activeReadLocksExist = false;
            }
        } catch (IOException e) {
            // A missing lock location or any unreadable read lock file ends the whole check with
            // this error.
            throw new PilotException(PilotErrorCode.CANNOT_RETRIEVE_READ_LOCK_INFO_ERR, resourceName, LockManagerHelper.getInstance().getLockLocation());
        }
        
        return activeReadLocksExist;
    }
}
