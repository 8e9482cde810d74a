/*
 * Manages admin host records for the OB tool, both in repository tables and through the OB command
 * line. Repository work reads and writes MGMT_OB_ADMIN_HOSTS and MGMT_OB_ADMIN_CLIENT_DB with
 * prepared statements on the connection inherited from ObObject. CLI work builds a command string
 * from obCLIPath, "--gui --user <obUsername>", a verb and a noun joined with no space ("ls" and
 * "host" give lshost), then options, and runs it through runObCommand. Element 0 of the returned
 * list is read as an error code: "0" leads to handleOBError, anything else to handleRemoteOpError.
 * The m_adminhosts cache loads lazily on the first getSelectedAdminhosts call, and m_is_ms changes
 * only as a side effect of getAdminInfo("1"), so isMS depends on that call having run first.
 */
package oracle.sysman.emo.ob;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.crypt.Crypt;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The application side AdminhostObject class is derived from the
 * ObObject and used for communications between the
 * client AdminhostObject class and the OB CLI command line and
 * repository database commands to determine the current Admin hosts
 */

public class AdminhostObject extends ObObject
{
    /**
     * Shared logger for the "em.ob" category; SQL failures in this class are logged here and
     * turned into null, false or empty results rather than thrown.
     */
    private static final Category m_logger = Category.getInstance("em.ob");

    /**
     * Cache of admin host rows; it stays null until initializeAdminhosts runs, then holds an
     * array, which is empty when the query fails or finds no rows.
     */
    private AdminhostItem m_adminhosts[] = null;
    /**
     * Kept so getAdminInfo can hand the same PageInfo to the MediaserverObject and
     * MediafamilyObject instances it creates.
     */
    PageInfo pageInfo = null;

    /**
     * Created on first use by addAdminHost or updateAdminHost, then reused for later encryptions
     * on this object.
     */
    private Crypt crypt = null;

    /**
     * Set to true by getAdminInfo("1") when the Roles line mentions mediaserver; nothing in this
     * class sets it back to false.
     */
    private boolean m_is_ms = false;

    public AdminhostObject (EMConnection repConn, ResourceBundle obBundle, String target,
         String targetUsername, String targetPassword, PageInfo pi)
    {
        super(repConn, obBundle, target, targetUsername, targetPassword, pi);
        pageInfo = pi;
    }


    /**
     * Populates the data members adminhosts based on information from MGMT_OB_ADMIN_HOSTS
     * all hosts will be listed.
     */
    private void initializeAdminhosts()
    {
        // Initialize the AdminhostItem array
        PreparedStatement stmt = null;
        ResultSet rs = null;
        // Rows go into a Vector first because their count is unknown until the result set is
        // exhausted.
        Vector ahVector = new Vector();

        try
        {
            stmt = repConn.prepareStatement(
            "SELECT ob_admin_host, ob_path, ob_username FROM MGMT_OB_ADMIN_HOSTS");
            rs = stmt.executeQuery();

            // f_in records whether a row has been seen yet, so only the first row returned is
            // marked selected; rows A, B, C give selected true, false, false.
            int f_in = 0;
            while (rs.next ())
            {
                AdminhostItem item = new AdminhostItem();
                if(f_in == 0)
                {
                  f_in = 1;
                  item.setSelected(true);
                }
                else
                  item.setSelected(false);
                item.setName(rs.getString(1));
                item.setInstallPath(rs.getString(2));
                item.setUsername(rs.getString(3));
                // Every loaded item gets PD "0"; the password column is not part of this query.
                item.setPD("0");
                ahVector.add(item);
            }
            stmt.close();
        }
        catch (SQLException e)
        {
            // On failure the error is only logged; the array below is still built from whatever
            // rows were read before the exception, possibly none.
            m_logger.error("AdminhostObject.initializeAdminhosts() SQLException: " + e);
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }

        // Runs after the try block, so after a logged SQL failure the cache is still a non-null
        // array.
        m_adminhosts  = new AdminhostItem[ahVector.size()];
        ahVector.copyInto(m_adminhosts);

    }

