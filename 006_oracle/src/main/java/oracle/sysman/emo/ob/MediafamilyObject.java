package oracle.sysman.emo.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/****
 *
 *
 *         This class extends ObObject and offers the methods
 *         to enable Mediafamily operations
 *
 ****/
public class MediafamilyObject extends ObObject
{
  /****
   * initialize a category logger
   ****/
  private static final Category m_logger = Category.getInstance("em.ob");

  private ArrayList obAdmin = null;
  private MediafamilyItem[] m_mediafamilies  = null;
  private ArrayList m_selMediafamilies  = null;
  private ArrayList m_availMediafamilies  = null;

  /*****
   * Constructor
   *****/
  public MediafamilyObject(EMConnection repConn, ResourceBundle obBundle,
      String target, String targetUsername,
      String targetPassword, PageInfo pageInfo)
  {
    super(repConn,obBundle,target,targetUsername,targetPassword,pageInfo);
  }

  /*****
   * Alternative Constructor
   *****/
  public MediafamilyObject(String OSBUsername, String OSBPassword, String realPath)
  {
    super(OSBUsername, OSBPassword, realPath);
  }

  /****
   * Initialize MediaFamilies
   ****/
  private void initializeMediafamilies()
  {
    Vector ahVector = new Vector();
    MediafamilyItem item = null;

    ArrayList commandOutput = getObMF("");
    boolean f_in = false;

    for (int i=0; i< commandOutput.size();i++) {
      String sTmp = (String)commandOutput.get(i);
      if (sTmp != null && sTmp.length() > 1 && sTmp.indexOf(":") >= 0) {
        String sName = sTmp.substring(0,sTmp.indexOf(":")).trim();
        String sValue = sTmp.substring(sTmp.indexOf(":")+1).trim();

        if(sName!=null && sValue!=null)
        if(sValue.length()==0 && sName.length()>0 && sName.indexOf("Comment")==-1)    {
          if(f_in) {
            ahVector.add(item);
          } else {
            f_in=true;
          }
          item = new MediafamilyItem();
          item.setName(sName);
        }else if (sName.equals("Volume ID used")) {
          item.setVID(sValue);
        } else if (sName.equals("Appendable")) {
          item.setAppendable(sValue);
        } else if (sName.equals("Write window")) {
          item.setWritewindow(sValue);
        } else if (sName.equals("Keep volume set")) {
          item.setKeepvolumeset(sValue);
        }
      }
    }

    if(f_in)
      ahVector.add(item);

    m_mediafamilies = new MediafamilyItem[ahVector.size()];
    ahVector.copyInto(m_mediafamilies);
  }

  /*****
   * This method generates the standard input to create a new mediasfamily.
   *
   * @param oldEvent Old Event
   * @param mediafamilyName The mediafamily name.
   * @param vuidUsed Volume id used for a mediafamily
   * @param other Represents file in the case of vuidUsed = file
   * also represents mf id in the case of vuidUsed = same
   * @param writeWindow Write Window
   * @param keepVolumeSet Keep Volume Set
   * @param comment Comment if any
   * @return ArrayList containing error output.
   *****/
  public ArrayList createMF(String oldEvent, String mediafamilyName,
      String vuidUsed, String other,
      String writeWindow, String keepVolumeSet, String comment)  {

    StringBuffer obCommand = new StringBuffer(obCLIPath);
    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");
    if (oldEvent != null && oldEvent.equals("edit"))
    {
      obCommand.append("ch");
    }
    else
    {
      obCommand.append("mk");
    }
    obCommand.append("mf");
    obCommand.append(" ");
    if (vuidUsed != null && vuidUsed.equals("same"))
    {
      obCommand.append("--vidfamily");
      obCommand.append(" ");
      obCommand.append(other);
    }
    else if (vuidUsed != null && vuidUsed.equals("unique"))
    {
      obCommand.append("--vidunique");
    }
    else if (vuidUsed != null && vuidUsed.equals("file"))
    {
      obCommand.append("--vidfile");
      obCommand.append(" ");
      obCommand.append(other);
    }
    else
    {
      obCommand.append("--viddefault");
    }
    if (writeWindow != null)
    {
      obCommand.append(" ");
      obCommand.append("--writewindow");
      obCommand.append(" ");
      obCommand.append(writeWindow);
    }
    if (keepVolumeSet != null && keepVolumeSet.equals("content"))
    {
      obCommand.append(" ");
      obCommand.append("--contentmanaged");
    }
    else if (keepVolumeSet  != null && keepVolumeSet.length() > 0)
    {
      obCommand.append(" ");
      obCommand.append("--retain");
      obCommand.append(" ");
      obCommand.append(keepVolumeSet);
    }
    if (comment != null && comment.length() > 0)
    {
      obCommand.append(" ");
      obCommand.append("--comment");
      obCommand.append(" ");
      obCommand.append(quoteShellArg(comment));
    }
    obCommand.append(" ");
    obCommand.append(quoteShellArg(mediafamilyName));

    ArrayList results = runObCommand(obCommand.toString());
    String errorCode = (String)results.get(0);
    if (!errorCode.equals("0"))  {
      return handleRemoteOpError(results);
    } else  {
      return handleOBError(results);
    }
  }

