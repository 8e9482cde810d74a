package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.instance.rsrcutil.StringUtils;

public class RsrcplnSQLGenerator extends DBObjectSQLGenerator
{

  private static RsrcplnSQLGenerator s_instance = null;

  final private String dbms_rmgr = "dbms_resource_manager.";

  // ---------------- Private Fields used in the process of generating Sqls ----------------------------------

  private boolean m_isPre901 = false;
  private boolean m_isPre10 = false;
  private boolean m_isPre11 = false;
  private boolean m_is11 = false; // Does not include Pre11
  private boolean m_hasUnlimited = false;

  /**
   * This and the version and unlimited flags above are overwritten at the start of every
   * getCreateEditSQL call. The helpers read these fields instead of taking parameters, so they
   * always reflect the last bean processed.
   */
  private RsrcplnPlanBean m_planBean = null;

  // ---------------- Constructors ----------------------------------

  /**
   *
   * This default constructor for the RsrcplnSQLGenerator class is intentionally
   * declared as protected. Use getInstance() to obtain the shared instance.
   */
  protected RsrcplnSQLGenerator()
  {
  }


  // ---------------- Public  ----------------------------------


  public static RsrcplnSQLGenerator getInstance()
  {
    // The shared instance is created on the first call and reused afterward.
    if ( null == s_instance )
      s_instance = new RsrcplnSQLGenerator();

    return s_instance;
  }


  // ---------------- Private methods ----------------------------------

  // ----------------------- Support for Plsql -----------------------------------

  private String getBeginPLSQL()
  {
    return "BEGIN\n";
  }

  private String getCommitPLSQL()
  {
    return "COMMIT;\n";
  }

  private String getEndPLSQL()
  {

    return "END;";
  }

  /**
   * For example, "submit" gives "dbms_resource_manager.submit_pending_area();\n".
   */
  private String pendAreaSQLcmd( String cmd )
  {

    String prefix           = dbms_rmgr;  // "dbms_resource_manager." 
    String suffix             = "_pending_area();\n";
    String pendAreaSQL      = prefix + cmd + suffix;

    return pendAreaSQL;
  }



  /**
   * Clearing first discards any pending area left open in the session before a fresh one is
   * created.
   */
  private String getPreparePendingAreaSQL()
  {
    return pendAreaSQLcmd( "clear" ) + pendAreaSQLcmd( "create" );
  }

  private String getSubmitPendingAreaSQL()
  {
    return pendAreaSQLcmd( "submit" );
  }


  // --------------- Plan Directives SQL generation -------------------------------------

  // This method returns a String containing the DBMS package's
  // "Create_Plan_Directive" or "Update_Plan_Directive" procedure call
  // corresponding to the command.
  private String getPlanDirectivesSQL( RsrcplnPlanAttributes currentAttr, RsrcplnPlanAttributes originalAttr, String command )
  {
    // Deletes are emitted first, then updates for changed directives, then creates for new ones.
    // For "create", every current directive also gets a create call.
    String sql          = "";
    Vector currentList  = currentAttr.selDirectives;
    Vector originalList = originalAttr.selDirectives;

    // Add sql to delete dropped PlanDirectives
    //
    for (Enumeration e = originalList.elements(); e.hasMoreElements(); )
    {
      RsrcplnDirectiveAttributes d = (RsrcplnDirectiveAttributes)e.nextElement();

      // -1 means the original directive has no match in the current list, so it was dropped.
      int index = d.getDirectiveIndex( currentList );
      if ( -1 == index )
        sql += "dbms_resource_manager.delete_plan_directive('" + escapeQuotes( d.plan ) + "', " + "'" + escapeQuotes( d.group_or_subplan ) + "');\n";
    }

    // Create a sql statement for each plan directive in the group.
    // Dont write out create for those plans that exist, or modify
    // for those that dont exist.


    // Run modifies for any plan directives that
    // exist in the current, but have changed from
    // original
    //
    for (Enumeration e1 = currentList.elements(); e1.hasMoreElements(); )
    {
      RsrcplnDirectiveAttributes d = (RsrcplnDirectiveAttributes)e1.nextElement();

      int origIdx = d.getDirectiveIndex( originalList );
      if ( -1 != origIdx )
         // Was in original. See if value changed from original
         if ( !originalList.contains( d ) )
         {
           // Value changed from original. Generate sql to
           // reset this attribute.
           RsrcplnDirectiveAttributes  d_original =  (RsrcplnDirectiveAttributes)originalList.get( origIdx );
           sql += getOneDirectiveSQL( d, d_original );
         }
    }

    // For any plan directives that did not exist
    // in original list, run an "add"  sql to add it in
    // to active resource plan
    //
    for (Enumeration e2 = currentList.elements(); e2.hasMoreElements(); )
    {
      RsrcplnDirectiveAttributes d = (RsrcplnDirectiveAttributes)e2.nextElement();

      if ( command.equals( "create" ) || ( -1 == d.getDirectiveIndex( originalList )))
        sql += getOneDirectiveSQL( d, null );
    }

    return sql;
  }


