/*
 * Adds a static SID entry to the listener configuration on a remote host by editing a local copy
 * of its listener.ora. addStaticService resolves the file path, backs the file up on the host
 * under a timestamp suffix, fetches a copy into a temporary file, loads it into the inherited
 * network configuration, chooses a listener and adds a SID description unless a matching one
 * already exists. installListenerFile then uploads the edited copy over the original and starts
 * the listener. Both calls share listenerFile, tempListenerFile and mListener, so
 * installListenerFile only makes sense after addStaticService has returned true.
 */
package oracle.sysman.db.dg.util;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.net.config.ConfigException;
import oracle.net.config.Listener;
import oracle.net.config.ListenerException;
import oracle.sysman.emo.util.dbclone.DBCloneVerify;
import oracle.sysman.emo.util.dbclone.NetworkConfig;

/**
 * Encapsulates methods that edit the network files.
 *
 */
public class EditNetworkFiles extends NetworkConfig
{
  /**
   * Repository connection used for the backup and the fetch in addStaticService;
   * installListenerFile uses the connection passed to it instead.
   */
  private Connection repConn;
  private String destHost;
  private String userName;
  private String userPW;
  private String oHome;
  private String serviceName;
  private String instName;
  private String netLoc;
  /**
   * Local path of the fetched listener.ora copy. It is set back to null when addStaticService
   * returns false or fails, after the file is deleted.
   */
  private String tempListenerFile;
  private String listenerFile;
  /**
   * Listener chosen by addStaticService; installListenerFile later passes it to startLsnr.
   */
  private String mListener;
  private Locale mLocale;
  private ResourceBundle mBundle;

  public static final String LSNR_FILE_NAME = "listener.ora";
  public static final String TNSNAMES_FILE_NAME = "tnsnames.ora";
  public static final String GLOBAL_DBNAME = "GLOBAL_DBNAME";

  /**
   * Constructor.
   *
   */
  public EditNetworkFiles(Connection conn, String host, String user, 
                          String pw, String home,  String service, 
                          String sid, String netloc, Locale locale,  
                          ResourceBundle bundle) throws ConfigException
  {
    super("");
    repConn = conn;
    destHost = host;
    userName = user;
    userPW = pw;
    oHome = home;
    serviceName = service;
    instName = sid;
    netLoc = netloc;
    mLocale = locale;
    mBundle = bundle;
  }

  /**
   * Add a static service.
   *
   * Returns a boolean that tells if the listener configuration has been changed.
   *
   */
  public boolean addStaticService() throws VxxStandbyException
  {
    listenerFile = getDefaultNetworkFilePath(oHome, LSNR_FILE_NAME);
    tempListenerFile = null;
    // The backup name is the full listener path plus the current millisecond time, e.g.
    // "/oh/network/admin/listener.ora" becomes "/oh/network/admin/listener.ora.12345".
    String suffix = "." + String.valueOf(System.currentTimeMillis());
    String listenerfile_bk = listenerFile + suffix ;

    if( StandbyUtil.logger.isDebugEnabled() )
      StandbyUtil.logger.debug("EditNetworkFiles.addStaticService(): " +
        "Start backupNetworkConfigFiles.");
    try
    {
      ArrayList  params = DBCloneVerify.backupFile(repConn, destHost, 
          "host", userName, userPW, listenerFile, listenerfile_bk,mLocale);

      // backupFile's result holds the exit value as a numeric string, then the severity, then the
      // message. A non-numeric exit value throws NumberFormatException, which the catch below also
      // wraps.
      String exitval = (String)params.get(0);
      String severity = (String)params.get(1);
      String errmsg = (String)params.get(2);
      int errcode = (Integer.parseInt(exitval));
      if( errcode != 0 )
      {
        StandbyUtil.logger.error("EditNetworkFiles.addStaticService():" +
          " backupNetworkConfigFiles: " + errmsg);
        // The plain Exception is caught below and rethrown as VxxStandbyException with the same
        // message.
        throw new Exception(errmsg);
      }
      if( StandbyUtil.logger.isDebugEnabled() )
        StandbyUtil.logger.debug("EditNetworkFiles.addStaticService(): " +
          "listener.ora and tnsnames.ora files have been backed up.");

      tempListenerFile = DBCloneVerify.getFileFromEMD(repConn, destHost, 
          "host", userName, userPW, listenerFile,"listener", ".ora", mLocale); 
      if( StandbyUtil.logger.isDebugEnabled() )
        StandbyUtil.logger.debug("EditNetworkFiles.addStaticService(): " +
          "Get file from EMD to EM: " + tempListenerFile);

      // This points the inherited configuration at the fetched copy, so getListeners and the later
      // SID edit act on that copy rather than on the remote file.
      setBestAddrHost(destHost);
      setFilename(3, tempListenerFile);

      String[] listeners = getListeners();
      if (listeners == null || listeners.length < 1)
      {
        StandbyUtil.logger.error("EditNetworkFiles.addStaticService: no listener "+
                                 "found in " + listenerFile);
        throw new VxxStandbyException(
                  StandbyUtil.getMessage("INTERNAL_ERROR", mBundle));
      }
      if( StandbyUtil.logger.isDebugEnabled() )
        for (int i=0; i <listeners.length; i++)
          StandbyUtil.logger.debug("EditNetworkFiles.addStaticService(): " +
                "Listener[" + i + "] = " + listeners[i]);

      // A listener that findLocalListener matches for destHost is preferred. Otherwise the first
      // listener that isTCPProtocol accepts for destHost is used, and if none is accepted the
      // method fails.
      String loclistener = findLocalListener(listeners, destHost);
      if (loclistener == null)
      {
        if( StandbyUtil.logger.isDebugEnabled() )
          StandbyUtil.logger.debug("EditNetworkFiles.addStaticService(): " +
                "No local listener is found.");

        // When the loop ends without a break, index equals listeners.length, which is the "no TCP
        // listener" case.
        int index = 0;
        for (index=0; index < listeners.length; index++)
          if (isTCPProtocol(listeners[index], destHost))
            break;
        if (index >= listeners.length)
        {
          StandbyUtil.logger.error("EditNetworkFiles.addStaticService: no TCP "+
                                   "listener found in " + listenerFile);
          throw new VxxStandbyException(
                    StandbyUtil.getMessage("INTERNAL_ERROR", mBundle));
        }
        String tcplistener = listeners[index];
        listeners = new String[1];
      
        mListener = tcplistener;
      }
      else
      {
        if( StandbyUtil.logger.isDebugEnabled() )
          StandbyUtil.logger.debug("EditNetworkFiles.addStaticService(): " +
                "No local listener needs to be added.");

        listeners = new String[1];
        mListener = loclistener;
      }
      // A SID is added only when no SID_DESC has both SID_NAME equal to instName and GLOBAL_DBNAME
      // equal to serviceName. If one already does, the copy is discarded and false is returned, so
      // there is nothing to install.
      if( !globalMatch(mListener, instName, serviceName)) 
      {
        addSidToListener(mListener, serviceName, oHome, instName);
      }
      else
      {
        StandbyUtil.deleteFile(tempListenerFile);
        tempListenerFile = null;
        return false;
      }
    }
    catch (Exception e)
    {
      // Every failure removes the temporary copy and surfaces as a VxxStandbyException carrying
      // the original message.
      if (tempListenerFile != null)
      {
        StandbyUtil.deleteFile(tempListenerFile);
        tempListenerFile = null;
      }
      throw new VxxStandbyException(e.getMessage());
    }
    return true;
  }

