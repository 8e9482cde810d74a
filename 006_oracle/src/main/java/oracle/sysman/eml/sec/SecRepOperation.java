package oracle.sysman.eml.sec;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.eml.sec.util.SecConstants;
import oracle.sysman.util.jdbc.ConnectionHelper;
import oracle.sysman.util.jdbc.JDBCUtil;

public class SecRepOperation implements SecConstants
{

/**
  Check if InstallPassword is installed or not
  @param boolean  is servlet
  @param String   connection descriptor
  @param String   user name
  @param String   password
  @param ConnectionService   connection service
  @return boolean return true if installed
**/

 public boolean isIpwInstalled(boolean isServlet, String connectStr, String userName, String pwd,
                                  ConnectionService connSrv)
    throws Exception
  {
    return isIpwInstalled(isServlet,connectStr, userName, pwd,connSrv,null);
  }

 public boolean isIpwInstalled(boolean isServlet, String connectStr, String userName, String pwd,
                                  ConnectionService connSrv, String emKey)
    throws Exception
  {
    boolean bRes = false ;
    OracleConnection conn = null ;
    Statement         stmt = null ;
    ResultSet         rSet = null ;

    try
      {
        if (isServlet)
           // use servlet private connection
           conn = (OracleConnection)connSrv.getPrivateConnection();
        else
          {
            // "Activate" the JDBC driver (Class.forName)
            Class.forName("oracle.jdbc.OracleDriver");
            conn = (OracleConnection) ConnectionHelper.getConnection(connectStr, userName, pwd);
            setEmKey(conn,emKey);
          }

        if( conn != null)
          {
            stmt = conn.createStatement();
            if( stmt != null )
              {
                rSet = stmt.executeQuery("select count(*) from EM_IPW_INFO");
                if (rSet != null)
                  {
                    rSet.next();
                    int nRow = rSet.getInt(1);
                    rSet.close() ;
                    if (nRow >=1)
                      bRes = true;
                  }
              }
          }
      }
     catch (Exception e)
       {
          bRes = false;
          throw e;
       }
	 finally
      {
        JDBCUtil.close(rSet);
        JDBCUtil.close(conn, stmt);
      }

    return bRes;
  }

/**
  Get all the rows in EM_IPW_INFO table
  @param boolean  is servlet
  @param String   connection string
  @param String   user name
  @param String   password
  @param ConnectionService   connection service
  @param String   em key
  @return ArrayList
**/

 public ArrayList getIpwRows(boolean isServlet, String connectStr, String userName, String pwd,
                                  ConnectionService connSrv, String emKey)
    throws Exception
  {
    ArrayList alIpwRow = new ArrayList();
    OracleConnection conn = null ;
    OracleCallableStatement stmt = null;
    ResultSet       rSet  = null;

    try
      {
        if (isServlet)
           // use servlet private connection
           conn = (OracleConnection)connSrv.getPrivateConnection();
        else
          {
            // "Activate" the JDBC driver (Class.forName)
            Class.forName("oracle.jdbc.OracleDriver");
		        conn = (OracleConnection) ConnectionHelper.getConnection(connectStr, userName, pwd);
            setEmKey(conn, emKey);
          }

        if( conn != null)
          {
            stmt = (OracleCallableStatement) (conn.prepareCall("BEGIN EM_SEC.GET_IPW_INFO(?); END;"));
            if( stmt != null )
              {
                stmt.clearParameters();
                // cursor for ipw rows
                stmt.registerOutParameter(1,-10);

                stmt.execute();

                rSet = stmt.getCursor(1);
                while(rSet != null && rSet.next())
                {
                  ArrayList  alOneRow = new ArrayList();
                  // four string values in ipw table. index starts from 1
                  for(int i=1;i<5;i++)
                    alOneRow.add(rSet.getString(i));
                  alOneRow.add(rSet.getDate(5));  // expiration date may be null
		  alIpwRow.add(alOneRow);
                }

              }
          }
      }
     catch (Exception e)
       {
          throw e;
       }
	  finally
      {
        JDBCUtil.close(rSet);
        JDBCUtil.close(conn, stmt);
      }

    return alIpwRow;
 }

 /**
    Remove one row from EM_IPW_INFO table based on the pwd_idx
    @param String   pwd_idx of the row
    @param boolean  is servlet
    @param String   connection descriptor
    @param String   user name
    @param String   password
    @param ConnectionService   connection service
    @param String   em key
    @return boolean return true if removed
  **/
  public boolean removeIpwRow(String szPwdIdx, boolean isServlet, String connectStr, String userName, String pwd,
                                  ConnectionService connSrv,String emKey)
  {
     boolean bRet = false;
     OracleConnection conn = null ;
     PreparedStatement pstmt = null;
     try
       {
         if (isServlet)
            // use servlet private connection
            conn = (OracleConnection)connSrv.getPrivateConnection();
         else
          {
            // "Activate" the JDBC driver (Class.forName)
            Class.forName("oracle.jdbc.OracleDriver");
		        conn = (OracleConnection) ConnectionHelper.getConnection(connectStr, userName, pwd);
            setEmKey(conn, emKey);
          }

        if( conn != null)
           {
               pstmt = conn.prepareStatement("delete from EM_IPW_INFO where pwd_idx = ?");
               if (pstmt != null)
                 {
                    pstmt.setString(1,szPwdIdx);
                    pstmt.execute();
                    bRet = true;
                 }
            }
      }
   catch (Exception e)
     {
        bRet = false;
     }
	 finally
     {
       JDBCUtil.close(conn, pstmt);
     }

   return bRet;
  }