  // This method returns a String containing the DBMS package's
  // "Create_Plan_Directive" or "Update_Plan_Directive" procedure call
  // corresponding to the "command" ("create" or "update").
  private String getOneDirectiveSQL( RsrcplnDirectiveAttributes d, RsrcplnDirectiveAttributes d_original )
  {
    String sql = "";
    if ( null == d )
      return sql;

    // An update names every argument with the new_ prefix, and each value is compared against the
    // original.
    String command = "create";
    if ( null != d_original )
      command = "update";

    String edit_prefix = "";
    if ( command.equals( "update" ) )
      edit_prefix = "new_";

    //------------------------------------

    String switch_group = d.switch_group;
    // The switch group was cleared in the edit. '' is sent instead of NULL, because NULL is what
    // an update passes for values it leaves as they are.
    if ( ( null == switch_group ) && ( null != d_original ) && ( null != d_original.switch_group ) )
    {
      switch_group = "";
    }

    
    // A missing comment is passed as an empty string rather than NULL.
    String comments = "";
    if ( null != d.comments )
    {
      if ( 0 < d.comments.length() )
      {
        comments = d.comments;
      }
    }

    //------------------------------------

    sql += dbms_rmgr + command + "_plan_directive(\n";
    sql += "\t" + "plan => '" + escapeQuotes( d.plan ) + "',\n";
    sql += "\t" + "group_or_subplan => '" + escapeQuotes( d.group_or_subplan ) + "',\n";
    sql += "\t" + edit_prefix + "comment => " + getStringSQL( comments ) + ",\n";

    // Name format (ex:) "cpu_p1", cpu_p2", etc.
    //

    if ( null == d_original )
    {
      sql += "\t" + edit_prefix + "cpu_p1 => " +  getCpuSQL( d.cpu_p1 ) + ", " + edit_prefix + "cpu_p2 => " + getCpuSQL( d.cpu_p2 ) + ", " + edit_prefix + "cpu_p3 => " + getCpuSQL( d.cpu_p3 ) + ", " + edit_prefix + "cpu_p4 => " + getCpuSQL( d.cpu_p4 ) + ",\n";
      sql += "\t" + edit_prefix + "cpu_p5 => " +  getCpuSQL( d.cpu_p5 ) + ", " + edit_prefix + "cpu_p6 => " + getCpuSQL( d.cpu_p6 ) + ", " + edit_prefix + "cpu_p7 => " + getCpuSQL( d.cpu_p7 ) + ", " + edit_prefix + "cpu_p8 => " + getCpuSQL( d.cpu_p8 ) ;
    }

    else
    {
      sql += "\t" + edit_prefix + "cpu_p1 => " +  getCpuSQL( d.cpu_p1, d_original.cpu_p1 ) + ", " + edit_prefix + "cpu_p2 => " + getCpuSQL( d.cpu_p2, d_original.cpu_p2 ) + ", " + edit_prefix + "cpu_p3 => " + getCpuSQL( d.cpu_p3, d_original.cpu_p3 ) + ", " + edit_prefix + "cpu_p4 => " + getCpuSQL( d.cpu_p4, d_original.cpu_p4 ) + ",\n";
      sql += "\t" + edit_prefix + "cpu_p5 => " +  getCpuSQL( d.cpu_p5, d_original.cpu_p5 ) + ", " + edit_prefix + "cpu_p6 => " + getCpuSQL( d.cpu_p6, d_original.cpu_p6 ) + ", " + edit_prefix + "cpu_p7 => " + getCpuSQL( d.cpu_p7, d_original.cpu_p7 ) + ", " + edit_prefix + "cpu_p8 => " + getCpuSQL( d.cpu_p8, d_original.cpu_p8 ) ;
    }

    // Plan-to-subplan directives carry only the cpu values. The remaining arguments apply to
    // consumer groups.
    if ( !d.getIsPlan() ) // This is a group
    {
      if ( null == d_original )
      {
        sql += ",\n\t" + edit_prefix + "parallel_degree_limit_p1 => " + getNumberSQL( d.parallel_degree_limit_p1 );

        // The trailing "\n" is harmless because each later clause starts with its own comma.
        if (m_is11)  // Does not include pre11
        {
          sql += ",\n\t" + edit_prefix + "switch_io_reqs => " + getNumberSQL( d.switch_io_reqs ) + ",\n" + "\t" + edit_prefix + "switch_io_megabytes => " + getNumberSQL( d.switch_io_megabytes ) +"\n";
          d.checkPreventiveCorrectiveAction();
        }
        
        // The 9.0.1 and later clauses. switch_estimate is concatenated as is, without NULL
        // handling.
        if ( !m_isPre901 )
          sql += ",\n\t" + edit_prefix + "active_sess_pool_p1 => " + getNumberSQL( d.active_sess_pool_p1 ) + ",\n" + "\t" + edit_prefix + "queueing_p1 => " + getNumberSQL( d.queueing_p1 ) + ",\n" + "\t" + edit_prefix + "switch_group => " + getStringSQL( switch_group ) + ",\n" +  "\t" + edit_prefix + "switch_time => " + getSwitchTimeInGroupSQL(d) + ",\n" + "\t" + edit_prefix + "switch_estimate => " + d.switch_estimate + ",\n" + "\t" + edit_prefix +"max_est_exec_time => " + getNumberSQL( d.max_est_exec_time ) + ",\n" +    "\t" + edit_prefix + "undo_pool => " + getNumberSQL( d.undo_pool );
        // From 10, one switch time goes to either switch_time or switch_time_in_call, depending on
        // use_time_in_call. The other one is NULL.
        if ( !m_isPre10 )
        {
          sql +=  ",\n\t" + edit_prefix + "max_idle_time => " + getNumberSQL( d.max_idle_time ) + ",\n" + "\t" + edit_prefix + "max_idle_blocker_time => " + getNumberSQL( d.max_idle_blocker_time ) + ",\n" + "\t" + edit_prefix + "switch_time_in_call => " + getSwitchTimeInCallSQL( d );
          
        }
      }

      else
      {

        sql += ",\n\t" + edit_prefix + "parallel_degree_limit_p1 => " + getNumberSQL( d.parallel_degree_limit_p1, d_original.parallel_degree_limit_p1 );

        if (m_is11)  // Does not include pre11
        {
          sql += ",\n\t" + edit_prefix + "switch_io_reqs => " + getNumberSQL( d.switch_io_reqs, d_original.switch_io_reqs ) + ",\n" + "\t" + edit_prefix + "switch_io_megabytes => " + getNumberSQL( d.switch_io_megabytes, d_original.switch_io_megabytes ) +"\n";
          d.checkPreventiveCorrectiveAction();
        }
        
        if ( !m_isPre901 )
          sql += ",\n\t" + edit_prefix + "active_sess_pool_p1 => " + getNumberSQL( d.active_sess_pool_p1, d_original.active_sess_pool_p1 ) + ",\n" +  "\t" + edit_prefix + "queueing_p1 => " + getNumberSQL( d.queueing_p1, d_original.queueing_p1 ) + ",\n" + "\t" + edit_prefix + "switch_group => " + getStringSQL( switch_group ) + ",\n" + "\t" + edit_prefix + "switch_time => " + getSwitchTimeInGroupSQL(d,d_original) + ",\n" + "\t" + edit_prefix + "switch_estimate => " + d.switch_estimate + ",\n" + "\t" + edit_prefix + "max_est_exec_time => " + getNumberSQL( d.max_est_exec_time, d_original.max_est_exec_time ) + ",\n" + "\t" + edit_prefix + "undo_pool => " + getNumberSQL( d.undo_pool, d_original.undo_pool );
        if ( !m_isPre10 )
          sql += ",\n\t" + edit_prefix + "max_idle_time => " + getNumberSQL( d.max_idle_time, d_original.max_idle_time ) + ",\n" + "\t" + edit_prefix + "max_idle_blocker_time => " + getNumberSQL( d.max_idle_blocker_time, d_original.max_idle_blocker_time ) + ",\n" + "\t" + edit_prefix + "switch_time_in_call => " + getSwitchTimeInCallSQL(d,d_original);
      }
    }
    sql += "\n);\n";

    return sql;
  }