    /**
     * Executes the OB command

            lshost --short --roles admin
     * to get the short list of admin hosts.
     */
    public ArrayList getObAdminShort()
    {
        // Builds "<obCLIPath> --gui --user <obUsername> lshost --short --roles admin" and returns
        // runObCommand's list unfiltered, so callers must check the error code in element 0
        // themselves.
        StringBuffer obCommand = new StringBuffer (obCLIPath);
        obCommand.append (" ");
        obCommand.append ("--gui");
        obCommand.append (" ");
        obCommand.append ("--user");
        obCommand.append (" ");
        obCommand.append (obUsername);
        obCommand.append (" ");
        obCommand.append ("ls");
        obCommand.append ("host");
        obCommand.append (" ");
        obCommand.append ("--short");
        obCommand.append (" ");
        obCommand.append ("--roles");
        obCommand.append (" ");
        obCommand.append ("admin");

        return runObCommand (obCommand.toString ());
    }



    /**
     * Executes the OB command

            lshost --long --roles admin
     * to get the detailed list of admin hosts.
     */
    public ArrayList getObAdmin()
    {
        // Same command as getObAdminShort but with --long, which yields the "Name: value" lines
        // that getAdminInfo parses; the string ends with a trailing space.
        StringBuffer obCommand = new StringBuffer (obCLIPath);
        obCommand.append (" ");
        obCommand.append ("--gui");
        obCommand.append (" ");
        obCommand.append ("--user");
        obCommand.append (" ");
        obCommand.append (obUsername);
        obCommand.append (" ");
        obCommand.append ("ls");
        obCommand.append ("host");
        obCommand.append (" ");
        obCommand.append ("--long");
        obCommand.append (" ");
        obCommand.append ("--roles");
        obCommand.append (" ");
        obCommand.append ("admin");
        obCommand.append (" ");

        return runObCommand (obCommand.toString ());
    }

    /**
     * Executes the OB command

            lshost --short --roles admin
     * to get the current list of admin hosts
     *
     */
    public ArrayList getAdminHostName(EMConnection repConn) {
           // Builds the same lshost --short --roles admin line as getObAdminShort with a trailing
           // space, and returns the raw output without any error-code handling.
           StringBuffer obCommand = new StringBuffer (obCLIPath);
           obCommand.append (" ");
           obCommand.append ("--gui");
           obCommand.append (" ");
           obCommand.append ("--user");
           obCommand.append (" ");
           obCommand.append (obUsername);
           obCommand.append (" ");
           obCommand.append ("ls");
           obCommand.append ("host");
           obCommand.append (" ");
           obCommand.append ("--short");
           obCommand.append (" ");
           obCommand.append ("--roles");
           obCommand.append (" ");
           obCommand.append ("admin");
           obCommand.append (" ");

        return (runObCommand (obCommand.toString ()));

    }



    /**
     * Change the selected status of the first admin host
     */
    public void setAdminhostItemSelection(AdminhostItem item, boolean selected) {
     // Only index 0 is ever changed, and only when the cache holds at least one host. m_adminhosts
     // must already be loaded, for example by getSelectedAdminhosts, because it is read directly
     // here.
     int i = 0;
     if(i < m_adminhosts.length)
       m_adminhosts[i].setSelected(selected);
    }


    /**
     * Return list of selected  objects
     */
    public ArrayList getSelectedAdminhosts() {
        // Builds a fresh list on each call holding every cached host, selected or not; the
        // selection flags set at load time travel with the items.
        ArrayList m_availAdminhosts = new ArrayList();
        // The first call loads from the repository and later calls reuse the cache, so rows
        // inserted afterwards through addAdminHost do not show up on this object.
        if (m_adminhosts == null) initializeAdminhosts();
        // Fill up the available list with all the data members
        for (int i=0; i < m_adminhosts.length; i++)
        {
            m_availAdminhosts.add (m_adminhosts[i]);
        }
        return m_availAdminhosts;
    }