 /**
    store agent key in repository
    @param String   agent host
    @param String   agent port
    @param String   agent key
    @param ConnectionService   connection service
    @return String  return code: success "OK" or error "Repository Storage Error:....."
 */
  public String storeAgentKey(String szHost, String szPort, String szKey,
                              ConnectionService connSrv)
  {
    // return "OK" if success; error message if failed
    String szRes = "Repository Storage Error:";

    if (connSrv != null && szHost != null && szPort != null && szKey != null)
      {
    	    OracleConnection conn = null;
        OracleCallableStatement stmt = null;
        try
          {
            // write to repository
            String szSQL = "BEGIN EM_SEC.SET_AGENT_KEY(?,?,?); END;";

            conn = (OracleConnection)connSrv.getPrivateConnection();
            if(conn != null)
              {
                stmt = (OracleCallableStatement) conn.prepareCall(szSQL);
                if( stmt != null )
                  {
                    stmt.clearParameters();
                    stmt.setString(1 , szHost);
                    stmt.setString(2 , szPort);
                    stmt.setString(3 , szKey);

                    stmt.execute();

                    szRes = "OK";
                  }
              }
          }
     catch (Exception e)
       {
          szRes = szRes + e.getMessage();
          e.printStackTrace();
       }
	 finally
      {
        JDBCUtil.close(conn, stmt);
      }
    }

    return szRes;
  }

  /**
    Description
        Add or replace a row in EM_IPW_INFO.
    @param String[] ipw info: digest, password, description, type
    @return boolean success - true, failed - false
  */
  public boolean ipwWrite(String connectStr, String userName, String pwd,
      String[] szIpwInfo, Date ipwExpire, String emKey)
    throws Exception
  {
    boolean ret = true;

    // "Activate" the JDBC driver (Class.forName)
    Class.forName("oracle.jdbc.OracleDriver");
    java.sql.Connection conn  = null ;
    java.sql.CallableStatement cs = null;
    OracleCallableStatement stmt = null;
    try
    {
        conn = (OracleConnection) ConnectionHelper.getConnection(connectStr, userName, pwd);
        conn.setAutoCommit(false);
        setEmKey(conn, emKey);
        stmt = (OracleCallableStatement) conn.prepareCall("BEGIN EM_SEC.SET_IPW(?,?,?,?,?); END;");
        if (stmt != null && szIpwInfo != null)
        {
            stmt.clearParameters();

            // Set the bind variables. input for callable ststement is starting from 1
            stmt.setString(1 , szIpwInfo[0]);
            stmt.setString(2 , szIpwInfo[1]);
            stmt.setString(3 , szIpwInfo[2]);
            stmt.setString(4 , szIpwInfo[3]);
            stmt.setDate(5, ipwExpire);

            stmt.execute();
        }
        conn.commit();
     }

   catch (Exception e)
     {
        ret = false;
        throw e;
     }
   finally
     {
       JDBCUtil.close(conn, stmt);
     }

    return ret;
  }

  public int checkSysmanPwd(String connectStr, String userName, String sysmanPwd)
    throws Exception
  {
    int ret = 2;
    java.sql.Connection conn = null;

    // "Activate" the JDBC driver (Class.forName)
    Class.forName("oracle.jdbc.OracleDriver");
    try
    {
      try {           
            conn = (OracleConnection) ConnectionHelper.getConnection(connectStr, userName, sysmanPwd);
          }
          catch (SQLException e)
            {
        	 System.out.println(e.toString());
              if (e.getErrorCode() == 1017) // invalid login
                 ret = 1;
              else
                 ret = 2;
            }
    }
    finally
    {
      try
      {
        if (conn != null)
        {
          conn.close();
          ret = 0;
        }
      }
      catch (SQLException e)
      {
      }
    }

      return ret;
  }

    // pass the EM key to the repository session
    public void setEmKey(java.sql.Connection conn, String emKey) throws SQLException {
        CallableStatement stmt = null;

        try {
            stmt = conn.prepareCall("begin MGMT_TIME_SYNC.setTimeCoff(?); end;");
            stmt.setString(1, emKey);
            stmt.execute();
            conn.commit();
        } finally {
            try {
                if (stmt != null)
                    stmt.close();
            } catch (Exception e) {
            }
        }
        return;
    }
}
