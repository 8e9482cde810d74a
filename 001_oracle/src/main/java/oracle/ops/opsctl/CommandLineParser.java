/*
 * Turns a command line for the cluster control tool into a CmdOptVals option store, then checks
 * the options against the rules that store supplies for the chosen verb and noun. parse handles
 * leading version flags itself and otherwise calls level2Parse. level2Parse creates the store and
 * runs level3Parse over the arguments. It may then reparse options read from an option file, or
 * apply option maps read from a JSON import file one entry at a time through level4Parse, before
 * running the mandatory, combination, follow-on, node and per-noun checks. The checks also build
 * the VIP address and network classification returned by getVIPAddress and
 * getGlobalNetworkClassification. All parsed state lives in m_optvals, so the query methods only
 * make sense after a parse call has created it.
 */
package oracle.ops.opsctl;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.network.GlobalNetworkClassificationImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.resources.PrCfMsgID;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.VIP;
import oracle.ops.mgmt.has.VIPException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;

/**
 * This class parses the command line inputs to the srvctl utility and checks
 * required and optional command line arguments.
 */
public class CommandLineParser implements Constants {
  /**
   * Bundle passed in by the caller, used for most errors raised here (ids such as 2001, 2054 and
   * 2082) and for the messages of the two GNS exception classes; the static Prkf bundle supplies
   * the other ids, such as 1087 and 1513.
   */
  private MessageBundle m_msgBndl;

  private int m_commandType;
  /**
   * Static, so Version.getPrevVersions() is read once when the class loads and shared by every
   * instance.
   */
  private static final Collection prevVersions = Version.getPrevVersions();
  /**
   * Filled once by the constructor from Cluster.isCluster(); it decides whether database add and
   * service add get their cluster-only checks and whether "relocate server" is refused in
   * checkUsage.
   */
  private boolean m_isCluster = false;
  /**
   * Both version flags are static and are only ever set to true, by parse, when a version flag
   * opens the command line; isVersionSet and isFullVersionSet report them. Once either is true,
   * every later parse call in the same class loader takes the version branch and never reaches
   * level2Parse.
   */
  private static boolean m_isVersionSet = false;
  private static boolean m_isFullVersionSet = false;

  /**
   * Verb and noun codes, copied from m_optvals by level2Parse after its first pass; level4Parse,
   * validateNodeOption and the check methods branch on them, so they must be set before those run.
   */
  private int m_verb;
  private int m_noun;
  private String m_verbText;
  /**
   * Noun text as typed, used in message 1513 when no JSON import entry matches the noun.
   */
  private String m_nounText;

  /**
   * Created by parse and created again by level2Parse, which replaces the store made by parse;
   * every query method reads from it, and all but getOptionVal(OptEnum) fail while it is null.
   */
  CmdOptVals m_optvals = null; // Storage for options

  private String m_singleOptions;
  private String m_valuedOptions;
  private String m_mandatoryOptions;
  private Hashtable m_optionValues;
  private String m_integerOptions = ""; 
  private String m_deprecatedOptions = ""; 
  private String m_booleanOptions = "";

  // Map holding valid or range of option values.
  private HashMap<String, String[]> m_specificValues = new HashMap<String, String[]>();

  private HashMap<String, String[]> m_specificMultiValues = new HashMap<String, String[]>();

  private boolean m_toDisplay = false;
  /**
   * Null unless checkMandatoryOptions saw an address option on a command other than database add
   * or havip.
   */
  private VIPAddress m_vipAddress = null;
  /**
   * Set from the address option first and then overwritten by the subnet option if that is also
   * given, so the subnet wins when both appear.
   */
  private GlobalNetworkClassification m_gnwcls = null;


  static private MessageBundle msgBndl_Prkf;
  static private MessageBundle msgBndl_Prkz;

  static {
    // Runs once at class load, before any instance exists; both bundles are pointed at the same
    // resources package, so Prkf and Prkz message ids are looked up there.
    msgBndl_Prkf = MessageBundle.getMessageBundle("Prkf");
    msgBndl_Prkf.setPackage("oracle.ops.opsctl.resources");
    msgBndl_Prkz = MessageBundle.getMessageBundle("Prkz");
    msgBndl_Prkz.setPackage("oracle.ops.opsctl.resources");
  }
  
  /**
   * Create a new CommandLineParser object with a message bundle used by the caller.
   *
   * @param msgBndl   Message bundle of the caller.
   */
  public CommandLineParser(MessageBundle msgBndl)
  {
    // Keeps the caller's bundle for later error messages; no store exists yet, so parse or
    // level2Parse must run before any query method.
    m_msgBndl = msgBndl;
    m_optionValues = new Hashtable();
    // Cluster membership is read once here and cached for the life of the parser.
    m_isCluster = Cluster.isCluster();
    Trace.out("Is this a cluster? : " + m_isCluster);
  }


/**
   * Level4Parse
   * Level 4 parses the commands for chained json server commands
   *
   * argsMap2 contains a hashmap of arguments that are processed by srvctl.
   */
  public void  level4Parse(Map<String, String>[] argsMap2) throws CommandLineException,
                                             FrameworkException, Exception {

    // Needs m_optvals and m_noun, which level2Parse sets before calling. An empty array returns
    // with no error, although convertJsonFiletoCmdArgs already rejects an empty JSON array.
    int count = argsMap2.length;
    Trace.out("Number of resources: " + count);
    if(count == 0) {
       return;
    }

    // The store is told the number of entries, and setEntIndx is called before each entry's
    // options are applied, so every checkAndSet runs with the index of the entry it came from.
    m_optvals.setEntCount(count);
    boolean found = false;
    for(Integer indx=0; indx != count; indx++) {
        Map<String, String> argsMap = argsMap2[indx.intValue()];
        setEntIndx(indx);
        String res_name = argsMap.get("res_name");
        Trace.out("res_name is " + res_name);
        // An entry is used when it has a res_name, which only the filesystem noun may omit. For
        // the database, service and pdb nouns the name must also end with a dot followed by the
        // DB, SVC or PDB resource literal. Other nouns accept any non-null name. Entries that fail
        // the test are skipped without error.
        if( (res_name != null || m_noun ==  NOUN_FILESYSTEM) &&
            (m_noun != NOUN_DATABASE || res_name.endsWith("."+ResourceLiterals.DB.toString())) &&
            (m_noun != NOUN_SERVICE || res_name.endsWith("."+ResourceLiterals.SVC.toString())) &&
            (m_noun != NOUN_PDB || res_name.endsWith("."+ResourceLiterals.PDB.toString()))) {

          // Set values for server or service or pdb json chained commands
          Trace.out("Found resource: "+res_name);
          // Set by any accepted entry; if it stays false after the loop, message 1513 naming the
          // noun is thrown.
          found = true;
          // Each key of an accepted entry is applied as an option keyword with its value, flagged
          // as not given on the command line; null and empty values are skipped.
          for(String cfgKey : argsMap.keySet()) {
            try {

                if(argsMap.get(cfgKey) != null && !argsMap.get(cfgKey).equals("")) {
                   m_optvals.checkAndSet(cfgKey, argsMap.get(cfgKey), Boolean.valueOf(false));
                }
            } catch (ClassCastException cce) {
              // JSON list values are joined into a comma separated string
              Object obj = argsMap.get(cfgKey);
              // Jackson puts a JSON array into the map as a List. Reading it where a String is
              // expected throws ClassCastException, so the value is read again as an Object and
              // its elements are joined with commas, for example ["n1","n2"] becomes "n1,n2". A
              // non-list, non-string value such as a number does not match this branch and is
              // dropped.
              if(obj instanceof List) {
                 ArrayList arrList = (ArrayList)obj;
                 String strVal = String.join(",", arrList);
                   if(strVal != null && !strVal.equals("")) {
                      m_optvals.checkAndSet(cfgKey, strVal, Boolean.valueOf(false));
                   }
              }
            }
          }

          // Check if the mandatory options are set.
          checkMandatoryOptions();
          // These checks run once for each accepted entry, right after its options are applied;
          // the first entry that fails stops the whole import with its exception.
          checkOptionalCombOptions();
          checkMandFollowOptions();
     
          // Check for references are consistent
          if(m_noun == NOUN_DATABASE ||
             m_noun == NOUN_SERVICE ||
             m_noun == NOUN_PDB ||
             m_noun == NOUN_INSTANCE) {
            // Reference consistency is only checked for the database, service, pdb and instance
            // nouns, matching the check in level2Parse.
            m_optvals.checkRefChoices();
          }

        }
    }
    // Reached after all entries; it throws only when no entry at all passed the res_name test.
    if(!found)
       throw new CommandLineException(msgBndl_Prkf.getMessage("1513", true, new Object[] { m_nounText }));
    return;
  }
  

  /**
   * Level3Parse
   * Level 3 parses the commands by looking for valid options
   *
   */
  public void level3Parse(String args[], boolean setByCmd) throws CommandLineException,
                                                  FrameworkException, Exception {

    // Both flags record whether the store already holds the file or import-file option when this
    // pass starts, which is true on the second pass level2Parse makes for an option file.
    boolean fileOpt = false;
    boolean importfileOpt = false;
    boolean envError = false;
    String envStr = null;

    // Only the first two arguments can be the verb and noun, and only when they do not start with
    // a dash; they are lowercased because checkUsage matches case-sensitively, and "none" marks a
    // missing word.
    String verb = "none";
    String noun = "none";
    String option = null, value = null;
    int argc = args.length;
    boolean maxSet = false;
    StringBuilder errMsg = new StringBuilder();
    Trace.out(" count of args " + argc);
    if (argc >= 2) {
      if (args[0].startsWith("-") == false) {
        verb = args[0].toLowerCase();
      }
      if (args[1].startsWith("-") == false) {
        noun = args[1].toLowerCase();
      }
      Trace.out(" verb is " + verb + " noun is " + noun);
      // For "config" with a noun, the usage check is skipped here, so any noun passes at this
      // point; only config with no noun, or any other verb, is checked. For example "config
      // database" skips it, while "status database" runs it.
      if (!(verb.equalsIgnoreCase("config")) || (noun.equalsIgnoreCase("none"))) {
        checkUsage(noun, verb);
      }
      // The one config noun checked explicitly; checkUsage always throws message 2216 for it.
      if (verb.equalsIgnoreCase("config") && noun.equalsIgnoreCase("cdpproxy")) {
        Trace.out("Processing: CONFIG CDPPROXY");
        checkUsage(noun, verb);
      }
    }
    // A lone verb such as "config" is checked and registered with noun "none".
    if (argc == 1 && args[0].startsWith("-") == false) {
      verb = args[0].toLowerCase();
      checkUsage(noun, verb);
      m_optvals.initOptVals(noun, verb);
    }

    if (m_optvals.isOptionSet(OptEnum.FILE)) {
       fileOpt = true;
    }
    if (m_optvals.isOptionSet(OptEnum.IMPORTFILE)) {
       importfileOpt = true;
    }

    // The store is told the noun and verb only when the first dash argument is met, so a command
    // with no options never calls initOptVals in this loop.
    boolean startOption = false;
    for (int i = 0; i < argc; i++) {
      // The argument after an option is taken as its value when it does not start with a dash,
      // when the option is the MAX keyword or the VERSION alias, or when it looks like a signed
      // number. For example "-port -1" makes "-1" the value of -port, while "-force -db" leaves
      // -force with a null value. Taking a value advances i, so the value is never examined again
      // as an option or stray token.
      if (args[i].startsWith("-") && startOption == false) {
	startOption = true;
	Trace.out("option is " + option + ", value is " + value);
	Trace.out(" file opt is " + fileOpt);
	m_optvals.initOptVals(noun, verb);
	option = args[i];
	if (argc > i + 1 && !(args[i + 1].startsWith("-"))) {
	  i++;
	  value = args[i];
	} else if (argc > i + 1 && args[i + 1].startsWith("-") &&
				(option.equals(OptEnum.MAX.getKeywordOpt()) ||
				option.equals(OptEnum.VERSION.getAliasOpt()))) {
	  // These options may take a value starting with '-'.
	  i++;
	  value = args[i];
	} else if (argc > i + 1 && args[i + 1].startsWith("-") && args[i + 1].matches("-?\\d+(\\.\\d+)?")) {
	  i++;
	  value = args[i];
                } else {
	  value = null;
                }

	// setByCmd tells the store whether the option came from the real command line (true) or from
	// an option file (false).
	m_optvals.checkAndSet(option, value, Boolean.valueOf(setByCmd));

      } else if (args[i].startsWith("-") && startOption == true) {
	option = args[i];
	if (argc > i + 1 && !(args[i + 1].startsWith("-"))) {
	  i++;
	  value = args[i];
	} else if (argc > i + 1 && args[i + 1].startsWith("-") &&
				(option.equals(OptEnum.MAX.getKeywordOpt()) ||
				option.equals(OptEnum.VERSION.getAliasOpt()))) {
	  // These options may take a value starting with '-'.
	  i++;
	  value = args[i];
	} else if (argc > i + 1 && args[i + 1].startsWith("-") && args[i + 1].matches("-?\\d+(\\.\\d+)?")) {
	  i++;
	  value = args[i];
                } else {
	  value = null;
                }

	Trace.out("option is " + option);
	Trace.out("value is " + value);

	m_optvals.checkAndSet(option, value, Boolean.valueOf(setByCmd));
      } else if (startOption && !args[i].startsWith("-") && !envError ) {
         envError = true;
         envStr = args[i];
      } else if (startOption == false && !args[i].startsWith("-") && !envError && i > 1) {
         envError = true;
         envStr = args[i];
      }
    }
    if(envError) {
       // Reported once after the loop, so every option is still applied first.
       m_optvals.setInvalidOptionError(envStr);
    }
    // A verb and noun with no options still has to be checked and registered, since the loop never
    // called initOptVals.
    if (argc == 2 && startOption == false) {
      checkUsage(noun, verb);
      Trace.out("no start option");
      m_optvals.initOptVals(noun, verb);
    }
    return;
  }