    /**
     *
     * @param String object selection tab
     * @return String to display on UI
     */
   public String getAdminInfo(String typeString, String adminName)
   {
        // typeString picks the figure returned. "1" gives the admin host's service status, "3" the
        // number of media servers, "4" the number of media families, and "6" the size of
        // getObNISMSNames' list; any other value returns "".
        if (typeString.equals("1"))
        {
          ArrayList commandOutput = getObAdmin();
          // A code other than "0" is passed to handleRemoteOpError and an empty status string
          // comes back instead of a status.
          String errorCode = (String)commandOutput.get(0);

          if (!(errorCode.equals("0")))
          {
                handleRemoteOpError(commandOutput);
                return ("");
          }

          // The list returned by handleOBError replaces the raw output before the lines are
          // parsed.
          commandOutput = handleOBError(commandOutput);
          // This default is returned when no "In service" line appears in the output.
          String sStatus = "Not in service";
          for (int i = 0; i < commandOutput.size(); i++) {
            String sTmp = (String) commandOutput.get(i);
            // Only lines containing a colon are parsed: the name is the trimmed text before the
            // first colon and the value is the trimmed text after it. For example, "In service:
            // yes" gives name "In service" and value "yes", so the status becomes "In service"; a
            // value other than yes or no is returned as it stands.
            if ((sTmp != null) && (sTmp.length() > 1) && (sTmp.indexOf(":") >= 0)) {
              String sName = sTmp.substring(0, sTmp.indexOf(":")).
                  trim();
              String sValue = sTmp.substring(sTmp.indexOf(":") + 1).
                  trim();
              if ((sName != null) && (sValue != null)) {
              if (sName.equals("In service")) {
                if (sValue.equals("yes"))
                  sStatus = "In service";
                else if (sValue.equals("no"))
                  sStatus = "Not in service";
                else sStatus = sValue;
               }
               else if(sName.equals("Roles")) {
                 // A Roles value such as "admin,mediaserver" sets m_is_ms, which isMS reports
                 // later.
                 if(sValue.indexOf("mediaserver") != -1)
                   m_is_ms = true;
               }
              }
            }
          }


          return (sStatus);
        }
        else if (typeString.equals("3"))
        {
          // Each call builds a new helper object with this object's connection, bundle, target
          // name and credentials.
          MediaserverObject mediaserverObject = new MediaserverObject
              (repConn, obBundle, targetName, targetUsername, targetPassword, pageInfo);

          ArrayList commandOutput = mediaserverObject.getObMSNames ();
          // The count is the number of entries in the returned list, turned into a decimal string.
          Integer c = new Integer(commandOutput.size());
          return (c.toString());
        }
        else if (typeString.equals("4"))
        {
          MediafamilyObject mediafamilyObject = new MediafamilyObject
              (repConn, obBundle, targetName, targetUsername, targetPassword, pageInfo);

          ArrayList commandOutput = mediafamilyObject.getObMFNames ();

          Integer c = null;
          // A null list counts as zero here, so the method returns "0".
          if(commandOutput != null)
            c = new Integer(commandOutput.size());
          else
            c = new Integer(0);
          return (c.toString());
        }
        else if (typeString.equals("6"))
        {
          MediaserverObject mediaserverObject = new MediaserverObject
              (repConn, obBundle, targetName, targetUsername, targetPassword, pageInfo);

          // The same null-as-zero rule applies; c + "" produces the decimal string.
          ArrayList commandOutput = mediaserverObject.getObNISMSNames ();
          int c = 0;

          if(commandOutput != null)
            c = commandOutput.size();
          return (c + "");
        }
        return ("");
    }

    /**
     * Meaningful only after getAdminInfo("1") has run on this same object; before that it returns
     * false.
     */
    public boolean isMS()
    {
        return m_is_ms;
    }

