package oracle.install.commons.pilot.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Concurrent File related lock provider
 */
public class ConcurrentFileLockUtil {

    private final static Logger logger = Logger
            .getLogger(ConcurrentFileLockUtil.class.getName());

    private File file = null;

    private File lockFile = null;

    private FileLock fileLock = null;

    private RandomAccessFile randomAccessFile = null;

    private FileChannel lockFileChannel = null;

    /**
     * With the defaults, a caller waits about 60 × 2000 ms = 120 s before acquireFileLock gives up
     * and returns false.
     */
    private int fileLockMaxRetries = 60;

    private int fileLockRetryWaitInMilliseconds = 2000;

    private String lockIdentifier;

    /**
     * Creates a lock util whose lock file is derived from the given file's path.
     */
    public ConcurrentFileLockUtil(File file, String lockIdentifier) {
        // The lock file sits next to the guarded file, for example /data/store.xml becomes
        // /data/store.xml.lck. A null file throws NullPointerException here.
        this(file, lockIdentifier, file.getPath());
    }

    /**
     * Creates a lock util whose lock file is the given path with ".lck" appended.
     */
    public ConcurrentFileLockUtil(File file, String lockIdentifier, String lockFile) {
        this.file = file;
        this.fileLock = null;
        // ".lck" is always appended, so the caller passes the base path without that extension.
        this.lockFile = new File(lockFile + ".lck");
        this.lockIdentifier = lockIdentifier;
    }

    /**
     * @return the fileLockMaxRetries
     */
    public int getFileLockMaxRetries() {
        return fileLockMaxRetries;
    }

    /**
     * @param fileLockMaxRetries
     *            the fileLockMaxRetries to set
     */
    public void setFileLockMaxRetries(int fileLockMaxRetries) {
        this.fileLockMaxRetries = fileLockMaxRetries;
    }

    /**
     * @return the fileLockRetryWaitInMilliseconds
     */
    public int getFileLockRetryWaitInMilliseconds() {
        return fileLockRetryWaitInMilliseconds;
    }

    /**
     * @param fileLockRetryWaitInMilliseconds
     *            the fileLockRetryWaitInMilliseconds to set
     */
    public void setFileLockRetryWaitInMilliseconds(int fileLockRetryWaitInMilliseconds) {
        this.fileLockRetryWaitInMilliseconds = fileLockRetryWaitInMilliseconds;
    }

    /**
     * acquire file lock to the store file and it lock file
     * 
     * @throws FileNotFoundException
     */
    public boolean acquireFileLock() throws FileNotFoundException {
        // Clearing the state first means a failed attempt leaves fileLock null and the method
        // returns false.
        this.fileLock = null;
        this.lockFileChannel = null;
        this.randomAccessFile = null;

        // "rw" mode creates a missing lock file but not missing directories, so the parent must
        // exist before the first attempt.
        if (this.lockFile.getParent() != null && !new File(this.lockFile.getParent()).exists())
            FileSystem.mkdirs(new File(this.lockFile.getParent()));

        // This block only orders threads that share this instance. The file lock itself is what
        // excludes other processes.
        synchronized (this) {
            // Open the file and check if we can acquire lock. Wait
            // for max of fileLockMaxRetries with
            // fileLockRetryWaitInMilliseconds in between if we don't get lock
            int maxLockRetries = this.fileLockMaxRetries;
            // If fileLockMaxRetries is zero or negative, no attempt is made and false is returned.
            while (maxLockRetries > 0) {
                try {
                    randomAccessFile = new RandomAccessFile(lockFile, "rw");
                    this.lockFileChannel = randomAccessFile.getChannel();

                    // Try to get exclusive lock on the lock file
                    this.fileLock = this.lockFileChannel.tryLock();
                    // Another process holds the lock: close this attempt's file before the retry
                    if (this.fileLock == null) {
                        randomAccessFile.close();
                    }
                }
                catch (Exception ex)
                {
                    logger.log(Level.WARNING, this.lockIdentifier + ": " + "Exception occurred while " + "acquiring lock for file :"
                            + ex.getLocalizedMessage());
                }
                if (this.fileLock == null) {
                    // Wait before we try again
                    maxLockRetries--;
                    logger.log(Level.WARNING, this.lockIdentifier + ": " + "Waiting to acquire file lock:" + lockFile.getPath()
                            + ". Number of retries left:" + maxLockRetries);
                    try {
                        // An interrupt only cuts this wait short. The loop keeps retrying until
                        // the count runs out.
                        Thread.sleep(fileLockRetryWaitInMilliseconds);
                    }
                    catch (InterruptedException e) {
                        logger.log(Level.WARNING, this.lockIdentifier + ": " + "Interrupted exception occurred while waiting for file lock:"
                                + e.getLocalizedMessage());
                    }
                } else {
                    logger.log(Level.INFO, this.lockIdentifier + ": " + "Lock acquired: " + lockFile.getPath());
                    break;
                }
            }
        }

        // True only while the lock is held, and releaseFileLock must then be called to free it.
        return (fileLock != null);
    }

    /**
     * Release file lock
     */
    public void releaseFileLock() {
        // Each resource is closed in its own try, so one failure does not stop the later steps.
        // The fields are nulled on success, which makes a second call a no-op for them.
        if (fileLock != null) {
            try {
                logger.log(Level.INFO, this.lockIdentifier + ": " + "Releasing lock");
                fileLock.close();
                this.fileLock = null;
            }
            catch (IOException ex) {
                logger.log(Level.WARNING, "Unable to close file lock:"
                        + ex.getLocalizedMessage());
            }
        }
        if (lockFileChannel != null) {
            try {
                lockFileChannel.close();
                this.lockFileChannel = null;
            }
            catch (IOException ex) {
                logger.log(Level.WARNING,
                        "Unable to close lock File channel:" + ex.getLocalizedMessage());
            }
        }
        if (randomAccessFile != null) {
            try {
                randomAccessFile.close();
                this.randomAccessFile = null;
            }
            catch (IOException ex) {
                logger.log(Level.WARNING,
                        "Unable to close random access file:" + ex.getLocalizedMessage());
            }
        }
        if (lockFile != null) {
            try {
                lockFile.delete();
            }
            catch (Exception ex) {
                logger.log(Level.WARNING, "Unable to delete lock file:"
                        + ex.getLocalizedMessage());
            }

        }
    }
}