  private String getSwitchTimeInGroupSQL(RsrcplnDirectiveAttributes d)
  {
    String sql = "NULL";
    if ( m_isPre10 )
      sql = getNumberSQL( d.switch_time );
    else
    {
      if ( !d.use_time_in_call )
        sql = getNumberSQL( d.switch_time );
      else
        sql = "NULL";
    }

  return sql;
  }

  private String getSwitchTimeInGroupSQL(RsrcplnDirectiveAttributes d, RsrcplnDirectiveAttributes d_original)
  {
    String sql = "NULL";

    if ( m_isPre10 )
      sql = getNumberSQL( d.switch_time, d_original.switch_time );

    else
    {
      // When the mode flips, the new value is compared against -1 rather than the original, so an
      // equal number is still written. The value in the old mode is written only as -1.
      if ( ( !d.use_time_in_call ) && ( !d_original.use_time_in_call ) )
        sql = getNumberSQL( d.switch_time, d_original.switch_time );

      else if ( ( !d.use_time_in_call ) && ( d_original.use_time_in_call ) )
        // Editing from "time in call" to "time": always include d.switch_time
        sql = getNumberSQL( d.switch_time, -1 );

      else if ( ( d.use_time_in_call ) && ( !d_original.use_time_in_call ) )
        {
          // Editing from "time" to "time in call": force switch_time to -1
          if ( -1 == d.switch_time )
            sql = getNumberSQL( -1, d_original.switch_time );
          else
            sql = "NULL";
        }
      else
        sql = "NULL"; // Both use_time_in_call, leave at NULL
    }

    return sql;
  }

