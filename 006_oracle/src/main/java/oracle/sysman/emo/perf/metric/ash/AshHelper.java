/*
 * Translates ASH wait information into small integer slots and back. An event number or event name
 * is resolved through WaitsList into its wait class name, and that name is matched against fixed
 * strings to give an index from 0 to 13, or 100 for the overview. getClassForWaitStateIndex runs
 * the other way, so a class name comes back as itself, except that "CPU Used" comes back as "CPU"
 * and any unrecognized name comes back as "Other". Only the event lookups use the EMConnection;
 * the class and index mappings hold no state.
 */
package oracle.sysman.emo.perf.metric.ash;

import oracle.sysman.emo.perf.metric.rt.WaitsList;
import oracle.sysman.util.jdbc.EMConnection;

public class AshHelper
{
  /**
   * Wait-state slots: CPU takes 0, the wait classes take 1 through 13 with Idle last, and each
   * index below has a matching case in getClassForWaitStateIndex.
   */
  public final static int SCHEDULER_IDX      = 1;
  public final static int USER_IO_IDX        = 2;
  public final static int SYSTEM_IO_IDX      = 3;
  public final static int CONCURRENCY_IDX    = 4;
  public final static int APPLICATION_IDX    = 5;
  public final static int COMMIT_IDX         = 6;
  public final static int CONFIGURATION_IDX  = 7;
  public final static int ADMINISTRATIVE_IDX = 8;
  public final static int NETWORK_IDX        = 9;
  public final static int QUEUEING_IDX       = 10;
  public final static int CLUSTER_IDX        = 11;
  public final static int OTHER_IDX          = 12;
  public final static int IDLE_IDX           = 13;
  public final static int CPU_IDX            = 0;
  /**
   * Far outside the 0 to 13 run, so it never collides with a wait-state slot.
   */
  public static final int OVERVIEW_IDX       = 100;

  /**
   * Equals the count of indices 0 through 12, which is CPU plus every class except Idle.
   */
  public final static int     NON_IDLE_WAIT_STATES             = 13;
  public final static int     OVERVIEW_CLASS_COUNT_NO_CLUSTER  = 12;
  public final static int     OVERVIEW_CLASS_COUNT_WITH_CLUSTER  = 13;

  public final static String  CPU                              = "CPU";
  public final static String  OVERVIEW                         = "Overview";

  public static final int     SQL_DIMENSION                    = 0;
  public static final int     SESSION_DIMENSION                = 1;
  public static final int     FILE_DIMENSION                   = 2;
  public static final int     OBJ_DIMENSION                    = 3;
  public static final int     SMA_DIMENSION                    = 4;
  public static final int     CLIENT_DIMENSION                 = 5;
  public static final int     PLSQL_DIMENSION                  = 6;
  public static final int     INSTANCE_DIMENSION               = 7;
  public static final int     TOTAL_DIMENSION_COUNT            = 8;

  public static final int     EVENT_LEVEL                      = 0;
  public static final int     CLASS_LEVEL                      = 1;
  public static final int     SYSTEM_LEVEL                     = 2;
  public static final int     DATABASE_LEVEL                   = 3;
  
  /**
   * Boxed twin of INVALID_SQL_PLAN_HASH, holding the same -1.
   */
  public static final Long    INVALID_SQL_PLAN_HASH_OBJ       = new Long(-1);
  public static final long    INVALID_SQL_PLAN_HASH           = -1;

  // An event number of -1 stands for CPU
  public static int getWaitStateIndexForEvent(int eventNum, EMConnection conn)
  {
    // Checked before any lookup, so CPU samples never touch the connection.
    if ( eventNum == -1 )
    {
      return CPU_IDX;
    }
    
    // Two lookups through the connection: number to event name, then event name to wait class
    // name.
    String eventName = WaitsList.getEventNameFromNum(eventNum, conn);
    String className = WaitsList.getWaitClass(eventName, conn);
    
    // A null or unrecognized class name from the lookup ends in OTHER_IDX.
    return getWaitStateIndexForClass(className);
  }
  
  /**
   * Works like the numeric overload but starts from the name, so CPU is recognized by the literal
   * "CPU" instead of -1.
   */
  public static int getWaitStateIndexForEvent(String eventName, EMConnection conn)
  {   
    // check for CPU consumption
    if (CPU.equals(eventName))
    {
      return CPU_IDX;
    }
    
    String className = WaitsList.getWaitClass(eventName, conn);
    
    return getWaitStateIndexForClass(className);
  }

