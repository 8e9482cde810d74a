package oracle.sysman.pp.paf.dal;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.sysman.pp.paf.util.Base64;

/**
 * Interface to the MGMT_PAF_AQ package.  Uses the EXECUTE_SERVER_CMD API.
 */
public class ExecuteServerCmd extends DataAccessObject
{
  /**
   * Executes the given command using the server instance provided.
   * 
   * @param conn Repository database connection.
   * @param omsGUID GUID of the OMS to send the request.
   * @param func should be of type AQFunction.
   * @return an object or null
   */   
  public Object execute(Connection conn, String omsGUID, AQFunction func) throws java.sql.SQLException {

    //check for null omsGUID
    if (omsGUID == null) {
      // Thrown before the try block, so a null GUID never reaches the commit or the statement
      // close in the finally block.
      throw new AQCommandException("OMS GUID is null");
    }
  
    CallableStatement stmt = null;
    boolean failed = false;
    try 
	{
	  stmt = conn.prepareCall("BEGIN " + 
                              "MGMT_PAF_AQ.EXECUTE_SERVER_CMD(" +
                              "p_server_id => :1 , " + 
							                "p_cmd => :2 , x_result => :3," +
                              " x_return_status => :4 " + 
                              "); END;");

      stmt.setString(1, omsGUID); // server id
      // The function is sent as text: the prefix "obj:" followed by the Base64 encoding of the
      // object. The result is decoded the same way further down.
      stmt.setString(2, "obj:" + new Base64().encodeObject(func)); // pass the AQ function along as input cmd String
      stmt.registerOutParameter(3, java.sql.Types.VARCHAR);
	    stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
      stmt.execute();
	    // Only the exact status "SUCCESS" counts as success. A null or any other status raises
	    // AQCommandException, and SRVDOWN and INVALID_ID share the "Server Down" message.
	    if (stmt.getString(4) == null || !stmt.getString(4).equals("SUCCESS"))
	    {
	      if (stmt.getString(4) != null && stmt.getString(4).equals("TIMEOUT"))
		  {
		    throw new AQCommandException("ExecuteServerCmd Failed : Timeout");
		  } 
		  else if (stmt.getString(4) != null && (stmt.getString(4).equals("SRVDOWN") || stmt.getString(4).equals("INVALID_ID")))
		  {
		    throw new AQCommandException("ExecuteServerCmd Failed : Server Down");
		  } 
		  else 
		  {
		    throw new AQCommandException("Unexpected Error in ExecuteServerCMD :" + stmt.getString(4));
		  }
		} 
		else 
		{
		  // The result is read only on success. A null result returns null instead of being
		  // decoded.
		  String result = stmt.getString(3);
		  if  (result == null)
		  {
		    return null;
		  } 
		  else 
		  {
		    return new Base64().decodeObject(result);
		  }
		}

    } 
    catch (SQLException e) 
		{
		  failed = true;
		  throw e;
		} 
		catch (Exception e) 
		{
		  // Exceptions other than SQLException are wrapped in DALException.
		  failed = true;
		  throw new DALException(e);
		} 
		finally 
		{
		  // Commit runs on every path out of the try block, failures included, and before the
		  // statement is closed.
		  try
		  {
		    conn.commit();
		  }
		  catch (SQLException ce)
		  {
		    if (!failed)
		    {
		      throw ce;
		    }
		    ce.printStackTrace();
		  }
		  finally
		  {
		    closeStatement(stmt);
		  }
		}
  }
  
  public static void main(String[] args) 
  {	setPAFContext(args);  
	try
	{
      long start = System.currentTimeMillis();
      for (int i =0; i < 1000; i++) {
        // Requires at least six arguments, because args[5] is taken as the OMS GUID.
        PAFDataSource.instance().executeServerCmd(args[5], new AQCommand.DebugFunction());
      }
      long end = System.currentTimeMillis();
	  // Total milliseconds divided by the 1000 calls gives the average per call. Integer division
	  // truncates, so 2500 ms reports 2.
	  System.out.println("Average process time = " + ((end-start) / 1000));
	}
	catch(Exception e)
	{
		e.printStackTrace();
	}
  }
}