  /**
   * CheckUsage
   * Checks if noun verb combination makes sense.
   *
   */
  public void checkUsage(String noun, String verb) throws CommandLineException {

    // The match is case-sensitive, so callers pass lowercased words; any verb not listed prints
    // usage and throws 2001.
    switch(verb) {
        case "add":
        case "config":
        case "convert":
        case "disable":
        case "downgrade":
        case "enable":
        case "export":
        case "getenv":
        case "import":
        case "modify":
        case "predict":
        case "relocate":
        case "remove":
        case "start":
        case "stop":
        case "status":
        case "setenv":
        case "transfer":
        case "unsetenv":
        case "update":
        case "upgrade":
        case "restart":
           break;
        default:
           Output.usage();
           throw new CommandLineException(m_msgBndl.getMessage("2001", true));
    }

    Trace.out("Passed the usage check for verb "+verb);

    // No noun given, nothing more to check
    if(noun.equals("none")) {
       return;
    }

    // Aliases such as db, inst, serv, lsnr and dg are accepted alongside the full nouns; anything
    // not listed prints usage and throws 2001.
    switch(noun) {
        case "all":
        case "acfsapps":
        case "acfsrapps":
        case "asm":
        case "asmnetwork":
        case "cdp":
        case "cvu":
        case "cvuadmin":
        case "diskgroup":
        case "dg":
        case "filesystem":
        case "home":
        case "gns":
        case "listener":
        case "lsnr":
        case "model":
        case "network":
        case "nodeapps":
        case "ioserver":
        case "oc4j":
        case "ons":
        case "volume":
        case "eons":
        case "vip":
        case "scan":
        case "scan_listener":
        case "database":
        case "db":
        case "instance":
        case "inst":
        case "service":
        case "serv":
        case "rhpserver":
        case "rhpclient":
        case "havip":
        case "exportfs":
        case "cha":
        case "mountfs":
        case "vm":
        case "ovmm":
        case "oraclehome":
        case "netstorageservice":
        case "rhpplsnr":
        case "pdb":
        case "httpd":
           break;
        case "qosmserver":
           // This noun is always refused with message 1546, whatever the verb.
           throw new CommandLineException(msgBndl_Prkf.getMessage("1546", true));
        case "srvpool":
        case "serverpool":
        case "sp":
           // The server-pool nouns are refused only when Cluster.desupportPolicyDB() is true;
           // otherwise they fall through to the end of the check.
           if(Cluster.desupportPolicyDB()) {
              throw new CommandLineException(msgBndl_Prkf.getMessage("1514", true));
           }
        break;
        case "server":
           // The unbraced if covers only the nested check, so "server" is refused only for
           // relocate, only in a cluster, and only when desupportPolicyDB() is true.
           if(verb.equalsIgnoreCase("relocate")) 
               if(m_isCluster && Cluster.desupportPolicyDB()) {
                  throw new CommandLineException(msgBndl_Prkf.getMessage("1514", true));
               }
        break;
        case "cdpproxy":
           Trace.out("noun: '"+noun+"'");
           Trace.out("CDPPROX no longer supported.");
           // This noun is always refused with message 2216.
           throw new CommandLineException(m_msgBndl.getMessage("2216", true));
        default:
           Output.usage();
           throw new CommandLineException(m_msgBndl.getMessage("2001", true));
    }
    Trace.out("Passed the usage check for noun " + noun);
  }

  /**
   * Level2Parse
   * Level 2 parses the commands by looking for mandatory options. Calls level3Parse to parse the
   * rest of the options
   *
   */
  public void level2Parse(String args[]) throws CommandLineException,
                                        FrameworkException, Exception
  {
    Trace.out("parsing cmdline args ");

    // Create a new storage for options
    m_optvals = new CmdOptVals(m_msgBndl);

    // First pass over the real arguments, marked as given on the command line.
    level3Parse(args, true);

    // Usage check, only wrong verb or noun examine usage
    Trace.out("verb is " + m_optvals.getVerb());
    Trace.out("noun is " + m_optvals.getNoun());
    // The verb and noun codes compared here come from the store. When they are 0 and 100, nothing
    // was recognised as an option, and arguments were given, usage is printed and 2001 thrown; an
    // empty argument array passes.
    if (m_optvals.getVerb() == 0 && m_optvals.getNoun() == 100) {
      if (countOptions() == 0) {
        if (args.length != 0) { 
          Output.usage();
          throw new CommandLineException(m_msgBndl.getMessage("2001", true));
        } 
      }
    }
    
    // Does the command parsing caused an error message to be generated
    if (! m_optvals.getErrMsg().equals("")) {
      throw new CommandLineException(m_optvals.getErrMsg());
    }

    // Copied only after the error check, so the check methods below and the getters see the codes
    // from the first pass.
    m_noun = m_optvals.getNoun();
    m_verb = m_optvals.getVerb();
    m_nounText = m_optvals.getNounText();
    m_verbText = m_optvals.getVerbText();

    // Options given in an option file
    if(m_optvals.isOptionSet(OptEnum.FILE)) {
      // The file content is turned into arguments by convertFiletoCmdArgs and reparsed behind the
      // first two command-line arguments, used as verb and noun. For example a file line "-db
      // orcl" yields "add database -db %OPTVAL%orcl ", and split drops the trailing empty string.
      // This pass is marked as not given on the command line.
      String optionFileName = m_optvals.getOptionVal(OptEnum.FILE);
      // Read command line from input file. 
      String filecmd = args[0].toLowerCase() + " " + args[1].toLowerCase() +
            " " + convertFiletoCmdArgs(optionFileName);
      Trace.out("File input: "+filecmd);
      String strArgs[] = filecmd.split(" ");
      level3Parse(strArgs, false);
      if (! m_optvals.getErrMsg().equals("")) {
        throw new CommandLineException(m_optvals.getErrMsg());
      }
    }

    // Only the database, pdb, filesystem and service nouns read the JSON file. For any other noun
    // the file is ignored, and because the import-file option is set, the checks below are skipped
    // as well.
    if(m_optvals.isOptionSet(OptEnum.IMPORTFILE)) {
      if(m_noun == NOUN_DATABASE || m_noun == NOUN_PDB || m_noun ==  NOUN_FILESYSTEM || m_noun == NOUN_SERVICE) {
        String optionJsonFileName = m_optvals.getOptionVal(OptEnum.IMPORTFILE);
        // Read command line from json file.
        Map<String, String> argsMap[] = convertJsonFiletoCmdArgs(optionJsonFileName);
        level4Parse(argsMap);
      }
    }
    // With the import-file option, level4Parse has already run these checks once per accepted
    // entry; with a help option no checks are needed.
    if(!m_optvals.isOptionSet(OptEnum.HELP) && 
            !m_optvals.isOptionSet(OptEnum.IMPORTFILE)) {
      // Check if the mandatory options are set.
      checkMandatoryOptions();
      checkOptionalCombOptions();
      checkMandFollowOptions();
  
      // Check for references are consistent
      if(m_noun == NOUN_DATABASE ||
         m_noun == NOUN_SERVICE ||
         m_noun == NOUN_PDB ||
         m_noun == NOUN_INSTANCE) {
        m_optvals.checkRefChoices();
      }
    }

    if (m_optvals.isOptionSet(OptEnum.OUTPUT)) {
        Trace.out("Use output file " + m_optvals.getOptionVal(OptEnum.OUTPUT));
        // Redirects Output before any command output is written.
        Output.setOutputFile(m_optvals.getOptionVal(OptEnum.OUTPUT));
    }

    // "config" with no noun and a version option changes the stored verb to "none". Without a help
    // option it defaults the stored noun to database. Only the store changes; m_noun and m_verb
    // keep the codes copied earlier.
    if(m_noun == NOUN_NONE && m_verb == VERB_CONFIG && m_optvals.isOptionSet(OptEnum.VERSION)){
       m_optvals.setVerb("none");
    } else if (m_noun == NOUN_NONE && m_verb == VERB_CONFIG && 
           !(m_optvals.isOptionSet(OptEnum.HELP)) &&
                !(m_optvals.isOptionSet(OptEnum.HELP_H))) {
      m_optvals.setNoun("database");
    }

    return;
  }

/**
 * Parse commandline arguments.
 *
 * @param args      Command line arguments to be parsed.
 */
public void parse(String args[]) throws CommandLineException, FrameworkException, Exception
{
    Trace.out("parsing cmdline args");
    // Full command line, used for error tracing
    StringBuilder command = new StringBuilder();
        command.append("srvctl");
        for (String arg : args)
            command.append(" " + arg);

    // Create a new storage for options
    m_optvals = new CmdOptVals(m_msgBndl);
    // -inner has been set along with a version option
    boolean innerOptSet = false;
    // Unexpected argument after a version option
    boolean invalidSyntax = false;
    // process opt --version|-v and --fullversion
    for (int indx = 0; indx < args.length;) {
        if ((!m_isVersionSet && (args[indx].equals(OptEnum.VERSION.
                                         getKeywordOpt())
                                         || args[indx].equals(OptEnum.VERSION. 
                                                                getAliasOpt())))) {
                m_isVersionSet = true;
               indx++;    
                continue;
        }
        if ((!m_isFullVersionSet && args[indx].equals(OptEnum.FULLVERSION.getKeywordOpt()))) 
           {
            m_isFullVersionSet = true;
                indx++;
                continue;
        } 
        if (((m_isVersionSet) || (m_isFullVersionSet))
                && (innerOptSet == false)
                && (args[indx].equals(OptEnum.INNER.getKeywordOpt()) || 
                                 args[indx].equals(OptEnum.INNER.getAliasOpt()))) {
            // The inner option must be followed by another argument; as the last argument it
            // throws message 2388.
            if (!((indx < args.length - 1) || args[indx].equals(OptEnum.MAX.
                                                                      getKeywordOpt()))) {
                    throw new CommandLineException(m_msgBndl.
                            getMessage("2388", true, new Object[] {args[1]}));

            }
            try {
                // A count of zero or less sets invalidSyntax and ends the scan, while a
                // non-numeric count throws message 2111.
                if (Integer.parseInt(args[++indx]) > 0) {
                    innerOptSet = true;
                        indx++;
                        continue;
                } else {
                    invalidSyntax = true;
                     break;
                }
            } catch (NumberFormatException e) {
                Trace.out("Invalid number '" + args[2]
                                + "' for command line option '" + args[1] + "'");
                    throw new CommandLineException(m_msgBndl.
                            getMessage("2111", true, new Object[] {args[2], args[1]}));
            }
        }
        // Any argument left at this point after a version flag, such as a repeated flag, makes the
        // line invalid.
        if ((m_isVersionSet) || (m_isFullVersionSet)) {
            invalidSyntax = true;
        }
        break;
    }
    // Without a version flag this is the normal path into option parsing.
    if (!m_isVersionSet
            && !m_isFullVersionSet) {
        StringBuilder errorInfo = new StringBuilder();
        errorInfo.append(
                "Error in method call 'CommandLineParser.level2Parse(args)'. Details:");
        errorInfo.append("\n    command          : " + command);
        // Any failure is traced with the command line before being passed on.
        try {
            level2Parse(args);
        } catch (Throwable t) {
            // Only unexpected exception types get their class, message and full stack trace
            // traced, one frame per line.
            if (!(t instanceof FrameworkException)
                    && !(t instanceof CommandLineException)) {
                errorInfo.append("\n    error-class name : " +
                        t.getClass().getName());
                    errorInfo.append("\n    error message    : " +
                        t.getMessage());
                    StackTraceElement[] stackTraceElems =
                        t.getStackTrace();
                    errorInfo.append("\n    stack trace      : ");
                    if (stackTraceElems.length > 0) {
                        errorInfo.append(stackTraceElems[0]);
                    }
                    for (int i = 1; i < stackTraceElems.length; i++) {
                        errorInfo.append("\n                       " +
                                stackTraceElems[i]);
                }
            }
            // For framework exceptions the trace also shows whether the exit code is ERROR or
            // WARNING.
            if (t instanceof FrameworkException) {
                FrameworkException fe = (FrameworkException)t;
                    if (fe.getCode() == OPSCTLDriver.ExitCode.ERROR) {
                        errorInfo.append("\n    error or warning?: error");
                } else if (fe.getCode() == OPSCTLDriver.ExitCode.WARNING) {
                    errorInfo.append("\n    error or warning?: warning");
                }
            }
                Trace.out(errorInfo);
            // The original exception is rethrown unchanged, so callers still see its type and
            // message.
            throw t;
        }
        } else {
            // An invalid version line prints usage and throws 2001 without printing any version.
            if (invalidSyntax) {
            Trace.out("Invalid command line syntax");
                Output.usage();
                    throw new CommandLineException(m_msgBndl.
                            getMessage("2001", true));
            }
        if (innerOptSet) {
            // Buffer the version output on all nodes
                Output.getVersionString(m_isVersionSet, m_isFullVersionSet);
            } else {
            // Without the inner option the version is printed directly, using whichever of the two
            // flags were set.
            Output.version(m_isVersionSet, m_isFullVersionSet);
            }
        }
}