  private String getSwitchTimeInCallSQL(RsrcplnDirectiveAttributes d)
  {
    String sql = "NULL";
    if ( m_isPre10 )
      sql = "NULL";
    else
    {
      if ( d.use_time_in_call )
        sql = getNumberSQL( d.switch_time );
      else
        sql = "NULL";

    }
  return sql;
  }

  private String getSwitchTimeInCallSQL(RsrcplnDirectiveAttributes d, RsrcplnDirectiveAttributes d_original)
  {
    String sql = "NULL";

    if ( m_isPre10 )
      sql = getNumberSQL( d.switch_time, d_original.switch_time );

    else
    {
      // This mirrors getSwitchTimeInGroupSQL with the two modes swapped.
      if ( ( !d.use_time_in_call ) && ( !d_original.use_time_in_call ) )
        sql = "NULL";

      else if ( ( !d.use_time_in_call ) && ( d_original.use_time_in_call ) )
      {
        // Editing from "time in call" to "time."
        if ( -1 == d.switch_time )
          sql = getNumberSQL( -1, d_original.switch_time );
        else
          sql = "NULL";
      }
      else if ( ( d.use_time_in_call ) && ( !d_original.use_time_in_call ) )
        // Editing from "time" to "time in call": always include the new value
        sql = getNumberSQL( d.switch_time, -1 );

      else
        sql = getNumberSQL( d.switch_time, d_original.switch_time ); // Both use_time_in_call
    }

    return sql;
  }



  // --------------- Generic Methods,,, several overloaded. ------------------

  private String getCpuSQL( int cpuVal )
  {
    // 0 is written as NULL.
    String sql = "NULL";
    if ( 0 != cpuVal )
    sql = Integer.toString( cpuVal );

    return sql;
  }

