/*
 * Builds command lines for dataset operations (make or edit, remove, check, list or show) from the
 * CLI path and user kept by ObObject, runs them with runObCommand, and routes each result list by
 * its first element: anything but "0" goes to handleRemoteOpError, otherwise to handleOBError. The
 * recursive listing is parsed into DatasetItem entries and directory lines, which stay cached in
 * fields until a refresh is requested. getDatasetText turns FileSystemObject selections into
 * include and exclude text. getCreateDatasetCommand and getRemoveDatasetCommand return builders so
 * callers such as BackupObject can chain make, backup and remove into one command line.
 */
package oracle.sysman.emo.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class DatasetObject extends ObObject
{
  /****
   * initialize a category logger
   ****/
  private static final Category m_logger = Category.getInstance("em.ob");

  private ArrayList obAdmin = null;
  /**
   * Parsed listing entries; null until initializeDatasets runs, which getSelectedDatasets triggers
   * on first use or on refresh.
   */
  private DatasetItem[] m_datasets = null;
  /**
   * Returned by getSelectedDatasets and cleared and refilled on each call, so a list a caller got
   * earlier changes with later calls.
   */
  private ArrayList m_selDatasets = null;
  /**
   * Directory lines (ending in '/') from the latest listing, or null when that listing had none.
   */
  private ArrayList m_dirs = null;

  /*****
   * Constructor
   *****/
  public DatasetObject(EMConnection repConn,
         ResourceBundle obBundle,
         String target,
         String targetUsername,
         String targetPassword,
         String abPath)
  {
    super(repConn,obBundle,target,targetUsername,targetPassword,null,abPath);
    setAbPath(abPath);
  }

  /*****
   * Alternative Constructor
   *****/
  public DatasetObject(String OSBUsername, String OSBPassword, String realPath)
  {
    super(OSBUsername, OSBPassword, realPath);
  }

  /****
   * Initialize Datasets
   ****/
  private void initializeDatasets()
  {
    Vector ahVector = new Vector();
    DatasetItem item = null;

    // An empty argument makes getDatasets run the recursive listing of all datasets instead of
    // showing one dataset.
    ArrayList commandOutput = getDatasets("");
    //reset dirs;
    m_dirs = null;

    for (int i=0; i< commandOutput.size();i++)
    {
      String sTmp = (String)commandOutput.get(i);
      // Null lines and lines of zero or one character are skipped.
      if (sTmp != null && sTmp.length() > 1)
      {
        // Only the "Top level dataset directory" header is dropped here; other lines containing
        // ':' fall through and are parsed like any listing line.
        if (sTmp.indexOf(":") > -1)
        {
          String sName = sTmp.substring(0,sTmp.indexOf(":")).trim();
          String sValue = sTmp.substring(sTmp.indexOf(":")+1).trim();

          //Ignore Dataset directory name line
          if (sName.equals("Top level dataset directory"))
          {
            continue;
          }
        }
        // Collect directory entries
        if (sTmp.lastIndexOf('/') == sTmp.length()-1)
        {
          // The list is created lazily, so m_dirs stays null after a listing with no directory
          // lines.
          if (m_dirs == null)
          {
            m_dirs = new ArrayList();
          }

          m_dirs.add(sTmp);
        }
        else
        {
          item = new DatasetItem();
          // A path splits at its last '/': "a/b/c" gives dir "a/b" and name "c"; a line without
          // '/' keeps a null dir.
          if (sTmp.indexOf('/') > -1)
          {
            String sDir = sTmp.substring(0,sTmp.lastIndexOf('/')).trim();
            String sName = sTmp.substring(sTmp.lastIndexOf('/')+1).trim();
            item.setName(sName);
            item.setDir(sDir);
          }
          else
          {
            item.setName(sTmp);
          }
          ahVector.add(item);
        }
      }
    }
    // Replaces any previous cache with a fresh array in listing order.
    m_datasets = new DatasetItem[ahVector.size()];
    ahVector.copyInto(m_datasets);
  }

  /*****
   * This method generates the standard input to create a new dataset.
   * @param oldEvent Old Event
   * @param dsName Dataset Name
   * @param directory Directory
   * @return StringBuffer containing standard input to execute for this dataset
   *****/
  public StringBuffer getCreateDatasetCommand(String oldEvent,
      String dsName,
      String directory)
  {
    StringBuffer obCommand = new StringBuffer(obCLIPath);
    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");
    // "edit" yields edds; any other value, including null or "add", yields mkds.
    if (oldEvent != null && oldEvent.equals("edit"))
    {
      obCommand.append("ed");
    }
    else
    {
      obCommand.append("mk");
    }
    obCommand.append("ds");
    obCommand.append(" ");
    obCommand.append("--nq");
    obCommand.append(" ");
    obCommand.append("--nocheck");
    obCommand.append(" ");
    obCommand.append("--input");
    obCommand.append(" ");
    // A directory of length 0 or 1 (such as "/") is ignored; "top" with dsName "x" gives "--input
    // top/x", with two spaces. No trailing space follows the name, so callers add their own
    // separator.
    if (directory != null && directory.length() > 1)
    {
      obCommand.append(" ");
      obCommand.append(directory);
      obCommand.append('/');
    }
    obCommand.append(dsName);
    return obCommand;
  }

  /*****
   * This method generates the standard input to create a new dataset.
   * @param oldEvent Old Event
   * @param dsName Dataset Name
   * @param directory Directory
   * @param text Dataset text
   * @return ArrayList containing error output.
   *****/
  public ArrayList createDataset(String oldEvent,
      String dsName,
      String directory,
      String text)
  {
    StringBuffer obCommand = getCreateDatasetCommand(oldEvent, dsName, directory);
    // The dataset text is handed over with setStdinPassword before the run, matching the --input
    // flag in the command.
    setStdinPassword(text);

    ArrayList results = runObCommand(obCommand.toString());
    // The first result element is the command's status string; "0" means the command itself ran
    // and any tool errors are read by handleOBError.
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

  /*****
   * This method generates the command String to remove dataset.
   * @param listDataset The dataset name.
   * @param fPath true to prefix the command with the obtool path and user
   * @return StringBuffer containing standard input to execute for this dataset
   *****/
  public StringBuffer getRemoveDatasetCommand(String listDataset, boolean fPath)
  {
    StringBuffer obCommand = null;
    // With fPath false only the "rmds --nq <name> " clause is built, for appending after other
    // commands on one line, as BackupObject does after its ';' separator.
    if (fPath)
    {
      obCommand = new StringBuffer(obCLIPath);
      obCommand.append(" ");
      obCommand.append("--gui");
      obCommand.append(" ");
      obCommand.append("--user");
      obCommand.append(" ");
      obCommand.append(obUsername);
      obCommand.append(" ");
    }
    else
    {
      obCommand = new StringBuffer();
    }
    obCommand.append("rm");
    obCommand.append("ds");
    obCommand.append(" ");
    obCommand.append("--nq");
    obCommand.append(" ");
    // The name is appended unquoted and followed by a trailing space.
    obCommand.append(listDataset);
    obCommand.append(" ");
    return obCommand;
  }

  /*****
   * This method generates the standard input to remove dataset.
   * @param listDataset The dataset name.
   * @return ArrayList containing error output.
   *****/
  public ArrayList removeDataset(String listDataset)
  {
    StringBuffer obCommand = getRemoveDatasetCommand(listDataset, true);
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

  /*****
   * This method generates the standard ibnput to check dataset.
   * @param listDataset The Dataset name.
   * @return ArrayList containing error output.
   *****/
  public ArrayList checkDataset(String listDataset)
  {
    StringBuffer obCommand = new StringBuffer(obCLIPath);
    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");
    obCommand.append("chk");
    obCommand.append("ds");
    // Here the name is wrapped in double quotes, unlike in the remove command.
    obCommand.append(" \"");
    obCommand.append(listDataset);
    obCommand.append("\" ");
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

  /*****
   * This method generates the standard ibnput to get datasets.
   * @param cl if null all datasets else given datset
   * @return ArrayList containing output.
   *****/
  public ArrayList getDatasets(String cl)
  {
    StringBuffer obCommand = new StringBuffer(obCLIPath);
    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");
    // A null or empty cl runs lsds --recursive over every dataset; otherwise catds prints the
    // quoted dataset's contents.
    if (cl != null && cl.length() != 0) {
      obCommand.append("cat");
      obCommand.append("ds");
      obCommand.append(" \"");
      obCommand.append(cl);
      obCommand.append("\" ");
    } else {
      obCommand.append("ls");
      obCommand.append("ds");
      obCommand.append(" ");
      obCommand.append("--recursive");
    }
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

  /****
   * Method to return all datasets.
   * @return ArrayList all datasets
   ****/
  public ArrayList getSelectedDatasets(boolean bRefresh)
  {
    //load datasets
    if (m_datasets == null || bRefresh)
    {
      // Refresh re-runs the listing and also resets the cached directory list.
      initializeDatasets();
    }

    // Only the copy step is guarded: an exception is logged and the partly filled list returned,
    // while failures in initializeDatasets propagate.
    try{
        if (m_selDatasets == null)
        {
          m_selDatasets = new ArrayList();
        }
        else
        {
          m_selDatasets.clear();
        }

        // Every cached entry is added, whatever its selected flag.
        for (int i=0; i< m_datasets.length; i++)
          m_selDatasets.add(m_datasets[i]);
    }
    catch (Exception e)
    {
      m_logger.error("Exception: DatasetObject.getSelectedDatasets(): "+e);
    }

    return m_selDatasets;
  }

  /**
   * Null until a listing has run or when the last listing had no directory lines.
   */
  public ArrayList getDirs()
  {
    return m_dirs;
  }

  /**
   * Each fs element must be a FileSystemObject; entries with a null or empty file string are
   * skipped, and each remaining host gets an "include host <host> {" block closed by " }" and a
   * blank line.
   */
  public StringBuffer getDatasetText(ArrayList fs)
  {
    StringBuffer text = new StringBuffer();
    for(int i=0;i<fs.size();i++)
    {
      FileSystemObject fo = (FileSystemObject) fs.get(i);
      if(fo.getFiles()==null || fo.getFiles().length()==0)
        continue;

      text.append("include host");
      text.append(" ");
      text.append(fo.getHost());
      text.append(" ");
      text.append("{");
      text.append("\n");
      String str= fo.getFiles();
      // Files are comma separated, each becoming an "include path" line indented by two spaces,
      // with no trimming.
      String[] sList = str.split("\\,");
      for(int j=0;j<sList.length;j++)
      {
        text.append(" ");
        text.append(" ");
        text.append("include path");
        text.append(" ");
        text.append(sList[j]);
        text.append("\n");
      }

      str = fo.getExcludes();
      // A null or empty exclude string yields no exclude lines.
      String[] eList = (str == null || str.length() == 0) ? new String[0] : str.split("\\,");
      for(int j=0;j<eList.length;j++)
      {
        String item = eList[j];
        text.append(" ");
        text.append(" ");
        // An item ending in '/' or '\' becomes "exclude path" with the whole item; otherwise only
        // its last component goes to "exclude name", so "/var/log/app.log" gives "app.log".
        if(item.lastIndexOf('/') != item.length()-1 && item.lastIndexOf('\\') != item.length()-1)
        {
          String lItem=null;
          // The later of the two separators wins; with neither present lastIndexOf('\\') is -1 and
          // the whole item is kept.
          if(item.lastIndexOf('/') != -1 && item.lastIndexOf('/')>item.lastIndexOf('\\'))
            lItem = item.substring(item.lastIndexOf('/')+1, item.length());
          else
            lItem = item.substring(item.lastIndexOf('\\')+1, item.length());

            text.append("exclude name");
          text.append(" ");
          text.append(lItem);
        }
        else
        {
          text.append("exclude path");
          text.append(" ");
          text.append(item);
        }
        text.append("\n");
      }
      text.append(" ");
      text.append("}");
      text.append("\n");
      text.append("\n");
    }
    return text;
  }

}
