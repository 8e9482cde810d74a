package oracle.sysman.emo.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The media servers of the backup tool (its hosts in the role mediaserver), listed by obtool on
 * the administrative host.
 */
public class MediaserverObject extends ObObject
{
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
}