  // -- cpu --

  private String getCpuSQL( int cpuVal, int cpuVal_original )
  {
    // A change or any non-zero value is written. For example, 0→0 gives NULL, 20→20 gives "20",
    // and 20→0 gives "0".
    String sql = "NULL";
    if ( ( ( cpuVal != cpuVal_original ) || ( 0 != cpuVal )  ) )
      sql = Integer.toString( cpuVal );

    return sql;
  }


  // -- String --

  private String getStringSQL( String s )
  {
    // A null string becomes the NULL keyword, and an empty string becomes ''.
    String sql = "NULL";
    if ( null != s )
      sql = "'"+ escapeQuotes( s ) + "'";

    return sql;
  }

  // Doubles single quotes so the value can be placed inside a SQL string literal.
  private String escapeQuotes( String s )
  {
    if ( null == s )
      return s;

    // For example, a'b becomes a''b.
    return s.replace( "'", "''" );
  }

  // Doubles single quotes for a literal delimited by the given quote,
  // which is "''" when the literal sits inside another string literal.
  private String escapeQuotes( String s, String quote )
  {
    if ( null == s )
      return s;

    // With quote "''", each ' becomes four quotes, e.g. a'b becomes a''''b, which stays valid
    // inside the execute immediate literal.
    return s.replace( "'", quote + quote );
  }

  // -- number --

  // This handles unlimited via the flag m_hasUnlimited.
  private String getNumberSQL( int currentVal )
  {
    // The default is -1 when the plan has unlimited values, and 0 otherwise. The default becomes
    // NULL. With unlimited, -1 gives NULL and 0 gives "0".
    String sql = "NULL";
    int defaultNumber = 0;
    if ( m_hasUnlimited )
      defaultNumber = -1;

    if ( defaultNumber != currentVal )
      sql = Integer.toString( currentVal );

    return sql;
  }

  // Only a value that differs from the original is written out.
  private String getNumberSQL( int currentVal, int originalVal )
  {
    String sql = "NULL";

    // For example, 5→7 gives "7", and 7→7 gives NULL. A change to the default value is also
    // written.
    if ( currentVal != originalVal )
      sql = Integer.toString( currentVal );

    return sql;
  }





  // ----------- Attributes of the resource plan ----------------------------------------------

  private boolean hasHeaderChanges( RsrcplnPlanAttributes currentAttr, RsrcplnPlanAttributes originalAttr )
  {
    // A null name or description compares equal to an empty one. iops and mbps count whatever the
    // database version.
    boolean result=false;
    String currentName = StringUtils.nullToEmpty( currentAttr.planName );
    String currentDescription = StringUtils.nullToEmpty( currentAttr.description );
    String originalName = StringUtils.nullToEmpty( originalAttr.planName );
    String originalDescription = StringUtils.nullToEmpty( originalAttr.description );


    if  ( ( !currentName.equals( originalName ) ) || ( !currentDescription.equals( originalDescription ) ) || ( currentAttr.iops != originalAttr.iops )||( currentAttr.mbps != originalAttr.mbps ) )
    result = true;

    return result;
  }

  // Returns a String containing Resource Plan header attributes clauses appropriate for the command.
  private String getHeaderSQL( RsrcplnPlanAttributes currentAttr, RsrcplnPlanAttributes originalAttr, String command )
  {
    String sql = "";

    // An update is emitted only when the header changed. A create always is.
    if  ( command.equals( "create" ) || hasHeaderChanges( currentAttr, originalAttr ) )
    {
        sql += dbms_rmgr + command + "_plan( " + "plan => '"+ escapeQuotes( currentAttr.planName ) + "', ";

        if (m_is11)  // Does not include Pre11
        {
          String edit_prefix = "";
          if ( command.equals( "update" ) )
            edit_prefix = "new_";

            // Only 11 sends max_iops and max_mbps, and only there does an update use the new_
            // prefix.
            // An update writes only a changed limit, a reset to unlimited (-1) included.
            String iops = command.equals( "update" ) ? getNumberSQL( currentAttr.iops, originalAttr.iops ) : getNumberSQL( currentAttr.iops );
            String mbps = command.equals( "update" ) ? getNumberSQL( currentAttr.mbps, originalAttr.mbps ) : getNumberSQL( currentAttr.mbps );
            sql += edit_prefix + "comment => '"+ escapeQuotes( currentAttr.description ) + "'" + "," + edit_prefix + "max_iops => " + iops + "," + edit_prefix + "max_mbps => " + mbps;
        }
        else // ie <11g
        {
          sql += "comment => '"+ escapeQuotes( currentAttr.description ) + "'";
        }

        sql += ");\n";

    }


    return sql;
  }



