/*
 * Holds shared string and integer constants for wait class names and event codes. As interface
 * fields they are implicitly public, static and final, so any class can read them by name or
 * inherit them by implementing the interface.
 */
package oracle.sysman.emo.util;

public interface DbConst {

 public final static String CPU_USED = "CPU Used";
 	public final static String ADMINISTRATIVE = "Administrative";
 	public final static String APPLICATION = "Application";
 	public final static String CLUSTER = "Cluster";
 	public final static String COMMIT = "Commit";
 	public final static String CONCURRENCY = "Concurrency";
 	public final static String CONFIGURATION = "Configuration";
 	public final static String IDLE = "Idle";
 	public final static String NETWORK = "Network";
 	public final static String OTHER = "Other";
 	public final static String QUEUEING = "Queueing";
 	public final static String SCHEDULER = "Scheduler";
 	public final static String SYSTEM_IO = "System I/O";
 	public final static String USER_IO = "User I/O";
  
 	/**
 	 * Lists every wait class name defined above except CPU_USED, IDLE and CLUSTER, in a fixed
 	 * order from Scheduler first to Other last.
 	 */
 	public final static String[] NON_DISCARDED_WAIT_CLASSES_NO_CLUSTER = {SCHEDULER,
                                       USER_IO,
                                       SYSTEM_IO,
                                       CONCURRENCY,
                                       APPLICATION,
                                       COMMIT,
                                       CONFIGURATION,
                                       ADMINISTRATIVE,
                                       NETWORK,
                                       QUEUEING,
                                       OTHER};

 	/**
 	 * The same eleven entries in the same order as the list above, with CLUSTER inserted just
 	 * before OTHER, giving twelve.
 	 */
 	public final static String[] NON_DISCARDED_WAIT_CLASSES_WITH_CLUSTER = {SCHEDULER,
                                            USER_IO,
                                            SYSTEM_IO,
                                            CONCURRENCY,
                                            APPLICATION,
                                            COMMIT,
                                            CONFIGURATION,
                                            ADMINISTRATIVE,
                                            NETWORK,
                                            QUEUEING,
                                            CLUSTER,
                                            OTHER};
  
 	
  public final static String UNKNOWN = "Unknown";

  /**
   * The three event codes are negative and distinct (-1, -10 and -11), and each is followed by the
   * name constant paired with it.
   */
  public static final int CPU_EVENT = -1;
  public static final String CPU_EVENT_NAME = "CPU";
  public static final int INVALID_EVENT = -10;
  public static final String INVALID_EVENT_NAME = "invalid event";
  public static final int ALL_EVENT = -11;
  public static final String ALL_EVENT_NAME = "all event";
   
  
}