  /**
   * ValidateNodeOption
   * Validates the values given for the node, server or scan name options.
   *
   */
  public void validateNodeOption()
      throws  CommandLineException {

    // The codes compared below are the raw verb and noun numbers copied by level2Parse.
    int verb = m_verb;
    int noun = m_noun;
    // check node value
    String val = null;
    if (m_optvals.isOptionSet(OptEnum.NODE_N) ||
        m_optvals.isOptionSet(OptEnum.SCANNAME) ||
        m_optvals.isOptionSet(OptEnum.SERVER_N)) {
      val = null;

      // The name list is taken from the node option first, then the server option, then the scan
      // name option, so the first one set wins.
      val = (m_optvals.isOptionSet(OptEnum.NODE_N) == true) ?
            m_optvals.getOptionVal(OptEnum.NODE_N) : (String) null;
      val = (val != null) ? val : m_optvals.getOptionVal(OptEnum.SERVER_N);
      val = (val != null) ? val : m_optvals.getOptionVal(OptEnum.SCANNAME);

      // For the verbs and nouns not excluded here, the value must hold exactly one comma-separated
      // name when the store marks the node option as SINGLE, unless the noun and verb allow a
      // list. Otherwise message 2003 is thrown with the value appended. For example "n1,n2" fails
      // with two values.
      if ((verb != 8 && verb != 7 && verb != 9) &&
          ! (noun == 103 && verb == 9) &&
          noun != 115) {
        int nvals = numberOfValues(val);

        boolean listAllower = noun == 115 ||
                             noun == 119 ||
                             (noun == 109 && (verb == 7 || verb == 9));

        if ((listAllower && nvals < 1) ||
            (! listAllower && nvals != 1 &&
             m_optvals.getValNumType(OptEnum.NODE_N).equals("SINGLE"))) {
          if (! (noun == 102 && verb == 9))
              throw new CommandLineException(m_msgBndl.getMessage("2003", true) + val);
        }
      }
      // Validate the scan name
      if ((noun == 108) && (verb == 7)) {
        String scanName = m_optvals.getOptionVal(OptEnum.SCANNAME);

        boolean validNode = false;
        // Allow an IP address for the scan name
        char first_char = scanName.charAt(0);
        // A scan name that does not start with a letter passes only if InetAddress.getByName
        // resolves it, which accepts IP literals; otherwise message 9063 is thrown.
        if (!Character.isLetter(first_char)) {
          Trace.out("Scan name must start with a letter with the exception that it can be an IP address for testing");
          try {
            InetAddress.getByName(scanName);
          } catch (UnknownHostException uhe) {
            Object [] scan_arg = {scanName};
            throw new CommandLineException(m_msgBndl.getMessage("9063", true, scan_arg));
          }
        }
        // Check if name can resolve against the cluster hostname
        //
        try {
          // True here means the scan name resolves as a cluster node name through ClusterUtil.
          validNode = isValidNodeName(scanName);
        } catch (ClusterUtilException ce) {
          // Return an error status
          throw new CommandLineException(ce.getMessage());
        }

        if (validNode == true) {
          // Either environment check can fail, and its InstallException becomes a
          // CommandLineException carrying the same message.
          ClusterwareInfo clusterwareInfo = new ClusterwareInfo();

          boolean isODAEnv = false;
          try {
              isODAEnv = clusterwareInfo.isODAEnv();
          } catch (InstallException ie) {
              Trace.out("Error detecting if ODA env. Details:\n"
                      + ie.getMessage());
              throw new CommandLineException(ie.getMessage());
          }

          boolean isODAEnvLite;
          try {
              isODAEnvLite = clusterwareInfo.isODALiteEnv();
          } catch (InstallException ie) {
              Trace.out("Error detecting if ODA Lite env. Details:\n"
                      + ie.getMessage());
              throw new CommandLineException(ie.getMessage());
          }

          if (!isODAEnv && !isODAEnvLite) {
              // A scan name that is a cluster node name is only allowed on ODA
            Object [] scan_args = {scanName, scanName};
            throw new CommandLineException(m_msgBndl.getMessage("2058", true, scan_args));
          }
        }
      } else if (noun != 101 &&
                (! (m_optvals.isOptionSet(OptEnum.FORCE) && verb == 8) &&
                 ! (verb == 8 && noun == 104) &&
                 ! (verb == 8 && noun == 106) &&
                 ! (verb == 9 && noun == 102 && (val == null || val.trim().length() == 0)))) {
            Vector nodevec = new Vector();
          // The value is split on commas and each name trimmed, so " n1 , n2" gives "n1" and "n2".
          list2Vector(val, nodevec);
          for (int i = 0; i < nodevec.size(); i++) {
            String nodename = (String)nodevec.elementAt(i);
              // A value of only spaces leaves one empty token, and for verb code 9 that ends
              // validation.
              if (nodename.length() == 0 && nodevec.size() == 1 && verb == 9) {
                return;
            }
            // Nouns 111 and 108, noun 114 with verb 7 or 9, and empty or quoted-empty names for
            // noun 102 with verb 9 skip the cluster lookup.
            if (! (noun == 111) && ! (noun == 108) &&
              ! (noun == 114 && (verb == 7 || verb == 9)) &&
              ! (noun == 102 && verb ==9 && (nodename == null || nodename.trim().isEmpty() || nodename.equals("\"\"")))){
              boolean validNode = false;

              try {
                validNode = isValidNodeName(nodename);
                  }
                  catch (ClusterUtilException ce) {
                    //Return an error status
                    throw new CommandLineException(ce.getMessage());
                  }
              // Message 2006 names the first name that does not resolve.
              if (validNode == false) {
                  throw new CommandLineException(m_msgBndl.
                            getMessage("2006", true,
                                       new Object[] {nodename}));
                }
            }
          }
        }
    }
  }

  /** Entity count and index accessors **/
  void setEntCount(Integer count) {
    // The entity accessors pass straight to the store and need m_optvals to exist.
    m_optvals.setEntCount(count);
  } 

  Integer getEntCount() {
    return m_optvals.getEntCount();
  } 

  void setEntIndx(Integer indx){
    m_optvals.setEntIndx(indx);
  }

  Integer getEntIndx() {
    return m_optvals.getEntIndx();
  } 

  /**
    * Check options that must follow other options
    */
  private void checkMandFollowOptions() throws CommandLineException, FrameworkException {

      // Each key is a list of trigger options and each value is a list of options that must
      // follow. If any trigger is set, at least one follow option must be set too. For example,
      // with trigger [-a] and follow [-x,-y], "-a" alone throws 1087 with "-x,-y" and "-a".
      HashMap<ArrayList<OptEnum>, ArrayList<OptEnum>> map = m_optvals.getMandFollowOpts();

      // The map is a HashMap, so groups are checked in no fixed order, and the first failing group
      // decides the message.
      for(ArrayList<OptEnum> keyOpts : map.keySet()) {
      boolean set = false;
      OptEnum foundOpt = null;

      for(OptEnum opt : keyOpts) {
          if(isOptionSet(opt)) {
            foundOpt = opt; 
            set = true;
            break;
          }
      }
      if(set) {
        boolean mandOptSet = false;
        String sep = "";
        String reqdOpt = "";

        ArrayList<OptEnum> followOpts = map.get(keyOpts);
        for(OptEnum fopt : followOpts) {
           // The required list grows one option at a time and the loop stops at the first set
           // option, so the full list only reaches the message when none of them is set.
           reqdOpt = reqdOpt + sep + fopt.getKeywordOpt();
           if(isOptionSet(fopt)) {
              mandOptSet = true;
              break;
           }
           sep = ",";
        }
        if(!mandOptSet) {
          throw new CommandLineException(msgBndl_Prkf.getMessage("1087", true,
                new Object[] {reqdOpt, foundOpt.getKeywordOpt()}));
        }
      }
    }
  }

  /**
    * Check command line optionals combinations
    */
  private void checkOptionalCombOptions() throws CommandLineException, FrameworkException {

    // Check if the combination options are set
    if (m_optvals.getOptionalCombs().size() != 0) {
      // check if any optional combination exists in user input
      ArrayList<ArrayList<OptEnum>> combList = m_optvals.getOptionalCombs();
      // matchIndex records the first fully set combination. Partial combinations and a second
      // matching combination are errors, but having no combination set is allowed, unlike
      // checkMandatoryOptions.
      int matchIndex = -1;
      int index = 0;
      String matchedOptions = "";
      boolean found = false;
      boolean isMatched = true;
      for (ArrayList<OptEnum> list : combList) {
        Trace.out("Loop for combList(" + index + ")");
        isMatched = true;
        Trace.out("Set isMatched to true");
        found = false;
        StringBuilder options = new StringBuilder();
        StringBuilder foundOptions = new StringBuilder();
        StringBuilder missedOptions = new StringBuilder();
        String sep = "", missedsep = "";
        // The full option list of the combination is built first so that a later conflict message
        // can name it.
        for (OptEnum opt : list) {
          options.append(sep + opt.getKeywordOpt());
          sep = ", ";
        }
        sep = "";
        for (OptEnum opt : list) {
          Trace.out("Check option " + opt.getKeywordOpt());
          if (m_optvals.isOptionSet(opt)) {
            found = true;
            foundOptions.append(sep + opt.getKeywordOpt());
            sep = ", ";
            // With combinations [[-a,-b],[-c,-d]] and -a, -b, -c given, the first list matches and
            // meeting -c in the second throws 1086 naming both lists.
            if (matchIndex >= 0) {
              Trace.out("Already matched options in combList(" + matchIndex +
                        ")");
              Object args[] = { matchedOptions, options.toString() };
              throw new CommandLineException(msgBndl_Prkf.getMessage("1086",
                                               true, args));
            }
          } else {
            isMatched = false;
            Trace.out("Set isMatched to false");
            missedOptions.append(missedsep + opt.getKeywordOpt());
            missedsep = ", ";
          }
        }
        if (isMatched) {
          //Found match
          matchIndex = index;
          matchedOptions = options.toString();
        } else {
          // Only some options of this combination being set throws 1087 listing the missing and
          // found ones; for example -a alone gives missing "-b" and found "-a".
          if (found) {
            Trace.out("Missing option " + missedOptions);
            throw new CommandLineException(msgBndl_Prkf.getMessage("1087",
                                              true,
                new Object[] {missedOptions, foundOptions}));
          }
        }
        index++;
      }
    }
  }

