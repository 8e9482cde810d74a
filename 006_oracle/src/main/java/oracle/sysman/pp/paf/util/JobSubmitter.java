/*
 * Submits eight jobs of one job type against a single host target through JobManager, all over one
 * repository connection, and prints each job's name and the two IDs returned for it. The target,
 * credential and script settings live in public static fields that main reassigns between
 * submissions, and the builder methods read those fields at call time, so each job's parameters
 * and credentials depend on the assignments made just before its scheduleJob call. Half the
 * submissions pass a credential record built from the current fields, and the other half pass
 * null. After the first four, the exec mode and script change for the remaining four.
 */
package oracle.sysman.pp.paf.util;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.pp.paf.dal.DataAccessObject;
import oracle.sysman.pp.paf.impl.PAFDepot;

/**
 * JobSubmitter demonstrates the steps required to submit a job from outside
 * the oms container using overriding and preferred credentials.
 */
public class JobSubmitter
{
  public static String JOB_TYPE = "PAFHostCommand";
  public static String JOB_NAME_PREFIX = "MY_JOB";

  public static String TARGET_NAME = "host1.example";
  public static String TARGET_TYPE = "host";
  public static String CRED_SET_NAME = "HostCredsPriv";
  public static String CRED_COL_USER = "username";
  public static String CRED_COL_PWD = "password";
  public static String CRED_COL_USER_VALUE = "jobuser";
  public static String CRED_COL_PWD_VALUE = "<HOST_PASSWORD>";
  /**
   * A null container location is never sent as a parameter, because getJobParams drops null
   * values.
   */
  public static String CONTAINER_LOC = null;

  public static String PARAM_EXEC_MODE = "executeMode";
  public static String PARAM_CMD = "command";
  public static String PARAM_CMD_VALUE = "/bin/sh";
  public static String PARAM_ARGS = "args";
  public static String PARAM_ARGS_VALUE = " ";
  public static String PARAM_OS_SCRIPT = "os_script";
  public static String PARAM_OS_SCRIPT_VALUE =
                  "id;ls -l /etc/oratab;touch /etc/oratab;ls -l /etc/oratab";
  public static String PARAM_EXEC_MODE_VALUE = "normalUser";
  public static String PARAM_CRED_SET_NAME = "credential_set_name";
  public static String PARAM_CRED_COLS = "credential_columns";
  public static String PARAM_CONTAINER_LOC = "container_loc";

  public static String EM_USER = "sysman";
  public static String REPOS_USER = EM_USER;
  public static String REPOS_USER_PWD = REPOS_USER;
  public static String REPOS_PORT = "15091";
  public static String REPOS_HOST = TARGET_NAME;
  public static String REPOS_SID = "sempp";

