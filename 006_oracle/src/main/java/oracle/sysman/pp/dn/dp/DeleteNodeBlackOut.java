package oracle.sysman.pp.dn.dp;

import java.sql.Connection;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;
import java.util.logging.Level;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.RAW;
import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.Procedure;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.RuntimeData;
import oracle.sysman.pp.paf.api.VariableDef;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Delete Node Blackout.
 */

public class DeleteNodeBlackOut implements Function
{	  
	  private static final String                   PA_BLACKOUT_DESC            = "Patch Advisor Deployment Procedure Enforced Blackout"; 
	  private static final String                   PA_BLACKOUT_REASON          = "Patch Advisor Deployment Procedure Run";
       
	  /**
	   * Seven markers: the returned RAW guid, then name, description, schedule record, condition,
	   * job flag and target list, bound in that order below.
	   */
	  private static final String                   PA_CREATE_BLACKOUT          = "begin ? := mgmt_blackout.create_blackout(?,?,?,?,?,?); end;";
    /**
     * Two markers: the guid saved by startBlackout and a target list.
     */
    private static final String                   PA_STOP_BLACKOUT            = "begin mgmt_blackout.stop_blackout(?,?); end;";
    
	  
	  public Object execute(ExecutionContext ctx,
                          Object[] args)
            throws ProcedureException
  {
              try
              {
                // args[1] is the command and args[0] is not read. startBlackout expects args[2] as
                // a comma-separated target list, args[3] as the target type, and args[4] and
                // args[5] as hours and minutes. stopBlackout expects args[2] as a numeric index. A
                // missing or non-String argument fails here or below and is wrapped like any other
                // exception.
                String command = new String((String)args[1]);
                ctx.log(Level.INFO,"Blackout Step:: Command Received: " + command);

                // Commands are matched after trim and are case-sensitive.
                if ("startBlackout".equals(command.trim()))
                {
                  String      targetNameList      = (String)args[2];

                  Vector      targetNames         = getNodesForDeletionVec(targetNameList);
                  String      targetType          = (String)args[3];
                  String      durationHr          = (String)args[4];
                  String      durationMin         = (String)args[5];
                  
                  startBlackout(ctx, targetNames, targetType, durationHr, durationMin);
                }
                else if ("stopBlackout".equals(command.trim()))
                {
                  String      index       = (String)args[2];  
                  stopBlackout(ctx, index);
                }
                else
                {
                  ctx.log(Level.INFO,"Blackout Step:: Command Received: Unknown Command Received");
			            throw new ProcedureException("Blackout Step:: Command Received: Unknown Command Received");
                }
                return null;
              }
              catch(Exception ex)
              {
                ex.printStackTrace();
                // Every failure is rewrapped, including the unknown-command ProcedureException
                // above, so only the toString text of the cause is carried.
                throw new ProcedureException(ex.toString());
              }
  }
  
  private Vector getNodesForDeletionVec(String nodeListForDeletion)
  {
    Vector      targetVector    = new Vector();
    
    StringBuffer    sb          = new StringBuffer();
    
    // Tokens are not trimmed and empty ones are skipped, so "a, b" yields "a" and " b".
    StringTokenizer     st      = new StringTokenizer(nodeListForDeletion, ",");
    while(st.hasMoreTokens())
    {
      String    nodeName    = st.nextToken();
      targetVector.add(nodeName);
    }
    return targetVector;
  }
  