  /**
   * Check mandatory command line optionals 
   */
  private void checkMandatoryOptions() throws CommandLineException, FrameworkException {

    // does the user input match the mandatory option for that verb/noun combination
    boolean isMatched = false;

    CmdOptVals optvals = m_optvals;

    // check if all the mandatory options exist in user input
    if (m_optvals.getMandOpts() != null) {
      // Every listed mandatory option must be set, with DATABASE_D accepted in place of DB_D; the
      // first one missing throws 2082.
      ArrayList<OptEnum> list = m_optvals.getMandOpts();
      for (OptEnum opt : list) {
        if (m_optvals.isOptionSet(opt)) {
          //Found match
        } else if ((opt == OptEnum.DB_D) && isOptionSet(OptEnum.DATABASE_D)) {
          //Found match
        } else {
          String missedOpt = opt.getKeywordOpt();
          throw new CommandLineException(m_msgBndl.getMessage("2082", true,
                                                              new Object[] {missedOpt.toString()}));
        }
      }
    }


    // The two database options cannot be given together
    if (m_optvals.getNoun() == 101 || m_optvals.getNoun() == 103 || m_optvals.getNoun() == 102) {
      if (isOptionSet(OptEnum.DB_D) && isOptionSet(OptEnum.DATABASE_D)) {
        throw new CommandLineException(m_msgBndl.getMessage("2054", true,
                                            new Object[] {OptEnum.DB_D.getKeywordOpt(),
                                                          OptEnum.DATABASE_D.getKeywordOpt()}));
      }
    }

    // The GNS add, modify and update commands use their own validators instead of the combination
    // checks. Everything after this else, including address, node and service validation, is
    // skipped for them.
    if (m_noun == NOUN_GNS && m_verb == VERB_MODIFY) {
      checkGNSModifyOptionUsage();
    } else if (m_noun == NOUN_GNS && m_verb == VERB_UPDATE) {
      validateGNSUpdateOptionUsage();
    } else if (m_noun == NOUN_GNS && m_verb == VERB_ADD) {
      validateGNSAddOptionUsage();
    } else {

      // Unlike the optional combinations, exactly one mandatory combination has to be fully set.
      if (m_optvals.getMandCombs().size() != 0) {
        // check if any mandatory combination exists in user input
        ArrayList<ArrayList<OptEnum>> combList = m_optvals.getMandCombs();

        isMatched = false;;
        boolean found = false;
        int matchIndex = -1;
        int index = 0;
        String matchedOptions = "";
        String missedOptions = "";
        for (ArrayList<OptEnum> list : combList) {
          Trace.out("Loop for combList(" + index + ")");
          isMatched = true;
          Trace.out("Set isMatched to true");
          found = false;
          StringBuilder options = new StringBuilder();
          String sep = "";
          for (OptEnum opt : list) {
            options.append(sep + opt.getKeywordOpt());
            sep = ", ";
          }
          for (OptEnum opt : list) {
            Trace.out("Check option " + opt.getKeywordOpt());
            // A set option after an earlier combination already matched throws. The nodeapps add
            // and volume commands use their own messages; others get 2054 naming both
            // combinations.
            if (m_optvals.isOptionSet(opt)) {
              found = true;
              if (matchIndex >= 0) {
                Trace.out("Already matched options in combList(" + matchIndex + ")");
                if (m_noun == NOUN_NODEAPPS && m_verb == VERB_ADD) {
                  throw new CommandLineException(m_msgBndl.getMessage("2389", true));
                }
                if (m_noun == NOUN_VOLUME) {
                  Object args[] = {('-' + combList.get(index).get(0).getKeyword()).toString(), ('-' + combList.get(matchIndex).get(0).getKeyword()).toString(), ('-' + combList.get(matchIndex).get(1).getKeyword()).toString()};
                  throw new CommandLineException(m_msgBndl.getMessage("9088", true, args));
                }

                Object args[] = { matchedOptions, options.toString() };
                throw new CommandLineException(m_msgBndl.getMessage("2054", true, args));
              }
              // A set option that follows a missing one in the same combination throws 2082 with
              // the last missing option.
              if (isMatched) {
                //Found match
              } else {
                if (m_noun == NOUN_NODEAPPS && m_verb == VERB_ADD && m_optvals.isOptionSet(OptEnum.SUBNET)) {
                  throw new CommandLineException(m_msgBndl.getMessage("2389", true));
                }
                throw new CommandLineException(m_msgBndl.getMessage("2082", true,
                                new Object[] {missedOptions}));
              }
            } else {
              isMatched = false;
              Trace.out("Set isMatched to false");
              // For service add, a missing option is overlooked when DATABASE_D is set, so that
              // combination can still count as matched.
              if (m_noun == NOUN_SERVICE && m_verb == VERB_ADD && m_optvals.isOptionSet(OptEnum.DATABASE_D)) {
                isMatched = true;
              } else {
                missedOptions = opt.getKeywordOpt();
                // A missing option after a set one in the same combination also throws 2082; for
                // example with [[-a,-b],[-c]] and only -a, -b is reported missing.
                if (found) {
                  if (m_noun == NOUN_NODEAPPS && m_verb == VERB_ADD && m_optvals.isOptionSet(OptEnum.SUBNET)) {
                    throw new CommandLineException(m_msgBndl.getMessage("2389", true));
                  }
                  Trace.out("Missing option " + missedOptions);
                  throw new CommandLineException(m_msgBndl.getMessage("2082", true,
                                  new Object[] {missedOptions}));
                }
              }
            }
          }
          if (isMatched) {
            Trace.out("Found match in CombList(" + index + ")");
            //Found match
            matchIndex = index;
            matchedOptions = options.toString();
          }
          index++;
        }
        // No combination matched, so the message is chosen by noun and verb; instance status and
        // stop without node or instance options get their own messages naming the database.
        if (matchIndex < 0) {
          if (m_noun == NOUN_INSTANCE) {
            String dbUniqueName = getOptionVal(OptEnum.DB_D);
            if (m_verb == VERB_STATUS && !m_optvals.isOptionSet(OptEnum.NODE_N) && !m_optvals.isOptionSet(OptEnum.INSTANCE)) {
              throw new CommandLineException(m_msgBndl.getMessage("3132", true, new Object[] {dbUniqueName}));
            } else if (m_verb == VERB_STOP && !m_optvals.isOptionSet(OptEnum.NODE_N) && !m_optvals.isOptionSet(OptEnum.INSTANCE)) {
              throw new CommandLineException(m_msgBndl.getMessage("3122", true, new Object[] {dbUniqueName}));
            }
          }
          if (m_verb == VERB_SETENV) {
            throw new CommandLineException(m_msgBndl.getMessage("2054", true,
            new Object[] {OptEnum.ENVS.getKeywordOpt(),
              OptEnum.ENV.getKeywordOpt()}));
          }
          // nodeapps modify is allowed to match no combination; every other command reaches an
          // exception below.
          if (m_noun != NOUN_NODEAPPS || m_verb != VERB_MODIFY) {
            String tempStr1 = "", tempStr2 = "";
            String commaStr2 = "";
            // The first two combinations are rendered for the message, for example "-a, -b" and
            // "-c"; only one is rendered when there is a single combination.
            for (OptEnum temp : combList.get(0)) {
              Trace.out("Found the option " + temp.getKeyword());
              tempStr1 = tempStr1 + commaStr2 + '-' + temp.getKeyword();
              commaStr2 = "," + " ";
            }
            Trace.out("here is the tempStr " + tempStr1);

            if (combList.size() > 1) {
              commaStr2 = "";
              for (OptEnum temp : combList.get(1)) {
                Trace.out("Found the option " + temp.getKeyword());
                tempStr2 = tempStr2 + commaStr2 + '-' + temp.getKeyword();
                commaStr2 = "," + " ";
              }
            }
            Trace.out("here is the tempStr2 " + tempStr2);

            // Splitting the first combination on commas expects it to hold at least two options,
            // whose first two keywords fill message 9088 after the second combination.
            if (m_noun == NOUN_NODEAPPS && m_verb == VERB_ADD) {
              String[] keys = tempStr1.split(",");
              Object args[] = {tempStr2, keys[0], keys[1].trim()};
              throw new CommandLineException(m_msgBndl.getMessage("9088", true, args));
            } else {
              if (m_noun == NOUN_VOLUME) {
                String[] keys = tempStr1.split(",");
                Object args[] = {tempStr2, keys[0], keys[1].trim()};
                throw new CommandLineException(m_msgBndl.getMessage("9088", true, args));
              }

              Object args[] = { tempStr1, tempStr2 };
              // havip reports the two combinations with message 2082, while other nouns use 2054.
              if (m_noun == NOUN_HAVIP) {
                throw new CommandLineException(m_msgBndl.getMessage("2082", true, args));
              }
              throw new CommandLineException(m_msgBndl.getMessage("2054", true, args));
            }
          }
        } 
      }

      //check for ASM/VIP options
      if (m_optvals.isOptionSet(OptEnum.ADDRESS)) {
        // The address is parsed into a VIP address and a classification built from its subnet,
        // netmask and interfaces; database add and havip leave the address option unparsed here.
        if ( !(m_noun == NOUN_DATABASE && m_verb == VERB_ADD) && !(m_noun == NOUN_HAVIP)) {
          m_vipAddress = buildVIPAddress(m_optvals.getOptionVal(OptEnum.ADDRESS));
          m_gnwcls =
             new GlobalNetworkClassificationImpl(m_vipAddress.getSubnet(),
                                                m_vipAddress.getNetmask(),
                                                m_vipAddress.getInterfaces());
        }
      }

      if (m_optvals.isOptionSet(OptEnum.SUBNET)) {
        m_gnwcls = buildGlobalNetworkClassification(
          m_optvals.getOptionVal(OptEnum.SUBNET));
      }
      // validate the node option
      if (m_noun != NOUN_CHA || m_verb != VERB_CONFIG) {
          // Runs after the address and subnet are parsed, so a bad address is reported before a
          // bad node name.
          validateNodeOption();
      }

      if (m_noun == NOUN_DATABASE) {
        // Server and timeout options on add in a cluster require the database type
        if ( m_isCluster && m_verb == VERB_ADD) {
          // In a cluster, database add with the server or timeout option must also give the
          // database type, otherwise message 2109 is thrown.
          if (!m_optvals.isOptionSet(OptEnum.DB_TYPE) && 
            (m_optvals.isOptionSet(OptEnum.SERVER_E) || m_optvals.isOptionSet(OptEnum.TIMEOUT))) {
              throw new CommandLineException(m_msgBndl.getMessage("2109", true));
          }
        }
        // For database modify, the no-disk-group option and the disk group option together are a
        // usage error.
        if (m_verb == VERB_MODIFY && m_optvals.isOptionSet(OptEnum.NODISKGROUP)
                       && m_optvals.isOptionSet(OptEnum.DISKGROUP_A)) {
          throw new CommandLineException(m_msgBndl.getMessage("2001", true));
        }

        // The StopAction is built for every database stop but used only when an Oracle home option
        // is given.
        if (m_verb == VERB_STOP) {
          // for stop db, validate db Oracle home related options
          StopAction stopAction = new StopAction(NOUN_DATABASE, this, m_msgBndl);

        if (m_optvals.isOptionSet(OptEnum.ORACLEHOME)) {
          String val = m_optvals.getOptionVal(OptEnum.ORACLEHOME);
          try {
            // getStopOptions validates the given home with false as its second argument, and its
            // DatabaseException becomes a CommandLineException with the same message.
            stopAction.getStopOptions(val, false);
          } catch (DatabaseException de) {
            throw new CommandLineException(de.getMessage());
          }
        }
        }
      }

      // Validate setenv for residual parameters
      if (m_verb == VERB_SETENV) {
        // Check to see if the new syntax set by option is specified
        if (m_optvals.isOptionSet(OptEnum.ENVS)) {
          // The newer option takes a comma-separated list of name=value pairs and is preferred
          // when both forms are given.
          String setEnvStr = m_optvals.getOptionVal(OptEnum.ENVS);
          if (! isValidNameValueString(setEnvStr)) {
            throw new CommandLineException(m_msgBndl.getMessage("2009", true,
                                                                new Object[] {setEnvStr}));
          }
        // Check to see if the old syntax is specified
        } else if (m_optvals.isOptionSet(OptEnum.ENV)) {
          // The older option takes a single name=value pair.
          String setEnvStr = m_optvals.getOptionVal(OptEnum.ENV);
          if (! isValidNameValueStringSingle(setEnvStr)) {
            throw new CommandLineException(m_msgBndl.getMessage("2009", true,
                                                                new Object[] {setEnvStr}));
          }
        } else {
          // setenv with neither form prints the setenv syntax and throws 2001.
          Output.syntax(VERB_SETENV);
          throw new CommandLineException(m_msgBndl.getMessage("2001", true));
        }
      }

      if (m_noun == NOUN_SERVICE) {
        // The trace shows the value of the update option for service commands.
        if (m_optvals.isOptionSet(OptEnum.UPDATE))
          Trace.out("after cmdline check for newinst,u=" + m_optvals.getOptionVal(OptEnum.UPDATE));
        if (m_optvals.isOptionSet(OptEnum.TAFPOLICY))
          validateTAFOptions(m_optvals.getOptionVal(OptEnum.TAFPOLICY));
        if (m_verb == VERB_ADD) {
          if (m_isCluster) {
              // With the update option on service add in a cluster, exactly one of the preferred
              // and available lists must be given, and none of the listed policy options may be
              // used.
              if (m_optvals.isOptionSet(OptEnum.UPDATE)) {
                if (m_optvals.isOptionSet(OptEnum.PREFERRED_LIST) && m_optvals.isOptionSet(OptEnum.AVAILABLE_LIST)) {
                  throw new CommandLineException(m_msgBndl.getMessage("2103", true));
                }
                if (!m_optvals.isOptionSet(OptEnum.PREFERRED_LIST) && !m_optvals.isOptionSet(OptEnum.AVAILABLE_LIST)) {
                  throw new CommandLineException(m_msgBndl.getMessage("2104", true));
                }
                if (isAnyOptionSet(OptEnum.SERVERPOOL, OptEnum.CARDINALITY, OptEnum.NETWORK, OptEnum.TAFPOLICY,
                    OptEnum.MIN_NUMBER, OptEnum.SERVICE_POLICY, OptEnum.NOTIFICATION, OptEnum.DTP, OptEnum.CLBGOAL,
                    OptEnum.RLBGOAL, OptEnum.FO_TYPE,OptEnum.FO_METHOD,OptEnum.FO_RETRIES,OptEnum.FO_DELAY)) {
                  throw new CommandLineException(m_msgBndl.getMessage("2103", true));
                }
              }
              // A server pool on service add, unless the options come from an import file,
              // excludes the preferred and available lists and the TAF policy.
              if (m_optvals.isOptionSet(OptEnum.SERVERPOOL) && !m_optvals.isOptionSet(OptEnum.IMPORTFILE)) // -g (server pool) is set
              {
                Trace.out("Found -g to be set here");
                if (m_optvals.isOptionSet(OptEnum.TAFPOLICY) && m_optvals.isOptionSet(OptEnum.SERVICE_NAME)) {
                  Object args[] = { m_optvals.getOptionVal(OptEnum.SERVICE_NAME)};
		  Trace.out("value is "+args);
                  // This case raises a FrameworkException with message 3115 naming the service,
                  // not a CommandLineException.
                  throw new FrameworkException(m_msgBndl.getMessage("3115", true, args));
                }
                if (isAnyOptionSet(OptEnum.PREFERRED_LIST, OptEnum.AVAILABLE_LIST, OptEnum.TAFPOLICY)
                    || m_optvals.isOptionSet("preferred")) {
                  throw new CommandLineException(m_msgBndl.getMessage("2105", true));
                }
              }
          } else {
            // Outside a cluster, service add refuses the cluster placement options with a usage
            // error.
            if (isAnyOptionSet(OptEnum.MAX_NUMBER, OptEnum.PREFERRED_LIST, OptEnum.AVAILABLE_LIST,
                                OptEnum.SERVERPOOL, OptEnum.CARDINALITY, OptEnum.NETWORK, OptEnum.DTP)) {
            Trace.out("Check for MAX_NUMBER, PREFERRED_LIST, AVAILABLE_LIST, SERVERPOOL, CARDINALITY, NETWORK, DTP failed");
            throw new CommandLineException(m_msgBndl.getMessage("2001", true));
            }
          }
        }
        if (m_verb == VERB_MODIFY) {
          Trace.out("in modify service checking");
          // Service modify has three forms, chosen by NEW_INST, TOPREFER and MODIFYCONFIG in that
          // order, and each form limits which other options may appear.
          if (m_optvals.isOptionSet(OptEnum.NEW_INST)) {
            if (isAnyOptionSet(OptEnum.TOPREFER, OptEnum.AVAILABLE_LIST, OptEnum.MODIFYCONFIG, OptEnum.CARDINALITY,
                OptEnum.TAFPOLICY, OptEnum.MIN_NUMBER, OptEnum.SERVICE_POLICY, OptEnum.NOTIFICATION, OptEnum.DTP, OptEnum.MAX_NUMBER, OptEnum.VERBOSE, OptEnum.FO_DELAY)
                && !m_optvals.isOptionSet(OptEnum.EDITION)) 
               throw new CommandLineException(m_msgBndl.getMessage("2001", true));            
            if (!m_optvals.isOptionSet(OptEnum.OLD_INST) && !m_optvals.isOptionSet(OptEnum.PREFERRED_LIST_I) && !m_optvals.isOptionSet(OptEnum.EDITION))
              throw new CommandLineException(m_msgBndl.getMessage("2001", true));
          } else if (m_optvals.isOptionSet(OptEnum.TOPREFER)) {
            if (isAnyOptionSet(OptEnum.CARDINALITY, OptEnum.TAFPOLICY, OptEnum.MIN_NUMBER, OptEnum.SERVICE_POLICY,
                OptEnum.NOTIFICATION, OptEnum.DTP, OptEnum.CLBGOAL, OptEnum.RLBGOAL, OptEnum.FO_TYPE, OptEnum.FO_METHOD, OptEnum.FO_RETRIES, OptEnum.FO_DELAY))
              throw new CommandLineException(m_msgBndl.getMessage("2001", true));
            // With TOPREFER, a preferred instance list needs OLD_INST or AVAILABLE_INST, and at
            // least one of the three instance options is required, otherwise message 1075.
            if (!isAnyOptionSet(OptEnum.OLD_INST, OptEnum.AVAILABLE_INST) && isOptionSet(OptEnum.PREFERRED_LIST_I))
              throw new CommandLineException(m_msgBndl.getMessage("2001", true));
            if(!isAnyOptionSet(OptEnum.OLD_INST, OptEnum.PREFERRED_LIST_I, OptEnum.AVAILABLE_INST)) throw new CommandLineException(msgBndl_Prkf.getMessage("1075", true));

          } else if(m_optvals.isOptionSet(OptEnum.MODIFYCONFIG)) {
            if(isAnyOptionSet(OptEnum.NEW_INST, OptEnum.TOPREFER, OptEnum.CARDINALITY, OptEnum.TAFPOLICY,
                OptEnum.MIN_NUMBER, OptEnum.SERVICE_POLICY, OptEnum.NOTIFICATION, OptEnum.DTP, OptEnum.CLBGOAL,
                OptEnum.RLBGOAL, OptEnum.FO_TYPE, OptEnum.FO_METHOD, OptEnum.FO_RETRIES, OptEnum.FO_DELAY))
              throw new CommandLineException(m_msgBndl.getMessage("2001", true));
            // With MODIFYCONFIG, OLD_INST or AVAILABLE_INST need the preferred instance list, and
            // at least one of the three instance options is required, otherwise message 3146.
            if(isAnyOptionSet(OptEnum.OLD_INST, OptEnum.AVAILABLE_INST) && !isOptionSet(OptEnum.PREFERRED_LIST_I))
              throw new CommandLineException(m_msgBndl.getMessage("2001", true));
            if(!isAnyOptionSet(OptEnum.PREFERRED_LIST_I, OptEnum.OLD_INST, OptEnum.AVAILABLE_INST))
              throw new CommandLineException(m_msgBndl.getMessage("3146", true));
          }
          
          // The ambiguity checks below apply across all three forms, so an option combination that
          // passed its form check can still be refused here.
          if (m_optvals.isOptionSet(OptEnum.OLD_INST)) {
            Trace.out("Ambiguity check 1");
            if (isAnyOptionSet(OptEnum.TOPREFER,OptEnum.MODIFYCONFIG) && !m_optvals.isOptionSet(OptEnum.PREFERRED_LIST_I)) 
              throw new CommandLineException(m_msgBndl.getMessage("2001", true));
          }
          if (m_optvals.isOptionSet(OptEnum.AVAILABLE_INST)) {
            Trace.out("Ambiguity check 2");
            if (isAnyOptionSet(OptEnum.NEW_INST, OptEnum.MODIFYCONFIG) &&
                !isAnyOptionSet(OptEnum.OLD_INST, OptEnum.PREFERRED_LIST_I, OptEnum.AVAILABLE_LIST)) 
              throw new CommandLineException(m_msgBndl.getMessage("2001", true));
          }
          if (m_optvals.isOptionSet(OptEnum.PREFERRED_LIST_I)) {
              Trace.out("Ambiguity check 3-1");
             if (isAnyOptionSet(OptEnum.NEW_INST,OptEnum.TOPREFER,OptEnum.EDITION) && !m_optvals.isOptionSet(OptEnum.OLD_INST))
               throw new CommandLineException(m_msgBndl.getMessage("2001", true));
             if ((!isAnyOptionSet(OptEnum.OLD_INST) && !isOptionSet(OptEnum.MODIFYCONFIG))
                   || isOptionSet(OptEnum.AVAILABLE_INST) && isOptionSet(OptEnum.AVAILABLE_LIST) && !isOptionSet(OptEnum.MODIFYCONFIG) )
               throw new CommandLineException(m_msgBndl.getMessage("3145", true));            
          }
          if (m_optvals.isOptionSet(OptEnum.AVAILABLE_LIST)) {
              Trace.out("Ambiguity check 3-2");
            if ((isAnyOptionSet(OptEnum.NEW_INST,OptEnum.TOPREFER,OptEnum.EDITION) && !m_optvals.isOptionSet(OptEnum.AVAILABLE_INST) || isOptionSet(OptEnum.EDITION)))
               throw new CommandLineException(m_msgBndl.getMessage("2001", true));
            if(!isAnyOptionSet(OptEnum.PREFERRED_LIST_I,OptEnum.OLD_INST, OptEnum.MODIFYCONFIG) && !isOptionSet(OptEnum.TOPREFER))
               throw new CommandLineException(m_msgBndl.getMessage("3144", true));
          }

          if (m_optvals.isOptionSet(OptEnum.EDITION)) {
            Trace.out("Ambiguity check 4");
            if (isOptionSet(OptEnum.AVAILABLE_LIST) || isAnyOptionSet(OptEnum.OLD_INST,
                OptEnum.PREFERRED_LIST_I, OptEnum.TOPREFER, OptEnum.MODIFYCONFIG) && !m_optvals.isOptionSet(OptEnum.NEW_INST))
                throw new CommandLineException(m_msgBndl.getMessage("2001", true));
          }

          // OLD_INST takes precedence over the preferred instance list, and each name in the
          // chosen list must be an existing instance of the database named by the d option,
          // otherwise message 2007.
          if (m_optvals.isOptionSet(OptEnum.OLD_INST) || m_optvals.isOptionSet(OptEnum.PREFERRED_LIST_I)) {
            Vector instVec = new Vector();
            if (m_optvals.isOptionSet(OptEnum.OLD_INST)) {
              list2Vector(m_optvals.getOptionVal(OptEnum.OLD_INST), instVec);
            } else {
              list2Vector(m_optvals.getOptionVal(OptEnum.PREFERRED_LIST_I), instVec);
            }
            for (int i = 0; i < instVec.size(); i++) {
              String instName = (String) instVec.elementAt(i);
              if (!isValidInstanceName(instName)) {
                throw new CommandLineException(m_msgBndl.getMessage("2007", true, new Object[] { instName }));
              }
            }
          }
          // The available list gets the same lookup, each name checked against the database's
          // instance list.
          if (m_optvals.isOptionSet(OptEnum.AVAILABLE_LIST)) {
            Vector instVec = new Vector();
            list2Vector(m_optvals.getOptionVal(OptEnum.AVAILABLE_LIST), instVec);

            for (int i = 0; i < instVec.size(); i++) {
              String instName = (String) instVec.elementAt(i);
              if (!isValidInstanceName(instName)) {
                throw new CommandLineException(m_msgBndl.getMessage("2007", true, new Object[] { instName }));
              }
            }
          }
          // The new instance name is only checked when an old instance or preferred instance list
          // is also given.
          if (m_optvals.isOptionSet(OptEnum.NEW_INST)
              && (m_optvals.isOptionSet(OptEnum.OLD_INST) || m_optvals.isOptionSet(OptEnum.PREFERRED_LIST_I))
              && !isValidInstanceName(m_optvals.getOptionVal(OptEnum.NEW_INST))) {
            throw new CommandLineException(m_msgBndl.getMessage("2007", true, new Object[] { m_optvals.getOptionVal(OptEnum.NEW_INST) }));
          }
        }
      }
    }
  }

/**
 * Get string representation of verb.
 *
 * @return        Text representation of verb of this command.
 */
public String getVerbText()
{
    // Null until level2Parse copies it from the store.
    return m_verbText;
}

/**
 * Get string representation of noun.
 *
 * @return        Text representation of noun of this command.
 */
public String getNounText()
{
    return m_nounText;
}