  public static void main( String[] args )
  {
    try
    {
      if( ( args == null )
          || ( args.length < 5 ) )
      {
        // With fewer than five arguments the whole array is replaced by the defaults, so a partial
        // command line is discarded rather than merged.
        args = new String[] {REPOS_USER, REPOS_PORT, REPOS_SID, REPOS_USER, REPOS_USER_PWD};
      }

      // Runs before PAFDepot is asked for the repository connection.
      DataAccessObject.setPAFContext( args );

      Connection con = PAFDepot.instance().getRepoConnection();
      // The random suffix is an int from 0 to 9999; for example, Math.random() returning 0.4237
      // gives "MY_JOB4237".
      String jName = JOB_NAME_PREFIX + ( (int)( Math.random() * 10000 ) );
      String jType = JOB_TYPE;
      String jDesc = "Job Submitted from outside with override host creds";
      new Schedule();
      Schedule sch = null;
      String[] ids = null;

      // The first submission uses the initial field values: the privileged host credential set,
      // the user and password columns, and no container location.
      ids =
         JobManager.instance().scheduleJob( con, jName, jType, jDesc, getJobTgtDflt(),
          getJobParamsDflt(), sch, getJobCredsDflt() );
      // Each submission is committed on its own, so an exception in a later one leaves the earlier
      // jobs committed and skips the rest.
      con.commit();
      System.out.println( "Job Name: " + jName );
      // scheduleJob's result is read as the job ID at index 0 and the execution ID at index 1.
      System.out.println( "Job ID: " + ids[0] );
      System.out.println( "Exec ID: " + ids[1] );

      /** Submit with preferred host creds */
      CRED_SET_NAME = "HostCredsNormal";
      // Only the credential set name has changed, and it reaches the job through the
      // credential_set_name parameter.
      jName = JOB_NAME_PREFIX + ( (int)( Math.random() * 10000 ) );
      jDesc = "Job Submitted from outside with pref creds";
      // Null goes in place of credential records here, while the parameters still name the current
      // set.
      ids =
         JobManager.instance().scheduleJob( con, jName, jType, jDesc, getJobTgtDflt(),
          getJobParamsDflt(), sch, null );
      con.commit();
      System.out.println( "Job Name: " + jName );
      System.out.println( "Job ID: " + ids[0] );
      System.out.println( "Exec ID: " + ids[1] );

      /** Submit with overriding OH creds */
      CRED_SET_NAME = "OHCreds";
      // The column names, values and container location all change together, so the credential
      // record and the credential_columns parameter agree on the new set.
      CRED_COL_USER = "OHUsername";
      CRED_COL_PWD = "OHPassword";
      // A non-null location now adds a container_loc parameter and is also placed in the
      // credential record.
      CONTAINER_LOC = "/home/jobuser";
      CRED_COL_USER_VALUE = "ohuser";
      CRED_COL_PWD_VALUE = "<OH_PASSWORD>";
      jName = JOB_NAME_PREFIX + ( (int)( Math.random() * 10000 ) );
      jDesc = "Job Submitted from outside with override oh creds";
      ids =
         JobManager.instance().scheduleJob( con, jName, jType, jDesc, getJobTgtDflt(),
          getJobParamsDflt(), sch, getJobCredsDflt() );
      con.commit();
      System.out.println( "Job Name: " + jName );
      System.out.println( "Job ID: " + ids[0] );
      System.out.println( "Exec ID: " + ids[1] );

      /** Submit with preferred OH creds */
      CRED_SET_NAME = "OHCreds";
      CRED_COL_USER = "OHUsername";
      CRED_COL_PWD = "OHPassword";
      // The column values from the previous step stay in the fields but are not read, because this
      // call passes null credentials.
      CONTAINER_LOC = "/ade/jobuser_empp/oracle";
      jName = JOB_NAME_PREFIX + ( (int)( Math.random() * 10000 ) );
      jDesc = "Job Submitted from outside with pref oh creds";
      ids =
         JobManager.instance().scheduleJob( con, jName, jType, jDesc, getJobTgtDflt(),
          getJobParamsDflt(), sch, null );
      con.commit();
      System.out.println( "Job Name: " + jName );
      System.out.println( "Job ID: " + ids[0] );
      System.out.println( "Exec ID: " + ids[1] );

      /** Change the os script to substitute sudo exec option */
      PARAM_EXEC_MODE_VALUE = "sudo";
      // Every later submission picks up the new exec mode and script, because getJobParamsDflt
      // reads these fields each time it is called.
      PARAM_OS_SCRIPT_VALUE =
           "id;ls -l /etc/oraInst.loc;touch /etc/oraInst.loc;ls -l /etc/oraInst.loc";

      /** Submit with overriding host creds */
      CRED_SET_NAME = "HostCredsPriv";
      // These assignments restore the initial host settings, and setting CONTAINER_LOC back to
      // null drops the container_loc parameter again.
      CRED_COL_USER = "username";
      CRED_COL_PWD = "password";
      CRED_COL_USER_VALUE = "jobuser";
      CRED_COL_PWD_VALUE = "<HOST_PASSWORD>";
      CONTAINER_LOC = null;
      jName = JOB_NAME_PREFIX + ( (int)( Math.random() * 10000 ) );
      jDesc = "Job Submitted from outside with pref creds sudo";
      ids =
         JobManager.instance().scheduleJob( con, jName, jType, jDesc, getJobTgtDflt(),
          getJobParamsDflt(), sch, getJobCredsDflt() );
      con.commit();
      System.out.println( "Job Name: " + jName );
      System.out.println( "Job ID: " + ids[0] );
      System.out.println( "Exec ID: " + ids[1] );

      /** Submit with preferred host creds */
      CRED_SET_NAME = "HostCredsNormal";
      jName = JOB_NAME_PREFIX + ( (int)( Math.random() * 10000 ) );
      jDesc = "Job Submitted from outside with pref creds sudo";
      ids =
         JobManager.instance().scheduleJob( con, jName, jType, jDesc, getJobTgtDflt(),
          getJobParamsDflt(), sch, null );
      con.commit();
      System.out.println( "Job Name: " + jName );
      System.out.println( "Job ID: " + ids[0] );
      System.out.println( "Exec ID: " + ids[1] );

      /** Submit with overriding OH creds */
      CRED_SET_NAME = "OHCreds";
      CRED_COL_USER = "OHUsername";
      CRED_COL_PWD = "OHPassword";
      CONTAINER_LOC = "/home/jobuser";
      CRED_COL_USER_VALUE = "ohuser";
      CRED_COL_PWD_VALUE = "<OH_PASSWORD>";
      jName = JOB_NAME_PREFIX + ( (int)( Math.random() * 10000 ) );
      jDesc = "Job Submitted from outside with override oh creds sudo";
      ids =
         JobManager.instance().scheduleJob( con, jName, jType, jDesc, getJobTgtDflt(),
          getJobParamsDflt(), sch, getJobCredsDflt() );
      con.commit();
      System.out.println( "Job Name: " + jName );
      System.out.println( "Job ID: " + ids[0] );
      System.out.println( "Exec ID: " + ids[1] );

      /** Submit with preferred OH creds */
      CRED_SET_NAME = "OHCreds";
      CRED_COL_USER = "OHUsername";
      CRED_COL_PWD = "OHPassword";
      CONTAINER_LOC = "/ade/jobuser_empp/oracle";
      jName = JOB_NAME_PREFIX + ( (int)( Math.random() * 10000 ) );
      jDesc = "Job Submitted from outside with pref oh creds sudo";
      ids =
         JobManager.instance().scheduleJob( con, jName, jType, jDesc, getJobTgtDflt(),
          getJobParamsDflt(), sch, null );
      con.commit();
      System.out.println( "Job Name: " + jName );
      System.out.println( "Job ID: " + ids[0] );
      System.out.println( "Exec ID: " + ids[1] );

      // Reached only when all eight submissions succeed.
      con.close();
    }
    catch( Exception ex )
    {
      ex.printStackTrace();
    }
  }

