package oracle.ops.opsctl;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Holds opsctl usage text as MsgObj arrays, one field per command and mode. All arrays are built
 * by the instance initializers, so constructing one Output does every message lookup below,
 * whichever command is shown later.
 */
class Output implements Constants {
   /**
    * The field initializers of every instance read these three bundles, so they must be assigned
    * before the first Output is constructed. An instance created earlier passes null to every
    * getMsg call. A message is identified by bundle and key together: "_006" in msgBndl_Prkf and
    * "_006" in msgBndl_Prkz are separate entries.
    */
   private static MessageBundle msgBndl_Prko;
   private static MessageBundle msgBndl_Prkf;
   private static MessageBundle msgBndl_Prkz;
   /**
    * Read once per instance, when fsoptionDefinePltfrm is initialized. Changing it afterwards does
    * not affect an Output that already exists.
    */
   private static boolean isWindows;
   /**
    * Mixes all three bundles. Each getMsg call names its own bundle, so an entry moved or copied
    * elsewhere must keep its bundle together with its key.
    */
   private MsgObj[] syntax4AddGHS
      = { getMsg(msgBndl_Prko,"__723"),
          getMsg(msgBndl_Prko,"__733"),
          getMsg(msgBndl_Prko,"_274"),
          getMsg(msgBndl_Prko,"_275"),
          getMsg(msgBndl_Prkz,"_110"),
          getMsg(msgBndl_Prkf,"__198"),
          getMsg(msgBndl_Prkf,"__199"),
          getMsg(msgBndl_Prkf,"__200"),
          getMsg(msgBndl_Prkz,"_077"),
          getMsg(msgBndl_Prkz,"_092"),
          getMsg(msgBndl_Prkf,"__343", OptEnum.ENABLE_TLS),
          getMsg(msgBndl_Prkf,"__716"),
          getMsg(msgBndl_Prkf,"__717"),
          getMsg(msgBndl_Prkf,"__490", OptEnum.ENABLE_HTTP_TLS),
          getMsg(msgBndl_Prkf,"__713", OptEnum.DB_TYPE),
          getMsg(msgBndl_Prkf,"__714"),
          getMsg(msgBndl_Prkf,"__715"),
          getMsg(msgBndl_Prkz,"_086"),
          getMsg(msgBndl_Prkz,"_093", OptEnum.HELP),
          getMsg(msgBndl_Prkz,"_118", OptEnum.RHPS_VIP),
          getMsg(msgBndl_Prkz,"_117", OptEnum.MEMORY_SETTINGS),
          getMsg(msgBndl_Prko,"_068", OptEnum.VERBOSE),
          getMsg(msgBndl_Prkz,"_121"),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   private MsgObj[] syntax4AddGHC
      = { getMsg(msgBndl_Prko,"__743"),
          getMsg(msgBndl_Prko,"__753"),
          getMsg(msgBndl_Prko,"_276"),
          getMsg(msgBndl_Prko,"_275"),
          getMsg(msgBndl_Prkf,"_075"),
          getMsg(msgBndl_Prkf,"__198"),
          getMsg(msgBndl_Prkf,"__199"),
          getMsg(msgBndl_Prkf,"__200"),
          getMsg(msgBndl_Prkz,"_092"),
          getMsg(msgBndl_Prkz,"_113"),
          getMsg(msgBndl_Prkf,"__343", OptEnum.ENABLE_TLS),
          getMsg(msgBndl_Prkf,"__716"),
          getMsg(msgBndl_Prkf,"__717"),
          getMsg(msgBndl_Prkf,"__490", OptEnum.ENABLE_HTTP_TLS),
          getMsg(msgBndl_Prko,"_068", OptEnum.VERBOSE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   private MsgObj[] syntax4AddGNS
      = { getMsg(msgBndl_Prko,"__429"),
          getMsg(msgBndl_Prkf,"__066"),
          getMsg(msgBndl_Prko,"_190", OptEnum.DOMAIN),
          getMsg(msgBndl_Prko,"_189", OptEnum.VIP),
          getMsg(msgBndl_Prko,"_295", OptEnum.CLIENTDATA),
          getMsg(msgBndl_Prkz,"_021", OptEnum.SKIP),
          getMsg(msgBndl_Prko,"_068", OptEnum.VERBOSE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   private MsgObj[] syntax4AddVolume
      = { getMsg(msgBndl_Prko,"__851"),
          getMsg(msgBndl_Prko,"__850"),
          getMsg(msgBndl_Prko,"_200", OptEnum.VOLUME),
          getMsg(msgBndl_Prko,"_188", OptEnum.DISKGROUP),
          getMsg(msgBndl_Prko,"_186", OptEnum.DEVICE) };
   /**
    * Chooses one of two FSOPTIONS messages, "_073" when isWindows is set and "_002" otherwise.
    * Keep this field above syntax4AddFileSystem: instance fields initialize in textual order, and
    * using a field by simple name before its declaration is an illegal forward reference.
    */
   private MsgObj fsoptionDefinePltfrm = isWindows ? 
       getMsg(msgBndl_Prkf,"_073", OptEnum.FSOPTIONS) : 
       getMsg(msgBndl_Prkf,"_002", OptEnum.FSOPTIONS);
   /**
    * idAddFSsUsage() and idFSTypesDef() run during field initialization, before the constructor
    * body. Any field of this class declared after this line is still null or zero when they
    * execute.
    */
   private MsgObj[] syntax4AddFileSystem
      = { 
          getMsg(msgBndl_Prko,"__439"),
          idAddFSsUsage(),
          getMsg(msgBndl_Prko,"_186", OptEnum.DEVICE),
          getMsg(msgBndl_Prko,"_200", OptEnum.VOLUME_V),
          getMsg(msgBndl_Prko,"_188", OptEnum.DISKGROUP),
          getMsg(msgBndl_Prko,"_187", OptEnum.MOUNTPOINTPATH),
          getMsg(msgBndl_Prko,"_185", OptEnum.USER),
          getMsg(msgBndl_Prkf,"__310", OptEnum.MOUNTOWNER),
          getMsg(msgBndl_Prkf,"__432", OptEnum.MOUNTGROUP),
          getMsg(msgBndl_Prkf,"__434", OptEnum.MOUNTPERM),
          getMsg(msgBndl_Prko,"_101", OptEnum.NODE_N),
          idFSTypesDef(),
          fsoptionDefinePltfrm,
          getMsg(msgBndl_Prkf,"_003", OptEnum.DESCRIPTION),
          getMsg(msgBndl_Prkf,"_004", OptEnum.APPLICATION_ID),
          getMsg(msgBndl_Prkf,"_005", OptEnum.AUTOSTART),
          getMsg(msgBndl_Prkf,"_077", OptEnum.ACCELERATORVOLUMES),
          getMsg(msgBndl_Prkf,"_721", OptEnum.IMPORTFILE),
          getMsg(msgBndl_Prkf,"_006", OptEnum.HELP) };
   /**
    * getSupportedExportTypes() runs twice per construction, once for each message that lists
    * export types. Each time its result goes in as the only element of a String array passed to
    * getMsg.
    */
   private MsgObj[] syntax4AddEXPORTFS
      = { getMsg(msgBndl_Prkz,"1000"),
          getMsg(msgBndl_Prkz,"1049",new String[] {getSupportedExportTypes()}),
          getMsg(msgBndl_Prko,"_288", OptEnum.NAME),
          getMsg(msgBndl_Prko,"_287", OptEnum.PATH),
          getMsg(msgBndl_Prko,"_289", OptEnum.ID),
          getMsg(msgBndl_Prko,"_290", OptEnum.OPTIONS),
          getMsg(msgBndl_Prkz,"_049", OptEnum.CLIENTS),
          getMsg(msgBndl_Prkz,"_046", OptEnum.TYPE, new String[]{getSupportedExportTypes()}),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   private MsgObj[] syntax4AddNetStorageSrv
      = { getMsg(msgBndl_Prkf,"__329"),
          getMsg(msgBndl_Prkf,"__321"),
          getMsg(msgBndl_Prko,"_186", OptEnum.DEVICE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   private MsgObj[] syntax4AddHAVIP
      = { getMsg(msgBndl_Prkz,"1001"),
          getMsg(msgBndl_Prkf,"__067"),
          getMsg(msgBndl_Prko,"_289", OptEnum.ID),
          getMsg(msgBndl_Prko,"_292", OptEnum.ADDRESS),
          getMsg(msgBndl_Prko,"_249", OptEnum.NETNUM),
          getMsg(msgBndl_Prkf,"_057", OptEnum.DESCRIPTION),
          getMsg(msgBndl_Prkz,"_022", OptEnum.SKIP),
          getMsg(msgBndl_Prkz,"_031", OptEnum.HOME_NODE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   private MsgObj[] syntax4AddONS
      = { getMsg(msgBndl_Prko,"__353"),
          getMsg(msgBndl_Prko,"__335"),
          getMsg(msgBndl_Prko,"_065", OptEnum.EMPORT),
          getMsg(msgBndl_Prko,"_179", OptEnum.ONSLOCALPORT),
          getMsg(msgBndl_Prko,"_180", OptEnum.ONSREMOTEPORT),
          getMsg(msgBndl_Prko,"_181", OptEnum.REMOTESERVERS),
          getMsg(msgBndl_Prko,"_068", OptEnum.VERBOSE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   private MsgObj[] syntax4AddONSCluster
      = { getMsg(msgBndl_Prkf,"__410"),
          getMsg(msgBndl_Prkf,"__400"),
          getMsg(msgBndl_Prko,"_065", OptEnum.EMPORT),
          getMsg(msgBndl_Prko,"_179", OptEnum.ONSLOCALPORT),
          getMsg(msgBndl_Prko,"_180", OptEnum.ONSREMOTEPORT),
          getMsg(msgBndl_Prko,"_181", OptEnum.REMOTESERVERS),
          getMsg(msgBndl_Prkf,"__420", OptEnum.CLIENTCLUSTER),
          getMsg(msgBndl_Prkf,"__422", OptEnum.CLIENTDATA),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   private MsgObj[] syntax4AddCVU
      = { getMsg(msgBndl_Prko,"__691"),
          getMsg(msgBndl_Prko,"__679"),
          getMsg(msgBndl_Prko,"_248", OptEnum.CHECKINTERVAL),
          getMsg(msgBndl_Prkz,"_052", OptEnum.CV_DESTLOC),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   private MsgObj[] syntax4AddCHA
      = { getMsg(msgBndl_Prkf,"__087"),
          getMsg(msgBndl_Prkf,"__076"),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   private MsgObj[] syntax4AddMOUNTFS
      = { getMsg(msgBndl_Prkz,"1086"),
          getMsg(msgBndl_Prkz,"1095"),
          getMsg(msgBndl_Prkz,"_034", OptEnum.NAME_EXP),
          getMsg(msgBndl_Prkz,"_035", OptEnum.PATH),
          getMsg(msgBndl_Prkz,"_036", OptEnum.EXPORTSERVER),
          getMsg(msgBndl_Prkz,"_037", OptEnum.EXPORTPATH),
          getMsg(msgBndl_Prkz,"_038", OptEnum.MOUNTOPTIONS),
          getMsg(msgBndl_Prkz,"_039", OptEnum.USER),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   private MsgObj[] syntax4AddCCMB
      = { getMsg(msgBndl_Prkf,"__217"),
          getMsg(msgBndl_Prkf,"__537"),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   private MsgObj[] syntax4AddOHOME
      = { getMsg(msgBndl_Prkf,"__259"),
          getMsg(msgBndl_Prkf,"__258"),
          getMsg(msgBndl_Prkf,"_146", OptEnum.NAME),
          getMsg(msgBndl_Prkf,"_145", OptEnum.PATH),
          getMsg(msgBndl_Prkf,"_148", OptEnum.NODE_N),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * Same option entries as syntax4AddOHOME without the NODE_N entry, and with "__291" instead of
    * "__258" as the second message.
    */
   private MsgObj[] syntax4SIAddOHOME
      = { getMsg(msgBndl_Prkf,"__259"),
          getMsg(msgBndl_Prkf,"__291"),
          getMsg(msgBndl_Prkf,"_146", OptEnum.NAME),
          getMsg(msgBndl_Prkf,"_145", OptEnum.PATH),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   private MsgObj[] syntax4AddACFSApps
      = { getMsg(msgBndl_Prkf,"__516"),
          getMsg(msgBndl_Prkf,"__515"),
          getMsg(msgBndl_Prkf,"_517", OptEnum.EXC),
          getMsg(msgBndl_Prkf,"_518", OptEnum.ACFSR),
          getMsg(msgBndl_Prkf,"_006", OptEnum.HELP) };
   private MsgObj[] syntax4AddHTTPD
      = { getMsg(msgBndl_Prkf,"__548"),
          getMsg(msgBndl_Prkf,"__547"),
          getMsg(msgBndl_Prkf,"__569", OptEnum.PORT),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   private MsgObj[] syntax4RemoveDatabase
      = { getMsg(msgBndl_Prko,"__456"),
          getMsg(msgBndl_Prko,"__030"),
          getMsg(msgBndl_Prko,"_055", OptEnum.DB_D),
          getMsg(msgBndl_Prko,"_067", OptEnum.FORCE),
          getMsg(msgBndl_Prko,"_162", OptEnum.NOPROMPT),
          getMsg(msgBndl_Prko,"_068", OptEnum.VERBOSE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   private MsgObj[] syntax4SIRemoveDatabase
      = { getMsg(msgBndl_Prko,"__468"),
          getMsg(msgBndl_Prko,"__134"),
          getMsg(msgBndl_Prko,"_055", OptEnum.DB_D),
          getMsg(msgBndl_Prko,"_067", OptEnum.FORCE),
          getMsg(msgBndl_Prko,"_162", OptEnum.NOPROMPT),
          getMsg(msgBndl_Prko,"_068", OptEnum.VERBOSE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   private MsgObj[] syntax4RemoveInstance
      = { getMsg(msgBndl_Prko,"__479"),
          getMsg(msgBndl_Prko,"__031"),
          getMsg(msgBndl_Prko,"_055", OptEnum.DB_D),
          getMsg(msgBndl_Prko,"_057", OptEnum.INSTANCE),
          getMsg(msgBndl_Prko,"_067", OptEnum.FORCE),
          getMsg(msgBndl_Prko,"_162", OptEnum.NOPROMPT),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   private MsgObj[] syntax4RemoveIOServer
      = { getMsg(msgBndl_Prko,"__781"),
          getMsg(msgBndl_Prko,"__764"),
          getMsg(msgBndl_Prko,"_067", OptEnum.FORCE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   private MsgObj[] syntax4RemoveService
      = { getMsg(msgBndl_Prko,"__486"),
          getMsg(msgBndl_Prko,"__032"),
          getMsg(msgBndl_Prko,"_055", OptEnum.DB_D),
          getMsg(msgBndl_Prko,"_061", OptEnum.SERVICE_NAME),
          getMsg(msgBndl_Prko,"_262", OptEnum.PDB),
          getMsg(msgBndl_Prkf,"_024", OptEnum.GLOBAL_OVERRIDE),
          getMsg(msgBndl_Prko,"_067", OptEnum.FORCE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * Differs from syntax4RemoveService only in its first two messages and in having no PDB entry.
    */
   private MsgObj[] syntax4SIRemoveService
      = { getMsg(msgBndl_Prko,"__495"),
          getMsg(msgBndl_Prko,"__192"),
          getMsg(msgBndl_Prko,"_055", OptEnum.DB_D),
          getMsg(msgBndl_Prko,"_061", OptEnum.SERVICE_NAME),
          getMsg(msgBndl_Prkf,"_024", OptEnum.GLOBAL_OVERRIDE),
          getMsg(msgBndl_Prko,"_067", OptEnum.FORCE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   private MsgObj[] syntax4RemoveNodeapps
      = { getMsg(msgBndl_Prko,"__282"),
          getMsg(msgBndl_Prko,"__033"),
          getMsg(msgBndl_Prko,"_067", OptEnum.FORCE),
          getMsg(msgBndl_Prko,"_162", OptEnum.NOPROMPT),
          getMsg(msgBndl_Prko,"_068", OptEnum.VERBOSE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * Unlike most remove commands in this class, the FORCE, NOPROMPT, VERBOSE and HELP entries here
    * come from msgBndl_Prkz rather than msgBndl_Prko.
    */
   private MsgObj[] syntax4RemoveVIP
      = { getMsg(msgBndl_Prko,"__283"),
          getMsg(msgBndl_Prko,"__164"),
          getMsg(msgBndl_Prko,"_157", OptEnum.VIP),
          getMsg(msgBndl_Prkz,"_009", OptEnum.FORCE),
          getMsg(msgBndl_Prkz,"_011", OptEnum.NOPROMPT),
          getMsg(msgBndl_Prkz,"_005", OptEnum.VERBOSE),
          getMsg(msgBndl_Prkz,"_006", OptEnum.HELP) };
   private MsgObj[] syntax4RemoveNetwork
      = { getMsg(msgBndl_Prko,"__696"),
          getMsg(msgBndl_Prko,"__700"),
          getMsg(msgBndl_Prko,"_252", OptEnum.NETNUM),
          getMsg(msgBndl_Prko,"_251", OptEnum.ALL),
          getMsg(msgBndl_Prkz,"_003", OptEnum.FORCE),
          getMsg(msgBndl_Prkz,"_001", OptEnum.VERBOSE),
          getMsg(msgBndl_Prkz,"_002", OptEnum.HELP) };
   /**
    * Uses the same ALL, FORCE and HELP messages as syntax4RemoveNetwork, but takes its NETNUM text
    * from msgBndl_Prkz "_095" and has no VERBOSE entry.
    */
   private MsgObj[] syntax4RemoveASMNetwork
      = { getMsg(msgBndl_Prkf,"__506"),
          getMsg(msgBndl_Prkf,"__505"),
          getMsg(msgBndl_Prkz,"_095", OptEnum.NETNUM),
          getMsg(msgBndl_Prko,"_251", OptEnum.ALL),
          getMsg(msgBndl_Prkz,"_003", OptEnum.FORCE),
          getMsg(msgBndl_Prkz,"_002", OptEnum.HELP) };
   private MsgObj[] syntax4RemoveDiskGroup
      = { getMsg(msgBndl_Prko,"__566"),
          getMsg(msgBndl_Prko,"__220"),
          getMsg(msgBndl_Prko,"_188", OptEnum.DISKGROUP),
          getMsg(msgBndl_Prko,"_067", OptEnum.FORCE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   private MsgObj[] syntax4RemoveASM
      = { getMsg(msgBndl_Prko,"__527"),
          getMsg(msgBndl_Prko,"__059"),
          getMsg(msgBndl_Prkf,"_016", OptEnum.PROXY),
          getMsg(msgBndl_Prko,"_067", OptEnum.FORCE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * Compared with syntax4RemoveASM, this array has different first two messages and no PROXY
    * entry.
    */
   private MsgObj[] syntax4SIRemoveASM
      = { getMsg(msgBndl_Prko,"__539"),
          getMsg(msgBndl_Prko,"__156"),
          getMsg(msgBndl_Prko,"_067", OptEnum.FORCE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   private MsgObj[] syntax4RemoveListener
      = { getMsg(msgBndl_Prko,"__618"),
          getMsg(msgBndl_Prko,"__075"),
          getMsg(msgBndl_Prko,"_213", OptEnum.LISTENER),
          getMsg(msgBndl_Prko,"_218", OptEnum.ALL),
          getMsg(msgBndl_Prko,"_067", OptEnum.FORCE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
   /**
    * Same option entries as syntax4RemoveListener. Only the first two messages differ.
    */
   private MsgObj[] syntax4SIRemoveListener
      = { getMsg(msgBndl_Prko,"__648"),
          getMsg(msgBndl_Prko,"__122"),
          getMsg(msgBndl_Prko,"_213", OptEnum.LISTENER),
          getMsg(msgBndl_Prko,"_218", OptEnum.ALL),
          getMsg(msgBndl_Prko,"_067", OptEnum.FORCE),
          getMsg(msgBndl_Prko,"_054", OptEnum.HELP) };
}