  /**
   * Get integer representation of verb
   *
   * @return         integer representation of verb of this command
   */
  public int getVerb() {
    // Zero until level2Parse copies the store's verb code; later changes to the store's verb are
    // not reflected.
    return m_verb;
  }

  /**
   * Get integer representation of noun
   *
   * @return         integer representation of noun of this command
   */
  public int getNoun() {
    return m_noun;
  }

/**
 * Determine the display flag for output directives.
 *
 * @return          true if the display flag is specified, false otherwise.
 */
public boolean toDisplay2OEM()
{
    // Passes straight to the store, so it needs a parse to have run.
    return m_optvals.toDisplay2OEM();
}

  /** 
   * Get vip address
   *
   * @return         -a, VIPAddress object
   */
  public VIPAddress getVIPAddress()
  {
    // Null unless checkMandatoryOptions parsed an address option.
    return m_vipAddress;
  }

  public GlobalNetworkClassification getGlobalNetworkClassification()
  {
    // Null unless an address or subnet option was parsed; the subnet result replaces the address
    // result.
    return m_gnwcls;
  }

  public boolean isCluster()
  {
    return m_isCluster;
  }

  /**
   * Determine if a char option is specified in the command line option.
   *
   * @param optionChar        Option character to look for in command line options.
   *
   * @return          true if the options is specified in the command string, false otherwise.
   */
  public boolean isOptionSet(char optionChar)
  {
    return m_optvals.isOptionSet(optionChar);
  }

