package oracle.ops.opsctl;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

class Output implements Constants
{
  /**
   * All three bundles load their text from oracle.ops.opsctl.resources. Messages are looked up by
   * key, so a key missing from its bundle shows up only when that line is printed.
   */
  private static MessageBundle msgBndl_Prko;
  
  private static MessageBundle msgBndl_Prkf;
  
  private static MessageBundle msgBndl_Prkz;
  
  protected static Output m_output = null;
  
  protected static OutputHelper m_outputHelper = null;
  
  private static boolean isWindows;
  
  private static ObjectNode jsonNode;
  
  private static ArrayNode arrayNode;
  
  static
  {
    isWindows = false;
    
    jsonNode = JsonNodeFactory.instance.objectNode();
    arrayNode = JsonNodeFactory.instance.arrayNode();
    
    msgBndl_Prko = MessageBundle.getMessageBundle("Prko");
    msgBndl_Prko.setPackage("oracle.ops.opsctl.resources");
    
    msgBndl_Prkf = MessageBundle.getMessageBundle("Prkf");
    msgBndl_Prkf.setPackage("oracle.ops.opsctl.resources");
    
    msgBndl_Prkz = MessageBundle.getMessageBundle("Prkz");
    msgBndl_Prkz.setPackage("oracle.ops.opsctl.resources");
    
    // This runs after the bundles are set up, so every instance field initializer below can
    // already call getMsg on them. Bundle setup must stay in this static block, because an Output
    // is built only after class initialization finishes.
    isWindows = !new SystemFactory().CreateSystem().isUnixSystem();
  }
  
  /**
   * Prints each entry on its own line via toString. An empty array prints nothing, and a null
   * array throws NullPointerException.
   */
  static void printSyntaxSet(MsgObj[] msgNo)
  {
    for (int i = 0; i < msgNo.length; i++) {
      msg(msgNo[i].toString());
    }
  }
  
  /**
   * Picks one of four usage sets from two tests: cluster or not, and DB home or not. Both
   * singletons are created on first use and reused on later calls.
   */
  static void usage()
  {
    // Building an Output also evaluates all of its syntax arrays, so the first call pays for every
    // getMsg lookup.
    if (m_output == null) {
      m_output = new Output();
    }
    if (m_outputHelper == null) {
      m_outputHelper = new OutputHelper();
    }
    if (Cluster.isCluster()) {
      if (OPSCTLDriver.isDBHome()) {
        printSyntaxSet(m_outputHelper.syntax4UsageClusterDB);
      } else {
        printSyntaxSet(m_outputHelper.syntax4UsageCluster);
      }
    } else if (OPSCTLDriver.isDBHome()) {
      printSyntaxSet(m_outputHelper.syntax4UsageSIHADB);
    } else {
      printSyntaxSet(m_outputHelper.syntax4UsageSIHA);
    }
  }
  
  /**
   * Both singletons must exist before printSyntax runs, because it reads its syntax sets from
   * m_outputHelper.
   */
  static void syntax(int verb)
  {
    if (m_output == null) {
      m_output = new Output();
    }
    if (m_outputHelper == null) {
      m_outputHelper = new OutputHelper();
    }
    m_output.printSyntax(verb);
  }
  
