/*
 * Tracks submitted pilot jobs in an in-memory map and allocates new numeric job ids. initialize
 * must run first: it creates the map and moves lastJob.inf from the old conf/jobs folder into the
 * current jobs folder. createSubmittedJobInfo reads the last id under a per-user file lock, raises
 * it past any existing numbered checkpoint folder, records the job as PENDING and writes the new
 * id back. The other methods read or remove map entries under the shared read-write lock.
 */
package oracle.install.commons.pilot;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.SubmittedJobInfo;
import oracle.install.commons.pilot.bean.UserInfo;
import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.resource.PilotErrorCode;
import oracle.install.commons.pilot.util.ConcurrentFileLockUtil;
import oracle.install.commons.pilot.util.FileSystem;
import oracle.install.commons.util.progress.Status;

public class JobManagementHelper {

  private static final Logger logger = Logger.getLogger(JobManagementHelper.class.getName());

  private static JobManagementHelper instance;

  /**
   * Lazy double-checked creation, synchronized on the PilotApplicationHelper class object, so
   * concurrent first callers share one instance.
   */
  public static JobManagementHelper getInstance() {
    if (instance == null) {
      synchronized (PilotApplicationHelper.class) {
        if (instance == null) {
          instance = new JobManagementHelper();
        }
      }
    }
    return instance;
  }

  /**
   * Guards activeSubmittedJobs: writers (initialize, createSubmittedJobInfo,
   * removeSubmittedJobInfo) take the write lock, readers take the read lock.
   */
  final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
  // Map to hold jobs that are active or pending
  private Map<Long, SubmittedJobInfo> activeSubmittedJobs;

  public void initialize() throws PilotException {

    try {
      //hold write lock to avoid overwrite while this is constructed.
      readWriteLock.writeLock().lock();
      // A LinkedHashMap keeps entries in submission order, which the list-returning
      // getSubmittedJobInfo preserves. Calling initialize again discards all tracked jobs.
      activeSubmittedJobs = new LinkedHashMap<Long, SubmittedJobInfo>();

      // Move the last job info file out of the pilot base conf directory
      File oldJobsMetadataDir = new File(PilotApplicationHelper.getInstance().getPilotBase(),"conf" + File.separator + "jobs");
      File newJobsMetadataDir = PilotApplicationHelper.getInstance().getBaseConfJobsDir();
      File oldLastJobInfoFile = new File(oldJobsMetadataDir, "lastJob.inf");
      File newLastJobInfoFile = new File(newJobsMetadataDir, "lastJob.inf");
      
      if(!newJobsMetadataDir.exists()) {
        // mkdir creates only the last folder, so the parent must already exist; its result is not
        // checked.
        newJobsMetadataDir.mkdir();
      }
      
      // The old file is moved only when the new location has no file yet; an existing new file
      // takes precedence.
      if(oldLastJobInfoFile.exists()) {
        if(!newLastJobInfoFile.exists()) {
          try {
            Files.move(oldLastJobInfoFile.toPath(), newLastJobInfoFile.toPath());
          }catch (IOException e) {
            logger.log(Level.WARNING, "Unable to move jobs config file from " + oldLastJobInfoFile.getPath() + " to " + newLastJobInfoFile.getPath(), e);
            throw new PilotException(e);
          }
        }
        // Irrespective of whether newLastJobInfoFile existed, make sure the old file is not left around
        oldLastJobInfoFile.delete(); 
      }
    } finally {
      if (null != readWriteLock) {
        try {
          readWriteLock.writeLock().unlock();
        } catch (Exception e) {
          logger.log(Level.WARNING, "Unable to release write lock.", e);
        }
      }
    }

  }