  /**
   * Determine if a options in enum OptEnum is specified in the command line option.
   *
   * @param opt        Option to look for in command line options.
   *
   * @return          true if the options is specified in the command string, false otherwise.
   */
  public boolean isOptionSet(OptEnum opt) {
    return m_optvals.isOptionSet(opt);
  }

  /**
   * Determine if any of the options in the string are specified on the command line.
   */
  public boolean isAnyOptionSet(String options) {
    // Each character is one single-letter option, so "ab" is true when either the a or b option is
    // set.
    char[] opts = options.toCharArray();
    for (char c : opts) {
      if (isOptionSet(c)) {
        return(true);
      }
    }
    return(false);
  }

  /**
   * Determine if the option or any of the others is specified on the command line.
   */
  public boolean isAnyOptionSet(OptEnum option, OptEnum[] others) {
    // The others array goes to the varargs overload, so an empty array leaves only the first
    // option to decide.
    return isOptionSet(option) || isAnyOptionSet(others);
  }

  /**
   * Determine if any of the given options are specified on the command line.
   */
  public boolean isAnyOptionSet(OptEnum ...options) {
    // Returns at the first set option, so later options are not examined.
    for (OptEnum opt : options) {
      if (isOptionSet(opt)) {
        Trace.out("One of the possible options is set");
        return(true);
      }
    }
    return false;
  }

  /**
   * Retrieve the value specified for an options in OptEnum.
   *
   * @param opt        Option to look for in command line options.
   *
   * @return               Value specified for the input option.
   */
  public String getOptionVal(OptEnum opt) {
    // The only accessor that returns null instead of failing when no parse has created the store.
    if (m_optvals != null) {
      return(m_optvals.getOptionVal(opt));
    }
    return(null);
  }

	/**
	 * Retrieve the value specified for an option character.
	 * 
	 * @param optionChar     Option to look for in command line options.
	 * 
	 * @return               Value specified for the input option.
	 */
	public String getOptionVal(char optionChar) {
		return (m_optvals.getOptionVal(optionChar));

	}

	/**
	 * Retrieve the options specified on the command line.
	 * 
	 * @return               List of options.
	 */
	public ArrayList<OptEnum> getOptions() {
		return (m_optvals.getOptions());

	}

  /**
   * Retrieve the value specified for an option keyword.
   *
   * @param key        Option to look for in command line options.
   *
   * @return           Value specified for the input option.
   */
  public String getOptionVal(String key) {
    return(m_optvals.getOptionVal(key));
  }

  /**
   * Count the number of command line options.
   *
   * @return            Number of command line options
   */
  public int countOptions() {
    int count = m_optvals.countOptions();
    Trace.out("number of cmdline options is " + count);
    return(count);
  }

  /**
   * Set choices for specific command line option
   *
   * @param opt        Option to set choices
   * @param str        List of choices in String[]
   */
  private void setOptionChoices(String opt, String[] str) {
    Trace.out("Calling setOptionChoices for option " + opt);
    m_specificValues.put(opt, str);
  }

  /**
   * Get number of values specified for a specific command line option
   *
   * @param listStr        List of values
   * @return               Number of values in the list
   */
  private int numberOfValues(String listStr) {
    // StringTokenizer skips empty fields, so "n1,,n2" counts 2 and "" counts 0.
    StringTokenizer values = new StringTokenizer(listStr, ",");
    return(values.countTokens());
  }

  /**
   * Convert a list (or array) of values into a vector
   *
   * @param elementList        List (or array) of entities 
   * @param elementVector       Vector to hold the entities
   */
  private void list2Vector(String elementList, Vector elementVector) {
    Trace.out("converting list to vector");
    // Tokens are trimmed and appended without clearing the vector, and empty fields are skipped; a
    // field of only spaces still adds an empty string.
    StringTokenizer st = new StringTokenizer(elementList, ",");
    while (st.hasMoreTokens()) {
      String token = st.nextToken().trim();
      Trace.out("Got token '" + token + "'");
      elementVector.addElement(token);
    }
  }

