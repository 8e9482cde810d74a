/*
 * Runs the wallet and master key SQL through a connection passed on each call and reports every
 * outcome as a string rather than throwing. Failures come back as the exception's text, e.g.
 * "java.lang.Exception: Invalid Wallet Password". Successful ALTER SYSTEM calls return the text of
 * the execute flag, normally "false" because those statements yield no result set. getWalletLoc
 * and getWalletStatus share the m_walletLocFailed flag, which must be read right after
 * getWalletLoc sets it. Localized messages come from a TDEMsg bundle loaded once, with the locale
 * current at the first lookup.
 */
package oracle.sysman.emo.adm.security.tde;

import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.rsc.sec.tde.TDEMsg;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class TDEUtilBean {


    Locale locale = null;

    private Category cat = Category.getInstance("oracle.sysman.emo.adm.sec.tde");
    private ResourceBundle m_tdeMsgs = null;
    private EMConnection m_conn = null;
    /**
     * Set by getWalletLoc when its query fails, so that getWalletStatus can return the error text
     * instead of probing a path built from it.
     */
    private boolean m_walletLocFailed = false;
    /**
     * Holds the last execute result across calls; when the connection is null nothing runs and the
     * methods return this earlier value, "false" if nothing has run yet.
     */
    boolean resultstmt;

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public Locale getLocale() {
        return this.locale;
    }

/** Start TDE MK regeneration */
   public String regenerateMasterKey(String passwd, EMConnection con) {
                
        PreparedStatement sqlStmt = null;
        ResultSet result = null;
        
        // the password is quoted inside the statement, so a double quote would break out of it
        if (passwd != null && passwd.indexOf('"') != -1) {
            return String.valueOf(new Exception("Invalid Wallet Password"));
        }
        String sSql = "ALTER SYSTEM SET ENCRYPTION KEY IDENTIFIED BY \""+passwd+"\"";
        try {
            if (con != null) {
                sqlStmt = con.prepareStatement(sSql);                   
                // execute returns true only when the first result is a result set, so a completed
                // ALTER SYSTEM normally gives "false" here; failures are told apart by the
                // exception text returned in the catch.
                resultstmt = sqlStmt.execute();
                
            }
            else {
                cat.debug("connection is null");
            }
        } catch (SQLException e) {
                String retVal=null ; 
                String s =retVal;
                retVal=String.valueOf(e);  
                return retVal;  
        } finally {
            JDBCUtil.close(sqlStmt);
        }
        String returnVal = new String();
        String s =returnVal;
        returnVal=String.valueOf(resultstmt); 
        return returnVal;
        
    }
/** Open TDE Wallet */
   public String openWallet(String passwd, EMConnection con) {
                
        PreparedStatement sqlStmt = null;
        ResultSet result = null;
        String sSql = new String("");
        try {
            // the password is quoted inside the statement, so a double quote would break out of it
            if (passwd != null && passwd.indexOf('"') != -1) {
              throw new Exception("Invalid Wallet Password");
            }
            // A missing wallet file means there is nothing to open, so this branch prepares to
            // create one by setting the encryption key instead of opening.
            if ((getWalletStatus(con)).equals(getTDENLSMsg("WALLET_NOT_EXIST"))) {
            
              //Check wallet location exists and create it if it doesn't
              String walletLoc = getWalletLoc(con);
              // File checks the path on the machine running this code, not through the database
              // connection.
              File wLoc = new File(walletLoc);
              if (!wLoc.exists())
                {
                  String wallet = "/wallet";
                  if (!walletLoc.endsWith(wallet)) {
                    throw new Exception("Invalid Wallet Location");
                  }
                  else {
                    // Only the final wallet directory is created: for "/u01/app/orcl/wallet" the
                    // parent "/u01/app/orcl" must already exist, and mkdir then makes
                    // "/u01/app/orcl/wallet"; a location not ending in "/wallet", or one with a
                    // missing parent, returns "java.lang.Exception: Invalid Wallet Location".
                    int pLength = walletLoc.length();
                    walletLoc = walletLoc.trim();
                    String trimLoc = walletLoc.substring(0, pLength - wallet.length());
                    File tLoc = new File(trimLoc);
                    if (!tLoc.exists()) {throw new Exception ("Invalid Wallet Location"); } 
                    else {
                      File f = new File(trimLoc.concat(wallet));
                      f.mkdir();
                    }
                  }
                }
                  
              sSql = "ALTER SYSTEM SET ENCRYPTION KEY IDENTIFIED BY \""+passwd+"\"";
                           
            }
            else {
                sSql = "ALTER SYSTEM SET WALLET OPEN IDENTIFIED BY \""+passwd+"\""; 
            }
        }
        catch (Exception e) {
                String retVal=null ; 
                String s =retVal;
                retVal=String.valueOf(e);  
                return retVal;  
        } 
       
        // Runs whichever statement the first block chose; keeping the blocks separate lets
        // validation errors and SQL errors both come back as strings.
        try {
            if (con != null) {
                sqlStmt = con.prepareStatement(sSql);                   
                resultstmt = sqlStmt.execute();
                
            }
            else {
                cat.debug("connection is null");
            }
        } catch (SQLException e) {
                String retVal=null ; 
                String s =retVal;
                retVal=String.valueOf(e);  
                return retVal;  
        } finally {
            JDBCUtil.close(sqlStmt);
        }
        String returnVal = new String();
        String s =returnVal;
        returnVal=String.valueOf(resultstmt); 
        return returnVal;
        
    }
/** Close TDE Wallet */
   public String closeWallet(EMConnection con) {
                
        PreparedStatement sqlStmt = null;
        ResultSet result = null;
        OracleCallableStatement callableStmt = null;
        String sSql = "ALTER SYSTEM SET WALLET CLOSE";
        try {
            if (con != null) {
                sqlStmt = con.prepareStatement(sSql);                   
                resultstmt = sqlStmt.execute();
               
            }
            else {
                cat.debug("connection is null");
            }
        } catch (SQLException e) {
                String retVal=null ; 
                String s =retVal;
                retVal=String.valueOf(e);  
                return retVal;  
        } finally {
            JDBCUtil.close(sqlStmt);
        }
        String returnVal = new String();
        String s =returnVal;
        returnVal=String.valueOf(resultstmt); 
        return returnVal;
        
    }
/** Grab host name from target name and type from mgmt_targets */
   public String getHostName(EMConnection con,String target, String type) {
                
        PreparedStatement sqlStmt = null;
        ResultSet result = null;
        String returnVal = new String(" ");
        // Bound parameters, trimmed of surrounding spaces, keep target names out of the SQL text.
        String sSql = "select  HOST_NAME from mgmt_targets where TARGET_NAME= ? AND TARGET_TYPE= ?";
        try {
            if (con != null) {
                sqlStmt = con.prepareStatement(sSql); 
                sqlStmt.setString(1, target.trim());
                sqlStmt.setString(2, type.trim());                  
                result = sqlStmt.executeQuery();
                // If several rows match, the last host name wins; with no row the method returns a
                // single space.
                while (result.next()) {
                    returnVal = result.getString(1);
                }
            }
            else {
                cat.debug("connection is null");
            }
        } catch (SQLException e) {
                String retVal=null ; 
                String s =retVal;
                retVal=String.valueOf(e);  
                return retVal;  
        } finally {
            JDBCUtil.close(sqlStmt, result);
        }
        return returnVal;
        
    }

    public String getWalletStatus(EMConnection con) {
        PreparedStatement sqlStmt = null;
        ResultSet result = null;
        String returnVal = new String(" ");
        // The location query runs first, and its flag is checked before its result is treated as a
        // path.
        String walLoc = getWalletLoc(con);
        if (m_walletLocFailed) {
          return walLoc;
        }
        // Looks for ewallet.p12 in the reported directory. Only when it exists is the status view
        // queried; otherwise the localized not-exists message is returned, which callers compare
        // against.
        File f = new File (walLoc,"ewallet.p12");
        if (f.exists()) {
          
          String sSql = "SELECT STATUS from V$ENCRYPTION_WALLET";
          try {
              if (con != null) {
                  sqlStmt = con.prepareStatement(sSql);                   
                  result = sqlStmt.executeQuery();
                  // The last row's STATUS is returned; a single space means there was no row or
                  // the connection was null.
                  while (result.next()) {
                      returnVal = result.getString(1);
                  }
              }
              else {
                  cat.debug("connection is null");
              }
          } catch (SQLException e) {
                  String retVal = null ; 
                  String s =retVal;
                  retVal = String.valueOf(e);  
                  return retVal;  
          } finally {
              JDBCUtil.close(sqlStmt, result);
          }
          return returnVal;
        }
        else {
          return getTDENLSMsg ("WALLET_NOT_EXIST");
        }
    }

    public String getWalletLoc(EMConnection con) {
      PreparedStatement sqlStmt = null;
      ResultSet result = null;
      String returnVal = new String(" ");
      String sSql = "SELECT WRL_PARAMETER from V$ENCRYPTION_WALLET";
      // Reset on each call so the flag reflects only the latest query.
      m_walletLocFailed = false;
      try {
        if (con != null) {
          sqlStmt = con.prepareStatement(sSql);                   
          result = sqlStmt.executeQuery();
          while (result.next()) {
            returnVal = result.getString(1);
          }
        }
        else {
          cat.debug("connection is null");
        }
      } catch (SQLException e) {
        m_walletLocFailed = true;
        String retVal=null ; 
        String s =retVal;
        retVal=String.valueOf(e);  
        return retVal;  
      } finally {
        JDBCUtil.close(sqlStmt, result);
      }
      return returnVal;
    }

    public EMConnection getEMConnection()
    {
        return m_conn;
    }

    public void setEMConnection(EMConnection conn)
    {
        m_conn = conn;
    }

    protected String getTDENLSMsg(String msgID)
    {
        // Loaded once and cached, so a later setLocale does not change the language;
        // ResourceBundle.getBundle rejects a null locale with NullPointerException, so setLocale
        // must be called before the first lookup.
        if (m_tdeMsgs == null)
        {
            m_tdeMsgs = ResourceBundle.getBundle(TDEMsg.class.getName(), getLocale());
        }
        return m_tdeMsgs.getString(msgID);
    }

    private ResourceBundle getBundle(String className)
    {
        return ResourceBundle.getBundle(className, (Locale) null);
    }

}