  /**
	   * Create a Blackout for all targets.
	   */
	  private static Object startBlackout(ExecutionContext    ctx, 
	                                      Vector              targetNames,
	                                      String              targetType,
	                                      String              durationHr,
	                                      String              durationMin) throws ProcedureException
	  {
	    Connection                     conn                   = null;
	    OracleCallableStatement        stmt                   = null;
	    boolean                        blkJobsAllowed         = true;
	    boolean   isCommitted = false;

	    try
	    {
	      //  Get the Environment Information
	      RuntimeData                     rtData          = ctx.getRuntimeData();
	      ctx.getCurrentTarget();

	      //  Create the Blackout Name
	      String                          blkName         = new String(createBlackoutName());

	      //  Get the Repository Connection and Set Auto Commit to False
	      conn                = ctx.getRepositoryConnection();
	      if(conn == null)
	      {
	        throw new Exception("Connection was null");
	      }

	      //  Set Auto Commit to False
	      conn.setAutoCommit(false);
	      ctx.log(Level.INFO,"Blackout Step:: Start Blackout: Processing Request with Name: " + blkName + " for Target Type: " + targetType + " and Duration " + durationHr + ":" + durationMin );
	      // If We Are Not Blacking Out Anything Then Skip It
	      if(targetNames.size() == 0)
	      {
	        // This early return still runs the finally block, which rolls back because nothing was
	        // committed.
	        ctx.log(Level.INFO,"Blackout Step:: Start Blackout: Validating Arguments: Error - targetNames vector has size 0");
				  // no sense throwing an exception here
	        return null;
	      }

	      //  Prepare the Callable Statement
	      stmt      = (OracleCallableStatement)conn.prepareCall(PA_CREATE_BLACKOUT);
	      stmt.clearParameters();

	      //  Register all of the OUT Parameters and Bind Place markers
	      int       iBind     = 1;
	      stmt.registerOutParameter(iBind++, OracleTypes.RAW);
	      stmt.setString(iBind++, blkName);
	      stmt.setString(iBind++, PA_BLACKOUT_DESC);

	      // Create a Complex Object for the Schedule Record
	      Object[]  blkScheduleData   = new Object[12];

	      // The twelve slots are bound by position to MGMT_BLACKOUT_SCHEDULE_RECORD, so their
	      // order must match that type's attributes.
	      blkScheduleData[0]    = new Integer(1); // frequency code for once time

	      // Create Time Stamp requires a Date Object
	      Date              date                  = new Date();
	      java.sql.Timestamp  curTime                 = new java.sql.Timestamp(date.getTime());
	      blkScheduleData[1]    = curTime;  // set current time

	      blkScheduleData[2]    = null;
	      blkScheduleData[3]    = null;
	      blkScheduleData[4]    = null;
	      blkScheduleData[5]    = null;
	      blkScheduleData[6]    = null;
	      blkScheduleData[7]    = null;

	      // Compute the Number of Minutes Until Complete
	      blkScheduleData[8]    = new Integer( ( Integer.parseInt(durationHr) * 60 + Integer.parseInt(durationMin) ) );
	      // The duration above is in minutes: hours "2" and minutes "30" give 150. Blank or
	      // non-numeric text makes Integer.parseInt throw, which surfaces as a ProcedureException.
	      blkScheduleData[9]    = new Integer(4); // frequency unit for minute
	      blkScheduleData[10]   = null; //space for end time.
	      // The time zone is the JVM default.
	      TimeZone    thisTZ    = TimeZone.getDefault();
	      String      id        = thisTZ.getID();
	      blkScheduleData[11]   = id;

	      //  Bind the Blackout Schedule Record 
	      JDBCUtil.setStruct(conn, stmt, iBind++, "MGMT_BLACKOUT_SCHEDULE_RECORD", blkScheduleData);

	      //  Bind the Blackout Condition String
	      stmt.setString(iBind++, null);

	      // Set the "Disable Targets Jobs During Blackout" Flag 
	      if(blkJobsAllowed)
	      {
  	      // blkJobsAllowed is never reassigned, so 1 is always bound.
  	      stmt.setInt(iBind++, 1);
	      }
	      else
	      {
	        stmt.setInt(iBind++, 0);
	      }
	      
	      // All targets get the same type, taken from args[3].
	      Object[][]  blkTargets      = getBlackoutArray(ctx, targetNames, targetType);

	      // Bind the List of Targets to Black Out
	      JDBCUtil.setArray(conn, stmt, iBind++, "MGMT_BLACKOUT_TARGET_LIST", blkTargets);

	      stmt.execute();
	      // The commit comes before the guid is read. A failure after this point no longer rolls
	      // back the blackout.
	      conn.commit();
	      isCommitted   = true;	      

	      // Read out The Guid
	      RAW                 guid            = stmt.getRAW(1);
	      String              guidStr         = guid.stringValue();
	      
	      //  Get the Procedure Object So You Can Extract the Variable Def Object
	      Procedure           proc            = ctx.getCurrentProcedure();
	      
	      //  Lastly, Get the Runtime Data
	      rtData      = ctx.getRuntimeData();
	      
	      //  Extract All the Variable Defs
	      Iterator    allVars   = proc.getVariableDefs();
	      
	      //  Loop Through All of the Variables and Check for MATCH If There IS a Match then Set the Variable
	      while(allVars.hasNext())
	      {
	        VariableDef     aVarDef   = (VariableDef)allVars.next();
	        // Only the first variable named BLACK_OUT_GUID is set. If the procedure declares none,
	        // the guid is only logged and stopBlackout later finds nothing to stop.
	        if(aVarDef.getName().equals(DeleteNodeDeplProcConstants.DEPL_BLACK_OUT_GUID))
	        {
  	        //  Set the Variable Value
            rtData.setVariable(aVarDef, guidStr);
            break;
	        }
	      }
	      ctx.log(Level.INFO,"Blackout Step:: Start Blackout: Guid: " + guidStr);
	    }

	    //  Catch Any Exception and Rethrow It
	    catch(Exception e)
	    {
	      e.printStackTrace();
        throw new ProcedureException(e.toString());
	    }
	    
	    //  Finally, Do the Close and Cleanup
	    finally
	    {
	      //  Force the Rollback If Not Already Committed
  	    if(!isCommitted)
  	    {
          JDBCUtil.forceTransactionRollback(conn);
  	    }

	      //  Close the Callable Statement
        JDBCUtil.close(stmt);
	    }
	    return null;
	  }
   