  /**
   * Returns a one-element target array built from the current TARGET_NAME and TARGET_TYPE.
   */
  private static Target[] getJobTgtDflt()
  {
    return getJobTgt( TARGET_NAME, TARGET_TYPE );
  }

  private static Target[] getJobTgt( String name, String type )
  {
    return new Target[] {new Target( name, type )};
  }

  private static Parameter[] getJobParamsDflt()
  {
    // Every caller shown here gets the credential parameters included.
    return getJobParamsDflt( true );
  }

  /**
   * Builds the job parameters, optionally including the credential parameters.
   *
   * @return the job parameters
   */
  private static Parameter[] getJobParamsDflt( boolean passCredParams )
  {
    // Because this is a HashMap, the order of the resulting Parameter array is unspecified.
    Map map = new HashMap();
    map.put( PARAM_CMD, PARAM_CMD_VALUE );
    map.put( PARAM_ARGS, PARAM_ARGS_VALUE );
    map.put( PARAM_OS_SCRIPT, PARAM_OS_SCRIPT_VALUE );
    map.put( PARAM_EXEC_MODE, PARAM_EXEC_MODE_VALUE );
    if( passCredParams )
    {
      // CONTAINER_LOC is put in both branches; a null value is filtered out later in getJobParams.
      map.put( PARAM_CRED_SET_NAME, CRED_SET_NAME );
      map.put( PARAM_CONTAINER_LOC, CONTAINER_LOC );
      // The credential column names, user first and then password, become a single multi-valued
      // parameter.
      List credCols = new ArrayList();
      credCols.add( CRED_COL_USER );
      credCols.add( CRED_COL_PWD );
      map.put( PARAM_CRED_COLS, credCols );
    }
    else
    {
      map.put( PARAM_CONTAINER_LOC, CONTAINER_LOC );
    }

    return getJobParams( map );
  }

