package oracle.ops.opsctl;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Holds one syntax table per command. Each row pairs a message key with the bundle it is looked up
 * in and, for option rows, the OptEnum it describes. The tables are instance fields, so every new
 * Output looks up all of these messages again.
 */
class Output implements Constants {
 
  /**
   * These three bundles are read by the instance initializers below each time an Output is
   * constructed, not when the class loads. They must be assigned before the first constructor
   * call; until then they hold null, and null is what getMsg receives.
   */
  private static MessageBundle msgBndl_Prko;
    
  private static MessageBundle msgBndl_Prkz;
  
  /**
   * Key strings repeat across bundles: "_009" here and "_067" in Prko are both tied to FORCE. A
   * key means nothing without its bundle, so a row moved between tables must keep its bundle
   * argument.
   */
  private static MessageBundle msgBndl_Prkf;

  private MsgObj[] syntax4RemoveSCAN =
  { /* 0  */  getMsg(msgBndl_Prko, "__285"),
    /* 1  */  getMsg(msgBndl_Prko, "__085"),
    /* 2  */  getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM), 
    /* 3  */  getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
    /* 4  */  getMsg(msgBndl_Prko, "_162", OptEnum.NOPROMPT),
    /* 5  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  /**
   * Bundles are mixed within one table: rows 0 to 2 come from Prkf, while the help row comes from
   * Prko, as in most tables here.
   */
  private MsgObj[] syntax4RemoveCDP =
  {
    /* 0  */  getMsg(msgBndl_Prkf, "__378"),
    /* 1  */  getMsg(msgBndl_Prkf, "__377"),
    /* 2  */  getMsg(msgBndl_Prkf, "_009", OptEnum.FORCE),
    /* 3  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  /**
   * The CLIENTCLUSTER row is the same Prkf "__420" entry used in syntax4RemoveONSCluster.
   */
  private MsgObj[] syntax4RemoveSCANListener =
  { /* 0  */  getMsg(msgBndl_Prko, "__286"),
    /* 1  */  getMsg(msgBndl_Prko, "__095"), 
    /* 2  */  getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
    /* 3  */  getMsg(msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER),
    /* 4  */  getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
    /* 5  */  getMsg(msgBndl_Prko, "_162", OptEnum.NOPROMPT),
    /* 6  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  private MsgObj[] syntax4RemoveGHS =
  { /* 0  */  getMsg(msgBndl_Prko, "__731"),
    /* 1  */  getMsg(msgBndl_Prko, "__741"),
    /* 2  */  getMsg(msgBndl_Prkf, "__312", OptEnum.RESOURCE),
    /* 3  */  getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
    /* 4  */  getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    /* 5  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  private MsgObj[] syntax4RemoveGHC =
  { /* 0  */  getMsg(msgBndl_Prko, "__751"),
    /* 1  */  getMsg(msgBndl_Prko, "__761"),
    /* 2  */  getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
    /* 3  */  getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    /* 4  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  private MsgObj[] syntax4RemoveRHPPLsnr =
  { /* 0  */  getMsg(msgBndl_Prkz, "_076"),
    /* 1  */  getMsg(msgBndl_Prkz, "1138"),
    /* 2  */  getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
    /* 3  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * Help here is Prkf "_006" rather than the Prko "_054" row used by the other remove tables. The
   * two are different keys in different bundles, so they are not interchangeable. Rows 2 to 4 name
   * the three ways the target can be given: device, volume or disk group.
   */
  private MsgObj[] syntax4RemoveFileSystem =
  { /* 0  */  getMsg(msgBndl_Prko, "__444"),
    /* 1  */  getMsg(msgBndl_Prko, "__199"),
    /* 2  */  getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE),
    /* 3  */  getMsg(msgBndl_Prko, "_200", OptEnum.VOLUME_V),
    /* 4  */  getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
    /* 5  */  getMsg(msgBndl_Prkf, "_009", OptEnum.FORCE),
    /* 6  */  getMsg(msgBndl_Prkf, "_006", OptEnum.HELP)
  };
  
  private MsgObj[] syntax4RemoveEXPORTFS =
  { /* 0  */  getMsg(msgBndl_Prkz, "1003"),
    /* 1  */  getMsg(msgBndl_Prkz, "1056"),
    /* 2  */  getMsg(msgBndl_Prko, "_288", OptEnum.NAME),
    /* 3  */  getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
    /* 4  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  private MsgObj[] syntax4RemoveNetStorageSrv =
  { /* 0  */  getMsg(msgBndl_Prkf, "__333"),
    /* 1  */  getMsg(msgBndl_Prkf, "__325"),
    /* 2  */  getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
    /* 3  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  private MsgObj[] syntax4RemoveHAVIP =
  { /* 0  */  getMsg(msgBndl_Prkz, "1002"),
    /* 1  */  getMsg(msgBndl_Prkz, "1047"),
    /* 2  */  getMsg(msgBndl_Prko, "_289", OptEnum.ID),
    /* 3  */  getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
    /* 4  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * Row 5 carries no OptEnum, like rows 0 and 1, so only its position places it.
   */
  private MsgObj[] syntax4RemoveVolume =
  { /* 0  */  getMsg(msgBndl_Prko, "__712"),
    /* 1  */  getMsg(msgBndl_Prko, "__720"),
    /* 2  */  getMsg(msgBndl_Prko, "_200", OptEnum.VOLUME),
    /* 3  */  getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
    /* 4  */  getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE),
    /* 5  */  getMsg(msgBndl_Prko, "_284"),
    /* 6  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  private MsgObj[] syntax4RemoveONS =
  { /* 0  */  getMsg(msgBndl_Prko, "__355"),
    /* 1  */  getMsg(msgBndl_Prko, "__337"),
    /* 2  */  getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
    /* 3  */  getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    /* 4  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  private MsgObj[] syntax4RemoveONSCluster =
  { /* 0  */  getMsg(msgBndl_Prkf, "__415"),
    /* 1  */  getMsg(msgBndl_Prkf, "__405"),
    /* 2  */  getMsg(msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER),
    /* 3  */  getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
    /* 4  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  private MsgObj[] syntax4RemoveGNS =
  { /* 0  */  getMsg(msgBndl_Prko, "__435"),
    /* 1  */  getMsg(msgBndl_Prko, "__367"),
    /* 2  */  getMsg(msgBndl_Prkf, "__509", OptEnum.CLUSTERNAME),
    /* 3  */  getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
    /* 4  */  getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    /* 5  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  private MsgObj[] syntax4RemoveCVU =
  { /* 0  */  getMsg(msgBndl_Prko, "__692"),
    /* 1  */  getMsg(msgBndl_Prko, "__680"),
    /* 2  */  getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
    /* 3  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  private MsgObj[] syntax4RemoveCHA = 
  { /* 0  */  getMsg(msgBndl_Prkf, "__091"),
    /* 1  */  getMsg(msgBndl_Prkf, "__080"),
    /* 2  */  getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
    /* 3  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  /**
   * All rows except help come from Prkz, including FORCE as "_040". Most remove tables use Prko
   * "_067" for that option.
   */
  private MsgObj[] syntax4RemoveMOUNTFS =
  { /* 0  */  getMsg(msgBndl_Prkz, "1088"),
    /* 1  */  getMsg(msgBndl_Prkz, "1097"),
    /* 2  */  getMsg(msgBndl_Prkz, "_034", OptEnum.NAME_EXP),
    /* 3  */  getMsg(msgBndl_Prkz, "_040", OptEnum.FORCE),
    /* 4  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  private MsgObj[] syntax4RemoveCCMB =
  { /* 0  */  getMsg(msgBndl_Prkf, "__221"),
    /* 1  */  getMsg(msgBndl_Prkf, "__222"),
    /* 2  */  getMsg(msgBndl_Prkf, "_139", OptEnum.FORCE),
    /* 3  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  private MsgObj[] syntax4RemoveOHOME =
  { /* 0  */  getMsg(msgBndl_Prkf, "__263"),
    /* 1  */  getMsg(msgBndl_Prkf, "__262"),
    /* 2  */  getMsg(msgBndl_Prkf, "_146", OptEnum.NAME),
    /* 3  */  getMsg(msgBndl_Prkf, "_152", OptEnum.FORCE),
    /* 4  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  private MsgObj[] syntax4RemoveACFSApps =
  { /* 0  */  getMsg(msgBndl_Prkf, "__525"),
    /* 1  */  getMsg(msgBndl_Prkf, "__526"),
    /* 2  */  getMsg(msgBndl_Prkf, "_009", OptEnum.FORCE),
    /* 3  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  /**
   * No FORCE row: only the name and help options follow the two key-only rows.
   */
  private MsgObj[] syntax4RemoveKVM =
  { /* 0  */  getMsg(msgBndl_Prkf, "__596"),
    /* 1  */  getMsg(msgBndl_Prkf, "__586"),
    /* 2  */  getMsg(msgBndl_Prkf, "__600", OptEnum.NAME),
    /* 3  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  /**
   * Only the two key-only rows and help.
   */
  private MsgObj[] syntax4RemoveHTTPD =
  { /* 0  */  getMsg(msgBndl_Prkf, "__550"),
    /* 1  */  getMsg(msgBndl_Prkf, "__549"),
    /* 2  */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };
  
  /**
   * 32 rows, indices 0 to 31. Rows 12 and 29 carry no OptEnum. The INSTANCE row here uses "_254",
   * while syntax4SIModifyDatabase uses "_256" for the same option.
   */
  private MsgObj[] syntax4ModifyDatabase =
  { /* 0  */  getMsg(msgBndl_Prko, "__455"),
    /* 1  */  getMsg(msgBndl_Prko, "__053"),
    /* 2  */  getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    /* 3  */  getMsg(msgBndl_Prko, "_086", OptEnum.DBNAME),
    /* 4  */  getMsg(msgBndl_Prko, "_254", OptEnum.INSTANCE),
    /* 5  */  getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME),
    /* 6  */  getMsg(msgBndl_Prkf, "_185", OptEnum.DUALINST),
    /* 7  */  getMsg(msgBndl_Prko, "_155", OptEnum.USER),
    /* 8  */  getMsg(msgBndl_Prko, "_226", OptEnum.SERVER_E),
    /* 9  */  getMsg(msgBndl_Prko, "_228", OptEnum.TIMEOUT),
    /* 10 */  getMsg(msgBndl_Prko, "_070", OptEnum.DOMAIN_DB),
    /* 11 */  getMsg(msgBndl_Prko, "_071", OptEnum.SPFILE),
    /* 12 */  getMsg(msgBndl_Prko, "_266"),
    /* 13 */  getMsg(msgBndl_Prko, "_087", OptEnum.DB_ROLE),
    /* 14 */  getMsg(msgBndl_Prko, "_088", OptEnum.STARTOPTION),
    /* 15 */  getMsg(msgBndl_Prko, "_159", OptEnum.STOPOPTION),
    /* 16 */  getMsg(msgBndl_Prko, "_104", OptEnum.DB_POLICY),
    /* 17 */  getMsg(msgBndl_Prko, "_219", OptEnum.NODE_X),
    /* 18 */  getMsg(msgBndl_Prko, "_160", OptEnum.DISKGROUP_A),
    /* 19 */  getMsg(msgBndl_Prko, "_161", OptEnum.NODISKGROUP),
    /* 20 */  getMsg(msgBndl_Prkf, "__627", OptEnum.ACFSPATH),
    /* 21 */  getMsg(msgBndl_Prkf, "_037", OptEnum.STARTCONCURRENCY),
    /* 22 */  getMsg(msgBndl_Prkf, "_038", OptEnum.STOPCONCURRENCY),
    /* 23 */  getMsg(msgBndl_Prkf, "__306", OptEnum.CSS_CRITICAL),
    /* 24 */  getMsg(msgBndl_Prkf, "__317", OptEnum.MEMORY_TARGET),
    /* 25 */  getMsg(msgBndl_Prkf, "__319", OptEnum.MAX_MEMORY),
    /* 26 */  getMsg(msgBndl_Prkf, "__339", OptEnum.DEFAULT_NETNUM),
    /* 27 */  getMsg(msgBndl_Prkf, "__431", OptEnum.DISABLEDREASON),
    /* 28 */  getMsg(msgBndl_Prkf, "_186", OptEnum.DUALINST_REVERT),
    /* 29 */  getMsg(msgBndl_Prko, "_224"),
    /* 30 */  getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    /* 31 */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * 19 rows, without the node, concurrency, memory, netnum and CSS rows of syntax4ModifyDatabase.
   * Here "_224" is tied to FORCE; in syntax4ModifyDatabase the same key has no OptEnum.
   */
  private MsgObj[] syntax4SIModifyDatabase =
  { /* 0 */  getMsg(msgBndl_Prko, "__467"), 
    /* 1 */  getMsg(msgBndl_Prko, "__139"),
    /* 2 */  getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    /* 3 */  getMsg(msgBndl_Prko, "_086", OptEnum.DBNAME),
    /* 4 */  getMsg(msgBndl_Prko, "_256", OptEnum.INSTANCE),
    /* 5 */  getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME),
    /* 6 */  getMsg(msgBndl_Prko, "_155", OptEnum.USER),
    /* 7 */  getMsg(msgBndl_Prko, "_070", OptEnum.DOMAIN_DB),
    /* 8 */  getMsg(msgBndl_Prko, "_071", OptEnum.SPFILE),
    /* 9 */  getMsg(msgBndl_Prko, "_266"),
    /* 10 */  getMsg(msgBndl_Prko, "_087", OptEnum.DB_ROLE),
    /* 11 */  getMsg(msgBndl_Prko, "_088", OptEnum.STARTOPTION),
    /* 12 */  getMsg(msgBndl_Prko, "_159", OptEnum.STOPOPTION),
    /* 13 */  getMsg(msgBndl_Prko, "_104", OptEnum.DB_POLICY),
    /* 14 */  getMsg(msgBndl_Prko, "_160", OptEnum.DISKGROUP_A),
    /* 15 */  getMsg(msgBndl_Prko, "_161", OptEnum.NODISKGROUP),
    /* 16 */  getMsg(msgBndl_Prko, "_224", OptEnum.FORCE),
    /* 17 */  getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    /* 18 */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  private MsgObj[] syntax4ModifyInstance =
  { /* 0 */  getMsg(msgBndl_Prko, "__478"),
    /* 1 */  getMsg(msgBndl_Prko, "__035"), 
    /* 2 */  getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    /* 3 */  getMsg(msgBndl_Prko, "_057", OptEnum.INSTANCE),
    /* 4 */  getMsg(msgBndl_Prkf, "_019", OptEnum.NODE_N),
    /* 5 */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * Largest table, 46 rows (0 to 45), drawing keys from all three bundles. "__306" for
   * CSS_CRITICAL is the same Prkf row used in syntax4ModifyDatabase.
   */
  private MsgObj[] syntax4ModifyService =
  { /* 0 */  getMsg(msgBndl_Prko, "__484"),
    /* 1 */  getMsg(msgBndl_Prko, "__069"),
    /* 2 */  getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    /* 3 */  getMsg(msgBndl_Prko, "_061", OptEnum.SERVICE_NAME),
    /* 4 */  getMsg(msgBndl_Prko, "_058", OptEnum.OLD_INST),
    /* 5 */  getMsg(msgBndl_Prko, "_059", OptEnum.NEW_INST),
    /* 6 */  getMsg(msgBndl_Prko, "_163", OptEnum.AVAILABLE_INST),
    /* 7 */  getMsg(msgBndl_Prko, "_090", OptEnum.TOPREFER),
    /* 8 */  getMsg(msgBndl_Prko, "_102", OptEnum.MODIFYCONFIG),
    /* 9 */  getMsg(msgBndl_Prko, "_106", OptEnum.PREFERRED_LIST_I),
    /* 10 */  getMsg(msgBndl_Prko, "_076", OptEnum.AVAILABLE_LIST),
    /* 11 */  getMsg(msgBndl_Prko, "_121", OptEnum.CARDINALITY),
    /* 12 */  getMsg(msgBndl_Prko, "_223", OptEnum.TAFPOLICY),
    /* 13 */  getMsg(msgBndl_Prkf, "__632", OptEnum.TRUECACHE_SERVICE_NAME),
    /* 14 */  getMsg(msgBndl_Prko, "_168", OptEnum.ROLE_SERVICE),
    /* 15 */  getMsg(msgBndl_Prko, "_169", OptEnum.SERVICE_POLICY),
    /* 16 */  getMsg(msgBndl_Prkf, "_182", OptEnum.RESET_STATE),
    /* 17 */  getMsg(msgBndl_Prko, "_174", OptEnum.FO_TYPE),
    /* 18 */  getMsg(msgBndl_Prko, "_176", OptEnum.FO_DELAY),
    /* 19 */  getMsg(msgBndl_Prko, "_175", OptEnum.FO_RETRIES),
    /* 20 */  getMsg(msgBndl_Prkf, "__342", OptEnum.FO_RESTORE),
    /* 21 */  getMsg(msgBndl_Prkz, "_094", OptEnum.FAILBACK),
    /* 22 */  getMsg(msgBndl_Prko, "_238", OptEnum.EDITION),
    /* 23 */  getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
    /* 24 */  getMsg(msgBndl_Prko, "_269", OptEnum.SQL_TRANSLATION_PROFILE),
    /* 25 */  getMsg(msgBndl_Prko, "_171", OptEnum.CLBGOAL),
    /* 26 */  getMsg(msgBndl_Prko, "_172", OptEnum.RLBGOAL),
    /* 27 */  getMsg(msgBndl_Prko, "_173", OptEnum.DTP),
    /* 28 */  getMsg(msgBndl_Prko, "_170", OptEnum.NOTIFICATION),
    /* 29 */  getMsg(msgBndl_Prko, "_270", OptEnum.COMMIT_OUTCOME),
    /* 30 */  getMsg(msgBndl_Prkf, "_184", OptEnum.COMMIT_OUTCOME_FASTPATH),
    /* 31 */  getMsg(msgBndl_Prko, "_271", OptEnum.RETENTION),
    /* 32 */  getMsg(msgBndl_Prko, "_272", OptEnum.REPLAY_INIT_TIME),
    /* 33 */  getMsg(msgBndl_Prko, "_273", OptEnum.SESSION_STATE),
    /* 34 */  getMsg(msgBndl_Prkf, "_193", OptEnum.AUTO_CONNECTION_REBALANCE),
    /* 35 */  getMsg(msgBndl_Prko, "_264", OptEnum.MAX_LAG_TIME),
    /* 36 */  getMsg(msgBndl_Prkf, "_076", OptEnum.GSM_FLAGS),
    /* 37 */  getMsg(msgBndl_Prkf, "_513", OptEnum.TABLE_FAMILY_ID),
    /* 38 */  getMsg(msgBndl_Prkf, "__196", OptEnum.DRAIN_TIMEOUT),
    /* 39 */  getMsg(msgBndl_Prkf, "__672",OptEnum.TEMPLATE_TIMEOUT),
    /* 40 */  getMsg(msgBndl_Prkf, "__197", OptEnum.STOPOPTION_O),
    /* 41 */  getMsg(msgBndl_Prko, "_265", OptEnum.GLOBAL_OVERRIDE),
    /* 42 */  getMsg(msgBndl_Prkf, "__306", OptEnum.CSS_CRITICAL),
    /* 43 */  getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    /* 44 */  getMsg(msgBndl_Prkf, "_025", OptEnum.FORCE),
    /* 45 */  getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

}