  public SubmittedJobInfo createSubmittedJobInfo(JobContext jobContext, UserInfo userInfo) throws PilotException {
    SubmittedJobInfo jobInfo = null;
    // Acquire exclusive file lock
    String lockIdentifier ;
    ConcurrentFileLockUtil concurrentFileLockUtil = null;
    String lockFile;

    try {
      File jobsMetadataDir = PilotApplicationHelper.getInstance().getBaseConfJobsDir();

      if (!jobsMetadataDir.exists()) {
        FileSystem.mkdirs(jobsMetadataDir);
      }

      File lastJobInfoFile = new File(jobsMetadataDir, "lastJob.inf");

      // The timestamp makes each lock attempt's identifier distinct.
      lockIdentifier = "last_job_info_lock_id_" + System.currentTimeMillis();
      lockFile = lastJobInfoFile.getPath();
      // With a named user, the lock file is lastJob.inf_<user>; otherwise it is lastJob.inf.
      if(userInfo != null && userInfo.getName() != null) {
        lockFile = lastJobInfoFile.getPath() + "_" + userInfo.getName();
      }
      concurrentFileLockUtil = new ConcurrentFileLockUtil(lastJobInfoFile, lockIdentifier, lockFile);
      boolean lockAcquired = concurrentFileLockUtil.acquireFileLock();
      // When the file lock can't be acquired, the method fails instead of risking two processes
      // issuing the same id.
      if (!lockAcquired) {
        throw new PilotException(PilotErrorCode.UNABLE_TO_ACQUIRE_LOCK_ON_FILE_ERR, lastJobInfoFile.getPath());
      }


      Properties property = new Properties();
      if (lastJobInfoFile.exists() && lastJobInfoFile.canRead()) {
        try (InputStream in = lastJobInfoFile.toURI().toURL().openStream()) {
          property.load(in);
        } catch (IOException e) {
          logger.log(Level.WARNING, "Unable to load last job information from file:" + lastJobInfoFile.getPath(), e);
          throw e;
        }
      }

      long lastJobId;
      if (property.containsKey("jobId")) {
        // A non-numeric jobId value throws NumberFormatException, which the generic catch wraps in
        // a PilotException.
        lastJobId = Long.parseLong(property.getProperty("jobId").toString());
      } else {
        lastJobId = 0;
      }
      long highestCheckpointDir = findHighestCheckpointDir(PilotApplicationHelper.getInstance().getCheckpointDir().getPath(), userInfo.getName(), jobContext.getName());
      // Takes the larger of the stored id and the highest checkpoint folder. Example: the file
      // holds 7 and folders 3 and 9 exist, so 9 is used and incremented to 10 below.
      long lastJobIdToUse = highestCheckpointDir >= lastJobId ? highestCheckpointDir : lastJobId;
      // hold the write lock to prevent updating while we generate new session id
      readWriteLock.writeLock().lock();
      jobInfo = new SubmittedJobInfo();

      // If checkpoint/<user>/<plugin>/10 already exists, generateSessionId probes 11, 12 and so on
      // until a free number is found.
      long sessionId = generateSessionId(PilotApplicationHelper.getInstance().getCheckpointDir().getPath(), userInfo.getName(), jobContext.getName(), ++lastJobIdToUse);
      jobInfo.setJobId(sessionId);
      jobInfo.setJobName(jobContext.getName());
      if(jobContext.getRunTimeCompositeJob() != null) {
        jobInfo.setJobStatus(jobContext.getRunTimeCompositeJob().getJobStatus());
      }
      jobInfo.setSubmittedUser(userInfo);
      jobInfo.setStatus(Status.PENDING);
      // update the activeSubmittedJobs
      activeSubmittedJobs.put(sessionId, jobInfo);
      // store new last job before releasing write lock.
      property = new Properties();
      // The stored value becomes the starting point for the next call, including calls from other
      // processes that take the same file lock.
      property.put("jobId", String.valueOf(sessionId));
      try (FileOutputStream out = new FileOutputStream(lastJobInfoFile)) {
        property.store(out, "last job info");
      }
      FileSystem.setSecurePermissions(lastJobInfoFile);
    } catch (PilotException e) {
      logger.log(Level.WARNING, "Unable to store new job information to file", e);
      throw e;
    } catch (FileNotFoundException e) {
      logger.log(Level.WARNING, "Unable to store new job information to file", e);
      throw new PilotException(e);
    } catch (IOException e) {
      logger.log(Level.WARNING, "Unable to store new job information to file", e);
      throw new PilotException(e);
    } catch (Exception e) {
      logger.log(Level.WARNING, "Unable to store new job information to file", e);
      throw new PilotException(e);
    } finally {
      // If an exception occurs before the write lock is taken, unlock throws
      // IllegalMonitorStateException; it is caught and logged here so the file lock is still
      // released.
      if (readWriteLock != null) {
        try {
          readWriteLock.writeLock().unlock();
        } catch (Exception e) {
          logger.log(Level.WARNING, "Unable to release write lock.", e);
        }
      }
      //release the file lock
      if (null != concurrentFileLockUtil) {
        try {
          concurrentFileLockUtil.releaseFileLock();
        } catch (Exception e) {
          logger.log(Level.WARNING, "Unable to release file lock.", e);
        }
      }

    }
    return jobInfo;
  }