    /**
     * Checks if OB still needs to be configured
     *
     * @return boolean true if no admin host is registered yet
     *                 false, otherwise
     */
    public boolean isObConfigured()
    {
        // true means no admin host row exists yet and setup is still required; false means at
        // least one admin host is registered.
        boolean status = false;

        // Retrieve all the entries from MGMT_OB_ADMIN_HOSTS
        String[] adminServers =
          getStringListSQLQuery("SELECT ob_admin_host FROM MGMT_OB_ADMIN_HOSTS");

        // A null result from getStringListSQLQuery and an empty array are both treated as not yet
        // configured.
        if ((adminServers == null) || (adminServers.length == 0))
        {
            status = true;  // OB needs to be configured
        }
        else
        {
        status = false;  // OB has already been configured
        }

        return (status);

    }

  /**
     * Returns the list of values from MGMT_OB_ADMIN_HOSTS
     *
     * @return String [] list of values from MGMT_OB_ADMIN_HOSTS
     */
    public String[] adminHostList(String choiceDefault, EMConnection repConn)
    {
      String adminHost = choiceDefault;
      String[] tmpList = new String[] {adminHost};
      // results stays null when the query fails, so callers get null rather than an empty array on
      // an SQL error.
      String[] results = null;

         PreparedStatement stmt = null;
         Vector vector = new Vector();
         ResultSet rs = null;
         String name = null;
         try
         {
           // Uses the repConn parameter, which shadows the inherited field of the same name.
           stmt = repConn.prepareStatement("SELECT ob_admin_host FROM MGMT_OB_ADMIN_HOSTS");
           rs = stmt.executeQuery();
           while(rs.next())
           {
             name = rs.getString(1);
             vector.add(name);
           }
           results = new String[vector.size()];
           vector.copyInto(results);
           vector.removeAllElements();
         }
         catch (SQLException e) {
              m_logger.error ("AdminhostObject.adminHostList() SQLException: " + e);
         }
         finally {
            JDBCUtil.close(stmt, rs);
         }

         return (results);
  }

    /***
      *    Execute local command mkhost to register a client host
      *
      *    mkhost <host>
      */
     public ArrayList registerClientHost(String aHost)
     {
         // Builds "... mkhost <aHost>"; here the host is appended without quotes, unlike pingHost
         // and setMSRole, which wrap it in double quotes.
         StringBuffer obCommand = new StringBuffer (obCLIPath);
         obCommand.append (" ");
         obCommand.append ("--gui");
         obCommand.append (" ");
         obCommand.append ("--user");
         obCommand.append (" ");
         obCommand.append (obUsername);
         obCommand.append (" ");
         obCommand.append("mk");
         obCommand.append("host");
         obCommand.append(" ");
         obCommand.append(aHost);


         ArrayList results = runObCommand (obCommand.toString());
         // On a non-"0" code, the list from handleRemoteOpError is returned. On "0", handleOBError
         // is called but the original results list is what comes back.
         String errorCode = (String)results.get(0);

         if (!(errorCode.equals("0")))
              return handleRemoteOpError(results);

         handleOBError(results);
         return results;
    }

     /***
      *    Execute local command pinghost to check a host
      *
      *    pinghost "<host>"
      */
     public ArrayList pingHost(String aHost)
     {
         StringBuffer obCommand = new StringBuffer (obCLIPath);
         obCommand.append (" ");
         obCommand.append ("--gui");
         obCommand.append (" ");
         obCommand.append ("--user");
         obCommand.append (" ");
         obCommand.append (obUsername);
         obCommand.append (" ");
         obCommand.append("ping");
         obCommand.append("host");
         obCommand.append(" ");
         // The host name is wrapped in double quotes on the command line.
         obCommand.append("\"");
         obCommand.append(aHost);
         obCommand.append("\"");


         ArrayList results = runObCommand (obCommand.toString());
         String errorCode = (String)results.get(0);

         if (!(errorCode.equals("0")))
              return handleRemoteOpError(results);

         else {
               handleOBError(results);
         }
         return results;
    }