  /**
   * Check if the input instance name is valid
   *
   * @param instName        Name of instance to check
   * @return               Status of this instance
   */
  private boolean isValidInstanceName(String instName) throws CommandLineException {
    // Each call looks up the database named by the d option and loads its instances again; an
    // unknown database throws 2005 with the name appended.
    DatabaseFactory df = null;
    Database db = null;
    List<DatabaseInstance> instances = null;

    // Get the database provider
    String dbName = getOptionVal('d');
    try {
      df = DatabaseFactory.getInstance();
      try {
        db = df.getDatabase(dbName);
      } catch (NotExistsException nee) {
        throw new CommandLineException(m_msgBndl.getMessage("2005", true) +
                                       dbName);
      }
    } catch (SoftwareModuleException sme) {
      throw new CommandLineException(sme.getMessage());
    }
    // Get the list of instances of the database
    try {
      instances = db.instances();
    } catch (DatabaseException dbexception) {
      Trace.out("Failed to get instances: " + dbexception.getMessage());
      throw new CommandLineException(dbexception.getMessage());
    }
    // Check if the instance belongs to the database
    for (DatabaseInstance inst : instances) {
      // Names are compared exactly and case-sensitively with each instance's user-assigned name.
      if (inst.getUserAssignedName().equals(instName)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Check if the input node is a valid node in the cluster
   *
   * @param node        Node name to check
   * @return            Status of this node
   */
  boolean isValidNodeName(String node) throws ClusterUtilException {

    Trace.out("Calling isValidNodeName");
    // A name counts as a node when ClusterUtil.getHostName returns without throwing; the host name
    // itself is only traced.
    ClusterUtil clusterUtil = new ClusterUtil();
    try {
      String hostname = clusterUtil.getHostName(node);
      Trace.out("nodename=" + node + " hostname: " + hostname);
    } catch (ClusterUtilException cue) {
      Trace.out("Getting ClusterUtilException: " + cue.getMessage());
      Trace.out("Specified name " + node + " is not a cluster node");
      return false;
    }
    return true;
  }

  /**
   * Check if the input string is a comma separated list of name=value pairs
   *
   * @param str             name=value string
   * @return                  true if it is a valid name=value string, otherwise false
   */
  private boolean isValidNameValueString(String str) {

    // Check "," separated name=value list
    Vector nameVals = new Vector();
    // Each comma-separated piece must be a valid pair on its own; the pieces contain no commas, so
    // the comma rule in the single-pair check never applies to them.
    list2Vector(str, nameVals);
    for (int i = 0; i < nameVals.size(); i++) {
      if (! isValidNameValueStringSingle((String)nameVals.
                                         elementAt(i))) {
        return false;
      }
    }
    return true;
  }

  /**
   * Check if the input string is a single name=value pair
   *
   * @param str             name=value string
   * @return                  true if it is a valid name=value string, otherwise false
   */
  private boolean isValidNameValueStringSingle(String str) {
    if (str == null)
        return false;
    Trace.out("Check Name Value String Single: " + str);

    String strSubString = null;
    // A string without an equals sign is rejected, so "ORACLE_BASE" alone fails.
    int equalPos = str.indexOf('=');
    if (equalPos == -1) {
        // No equal sign
        Trace.out("No equal sign in " + str);
        return false;
    }

    // This extra rule applies only when the string contains a comma and the part from the equals
    // sign onward is exactly three characters long. Then the string is refused if it holds +, -,
    // <, > or any digit, or if its second and third characters are equal.
    if (str.indexOf(',') != -1) {
        strSubString = str.substring(equalPos);
        if (strSubString.length() == 3) {
            char[] strToArray = str.toCharArray();
            Pattern str_pattern = Pattern.compile("[\\+\\-\\<\\>]");
            Matcher str_matcher = str_pattern.matcher(str);
            if (str_matcher.find()) {
                Trace.out("Contains +|-|<|> in " + str);
                return false;
            }
            str_pattern = Pattern.compile("[0-9]");
            str_matcher = str_pattern.matcher(str);
            if (str_matcher.find()) {
                Trace.out("Contains numbers in " + str);
                return false;
            }
            if (strToArray[1] == strToArray[2]) {
                Trace.out("Contains same characters in " + str);
                return false;
            }
        }
    }
    // A space before the equals sign is refused, as in "A B=1", while "A=B C" is accepted.
    int spacePos = str.indexOf(" ");
    if (spacePos >= 0 && spacePos < equalPos) {
      // Space before equal sign
      Trace.out("Contains space at " + spacePos +
                    " before equal sign at " + equalPos + " in " + str);
      return false;
    }
    return true;
  }

  /**
   * Get the string value for an object
   *
   * @param optionChar        Char designator for the object.
   * @return                  String representation of the object
   */
  public String getString(char optionChar)
  {
    return m_optvals.getKeywordString(optionChar);
  }
  
  /**
   * Validate GNS ADD options
   *
   */
  private void validateGNSAddOptionUsage() throws GNSOptionRequiredException,
                                                  CommandLineException {
    // A domain on GNS add requires the VIP option, and at least one of the client data and VIP
    // options must be given; the first failure throws.
    if (m_optvals.isOptionSet(OptEnum.DOMAIN) &&
        !m_optvals.isOptionSet(OptEnum.VIP)) {
      OptEnum opt = OptEnum.VIP;
      String missedOpt = '-' + opt.getKeyword();
      String message = m_msgBndl.getMessage("2082", true, new Object[] {missedOpt});
      throw new CommandLineException(message);
    }
    if (!(m_optvals.isOptionSet(OptEnum.CLIENTDATA)
          || m_optvals.isOptionSet(OptEnum.VIP))) {
      Object[] args ={OptEnum.VIP.getKeyword(), OptEnum.CLIENTDATA.getKeyword()};
      throw new CommandLineException(m_msgBndl.getMessage("2054", true, args));
    }
  }

  private String[] getKeywordArray(OptEnum[] opts) {
    // Keywords are copied in array order, used to fill message 1022 with a whole option group.
    String [] optStr = new String[opts.length];
    int index =0;
    for (OptEnum opt : opts){
      optStr[index++] = opt.getKeyword();
    }
    return optStr;
  }
  
  /**
   * Validate GNS UPDATE options
   *
   */
  private void validateGNSUpdateOptionUsage() throws
      GNSOptionRequiredException, CommandLineException {

    // Option groups
    OptEnum[][]  options = {
        // group 1, basic srv options
        {OptEnum.ADDRESS, OptEnum.DELETE, OptEnum.ADVERTISE},
        
        //group 2, data options
        {OptEnum.TARGET, OptEnum.CREATESRV, OptEnum.CREATETXT, OptEnum.CREATEPTR, OptEnum.DELETESRV, 
          OptEnum.DELETETXT, OptEnum.DELETEPTR},
        
        // group 3, alias options
        { OptEnum.ALIAS, OptEnum.NAME},
        // group 4, deletealias
        { OptEnum.DELETEALIAS}
    };
    // Index of the first option group found set; a second set group throws 00374 naming the first
    // options of both groups, and no set group leads to the special cases after the loop.
    int whereSet = -1;
    //for every option group, check if they are ok to use together
    for (int i=0; i< options.length; i++){
      OptEnum [] option = options[i];
      // validateGNSUpdateOption may throw on a half-given group before this method gets to compare
      // groups.
      if (validateGNSUpdateOption (option)){
        //ensure srv options are only used with createsrv
        if  ((m_optvals.isOptionSet(OptEnum.WEIGHT) || m_optvals.isOptionSet(OptEnum.PORT) || m_optvals.isOptionSet(OptEnum.PRIORITY)) &&
            ! m_optvals.isOptionSet(OptEnum.CREATESRV)){
          String message = msgBndl_Prkf.getMessage("1024", false, new Object[] {option[0].getKeyword()});
          throw new CommandLineException(message);
          }
        //protocol or instance name can not be used without createsrv or deletesrv
        if ((m_optvals.isOptionSet(OptEnum.PROTOCOL)|| m_optvals.isOptionSet(OptEnum.INSTANCE))){
          String setOpt;
          setOpt = (m_optvals.isOptionSet(OptEnum.PROTOCOL)) ? OptEnum.PROTOCOL.getKeyword(): OptEnum.INSTANCE.getKeyword();
          if (!m_optvals.isOptionSet(OptEnum.CREATESRV) && !m_optvals.isOptionSet(OptEnum.DELETESRV)){
            String message = msgBndl_Prkf.getMessage("1025", false, new Object[] {setOpt});
            throw new CommandLineException(message);
          }
        }
        
        //time to live defined, cannot use with a delete option
        if (m_optvals.isOptionSet(OptEnum.TIMETOLIVE)){
          // A time-to-live is refused alongside any of the five delete options, and the first
          // delete option found is named.
          boolean isDelOptSet = false;
          OptEnum delOpts[] = {OptEnum.DELETE, OptEnum.DELETEALIAS, OptEnum.DELETETXT, OptEnum.DELETEPTR, OptEnum.DELETESRV};
          for (OptEnum delOpt : delOpts){
            if (m_optvals.isOptionSet(delOpt)){
              String message = msgBndl_Prkf.getMessage("1026", false, new Object[] {delOpt.getKeyword()});
              throw new CommandLineException(message);
            }
          }
        }
        //namettl can only be used with createtxt or createptr
        if (m_optvals.isOptionSet(OptEnum.NAMETTL)){
          // The name TTL needs create-TXT or create-PTR.
          if (!m_optvals.isOptionSet(OptEnum.CREATETXT) && !m_optvals.isOptionSet(OptEnum.CREATEPTR)){
            String message = msgBndl_Prkf.getMessage("1027", false);
            throw new CommandLineException(message);
          }
        }
        if (whereSet != -1) {
          String message =
              m_msgBndl.getMessage("00374", false, new Object[] { option[0].getKeyword(),  options[whereSet][0].getKeyword()});
          throw new CommandLineException(message);

        } else {
          whereSet = i;
        }
      }

    }
    // With no group set, a stray SRV or TTL option gets a message naming what it needs, and
    // otherwise message 00384 reports that nothing was given.
    if (whereSet == -1) {
      String opt = null;
      // Special for SRV record, when user just pass weight, or port, or priority
      // without any create/delete srv operations passed along
      if (m_optvals.isOptionSet(OptEnum.WEIGHT)) {
        opt = OptEnum.WEIGHT.getKeyword();
      } else if (m_optvals.isOptionSet(OptEnum.PRIORITY)) {
        opt = OptEnum.PRIORITY.getKeyword();
      } else if (m_optvals.isOptionSet(OptEnum.PORT)) {
        opt = OptEnum.PORT.getKeyword();
      } else if (m_optvals.isOptionSet(OptEnum.INSTANCE)) {
        opt = OptEnum.INSTANCE.getKeyword();
      }
      // Names create-SRV, target and protocol as the options needed by the stray SRV option.
      if (opt != null) {
        String secOpt = OptEnum.CREATESRV.getKeyword() + ", -" +
            OptEnum.TARGET.getKeyword() + " and -" +
            OptEnum.PROTOCOL.getKeyword();
        throw new GNSOptionRequiredException(opt, secOpt);
      }
      
      // Special for SRV record, when user just pass protocol without weight
      // and port
      if (m_optvals.isOptionSet(OptEnum.PROTOCOL)) {
        throw new GNSOptionException("00377", new OptEnum[] {OptEnum.PROTOCOL, OptEnum.CREATESRV, OptEnum.DELETESRV});
      }
      
      // Special for GNS data options, when user just pass namettl without
      // data options passed along
      if (m_optvals.isOptionSet(OptEnum.NAMETTL)) {
        throw new GNSOptionException("00377", new OptEnum[]{OptEnum.NAMETTL,OptEnum.CREATETXT, OptEnum.CREATEPTR });
      }

      // None of the update option groups is set
      String message = m_msgBndl.getMessage("00384", false);
      throw new CommandLineException(message);
    }
  }

 private boolean validateGNSUpdateOption(OptEnum[] option) throws
      GNSOptionRequiredException, CommandLineException {
    // The check depends on the group size, which for the groups built by
    // validateGNSUpdateOptionUsage is 1, 2, 3 or 7; any other size leaves isSet false.
    OptEnum firstOption = option[0];
    boolean isSet =false;
    
    switch(option.length){
    case 1:
      Trace.out("Validating single-value option: -" + firstOption);
      isSet = m_optvals.isOptionSet(firstOption);
      break;
    // A pair must be given together; giving only one throws GNSOptionRequiredException naming the
    // given option and the missing one.
    case 2:  
      Trace.out("Validating option pair: -" + option[0] + " -" + option[1]);
      OptEnum secondOption = option[1];
      // Check if options are valid
      if (m_optvals.isOptionSet(firstOption) || m_optvals.isOptionSet(secondOption)){
        if (! m_optvals.isOptionSet(secondOption)){
          throw new GNSOptionRequiredException(firstOption.getKeyword(),
                                               secondOption.getKeyword());
        }
        else if (! m_optvals.isOptionSet(firstOption)){
          throw new GNSOptionRequiredException(secondOption.getKeyword(),
                                               firstOption.getKeyword());
        }
        isSet = true;
      }
      break;
    // The three-option group is tested by checking ADDRESS, DELETE and ADVERTISE directly instead
    // of reading the array.
    case 3:
      //Special for -address, -delete, -advertise
      if (isOptionSet(OptEnum.ADDRESS) ||
          isOptionSet(OptEnum.DELETE) ||
          isOptionSet(OptEnum.ADVERTISE)) {
        isSet = true;

      }   
      break;
    // With the first option set, exactly one of the other six must be set. None throws 1022 and
    // more than one throws 00378. Create-SRV or delete-SRV then also requires protocol.
    case 7:
      Trace.out("Validating option set: -" + firstOption + " Alternative 1 -" +
                option[1].getKeyword() + " Alternative 2 -" +
                option[2].getKeyword() + " Alternative 3 -" +
                option[3].getKeyword() + " Alternative 4 -" +
                option[4].getKeyword() + " Alternative 5 -" +
                option[5].getKeyword() + " Alternative 6 -" +
                option[6].getKeyword() );

      if (m_optvals.isOptionSet(firstOption)) {
        int count = 0;
        // Set options are packed from index 0, but GNSOptionException only puts the first three
        // entries into its message.
        OptEnum[] opts = new OptEnum[option.length];
        opts[count] = firstOption;
        for (int i = 1; i <= 6; i++) {
          if (m_optvals.isOptionSet(option[i])) {
            count++;
            opts[count] = option[i];
          }
        }
        if (count > 1) {
            throw new GNSOptionException("00378", opts);
        } else if (count == 0) {
            throw new CommandLineException(msgBndl_Prkf.getMessage("1022", false,
                  getKeywordArray(option)));
        }else if ((m_optvals.isOptionSet(OptEnum.CREATESRV)||m_optvals.isOptionSet(OptEnum.DELETESRV) ) && ! m_optvals.isOptionSet(OptEnum.PROTOCOL)){
          // for cases like -createsrv or -deletesrv, has to pass -protocol, instancename can be optional for -deletesrv
          if (m_optvals.isOptionSet(OptEnum.CREATESRV)){
            // Create-SRV is reported first when both SRV options lack a protocol.
            throw new GNSOptionRequiredException (OptEnum.CREATESRV.getKeyword(), OptEnum.PROTOCOL.getKeyword());
          }
          if (m_optvals.isOptionSet(OptEnum.DELETESRV)){
            throw new GNSOptionRequiredException (OptEnum.DELETESRV.getKeyword(), OptEnum.PROTOCOL.getKeyword());
          }
        }
        isSet = true;
        break;
      }
      
      // only one of the last two options can be set, if any.
      int optArgCount = 0;
      // Without the first option, at most one of the options at indices 5 and 6 may be set; two
      // throw 1023 naming both.
      for (int i=5; i<7; i++){
        if(m_optvals.isOptionSet(option[i])){
          optArgCount++;
        }
      }

      if (optArgCount > 1){
        //multiple option will cause confusion, disallow.
        throw new CommandLineException(msgBndl_Prkf.getMessage("1023", false,
              new Object[] {option[5].getKeyword(), option[6].getKeyword()}));
      }
      else if (optArgCount == 1) {
        isSet = true;
      }
     // the other options require the first option
      for (int j=1; j<6; j++ ){
        // Then each option at indices 1 to 5 that is set throws, naming the first option as
        // required.
        if (m_optvals.isOptionSet(option[j])){
          throw new GNSOptionRequiredException(option[j].getKeyword(), firstOption.getKeyword());
        }
      }
      
      break;
      
      }  
    Trace.out("Option " + firstOption + " set: " + isSet);
    return isSet;    
  }




  /**
   * Check, if non (-verbose or -loglevel) opts are passed
   *
   */
  private void checkGNSModifyOptionUsage() throws GNSOptionRequiredException,
      CommandLineException {
    
    // countOptions includes the log level itself. The log level may appear alone or with only the
    // verbose option, so two options without verbose, or three or more, throw 00380. Giving
    // nothing, or only verbose, throws 00375.
    int optsize = countOptions();
    if (isOptionSet(OptEnum.LOGLEVEL) &&
        ((!isOptionSet(OptEnum.VERBOSE) && (optsize == 2)) ||
         (optsize > 2)))  {
        String message = m_msgBndl.getMessage("00380", true);
        throw new CommandLineException(message);  
    }
    if (optsize == 0 || (optsize == 1 && isOptionSet(OptEnum.VERBOSE))){
      String message = m_msgBndl.getMessage("00375", false);
      throw new CommandLineException(message);
    }
  }

  /**
   * Builds message 00372 from the option that was given and the option it needs.
   */
  private class GNSOptionRequiredException extends CommandLineException { 
   
    // constructor for single string char options 
    GNSOptionRequiredException(char requiredOption, char notSpecifiedOption) {
      super(m_msgBndl.getMessage("00372", false, new Object[] { String.valueOf(requiredOption), String.valueOf(notSpecifiedOption) }));
    } 
    
    GNSOptionRequiredException(String requiredOption, String notSpecifiedOption) {
      super(m_msgBndl.getMessage("00372", false, new Object[] {requiredOption, notSpecifiedOption}));
    } 
 } 

  /**
   * Reports options of a group that cannot be set together
   */
  private class GNSOptionException extends CommandLineException {
    /**
     * Only the first three entries of the array fill message arguments, so the array must have at
     * least three.
     */
    GNSOptionException(String messageID, char[] option) {
      super(m_msgBndl.getMessage(messageID, false, new Object[] { String.valueOf(option[0]), String.valueOf(option[1]), String.valueOf(option[2]) }));
    }
    GNSOptionException(String messageID, OptEnum[] option){
      super(m_msgBndl.getMessage(messageID, false, new Object[] { option[0].getKeyword(), option[1].getKeyword(), option[2].getKeyword() }));
    }
  }
  
  /**
   * The address is split on slashes into name, netmask and an interface list joined with "|".
   * Empty fields are skipped, so "name//ifA" has two fields. The noun is read from the store again
   * before it decides the single-field case.
   */
  private VIPAddress buildVIPAddress(String addrStr) throws CommandLineException 
  {
    StringTokenizer    fields     = new StringTokenizer(addrStr, "/");
    String             ip_or_name = null;
    String             netmask    = null;
    String []          interfaces = null;   
    int numTokens = fields.countTokens();
    m_noun = m_optvals.getNoun();
    Trace.out("vipAddr # of fields is " + numTokens);
    switch (numTokens) {
      // A bare name is accepted only for GNS; other nouns throw 2386 with the address appended,
      // and GNS falls through to the two-field case.
      case 1: {
          // a single field is only allowed for GNS
          if (m_noun != NOUN_GNS) {
            throw new CommandLineException(m_msgBndl.getMessage("2386", true) + addrStr);
          }
          // no break here, intentionally
      }
      case 2: {
          ip_or_name = fields.nextToken();
          if (numTokens == 2) {
            // "name//ifA|ifB" is accepted only when ClusterwareInfo reports a Kubernetes
            // container. The netmask comes from the resource literal and the interfaces are taken
            // without checking them against the host.
            if (addrStr.contains("//") == true) {
                boolean isKub = false;
                try {
                  isKub = new ClusterwareInfo().isKubernetesContainer();
                }
                catch (InstallException ie) {
                  throw new CommandLineException(ie.getMessage());      
                }
                if (isKub == false) {
                    throw new CommandLineException(m_msgBndl.getMessage("2386", true) + addrStr);
                }
                netmask = ResourceLiterals.NETMASK_FOR_KUBERNETES.toString();
                Trace.out("Handle this as case 3");
                String interface1 = fields.nextToken();
                StringTokenizer ifs = new StringTokenizer(interface1, "|");
                interfaces = new String[ifs.countTokens()];
                int i = 0;
                while (ifs.hasMoreTokens()) {
                  interfaces[i++] = ifs.nextToken();
                }
            }
            else {
              // A plain two-field address is name/netmask with no interface list.
              netmask    = fields.nextToken();
            }
          }
          break;
      }

      // In "name/mask/ifA|ifB" at least one listed interface must exist on this host, otherwise
      // message 2200 names the whole interface field.
      case 3: {
            ip_or_name = fields.nextToken();
            netmask    = fields.nextToken();
            String interface1 = fields.nextToken();
            StringTokenizer ifs = new StringTokenizer(interface1, "|");
            interfaces = new String[ifs.countTokens()];  
            int i = 0;
            boolean oneInterfaceMatches = false;
            while (ifs.hasMoreTokens()) { 
              interfaces[i] = ifs.nextToken(); 
              if (validateNetworkInterface(interfaces[i++])) {
                  Trace.out("found atleast one matching interface");
                  oneInterfaceMatches = true;
              }
            }
            if (oneInterfaceMatches == false)
            { 
              Object[] args = {interface1};
              throw new CommandLineException(m_msgBndl.getMessage("2200",true, args));       
            }
            break;
      }
      // Four or more fields, or none, throw 2199 with the address appended.
      default: {
            throw new CommandLineException(m_msgBndl.getMessage("2199", true) + addrStr);
      }
    }
    Trace.out("vipAddr    =" + ip_or_name);  
    try {
        VIPAddress vipAddr;
        // Without a netmask only the name is passed; otherwise the name, netmask and interfaces go
        // to the four-argument constructor with a null first argument.
        if (netmask == null) {
          vipAddr = new VIPAddress(ip_or_name);
        } else {
          vipAddr  = new VIPAddress(null, ip_or_name, netmask, interfaces);
        }
        return vipAddr;
    }
    catch (VirtualIPException vipe)
    {
      // A VirtualIPException becomes a CommandLineException with the same message.
      throw new CommandLineException(vipe.getMessage());
    }
  }  

  /**
   * Splits a subnet value on slashes the same way as buildVIPAddress, but into subnet, netmask and
   * interfaces for a network classification.
   */
  private GlobalNetworkClassification buildGlobalNetworkClassification(String addrStr) throws CommandLineException 
  {
    StringTokenizer    fields     = new StringTokenizer(addrStr, "/");
    String             subnetStr = null;
    String 	           netmaskStr = null;
    String []          interfaces = null;   
    Trace.out("buildGlobalNetworkClassification: Number of fields is " + fields.countTokens());
    switch (fields.countTokens()) {
      case 1: {
          // A subnet without a netmask is allowed only for the listener and ASM network nouns,
          // using m_noun as set by level2Parse.
          if ((m_noun == NOUN_LISTENER) || (m_noun == NOUN_ASMNETWORK)) {
            subnetStr = fields.nextToken();
            break;
          }
          else {
            throw new CommandLineException(m_msgBndl.getMessage("2199", true) + addrStr);
          }
      }
      case 2: {
          subnetStr    = fields.nextToken();
          netmaskStr    = fields.nextToken();
          break;
      }

      // As for the VIP address, at least one listed interface must exist on this host.
      case 3: {
            subnetStr    = fields.nextToken();
            netmaskStr    = fields.nextToken();
            String interface1 = fields.nextToken();
            StringTokenizer ifs = new StringTokenizer(interface1, "|");
            interfaces = new String[ifs.countTokens()];  
            int i = 0;
            boolean oneInterfaceMatches = false;
            while (ifs.hasMoreTokens()) { 
              interfaces[i] = ifs.nextToken(); 
              if (validateNetworkInterface(interfaces[i++])) {
                  Trace.out("found atleast one matching interface");
                  oneInterfaceMatches = true;
              }
            }
            if (oneInterfaceMatches == false)
            { 
              Object[] args = {interface1};
              throw new CommandLineException(m_msgBndl.getMessage("2200",true, args));       
            }
            break;
      }
      default: {
          // An empty or blank value gives no tokens and lands here; it is accepted as an empty
          // subnet only for the ASM network noun when ClusterwareInfo.isOPCEnv() is true.
          try {
            // An empty value is allowed in an OPC environment
            if ((m_noun == NOUN_ASMNETWORK) && (addrStr.trim().equals("")) && (new ClusterwareInfo().isOPCEnv())) {
              subnetStr = "";
            } 
            else {
              throw new CommandLineException(m_msgBndl.getMessage("2199", true) + addrStr);
            }
          } 
          catch (InstallException ie) {
            Trace.out("Error detecting if OPC env. Details:\n"
                    + ie.getMessage());
            throw new CommandLineException(ie.getMessage());
          }
      }
    }
    // Netmask and interfaces stay null when they were not given.
    return new GlobalNetworkClassificationImpl(subnetStr, netmaskStr, interfaces);
  }  

  private boolean validateNetworkInterface(String interface1) throws CommandLineException
  {
    // The host's interfaces are listed again on every call, and a VIPException becomes a
    // CommandLineException.
    String[] allInterfaces=null;
    try {
      VIP vip = new VIP();
      allInterfaces = vip.listInterfacesEx();
    } catch(VIPException vipe) {
      throw new CommandLineException(vipe.getMessage());  
    }     

    for (String interf: allInterfaces)
    {
      // Interface names must match exactly, including case.
      if (interf.equals(interface1)) 
      {
        return true; 
      }
    }
    return false;
  }
  
  private void validateTAFOptions(String val) throws CommandLineException
  {
    if (! val.equalsIgnoreCase("NONE") && ! val.equalsIgnoreCase("BASIC") && ! val.equalsIgnoreCase("PRECONNECT"))
    {
        throw new CommandLineException(m_msgBndl.getMessage("2003", true) + val);
    }      
  }

  /**
   * Read input options from Import Json file
   *
   * @param jsonFileName      The file path of the json file.
   * @return                  Array of option maps, one per resource
   */
  private Map<String, String>[] convertJsonFiletoCmdArgs(String jsonFileName) throws CommandLineException {

    // The file must be a readable regular file with a non-zero length, otherwise message 1072
    // names the path.
    File cmdfile = new File(jsonFileName);
    String cmdinput = "";
    Map<String, String>[] jsonMap = null;
    if (cmdfile.length() <= 0 || !cmdfile.canRead() || !cmdfile.isFile()) {
      throw new CommandLineException(msgBndl_Prkf.getMessage("1072", true, new Object[] { jsonFileName }));
    }

    try {
      byte[] jsonData = Files.readAllBytes(Paths.get(jsonFileName));
      ObjectMapper objectMapper = new ObjectMapper();
      // The JSON must be a top-level array of objects, each read as one map of option keywords to
      // values.
      jsonMap = objectMapper.readValue(jsonData, HashMap[].class);
      // An empty array is refused with the same message as unreadable JSON.
      if(jsonMap.length == 0) {
        throw new CommandLineException(MessageBundle.getMessage(PrCfMsgID.JSON_OBJECT_START_ERROR, true,new Object[] { jsonFileName }));
      }
    } catch (IOException e) {
      // Jackson parse errors are IOExceptions, so malformed JSON and read failures produce the
      // same message.
      throw new CommandLineException(MessageBundle.getMessage(PrCfMsgID.JSON_OBJECT_START_ERROR, true,new Object[] { jsonFileName }));
    }

    return jsonMap;
  }

  /**
   * Read input options from file
   *
   * @param path           The file path of the option file.
   * @return                  String command line arguments
   */
  private String convertFiletoCmdArgs(String path) throws CommandLineException {
    // Read in the file
    try{
      // Same file checks as the JSON import: a missing, empty, unreadable or non-regular file
      // throws 1072.
      File cmdfile = new File(path);
      String cmdinput = "";
      if (cmdfile.length() <= 0 || !cmdfile.canRead() || !cmdfile.isFile()) {
         throw new CommandLineException(msgBndl_Prkf.getMessage("1072", true,
                                                                      new Object[] { path }));
      }
      // Lines are joined into one space-separated string, so options may be spread over several
      // lines.
      try (BufferedReader br = new BufferedReader(new FileReader(cmdfile))) {
      String line;
      while ((line = br.readLine()) != null) {
        line = line.trim();
        // Runs of whitespace become one space, so the caller's split on single spaces yields no
        // empty tokens in the middle.
        line = line.replaceAll("\\s+", " ");
        String args[] = line.split(" ");
        boolean startOption = false;
        for(String arg:args) {
           // startOption is reset for every line, so bare words at the start of a line before any
           // option are copied without the marker.
           if(arg.startsWith("-") && !startOption) {
              startOption = true;
           }
           // After an option on the same line, each bare word gets the "%OPTVAL%" prefix; for
           // example "-db orcl" becomes "-db %OPTVAL%orcl ".
           if(startOption && !arg.startsWith("-")){
              cmdinput = cmdinput + "%OPTVAL%";
           }
           cmdinput = cmdinput + arg + " ";
        }
        startOption = false;
      }
      }
      return(cmdinput);
    } catch (IOException ioe) {
      // Read failures after the checks are reported with the same message as an unreadable file.
      throw new CommandLineException(msgBndl_Prkf.getMessage("1072", true,
                                                             new Object[] { path }));
    }   

  }
/**
     * @return the m_isVersionSet
     */
    public static boolean isVersionSet() {
        // True once any parse call has started with the version flag; it is never reset.
        return m_isVersionSet;
    }

/**
     * @return the m_isFullVersionSet
     */
    public static boolean isFullVersionSet() {
        // True once any parse call has started with the full-version flag; it is never reset.
        return m_isFullVersionSet;
    }

}