  /***
   * Get job info for give job id
   */
  public SubmittedJobInfo getSubmittedJobInfo(Long jobId, boolean loadOld) {
    // loadOld does not affect the result; a job id that is not in the map gives null.
    try {
      readWriteLock.readLock().lock();
      if (activeSubmittedJobs.get(jobId) == null) {
        return null;
      }
      return activeSubmittedJobs.get(jobId);
    } finally {
      if (null != readWriteLock) {
        readWriteLock.readLock().unlock();
      }
    }

  }


 public SubmittedJobInfo removeSubmittedJobInfo(Long jobId){
   try {
     // Returns the removed entry, or null when the id was not tracked.
     readWriteLock.writeLock().lock();

     if (activeSubmittedJobs.get(jobId) == null) {
       return null;
     }
     return activeSubmittedJobs.remove(jobId);
   } finally {
     if (null != readWriteLock) {
       try {
         readWriteLock.writeLock().unlock();
       } catch (Exception e) {
         logger.log(Level.WARNING, "Unable to release write lock.", e);
       }
     }
   }

 }

  /***
   * Get all job entries
   */
  public List<SubmittedJobInfo> getSubmittedJobInfo(boolean loadOld) {
    try {
      readWriteLock.readLock().lock();
      // Null means initialize has not been called yet.
      if (null == activeSubmittedJobs) {
        return null;
      }
      // Returns a copy of the values, so callers can iterate without holding the lock while other
      // threads change the map.
      List<SubmittedJobInfo> jobs = new ArrayList<>();
      jobs.addAll(activeSubmittedJobs.values());
      return jobs;
    } finally {
      if (null != readWriteLock) {
        readWriteLock.readLock().unlock();
      }
    }
  }

  /***
   * Generate a session id for given user, plugin and job
   */
  private long generateSessionId(String checkPointDir, String userName, String pluginName, long lastJobId) throws PilotException {
    // Recursion advances by one for each id whose checkpoint folder exists, so the depth equals
    // the number of consecutive taken ids. A null path, user or plugin name fails instead.
    if (null != checkPointDir && null != userName && null != pluginName) {
      if (!Files.exists(Paths.get(checkPointDir, userName, pluginName, String.valueOf(lastJobId)))) {
        return lastJobId;
      } else {
        return generateSessionId(checkPointDir, userName, pluginName, ++lastJobId);
      }
    } else {
      throw new PilotException(PilotErrorCode.UNABLE_TO_GENERATE_SESSION_ID);
    }
  }

  /***
   * Find highest folder number.
   */
  private long findHighestCheckpointDir(String checkPointDirBasePath, String userName, String pluginName) {
    // Returns 0 when the checkpoint folder for this user and plugin does not exist, so numbering
    // then depends only on lastJob.inf.
    long highestCheckpointDir = 0;
    File checkPointDir = new File(checkPointDirBasePath, userName + File.separator + pluginName);
    if (checkPointDir.exists()) {
      FileFilter fileFilter = file -> {
        // Accepts only directories whose names are all digits. Example: folders 3, 12 and tmp
        // yield 12.
        if (file.isDirectory() && file.getName().chars().allMatch(c -> Character.isDigit(c))) {
          return true;
        }
        return false;
      };

      File[] dirs = checkPointDir.listFiles(fileFilter);
      for (File dir : dirs) {
        try {
          long tempJobId = Long.parseLong(dir.getName());
          if (highestCheckpointDir < tempJobId) {
            highestCheckpointDir = tempJobId;
          }
        } catch (Exception e) {
          // A digit-only name too large for a long throws NumberFormatException; that folder is
          // logged and skipped rather than failing the scan.
          logger.log(Level.WARNING, "Folder " + dir.getName() + " is skipped. Reason:" + e.getMessage());
        }
      }
    }
    return highestCheckpointDir;
  }

}