	  /**
	   * Stop the Blackout
	   */
	  private static Object stopBlackout(ExecutionContext    ctx, 
	                               String              index) throws ProcedureException
	  {
	    Connection                conn          = null;
	    OracleCallableStatement   stmt          = null;
	    String                    blackOutGuid = null;
	    
	    boolean                        isCommitted      = false;

	    try
	    {
	      //  Get the Environment Information
	      RuntimeData                 rtData          = ctx.getRuntimeData();
	      ctx.getCurrentTarget();
        
	      //  Get the Repository Connection and Set Auto Commit to False
	      conn    = ctx.getRepositoryConnection();
	      if(conn == null)
	      {
	        throw new Exception("Connection was null");
	      }

	      //  Set Auto Commit to False
	      conn.setAutoCommit(false);
	      ctx.log(Level.INFO,"Blackout Step:: Stop Blackout: Index: " + index);

	      // The index is only checked for being non-negative and is not otherwise used. A
	      // non-numeric value makes parseInt throw.
	      if(Integer.parseInt(index) < 0)
	      {
	        ctx.log(Level.INFO,"Blackout Step:: Stop Blackout: Validating Arguments: Error - Index < 0");
	        throw new ProcedureException("Blackout Step:: Start Blackout: Validating Arguments: Error - Index < 0");
	      }

	      // Reads the guid that startBlackout stored under the same key.
	      blackOutGuid   = (String)ctx.getRuntimeData().get(DeleteNodeDeplProcConstants.DEPL_BLACK_OUT_GUID);
	      // If There are No Blackouts That Have Been Creates Then Exit
	      if(blackOutGuid == null || "".equals(blackOutGuid.trim()))
	      {
	        // A null or blank guid returns without calling the database. The finally block still
	        // issues a rollback.
	        ctx.log(Level.INFO,"Blackout Step:: Stop Blackout: Size of blackoutGuids Vector is 0");
	        return null; //no blackouts have been created
	      }

	      ctx.log(Level.INFO,"Blackout Step:: Stop Blackout: Guid: " + blackOutGuid + " Index: " + index);

	      //  Prepare the Callable Statement
	      stmt      = (OracleCallableStatement)conn.prepareCall(PA_STOP_BLACKOUT);
	      stmt.clearParameters();

	      //  Bind the Values
	      int                             iBind           = 1;
	      stmt.setString(iBind++, blackOutGuid);

        // A one-entry target list whose three attributes are all null.
        Object[][]  blkTargets      = new Object[1][3];
	      JDBCUtil.setArray(conn, stmt, iBind++, "MGMT_BLACKOUT_TARGET_LIST", blkTargets);
	      stmt.execute();
	      conn.commit();
	      isCommitted   = true;
	    }

	    //  Catch Any Exception and Rethrow It
	    catch(Exception e)
	    {
	      e.printStackTrace();
        throw new ProcedureException(e.toString());
	    }
	    
	    //  Finally, Do the Close and Cleanup
	    finally
	    {
	      //  Force the Rollback If Not Already Committed
        if(!isCommitted)
        {
          JDBCUtil.forceTransactionRollback(conn);
        }

	      //  Close the Callable Statement
        JDBCUtil.close(stmt);
	    }

	    return null;
	  }
	  