 protected Vector getActivatePlanSQL( RsrcplnPlanAttributes currentAttr, RsrcplnPlanAttributes originalAttr, String command, RsrcplnBean rsrcplnBean, boolean inPLSQL )
 {
   Vector sqls = new Vector();
   String sql = "";
    if ( command.equals( "create") || (currentAttr.autoSwitchPlans != originalAttr.autoSwitchPlans) || (currentAttr.activated != originalAttr.activated) )
    {
       String  activePlan = "";
       // An empty plan name switches the database to no active plan.
       if ( currentAttr.activated )
       {
         activePlan = currentAttr.planName;
       }

       boolean autoSwitchPlans = currentAttr.autoSwitchPlans;

       // Creating an inactive plan emits a switch only when autoswitch changed and the database is
       // 10.2 or later. The active plan is then passed again, so it stays active.
       if ( command.equals( "create" ) && ( !currentAttr.activated ) )
       {
         // If we are creating a new plan and its not active, we can still
         // turn off the autoswitch. However we have to pass the current
         // active plan. As long as we also dont turn on the auto switch
         if ( ( command.equals( "create" ) && ( currentAttr.autoSwitchPlans != originalAttr.autoSwitchPlans )&& !rsrcplnBean.getDbVersionPre102() ) )
         {
         // Find out what is currently the active plan in the database.

         activePlan  = rsrcplnBean.getActivePlan();
         sql += getActivatePlanSQL( activePlan, autoSwitchPlans, rsrcplnBean);
         }
       }

        else if ( rsrcplnBean.getDbVersionPre102() )
        sql += getPre102ActivatePlanSQL( activePlan, rsrcplnBean, inPLSQL);

         else
         sql += getActivatePlanSQL( activePlan, autoSwitchPlans, rsrcplnBean );
    }

    // The result holds one statement or none.
    if ( !sql.equals( "" ) )
    sqls.addElement( sql );

 return sqls;
 }




 // Plsql only... Returns a String containing Resource Plan clauses
 private String getActivatePlanSQL( String activePlan, boolean autoSwitchPlans, RsrcplnBean rsrcplnBean )
 {
    String sql = "";
    String quote = "'";
    String sid = rsrcplnBean.getSID();

    activePlan = StringUtils.nullToEmpty( activePlan );
    // "FORCE:" with no plan name is sent as an empty plan name.
    if ( activePlan.equals( "FORCE:" ) )
      activePlan = new String(); // "FORCE:" alone is switched as an empty plan name

    sql += dbms_rmgr +"switch_plan( plan_name => " + quote + escapeQuotes( activePlan ) + quote+ ", "+ "sid => "+ quote + escapeQuotes( sid )+ quote;

    // The argument is added only to turn scheduler plan switches off. Otherwise the database
    // default applies.
    if ( !autoSwitchPlans )
      sql += ", allow_scheduler_plan_switches => FALSE";

    sql += " );\n";


    return sql;

 }

 // ------------  Merely use the console's idea of a sid ------------------------------------

 // pre 10.2 only: Returns String of alter system SQL for the target version
 private String getPre102ActivatePlanSQL( String activePlan, RsrcplnBean rsrcplnBean, boolean inPLSQL )
 {
   String sql = "";
   String alterSystemLVal = "ALTER SYSTEM SET resource_manager_plan";
   String quote = "'";
   // Inside PL/SQL the statement becomes a string literal, so its own quotes are doubled. For
   // example, plan P gives execute immediate 'ALTER SYSTEM SET resource_manager_plan = ''P''';
   if ( inPLSQL )
    quote = "''";

    if ( inPLSQL )
      sql+= "execute immediate '";

      // Without PL/SQL, the statement has no trailing semicolon.
      sql +=  alterSystemLVal + " = " + quote + escapeQuotes( activePlan, quote ) + quote + getSIDsql( rsrcplnBean, quote );

      if ( inPLSQL )
      sql += "';\n";

   return sql;
 }