    /**
     *   Execute local command lsjob to get the number of jobs waiting for input or pending
     *
     *   lsjob --type orabackup,orarestore --inputrequest
     */
    public ArrayList getJobCount(String jtype) {
        // Only "--inputrequest" or "--pending" are accepted; null or any other value returns null
        // before a command runs, so callers must handle null. Valid input builds "lsjob --short
        // --type orabackup,orarestore <jtype>".
        if(jtype == null ||
           (!jtype.equals("--inputrequest") &&
            !jtype.equals("--pending")))
             return null;
        StringBuffer obCommand = new StringBuffer (obCLIPath);
        obCommand.append (" ");
        obCommand.append ("--gui");
        obCommand.append (" ");
        obCommand.append ("--user");
        obCommand.append (" ");
        obCommand.append (obUsername);
        obCommand.append (" ");
        obCommand.append ("ls");
        obCommand.append ("job");
        obCommand.append (" ");
        obCommand.append ("--short");
        obCommand.append (" ");
        obCommand.append ("--type");
        obCommand.append (" ");
        obCommand.append ("orabackup");
        obCommand.append (",");
        obCommand.append ("orarestore");
        obCommand.append (" ");
        obCommand.append (jtype);

        ArrayList results = runObCommand (obCommand.toString ());
        String errorCode = (String)results.get(0);

            // Unlike registerClientHost, success here returns the list produced by handleOBError
            // rather than the raw output.
            if (!(errorCode.equals("0")))
                return handleRemoteOpError(results);
            return handleOBError(results);

    }

    /***
      *    Execute the command chhost to set the mediaserver role
      *
      *    chhost --addrole mediaserver <host>
      */
     public ArrayList setMSRole(String host)
     {
       // The host is cut at its first dot and trimmed, so "node1.dom" becomes "node1" and only the
       // short name reaches chhost --addrole mediaserver.
       if(host.indexOf(".") != -1)
         host = host.substring(0, host.indexOf(".")).trim();
         StringBuffer obCommand = new StringBuffer (obCLIPath);
         obCommand.append (" ");
         obCommand.append ("--gui");
         obCommand.append (" ");
         obCommand.append ("--user");
         obCommand.append (" ");
         obCommand.append (obUsername);
         obCommand.append (" ");
         obCommand.append("ch");
         obCommand.append("host");
         obCommand.append(" ");
         obCommand.append("--addrole");
         obCommand.append(" ");
         obCommand.append("mediaserver");
         obCommand.append(" ");
         obCommand.append("\"");
         obCommand.append(host);
         obCommand.append("\"");


         ArrayList results = runObCommand (obCommand.toString());
         String errorCode = (String)results.get(0);

         if (!(errorCode.equals("0")))
              return handleRemoteOpError(results);

         handleOBError(results);
         return results;
    }


     /***
      *    Execute the command chhost to unset the mediaserver role
      *
      *    chhost --rmrole mediaserver <host>
      */
     public ArrayList unsetMSRole(String host)
     {
       // Same short-name rule as setMSRole before running chhost --rmrole mediaserver.
       if(host.indexOf(".") != -1)
        host = host.substring(0, host.indexOf(".")).trim();
         StringBuffer obCommand = new StringBuffer (obCLIPath);
         obCommand.append (" ");
         obCommand.append ("--gui");
         obCommand.append (" ");
         obCommand.append ("--user");
         obCommand.append (" ");
         obCommand.append (obUsername);
         obCommand.append (" ");
         obCommand.append("ch");
         obCommand.append("host");
         obCommand.append(" ");
         obCommand.append("--rmrole");
         obCommand.append(" ");
         obCommand.append("mediaserver");
         obCommand.append(" ");
         obCommand.append("\"");
         obCommand.append(host);
         obCommand.append("\"");



         ArrayList results = runObCommand (obCommand.toString());
         String errorCode = (String)results.get(0);

         if (!(errorCode.equals("0")))
              return handleRemoteOpError(results);

         handleOBError(results);
         return results;

    }