	  /**
	   * Create the Blackout Name.
	   */
	  private static StringBuffer createBlackoutName()
	  {
	    // create a dynamic blkout name with date and time stamp.
	    Calendar          calendar      = new GregorianCalendar();
	    // Fields are not zero-padded, and HOUR is on a 12-hour clock: 14:07:09 appears as 2:7:9
	    // followed by _PM. Two calls within the same second give the same name.
	    StringBuffer      name          = new StringBuffer("DeleteNode_DP_Blackout_");
	    name.append(calendar.get(Calendar.DATE));
	    name.append("_");
	    // Calendar.MONTH counts from 0, hence the +1.
	    name.append(calendar.get(Calendar.MONTH)+1);
	    name.append("_");
	    name.append(calendar.get(Calendar.YEAR));
	    name.append("_");
	    name.append(calendar.get(Calendar.HOUR));
	    name.append(":");
	    name.append(calendar.get(Calendar.MINUTE));
	    name.append(":");
	    name.append(calendar.get(Calendar.SECOND));
	    name.append("_");
	    if(calendar.get(Calendar.AM_PM) == 0)
	    {
	      name.append("AM");
	    }
	    else
	    {
	      name.append("PM");
	    }
	    return name;
	  }

	  /**
	   * Get the blackout targets.
	   */
	  private static Object[][]  getBlackoutArray(ExecutionContext ctx, Vector targets, String type)
	  {
	    // form oracle tgt types array
      int       numTargets        = targets.size();
	    // Each row is name, type, 0 and is bound by position to MGMT_BLACKOUT_TARGET_LIST
	    // elements, so the column order must match. startBlackout returns before calling this when
	    // the vector is empty.
	    Object[][] membersArray = new Object[numTargets][3];
	    for (int i = 0; i < numTargets; i++)
	    {
	      //  Set the Target Name
	      membersArray[i][0]    = targets.elementAt(i);
	      
	      //  Set the Target Type
        membersArray[i][1]    = type;
        
        //  Set the Third Attribute to 0
        membersArray[i][2]    = new Integer(0);
        
        ctx.log(Level.INFO,"Blackout Step:: Start Blackout: Target #" + i+ " " + membersArray[i][0] + ":" + membersArray[i][1] + ":" + membersArray[i][2]);
	    }
	    return membersArray;
	  }
}