 // RaC only
 private boolean isSIDneeded( RsrcplnBean rsrcplnBean )
 {
   boolean sidNeeded = false;

   sidNeeded = rsrcplnBean.isRACSupported();

   return sidNeeded;
 }

 // Returns the SID clause, or an empty string when no SID is needed
 private String getSIDsql( RsrcplnBean rsrcplnBean, String quote )
 {
   String sql = "";
   // The SID clause is added only when RAC is supported. Otherwise the setting applies without
   // one.
   if ( isSIDneeded( rsrcplnBean ) )
   {
     String sid = rsrcplnBean.getSID();

     sql += " SID=" + quote + escapeQuotes( sid, quote ) + quote;

   }
   return sql;
 }

 // ---------------------- Pending Area -------------------------------------------------------------

 private String getPendingAreaSQL( RsrcplnPlanAttributes currentAttr, RsrcplnPlanAttributes originalAttr, String command, RsrcplnBean rsrcplnBean )
 {
   String sql = "";

   // Modify Plan Header Attributes
   sql += getHeaderSQL( currentAttr, originalAttr, command );

   // Plan Directives Modification sql
   sql += getPlanDirectivesSQL( currentAttr, originalAttr, command );

   // The pending area is opened only when there is header or directive SQL. An edit with neither
   // produces no clear/create/submit.
   if( 0 != sql.length() )
   {
     // Wrap the current sql contents for planheader and plandirectives
     // with the "prepare" and "submit" sql needed to use the pending area
     sql = getBeginPLSQL() + getPreparePendingAreaSQL() + sql + getSubmitPendingAreaSQL();
   }



   // From 10.2 on the activate plan sql needs to be issued outside
   // of the pending area, and is added to the end of the above
   // sql
   if ( !rsrcplnBean.getDbVersionPre102() )
   {
     // From 10.2 the switch_plan call goes after submit but inside the same BEGIN block. END is
     // appended by getCreateEditSQL.
     Vector activateSQL = getActivatePlanSQL( currentAttr, originalAttr, command, rsrcplnBean, true );
      if ( activateSQL.size() > 0 )
      {
        // Only activation changed, so BEGIN is opened here with no pending area around it.
        if ( 0 == sql.length() )
        sql = getBeginPLSQL(); // There were no pending area changes, so need to add this
        
      sql += (String)activateSQL.elementAt( 0 );
      }
   }
   return sql;
 }


 private synchronized Vector getCreateEditSQL( BaseAdminObject object, String command )
 {

    String sql = "";
    RsrcplnBean rsrcplnBean = (RsrcplnBean)object;
    RsrcplnPlanBean planBean = rsrcplnBean.getRsrcplnPlanBean();
    m_planBean = planBean;

    RsrcplnPlanAttributes currentAttr = (RsrcplnPlanAttributes)planBean.getCurrentAttributes();
    RsrcplnPlanAttributes originalAttr = (RsrcplnPlanAttributes)planBean.getOriginalAttributes();

    // This runs before any SQL is built, so every current directive's plan argument carries the
    // bean's plan name. Original directives keep theirs for the delete calls.
    updatePlanName( planBean );

    // Programmatically set these.
    m_isPre901= planBean.getDbVersionPre901();
    m_isPre10 = planBean.getDbVersionPre10();
    m_isPre11 = rsrcplnBean.getDbVersionPre11();
    m_is11 = rsrcplnBean.getDbVersion11();

    // This selects -1 or 0 as the number written as NULL.
    m_hasUnlimited = planBean.hasUnlimited();


    sql += getPendingAreaSQL( currentAttr, originalAttr, command, rsrcplnBean );
    // A non-empty pending area string always starts with BEGIN, so this flag also records that END
    // must be appended below.
    boolean inPLSQL = ( 0 != sql.length());



    Vector activateSQL = new Vector();
    // Before 10.2 the plan is switched by ALTER SYSTEM. Inside a block it must go through execute
    // immediate, so inPLSQL selects doubled quotes.
    if ( rsrcplnBean.getDbVersionPre102() ) // pre 10.2 it cannot go inside the pending area.
    {
      activateSQL = getActivatePlanSQL( currentAttr, originalAttr, command, rsrcplnBean, inPLSQL );
    if ( inPLSQL && ( activateSQL.size() > 0 ) )
      sql += (String)activateSQL.elementAt( 0 );

    }
    
    Vector rst = new Vector();

    // The activation statement, if any, is already inside sql here, so the block is returned as
    // one statement.
    if ( inPLSQL )
    {
      sql += getEndPLSQL();
      rst.addElement( sql );
    }

    else
    {
      // Only add the activate SQLs if not calling in PLSQL.
     rst.addAll( activateSQL );
    }

   return rst;
 }


/**
 *  Generates a CREATE statement
 *  @return SQL CREATE statement of this Resource Plan.
 */
  @Override
  public String getCreateSQL( BaseAdminObject object ) 
  {
    Vector sqls = getCreateEditSQL(object, "create" );
    if ( sqls.size() > 0 )
      return (String)sqls.elementAt( 0 );
    else
      return "";
  }