  public void installListenerFile(Connection repconn)
  throws VxxStandbyException
  {
    try
    {
      // The edited temporary copy replaces the listener file on destHost, the local copy is
      // deleted, and startLsnr is then called with the listener chosen earlier.
      DBCloneVerify.putFileToEMD(repconn, destHost, "host", userName, 
          userPW, tempListenerFile, listenerFile, mLocale);
      StandbyUtil.deleteFile(tempListenerFile);

      /* start listener, if not already started yet */
      DBCloneVerify.startLsnr(repconn, destHost, "host", userName, 
                              userPW, oHome, instName, mListener, 
                              listenerFile, mLocale);
    }
    catch (Exception e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
  }

  /**
   * This function checks if the defined listener configuration is there on the specified host or not
   *
   * @param listenerName the listener to look in
   * @param SID the SID_NAME to match
   * @param service the GLOBAL_DBNAME to match
   *
   * @return boolean: true if the listener has a matching sid_desc or else false
   *
   */
  public boolean globalMatch(String listenerName, String SID, String service) throws Exception
  {
    Listener listener;
    try
    {
      // Reads the listener from m_netConfig, the configuration loaded in addStaticService, so that
      // file must already be set.
      listener = new Listener(m_netConfig, listenerName);
    }
    catch (ListenerException e)
    {
      StandbyUtil.logger.error("NetworkConfig.getSID_DESC(): ListenerException: " + e);
      throw e;
    }
    String[] sid_desc_list = listener.enumSID_DESCs();
    // GLOBAL_DBNAME is compared only inside a SID_DESC whose SID_NAME matches. Both comparisons
    // are exact and case-sensitive, and a null SID or service never matches.
    for (int i=0; i<sid_desc_list.length; i++)
    {
      String sidName = getValueFromSID_DESC(sid_desc_list[i], "SID_NAME");
      if (sidName != null && sidName.equals(SID))
      {
        String global_name = getValueFromSID_DESC(sid_desc_list[i], GLOBAL_DBNAME);
        if (global_name != null && global_name.equals(service))
          return true;
      }
    }
    return false;
  }

  /**
   * Construct the full path for a given config file.
   *
   */
  private String getDefaultNetworkFilePath(String oracleHome, String name)
  {
    // dev mode has all files in the user work dir
    if( StandbyUtil.getDevMode() )
    {
      // In dev mode no separator check is done, e.g. "/scratch/oh" gives
      // "/scratch/oh/work/listener.ora".
      return oracleHome + "/work/" + name;
    }
    // official paths: user specified, or network/admin
    if (!StandbyUtil.checkEmpty(netLoc))
    {
      // A non-empty netLoc is used only if constructName can find a separator in it; otherwise the
      // path falls back to the home's network/admin directory.
      String ret = constructName(netLoc, name);
      if (ret != null)
      {
        return ret;
      }
    }
    // e.g. "/u01/oh" becomes "/u01/oh/network", then "/u01/oh/network/admin", then
    // "/u01/oh/network/admin/listener.ora". A home with no separator makes every step return null.
    String path = constructName(oracleHome, "network");
    path = constructName(path, "admin");
    return constructName(path, name);
  }

  /**
   * Construct full file name from path and name.
   *
   */
  private String constructName(String path, String name)
  {
    if( path == null || name == null)
      return null;
    int slash = 0;
    int backslash = 0;
    // The separator is whichever of '/' or '\\' occurs last, e.g. "C:\\ora/db" gives
    // "C:\\ora/db/name". A path ending in a separator gets a doubled one, e.g. "/u01/" gives
    // "/u01//name".
    slash = path.lastIndexOf('/');
    backslash = path.lastIndexOf('\\');
    if (slash > backslash)
    {
      return path + "/" + name;
    }
    if (backslash > slash)
    {
      return path + "\\" + name;
    }
    // could not find any slash, so can't construct name
    return null;
  }

  @Override
  protected boolean forceNewListenerEntry () 
  {
    return false;
  }

}