  private static Parameter[] getJobParams( Map paramMap )
  {
    // A null map yields null, while an empty map yields an empty array.
    if( paramMap == null ) return null;

    Iterator keyIter = paramMap.keySet().iterator();
    ArrayList pList = new ArrayList();

    while( keyIter.hasNext() )
    {
      Object keyObj = keyIter.next();
      // Keys are turned into strings with String.valueOf, so a null key becomes "null".
      String key = String.valueOf( keyObj );
      Object val = paramMap.get( keyObj );

      // A collection becomes a String array parameter; for example, the list [username, password]
      // gives a two-element array in iteration order.
      if( val instanceof Collection )
      {
        Collection col = ( Collection )val;
        Iterator it = col.iterator();
        String[] valArray = new String[col.size()];
        Vector v = new Vector();
        int cntr = 0;

        while( it.hasNext() )
        {
          valArray[cntr++] = String.valueOf( it.next() );
        }

        pList.add( new Parameter( key, valArray ) );
      }
      else
      {
        // Null values are skipped, so the key is simply absent from the job rather than sent with
        // an empty value.
        if( val == null )
        {
          continue;
        }
        else
        {
          pList.add( new Parameter( key, String.valueOf( val ) ) );
        }
      }
    }

    // The list is copied into an array sized exactly to the number of parameters kept.
    Parameter[] pArray = new Parameter[pList.size()];
    pList.toArray( pArray );

    return pArray;
  }

  private static JobCredRecord[] getJobCredsDflt()
  {
    // LinkedHashMap keeps insertion order, so the user column row is created before the password
    // row.
    Map credMap = new LinkedHashMap();
    credMap.put( CRED_COL_USER, CRED_COL_USER_VALUE );
    credMap.put( CRED_COL_PWD, CRED_COL_PWD_VALUE );

    // The current CRED_SET_NAME, CONTAINER_LOC and target fields decide which record is built, so
    // the result depends on what main assigned beforehand.
    return getJobCreds( TARGET_NAME, TARGET_TYPE, CRED_SET_NAME, CONTAINER_LOC, credMap );
  }

  /**
   * Builds the job credential record for the target from the given
   * credential column map.
   *
   * @return the credential records, or null if no map is given
   */
  private static JobCredRecord[] getJobCreds( String tgtName, String tgtType,
                                              String credSet, String cLo, Map credMap )
  {
    CredRowRecord[] rCreds = null;

    if( credMap != null )
    {
      // One row record is created per map entry, so two entries give a two-element array.
      rCreds = new CredRowRecord[credMap.size()];

      Iterator it = credMap.keySet().iterator();
      int cntr = 0;

      while( it.hasNext() )
      {
        String col = it.next().toString();
        // Each value must be non-null, because toString is called on it directly.
        String val = credMap.get( col ).toString();
        rCreds[cntr++] = new CredRowRecord( col, val );
      }

      JobCredRecord jCred;
      // A single job credential record wraps all the rows and carries the target, the container
      // location, EM_USER and the set name.
      jCred = new JobCredRecord( tgtName, tgtType, cLo, EM_USER, credSet, rCreds );
      return new JobCredRecord[] {jCred};
    }

    // No map means no credential records are built.
    return null;
  }
}