  /**
   * Each check calls equals on the literal, so a null className is accepted and falls through to
   * OTHER_IDX. The names are distinct, so the order of the checks does not change the result. For
   * example, "System I/O" returns 3, while "System IO" matches nothing and returns 12.
   */
  public static int getWaitStateIndexForClass(String className)
  {
    // Administrative
    if ("Administrative".equals(className))
    {
      return AshHelper.ADMINISTRATIVE_IDX;
    }

    // Application
    if ("Application".equals(className))
    {
      return AshHelper.APPLICATION_IDX;
    }
    
    // Cluster
    if ("Cluster".equals(className))
    {
      return AshHelper.CLUSTER_IDX;
    }
    
    // Commit
    if ("Commit".equals(className))
    {
      return AshHelper.COMMIT_IDX;
    }
    

    // Concurrency
    if ("Concurrency".equals(className))
    {
      return AshHelper.CONCURRENCY_IDX;
    }

    // Configuration
    if ("Configuration".equals(className))
    {
      return AshHelper.CONFIGURATION_IDX;
    }
    
    // Network
    if ("Network".equals(className))
    {
      return AshHelper.NETWORK_IDX;
    }
    

    // Other (UNKNOWN)
    if ("Other".equals(className))
    {
      return AshHelper.OTHER_IDX;
    }

    // Queueing
    if ("Queueing".equals(className))
    {
      return AshHelper.QUEUEING_IDX;
    }

    // Scheduler
    if ("Scheduler".equals(className))
    {
      return AshHelper.SCHEDULER_IDX;
    }
    
    // System I/O
    if ("System I/O".equals(className))
    {
      return AshHelper.SYSTEM_IO_IDX;
    }

    // User I/O
    if ("User I/O".equals(className))
    {
      return AshHelper.USER_IO_IDX;
    }
    
    // Idle
    if ("Idle".equals(className))
    {
      return AshHelper.IDLE_IDX;
    }

    // CPU Used
    if ("CPU Used".equals(className))
    {
      // Both "CPU Used" and "CPU" map to 0, so the reverse mapping can only give back "CPU".
      return AshHelper.CPU_IDX;
    }
    
    // CPU 
    if ("CPU".equals(className))
    {
      return AshHelper.CPU_IDX;
    }

    // The only name that yields an index outside 0 to 13.
    if ("Overview".equals(className))
    {
      return AshHelper.OVERVIEW_IDX;
    }
    
    // Catches null and any name not listed, so the caller gets OTHER_IDX rather than an error.
    return AshHelper.OTHER_IDX;
  }
  
  /**
   * Reverse of getWaitStateIndexForClass. For example, 2 gives "User I/O", 100 gives "Overview",
   * and 14 or -1 give "Unknown".
   */
  public static String getClassForWaitStateIndex(int waitStateIdx)
  {
    String waitStateName = null;
    // The case labels are the literal values of the *_IDX constants, so changing a constant means
    // changing its case here too.
    switch ( waitStateIdx )
    {
      case 0:
      {
        waitStateName = "CPU";
        break;
      }
      case 1:
      {
        waitStateName = "Scheduler";
        break;
      }
      case 2:
      {
        waitStateName = "User I/O";
        break;
      }
      case 3:
      {
        waitStateName = "System I/O";
        break;
      }
      case 4:
      {
        waitStateName = "Concurrency";
        break;
      }
      case 5:
      {
        waitStateName = "Application";
        break;
      }
      case 6:
      {
        waitStateName = "Commit";
        break;
      }
      case 7:
      {
        waitStateName = "Configuration";
        break;
      }
      case 8:
      {
        waitStateName = "Administrative";
        break;
      }
      case 9:
      {
        waitStateName = "Network";
        break;
      }
      case 10:
      {
        waitStateName = "Queueing";
        break;
      }
      case 11:
      {
        waitStateName = "Cluster";
        break;
      }
      case 12:
      {
        waitStateName = "Other";
        break;
      }
      case 13:
      {
        waitStateName = "Idle";
        break;
      }
      case 100:
      {
        waitStateName = "Overview";
        break;
      }
      default:
      {
        waitStateName = "Unknown";
        break;
      }
    }
    
    return waitStateName;
  }
}
