package oracle.sysman.emo.ob;

import java.util.ArrayList;
import java.util.Random;
import java.util.ResourceBundle;

import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/****
 *
 *
 *         This class extends ObObject and offers the methods
 *         to create on-demand backup job
 *
 ****/
public class BackupObject extends ObObject
{
  /****
   * initialize a category logger
   ****/
  private static final Category m_logger = Category.getInstance("em.ob");

  private String m_osb_username = null;
  private String m_osb_password = null;
  private String m_real_path    = null;

  /*****
   * Constructor
   *****/
  public BackupObject(EMConnection repConn, ResourceBundle obBundle,
      String target, String targetUsername,
      String targetPassword, String abPath)
  {
    super(repConn,obBundle,target,targetUsername,targetPassword,null,abPath);
    setAbPath(abPath);
  }

  /*****
   * Alternative Constructor
   *****/
  public BackupObject(String OSBUsername, String OSBPassword, String realPath)
  {
    super(OSBUsername, OSBPassword, realPath);
    m_osb_username = OSBUsername;
    m_osb_password = OSBPassword;
    m_real_path = realPath;
  }

  /*****
   * This method generates the standard input to backup custom backup datasets.
   * @param fs ArrayList Contains information of the files to backup
   * @return String containing standard input to backup custom dataset.
   *****/
  public String getASBRObBackupCommand(String mf,
      String level,
      String resDevs,
      String priority,
      String expiration,
      String priviledged,
      ArrayList fs) {

    // generate random dataset name
    int randomInt = 100 + (new Random()).nextInt(Integer.MAX_VALUE - 100);
    String idStr = String.valueOf(randomInt)+mf;

    if (fs == null || fs.size() == 0) {
      return null;
    }

    // Create the dataset, run the backup and remove the dataset in one command
    DatasetObject ds = new DatasetObject(m_osb_username, m_osb_password, m_real_path);
    StringBuffer obCommand = ds.getCreateDatasetCommand("add", idStr,null);
    StringBuffer dsText = ds.getDatasetText(fs);
    setStdinPassword(dsText.toString());
    obCommand.append(" ");
    obCommand.append("\'");
    obCommand.append(";");
    obCommand.append("\'");
    obCommand.append(" ");
    obCommand.append("backup");
    obCommand.append(" ");

    if (level != null && level.length() > 0) {
      obCommand.append("--level");
      obCommand.append(" ");
      obCommand.append(level);
      obCommand.append(" ");
    }
    if (mf != null && mf.length() > 0) {
      obCommand.append("--family");
      obCommand.append(" ");
      obCommand.append(quoteShellArg(mf));
      obCommand.append(" ");
    }
    // Check whether it is restricted or unrestricted job
    if (priviledged.equals("true"))
    {
      obCommand.append("--privileged");
    }
    else
    {
      obCommand.append("--unprivileged");
    }
    obCommand.append(" ");

    if (priority != null && priority.length() > 0)
    {
      obCommand.append("--priority");
      obCommand.append(" ");
      obCommand.append(priority);
      obCommand.append(" ");
    }
    if (expiration != null && expiration.length() > 0)
    {
      obCommand.append("--expirerequest");
      obCommand.append(" ");
      obCommand.append(expiration);
      obCommand.append(" ");
    }
    if (resDevs != null && resDevs.length() > 0)
    {
      obCommand.append("--restrict");
      obCommand.append(" ");
      obCommand.append(resDevs);
      obCommand.append(" ");
    }
    obCommand.append("--dataset");
    obCommand.append(" ");
    obCommand.append(idStr);
    obCommand.append(" ");
    obCommand.append("--go");
    obCommand.append(" ");
    obCommand.append("\'");
    obCommand.append(";");
    obCommand.append("\'");
    obCommand.append(" ");

    obCommand.append(ds.getRemoveDatasetCommand(idStr,false));

    return obCommand.toString();
  }

  /*****
   * This method generates the standard input to backup pre-defined datsets.
   *
   * @return String containing standard input to backup named dataset(s).
   *****/
  public String getObBackupCommand(String mf, String level,
      String resDevs, String priority,  String expiration,
      String priviledged, String datasets)
  {
    // Make sure not null or 0 length datasets
    if (datasets == null || datasets.length() == 0) return null;

    StringBuffer obCommand = new StringBuffer(obCLIPath);
    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");
    obCommand.append("backup");
    obCommand.append(" ");
    if (level != null && level.length() > 0)
    {
      obCommand.append("--level");
      obCommand.append(" ");
      obCommand.append(level);
      obCommand.append(" ");
    }
    if (mf != null && mf.length() > 0)
    {
      obCommand.append("--family");
      obCommand.append(" ");
      obCommand.append(quoteShellArg(mf));
      obCommand.append(" ");
    }
    // Check whether it is restricted or unrestricted job
    if (priviledged.equals("true"))
    {
      obCommand.append("--privileged");
    }
    else
    {
      obCommand.append("--unprivileged");
    }
    obCommand.append(" ");

    if (priority != null && priority.length() > 0)
    {
      obCommand.append("--priority");
      obCommand.append(" ");
      obCommand.append(priority);
      obCommand.append(" ");
    }
    if (expiration != null && expiration.length() > 0)
    {
      obCommand.append("--expirerequest");
      obCommand.append(" ");
      obCommand.append(expiration);
      obCommand.append(" ");
    }
    if (resDevs != null && resDevs.length() > 0)
    {
      obCommand.append("--restrict");
      obCommand.append(" ");
      obCommand.append(resDevs);
      obCommand.append(" ");
    }
    obCommand.append("--dataset");
    obCommand.append(" ");
    obCommand.append(datasets);
    obCommand.append(" ");
    obCommand.append("--go");
    return obCommand.toString();
  }

  /****
   * Submit the dataset backup job
   * @param mf current selected media family.
   * @param level backup level for level backup.
   * @param resDevs devices the backup is restricted to.
   * @param priority priority level of the backup if there are multiple jobs running
   * @param expiration latest expiration time of this backup.
   * @param priviledged true if the backup is run as a privileged job.
   * @param datasets backup datsets
   **/
  public ArrayList submitBackup(String mf, String level, String resDevs,
      String priority, String expiration, String priviledged, String datasets)
  {
    StringBuffer obCommand = new StringBuffer(getObBackupCommand(mf,
        level,
        resDevs,
        priority,
        expiration,
        priviledged,
        datasets));

    ArrayList results = runObCommand(obCommand.toString());
    String errorCode = (String)results.get(0);
    if (!errorCode.equals("0"))
    {
      return handleRemoteOpError(results);
    }
    else
    {
      return handleOBError(results);
    }
  }
}