 /*
  * Generate an object modification sql statement.
  *
  * @return sql statement used to modify the underlying object
  *
  */
  @Override
  public String getEditSQL( BaseAdminObject object )
  {
    Vector sqls = getCreateEditSQL(object, "update" );
    if ( sqls.size() > 0 )
      return (String)sqls.elementAt( 0 );
    else
      return "";
  }




  private String getRsrcplnPlanDefinitionSQL( RsrcplnBean rsrcplnBean )
  {
    String sql = "";
    RsrcplnPlanBean rsrcplnPlanBean = rsrcplnBean.getRsrcplnPlanBean();
    if ( null != rsrcplnPlanBean )
      sql = rsrcplnPlanBean.getCreateSQL(); // plandefinition only

return sql;
  }


  @Override
  public Vector getEditSQLs( BaseAdminObject object )
  {
    return getCreateEditSQL(object, "update" );
  }


  // Returns the plan bean's edit SQLs, or an empty vector if there are none.
  private Vector getRsrcplnPlanSQL( RsrcplnBean rsrcplnBean )
  {
    Vector clauses = null;
    RsrcplnPlanBean planBean = rsrcplnBean.getRsrcplnPlanBean();
    if ( null != planBean )
      clauses = planBean.getEditSQLs();
    if ( null == clauses )
      clauses = new Vector();

return clauses;
  }



  @Override
  public Vector getDropSQLs(DBObject object)
  {
    Vector v = new Vector();
    v.addElement( getDropSQL( object ) );

    return v;
  }

  /**
   *  Generates a DROP statement
   *  @return SQL DROP statement of this Resource Plan.
   */
  private String getDropSQL(DBObject object)
  {
    String sql = "";
    RsrcplnBean rsrcplnBean = (RsrcplnBean)object;

    // A null bean gives an empty string rather than a statement.
    if ( null == rsrcplnBean )
      return sql;

    // Even a drop runs inside its own pending area and block.
    sql +=  getBeginPLSQL() + getPreparePendingAreaSQL() + dbms_rmgr + "delete_plan( plan=> " + "'" + escapeQuotes( rsrcplnBean.getName() ) + "' );\n" + getSubmitPendingAreaSQL() + getEndPLSQL();
    return sql;
  }


  /**
   * Update planName in all the members of planBeans directiveBeans when the plan
   *  name is modified.
   *
   * @param groupBean The plan bean.
   */

  private void updatePlanName(RsrcplnPlanBean groupBean)
  {
    RsrcplnPlanAttributes currentAttr = (RsrcplnPlanAttributes) groupBean.getCurrentAttributes();
    Vector currentList = currentAttr.selDirectives;

    String planName = groupBean.getPlanName();

    for (Enumeration e = currentList.elements(); e.hasMoreElements(); )
    {
      RsrcplnDirectiveAttributes d = (RsrcplnDirectiveAttributes)e.nextElement();
      d.plan = planName;
    }
  }



}