  /**
   * Each syntax set is printed in array order, one line per entry, so reordering entries reorders
   * the help text.
   */
  private MsgObj[] syntax4ConfigOHOME = 
    {
    getMsg(msgBndl_Prkf, "__265"), getMsg(msgBndl_Prkf, "__264"), 
    getMsg(msgBndl_Prkf, "_146", OptEnum.NAME), 
    
    getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE), 
    
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  private MsgObj[] syntax4ConfigACFSApps = 
    {
    getMsg(msgBndl_Prkf, "__533"), getMsg(msgBndl_Prkf, "__534"), 
    
    getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE), 
    
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  private MsgObj[] syntax4ConfigKVM = 
    {
    getMsg(msgBndl_Prkf, "__591"), getMsg(msgBndl_Prkf, "__581"), 
    getMsg(msgBndl_Prkf, "__600", OptEnum.NAME), 
    
    getMsg(msgBndl_Prkf, "_720", OptEnum.EXPORTFILE), 
    
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  private MsgObj[] syntax4PredictDatabase = 
    {
    getMsg(msgBndl_Prko, "__839"), getMsg(msgBndl_Prko, "__221"), 
    getMsg(msgBndl_Prko, "_055", OptEnum.DB_D), 
    
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
    
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  private MsgObj[] syntax4PredictService = 
    {
    getMsg(msgBndl_Prko, "__840"), getMsg(msgBndl_Prko, "__222"), 
    getMsg(msgBndl_Prko, "_055", OptEnum.DB_D), 
    getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME), 
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  private MsgObj[] syntax4PredictASM = 
    {
    getMsg(msgBndl_Prko, "__841"), getMsg(msgBndl_Prko, "__223"), 
    getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), 
    
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
    
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  /**
   * The VERBOSE and HELP lines here come from Prkz, not from Prko _068/_054. Changing the common
   * Prko text does not change this command's help.
   */
  private MsgObj[] syntax4PredictVIP = 
    {
    getMsg(msgBndl_Prko, "__844"), getMsg(msgBndl_Prko, "__226"), 
    getMsg(msgBndl_Prko, "_156", OptEnum.VIP), 
    
    getMsg(msgBndl_Prkz, "_005", OptEnum.VERBOSE), 
    
    getMsg(msgBndl_Prkz, "_006", OptEnum.HELP) };
  
  private MsgObj[] syntax4PredictDiskGroup = 
    {
    getMsg(msgBndl_Prko, "__842"), getMsg(msgBndl_Prko, "__224"), 
    getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP), 
    
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
    
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  /**
   * Like the VIP set, VERBOSE and HELP come from Prkz (_001/_002), not from the Prko keys used by
   * most predict sets.
   */
  private MsgObj[] syntax4PredictNetwork = 
    {
    getMsg(msgBndl_Prko, "__845"), getMsg(msgBndl_Prko, "__227"), 
    getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM), 
    getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), 
    getMsg(msgBndl_Prkz, "_001", OptEnum.VERBOSE), 
    
    getMsg(msgBndl_Prkz, "_002", OptEnum.HELP) };
  
