package oracle.sysman.emo.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * The media servers of the backup tool (its hosts in the role mediaserver), listed by obtool on
 * the administrative host.
 */
public class MediaserverObject extends ObObject
{
  private static final Category m_logger = Category.getInstance("em.ob");

  public MediaserverObject(EMConnection repConn, ResourceBundle obBundle, String target, String targetUsername,
                           String targetPassword, PageInfo pageInfo)
  {
    super(repConn, obBundle, target, targetUsername, targetPassword, pageInfo);
  }

  /** The names of the media servers. */
  public ArrayList getObMSNames()
  {
    return listHosts("");
  }

  /** The names of the media servers that are not in service. */
  public ArrayList getObNISMSNames()
  {
    return listHosts(" --notinservice");
  }

  private ArrayList listHosts(String option)
  {
    StringBuffer obCommand = new StringBuffer(obCLIPath);
    obCommand.append(" --gui --user ").append(obUsername).append(" lshost --short --roles mediaserver").append(option);
    ArrayList results = runObCommand(obCommand.toString());
    String errorCode = (String)results.get(0);
    if (!errorCode.equals("0"))
      return handleRemoteOpError(results);
    return handleOBError(results);
  }

  /****
   * The start of an obtool command: the tool, GUI output and the user.
   ****/
  private StringBuffer obCommand(String verb)
  {
    StringBuffer obCommand = new StringBuffer(obCLIPath);
    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");
    obCommand.append(verb);
    return obCommand;
  }

  /****
   * Runs the command; returns its output lines, the errors, warnings and
   * information being kept in the object.
   ****/
  private ArrayList run(StringBuffer obCommand)
  {
    ArrayList results = runObCommand(obCommand.toString());
    if (results == null)
      return new ArrayList();
    String errorCode = (String)results.get(0);
    if (!errorCode.equals("0"))  {
      return handleRemoteOpError(results);
    } else  {
      return handleOBError(results);
    }
  }

  private ArrayList m_mediaservers = null;

  /****
   * Initialize the media servers from the long listing of the hosts of
   * role mediaserver: a line "name:" starts a host, the lines
   * "name: value" that follow describe it.
   ****/
  private void initializeMediaservers()
  {
    m_mediaservers = new ArrayList();
    MediaserverItem item = null;
    ArrayList commandOutput = getObMS("");

    for (int i = 0; i < commandOutput.size(); i++) {
      String sTmp = (String)commandOutput.get(i);
      if (sTmp == null || sTmp.indexOf(":") == -1)
        continue;
      String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
      String sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim();
      if (sValue.length() == 0 && sName.length() > 0) {
        item = new MediaserverItem();
        item.setName(sName);
        item.setStatus("Not in service");
        m_mediaservers.add(item);
      } else if (item == null) {
        continue;
      } else if (sName.equals("Access mode")) {
        item.setAccessmethod(sValue);
      } else if (sName.equals("In service")) {
        item.setStatus(sValue.equals("yes") ? "In service" : "Not in service");
      }
    }

    // the devices attached to each media server that are not in service
    if (m_mediaservers.size() > 0) {
      DeviceObject device = new DeviceObject(repConn, obBundle, targetName,
          targetUsername, targetPassword, pageInfo);
      ArrayList devices = device.getSelectedDevices();
      for (int i = 0; i < m_mediaservers.size(); i++) {
        MediaserverItem ms = (MediaserverItem)m_mediaservers.get(i);
        int pd = 0;
        for (int j = 0; j < devices.size(); j++) {
          DevicesItem di = (DevicesItem)devices.get(j);
          if (ms.getName().equals(di.getHost()) && !"In service".equals(di.getStatus()))
            pd++;
        }
        ms.setPD(pd);
        ms.setMSAlerts(String.valueOf(pd));
      }
    }
  }

  /****
   * Method to return the media servers of the administrative server.
   * @return ArrayList of MediaserverItem
   ****/
  public ArrayList getSelectedMediaservers()
  {
    if (m_mediaservers == null)
      initializeMediaservers();
    return m_mediaservers;
  }

  /****
   * Set media server item selection
   * @param item media server item
   * @param selected true if selected
   ****/
  public void setMediaserverItemSelection(MediaserverItem item, boolean selected)
  {
    item.setSelected(selected);
  }

  /*****
   * Lists a media server (lshost --long), or all of them when ms is empty.
   * @param ms the media server
   * @return ArrayList of the output lines "name: value"
   *****/
  public ArrayList getObMS(String ms)
  {
    StringBuffer obCommand = obCommand("lshost");
    obCommand.append(" ");
    obCommand.append("--long");
    if (ms != null && ms.length() > 0)  {
      obCommand.append(" \"");
      obCommand.append(ms);
      obCommand.append("\"");
    } else {
      obCommand.append(" ");
      obCommand.append("--roles");
      obCommand.append(" ");
      obCommand.append("mediaserver");
    }
    return run(obCommand);
  }

