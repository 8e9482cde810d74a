package oracle.ops.opsctl;

import oracle.ops.mgmt.nls.MessageBundle;

/*
 * Syntax message arrays used to print help for the enable and disable commands.
 */
class OutputHelper extends Output
{
   /**
    * These three bundles are static, and every instance initializer below reads them. They
    * therefore have to be set before the first OutputHelper is built. Each array is filled once
    * per instance, in declaration order, after the Output constructor returns.
    */
   private static MessageBundle msgBndl_Prko;
   private static MessageBundle msgBndl_Prkf;
   private static MessageBundle msgBndl_Prkz;

   /**
    * Every array follows one layout: two messages without an option, then one message per option,
    * with HELP last. A key names a different text in each bundle, so moving an entry to another
    * bundle changes the text shown. In this array HELP comes from msgBndl_Prkf key "_006", not
    * from the "_054" of msgBndl_Prko used elsewhere.
    */
   public MsgObj[] syntax4EnableFileSystem = {
      m_output.getMsg(msgBndl_Prko, "__442"),
      m_output.getMsg(msgBndl_Prko, "__200"),
      m_output.getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE),
      m_output.getMsg(msgBndl_Prko, "_200", OptEnum.VOLUME_V),
      m_output.getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
      m_output.getMsg(msgBndl_Prko, "_101", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prkf, "_006", OptEnum.HELP)
   };
   public MsgObj[] syntax4EnableCHA = {
      m_output.getMsg(msgBndl_Prkf, "__085"),
      m_output.getMsg(msgBndl_Prkf, "__074"),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * Key "_200" is paired with OptEnum.VOLUME here but with OptEnum.VOLUME_V in
    * syntax4EnableFileSystem, so the same text serves two different options.
    */
   public MsgObj[] syntax4EnableVolume = {
      m_output.getMsg(msgBndl_Prko, "__711"),
      m_output.getMsg(msgBndl_Prko, "__721"),
      m_output.getMsg(msgBndl_Prko, "_200", OptEnum.VOLUME),
      m_output.getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
      m_output.getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   public MsgObj[] syntax4EnableONS = {
      m_output.getMsg(msgBndl_Prko, "__343"),
      m_output.getMsg(msgBndl_Prko, "__325"),
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   public MsgObj[] syntax4EnableONSCluster = {
      m_output.getMsg(msgBndl_Prkf, "__412"),
      m_output.getMsg(msgBndl_Prkf, "__402"),
      m_output.getMsg(msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   public MsgObj[] syntax4EnableGNS = {
      m_output.getMsg(msgBndl_Prko, "__432"),
      m_output.getMsg(msgBndl_Prko, "__361"),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   public MsgObj[] syntax4EnableCVU = {
      m_output.getMsg(msgBndl_Prko, "__685"),
      m_output.getMsg(msgBndl_Prko, "__681"),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * The option lines come from msgBndl_Prkz, whose keys here carry no leading underscore, while
    * HELP still comes from msgBndl_Prko.
    */
   public MsgObj[] syntax4EnableMOUNTFS = {
      m_output.getMsg(msgBndl_Prkz, "1093"),
      m_output.getMsg(msgBndl_Prkz, "1102"),
      m_output.getMsg(msgBndl_Prkz, "_034", OptEnum.NAME_EXP),
      m_output.getMsg(msgBndl_Prkz, "_044", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };

   public MsgObj[] syntax4EnableCCMB = {
      m_output.getMsg(msgBndl_Prkf, "__229"),
      m_output.getMsg(msgBndl_Prkf, "__230"),
      m_output.getMsg(msgBndl_Prkf, "_143", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * Key "_156" in msgBndl_Prkf goes with NODE_N, but in msgBndl_Prko the same key goes with VIP
    * in syntax4DisableVIP, because the key only means something together with its bundle.
    */
   public MsgObj[] syntax4EnableOHOME = {
      m_output.getMsg(msgBndl_Prkf, "__273"),
      m_output.getMsg(msgBndl_Prkf, "__272"),
      m_output.getMsg(msgBndl_Prkf, "_146", OptEnum.NAME),
      m_output.getMsg(msgBndl_Prkf, "_156", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * This is the only array with four option-less messages before HELP and no option entries at
    * all.
    */
   public MsgObj[] syntax4ExportCDP = {
      m_output.getMsg(msgBndl_Prkf, "__703"),
      m_output.getMsg(msgBndl_Prkf, "__702"),
      m_output.getMsg(msgBndl_Prkf, "__704"),
      m_output.getMsg(msgBndl_Prkf, "__705"),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * Like every SI array in this class, this one has no OptEnum.NODE_N entry, unlike
    * syntax4EnableOHOME.
    */
   public MsgObj[] syntax4SIEnableOHOME = {
      m_output.getMsg(msgBndl_Prkf, "__273"),
      m_output.getMsg(msgBndl_Prkf, "__295"),
      m_output.getMsg(msgBndl_Prkf, "_146", OptEnum.NAME),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   public MsgObj[] syntax4EnableACFSApps = {
      m_output.getMsg(msgBndl_Prkf, "__527"),
      m_output.getMsg(msgBndl_Prkf, "__528"),
      m_output.getMsg(msgBndl_Prkf, "_531", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   public MsgObj[] syntax4EnableHTTPD = {
      m_output.getMsg(msgBndl_Prkf, "__562"),
      m_output.getMsg(msgBndl_Prkf, "__561"),
      m_output.getMsg(msgBndl_Prkf, "__567", OptEnum.HTTPDNUMBER),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };

   public MsgObj[] syntax4EnableKVM = {
      m_output.getMsg(msgBndl_Prkf, "__593"),
      m_output.getMsg(msgBndl_Prkf, "__583"),
      m_output.getMsg(msgBndl_Prkf, "__600", OptEnum.NAME),                      //KVM name option
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };

/****************************************
   Disable Command:
****************************************/
 
   public MsgObj[] syntax4DisableACFSApps = {
      m_output.getMsg(msgBndl_Prkf, "__529"),
      m_output.getMsg(msgBndl_Prkf, "__530"),
      m_output.getMsg(msgBndl_Prkf, "_532", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   public MsgObj[] syntax4DisableDatabase = {
      m_output.getMsg(msgBndl_Prko, "__454"),
      m_output.getMsg(msgBndl_Prko, "__009"),
      m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };

   public MsgObj[] syntax4SIDisableDatabase = {
      m_output.getMsg(msgBndl_Prko, "__466"),
      m_output.getMsg(msgBndl_Prko, "__130"),
      m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };

   public MsgObj[] syntax4DisableInstance = {
      m_output.getMsg(msgBndl_Prko, "__477"),
      m_output.getMsg(msgBndl_Prko, "__010"), 
      m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      m_output.getMsg(msgBndl_Prko, "_056", OptEnum.INSTANCE),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   public MsgObj[] syntax4DisableIOServer = {
      m_output.getMsg(msgBndl_Prko, "__779"),
      m_output.getMsg(msgBndl_Prko, "__770"),
      m_output.getMsg(msgBndl_Prko, "_278", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };

   public MsgObj[] syntax4DisableListener = {
      m_output.getMsg(msgBndl_Prko, "__616"),
      m_output.getMsg(msgBndl_Prko, "__107"),
      m_output.getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };

   public MsgObj[] syntax4SIDisableListener = {
      m_output.getMsg(msgBndl_Prko, "__646"),
      m_output.getMsg(msgBndl_Prko, "__121"),
      m_output.getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };

   /**
    * This array mixes bundles: the GLOBAL_OVERRIDE text comes from msgBndl_Prkf while the rest
    * comes from msgBndl_Prko. syntax4SIDisableService uses the same pair.
    */
   public MsgObj[] syntax4DisableService = {
      m_output.getMsg(msgBndl_Prko, "__483"),
      m_output.getMsg(msgBndl_Prko, "__011"),
      m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      m_output.getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME),
      m_output.getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      m_output.getMsg(msgBndl_Prko, "_057", OptEnum.INSTANCE),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prkf, "_024", OptEnum.GLOBAL_OVERRIDE),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };

   public MsgObj[] syntax4SIDisableService = {
      m_output.getMsg(msgBndl_Prko, "__493"),
      m_output.getMsg(msgBndl_Prko, "__190"),
      m_output.getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      m_output.getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME),
      m_output.getMsg(msgBndl_Prko, "_262", OptEnum.PDB),
      m_output.getMsg(msgBndl_Prkf, "_024", OptEnum.GLOBAL_OVERRIDE),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };

   public MsgObj[] syntax4DisableASM = {
      m_output.getMsg(msgBndl_Prko, "__525"),
      m_output.getMsg(msgBndl_Prko, "__066"),
      m_output.getMsg(msgBndl_Prkf, "_016", OptEnum.PROXY),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   public MsgObj[] syntax4SIDisableASM = {
      m_output.getMsg(msgBndl_Prko, "__537"),
      m_output.getMsg(msgBndl_Prko, "__152"),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };

   /**
    * The node option uses key "_101" here and in syntax4EnableFileSystem, while most other arrays
    * use "_062".
    */
   public MsgObj[] syntax4DisableDiskGroup = {
      m_output.getMsg(msgBndl_Prko, "__565"),
      m_output.getMsg(msgBndl_Prko, "__218"),
      m_output.getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
      m_output.getMsg(msgBndl_Prko, "_101", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   public MsgObj[] syntax4SIDisableDiskGroup = {
      m_output.getMsg(msgBndl_Prko, "__571"),
      m_output.getMsg(msgBndl_Prko, "__219"),
      m_output.getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * The third entry sits among the option lines but carries no option, which is an exception to
    * the usual layout.
    */
   public MsgObj[] syntax4DisableNodeapps = {
      m_output.getMsg(msgBndl_Prko, "__250"),
      m_output.getMsg(msgBndl_Prko, "__149"),
      m_output.getMsg(msgBndl_Prkf, "_015"),
      m_output.getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * VERBOSE and HELP are taken from msgBndl_Prkz keys "_005" and "_006", not from the
    * msgBndl_Prko keys the other arrays use.
    */
   public MsgObj[] syntax4DisableVIP = {
      m_output.getMsg(msgBndl_Prko, "__251"),
      m_output.getMsg(msgBndl_Prko, "__169"),
      m_output.getMsg(msgBndl_Prko, "_156", OptEnum.VIP),
      m_output.getMsg(msgBndl_Prkz, "_005", OptEnum.VERBOSE),
      m_output.getMsg(msgBndl_Prkz, "_006", OptEnum.HELP)
   };
   public MsgObj[] syntax4DisableSCAN = {
      m_output.getMsg(msgBndl_Prko, "__252"),
      m_output.getMsg(msgBndl_Prko, "__083"),
      m_output.getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),  
      m_output.getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   public MsgObj[] syntax4DisableCDP = {
      m_output.getMsg(msgBndl_Prkf, "__392"),
      m_output.getMsg(msgBndl_Prkf, "__391"),
      m_output.getMsg(msgBndl_Prkf, "__395", OptEnum.CDPNUMBER),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };

   public MsgObj[] syntax4DisableSCANListener = {
      m_output.getMsg(msgBndl_Prko, "__253"),
      m_output.getMsg(msgBndl_Prko, "__093"),
      m_output.getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
      m_output.getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
      m_output.getMsg(msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   /**
    * Key "_278" is called here with no option, while syntax4DisableIOServer calls it with
    * OptEnum.NODE_N. The two getMsg calls take different argument lists, and syntax4DisableGHC and
    * syntax4DisableRHPPLsnr do the same.
    */
   public MsgObj[] syntax4DisableGHS = {
      m_output.getMsg(msgBndl_Prko, "__727"),
      m_output.getMsg(msgBndl_Prko, "__737"),
      m_output.getMsg(msgBndl_Prko, "_278"),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   public MsgObj[] syntax4DisableGHC = {
      m_output.getMsg(msgBndl_Prko, "__747"),
      m_output.getMsg(msgBndl_Prko, "__757"),
      m_output.getMsg(msgBndl_Prko, "_278"),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };

   /**
    * The first message uses key "_069" from msgBndl_Prkz, and the second uses a numeric key from
    * the same bundle.
    */
   public MsgObj[] syntax4DisableRHPPLsnr = {
      m_output.getMsg(msgBndl_Prkz, "_069"),
      m_output.getMsg(msgBndl_Prkz, "1136"),
      m_output.getMsg(msgBndl_Prko, "_278"),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   public MsgObj[] syntax4DisableEXPORTFS = {
      m_output.getMsg(msgBndl_Prkz, "1015"),
      m_output.getMsg(msgBndl_Prkz, "1052"),
      m_output.getMsg(msgBndl_Prko, "_288", OptEnum.NAME),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
   public MsgObj[] syntax4DisableNetStorageSrv = {
      m_output.getMsg(msgBndl_Prkf, "__332"),
      m_output.getMsg(msgBndl_Prkf, "__324"),
      m_output.getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      m_output.getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
   };
}