  private MsgObj[] syntax4PredictListener = 
    {
    getMsg(msgBndl_Prko, "__846"), getMsg(msgBndl_Prko, "__228"), 
    getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER), 
    
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
    
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  private MsgObj[] syntax4PredictSCAN = 
    {
    getMsg(msgBndl_Prko, "__847"), getMsg(msgBndl_Prko, "__229"), 
    getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER), 
    getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM), 
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
    
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  private MsgObj[] syntax4PredictSCANListener = 
    {
    getMsg(msgBndl_Prko, "__848"), getMsg(msgBndl_Prko, "__230"), 
    getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER), 
    getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM), 
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE), 
    
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  /**
   * VERBOSE and HELP come from Prkf _008/_006 here, so they are maintained apart from the Prko
   * versions.
   */
  private MsgObj[] syntax4PredictFileSystem = 
    {
    getMsg(msgBndl_Prko, "__843"), getMsg(msgBndl_Prko, "__225"), 
    getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE), 
    getMsg(msgBndl_Prko, "_200", OptEnum.VOLUME_V), 
    getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP), 
    getMsg(msgBndl_Prkf, "_008", OptEnum.VERBOSE), 
    
    getMsg(msgBndl_Prkf, "_006", OptEnum.HELP) };
  
  /**
   * These three lines have no option attached and no HELP entry. They are appended after the
   * config syntax in both printSyntax and printSyntaxDB, so they appear in non-DB and DB homes
   * alike.
   */
  private MsgObj[] syntax4Config = 
    {
    getMsg(msgBndl_Prkf, "__058"), getMsg(msgBndl_Prkf, "__059"), 
    getMsg(msgBndl_Prkf, "__060") };
  
  private MsgObj[] syntax4ImportGNS = 
    {
    getMsg(msgBndl_Prko, "__789"), getMsg(msgBndl_Prko, "__790"), 
    getMsg(msgBndl_Prko, "_791"), 
    
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  private MsgObj[] syntax4ExportGNS = 
    {
    getMsg(msgBndl_Prko, "__793"), getMsg(msgBndl_Prko, "__794"), 
    getMsg(msgBndl_Prko, "_795"), 
    getMsg(msgBndl_Prko, "_294", OptEnum.CLIENTDATA), 
    getMsg(msgBndl_Prkf, "_168", OptEnum.VERSION), 
    
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  private MsgObj[] syntax4ExportONSCluster = 
    {
    getMsg(msgBndl_Prkf, "__419"), getMsg(msgBndl_Prkf, "__409"), 
    getMsg(msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER), 
    getMsg(msgBndl_Prkf, "__422", OptEnum.CLIENTDATA), 
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  private MsgObj[] syntax4ExportScanListener = 
    {
    getMsg(msgBndl_Prkf, "__429"), getMsg(msgBndl_Prkf, "__428"), 
    getMsg(msgBndl_Prkf, "__420", OptEnum.CLIENTCLUSTER), 
    getMsg(msgBndl_Prkf, "__422", OptEnum.CLIENTDATA), 
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP) };
  
  /**
   * Unlike the other sets, this one ends with VERBOSE and has no HELP entry.
   */
  private MsgObj[] syntax4UpdateGNS = 
    {
    getMsg(msgBndl_Prko, "__799"), getMsg(msgBndl_Prko, "__792"), 
    getMsg(msgBndl_Prko, "_796", OptEnum.ADVERTISE), 
    getMsg(msgBndl_Prko, "_800", OptEnum.ADDRESS), 
    getMsg(msgBndl_Prko, "_801", OptEnum.DELETE), 
    getMsg(msgBndl_Prko, "_802", OptEnum.CREATESRV), 
    getMsg(msgBndl_Prko, "_803", OptEnum.TARGET), 
    getMsg(msgBndl_Prko, "_804", OptEnum.PROTOCOL), 
    getMsg(msgBndl_Prko, "_805", OptEnum.DELETESRV), 
    getMsg(msgBndl_Prko, "_806", OptEnum.CREATETXT), 
    getMsg(msgBndl_Prko, "_807", OptEnum.DELETETXT), 
    getMsg(msgBndl_Prko, "_808", OptEnum.CREATEPTR), 
    
    getMsg(msgBndl_Prko, "_809", OptEnum.DELETEPTR), 
    
    getMsg(msgBndl_Prko, "_810", OptEnum.VALUE), 
    getMsg(msgBndl_Prko, "_811", OptEnum.WEIGHT), 
    getMsg(msgBndl_Prko, "_812", OptEnum.PRIORITY), 
    getMsg(msgBndl_Prko, "_816", OptEnum.ALIAS), 
    getMsg(msgBndl_Prko, "_817", OptEnum.NAME), 
    getMsg(msgBndl_Prko, "_852", OptEnum.DELETEALIAS), 
    getMsg(msgBndl_Prko, "_818", OptEnum.PORT), 
    getMsg(msgBndl_Prko, "_819", OptEnum.TIMETOLIVE), 
    getMsg(msgBndl_Prkf, "_021", OptEnum.INSTANCE), 
    getMsg(msgBndl_Prkf, "_020", OptEnum.NAMETTL), 
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE) };
  
  /**
   * Prints a header line for the verb and then the verb's syntax set. An unknown verb prints
   * nothing beyond the trace line. The verb numbers must match those used by callers of
   * syntax(int), and printSyntaxDB uses the same numbering.
   */
  void printSyntax(int verb)
  {
    Trace.out("Printing syntax for ..." + verb);
    // This single argument fills the header of every verb except relocate (5), whose header is
    // fetched without arguments.
    Object[] objargs = { msgBndl_Prko.getMessage("__308", false) };
    
    switch (verb)
    {
    // Before this method is called, m_outputHelper must be set, as the static syntax methods
    // ensure; otherwise these field reads throw NullPointerException.
    case 1: 
      msg(msgBndl_Prko.getMessage("__232", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Enable);
      break;
    case 2: 
      msg(msgBndl_Prko.getMessage("__233", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Disable);
      break;
    case 3: 
      msg(msgBndl_Prko.getMessage("__234", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Start);
      break;
    case 4: 
      msg(msgBndl_Prko.getMessage("__235", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Stop);
      break;
    case 5: 
      msg(msgBndl_Prko.getMessage("__236", false));
      printSyntaxSet(m_outputHelper.syntax4Relocate);
      break;
    case 6: 
      msg(msgBndl_Prko.getMessage("__237", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Status);
      break;
    case 7: 
      msg(msgBndl_Prko.getMessage("__238", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Add);
      break;
    case 8: 
      msg(msgBndl_Prko.getMessage("__239", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Remove);
      break;
    case 9: 
      msg(msgBndl_Prko.getMessage("__240", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Modify);
      break;
    case 10: 
      msg(msgBndl_Prko.getMessage("__244", false, objargs));
      // The config help combines the helper's set with this class's own syntax4Config lines, in
      // that order.
      printSyntaxSet(m_outputHelper.syntax4ConfigNew);
      for (int i = 0; i < syntax4Config.length; i++) {
        msg(syntax4Config[i].toString());
      }
      break;
    case 11: 
      msg(msgBndl_Prko.getMessage("__241", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4SetEnv);
      break;
    case 12: 
      msg(msgBndl_Prko.getMessage("__242", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4UnsetEnv);
      break;
    case 13: 
      msg(msgBndl_Prko.getMessage("__243", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4GetEnv);
      break;
    case 14: 
      msg(msgBndl_Prko.getMessage("__672", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Upgrade);
      break;
    case 15: 
      msg(msgBndl_Prko.getMessage("__661", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Update);
      break;
    case 16: 
      msg(msgBndl_Prko.getMessage("__665", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Convert);
      break;
    case 17: 
      msg(msgBndl_Prko.getMessage("__666", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Omotion);
      break;
    case 18: 
      msg(msgBndl_Prko.getMessage("__703", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Downgrade);
      break;
    case 19: 
      msg(msgBndl_Prko.getMessage("__797", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Import);
      break;
    case 20: 
      msg(msgBndl_Prko.getMessage("__798", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Export);
      break;
    case 21: 
      msg(msgBndl_Prko.getMessage("__838", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Predict);
      break;
    case 22: 
      // This header comes from Prkf, not Prko, although it still takes the Prko-derived argument.
      msg(msgBndl_Prkf.getMessage("__635", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Transfer);
    }
  }
  
  /**
   * This is the DB-home variant of printSyntax. It uses the same verb numbers but a different
   * header argument, taken from Prkf __629. There are no cases for 19 or 22, so those verbs print
   * nothing here.
   */
  void printSyntaxDB(int verb)
  {
    Trace.out("Printing syntax for ..." + verb);
    Object[] objargs = { msgBndl_Prkf.getMessage("__629", false) };
    
    switch (verb)
    {
    case 1: 
      msg(msgBndl_Prko.getMessage("__232", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4DBEnable);
      break;
    case 2: 
      msg(msgBndl_Prko.getMessage("__233", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4DBDisable);
      break;
    case 3: 
      msg(msgBndl_Prko.getMessage("__234", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4DBStart);
      break;
    case 4: 
      msg(msgBndl_Prko.getMessage("__235", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4DBStop);
      break;
    case 5: 
      msg(msgBndl_Prko.getMessage("__236", false));
      printSyntaxSet(m_outputHelper.syntax4DBRelocate);
      break;
    case 6: 
      msg(msgBndl_Prko.getMessage("__237", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4DBStatus);
      break;
    case 7: 
      msg(msgBndl_Prko.getMessage("__238", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4DBAdd);
      break;
    case 8: 
      msg(msgBndl_Prko.getMessage("__239", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4DBRemove);
      break;
    case 9: 
      msg(msgBndl_Prko.getMessage("__240", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4DBModify);
      break;
    case 10: 
      msg(msgBndl_Prko.getMessage("__244", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4DBConfig);
      for (int i = 0; i < syntax4Config.length; i++) {
        msg(syntax4Config[i].toString());
      }
      break;
    case 11: 
      msg(msgBndl_Prko.getMessage("__241", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4DBSetEnv);
      break;
    case 12: 
      msg(msgBndl_Prko.getMessage("__242", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4DBUnsetEnv);
      break;
    case 13: 
      msg(msgBndl_Prko.getMessage("__243", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4DBGetEnv);
      break;
    // Verbs 14, 16, 17, 18, 20 and 21 print the same sets as in printSyntax. Only the header
    // argument differs.
    case 14: 
      msg(msgBndl_Prko.getMessage("__672", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Upgrade);
      break;
    case 15: 
      msg(msgBndl_Prko.getMessage("__661", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4DBUpdate);
      break;
    case 16: 
      msg(msgBndl_Prko.getMessage("__665", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Convert);
      break;
    case 17: 
      msg(msgBndl_Prko.getMessage("__666", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Omotion);
      break;
    case 18: 
      msg(msgBndl_Prko.getMessage("__703", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Downgrade);
      break;
    case 20: 
      msg(msgBndl_Prko.getMessage("__798", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Export);
      break;
    case 21: 
      msg(msgBndl_Prko.getMessage("__838", false, objargs));
      printSyntaxSet(m_outputHelper.syntax4Predict);
    }
  }
  
  /**
   * Same lazy setup as syntax(int), then delegates to the two-argument printSyntax for a verb and
   * noun pair.
   */
  static void syntax(int verb, int noun)
  {
    if (m_output == null) {
      m_output = new Output();
    }
    if (m_outputHelper == null) {
      m_outputHelper = new OutputHelper();
    }
    m_output.printSyntax(verb, noun);
  }
}