    /*
     * Adds an entry to MGMT_OB_ADMIN_HOSTS, when an adminhost is  configured
     *
     * @param adminHost
     * @param installPath
     * @param userName
     * @param password
     *
     */
    public boolean addAdminHost(
                                  String adminHost,
                                  String installPath,
                                  String userName,
                                  String password
                                )
    {
        // Returns false on any SQL failure; it becomes true only once the insert executes without
        // an exception.
        boolean status = false;

        PreparedStatement stmt = null;
        ResultSet rs = null;

        if(crypt == null)
          crypt = new Crypt();

        // The password is encrypted with "mgmt_ob_admin_hosts" as the second argument;
        // updateAdminHost uses the same argument, so both methods store passwords in the same
        // form.
        String encryptedPassword = crypt.encrypt(password, "mgmt_ob_admin_hosts");

        try
        {
          stmt = repConn.prepareStatement(
              "INSERT INTO MGMT_OB_ADMIN_HOSTS " +
              "(OB_ADMIN_HOST, OB_PATH, OB_USERNAME, OB_PASSWORD) " +" values (?,?,?,?)");

          if (m_logger.isDebugEnabled())
            m_logger.debug("adminObject.addAdminHost " + adminHost);

      stmt.setString(1, adminHost);
        stmt.setString(2, installPath);
        stmt.setString(3, userName);
        stmt.setString(4, encryptedPassword);

        // Success means only that execute threw no exception; the update count is used for debug
        // logging and nothing else.
        stmt.execute();
          status = true;

          if (m_logger.isDebugEnabled())
            m_logger.debug("adminObject.addAdminHost rows: " + stmt.getUpdateCount());
          stmt.close();
        }
        catch (SQLException e)
        {
            m_logger.error("adminObject.addAdminHost SQLException: " + e);
            // This early return still passes through finally, so the statement is closed.
            return status;
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
    return status;
    }


    /*
     * update an entry from MGMT_OB_ADMIN_HOSTS, when an adminhost is modified
     *
     * @param adminHost
     * @param installPath
     * @param userName
     * @param password
     * @param origAdmin
     *
     */
    public boolean updateAdminHost(
                                  String adminHost,
                                  String installPath,
                                  String userName,
                                  String password,
                                  String origAdmin
                                )
    {
        boolean status = false;

        PreparedStatement stmt = null;
        ResultSet rs = null;

    String encryptedPassword = null;

    // A null password is treated as empty, which then takes the encrypting branch below and stores
    // an encrypted empty string.
    if (password == null)
      password = "";

    try
    {
      // the masked placeholder means the password is left unchanged
      if(password.equals("******"))
      {
        // Rows are matched on origAdmin, the old host name, so the same statement can also rename
        // the host.
        stmt = repConn.prepareStatement(
                     "UPDATE MGMT_OB_ADMIN_HOSTS " +
                         "SET OB_ADMIN_HOST = ?, " +
                      " OB_PATH = ?, OB_USERNAME = ? WHERE ob_admin_host = ?");
        stmt.setString(1, adminHost);
                stmt.setString(2, installPath);
                stmt.setString(3, userName);
        stmt.setString(4, origAdmin);
      }
      else
      {
        if(crypt == null)
          crypt = new Crypt();
        // A new password is encrypted the same way as in addAdminHost before it is stored.
        encryptedPassword = crypt.encrypt(password, "mgmt_ob_admin_hosts");
                stmt =
                repConn.prepareStatement("UPDATE MGMT_OB_ADMIN_HOSTS " +
                                             "SET OB_ADMIN_HOST = ?, " +
                                            "OB_PATH = ?, " +
                                             "OB_USERNAME = ?, " +
                                             "OB_PASSWORD = ? " +
                     "WHERE ob_admin_host = ?");

             stmt.setString(1, adminHost);
             stmt.setString(2, installPath);
             stmt.setString(3, userName);
             stmt.setString(4, encryptedPassword);
             stmt.setString(5, origAdmin);
      }

          if (m_logger.isDebugEnabled())
            m_logger.debug("adminObject.updateAdminHost " + adminHost);

      // An origAdmin that matches no row raises no exception, so the method still returns true.
      stmt.execute();
          status = true;

          if (m_logger.isDebugEnabled())
            m_logger.debug("adminObject.addAdminHost rows: " + stmt.getUpdateCount());
          stmt.close();
        }
        catch (SQLException e)
        {
            m_logger.error("adminObject.addAdminHost SQLException: " + e);
            return status;
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
    return status;
    }

    /***
      *    Get the mapping between database target instance and admin host.
      */
     public static String lookupHostAdminDBFromRep(EMConnection repConn, String targetGUID) {
         PreparedStatement stmt = null;
         ResultSet rs = null;
         String results = null;

	 // Static lookup: a null or empty GUID returns null without running a query.
	 if (targetGUID == null || targetGUID.length() == 0) return results;
         try
         {
           stmt = repConn.prepareStatement("SELECT OB_ADMIN_HOST FROM MGMT_OB_ADMIN_CLIENT_DB WHERE (OB_TARGET_GUID = ?)");
           stmt.setString(1, targetGUID);

           rs = stmt.executeQuery();
           // Only the first matching row is read; the result is null when no row matches or the
           // query fails.
           if(rs.next())
           {
             results = rs.getString(1);
           }
         }
         catch (SQLException e)
         {
            m_logger.error("AdminhostObject.lookupHostAdminDBFromRep() SQLException: " + e);
            return results;
         }
         finally
          {
            JDBCUtil.close (stmt, rs);
          }

         return (results);
     }

     /***
      * Register the mapping between database target instance and admin host.
      */
    public boolean registerHostAdminDB(EMConnection repConn, String admin, String targetGUID) {
        boolean status = false;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
	   if (targetGUID == null || targetGUID.length() == 0) return status;
	   // The existing mapping decides the statement: no row leads to an insert, a different host
	   // leads to an update.
	   String ah = lookupHostAdminDBFromRep(repConn, targetGUID);
           if (ah == null) {
             // insert the value
             stmt = repConn.prepareStatement("INSERT INTO MGMT_OB_ADMIN_CLIENT_DB (OB_ADMIN_HOST, OB_CLIENT_HOST, OB_TARGET_GUID) values (?,?,?)");
	     if (m_logger.isDebugEnabled())
		m_logger.debug("AdminhostObject.registerHostAdminDB() insert client for database target: " + admin + targetGUID);
           }
           else {
             // When the mapped host already equals admin, ignoring case, nothing is written and
             // false is returned, the same value a failure gives.
             if (ah.equalsIgnoreCase(admin)) return status;
             else {
             // update the value
             stmt = repConn.prepareStatement("UPDATE MGMT_OB_ADMIN_CLIENT_DB set OB_ADMIN_HOST = ?, OB_CLIENT_HOST = ? WHERE OB_TARGET_GUID = ?");
	     if (m_logger.isDebugEnabled())
		m_logger.debug("AdminhostObject.registerHostAdminDB() update client for database target: " + admin + targetGUID);
             }
           }

           // Both statements take their parameters in the same order (admin host, client host,
           // GUID), so one set of binds serves either; the client host is stored as an empty
           // string.
           stmt.setString(1, admin);
	   stmt.setString(2, "");
           stmt.setString(3, targetGUID);
           stmt.execute();
           status = true;
	   if (m_logger.isDebugEnabled())
           	m_logger.debug("AdminhostObject.registerHostAdminDB() " + stmt.getUpdateCount());
           stmt.close();
        }
        catch (SQLException e) {
            m_logger.error("AdminhostObject.registerHostAdminDB() SQLException: " + e);
            return status;
        }
        finally {
            JDBCUtil.close(stmt, rs);
        }
        return status;
    }

}
