package oracle.ops.opsctl;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Forms command outputs and other messages. Implements the Constants interface so that the
 * formatting parameters can be accessed centrally.
 */
class Output
    implements Constants
{

  /**
   * Message bundle Prko.
   */
  private static MessageBundle msgBndl_Prko = null;

  /**
   * Message bundle Prkf.
   */
  private static MessageBundle msgBndl_Prkf = null;

  /**
   * Message bundle Prkz.
   */
  private static MessageBundle msgBndl_Prkz = null;

  // File system options usage line differs between Windows and other platforms
  private MsgObj fsoptionDefinePltfrm =
    isWindows? getMsg(msgBndl_Prkf, "_073",
                        OptEnum.FSOPTIONS):
                    getMsg(msgBndl_Prkf, "_002",
                        OptEnum.FSOPTIONS);

  /**
   * Every array here is an instance field. Its getMsg calls run again for each new Output and read
   * the three static bundle fields as they are at that moment. Each entry pairs a bundle with a
   * message ID, and most also name the OptEnum option they describe.
   */
  private MsgObj[] syntax4SIModifyService =
    { getMsg (msgBndl_Prko, "__494"),
     getMsg (msgBndl_Prko, "__187"),
     getMsg (msgBndl_Prko, "_055", OptEnum.DB_D),
     getMsg (msgBndl_Prko, "_061",
                                 OptEnum.SERVICE_NAME),
     getMsg (msgBndl_Prko, "_168",
                                 OptEnum.ROLE_SERVICE),
     getMsg (msgBndl_Prkf, "__632", OptEnum.TRUECACHE_SERVICE_NAME),
     getMsg (msgBndl_Prko, "_169",
                                 OptEnum.SERVICE_POLICY),
     getMsg (msgBndl_Prko, "_174",
                                 OptEnum.FO_TYPE), getMsg (msgBndl_Prko, "_176",
                                                           OptEnum.FO_DELAY),
     getMsg (msgBndl_Prko, "_175",
                                 OptEnum.FO_RETRIES),
     getMsg (msgBndl_Prkf, "__342", OptEnum.FO_RESTORE),
     getMsg (msgBndl_Prko, "_238", OptEnum.EDITION),
     getMsg (msgBndl_Prko, "_262",
                                 OptEnum.PDB), getMsg (msgBndl_Prko, "_171",
                                                       OptEnum.CLBGOAL),
     getMsg (msgBndl_Prko, "_172",
                                 OptEnum.RLBGOAL),
     getMsg (msgBndl_Prko, "_265",
                                 OptEnum.GLOBAL_OVERRIDE),
     getMsg (msgBndl_Prko, "_170",
                                 OptEnum.NOTIFICATION),
     getMsg (msgBndl_Prko, "_269",
                                 OptEnum.SQL_TRANSLATION_PROFILE),
     getMsg (msgBndl_Prko, "_270",
                                 OptEnum.COMMIT_OUTCOME),
     getMsg (msgBndl_Prkf, "_184",
                                 OptEnum.COMMIT_OUTCOME_FASTPATH),
     getMsg (msgBndl_Prko, "_271",
                                 OptEnum.RETENTION),
     getMsg (msgBndl_Prko, "_272",
                                 OptEnum.REPLAY_INIT_TIME),
     getMsg (msgBndl_Prko, "_273",
                                 OptEnum.SESSION_STATE),
     getMsg (msgBndl_Prkf, "_513",
                                 OptEnum.TABLE_FAMILY_ID),
     getMsg (msgBndl_Prkf, "__196",
                                 OptEnum.DRAIN_TIMEOUT),
     getMsg (msgBndl_Prkf, "__197",
                                 OptEnum.STOPOPTION_O),
     getMsg (msgBndl_Prko, "_068",
                                 OptEnum.VERBOSE), getMsg (msgBndl_Prko, "_054",
                                                           OptEnum.HELP) };

  /**
   * A message ID means something only within its bundle. Prko "_054" is the HELP entry here, while
   * Prkz "_054" is used for GROUP in syntax4ModifyListener. When copying an entry between arrays,
   * keep its bundle with it.
   */
  private MsgObj[] syntax4ModifyNodeapps =
    { getMsg (msgBndl_Prko, "__288"),
     getMsg (msgBndl_Prkf, "__062"),
     getMsg (msgBndl_Prko, "_278",
                                 OptEnum.NODE_N),
     getMsg (msgBndl_Prko, "_152",
                                 OptEnum.ADDRESS),
     getMsg (msgBndl_Prko, "_167",
                                 OptEnum.SUBNET),
     getMsg (msgBndl_Prko, "_221",
                                 OptEnum.NETTYPE_U),
     getMsg (msgBndl_Prko, "_065",
                                 OptEnum.EMPORT), getMsg (msgBndl_Prko, "_179",
                                                          OptEnum.ONSLOCALPORT),
     getMsg (msgBndl_Prko, "_180",
                                 OptEnum.ONSREMOTEPORT),
     getMsg (msgBndl_Prko, "_181",
                                 OptEnum.REMOTESERVERS),
     getMsg (msgBndl_Prkz, "_033",
                                 OptEnum.SKIP),
     getMsg (msgBndl_Prkz, "_026"), getMsg (msgBndl_Prkz, "_032",
                                             OptEnum.PING_TARGET),
     getMsg (msgBndl_Prko, "_068",
                                 OptEnum.VERBOSE), getMsg (msgBndl_Prko, "_054",
                                                           OptEnum.HELP) };

  /**
   * VERBOSE and HELP come from Prkz ("_001", "_002") here, not from the Prko "_068"/"_054" pair
   * most arrays use. Switching bundles changes which text is fetched even if the option stays the
   * same.
   */
  private MsgObj[] syntax4ModifyNetwork =
    { getMsg (msgBndl_Prko, "__697"),
     getMsg (msgBndl_Prko, "__701"),
     getMsg (msgBndl_Prko, "_249",
                                 OptEnum.NETNUM),
     getMsg (msgBndl_Prko, "_167",
                                 OptEnum.SUBNET),
     getMsg (msgBndl_Prko, "_250",
                                 OptEnum.NETTYPE_W), getMsg (msgBndl_Prko, "_281",
                                                             OptEnum.IPTYPE),
     getMsg (msgBndl_Prkz, "_032",
                                 OptEnum.PING_TARGET),
     getMsg (msgBndl_Prkz, "_001",
                                 OptEnum.VERBOSE), getMsg (msgBndl_Prkz, "_002",
                                                           OptEnum.HELP) };

  /**
   * HELP comes before VERBOSE here, the reverse of the order in syntax4SIModifyService and
   * syntax4ModifyNodeapps.
   */
  private MsgObj[] syntax4ModifyVIP =
    { getMsg (msgBndl_Prko, "__788"),
     getMsg (msgBndl_Prkf, "__064"),
     getMsg (msgBndl_Prkz, "_007",
                                 OptEnum.NODE_N), getMsg (msgBndl_Prko, "_152",
                                                          OptEnum.ADDRESS),
     getMsg (msgBndl_Prkz, "_008",
                                 OptEnum.NETNUM), getMsg (msgBndl_Prkz, "_021",
                                                          OptEnum.SKIP),
     getMsg (msgBndl_Prkz, "_006",
                                 OptEnum.HELP),
     getMsg (msgBndl_Prkz, "_005", OptEnum.VERBOSE) };

  private MsgObj[] syntax4ModifyEXPORTFS =
    { getMsg (msgBndl_Prkz, "1037"),
     getMsg (msgBndl_Prkz, "1057"),
     getMsg (msgBndl_Prko, "_288", OptEnum.NAME),
     getMsg (msgBndl_Prko, "_287", OptEnum.PATH),
     getMsg (msgBndl_Prko, "_290", OptEnum.OPTIONS),
     getMsg (msgBndl_Prko, "_291", OptEnum.CLIENTS),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  private MsgObj[] syntax4ModifyHAVIP =
    { getMsg (msgBndl_Prkz, "1036"),
     getMsg (msgBndl_Prkf, "__068"),
     getMsg (msgBndl_Prko, "_289", OptEnum.ID), getMsg (msgBndl_Prko, "_292", OptEnum.ADDRESS),
     getMsg (msgBndl_Prko, "_249", OptEnum.NETNUM),
     getMsg (msgBndl_Prkf, "_057", OptEnum.DESCRIPTION),
     getMsg (msgBndl_Prkz, "_022", OptEnum.SKIP),
     getMsg (msgBndl_Prkz, "_031", OptEnum.HOME_NODE),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  private MsgObj[] syntax4ModifyKVM =
    { getMsg (msgBndl_Prkf, "__594"),
     getMsg (msgBndl_Prkf, "__584"),
     getMsg (msgBndl_Prkf, "__600", OptEnum.NAME),
     getMsg (msgBndl_Prkf, "__161", OptEnum.NODE_N),
     getMsg (msgBndl_Prkf, "__693"),
     getMsg (msgBndl_Prkf, "__701"),
     getMsg (msgBndl_Prkf, "__606", OptEnum.STOPTIMEOUT),
     getMsg (msgBndl_Prkf, "__605", OptEnum.CHECKINTERVAL),
     getMsg (msgBndl_Prkf, "__688"),
     getMsg (msgBndl_Prkf, "__689",
                                 OptEnum.XMLPATH),
     getMsg (msgBndl_Prkf, "__690", OptEnum.ACFSPATH),
     getMsg (msgBndl_Prkf, "__698", OptEnum.AUTOSTART),
     getMsg (msgBndl_Prkf, "__691", OptEnum.PLACEMENT),
     getMsg (msgBndl_Prkf, "__695", OptEnum.DESCRIPTION),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  private MsgObj[] syntax4ModifyListener =
    { getMsg (msgBndl_Prko, "__617"),
     getMsg (msgBndl_Prko, "__073"),
     getMsg (msgBndl_Prko, "_213",
                                 OptEnum.LISTENER),
     getMsg (msgBndl_Prko, "_069",
                                 OptEnum.ORACLEHOME),
     getMsg (msgBndl_Prkz, "_053",
                                 OptEnum.ENDPOINTS),
     getMsg (msgBndl_Prkz, "_054", OptEnum.GROUP),
     getMsg (msgBndl_Prko, "_155",
                                 OptEnum.USER), getMsg (msgBndl_Prko, "_249",
                                                        OptEnum.NETNUM),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * This matches syntax4ModifyListener except for the second entry (Prkf "__719") and the missing
   * USER option. A change to a shared listener entry has to be made in both arrays to keep them
   * aligned.
   */
  private MsgObj[] syntax4ModifyListenerDB =
    { getMsg (msgBndl_Prko, "__617"),
     getMsg (msgBndl_Prkf, "__719"),
     getMsg (msgBndl_Prko, "_213",
                                 OptEnum.LISTENER),
     getMsg (msgBndl_Prko, "_069",
                                 OptEnum.ORACLEHOME),
     getMsg (msgBndl_Prkz, "_053",
                                 OptEnum.ENDPOINTS),
     getMsg (msgBndl_Prkz, "_054", OptEnum.GROUP),
     getMsg (msgBndl_Prko, "_249", OptEnum.NETNUM),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * ENDPOINTS uses Prko "_141" here, whereas the two cluster listener arrays use Prkz "_053" for
   * the same option.
   */
  private MsgObj[] syntax4SIModifyListener =
    { getMsg (msgBndl_Prko, "__647"),
     getMsg (msgBndl_Prko, "__116"),
     getMsg (msgBndl_Prko, "_213",
                                 OptEnum.LISTENER),
     getMsg (msgBndl_Prko, "_069",
                                 OptEnum.ORACLEHOME),
     getMsg (msgBndl_Prko, "_141",
                                 OptEnum.ENDPOINTS),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  private MsgObj[] syntax4ModifyIOServer =
    { getMsg (msgBndl_Prko, "__780"),
     getMsg (msgBndl_Prko, "__771"),
     getMsg (msgBndl_Prko, "_071",
                                 OptEnum.SPFILE),
     getMsg (msgBndl_Prko, "_279",
                                 OptEnum.COUNT),
     getMsg (msgBndl_Prko, "_139", OptEnum.LISTENER),
     getMsg (msgBndl_Prkf, "_039", OptEnum.FORCE),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * SPFILE, COUNT and FORCE use the same entries as syntax4ModifyIOServer, but LISTENER comes from
   * Prkz "_111" instead of Prko "_139".
   */
  private MsgObj[] syntax4ModifyASM =
    { getMsg (msgBndl_Prko, "__526"),
     getMsg (msgBndl_Prko, "__067"),
     getMsg (msgBndl_Prkz, "_067"), getMsg (msgBndl_Prko, "_071",
                                             OptEnum.SPFILE),
     getMsg (msgBndl_Prko, "_266"),
     getMsg (msgBndl_Prkf, "_174"),
     getMsg (msgBndl_Prkz, "_111", OptEnum.LISTENER),
     getMsg (msgBndl_Prko, "_279", OptEnum.COUNT),
     getMsg (msgBndl_Prkf, "_039", OptEnum.FORCE),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  private MsgObj[] syntax4SIModifyASM =
    { getMsg (msgBndl_Prko, "__538"),
     getMsg (msgBndl_Prko, "__157"),
     getMsg (msgBndl_Prko, "_139", OptEnum.LISTENER),
     getMsg (msgBndl_Prko, "_071", OptEnum.SPFILE),
     getMsg (msgBndl_Prko, "_266"),
     getMsg (msgBndl_Prko, "_204",
                                OptEnum.DISKSTRING),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  private MsgObj[] syntax4ModifySCAN =
    { getMsg (msgBndl_Prko, "__290"),
     getMsg (msgBndl_Prko, "__084"),
     getMsg (msgBndl_Prko, "_107", OptEnum.SCANNAME),
     getMsg (msgBndl_Prkz, "_018", OptEnum.NETNUM),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  private MsgObj[] syntax4ModifyCDP =
    { getMsg (msgBndl_Prkf, "__380"),
     getMsg (msgBndl_Prkf, "__379"),
     getMsg (msgBndl_Prkf, "__397", OptEnum.PORT),
     getMsg (msgBndl_Prkf, "__398", OptEnum.PASSFILE_ADMIN),
     getMsg (msgBndl_Prkf, "__399", OptEnum.PASSFILE_READONLY),
     getMsg (msgBndl_Prkf, "__456", OptEnum.PASSFILE_EVENTS),
     getMsg (msgBndl_Prkf, "__454", OptEnum.ALLOW),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * The CLIENTCLUSTER entry (Prkf "__420") is shared with syntax4ModifyONSCluster.
   */
  private MsgObj[] syntax4ModifySCANListener =
    { getMsg (msgBndl_Prko, "__291"),
     getMsg (msgBndl_Prko, "__094"),
     getMsg (msgBndl_Prko, "_184", OptEnum.UPDATE),
     getMsg (msgBndl_Prko, "_115",
                                 OptEnum.ENDPOINTS),
     getMsg (msgBndl_Prkz, "_019", OptEnum.NETNUM),
     getMsg (msgBndl_Prko, "_267"),
     getMsg (msgBndl_Prko, "_268"),
     getMsg (msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  private MsgObj[] syntax4ModifyGHS =
    { getMsg (msgBndl_Prko, "__732"),
     getMsg (msgBndl_Prko, "__742"),
     getMsg (msgBndl_Prkf, "_176"),
     getMsg (msgBndl_Prkf, "_011"),
     getMsg (msgBndl_Prkf, "__198"),
     getMsg (msgBndl_Prkf, "__199"),
     getMsg (msgBndl_Prkf, "__200"),
     getMsg (msgBndl_Prkz, "_086"),
     getMsg (msgBndl_Prkz, "_077"),
     getMsg (msgBndl_Prkz, "_092"),
     getMsg (msgBndl_Prkf, "__343", OptEnum.ENABLE_TLS),
     getMsg (msgBndl_Prkf, "__716"),
     getMsg (msgBndl_Prkf, "__717"),
     getMsg (msgBndl_Prkf, "__490", OptEnum.ENABLE_HTTP_TLS),
     getMsg (msgBndl_Prkz, "_093", OptEnum.TEMP_LOC),
     getMsg (msgBndl_Prkz, "_118", OptEnum.RHPS_VIP),
     getMsg (msgBndl_Prkf, "_120", OptEnum.HTTP_PORT),
     getMsg (msgBndl_Prkz, "_117", OptEnum.MEMORY_SETTINGS),
     getMsg (msgBndl_Prkz, "_121"),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  private MsgObj[] syntax4ModifyRHPPLsnr =
    { getMsg (msgBndl_Prkz, "_073"),
     getMsg (msgBndl_Prkz, "1139"),
     getMsg (msgBndl_Prkz, "_077"),
     getMsg (msgBndl_Prkz, "_084"),
     getMsg (msgBndl_Prkf, "_011"),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * The TLS and HTTP port entries ("__343", "__716", "__717", "__490", "_120") are the same ones
   * listed in syntax4ModifyGHS. Editing them in one array leaves the other unchanged.
   */
  private MsgObj[] syntax4ModifyGHC =
    { getMsg (msgBndl_Prko, "__752"),
     getMsg (msgBndl_Prko, "__762"),
     getMsg (msgBndl_Prko, "_277"),
     getMsg (msgBndl_Prkf, "_176"),
     getMsg (msgBndl_Prko, "_275"),
     getMsg (msgBndl_Prkf, "_075"),
     getMsg (msgBndl_Prkf, "__198"),
     getMsg (msgBndl_Prkf, "__199"),
     getMsg (msgBndl_Prkf, "__200"),
     getMsg (msgBndl_Prkz, "_092"),
     getMsg (msgBndl_Prkf, "__343", OptEnum.ENABLE_TLS),
     getMsg (msgBndl_Prkf, "__716"),
     getMsg (msgBndl_Prkf, "__717"),
     getMsg (msgBndl_Prkf, "__490", OptEnum.ENABLE_HTTP_TLS),
     getMsg (msgBndl_Prkf, "_120", OptEnum.HTTP_PORT),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * fsoptionDefinePltfrm must stay declared above this array. Java rejects reading a field by
   * simple name in an initializer placed before that field's declaration, and instance
   * initializers run in textual order. So the Windows-or-other file system options entry is
   * already built when this array is filled, and the array holds that same MsgObj reference.
   */
  private MsgObj[] syntax4ModifyFileSystem =
    { getMsg (msgBndl_Prko, "__443"),
     getMsg (msgBndl_Prko, "__198"),
     getMsg (msgBndl_Prko, "_186",
                                 OptEnum.DEVICE),
     getMsg (msgBndl_Prko, "_200", OptEnum.VOLUME_V),
     getMsg (msgBndl_Prko, "_188",
                                 OptEnum.DISKGROUP),
     getMsg (msgBndl_Prkf, "_088", OptEnum.USER),
     getMsg (msgBndl_Prkf, "__311",
                                 OptEnum.MOUNTOWNER),
     getMsg (msgBndl_Prkf, "__433",
                                 OptEnum.MOUNTGROUP),
     getMsg (msgBndl_Prkf, "__435",
                                 OptEnum.MOUNTPERM),
     getMsg (msgBndl_Prko, "_187",
                                 OptEnum.MOUNTPOINTPATH),
     getMsg (msgBndl_Prko, "_101",
                                 OptEnum.NODE_N),
     fsoptionDefinePltfrm,
     getMsg (msgBndl_Prkf, "_003", OptEnum.DESCRIPTION),
     getMsg (msgBndl_Prkf, "_005", OptEnum.AUTOSTART),
     getMsg (msgBndl_Prkf, "_039", OptEnum.FORCE),
     getMsg (msgBndl_Prkf, "_006", OptEnum.HELP) };

  /**
   * SKIPREACH comes from Prkf ("_626"), while the port and server entries come from Prko and are
   * shared with syntax4ModifyNodeapps and syntax4ModifyONSCluster.
   */
  private MsgObj[] syntax4ModifyONS =
    { getMsg (msgBndl_Prko, "__357"),
     getMsg (msgBndl_Prko, "__339"),
     getMsg (msgBndl_Prko, "_065", OptEnum.EMPORT),
     getMsg (msgBndl_Prko, "_179",
                                 OptEnum.ONSLOCALPORT),
     getMsg (msgBndl_Prko, "_180",
                                 OptEnum.ONSREMOTEPORT),
     getMsg (msgBndl_Prko, "_181",
                                 OptEnum.REMOTESERVERS),
     getMsg (msgBndl_Prkf, "_626", OptEnum.SKIPREACH),
     getMsg (msgBndl_Prko, "_068", OptEnum.VERBOSE),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

  /**
   * The EMPORT, port and REMOTESERVERS entries are the same as in syntax4ModifyONS, with
   * CLIENTCLUSTER in place of SKIPREACH and VERBOSE.
   */
  private MsgObj[] syntax4ModifyONSCluster =
    { getMsg (msgBndl_Prkf, "__414"),
     getMsg (msgBndl_Prkf, "__404"),
     getMsg (msgBndl_Prko, "_065",
                                 OptEnum.EMPORT),
     getMsg (msgBndl_Prko, "_179",
                                 OptEnum.ONSLOCALPORT),
     getMsg (msgBndl_Prko, "_180",
                                 OptEnum.ONSREMOTEPORT),
     getMsg (msgBndl_Prko, "_181", OptEnum.REMOTESERVERS),
     getMsg (msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER),
     getMsg (msgBndl_Prko, "_054", OptEnum.HELP) };

}
