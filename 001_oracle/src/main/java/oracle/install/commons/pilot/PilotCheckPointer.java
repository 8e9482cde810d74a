package oracle.install.commons.pilot;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.module.jaxb.JaxbAnnotationModule;

import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.SubmittedJobInfo;
import oracle.install.commons.pilot.bean.UserInfo;
import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.resource.PilotErrorCode;
import oracle.install.library.util.InstallPilotCheckPointer;

/**
 * Keeps the checkpoints of the job application's runs: each is a JSON file
 * CLASS_v_N.json (N counting up) of the object written, in the folder USER/APPLICATION/RUN under
 * the session's checkpoint folder, as the installer's checkpointer reads them back.
 */
public class PilotCheckPointer
{
  private static final Logger logger = Logger.getLogger(PilotCheckPointer.class.getName());

  private static PilotCheckPointer instance;

  private final String checkPointWorkDir;

  private PilotCheckPointer()
  {
    checkPointWorkDir = PilotApplicationHelper.getInstance().getCheckpointDir().getPath();
  }

  public static synchronized PilotCheckPointer getInstance()
  {
    if (instance == null)
      instance = new PilotCheckPointer();
    return instance;
  }

  public String getCheckPointWorkDir()
  {
    return checkPointWorkDir;
  }

  /**
   * Writes the run's job context.
   */
  public boolean createCheckpoint(SubmittedJobInfo submittedJobInfo, JobContext jobContext) throws PilotException
  {
    return createObjectCheckpoint(submittedJobInfo, jobContext, jobContext);
  }

  /**
   * Writes an object of the run (none is written for a null one).
   */
  public synchronized boolean createObjectCheckpoint(SubmittedJobInfo submittedJobInfo, JobContext jobContext,
                                                     Object object) throws PilotException
  {
    if (object == null)
      return true;
    File dir = new File(checkPointWorkDir, submittedJobInfo.getSubmittedUser().getName() + "/" + jobContext.getName()
                        + "/" + submittedJobInfo.getJobId());
    String prefix = object.getClass().getName() + "_v_";
    int version = 0;
    File[] files = dir.listFiles();
    if (files != null)
    {
      for (File file : files)
      {
        String name = file.getName();
        if (name.startsWith(prefix) && name.endsWith(".json"))
          version = Math.max(version, Integer.parseInt(name.substring(prefix.length(), name.length() - 5)) + 1);
      }
    }
    File file = new File(dir, prefix + version + ".json");
    try
    {
      if (!dir.isDirectory() && !dir.mkdirs())
        throw new IOException("Cannot make " + dir);
      ObjectMapper mapper = new ObjectMapper().registerModule(new JaxbAnnotationModule())
        .disable(SerializationFeature.FAIL_ON_EMPTY_BEANS).disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
      mapper.writeValue(file, object);
      logger.log(Level.INFO, "Checkpoint written to " + file);
      return true;
    }
    catch (IOException e)
    {
      throw new PilotException(e, PilotErrorCode.UNABLE_TO_CREATE_CHECKPOINT_FILE_FOR_OBJECT_ERR, object.getClass().getName(), file);
    }
  }

  /**
   * The user's last job checkpoint (job_checkpoint_v_N.xml) of any application, as the installer's
   * checkpointer finds it under the same folder; null when there is none.
   */
  public File getLastCheckPointFile(UserInfo userInfo) throws PilotException
  {
    return InstallPilotCheckPointer.getInstance().getLastCheckPointFile(userInfo);
  }

  /**
   * The last job checkpoint of the application's run (its session id, else its latest run).
   */
  public File getLastCheckPointFile(UserInfo userInfo, Long sessionID, String applicationName) throws PilotException
  {
    return InstallPilotCheckPointer.getInstance().getLastCheckPointFile(userInfo, sessionID, applicationName);
  }
}