  /*****
   * This method generates the standard input to remove mediafamily.
   *
   * @param listMF The mediafamily name.
   * @return ArrayList containing error output.
   *****/
  public ArrayList removeMF(String listMF)
  {
    StringBuffer obCommand = new StringBuffer(obCLIPath);
    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");
    obCommand.append("rm");
    obCommand.append("mf");
    obCommand.append(" ");
    obCommand.append("--nq");
    obCommand.append(" ");
    obCommand.append(quoteShellArg(listMF));
    obCommand.append(" ");
    ArrayList results = runObCommand(obCommand.toString());

    String errorCode = (String)results.get(0);
    if (!errorCode.equals("0")) {
      return handleRemoteOpError(results);
    }  else {
      return handleOBError(results);
    }
  }

  /*****
   * This method generates the standard input to list available mediafamilies.
   *
   * @param mf if empty lists all MFs otherwise gives MF specific info
   * @return ArrayList containing output
   *****/
  public ArrayList getObMF(String mf)
  {
    StringBuffer obCommand = new StringBuffer(obCLIPath);
    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");
    obCommand.append("ls");
    obCommand.append("mf");
    obCommand.append(" ");
    obCommand.append("--long");

    if (mf != null && mf.length() > 0)  {
      obCommand.append(" ");
      obCommand.append(quoteShellArg(mf));
      obCommand.append(" ");
    }

    ArrayList results = runObCommand(obCommand.toString());

    String errorCode = (String)results.get(0);
    if (!errorCode.equals("0")) {
      return handleRemoteOpError(results);
    } else  {
      return handleOBError(results);
    }
  }

  /*****
   * This method gets list of mediafamilies which available in the backup media.
   * @return ArrayList containing error output.
   *****/
  public ArrayList getObMFNames() {
    ArrayList results = runObCommand(getShortListingCommand());

    String errorCode = (String)results.get(0);
    if (!errorCode.equals("0")) {
      return handleRemoteOpError(results);
    } else {
      return handleOBError(results);
    }
  }

  /*****
   * This method generates the short list mediafamilies command.
   * @return String containing standard input
   *****/
  public String getShortListingCommand()  {
    StringBuffer obCommand = new StringBuffer(obCLIPath);
    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");
    obCommand.append("ls");
    obCommand.append("mf");
    obCommand.append(" ");
    obCommand.append("--short");
    return obCommand.toString();
  }

  /****
   * Set mediafamily item selection
   * @param item media family item
   * @param selected true if selected
   ****/
  public void setMediafamilyItemSelection(MediafamilyItem item, boolean selected)
  {
    for(int i=0; i< m_mediafamilies.length; i++)
    if(m_mediafamilies[i].equals(item))
    {
      m_mediafamilies[i].setSelected(selected);
      break;
    }
  }

  /****
   * Method to return available mediafamilies.
   * @return ArrayList all available mediafamilies
   ****/
  public ArrayList getSelectedMediafamilies()
  {
    //load mediafamilies
    if (m_mediafamilies == null)
    {
      initializeMediafamilies();
    }

    try
    {
      if (m_selMediafamilies == null)  {
        m_availMediafamilies = new ArrayList();
        m_selMediafamilies = new ArrayList();
      } else {
        m_availMediafamilies.clear();
        m_selMediafamilies.clear();
      }

      for (int i=0; i< m_mediafamilies.length; i++) {
        if(m_mediafamilies[i].getSelected())
        {
          m_selMediafamilies.add(m_mediafamilies[i]);
        }
        else
        {
          m_availMediafamilies.add(m_mediafamilies[i]);
        }
      }
    } catch (Exception e) {
      m_logger.error("Exception: ObObject.getSelectedMediafamilies(): "+e);
    }

    return m_availMediafamilies;
  }
}
