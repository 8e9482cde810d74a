package oracle.ops.opsctl;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Holds prebuilt message arrays, one per command form. The arrays are public and not final, so a
 * caller can replace an array or change an entry, and every later reader of that instance sees the
 * change.
 */
class OutputHelper extends Output {
  /**
   * Static and shared by all instances. Nothing in this class assigns it, so the arrays get
   * whatever value was set before construction.
   */
  private static MessageBundle msgBndl_Prko;
  private static MessageBundle msgBndl_Prkf;
  private static MessageBundle msgBndl_Prkz;

  /**
   * Instance initializers run on each construction and read m_output and the static bundles at
   * that moment. Those must be set before an OutputHelper is built, because setting them later
   * does not rebuild these arrays. In each array the first two entries carry no option, each later
   * entry is paired with the OptEnum it belongs to, and HELP comes last.
   */
  public Output.MsgObj[] syntax4StartGHC = { m_output.getMsg(msgBndl_Prko, "__748"), 
      m_output.getMsg(msgBndl_Prko, "__758"), 
      m_output.getMsg(msgBndl_Prko, "_278"), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

  public Output.MsgObj[] syntax4StartRHPPlsnr =    { m_output.getMsg(msgBndl_Prkz, "_070"), 
      m_output.getMsg(msgBndl_Prkz, "1142"), 
      m_output.getMsg(msgBndl_Prko, "_278"), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  /**
   * The option entries here come from msgBndl_Prkf, and so does HELP, under key "_006". Keys are
   * only looked up within their own bundle, so the same key string in another bundle names a
   * different message.
   */
  public Output.MsgObj[] syntax4StartFileSystem = { m_output.getMsg(msgBndl_Prko, "__445"), 
      m_output.getMsg(msgBndl_Prko, "__195"), 
      m_output.getMsg(msgBndl_Prkf, "_158", OptEnum.DEVICE), 
      m_output.getMsg(msgBndl_Prkf, "_162", OptEnum.VOLUME_V), 
      m_output.getMsg(msgBndl_Prkf, "_163", OptEnum.DISKGROUP), 
      m_output.getMsg(msgBndl_Prkf, "_007", OptEnum.NODE_N), 
      m_output.getMsg(msgBndl_Prkf, "_006", OptEnum.HELP) };


  /**
   * "_289" is paired with ID here and again in syntax4StartHAVIP, so a change to that message
   * affects both forms.
   */
  public Output.MsgObj[] syntax4StartEXPORTFS = { m_output.getMsg(msgBndl_Prkz, "1005"), 
      m_output.getMsg(msgBndl_Prkz, "1053"), 
      m_output.getMsg(msgBndl_Prko, "_288", OptEnum.NAME), 
      m_output.getMsg(msgBndl_Prko, "_289", OptEnum.ID), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  public Output.MsgObj[] syntax4StartNetStorageSrv= { m_output.getMsg(msgBndl_Prkf, "__334"), 
          m_output.getMsg(msgBndl_Prkf, "__326"),  
          m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
          m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  

  public Output.MsgObj[] syntax4StartHAVIP =      { m_output.getMsg(msgBndl_Prkz, "1004"), 
      m_output.getMsg(msgBndl_Prkz, "1044"), 
      m_output.getMsg(msgBndl_Prko, "_289", OptEnum.ID), 
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), 
      m_output.getMsg(msgBndl_Prkz, "_088", OptEnum.TRANSPORT), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  /**
   * Pairs VOLUME and DISKGROUP with msgBndl_Prko keys, whereas syntax4StartFileSystem pairs
   * VOLUME_V and DISKGROUP with msgBndl_Prkf keys.
   */
  public Output.MsgObj[] syntax4StartVolume = {    m_output.getMsg(msgBndl_Prko, "__713"), 
         m_output.getMsg(msgBndl_Prko, "__717"), 
      m_output.getMsg(msgBndl_Prko, "_200", OptEnum.VOLUME), 
      m_output.getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP), 
      m_output.getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE), 
      m_output.getMsg(msgBndl_Prko, "_101", OptEnum.NODE_N), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  public Output.MsgObj[] syntax4StartONS =        { m_output.getMsg(msgBndl_Prko, "__347"), 
      m_output.getMsg(msgBndl_Prko, "__329"), 
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  public Output.MsgObj[] syntax4StartONSCluster = { m_output.getMsg(msgBndl_Prkf, "__416"), 
      m_output.getMsg(msgBndl_Prkf, "__406"), 
      m_output.getMsg(msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  public Output.MsgObj[] syntax4StartHOME =       { m_output.getMsg(msgBndl_Prko, "__591"), 
      m_output.getMsg(msgBndl_Prko, "__183"), 
      m_output.getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME), 
      m_output.getMsg(msgBndl_Prko, "_203", OptEnum.STATEFILE), 
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  /**
   * Same option keys as syntax4StartHOME except that NODE_N is absent.
   */
  public Output.MsgObj[] syntax4SIStartHOME =       { m_output.getMsg(msgBndl_Prko, "__594"), 
      m_output.getMsg(msgBndl_Prko, "__420"), 
      m_output.getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME), 
      m_output.getMsg(msgBndl_Prko, "_203", OptEnum.STATEFILE), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  public Output.MsgObj[] syntax4StartGNS = { m_output.getMsg(msgBndl_Prko, "__436"), 
      m_output.getMsg(msgBndl_Prko, "__363"), 
      m_output.getMsg(msgBndl_Prko, "_199", OptEnum.LOGLEVEL), 
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), 
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  public Output.MsgObj[] syntax4StartCVU = { m_output.getMsg(msgBndl_Prko, "__687"), 
      m_output.getMsg(msgBndl_Prko, "__676"), 
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  public Output.MsgObj[] syntax4StartCHA = { m_output.getMsg(msgBndl_Prkf, "__088"), 
      m_output.getMsg(msgBndl_Prkf, "__077"), 
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
 

  public Output.MsgObj[] syntax4StartMOUNTFS = {m_output.getMsg(msgBndl_Prkz, "1089"), 
        m_output.getMsg(msgBndl_Prkz, "1099"),
        m_output.getMsg(msgBndl_Prkz, "_034", OptEnum.NAME_EXP),
        m_output.getMsg(msgBndl_Prkz, "_042", OptEnum.NODE_N),
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };  


 public Output.MsgObj[] syntax4StartCCMB = { m_output.getMsg(msgBndl_Prkf, "__223"), 
        m_output.getMsg(msgBndl_Prkf, "__224"), 
        m_output.getMsg(msgBndl_Prkf, "_141", OptEnum.NODE_N), 
        m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };    


 public Output.MsgObj[] syntax4StartOHOME   = { m_output.getMsg(msgBndl_Prkf, "__267"),
     m_output.getMsg(msgBndl_Prkf, "__266"),m_output.getMsg(msgBndl_Prkf, "_146", OptEnum.NAME),
     m_output.getMsg(msgBndl_Prkf, "_154", OptEnum.NODE_N),
     m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  /**
   * Shares its first key "__267" with syntax4StartOHOME. Only the second entry and the absence of
   * NODE_N differ.
   */
  public Output.MsgObj[] syntax4SIStartOHOME   = { m_output.getMsg(msgBndl_Prkf, "__267"),
       m_output.getMsg(msgBndl_Prkf, "__293"),
       m_output.getMsg(msgBndl_Prkf, "_146", OptEnum.NAME),
       m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
   
 public Output.MsgObj[] syntax4StartACFSApps = { m_output.getMsg(msgBndl_Prkf, "__520"),
       m_output.getMsg(msgBndl_Prkf, "__519"),
        m_output.getMsg(msgBndl_Prkf, "_521", OptEnum.NODE_N),
       m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
 
 /**
  * Pairs NODE here, not NODE_N as the other start forms do. The same msgBndl_Prkf key "_007" is
  * paired with NODE_N in syntax4StartFileSystem.
  */
 public Output.MsgObj[] syntax4StartHTTPD = { m_output.getMsg(msgBndl_Prkf, "__556"),
     m_output.getMsg(msgBndl_Prkf, "__555"),
     m_output.getMsg(msgBndl_Prkf, "__567", OptEnum.HTTPDNUMBER),   
	   m_output.getMsg(msgBndl_Prkf, "_007", OptEnum.NODE),
 	 m_output.getMsg(msgBndl_Prkf, "__570", OptEnum.FORCE),
    m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
 
 public Output.MsgObj[] syntax4StartKVM = { m_output.getMsg(msgBndl_Prkf, "__597"),
	m_output.getMsg(msgBndl_Prkf, "__587"),
	m_output.getMsg(msgBndl_Prkf, "__600", OptEnum.NAME),   
	m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
    m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  /**
   * "_670" has no option attached, so it sits among the option lines without belonging to one;
   * keep its position when reordering. STOPCONCURRENCY and EVAL appear here but not in the SI form
   * below.
   */
  public Output.MsgObj[] syntax4StopDatabase = { m_output.getMsg(msgBndl_Prko, "__451"), 
      m_output.getMsg(msgBndl_Prko, "__016"), m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D), 
      m_output.getMsg(msgBndl_Prko, "_064", OptEnum.STOPOPTION_O), 
      m_output.getMsg(msgBndl_Prkf, "_038", OptEnum.STOPCONCURRENCY),
      m_output.getMsg(msgBndl_Prkf, "__196", OptEnum.DRAIN_TIMEOUT),
      m_output.getMsg(msgBndl_Prko, "_282", OptEnum.EVAL), 
      m_output.getMsg(msgBndl_Prko, "_670"), 
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  /**
   * Same option set as syntax4StopDatabase minus STOPCONCURRENCY and EVAL, with its own first two
   * keys.
   */
  public Output.MsgObj[] syntax4SIStopDatabase = { m_output.getMsg(msgBndl_Prko, "__463"), 
      m_output.getMsg(msgBndl_Prko, "__132"), m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D), 
      m_output.getMsg(msgBndl_Prko, "_064", OptEnum.STOPOPTION_O), 
      m_output.getMsg(msgBndl_Prkf, "__196", OptEnum.DRAIN_TIMEOUT),
      m_output.getMsg(msgBndl_Prko, "_670"), 
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  /**
   * "_671" carries no option. STOPOPTION_O uses key "_260" here, not "_064" as in the database
   * stop forms.
   */
  public Output.MsgObj[] syntax4StopInstance = { m_output.getMsg(msgBndl_Prko, "__474"), 
      m_output.getMsg(msgBndl_Prko, "__017"), 
      m_output.getMsg(msgBndl_Prko, "_101", OptEnum.NODE_N), 
      m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D), 
      m_output.getMsg(msgBndl_Prko, "_056", OptEnum.INSTANCE), 
      m_output.getMsg(msgBndl_Prko, "_260", OptEnum.STOPOPTION_O), 
      m_output.getMsg(msgBndl_Prkf, "__196", OptEnum.DRAIN_TIMEOUT),
      m_output.getMsg(msgBndl_Prko, "_671"), 
      m_output.getMsg(msgBndl_Prkf, "__129", OptEnum.FAILOVER),
      m_output.getMsg(msgBndl_Prkz, "_114", OptEnum.EEUJS), 
      m_output.getMsg(msgBndl_Prkz, "_115", OptEnum.EEUJS_DELAY), 
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  public Output.MsgObj[] syntax4StopIOServer = { m_output.getMsg(msgBndl_Prko, "__786"),
      m_output.getMsg(msgBndl_Prko, "__767"),m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_138", OptEnum.FORCE), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  /**
   * Two option-less entries, "_097" from msgBndl_Prko and "_072" from msgBndl_Prkf, sit between
   * WAIT and GLOBAL_OVERRIDE.
   */
  public Output.MsgObj[] syntax4StopService = { m_output.getMsg(msgBndl_Prko, "__488"), 
      m_output.getMsg(msgBndl_Prko, "__018"), 
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      m_output.getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      m_output.getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME), 
      m_output.getMsg(msgBndl_Prko, "_057", OptEnum.INSTANCE), 
      m_output.getMsg(msgBndl_Prko, "_282", OptEnum.EVAL), 
      m_output.getMsg(msgBndl_Prkf, "__197", OptEnum.STOPOPTION_O),
      m_output.getMsg(msgBndl_Prkf, "__196", OptEnum.DRAIN_TIMEOUT),    
      m_output.getMsg(msgBndl_Prkf, "_132", OptEnum.WAIT), 
      m_output.getMsg(msgBndl_Prko, "_097"), 
      m_output.getMsg(msgBndl_Prkf, "_072"), 
      m_output.getMsg(msgBndl_Prkf, "_024", OptEnum.GLOBAL_OVERRIDE), 
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  public Output.MsgObj[] syntax4SIStopService = { m_output.getMsg(msgBndl_Prko, "__497"), 
      m_output.getMsg(msgBndl_Prko, "__189"), 
      m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D), 
      m_output.getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME),
      m_output.getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      m_output.getMsg(msgBndl_Prkf, "__196", OptEnum.DRAIN_TIMEOUT),
      m_output.getMsg(msgBndl_Prkf, "__197", OptEnum.STOPOPTION_O), 
      m_output.getMsg(msgBndl_Prkf, "_024", OptEnum.GLOBAL_OVERRIDE),
      m_output.getMsg(msgBndl_Prkf, "_132", OptEnum.WAIT), 
      m_output.getMsg(msgBndl_Prko, "_097"), 
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };


  /**
   * The msgBndl_Prkf entry "_013" carries no option and sits between RELOCATE and ONSONLY.
   */
  public Output.MsgObj[] syntax4StopNodeapps = { m_output.getMsg(msgBndl_Prko, "__261"), 
      m_output.getMsg(msgBndl_Prko, "__019"), 
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_105", OptEnum.RELOCATE),       
      m_output.getMsg(msgBndl_Prkf, "_013"), 
      m_output.getMsg(msgBndl_Prkz, "_028", OptEnum.ONSONLY), 
      m_output.getMsg(msgBndl_Prko, "_138", OptEnum.FORCE), 
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };

}