  /*****
   * Adds a media server (mkhost), or changes it (chhost) when oldEvent is
   * editMediaserver.
   *
   * @param oldEvent editMediaserver to change the server
   * @param ms the media server's name
   * @param ip its IP name
   * @param accessMode ob or ndmp
   * @param authType NDMP authorization type, or default
   * @param ndmpUser NDMP user name
   * @param passopt default to use the default NDMP password, text for ndmpPass
   * @param ndmpPass NDMP password
   * @param protoVer NDMP protocol version
   * @param backupType NDMP backup type
   * @param ndmpPort NDMP port
   * @param suppressComm yes to suppress communication with the host
   * @param status is (in service) or nis
   * @param addVars the backup and restore variables to set (VarsItem)
   * @param removeVars the variables to remove (VarsItem)
   * @return ArrayList containing the output
   *****/
  public ArrayList createMS(String oldEvent, String ms, String ip, String accessMode,
      String authType, String ndmpUser, String passopt, String ndmpPass,
      String protoVer, String backupType, String ndmpPort, String suppressComm,
      String status, ArrayList addVars, ArrayList removeVars)
  {
    boolean edit = oldEvent != null && oldEvent.equals("editMediaserver");
    StringBuffer obCommand = obCommand(edit ? "chhost" : "mkhost");
    if (!edit) {
      obCommand.append(" ");
      obCommand.append("--roles");
      obCommand.append(" ");
      obCommand.append("mediaserver");
    }
    if (accessMode != null && accessMode.length() > 0) {
      obCommand.append(" ");
      obCommand.append("--access");
      obCommand.append(" ");
      obCommand.append(accessMode);
    }
    if (ip != null && ip.length() > 0) {
      obCommand.append(" ");
      obCommand.append("--ip");
      obCommand.append(" ");
      obCommand.append(ip);
    }
    if (status != null && status.equals("is")) {
      obCommand.append(" ");
      obCommand.append("--inservice");
    } else if (status != null && status.equals("nis")) {
      obCommand.append(" ");
      obCommand.append("--notinservice");
    }
    if (suppressComm != null && suppressComm.equals("yes")) {
      obCommand.append(" ");
      obCommand.append("--nocomm");
    }
    if (accessMode != null && accessMode.equals("ndmp")) {
      appendOption(obCommand, "--ndmpauth", authType);
      appendOption(obCommand, "--ndmpuser", ndmpUser);
      if (passopt != null && passopt.equals("default")) {
        obCommand.append(" ");
        obCommand.append("--dftpassword");
      } else if (ndmpPass != null && ndmpPass.length() > 0 && !ndmpPass.equals("(set)")) {
        appendOption(obCommand, "--ndmppass", ndmpPass);
      }
      appendOption(obCommand, "--ndmpver", protoVer);
      appendOption(obCommand, "--ndmpbackuptype", backupType);
      appendOption(obCommand, "--ndmpport", ndmpPort);
    }
    if (removeVars != null) {
      for (int i = 0; i < removeVars.size(); i++) {
        VarsItem v = (VarsItem)removeVars.get(i);
        if (v.getName() == null || v.getName().length() == 0)
          continue;
        appendOption(obCommand, v.getType() == 1 ? "--rmrestoreev" : "--rmbackupev", v.getName());
      }
    }
    if (addVars != null) {
      for (int i = 0; i < addVars.size(); i++) {
        VarsItem v = (VarsItem)addVars.get(i);
        if (v.getName() == null || v.getName().length() == 0)
          continue;
        String option;
        if (edit)
          option = v.getType() == 1 ? "--addrestoreev" : "--addbackupev";
        else
          option = v.getType() == 1 ? "--restoreev" : "--backupev";
        appendOption(obCommand, option, v.getName() + "=" + (v.getValue() == null ? "" : v.getValue()));
      }
    }
    obCommand.append(" \"");
    obCommand.append(ms);
    obCommand.append("\"");
    return run(obCommand);
  }

  /** Appends an option with its value (quoted) when the value is given and not default. */
  private static void appendOption(StringBuffer obCommand, String option, String value)
  {
    if (value == null || value.length() == 0 || value.equals("default"))
      return;
    obCommand.append(" ");
    obCommand.append(option);
    obCommand.append(" \"");
    obCommand.append(value);
    obCommand.append("\"");
  }

  /*****
   * Removes the media server (rmhost).
   * @param ms the media server
   * @return ArrayList containing the output
   *****/
  public ArrayList removeMS(String ms)
  {
    StringBuffer obCommand = obCommand("rmhost");
    obCommand.append(" ");
    obCommand.append("--nq");
    obCommand.append(" \"");
    obCommand.append(ms);
    obCommand.append("\"");
    return run(obCommand);
  }

  /*****
   * Pings (pingHost) or updates (updateHost) the media server.
   * @param action pingHost or updateHost
   * @param ms the media server
   * @return ArrayList containing the output; the answer of a ping is kept
   * as information
   *****/
  public ArrayList msActions(String action, String ms)
  {
    StringBuffer obCommand = obCommand(action != null && action.equals("updateHost") ? "updatehost" : "pinghost");
    obCommand.append(" \"");
    obCommand.append(ms);
    obCommand.append("\"");
    ArrayList results = run(obCommand);
    if (errors.size() == 0 && results.size() > 0 && info.get("mainText") == null) {
      StringBuffer text = new StringBuffer();
      for (int i = 0; i < results.size(); i++) {
        if (text.length() > 0)
          text.append(" ");
        text.append(((String)results.get(i)).trim());
      }
      info.put("mainText", text.toString());
    }
    if (m_logger.isDebugEnabled())
      m_logger.debug("MediaserverObject.msActions(): " + action + " " + ms + ": " + results);
    return results;
  }
}
