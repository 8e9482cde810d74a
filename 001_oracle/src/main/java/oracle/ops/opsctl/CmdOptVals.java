/*
 * Turns a command's verb and noun words into integer codes, registers which options that pair
 * accepts and how each option's value is held, and then collects and validates the option values
 * parsed from the command line. The constructor registers a few options that every command
 * accepts. initOptVals then sets the codes, records platform and cluster restrictions, and hands
 * off to one Init method per noun; each of these switches on the verb to fill m_optionValues and
 * the rule lists (mandatory options, mandatory and optional combinations, follow-option links and
 * permitted choices). Callers then pass each parsed option to checkAndSet, run checkRefChoices,
 * and read results through getOptionVal and isOptionSet, which all look values up at the shared
 * entry index m_indx. Errors found while registering or setting options do not stop processing:
 * each is appended to m_errMsg and read back once through getErrMsg.
 */
package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.StopOptions;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.gridhome.RHPPref;
import oracle.cluster.install.InstallException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * This class contains methods and data structures that check the 
 *  command line. It manages results as well.
 */
public class CmdOptVals {

	// SINGLE - single valued option
	private static OptVal.ValNumEnum SINGLE = OptVal.ValNumEnum.SINGLE;
	// MULTIPLE - multiple valued option
	private static OptVal.ValNumEnum MULTIPLE = OptVal.ValNumEnum.MULTIPLE;

	/**
	 * These bundles are shared by every instance and loaded once in the static block below. They
	 * supply the Prkz and Prkf messages that the noun checks, the Init methods and validateGIhome
	 * record. Keyed messages passed without a bundle come from the caller's m_msgBndl instead.
	 */
	private static MessageBundle msgBndl_Prko = null;
	private static MessageBundle msgBndl_Prkf = null;
	private static MessageBundle msgBndl_Prkz = null;

	static {
		// Each bundle is fetched by name and then given the opsctl resources package, before any
		// instance exists and before any message is read from it.
		msgBndl_Prko = MessageBundle.getMessageBundle("Prko");
		msgBndl_Prko.setPackage("oracle.ops.opsctl.resources");
		msgBndl_Prkf = MessageBundle.getMessageBundle("Prkf");
		msgBndl_Prkf.setPackage("oracle.ops.opsctl.resources");
		msgBndl_Prkz = MessageBundle.getMessageBundle("Prkz");
		msgBndl_Prkz.setPackage("oracle.ops.opsctl.resources");
	}

	/**
	 * This variable is used to denote whether the current configuration is DB configuration
	 */
	private static boolean m_isDbHome = OPSCTLDriver.isDBHome();

	/**
	 * message bundle object, passed in to the constructor
	 */
	private MessageBundle m_msgBndl;

	/**
	 * This object holds a message for error, which is then displayed to the
	 * upper level code.
	 */
	private StringBuilder m_errMsg = new StringBuilder();

	private Boolean m_processFile = false;

	/**
	 * Both fields start as the codes that setVerb and setNoun give for a null or "none" word, so a
	 * fresh object behaves as if neither was named until initOptVals runs.
	 */
	private int m_verb      =     0;
	private int m_noun      =   100;
	// m_verbText - verb string
	private String m_verbText;
	// m_nounText - noun string
	private String m_nounText;

	/**
	 * Whether this is a cluster
	 */
	private boolean m_isCluster = Cluster.isCluster();

	/**
	 * This data structure maps each option to its value holder
	 */
	private HashMap<OptEnum, OptVal> m_optionValues = null;

	/**
	 * This counter shows the number of elements in the input arrays
	 */
	private Integer m_entCount = null;

	/**
	 * This counter shows the indx element in the array
	 */
	private Integer m_indx = null;


	/**
	 * This list indicates combination (that is an AND type combination)
	 * of mandatory options exist in subcommand.
	 */
	private ArrayList<ArrayList<OptEnum>> m_mandCombOpts = null;

	/**
	 * This list indicates combination (that is an AND type combination)
	 * of optional options exist in subcommand.
	 */
	private ArrayList<ArrayList<OptEnum>> m_optionalCombOpts = null;

	/**
	 * This list indicates the mandatory option that involves in any
	 * subcommand.
	 */
	private ArrayList<OptEnum> m_mandOpts = null;

	/**
	 * This list indicates the mandatory options  that involve in any
	 * subcommand.  we need at least one of them present.
	 */
	private ArrayList<OptEnum> m_mandAnyOpt = null;

	/**
	 * This is a map of what other options it may consist
	 * it is used mainly for validation.
	 */
	private HashMap<ArrayList<OptEnum>, ArrayList<OptEnum>> m_mandFollowOpts = null;

	/**
	 * This variable indicates if the options defined are to be 
	 * displayed to the OEM client or not
	 */
	private boolean m_toDisplay = false;
	
	/**
	 * This variable stores any reference string values pre-checked
	 * for verifying reference options provided in time of init
	 */
	private HashMap<OptEnum, ArrayList<String>> m_refChoiceStrings = null;

	/**
	 * Class constructor.
	 */
	public CmdOptVals(MessageBundle msgBndl) {

		// create a hash table will store all possible combination of verb and options
		m_optionValues       =    new HashMap<OptEnum, OptVal>();

		// All rule lists start empty and only grow. The Init methods append to them and nothing in
		// this class clears them, so one object holds the rules of a single verb and noun pair.
		m_mandCombOpts       =    new ArrayList<ArrayList<OptEnum>>();

		m_optionalCombOpts	= new ArrayList<ArrayList<OptEnum>>();

		m_mandOpts           =    new ArrayList<OptEnum> ();

		m_mandAnyOpt		=    new ArrayList<OptEnum> ();

		m_refChoiceStrings 	= 	 new HashMap<OptEnum, ArrayList<String>> ();

		// Define hash for all of the follow options entry
		m_mandFollowOpts     = new  HashMap<ArrayList<OptEnum>, ArrayList<OptEnum> >();

		// Messages added without an explicit bundle are read from this caller-supplied bundle;
		// that includes every 2002 invalid-option message and every checkRefChoices error.
		m_msgBndl = msgBndl;

		// These options are registered for every command before initOptVals runs. The Init methods
		// add to the same map without clearing it, so these stay accepted unless a later
		// registration of the same option replaces its holder.
		SnBool(OptEnum.HELP, OptEnum.HELP_H, OptEnum.COMPATIBLE);

		SvFile(OptEnum.FILE, OptEnum.OUTPUT);
	}


	/**
	 * Sets noun and verb and initialises the option values for the noun.
	 * @param noun
	 * @param verb
	 */
	public void initOptVals(String noun, String verb) {
		// Both codes must be set before either switch below reads them. An unknown word leaves
		// -101 or -1 with an error already recorded. For a -1 verb most Init methods then register
		// nothing, but those without a -1 case add their own unknown-verb error as well.
		setNoun(noun);
		setVerb(verb);

		// The Init methods put the raw words, not the codes, into the 1085 unknown-verb messages
		// they record, so the user sees the text as typed.
		m_verbText                           =      verb;
		m_nounText                           =      noun;

		// Noun
		if ( m_isCluster ) {
			// cluster only
			switch (m_noun)
			{
			// Inside a cluster, the netstorageservice, mountfs and filesystem nouns are refused on
			// a non-Unix system with Prkz 1068. The error is only recorded, and the registration
			// switch below still runs.
			case 138:
			case 132:
			case 114:
				if ( !(new SystemFactory().CreateSystem().isUnixSystem()) ) {
					Object[] objarray = { noun };
					setErrMsg(msgBndl_Prkz, "1068", true, objarray);
				}
				break;
			// rhpclient gets the same Unix check and also validateGIhome, so a non-Unix system
			// whose home also differs from the Clusterware home collects two errors.
			case 125:
				if ( !(new SystemFactory().CreateSystem().isUnixSystem()) ) {
					Object[] objarray = { noun };
					setErrMsg(msgBndl_Prkz, "1068", true, objarray);
				}
				validateGIhome(noun);
				break;
			// For volume the two checks exclude each other: a non-Unix system gets 1068, and ASM
			// client mode is tested, and refused with 1078, only on Unix.
			case 123:
				if ( !(new SystemFactory().CreateSystem().isUnixSystem()) ) {
					Object[] objarray = { noun };
					setErrMsg(msgBndl_Prkz, "1068", true, objarray);
				} else if (isASMClientCluster()) {
					Object[] objarray = { noun };
					setErrMsg(msgBndl_Prkz, "1078", true, objarray);
				}
				break;

			// rhpplsnr is checked like rhpclient: first the Unix test, then validateGIhome, and
			// each can add its own error.
			case 139:
				if ( !(new SystemFactory().CreateSystem().isUnixSystem()) ) {
					Object[] objarray = { noun };
					setErrMsg(msgBndl_Prkz, "1068", true, objarray);
				}
				validateGIhome(noun);
				break;

			// rhpserver tests ASM client mode before the platform, so at most one of 1078 and 1068
			// is recorded. validateGIhome runs in every case and may add another error.
			case 124:
				if (isASMClientCluster()) {
					Object[] objarray = { noun };
					setErrMsg(msgBndl_Prkz, "1078", true, objarray);
				} else if ( !(new SystemFactory().CreateSystem().isUnixSystem()) ) {
					Object[] objarray = { noun };
					setErrMsg(msgBndl_Prkz, "1068", true, objarray);
				}
				validateGIhome(noun);
				break;
			case 116:
				Object[] objarr2 = { noun };
				Output.usage();
				setErrMsg("2013", true, objarr2);
				break;
			// ioserver, asm and diskgroup are refused only in an ASM client cluster.
			// isASMClientCluster treats a failed mode query as not a client cluster, so these
			// nouns then pass.
			case 126:
			case 106:
			case 115:
				if (isASMClientCluster()) {
					Object[] objarray = { noun };
					setErrMsg(msgBndl_Prkz, "1078", true, objarray);
				}
				break; 
			// The vm noun needs an operating system name exactly equal to "Linux". The comparison
			// is case-sensitive, and any other value records Prkf 1512.
			case 133:
				String osName = DeterminePlatform.getOSName();
				Trace.out("Get osname " + osName);

				if (!osName.equals("Linux")) {
					Object[] objarray = { noun };
					setErrMsg(msgBndl_Prkf, "1512", true, objarray);
				}
				break;
			default: 
				break; 
			} 

		} else {
			// non-clustered configuration

			switch (m_noun)
			{

			case 136:
				Trace.out( "SetErr 1 for qosmserver noun");
				setErrMsg(msgBndl_Prkf, "1546", true);
				break;

			// Outside a cluster these nouns, srvpool and cvu among them, are refused with error
			// 2012 after Output.usage() is called. Most of them still reach their Init method in
			// the switch below, so their options get registered even though the command already
			// carries an error.
			case 124:
			case 128:
			case 114:
			case 118:
			case 127:
			case 123:
			case 125:
			case 126:
			case 138:    
			case 132:
			case 146:
			case 147:
			case 111:
			case 108:
			case 109:
			case 119:
			case 120:
			case 102:
			case 110:
			case 133:
			case 144:
			case 151:
			case 104:
			case 131:
			case 121:
			case 150:
			case 139:
			case 149:
				Output.usage();
				Object[] objarr = { noun };
				setErrMsg("2012", true, objarr); 
				break;

			default:
				break;
			}

		}

		// Hands off to one Init method per noun code. Nouns with no case here register nothing
		// beyond the constructor's options: srvpool (110), an unknown word (-101), and "none" with
		// any verb other than config.
		switch (m_noun)
		{
		case 113:
			InitHomeOptVals();
			break;

		case 101:
			InitDBOptVals();
			break;

		// The "none" noun has options only for the config verb. With any other verb it registers
		// nothing and records no error here.
		case 100:
			switch (m_verb)
			{
			case 10:
				InitBCDBOptVals();
				break;
			default: 
				break;
			}
			break;

		case 102:
			InitInstOptVals();
			break;

		case 107:
			InitLsnrOptVals();
			break;

		case 103:
			InitServOptVals();
			break;

		case 104:
			InitNAOptVals();
			break; 

		case 111:
			InitVIPOptVals();
			break;

		case 139:
			InitRHPPLsnrOptVals();
			break;

		case 106:
			InitASMOptVals();
			break; 
		case 147:
			InitASMNetworkOptVals();
			break; 
		case 108:
			InitSCANOptVals();
			break;
		case 109:
			InitScanLsnrOptVals();
			break;
		case 142:
			InitCdpOptVals();
			break;
		case 144:
			InitCdpProxyOptVals();
			break;
		// The two ons codes come from the cluster test in setNoun. Inside a cluster, 143 uses the
		// client-cluster options here; outside one, 116 is sent further down to InitONSOptVals.
		case 143:
			InitONSClusterOptVals();
			break;

		case 114:
			InitFSOptVals();
			break; 

		case 118:
			InitGNSOptVals();
			break; 

		case 127:
			InitHAVIPOptVals();
			break; 
		case 137:
			InitOHomeOptVals();
			break; 

		case 116:
			InitONSOptVals();
			break;

		case 138:
			InitNetStorageServices();
			break;
		case 115:
			InitDiskGroupOptVals();
			break;

		case 123:
			InitVolumeOptVals();
			break;
		case 128:
			InitEXPORTFSOptVals();
			break;
		case 132:
			InitMOUNTFSOptVals();
			break;
		case 133:
			InitKVMOptVals();
			break;
		case 136:
			Trace.out( "SetErr 2 for qosmserver noun");
			setErrMsg("1546", true);
			break;
		case 120:
			InitNWOptVals();
			break;
		case 121:
			InitCVUOptVals();
			break;
		case 150:
			InitCVUAdminOptVals();
			break;

		// eons (117) registers no options at all; it only records error 3167 from the caller's
		// bundle.
		case 117:
			setErrMsg("3167", true);
			break;

		case 119:
			InitServerOptVals();
			break;

		case 126:
			InitIOServerOptVals();
			break;
		case 131:
			InitCHAOptVals();
			break;
		case 125:
			InitGHCOptVals();
			break;
		case 124:
			InitGHSOptVals();
			break;

		case 146:
			InitALLOptVals();
			break; 

		case 122:
			InitModelOptVals();
			break; 
		case 148:
			InitPDBOptVals();
			break;
		case 149:
			InitACFSAppsOptVals();
			break;
		case 151:
			InitHttpdOptVals();
			break;
		default: break;
		} 
	} // initOptVals 

	public String getVerbText() {

		return m_verbText;
	}

	public String getNounText() {
		return m_nounText;
	}

	/**
	 * This is usually the code setVerb chose, but InitDBOptVals rewrites relocate (5) to 17. That
	 * later value is what this getter and OptVal.check then see.
	 */
	public int getVerb() {
		return m_verb;
	}

	public int getNoun() {
		return m_noun;
	}

	/**
	 * Matches the word against a fixed table, ignoring case, stores the code in m_verb and returns
	 * it; for example "Stop" gives 4 and "getenv" gives 13. An unrecognised word gives -1, calls
	 * Output.usage() and records 2010 with the word as its argument.
	 */
	public int setVerb(String verb) {
		// null and "none" both give 0, the same code the field starts with.
		if ((verb == null) || verb.equalsIgnoreCase("none")) {
			m_verb      = 0;
		} else if (verb.equalsIgnoreCase("config")) {
			m_verb      = 10;
		} else if (verb.equalsIgnoreCase("enable")){
			m_verb      = 1;
		} else if (verb.equalsIgnoreCase("disable")) {
			m_verb      = 2;
		} else if ( verb.equalsIgnoreCase("start")) {
			m_verb       = 3;
		} else if (verb.equalsIgnoreCase("stop")) {
			m_verb     = 4;

		} else if (verb.equalsIgnoreCase("relocate")) {
			m_verb      = 5;
		} else if (verb.equalsIgnoreCase("status")) {
			m_verb      = 6;
		} else if (verb.equalsIgnoreCase("add")) {
			m_verb      = 7;
		} else if (verb.equalsIgnoreCase("remove")) {
			m_verb      = 8;
		} else if (verb.equalsIgnoreCase("modify")) {
			m_verb      = 9;
		} else if (verb.equalsIgnoreCase("setenv")) {
			m_verb     = 11;
		} else if (verb.equalsIgnoreCase("getenv")) {
			m_verb     = 13;
		} else if (verb.equalsIgnoreCase("unsetenv")) {
			m_verb     = 12;
		} else if (verb.equalsIgnoreCase("update")) {
			m_verb      = 15;
		} else if (verb.equalsIgnoreCase("upgrade")) {
			m_verb     = 14;
		} else if (verb.equalsIgnoreCase("transfer")) {
			m_verb      = 22;
		} else if (verb.equalsIgnoreCase("convert")) {
			m_verb      = 16;
		} else if (verb.equalsIgnoreCase("downgrade")) {
			m_verb      = 18;
		} else if (verb.equalsIgnoreCase("import")) {
			m_verb      = 19;
		} else if (verb.equalsIgnoreCase("export")) {
			m_verb      = 20;
		} else if (verb.equalsIgnoreCase("predict")) {
			m_verb      = 21;
		} else {
			m_verb      = -1;
			Object[] objarr = { verb };
			Output.usage();
			setErrMsg("2010", true, objarr);
		}

		// Outside a cluster, relocate (5), convert (16), import (19), export (20) and predict (21)
		// are turned into -1 with the same 2010 error. The Init methods therefore see -1 for them.
		if (!m_isCluster) {
			switch (m_verb) {
			case 5:
			case 16:
			case 19:
			case 20:
			case 21:
				m_verb = -1;
				Output.usage();
				Object[] objarr = { verb };
				setErrMsg("2010", true, objarr);
			}
		}

		return m_verb;
	}

	/**
	 * Matches the word ignoring case, stores the code in m_noun and returns it. Short forms such
	 * as "db", "inst", "lsnr", "serv", "dg" and "sp" are accepted, so "DG" gives 115. An unknown
	 * word gives -101 after Output.usage() is called and error 2011 is recorded with the word.
	 */
	public int setNoun(String noun) {
		if ((noun == null) || noun.equalsIgnoreCase("none")) {
			m_noun = 100;
		} else if (noun.equalsIgnoreCase("all")) {
			m_noun = 146;
		} else if (noun.equalsIgnoreCase("database") || noun.equalsIgnoreCase("db")) {
			m_noun  = 101;
		} else if (noun.equalsIgnoreCase("instance") || noun.equalsIgnoreCase("inst")) {
			m_noun  = 102;
		} else if (noun.equalsIgnoreCase("home")) {
			m_noun = 113; 
		} else if (noun.equalsIgnoreCase("listener") || noun.equalsIgnoreCase("lsnr")) {
			m_noun  = 107;
		} else if (noun.equalsIgnoreCase("model")) {
			m_noun  = 122;
		} else if (noun.equalsIgnoreCase("nodeapps")) { 
			m_noun  = 104; 
		} else if (noun.equalsIgnoreCase("vip")) { 
			m_noun  = 111;
		} else if (noun.equalsIgnoreCase("service") || noun.equalsIgnoreCase("serv")) {
			m_noun  = 103;
		} else if (noun.equalsIgnoreCase("asm")) {
			m_noun  = 106;
		} else if (noun.equalsIgnoreCase("scan")) {
			m_noun  = 108;
		} else if (noun.equalsIgnoreCase("cdp")) {
			m_noun  = 142;
		} else if (noun.equalsIgnoreCase("cdpproxy")) {
			m_noun  = 144;
		} else if (noun.equalsIgnoreCase("scan_listener")) {
			m_noun  = 109;
		} else if (noun.equalsIgnoreCase("rhpserver")) {
			m_noun  = 124;
		} else if (noun.equalsIgnoreCase("rhpclient")) {
			m_noun  = 125;
		} else if (noun.equalsIgnoreCase("havip")) {
			m_noun  = 127;
		} else if (noun.equalsIgnoreCase("exportfs")) {
			m_noun  = 128;
		} else if (noun.equalsIgnoreCase("filesystem")) {
			m_noun  = 114;
		} else if (noun.equalsIgnoreCase("volume")) {
			m_noun  = 123;
		} else if (noun.equalsIgnoreCase("diskgroup") || noun.equalsIgnoreCase("dg") ) {
			m_noun  = 115;
			// ons outside a cluster
		} else if (noun.equalsIgnoreCase("ons") && !m_isCluster ) {
			// The word "ons" maps to two codes. Outside a cluster it stops here with 116; inside a
			// cluster this test fails and the word reaches the later "ons" branch, which gives
			// 143.
			m_noun  = 116;
		} else if (noun.equalsIgnoreCase("gns")) {
			m_noun  = 118;
		} else if (noun.equalsIgnoreCase("cvu")) {
			m_noun  = 121;
		} else if (noun.equalsIgnoreCase("cvuadmin")) {
			m_noun  = 150;
		} else if (noun.equalsIgnoreCase("network")) {
			m_noun  = 120;
		} else if (noun.equalsIgnoreCase("asmnetwork")) {
			m_noun  = 147;
		} else if (noun.equalsIgnoreCase("eons")) {
			m_noun  = 117;
		} else if (noun.equalsIgnoreCase("srvpool") || noun.equalsIgnoreCase("sp")) {
			m_noun  = 110;
		} else if (noun.equalsIgnoreCase("server")) {
			m_noun  = 119;
		} else if (noun.equalsIgnoreCase("ioserver")) {
			m_noun  = 126;
		} else if (noun.equalsIgnoreCase("cha")) {
			m_noun  = 131;
		} else if (noun.equalsIgnoreCase("mountfs")) {
			m_noun  = 132;
		} else if (noun.equalsIgnoreCase("vm")) {
			m_noun  = 133;
		} else if (noun.equalsIgnoreCase("oraclehome")) {
			m_noun  = 137;
		} else if (noun.equalsIgnoreCase("netstorageservice")) {
			m_noun  = 138;
		} else if (noun.equalsIgnoreCase("rhpplsnr")) {
			m_noun  = 139;
		} else if (noun.equalsIgnoreCase("ons")) {
			m_noun  = 143;
		} else if (noun.equalsIgnoreCase("pdb")) {
			m_noun  = 148;
		} else if (noun.equalsIgnoreCase("acfsapps")) {
			m_noun  = 149;
		} else if (noun.equalsIgnoreCase("httpd")) {
			m_noun  = 151;
		} else if (noun.equalsIgnoreCase("qosmserver")) {
			// qosmserver records 1546 but assigns no code, so m_noun keeps the value it already
			// held (100 on a fresh object). initOptVals then switches on that value.
			Trace.out( "SetErr 3 for qosmserver noun");
			setErrMsg("1546", true);
		} else {
			m_noun = -101;
			Object[] objarr = { noun };
			Output.usage();
			setErrMsg("2011", true, objarr);
		}

		return m_noun;
	}

	/**
	 * Returns error message in case of any error
	 * @return Returns message string
	 */
	public String getErrMsg() {

		// Returns every recorded message in the order it was added, with surrounding whitespace
		// trimmed. The keyed setErrMsg overloads put a line separator between messages.
		return m_errMsg.toString().trim();
	}

	/**
	 * This method sets the error message when a missing value option is parsed
	 * For example srvctl add db blah
	 * @param option option missing a value parameter in command line
	 */
	public void setMissingValueError(String option){

		// Records 2388 from the caller's bundle, with the option text as the message argument.
		setErrMsg("2388",true,option);

	}

	/**
	 * This method is used to set the invalid option error message.
	 * @param option The invalid option found
	 */
	public void setInvalidOptionError(String option){

		// An option word may carry the %OPTVAL% marker. Only its first occurrence is removed
		// before the word goes into error 2002, the same way checkAndSet strips values.
		String optStr = option.replaceFirst("%OPTVAL%", "");

		setErrMsg("2002",true,optStr);	    

	}

	/**
	 * 
	 * This method sets the error message for a command
	 * @param errMsg Message string
	 */
	public void setErrMsg(String errMsg) {
		// Appends the text as given, with no separator before it, unlike the keyed overloads
		// below. InitCdpProxyOptVals uses this overload for a message it has already resolved.
		m_errMsg.append(errMsg);
	}

	/**
	 * 
	 * @param key The message key string
	 * @param errNum true to prefix error number
	 */
	public void setErrMsg(String key, boolean errNum) {
		setErrMsg(m_msgBndl, key, errNum);
	}

	/**
	 * 
	 * @param msgBndl message bundle
	 * @param key The message key string
	 * @param errNum true to prefix error number
	 */
	public void setErrMsg(MessageBundle msgBndl, String key, boolean errNum) {
		// The separator is added only between messages. The first error therefore starts the
		// buffer, and two errors read as the first, a separator, then the second.
		if (m_errMsg.length() != 0) {
			m_errMsg.append(Constants.LINE_SEPARATOR);
		}
		m_errMsg.append( msgBndl.getMessage(key, errNum) );
	}
	/**
	 * 
	 * @param key The message key string
	 * @param errNum true to prefix error number
	 * @param args arguments
	 */
	public void setErrMsg(String key, boolean errNum, Object... args) {
		// Same joining rule, but the key is resolved in the caller's bundle and the given
		// arguments are filled into the message.
		if (m_errMsg.length() != 0) {
			m_errMsg.append(Constants.LINE_SEPARATOR);
		}
		m_errMsg.append( m_msgBndl.getMessage(key, errNum, args) );
	}

	/**
	 * 
	 * @param mbndl message bundle
	 * @param key The message key string
	 * @param errNum true to prefix error number
	 * @param args arguments
	 */
	public void setErrMsg(MessageBundle mbndl, String key, boolean errNum, Object... args) {
		// Lets a message come from one of the class-wide bundles while keeping the same joining
		// rule. The Init methods use it with Prkf for 1085, and the noun checks use it with Prkz.
		if (m_errMsg.length() != 0) {
			m_errMsg.append(Constants.LINE_SEPARATOR);
		}
		m_errMsg.append( mbndl.getMessage(key, errNum, args) );
	}

	/**
	 * Shortcut for a flag option that has no value, resolved at the current entry index.
	 */
	public void checkAndSet(String option, Boolean setByCmd) {
		checkAndSet(option, null, setByCmd);
	}

	/**
	 * Change some options from 'key=value' string to OptEnum, t
	 * his method must be called AFTER initOptVals() is being called
	 * @param optStr String, holding an 'key options' as a string
	 * @param value String, value for the 'key option' 
	 * @param setByCmd Boolean, this value is previous set by cmd or not
	 */
	public void checkAndSet(String optStr, String value, Boolean setByCmd) {
		// Passes m_indx as the index, so whether an unmatched word counts as an error depends on
		// whether setEntIndx has set an index.
		checkAndSet(optStr, value, setByCmd, m_indx);
	}

	/**
	 * Change some options from 'key=value' string to OptEnum, t
	 * his method must be called AFTER initOptVals() is being called
	 * @param optStr String, holding an 'key options' as a string
	 * @param value String, value for the 'key option' 
	 * @param setByCmd Boolean, this value is previous set by cmd or not
	 * @param indx The index number using for this kind of options
	 */
	public void checkAndSet(String optStr, String value, Boolean setByCmd, Integer indx) {
		// Finds which registered option a command-line word names, by comparing the word with each
		// option's keyword form, alias form and config key, and hands the value to the OptEnum
		// overload. Normally the first match wins and the scan stops. A word that matches nothing
		// records 2002 when indx is null; when an index is set it is only traced and skipped.
		Trace.out( "Calling checkAndSet for " + optStr + " = " + value + " for indx = " + indx);

		// HashMap iteration order is unspecified. If two registered options share a form, the
		// option that the first-match rule picks is not fixed.
		Iterator iter = m_optionValues.keySet().iterator();
		OptEnum opt = null;
		boolean isFound = false;

		while (iter.hasNext()) {
			opt = (OptEnum)iter.next();
			// With config (10) or status (6), -S counts as found and turns on m_toDisplay even
			// when no registered option matches it. The test runs inside the loop, so with an
			// empty map -S is never reached and is reported as unknown.
			if ( optStr.equals("-S") && (getVerb() == 10 || getVerb() == 6) ) {
				isFound = true;
				m_toDisplay = true;
			}
			if (opt.getKeywordOpt().equals(optStr) 
					|| opt.getAliasOpt().equals(optStr) 
					|| opt.getCfgKey().equals(optStr) ) {
				isFound = true;

				// for 'modify service -available' we don't know
				// if caller use '-available' or '-a', therefore it may set wrong option.
				if ( getNoun() == 103 &&
						getVerb() == 9 &&
						(optStr.equals("-available") || optStr.equals("-t") || optStr.equals("-i")) ) {
					
					// For modify service (noun 103, verb 9), "-available" goes to the option whose
					// alias is "-a", or to the "-i" option while AVAILABLE_INST is still unset,
					// with setByCmd false. The loop continues, so every option sharing these forms
					// can receive the value.
					if ( optStr.equals("-available") 
							&& (opt.getAliasOpt().equals("-a") || 
									opt.getAliasOpt().equals("-i") && !isOptionSet(OptEnum.AVAILABLE_INST)) ) {
						// for available instance
						checkAndSet(opt, value, false, indx);
						continue;
					}
					
					// Once AVAILABLE_INST is set, "-i" is stored with setByCmd true in every
					// option it matches.
					if ( optStr.equals("-i") && isOptionSet(OptEnum.AVAILABLE_INST)) {
						// for duration
						checkAndSet(opt, value, true, indx);
						continue;
					}
					
					// Any other option that "-available" matches is passed over, so only the
					// targets above receive the value.
					if ( optStr.equals("-available") ) {
						// ignore the '-available', find the '-a' later
						continue;
					}

					// The remaining modify-service matches for "-t" or "-i" all get the value with
					// the caller's flag, because the loop does not stop at the first one.
					checkAndSet(opt, value, setByCmd, indx);
					continue;
				}

				// Outside that special case only the first matching option is set.
				checkAndSet(opt, value, setByCmd, indx);
				break;
			}
		}
		if (!isFound) {
			if (indx == null) {
				setInvalidOptionError(optStr);
			} else {
				Trace.out("Skip " + optStr + "=" + value);
			}
		}

	}

	/**
	 * Called when an OptEnum is detected on the command line.
	 * This OptEnum value is checked and set to 
	 * m_optionValues attribute
	 * @param option OptEnum, the option that is being checked and set
	 * @param setByCmd Boolean, whether this option was set by cmd
	 */
	public void checkAndSet(OptEnum option, Boolean setByCmd) {
		// Resolves the option at the current entry index with no value; this is the path flag
		// options take.
		checkAndSet(option, null, setByCmd, m_indx);
	}

	/**
	 * Called when an OptEnum is detected on the command line.
	 * This OptEnum value is checked and set to 
	 * m_optionValues attribute
	 * @param option OptEnum, the option that is being checked and set
	 * @param optVal String, the option value, if any
	 * @param setByCmd Boolean, whether this option was set by cmd
	 */
	public void checkAndSet(OptEnum option, String optVal, Boolean setByCmd) {
		checkAndSet(option, optVal, setByCmd, m_indx);
	}

	/**
	 * Called when an OptEnum is detected on the command line.
	 * This OptEnum value is checked and set to 
	 * m_optionValues attribute
	 * @param option OptEnum, the option that is being checked and set
	 * @param optVal String, the option value, if any
	 * @param setByCmd Boolean, whether this option was set by cmd
	 * @param indx The option index if any
	 */
	public void checkAndSet(OptEnum option, String optVal, Boolean setByCmd, Integer indx) {

		// Validates and stores one value for an option already resolved to its OptEnum. The value
		// is cleaned of markers, the holder is looked up, OptVal.check runs, and OptVal.setValue
		// stores the value only if check throws nothing. Every failure becomes text in m_errMsg
		// rather than an exception, so a caller can feed in all options and read the errors once
		// at the end.
		String value = null;

		// Values arrive with the %OPTVAL% marker, and %SPACE% is turned into a blank. For example
		// "%OPTVAL%my%SPACE%db" becomes "my db". A null value, as for flag options, stays null.
		if ( optVal != null ) {
			//remove "%OPTVAL%" from the String optVal
			value  = optVal.replaceFirst("%OPTVAL%", "").replaceAll("%SPACE%", " ");
		}
		Trace.out( "Calling checkAndSet for OptEnum " + option.getKeyword() + " = " + value );

		// server pool options are invalid once policy-managed databases are desupported
		if ( Cluster.desupportPolicyDB() && 
				(option == OptEnum.SERVERPOOLS_KEYWORD
				|| option == OptEnum.SERVERPOOL
				|| option == OptEnum.OVERRIDEPOOLS
				|| option == OptEnum.PQPOOL 
				|| option == OptEnum.RFPOOL)
				) {
			// When desupportPolicyDB is true the server pool options are reported as invalid. The
			// method still goes on, so the value is checked and may still be stored.
			Trace.out( "Set invalid option error for " + option);
			setInvalidOptionError(option.getKeywordOpt());
		}

		// An option not registered for this noun and verb is refused with 2002 from the caller's
		// bundle, without the error-number prefix, and nothing is stored.
		OptVal val = m_optionValues.get(option);
		if (val == null) {
			Trace.out( "invalid option printed from here");
			m_errMsg.append( m_msgBndl.getMessage("2002", false, new Object[] { option.getKeyword() }) );
			return;
		} else {
			// If the holder already yields a value for a null index, that value is checked and set
			// again in place of the new one. Only a holder without such a value takes the value
			// from the command line.
			String valueStr = val.getValue(null);

			if ( valueStr != null ) {
				Trace.out( "Use setByCmd Value " + valueStr);
			} else {
				valueStr = value;
			}

			// A MAX_NUMBER given without a value is treated as "-1", so check and setValue never
			// see null for it.
			if ( value == null && option == OptEnum.MAX_NUMBER ) {
				// no value given for the -Max option, use -1
				valueStr = "-1";
			}	
			// check runs first so that a rejected value is never stored. Both calls use m_indx and
			// receive the current verb code, which is already 17 for relocate database.
			try {
				val.check(m_msgBndl, m_verb, m_noun, option, valueStr, setByCmd, m_indx);
				val.setValue(m_msgBndl, option, valueStr, setByCmd, m_indx);
			} catch (CommandLineException e) {
				if (m_errMsg.length() != 0) {
					m_errMsg.append(Constants.LINE_SEPARATOR);
				}
				m_errMsg.append(e.getMessage());
			}
		}	

		// Do not display the configuration for add and modify commands
		if ( option == OptEnum.INNER ) {
			if ( m_verb != 7 && m_verb != 9 ) {
				Trace.out( "Set m_toDisplay to true");
				m_toDisplay = true;
			}
		}
	}

	/**
	 * True once -S appeared with config or status, or INNER was set outside add and modify.
	 * Nothing resets it.
	 */
	public boolean toDisplay2OEM()
	{
		return m_toDisplay;
	}

   public int countOptions()
   {
      // Counts the registered options whose holders report a value at the current entry index.
      // Unregistered options never count.
      int count=0;
      Iterator iter = m_optionValues.keySet().iterator();
      OptEnum opt = null;

      while(iter.hasNext())
      {
         opt = (OptEnum)iter.next();
         if( isOptionSet(opt) )
            count++;
      }

      return count;
   }

   /**
    * Returns false for any option this noun and verb never registered, so callers can ask about
    * any option safely; otherwise the holder decides at the current entry index.
    */
   public boolean isOptionSet(OptEnum opt)
   {
      // OptEnum found previously?
      if(!m_optionValues.containsKey(opt))
         return false;

      // OptEnum found. Lets see if value is set
      OptVal val = m_optionValues.get(opt);
      Trace.out("Calling isOptionSet for " + opt.getKeyword());
      return val.isSet(m_indx);
   }

   /**
    * Compares the bare keyword exactly and case-sensitively, not the dashed or alias forms, and
    * answers for the first match in map order. An unknown keyword gives false.
    */
   public boolean isOptionSet(String optionStr)
   {
      Iterator iter = m_optionValues.keySet().iterator();
      OptEnum  opt = null;

      while(iter.hasNext())
      {
         opt = (OptEnum)iter.next();
         if( opt.getKeyword().equals(optionStr) )
            return isOptionSet(opt);
      }
      return false;
   }

   // This Routine would give the keyword string given the alias
   public String getKeywordString(char optionChar)
   {
      // Only options with a one-character alias take part. The first one in map order whose alias
      // equals the character gives its keyword, and null is returned when none does.
      Iterator iter = m_optionValues.keySet().iterator();
      String keyword = null;
      String optalias;
      OptEnum  opt = null;

      while(iter.hasNext())
      {
         opt = (OptEnum)iter.next();
         optalias = opt.getAlias();
         if( (optalias.length() == 1) && 
             ( optalias.charAt(0) == optionChar) )
         {
            return opt.getKeyword();
         }
      }

     return keyword;
   }

   /**
    * Like getKeywordString, but reports whether the first option with that one-character alias is
    * set. Returns false when no such alias is registered.
    */
   public boolean isOptionSet(char optionChar)
   {
      Iterator iter = m_optionValues.keySet().iterator();
      String optalias;
      OptEnum  opt = null;

      while(iter.hasNext())
      {
         opt = (OptEnum)iter.next();
         optalias = opt.getAlias();
         if( (optalias.length() == 1) && 
             ( optalias.charAt(0) == optionChar) )
         {
            Trace.out("Check isOptionSet for " + opt);
            return isOptionSet(opt);
         }
      }

      return false;
   }

   /**
    * Returns the live list, not a copy, so a caller that changes it changes the rules this object
    * holds. The other rule getters below behave the same way.
    */
   public ArrayList< ArrayList< OptEnum > > getMandCombs()
   {
      return m_mandCombOpts;
   }

   public ArrayList< ArrayList< OptEnum > > getOptionalCombs()
   {
      return m_optionalCombOpts;
   }

   public ArrayList< OptEnum > getMandOpts()
   {
      return m_mandOpts;
   }

   /**
    * Unlike the rule getters, this returns a new list of the registered options, so changing it
    * leaves the map untouched.
    */
   public ArrayList< OptEnum > getOptions()
   {
      return new ArrayList<OptEnum>(m_optionValues.keySet());
   }

   public HashMap< ArrayList< OptEnum >, ArrayList< OptEnum > > getMandFollowOpts()
   {
      return m_mandFollowOpts;
   }

   /**
    * Returns null for an unregistered option; otherwise returns the name of its SINGLE or MULTIPLE
    * kind as a string.
    */
   public String getValNumType(OptEnum opt)
   {
      OptVal val = m_optionValues.get(opt);
      if (val==null) return null;
      else
         return val.getNumType().toString();
   }

   /**
    * DB_D falls back to DATABASE_D when DB_D is unregistered or has no value at the current index,
    * so a command that gives only the DATABASE_D form still yields a database name here. Boolean
    * options always return null; use isOptionSet for them.
    */
   public String getOptionVal(OptEnum opt)
   {
      OptVal val = m_optionValues.get(opt);
      if ( opt == OptEnum.DB_D
           && (val == null || (val!=null && val.getValue(m_indx)==null)))
      {
         // let -db fall back to the value of -d
         return getOptionVal(OptEnum.DATABASE_D);
      }
      else if(val == null)
              return null;
            else if (val.getValueType().equals(OptVal.ValTypeEnum.BOOLEAN))
               return null;
            else
               return val.getValue(m_indx);
   }

   /**
    *  This Routine returns the option value for a single char param
    *  if multiple opt objects have the same alias
    *  it will not work correctly, specially for -t option
    *  the first one will always be returned
    */
   public String getOptionVal(char optionChar)
   {
      // Aliases longer than one character are skipped, and when no alias matches the method
      // returns null.
      Iterator iter = m_optionValues.keySet().iterator();
      String optalias;
      OptEnum  opt = null;

      while(iter.hasNext())
      {
         opt = (OptEnum)iter.next();
         optalias = opt.getAlias();
         if( (optalias.length() == 1) && 
             ( optalias.charAt(0) == optionChar) )
         {

            // there is a potential conflict between edition and
            // preferred when they are used as -t params
            // we work on that in here
           
            if ((m_noun == 103)
            &&  (m_verb == 9)
            &&  (optalias.charAt( 0 ) == 't'))
            {
               // if neither preferred list nor old instance is set, look for edition
               if (!isOptionSet(OptEnum.PREFERRED_LIST_I)
               &&  !isOptionSet(OptEnum.OLD_INST))
               {
                  // For modify service, "-t" is read as EDITION unless PREFERRED_LIST_I or
                  // OLD_INST is set; in that case it is read as NEW_INST.
                  Trace.out( "get the value of edition" );
                  return getOptionVal(OptEnum.EDITION);
               }

               Trace.out( "get the value of newinst" );
               return getOptionVal(OptEnum.NEW_INST);
            }
            else
            if ((m_noun == 103)
            &&  (m_verb == 9)
            &&  (optalias.charAt( 0 ) == 'i'))
            {
               // For modify service, "-i" reads OLD_INST when that option is set, and
               // PREFERRED_LIST_I otherwise.
               return isOptionSet(OptEnum.OLD_INST)? 
                  getOptionVal(OptEnum.OLD_INST) :
                  getOptionVal(OptEnum.PREFERRED_LIST_I);
            }
            else
               return getOptionVal(opt);
         }
      }

      return null;
   }

   public String getOptionVal(String optionStr)
   {
      // Matches the bare alias exactly and returns the first hit's value through the OptEnum
      // overload, so the DB_D fallback and the boolean rule apply here too.
      Iterator iter = m_optionValues.keySet().iterator();
      OptEnum  opt = null;

      while(iter.hasNext())
      {
         opt = (OptEnum)iter.next();
         if( opt.getAlias().equals(optionStr) )
            return getOptionVal(opt);
      }
      return null;
   }

   public OptVal.ValNumEnum getValueNum(OptEnum opt)
   {
      // An unregistered option leaves val null and throws NullPointerException. checkRefChoices
      // calls this only after getOptionVal has returned a value for the option.
      OptVal val = m_optionValues.get(opt);
      return val.getValueNum();
   }

   void setEntCount(Integer count)
   { 
      m_entCount = count; 
   }

   Integer getEntCount() 
   { 
      return m_entCount; 
   }

   /**
    * Sets the entry index that every value lookup in this class passes to the holders. Set it
    * before checkAndSet and the readers when entries are indexed. While the index is null,
    * unmatched words in checkAndSet are errors rather than skips.
    */
   void setEntIndx(Integer indx)
   { 
      m_indx = indx; 
   }

   Integer getEntIndx() 
   { 
      return m_indx; 
   }

   // registers the option as deprecated
   private void deprecateOptVal(OptEnum opt, OptVal.ValNumEnum valueNum, OptVal.ValTypeEnum valueType)
   {
      // Registers the option as non-nullable with the holder's last flag true, so the word is
      // still recognised. It replaces any earlier holder, which is how the ASM add and modify
      // cases turn ORACLEHOME and INSTANCE into deprecated options after first registering them as
      // strings.
      m_optionValues.put(opt, new OptVal( false, valueNum, valueType, true));
   }

   // registers the option as deprecated
   private void deprecateOptVal(OptEnum opt, OptVal.ValNumEnum valueNum, OptVal.ValTypeEnum valueType, boolean isNullable)
   {
      // Same as above, with the nullable flag chosen by the caller. The many NODE_N and EVAL
      // deprecations pass true.
      m_optionValues.put(opt, new OptVal( isNullable, valueNum, valueType, true));
   }
   

   private void invalidOptForClientCluster(OptEnum opt, OptVal.ValNumEnum valueNum, OptVal.ValTypeEnum valueType, boolean isNullable)
   {
      // Keeps the option recognised but gives its holder a ready Prkf 1143 message naming the
      // option's dashed form; OptVal decides what to do with that message. The Init methods call
      // this instead of registering DISKGROUP, STORAGE, ACFSPATH, DISKGROUP_A, VOLUME_V or
      // ASMLISTENER normally when isASMClientCluster is true.
      m_optionValues.put(opt, new OptVal( isNullable, valueNum, valueType, 
                         msgBndl_Prkf.getMessage("1143", true, new Object[]{opt.getKeywordOpt()})));
   }

   /** This function is invoked after objects are created from cmdline.
    * It checks that option values match the permitted choices.
    * Note this will throw error if any single option fails check.
    */
   public void checkRefChoices() throws CommandLineException
   {

      // Walks every option that has a choice list. Options without a value are skipped, an empty
      // value is rejected with 3125, and each token of a present value must equal one of the
      // choices, ignoring case. The first failure throws, so later options are not checked, and
      // map order decides which failure is reported.
      Iterator iter = m_refChoiceStrings.keySet().iterator();

      Trace.out("in checkRefChoices");

      while(iter.hasNext())
      {
         OptEnum opt = (OptEnum)iter.next();
         boolean found = false;
         String choice="";
         ArrayList<String> choices = new ArrayList<String> ();

         choices = m_refChoiceStrings.get(opt);

         String optionVal = getOptionVal(opt);

         if( optionVal!=null && optionVal.equalsIgnoreCase("") )
         {
            Object[] args = {optionVal, opt.getKeyword()};
            throw new CommandLineException(m_msgBndl.getMessage("3125",
                                                               true, args));
         }

         if (optionVal!= null)
         {
            // Multiple values are all comma separated.

            StringTokenizer st; 

            // MULTIPLE options are split on commas and SINGLE ones on spaces, and each token is
            // trimmed. For example, a ROLE_SERVICE value "primary, far_sync" on add service gives
            // "primary", which matches, then "far_sync", which is not in that list, so an
            // exception is thrown.
            if (getValueNum(opt).equals( OptVal.ValNumEnum.MULTIPLE))
            { 
                Trace.out("check for multiple valued option");
                st = new StringTokenizer(optionVal, ",");
            }
            else
            {
                st = new StringTokenizer(optionVal, " ");
                Trace.out("check for single valued option");
            }
        
            while(st.hasMoreTokens())
            {
               String token = st.nextToken().trim();
               Trace.out("Got token '" + token + "'");
               found = false;

               for( int i = 0; i < choices.size(); i++ )
               {
                  choice = choices.get(i);
                  if( token.equalsIgnoreCase(choice) )
                  {
                     Trace.out("Found a permitted choice " + token + " for option " + opt.getKeywordOpt());
                     found = true;
                     break;
                  }
               }

               if( !found )
               {
                  Trace.out( "Invalid option value" );

                  // for noun 101 throw an exception with error number 2003
                  if( this.getNoun() == 101)
                  {
                     // For the database noun the error is 2003 with the whole value appended after
                     // the message. Every other noun gets 3125 with the value and the keyword as
                     // arguments.
                     throw new CommandLineException(m_msgBndl.getMessage("2003", true) + optionVal);
                  }
                  // else throw exception with error number 3125.
                  else
                  {
                     Object[] args = {optionVal, opt.getKeyword()};
                     throw new CommandLineException(m_msgBndl.getMessage("3125",
                                                                  true, args));
                  } // else
               } // if (!found)
            } // while ()
         } // if (optionVal != null)
      } // while ()
   } //checkRefChoices()


   // convenience function for multiple adds to mandatory option combinations
   private void mandatoryOptCombination(OptEnum... opts)
   {
      // Appends one list per call, in call order, and a verb often registers several; modify
      // nodeapps, for example, adds NODE_N with ADDRESS as one list and SUBNET alone as another.
      // The lists are only stored here and handed out by getMandCombs.
      ArrayList< OptEnum > list = new ArrayList< OptEnum >();
      for(int i=0; i<opts.length; i++)
         list.add(opts[i]);
      m_mandCombOpts.add(list);
   }

   // convenience function for multiple adds to optional option combinations
   private void optionalOptCombination(OptEnum... opts)
   {
      // Same shape as above for optional groups, which are read through getOptionalCombs.
      ArrayList< OptEnum > list = new ArrayList< OptEnum >();
      for(int i=0; i<opts.length; i++)
         list.add(opts[i]);
      m_optionalCombOpts.add(list);
   }

   // convenience function for multiple adds to mandatory opts
   private void mandatoryOpts(OptEnum... opts)
   {
      // Each option is appended on its own and duplicates are not removed, so naming an option
      // twice lists it twice.
      for(int i=0; i<opts.length; i++)
         m_mandOpts.add(opts[i]);
   }

   private void mandFollowOptions(ArrayList< OptEnum > opts,
                                  ArrayList< OptEnum > followOpts)
   {
      // The key is a new ArrayList, and HashMap compares lists by content. Registering an equal
      // key list again therefore replaces the earlier follow list instead of adding a second
      // entry.
      m_mandFollowOpts.put(opts, followOpts);
   }

   private void insertOptVals(boolean isNullable,
                              OptVal.ValNumEnum valueNum,
                              OptVal.ValTypeEnum valueType,
                              OptEnum... opts)
   {
      // Each option gets a fresh holder through put, which replaces any earlier holder. When a
      // verb registers an option twice, the last call decides its kind, and the constructor's
      // defaults can be replaced the same way.
      for(int i=0; i<opts.length; i++)
         m_optionValues.put(opts[i], new OptVal(isNullable, valueNum, valueType));
   }

   private void removeOpts(OptEnum... opts)
   {
      for(int i=0; i<opts.length; i++)
         m_optionValues.remove(opts[i]);
   }


   // the following methods are for readability
   private void SnBool(OptEnum... opts) { insertOptVals(true, SINGLE, 
                                                        OptVal.ValTypeEnum.BOOLEAN, opts); }
   /**
    * Each helper here fixes three insertOptVals arguments. A name starting with S passes SINGLE
    * and one starting with M passes MULTIPLE; a second letter n passes isNullable true and v
    * passes false; the rest of the name gives the value type. SnBool therefore registers nullable
    * single booleans, and MvNode registers non-nullable lists of nodes.
    */
   private void SvInt(OptEnum... opts) { insertOptVals(false, SINGLE,
                                                        OptVal.ValTypeEnum.INT, opts); }
   private void MvInt(OptEnum... opts) { insertOptVals(false, MULTIPLE, 
                                                        OptVal.ValTypeEnum.INT, opts); }
   private void SnInt(OptEnum... opts) { insertOptVals(true, SINGLE, 
                                                        OptVal.ValTypeEnum.INT, opts); }
   private void SnStr(OptEnum... opts) { insertOptVals(true, SINGLE, 
                                                        OptVal.ValTypeEnum.STRING, opts); }
   private void SvStr(OptEnum... opts) { insertOptVals(false, SINGLE, 
                                                        OptVal.ValTypeEnum.STRING, opts); }
   private void MvAddr(OptEnum... opts) { insertOptVals(false, MULTIPLE,
                                                        OptVal.ValTypeEnum.ADDRESS, opts); }
   private void MvStr(OptEnum... opts) { insertOptVals(false, MULTIPLE,
                                                        OptVal.ValTypeEnum.STRING, opts); }
   private void MnStr(OptEnum... opts) { insertOptVals(true, MULTIPLE,
                                                        OptVal.ValTypeEnum.STRING, opts); }
   private void SvFile(OptEnum... opts) { insertOptVals(false, SINGLE,
                                                        OptVal.ValTypeEnum.FILE, opts); }
   private void SvAddr(OptEnum... opts) { insertOptVals(false, SINGLE,
                                                        OptVal.ValTypeEnum.ADDRESS, opts); }
   private void SvSubnet(OptEnum... opts) { insertOptVals(false, SINGLE,
                                                        OptVal.ValTypeEnum.SUBNET, opts); }
   private void SnSubnet(OptEnum... opts) { insertOptVals(true, SINGLE,
                                                        OptVal.ValTypeEnum.SUBNET, opts); }
   private void SvPwfile(OptEnum... opts) { insertOptVals(false, SINGLE,
                                                        OptVal.ValTypeEnum.PWFILE, opts); }
   private void SvPwfilebackup(OptEnum... opts) { insertOptVals(false, SINGLE,
                                                        OptVal.ValTypeEnum.PWFILEBACKUP, opts); }
   private void SnPwfile(OptEnum... opts) { insertOptVals(true, SINGLE,
                                                        OptVal.ValTypeEnum.PWFILE, opts); }
   private void MvEndp(OptEnum... opts) { insertOptVals(false, MULTIPLE,
                                                        OptVal.ValTypeEnum.ENDPOINTS, opts); }
   private void SvNodeNoFQDN(OptEnum... opts) { insertOptVals(false, SINGLE,
                                                        OptVal.ValTypeEnum.NODE_NO_FQDN, opts); }
   private void SvNode(OptEnum... opts) { insertOptVals(false, SINGLE,
                                                        OptVal.ValTypeEnum.NODE, opts); }
   private void SnNode(OptEnum... opts) { insertOptVals(true, SINGLE,
                                                        OptVal.ValTypeEnum.NODE, opts); }
   private void MvNode(OptEnum... opts) { insertOptVals(false, MULTIPLE,
                                                        OptVal.ValTypeEnum.NODE, opts); }
   private void SvOraHome(OptEnum... opts) { insertOptVals(false, SINGLE,
                                                        OptVal.ValTypeEnum.ORACLEHOME, opts); }
   private void MvStopOpt(OptEnum... opts) { insertOptVals(false, MULTIPLE,
                                                        OptVal.ValTypeEnum.STOPOPTION, opts); }
   private void SvStatFile(OptEnum... opts) { insertOptVals(false, SINGLE,
                                                        OptVal.ValTypeEnum.STATEFILE, opts); }
   private void MvParamOpt(OptEnum... opts) { insertOptVals(false, MULTIPLE,
                                                        OptVal.ValTypeEnum. PARAMETER, opts); }

   private void setOptionChoices(OptEnum opt, String... choices ){
   
     // Stores the permitted values for checkRefChoices, which checks them later; nothing is
     // validated here. A second call for the same option replaces the earlier list.
     ArrayList<String> choiceList = new ArrayList<String>();
     for (int i=0;i<choices.length;i++) 
     {
         choiceList.add(choices[i]);
     }
     m_refChoiceStrings.put(opt, choiceList);
     Trace.out("Set option choices in the hashmap for " + opt.getKeywordOpt());
   
   }

   private void InitNAOptVals()
   {
      // Registers nodeapps options for each verb. Verb -1 registers nothing, because setVerb has
      // already recorded the error. Any other verb without a case calls Output.usage() and records
      // Prkf 1085 with the verb and noun text.
      switch(m_verb)
      {
         case -1: 
            // do nothing
            break;
         // enable, disable and stop take one node name, checked with the NODE_NO_FQDN value type.
         case 1: 
            SvNodeNoFQDN(OptEnum.NODE_N);
            // optional; single valued opts, boolean
            SnBool(OptEnum.VERBOSE, OptEnum.ADMHONLY);
            break;
         case 2: 
            SvNodeNoFQDN(OptEnum.NODE_N);
            // optional; single valued opts, boolean
            SnBool(OptEnum.VERBOSE, OptEnum.ADMHONLY);
            break;
         case 3: 
            SvNodeNoFQDN(OptEnum.NODE_N);
            // optional; single valued opts, boolean
            SnBool(OptEnum.VERBOSE, OptEnum.UPGRADE, OptEnum.ADMHONLY,
                   OptEnum.ONSONLY);
            break;
         case 4: 
            SvNodeNoFQDN(OptEnum.NODE_N);
            // optional; single valued opts, boolean
            SnBool(OptEnum.FORCE, OptEnum.RELOCATE, OptEnum.VERBOSE, 
                   OptEnum.ADMHONLY, OptEnum.ONSONLY); 
            break;
         case 6: 
            SvNodeNoFQDN(OptEnum.NODE_N);
            break;
         // add takes addresses, the subnet, a client data file, port numbers and remote servers.
         // The two MULTICAST options are still registered, as deprecated, so they are recognised
         // rather than refused as unknown.
         case 7: 
            SvNodeNoFQDN(OptEnum.NODE_N);
            SvAddr(OptEnum.ADDRESS,
                   OptEnum.NATADDRESS);
            SvSubnet(OptEnum.SUBNET);
            SvFile(OptEnum.CLIENTDATA);
            SvInt(OptEnum.EMPORT, OptEnum.ONSLOCALPORT, OptEnum.ONSREMOTEPORT);
            
            MvNode(OptEnum.REMOTESERVERS);
            MvAddr(OptEnum.PING_TARGET);
            
            // optional; single valued boolean
            SnBool(OptEnum.VERBOSE, OptEnum.UPGRADE, OptEnum.SKIP,
                   OptEnum.VIPLESS,
                   OptEnum.SCANCLIENT
                   );
            // deprecated
            deprecateOptVal(OptEnum.MULTICASTIPADDR, SINGLE, OptVal.ValTypeEnum.ADDRESS);
            deprecateOptVal(OptEnum.MULTICASTPORTNUM, SINGLE, OptVal.ValTypeEnum.ADDRESS);
            break;
         case 8: 
            MvNode(OptEnum.NODE_N);
            // optional; single valued opts, boolean
            SnBool(OptEnum.FORCE, OptEnum.NOPROMPT, OptEnum.VERBOSE);
            break;  

         // modify registers NETTYPE_U, but no rule requires it. The mandatory groups are NODE_N
         // together with ADDRESS, and SUBNET alone.
         case 9: 
            SvStr(OptEnum.NETTYPE_U);
            
            
            SvNodeNoFQDN(OptEnum.NODE_N);
            SvAddr(OptEnum.ADDRESS,
                  OptEnum.NATADDRESS);
             SvSubnet(OptEnum.SUBNET);
             MvNode(OptEnum.REMOTESERVERS);
            SvInt(OptEnum.EMPORT, OptEnum.ONSLOCALPORT, OptEnum.ONSREMOTEPORT);
            
            
            SnBool(OptEnum.VERBOSE, OptEnum.SKIP);
            SvFile(OptEnum.CLIENTDATA);
            MvAddr(OptEnum.PING_TARGET);

            deprecateOptVal(OptEnum.MULTICASTIPADDR, SINGLE, OptVal.ValTypeEnum.ADDRESS);
            deprecateOptVal(OptEnum.MULTICASTPORTNUM, SINGLE, OptVal.ValTypeEnum.INT);

            mandatoryOptCombination(OptEnum.NODE_N, OptEnum.ADDRESS);
            mandatoryOptCombination(OptEnum.SUBNET);
            break;  

         // config accepts NODE_N only as a deprecated nullable string.
         case 10: 
            // single valued opts, integer
            SvInt(OptEnum.INNER);
            // optional; single valued opts, boolean
            SnBool(OptEnum.LISTENER, OptEnum.VIPONLY, OptEnum.ONSONLY, OptEnum.EONSPORT);
            deprecateOptVal(OptEnum.NODE_N, SINGLE, OptVal.ValTypeEnum.STRING, true);
            break;
         // setenv has ENVS and ENV as separate mandatory groups and VIPONLY and ONSONLY as
         // separate optional groups. EONSPORT and NODE_N are kept only as deprecated.
         case 11: 
            MvStr(OptEnum.ENVS);
            SvStr(OptEnum.ENV);
            // optional; single valued opts, boolean
            SnBool(OptEnum.VERBOSE,OptEnum.VIPONLY,OptEnum.ONSONLY);
            deprecateOptVal(OptEnum.EONSPORT, SINGLE, OptVal.ValTypeEnum.INT, true);
            deprecateOptVal(OptEnum.NODE_N, SINGLE, OptVal.ValTypeEnum.STRING, true);
            mandatoryOptCombination(OptEnum.ENVS);
            mandatoryOptCombination(OptEnum.ENV);
            optionalOptCombination(OptEnum.VIPONLY);
            optionalOptCombination(OptEnum.ONSONLY);
            break;
         // unsetenv requires ENVS as a plain mandatory option.
         case 12: 
            // required; multiple valued opts, string
            MvStr(OptEnum.ENVS);
            SnBool(OptEnum.VERBOSE, OptEnum.VIPONLY, OptEnum.ONSONLY);
            deprecateOptVal(OptEnum.EONSPORT, SINGLE, OptVal.ValTypeEnum.INT);
            deprecateOptVal(OptEnum.NODE_N, SINGLE, OptVal.ValTypeEnum.STRING, true);
            mandatoryOpts(OptEnum.ENVS);
            break;
         // getenv requires nothing, and VERBOSE is accepted here only as a deprecated flag.
         case 13: 
            SnBool(OptEnum.VIPONLY, OptEnum.ONSONLY);
            // multiple valued opts, string
            MvStr(OptEnum.ENVS);
            deprecateOptVal(OptEnum.EONSPORT, SINGLE, OptVal.ValTypeEnum.BOOLEAN, true);
            deprecateOptVal(OptEnum.VERBOSE, SINGLE, OptVal.ValTypeEnum.BOOLEAN, true);
            deprecateOptVal(OptEnum.NODE_N, SINGLE, OptVal.ValTypeEnum.STRING, true);
            break;

         default: 
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
            break;
         
      } //switch
          
   }

    private void InitVIPOptVals()
    {
      // Registers VIP options for each verb, with the same handling of -1 and unknown verbs as the
      // nodeapps method.
      switch(m_verb)
      {
        case -1 :
        {
          // None of verb needs to check syntax
          break;
        }
     
        // enable and disable need the VIP name as a mandatory option.
        case 1 :
        {
          SvStr(OptEnum.VIP);
          SnBool(OptEnum.VERBOSE);
    
          mandatoryOpts(OptEnum.VIP);
          break;
        }
    
        case 2 :
        {
          SvStr(OptEnum.VIP);
          SnBool(OptEnum.VERBOSE);
    
          mandatoryOpts(OptEnum.VIP);
          break;
        }
    
        // start and stop accept either NODE_N or VIP, each as its own mandatory group, plus a
        // network number.
        case 3 :
        {
          SvNodeNoFQDN(OptEnum.NODE_N);
          SvStr(OptEnum.VIP);
          SvInt(OptEnum.NETNUM);
          SnBool(OptEnum.VERBOSE, OptEnum.UPGRADE);
    
          mandatoryOptCombination(OptEnum.NODE_N);
          mandatoryOptCombination(OptEnum.VIP);
    
          break;
        }
    
        case 4 :
        {
          SvNodeNoFQDN(OptEnum.NODE_N);
          SvStr(OptEnum.VIP);
          SvInt(OptEnum.NETNUM);
          SnBool(OptEnum.FORCE, OptEnum.RELOCATE, OptEnum.VERBOSE);
    
          mandatoryOptCombination(OptEnum.NODE_N);
          mandatoryOptCombination(OptEnum.VIP);
          break;
        }
        // Outside a cluster the exception thrown here is caught at once and only traced, so no
        // error is recorded and registration continues.
        case 5:
        {
          try
          {
            if(!m_isCluster)
              throw new CommandLineException(m_msgBndl.getMessage("3251",true));  
          }
          catch(CommandLineException ex)
          {
            Trace.out("Verb relocate not support in non-clusterware environment");
          }
          // relocate then falls into the predict case, which registers VIP and the flags again
          // (put replaces the holders) and appends VIP to the mandatory list a second time.
          SvNodeNoFQDN(OptEnum.NODE_N);
          SvStr(OptEnum.VIP);
          SnBool(OptEnum.HELP,OptEnum.FORCE,OptEnum.VERBOSE);
          mandatoryOpts(OptEnum.VIP);
          // falls through
        }   
        case 21 :
        {
          SvStr(OptEnum.VIP);
          SnBool(OptEnum.HELP,OptEnum.FORCE,OptEnum.VERBOSE);
    
          mandatoryOpts(OptEnum.VIP);
          break;
        }
    
        // status checks NODE_N with the plain NODE type, not the no-FQDN type the other verbs use.
        case 6 :
        {
          SvNode(OptEnum.NODE_N);
          SvStr(OptEnum.VIP);
          SnBool(OptEnum.VERBOSE);
    
          mandatoryOptCombination(OptEnum.NODE_N);
          mandatoryOptCombination(OptEnum.VIP);
          break;
        }
    
        // add needs NODE_N and NETNUM; ADDRESS and NATADDRESS are optional single addresses.
        case 7 :
        {
          SvNodeNoFQDN(OptEnum.NODE_N);
          SvInt(OptEnum.NETNUM);
          SvAddr(OptEnum.ADDRESS,OptEnum.NATADDRESS);
          SnBool(OptEnum.VERBOSE, OptEnum.UPGRADE, OptEnum.SKIP);
    
          mandatoryOpts(OptEnum.NODE_N, OptEnum.NETNUM);
          break;
        }

        // remove accepts several VIP names in one MULTIPLE value.
        case 8:
        {
          MvStr(OptEnum.VIP);
          SnBool(OptEnum.FORCE, OptEnum.NOPROMPT, OptEnum.VERBOSE);
  
          mandatoryOpts(OptEnum.VIP);
          break;
        }

        // modify needs both NODE_N and ADDRESS.
        case 9:
        {

          SvNodeNoFQDN(OptEnum.NODE_N);
          SvInt(OptEnum.NETNUM);
          SvAddr(OptEnum.ADDRESS,OptEnum.NATADDRESS);
          SnBool(OptEnum.HELP, OptEnum.VERBOSE, OptEnum.SKIP);
    
          mandatoryOpts(OptEnum.NODE_N, OptEnum.ADDRESS);
          break;
        }    

        // config accepts NODE_N or VIP as alternative mandatory groups and can also take
        // EXPORTFILE.
        case 10:
        {
          SvNodeNoFQDN(OptEnum.NODE_N);
          SvStr(OptEnum.VIP,OptEnum.EXPORTFILE);
          SvInt(OptEnum.INNER);

          mandatoryOptCombination(OptEnum.NODE_N);
          mandatoryOptCombination(OptEnum.VIP);
          break;
        }
	// setenv needs VIP, then either ENVS or ENV, each in its own group.
	case 11:
	{
	  SvStr(OptEnum.VIP, OptEnum.ENV);
	  MvStr(OptEnum.ENVS);
	  SnBool(OptEnum.VERBOSE);

	  mandatoryOpts(OptEnum.VIP);
	  mandatoryOptCombination(OptEnum.ENVS);
	  mandatoryOptCombination(OptEnum.ENV);
	  break;
	}
  // unsetenv needs both VIP and ENVS; getenv below needs only VIP.
  case 12:
  {
    SvStr(OptEnum.VIP);
    MvStr(OptEnum.ENVS);
    SnBool(OptEnum.VERBOSE);

    mandatoryOpts(OptEnum.VIP, OptEnum.ENVS);
    break;
  }
  case 13:
  {
    SvStr(OptEnum.VIP);
    MvStr(OptEnum.ENVS);
    SnBool(OptEnum.VERBOSE);

    mandatoryOpts(OptEnum.VIP);
    break;
  }

      default:

        Output.usage();

        setErrMsg(msgBndl_Prkf,"1085",true,m_verbText, m_nounText);
      }
    }

    private void InitNWOptVals()
    {
      // Registers network options for each verb.
      switch(m_verb)
      {
        case -1 :
        {
          // None of verb needs to check syntax
          break;
        }

        // add needs SUBNET. NETTYPE_W and IPTYPE are single strings and PING_TARGET is a list of
        // addresses.
        case 7 :
        {
          SvInt(OptEnum.NETNUM);
          SvSubnet(OptEnum.SUBNET);
          SvStr(OptEnum.NETTYPE_W, OptEnum.IPTYPE);
          SnBool(OptEnum.HELP, OptEnum.UPGRADE, OptEnum.VERBOSE, OptEnum.SKIP2);
          MvAddr(OptEnum.PING_TARGET);

          mandatoryOpts(OptEnum.SUBNET);
          break;
        }

        // remove takes NETNUM or ALL, each as its own mandatory group.
        case 8 :
        {
          SvInt(OptEnum.NETNUM);
          SnBool(OptEnum.ALL, OptEnum.HELP, OptEnum.FORCE, OptEnum.VERBOSE);

          mandatoryOptCombination(OptEnum.NETNUM);
          mandatoryOptCombination(OptEnum.ALL);
          break;
        }

        // modify registers its values but adds no mandatory rule.
        case 9 :
        {
          SvInt(OptEnum.NETNUM);
          SvSubnet(OptEnum.SUBNET);
          SvStr(OptEnum.NETTYPE_W, OptEnum.IPTYPE);
          MvAddr(OptEnum.PING_TARGET);
          SnBool(OptEnum.HELP, OptEnum.VERBOSE);
          break;
        }

         case 10:
        {
          SvInt(OptEnum.INNER);
          SvInt(OptEnum.NETNUM);
          SvStr(OptEnum.EXPORTFILE);
          SnBool(OptEnum.HELP);
          break;
        }
        // predict takes a network number and a node, and requires neither.
        case 21:
        {
          SvInt(OptEnum.NETNUM);
          SvNodeNoFQDN(OptEnum.NODE_N);
          SnBool(OptEnum.HELP, OptEnum.FORCE,  OptEnum.VERBOSE);
	  break;
        }
        default:
        {
          Output.usage();

          setErrMsg(msgBndl_Prkf,"1085",true,m_verbText, m_nounText);
        }
      }
    }

    private void InitASMNetworkOptVals()
    {
      // Registers asmnetwork options for each verb. NODE_N is a plain string here rather than a
      // checked node.
      switch(m_verb)
      {
        case -1 :
        {
          // None of verb needs to check syntax
          break;
        }
    
        case 3 :
        {
          SvInt(OptEnum.NETNUM);
          SvStr(OptEnum.NODE_N);
          SnBool(OptEnum.HELP);
    
          break;
        }
    
        case 4 :
        {
          SvInt(OptEnum.NETNUM);
          SvStr(OptEnum.NODE_N);
          SnBool(OptEnum.HELP, OptEnum.FORCE);
    
          break;
        }
    
        // status accepts INNER as well, as config does.
        case 6:
        {
          SvInt(OptEnum.NETNUM);
          SvInt(OptEnum.INNER);
          SnBool(OptEnum.HELP);
          break;
        }
    
        case 10:
        {
          SnBool(OptEnum.HELP);
          SvInt(OptEnum.INNER);
          SvInt(OptEnum.NETNUM);
          SvStr(OptEnum.EXPORTFILE);
          break;
        }
    
        // add needs SUBNET; DEPTYPE is a free-form string.
        case 7 :
        {
          SvInt(OptEnum.NETNUM);
          SvSubnet(OptEnum.SUBNET);
          SvStr(OptEnum.DEPTYPE);
          SnBool(OptEnum.HELP, OptEnum.VERBOSE);
    
          mandatoryOpts(OptEnum.SUBNET);
    
          break;
        }
    
        // remove lists NETNUM and ALL as optional groups, where the network noun makes them
        // mandatory.
        case 8 :
        {
          SvInt(OptEnum.NETNUM);
          SnBool(OptEnum.ALL, OptEnum.HELP, OptEnum.FORCE, OptEnum.VERBOSE);
    
          optionalOptCombination(OptEnum.NETNUM);
          optionalOptCombination(OptEnum.ALL);
    
          break;
        }
    
        case 9 :
        {
          SvInt(OptEnum.NETNUM);
          SvStr(OptEnum.DEPTYPE);
          SvSubnet(OptEnum.SUBNET);
          SnBool(OptEnum.HELP, OptEnum.VERBOSE);
          break;
        }
    
        default:
        {
          Output.usage();
          setErrMsg(msgBndl_Prkf,"1085",true,m_verbText, m_nounText);
        }
      }
    }

    private void InitONSOptVals()
    {
      // Registers ons options outside a cluster (noun 116). Most verbs take only flags; add,
      // modify, status and config also take values.
      switch(m_verb)
      {
        case -1 :
        {
          // None of verb needs to check syntax
          break;
        }

        case 1 :
        {
          SnBool(OptEnum.VERBOSE);

          break;
        }

        case 2 :
        {
          SnBool(OptEnum.VERBOSE);

          break;
        }

        case 3 :
        {
          SnBool(OptEnum.VERBOSE);
          break;
        }

        case 4 :
        {
          SnBool(OptEnum.FORCE, OptEnum.NOPROMPT, OptEnum.VERBOSE);

          break;
        }

        case 6 :
        {
          SvInt(OptEnum.INNER);
          SnBool(OptEnum.VERBOSE);

          break;
        }

        // add and modify take the three ports and REMOTESERVERS as a list of strings, and nothing
        // is mandatory.
        case 7 :
        {
          SvInt(OptEnum.ONSLOCALPORT, OptEnum.ONSREMOTEPORT, OptEnum.EMPORT);
          MvStr(OptEnum.REMOTESERVERS);
          SnBool(OptEnum.VERBOSE);

          break;
        }

        case 8 :
        {
          SnBool(OptEnum.FORCE, OptEnum.NOPROMPT, OptEnum.VERBOSE);

          break;
        }

        case 9:
        {
          SvInt(OptEnum.ONSLOCALPORT, OptEnum.ONSREMOTEPORT, OptEnum.EMPORT);
          MvStr(OptEnum.REMOTESERVERS);
          SnBool(OptEnum.VERBOSE);

          break;
        }

        // config takes only INNER and EXPORTFILE.
        case 10:
        {
           SvInt(OptEnum.INNER);
           SvStr(OptEnum.EXPORTFILE);
           break;
        }

        default:
        {
          Output.usage();
          setErrMsg(msgBndl_Prkf,"1085",true,m_verbText, m_nounText);
        }
      }
    }

    private void InitONSClusterOptVals()
    {
      // Registers ons options inside a cluster (noun 143). Nearly every verb accepts
      // CLIENTCLUSTER.
      switch(m_verb)
      {
        case -1 :
        {
          // None of verb needs to check syntax
          break;
        }

        case 1 :
        {
          SvStr(OptEnum.CLIENTCLUSTER);

          break;
        }

        case 2 :
        {
          SvStr(OptEnum.CLIENTCLUSTER);

          break;
        }

        case 3 :
        {
          SvStr(OptEnum.CLIENTCLUSTER);

          break;
        }

        case 4 :
        {
          SnBool(OptEnum.FORCE);
          SvStr(OptEnum.CLIENTCLUSTER);
          break;
        }

        case 6 :
        {
          SvStr(OptEnum.CLIENTCLUSTER);
          break;
        }

        // add takes the ports and REMOTESERVERS, with CLIENTCLUSTER and CLIENTDATA listed as
        // separate optional groups.
        case 7 :
        {
          SvInt(OptEnum.ONSLOCALPORT, OptEnum.ONSREMOTEPORT, OptEnum.EMPORT);
          SvStr(OptEnum.CLIENTCLUSTER);
          SvFile(OptEnum.CLIENTDATA);
          MvStr(OptEnum.REMOTESERVERS);

          optionalOptCombination(OptEnum.CLIENTCLUSTER);
          optionalOptCombination(OptEnum.CLIENTDATA);

          break;
        }

        case 8 :
        {
          SnBool(OptEnum.FORCE);
          SvStr(OptEnum.CLIENTCLUSTER);

          break;
        }

        case 9:
        {
          SvInt(OptEnum.ONSLOCALPORT, OptEnum.ONSREMOTEPORT, OptEnum.EMPORT);
          SvStr(OptEnum.CLIENTCLUSTER);
          MvStr(OptEnum.REMOTESERVERS);

          break;
        }

        // config adds ALL, INNER and EXPORTFILE to CLIENTCLUSTER.
        case 10:
        {

          SvStr(OptEnum.CLIENTCLUSTER, OptEnum.EXPORTFILE);
          SnBool(OptEnum.ALL);
          SvInt(OptEnum.INNER);

          break;
        }

        // export (20) needs both CLIENTDATA, checked as a file, and CLIENTCLUSTER.
        case 20:
        {
          SvFile(OptEnum.CLIENTDATA);
          SvStr(OptEnum.CLIENTCLUSTER);

          mandatoryOpts(OptEnum.CLIENTDATA, OptEnum.CLIENTCLUSTER);
          break;
        }


        default:
        {
          Output.usage();
          setErrMsg(msgBndl_Prkf,"1085",true,m_verbText, m_nounText);
        }
      }
    }



    private void InitVolumeOptVals()
    {
      // Registers volume options for each verb. Most verbs name the volume either by VOLUME
      // together with DISKGROUP or by DEVICE.
      switch(m_verb)
      {
        case -1 :
        {
          // None of verb needs to check syntax
          break;
        }
        
        // enable needs VOLUME with DISKGROUP as one group, or DEVICE as another; NODE_N is a
        // single string here.
        case 1 :
        {
          SvStr(OptEnum.VOLUME, OptEnum.DISKGROUP, OptEnum.DEVICE, OptEnum.NODE_N);

          mandatoryOptCombination(OptEnum.VOLUME, OptEnum.DISKGROUP);
          mandatoryOptCombination(OptEnum.DEVICE);

          break;
        }
        
        case 2 :
        {
          SvStr(OptEnum.VOLUME, OptEnum.DISKGROUP, OptEnum.DEVICE, OptEnum.NODE_N);

          mandatoryOptCombination(OptEnum.VOLUME, OptEnum.DISKGROUP);
          mandatoryOptCombination(OptEnum.DEVICE);

          break;
        }
        
        // start and stop take NODE_N as a list of nodes.
        case 3 :
        {
          SvStr(OptEnum.VOLUME, OptEnum.DISKGROUP, OptEnum.DEVICE);
          MvNode(OptEnum.NODE_N);
 
          mandatoryOptCombination(OptEnum.VOLUME, OptEnum.DISKGROUP);
          mandatoryOptCombination(OptEnum.DEVICE);

          break;
        }
        
        case 4 :
        {
          SvStr(OptEnum.VOLUME, OptEnum.DISKGROUP, OptEnum.DEVICE);
          SnBool(OptEnum.FORCE);
          MvNode(OptEnum.NODE_N);
 
          mandatoryOptCombination(OptEnum.VOLUME, OptEnum.DISKGROUP);
          mandatoryOptCombination(OptEnum.DEVICE);
          
          break;
        }
        
        // status lists ALL and NODE_N as optional groups and requires nothing.
        case 6 :
        {
          SvStr(OptEnum.VOLUME, OptEnum.DISKGROUP, OptEnum.DEVICE);
          SvInt(OptEnum.INNER);
          SnBool(OptEnum.ALL);
          MvNode(OptEnum.NODE_N);
 
          optionalOptCombination(OptEnum.ALL);
          optionalOptCombination(OptEnum.NODE_N);
          
          break;
        }
        
        // add needs all three of VOLUME, DISKGROUP and DEVICE.
        case 7 :
        {
          SvStr(OptEnum.VOLUME, OptEnum.DISKGROUP, OptEnum.DEVICE);
          
          mandatoryOpts(OptEnum.VOLUME, OptEnum.DISKGROUP, OptEnum.DEVICE);
          break;
        }
                
        // remove uses the same two groups as enable, plus FORCE.
        case 8:
        {
          SvStr(OptEnum.VOLUME, OptEnum.DISKGROUP, OptEnum.DEVICE);
          
          SnBool(OptEnum.FORCE);

          mandatoryOptCombination(OptEnum.VOLUME, OptEnum.DISKGROUP);
          mandatoryOptCombination(OptEnum.DEVICE);
          
          break;
        }

         case 10:
        {
          SvStr(OptEnum.VOLUME, OptEnum.DISKGROUP, OptEnum.DEVICE, OptEnum.EXPORTFILE);
          SvInt(OptEnum.INNER);
          break;
        }
        
        default:
        {
          Output.usage();
  
          setErrMsg(msgBndl_Prkf,"1085",true,m_verbText, m_nounText);
        }
      }
    }   

    private void InitGNSOptVals()
    {
      // Registers gns options for each verb.
      switch(m_verb)
      {
        case -1 :
        {
          // None of verb needs to check syntax
          break;
        }

        case 1 :
        {
          SvNode(OptEnum.NODE_N);
          SnBool(OptEnum.VERBOSE);
          break;
        }

        case 2 :
        {
          SvNode(OptEnum.NODE_N);
          SnBool(OptEnum.VERBOSE);

          break;
        }

        case 3 :
        {
          SvNode(OptEnum.NODE_N);
          SvInt(OptEnum.LOGLEVEL);
          SnBool(OptEnum.VERBOSE);

          break;
        }

        case 4 :
        {
          SvNode(OptEnum.NODE_N);
          SnBool(OptEnum.FORCE, OptEnum.VERBOSE);

          break;
        }

        case 5:
        {
          SvNode(OptEnum.NODE_N);
          SnBool(OptEnum.VERBOSE);
          break;
        }

       case 6:
        {
          SvNode(OptEnum.NODE_N);
          SnBool(OptEnum.VERBOSE);
          break;
        }

        case 7 :
        {
          SvStr(OptEnum.VIP);
          SvStr(OptEnum.DOMAIN);
          SnBool(OptEnum.VERBOSE);
          // SUBNET and NETNUM are accepted only when Utils.isDevelopmentEnv() is true. Otherwise
          // checkAndSet reports them as unknown options.
          if(Utils.isDevelopmentEnv()) {
            SvSubnet(OptEnum.SUBNET);
            SvInt(OptEnum.NETNUM);
          }
          SvStr(OptEnum.CLIENTDATA);

          // add takes VIP or CLIENTDATA as alternative mandatory groups.
          mandatoryOptCombination(OptEnum.VIP);
          mandatoryOptCombination(OptEnum.CLIENTDATA);
          SnBool(OptEnum.SKIP);
          break;
        }

        case 8:
        {
          SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
          SvStr(OptEnum.CLUSTERNAME);
          break;
        }

       // modify takes strings for VIP, RESOLVE, VERIFY, the excluded interfaces and the client
       // data, and PARAMETER as a multiple parameter list.
       case 9:
        {
          SvInt(OptEnum.LOGLEVEL);
          SvStr(OptEnum.VIP, OptEnum.RESOLVE, OptEnum.VERIFY,
                OptEnum.EXCLUDEDINTERFACES, OptEnum.CLIENTDATA);
          MvParamOpt(OptEnum.PARAMETER);
          SnBool(OptEnum.VERBOSE);
          SnBool(OptEnum.SKIP);
          break;
        }

        // config registers its many query selectors as flags. LOGLEVEL is a flag here, while start
        // and modify take it as an integer.
        case 10:
        {
          SvStr(OptEnum.QUERY, OptEnum.NAME, OptEnum.EXPORTFILE);
          SvNode(OptEnum.NODE_N);
          SnBool(OptEnum.VERSION, OptEnum.DETAIL, OptEnum.SUBDOMAIN,
                 OptEnum.LIST, OptEnum.NETWORK, OptEnum.ROLE,
                 OptEnum.MULTICASTPORT, OptEnum.PORT, OptEnum.STATUS,
                 OptEnum.CLUSTERGUID, OptEnum.CLUSTERNAME,
                 OptEnum.SERIALNUMBER, OptEnum.CLUSTERTYPE, 
                 OptEnum.INSTANCES, OptEnum.LOGLEVEL, OptEnum.VERBOSE,
                 OptEnum.QUERYCLUSTER);
          SvInt(OptEnum.INNER);
          break;
        }

        // update has one mandatory group per record action, for example ADVERTISE with ADDRESS,
        // ALIAS with NAME, and CREATESRV with PROTOCOL and TARGET.
        case 15:
        {
          SvAddr(OptEnum.ADDRESS);

          SvStr(OptEnum.ADVERTISE, OptEnum.ALIAS, OptEnum.CLUSTERGUID,
                OptEnum.CLUSTERNAME, OptEnum.CLUSTERTYPE,
                OptEnum.CREATEALIAS, OptEnum.CREATEPTR, OptEnum.CREATESRV,
                OptEnum.CREATETXT, OptEnum.DELETE, OptEnum.DELETEALIAS,
                OptEnum.DELETEPTR, OptEnum.DELETESRV, OptEnum.DELETETXT,
                OptEnum.NAME, OptEnum.PROTOCOL, OptEnum.SERVICE,
                OptEnum.TARGET, OptEnum.INSTANCE, OptEnum.VALUE);
          SvInt(OptEnum.PORT);
          SvInt(OptEnum.PRIORITY, OptEnum.TIMETOLIVE, OptEnum.WEIGHT,
                OptEnum.NAMETTL);

          SnBool(OptEnum.VERBOSE);

          mandatoryOptCombination(OptEnum.ADVERTISE, OptEnum.ADDRESS);
          mandatoryOptCombination(OptEnum.DELETE);
          mandatoryOptCombination(OptEnum.ALIAS, OptEnum.NAME);
          mandatoryOptCombination(OptEnum.DELETEALIAS);
          mandatoryOptCombination(OptEnum.CREATEPTR, OptEnum.TARGET);
          mandatoryOptCombination(OptEnum.DELETEPTR, OptEnum.TARGET);
          mandatoryOptCombination(OptEnum.CREATESRV, OptEnum.PROTOCOL,
                                  OptEnum.TARGET);
          mandatoryOptCombination(OptEnum.DELETESRV, OptEnum.PROTOCOL,
                                  OptEnum.TARGET);
          mandatoryOptCombination(OptEnum.CREATETXT, OptEnum.TARGET);
          mandatoryOptCombination(OptEnum.DELETETXT, OptEnum.TARGET);
          break;
        }

       // import needs INSTANCE, checked as a file.
       case 19:
        {
          SvFile(OptEnum.INSTANCE);

          mandatoryOpts(OptEnum.INSTANCE);

          break;
        }

       // export takes INSTANCE or CLIENTDATA as alternative groups, both checked as files, plus a
       // VERSION string.
       case 20:
        {
          SvFile(OptEnum.INSTANCE);
          SvFile(OptEnum.CLIENTDATA);
	  SvStr(OptEnum.VERSION);

          mandatoryOptCombination(OptEnum.INSTANCE);
          mandatoryOptCombination(OptEnum.CLIENTDATA);

          break;
        }

        default:
        {
          Output.usage();

          setErrMsg(msgBndl_Prkf,"1085",true,m_verbText, m_nounText);
        }
      }
    }

    /*
     * Registers, per noun, the options each verb accepts. Each Init method switches on m_verb,
     * registers options and the rules that link them, and reports unknown verbs through setErrMsg.
     */
    //----------------------------------------------------------------------
    // Initialize RHPS/GHS verbs
    //----------------------------------------------------------------------
    private void InitGHSOptVals()
    {
        // For rhpserver, -1, stop and status register nothing, so checkAndSet refuses any option
        // given with them except the constructor's.
        switch (m_verb) {

        // Miscellaneous verbs. These require no options
        case -1:
        case 4:
        case 6:
            break;

        // Single node verbs
        case 1:
            SvNode(OptEnum.NODE_N);
            break;
        case 2:
            SvNode(OptEnum.NODE_N);
            break;
        case 3:
            SvNode(OptEnum.NODE_N);
            break;
        // Outside a cluster, relocate records 3251 from the caller's bundle but still registers
        // NODE_N.
        case 5:
            if (!m_isCluster)
                setErrMsg("3251", true);
            SvNode(OptEnum.NODE_N);
            break;

        // add requires only STORAGE. Follow links tie MAIL_SERVER_ADDRESS to MAIL_SERVER_PORT,
        // EMAIL_ADDRESS to both mail server options, P12_CERTHPATH and CERT_NAME to each other,
        // DB_USR_ADMIN to CONN_STRING, and CONN_STRING to DB_TYPE.
        case 7:
            SvStr(OptEnum.STORAGE);
            SvStr(OptEnum.DISKGROUP_A);
            SvStr(OptEnum.VAULT);
            SvStr(OptEnum.EMAIL_ADDRESS);
            SvStr(OptEnum.MAIL_SERVER_ADDRESS);
            SvStr(OptEnum.PL_PORT);
            SvStr(OptEnum.CL_PORT);
            SvStr(OptEnum.MAIL_SERVER_PORT);
            SvStr(OptEnum.ENABLE_TLS);
            SvStr(OptEnum.P12_CERTHPATH);
            SvStr(OptEnum.CERT_NAME);
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(OptEnum.MAIL_SERVER_ADDRESS)),
                              new ArrayList<OptEnum>(Arrays.asList(OptEnum.MAIL_SERVER_PORT)));
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(OptEnum.P12_CERTHPATH)),
                              new ArrayList<OptEnum>(Arrays.asList(OptEnum.CERT_NAME)));
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(OptEnum.CERT_NAME)),
                              new ArrayList<OptEnum>(Arrays.asList(OptEnum.P12_CERTHPATH)));
            SvStr(OptEnum.PORT_RANGE);
            SvStr(OptEnum.TEMP_LOC);
            // ENABLE_TLS and ENABLE_HTTP_TLS accept YES or NO in any case; checkRefChoices checks
            // them later.
            setOptionChoices(OptEnum.ENABLE_TLS, "YES", "NO");
            SvStr(OptEnum.ENABLE_HTTP_TLS);
            setOptionChoices(OptEnum.ENABLE_HTTP_TLS, "YES", "NO");

            SnBool(OptEnum.VERBOSE, OptEnum.FORCE, OptEnum.LOCAL);

            SvInt(OptEnum.NUM_OF_NODES);

            SvStr(OptEnum.DB_TYPE);
            // The DB_TYPE choices are the toString names of two RHPPref.RepositoryType constants,
            // so they follow that enum.
            setOptionChoices(OptEnum.DB_TYPE, RHPPref.RepositoryType.FPPDB.toString(), RHPPref.RepositoryType.EXTERNAL.toString());
            
            SvStr(OptEnum.CONN_STRING);
            SvStr(OptEnum.DB_USR_ADMIN);
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(OptEnum.DB_USR_ADMIN)),
                              new ArrayList<OptEnum>(Arrays.asList(OptEnum.CONN_STRING)));
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(OptEnum.CONN_STRING)),
                              new ArrayList<OptEnum>(Arrays.asList(OptEnum.DB_TYPE)));
            mandatoryOpts(OptEnum.STORAGE);

            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(OptEnum.EMAIL_ADDRESS)),
                              new ArrayList<OptEnum>(Arrays.asList(OptEnum.MAIL_SERVER_ADDRESS, OptEnum.MAIL_SERVER_PORT)));

            // DISKGROUP_A and VAULT are listed as separate optional groups.
            optionalOptCombination(OptEnum.DISKGROUP_A);
            optionalOptCombination(OptEnum.VAULT);

            SvStr(OptEnum.RHPS_VIP);
            SvStr(OptEnum.MEMORY_SETTINGS);
            SvStr(OptEnum.SSH_PORT);
            break;

        // remove accepts only flags.
        case 8:
            SnBool(OptEnum.REPOS);
            SnBool(OptEnum.RESOURCE);
            SnBool(OptEnum.FORCE);
            SnBool(OptEnum.VERBOSE);
            break;

        // modify takes PORT as an integer but the other ports as strings. The certificate pair and
        // the mail server link are the same as in add.
        case 9:
            SvInt(OptEnum.PORT);
            SnBool(OptEnum.FORCE, OptEnum.HELP);
            SvStr(OptEnum.EMAIL_ADDRESS);
            SvStr(OptEnum.MAIL_SERVER_ADDRESS);
            SvStr(OptEnum.MAIL_SERVER_PORT);

            SvStr(OptEnum.PL_PORT);
            SvStr(OptEnum.CL_PORT);
            SvStr(OptEnum.ENABLE_TLS);
            SvStr(OptEnum.P12_CERTHPATH);
            SvStr(OptEnum.CERT_NAME);
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(OptEnum.P12_CERTHPATH)),
                              new ArrayList<OptEnum>(Arrays.asList(OptEnum.CERT_NAME)));
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(OptEnum.CERT_NAME)),
                              new ArrayList<OptEnum>(Arrays.asList(OptEnum.P12_CERTHPATH)));
            SvStr(OptEnum.PORT_RANGE);
            SvStr(OptEnum.TEMP_LOC);
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(OptEnum.MAIL_SERVER_ADDRESS)),
                              new ArrayList<OptEnum>(Arrays.asList(OptEnum.MAIL_SERVER_PORT)));
            setOptionChoices(OptEnum.ENABLE_TLS, "YES", "NO");
            SvStr(OptEnum.ENABLE_HTTP_TLS);
            setOptionChoices(OptEnum.ENABLE_HTTP_TLS, "YES", "NO");
            SvStr(OptEnum.RHPS_VIP);

            SvStr(OptEnum.HTTP_PORT);
            SvStr(OptEnum.MEMORY_SETTINGS);
            SvStr(OptEnum.SSH_PORT);
            break;

        case 10:
            SvInt(OptEnum.INNER);
            SvStr(OptEnum.EXPORTFILE);
            break;
            
        default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085", true, m_verbText,
                      m_nounText);
        }
    }

    //----------------------------------------------------------------------
    // Client implementation
    //----------------------------------------------------------------------
    private void InitGHCOptVals()
    {
        // For rhpclient, the verbs that take no options and the single-node verbs are the same as
        // for rhpserver.
        switch (m_verb) {

        // Miscellaneous verbs. These require no options
        case -1:
        case 4:
        case 6:
            break;

        // Single node verbs
        case 1:
            SvNode(OptEnum.NODE_N);
            break;
        case 2:
            SvNode(OptEnum.NODE_N);
            break;
        case 3:
            SvNode(OptEnum.NODE_N);
            break;
        case 5:
            if (!m_isCluster)
                setErrMsg("3251", true);
            SvNode(OptEnum.NODE_N);
            break;

        // add needs CLIENTDATA. The three mail options form one optional group, and the
        // certificate options are linked to each other.
        case 7:
            SvStr(OptEnum.CLIENTDATA);
            SnBool(OptEnum.VERBOSE);
            mandatoryOpts(OptEnum.CLIENTDATA);
            SvStr(OptEnum.EMAIL_ADDRESS);
            SvStr(OptEnum.MAIL_SERVER_ADDRESS);
            SvStr(OptEnum.MAIL_SERVER_PORT);
            SvStr(OptEnum.CL_PORT);
            SvStr(OptEnum.CLUSTERNAME_ALIAS);
            SvStr(OptEnum.ENABLE_TLS);
            SvStr(OptEnum.P12_CERTHPATH);
            SvStr(OptEnum.CERT_NAME);
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(OptEnum.P12_CERTHPATH)),
                              new ArrayList<OptEnum>(Arrays.asList(OptEnum.CERT_NAME)));
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(OptEnum.CERT_NAME)),
                              new ArrayList<OptEnum>(Arrays.asList(OptEnum.P12_CERTHPATH)));
            setOptionChoices(OptEnum.ENABLE_TLS, "YES", "NO");
            SvStr(OptEnum.ENABLE_HTTP_TLS);
            setOptionChoices(OptEnum.ENABLE_HTTP_TLS, "YES", "NO");
            optionalOptCombination(OptEnum.EMAIL_ADDRESS,OptEnum.MAIL_SERVER_ADDRESS,OptEnum.MAIL_SERVER_PORT);

            // Disk group and storage are only accepted when this is not an ASM client cluster
            if (!isASMClientCluster())
            {
                // Outside an ASM client cluster, DISKGROUP and STORAGE are ordinary strings, and
                // this break leaves the switch.
                SvStr(OptEnum.DISKGROUP, OptEnum.STORAGE);
                break;
            }
            // In an ASM client cluster the two options stay recognised but carry the
            // client-cluster message instead.
            invalidOptForClientCluster(OptEnum.DISKGROUP, SINGLE, 
                                  OptVal.ValTypeEnum.STRING, false);
            invalidOptForClientCluster(OptEnum.STORAGE, SINGLE, 
                                  OptVal.ValTypeEnum.STRING, false);
            break;

        case 8:
            SnBool(OptEnum.FORCE);
            SnBool(OptEnum.VERBOSE);
            break;

        // modify splits DISKGROUP and STORAGE the same way and adds PORT and HTTP_PORT.
        case 9:
            SvStr(OptEnum.CLIENTDATA);
            SvInt(OptEnum.PORT);
            if (!isASMClientCluster())
            {
                SvStr(OptEnum.DISKGROUP, OptEnum.STORAGE);
            }
            else 
            {
                invalidOptForClientCluster(OptEnum.DISKGROUP, SINGLE, 
                                      OptVal.ValTypeEnum.STRING, false);
                invalidOptForClientCluster(OptEnum.STORAGE, SINGLE, 
                                      OptVal.ValTypeEnum.STRING, false);

            }
            SnBool(OptEnum.HELP);
            SvStr(OptEnum.EMAIL_ADDRESS);
            SvStr(OptEnum.MAIL_SERVER_ADDRESS);
            SvStr(OptEnum.MAIL_SERVER_PORT);
            SvStr(OptEnum.CL_PORT);
            SvStr(OptEnum.ENABLE_TLS);
            SvStr(OptEnum.P12_CERTHPATH);
            SvStr(OptEnum.CERT_NAME);
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(OptEnum.P12_CERTHPATH)),
                              new ArrayList<OptEnum>(Arrays.asList(OptEnum.CERT_NAME)));
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(OptEnum.CERT_NAME)),
                              new ArrayList<OptEnum>(Arrays.asList(OptEnum.P12_CERTHPATH)));
            setOptionChoices(OptEnum.ENABLE_TLS, "YES", "NO");
            SvStr(OptEnum.ENABLE_HTTP_TLS);
            setOptionChoices(OptEnum.ENABLE_HTTP_TLS, "YES", "NO");

            SvStr(OptEnum.HTTP_PORT);
            break;

        case 10:
            SvInt(OptEnum.INNER);
            SvStr(OptEnum.EXPORTFILE);
            break;
            
        default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085", true, m_verbText,
                      m_nounText);
        }
    }
    
    //----------------------------------------------------------------------
    // Initialize RHPPlsnr verbs
    //----------------------------------------------------------------------
    private void InitRHPPLsnrOptVals()
    {
        // Registers rhpplsnr options; stop and status take none.
        switch (m_verb) {

        // Miscellaneous verbs. These require no options
        case -1:
        case 4:
        case 6:
            break;

        // Single node verbs
        case 1:
            SvNode(OptEnum.NODE_N);
            break;
        case 2:
            SvNode(OptEnum.NODE_N);
            break;
        case 3:
            SvNode(OptEnum.NODE_N);
            break;

        // modify takes PL_PORT and USE_RHPPLSNR, which must be YES or NO.
        case 9:
            SvStr(OptEnum.PL_PORT);
            SvStr(OptEnum.USE_RHPPLSNR);
            setOptionChoices(OptEnum.USE_RHPPLSNR, "YES", "NO");

            SnBool(OptEnum.FORCE);
            break;

        case 10:
            SvInt(OptEnum.INNER);
            SvStr(OptEnum.EXPORTFILE);
            break;
            
        default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085", true, m_verbText,
                      m_nounText);
        }
    }

    //----------------------------------------------------------------------
    // SCAN
    //----------------------------------------------------------------------
    private void InitSCANOptVals()
    {
        // Registers scan options for each verb.
        switch (m_verb) {

        // Miscellaneous verbs. These require no options
        case -1:
            break;
        case 1:
            SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
            break;
        case 2:
            SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
            break;
        case 3:
            SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
            SvNode(OptEnum.NODE_N);
            break;
        case 4:
            SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
            SnBool(OptEnum.FORCE);
            break;
        // Outside a cluster, relocate records 3251 and still registers its options; SCANNUMBER is
        // mandatory.
        case 5:
            if (!m_isCluster)
                setErrMsg("3251", true);
            SvNode(OptEnum.NODE_N);
            SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
            mandatoryOpts(OptEnum.SCANNUMBER);
            break;
        case 6:
            SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER, OptEnum.INNER);
            SnBool(OptEnum.ALL, OptEnum.VERBOSE);
            break;
        // add needs SCANNAME or CLIENTDATA. ENDPOINTS and NODENAMES use the endpoints list type,
        // and SUBNET is kept only as deprecated.
        case 7:
            SvStr(OptEnum.SCANNAME);
            SvFile(OptEnum.CLIENTDATA);
            SvInt(OptEnum.NETNUM);
            MvEndp(OptEnum.ENDPOINTS);
            MvEndp(OptEnum.NODENAMES);
            mandatoryOptCombination(OptEnum.SCANNAME);
            mandatoryOptCombination(OptEnum.CLIENTDATA);
            deprecateOptVal(OptEnum.SUBNET, SINGLE, OptVal.ValTypeEnum.SUBNET);
            break;
        case 8:
            SvInt(OptEnum.NETNUM);
            SnBool(OptEnum.FORCE, OptEnum.NOPROMPT);
            break;
        // modify needs SCANNAME.
        case 9:
            SvStr(OptEnum.SCANNAME);
            SvInt(OptEnum.NETNUM);
            MvEndp(OptEnum.ENDPOINTS);
            mandatoryOpts(OptEnum.SCANNAME);
            break;
        case 10:
            SvInt(OptEnum.NETNUM ,OptEnum.SCANNUMBER, OptEnum.INNER);
            SvStr(OptEnum.EXPORTFILE);
            SnBool(OptEnum.ALL);
            break;
        // predict needs SCANNUMBER.
        case 21:
            SvInt(OptEnum.NETNUM ,OptEnum.SCANNUMBER);
            mandatoryOpts(OptEnum.SCANNUMBER);
            SnBool(OptEnum.HELP, OptEnum.FORCE, OptEnum.VERBOSE);
            break;
        default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085", true, m_verbText,
                      m_nounText);
        }
    }

    //----------------------------------------------------------------------
    // Scan Listener
    //----------------------------------------------------------------------
    private void InitScanLsnrOptVals()
    {
        // Registers scan_listener options; update (15) registers nothing.
        switch (m_verb) {

        // Miscellaneous verbs. These require no options
        case -1:
        case 15:
            break;
        case 1:
            SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
            SvStr(OptEnum.CLIENTCLUSTER);
            break;
        case 2:
            SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
            SvStr(OptEnum.CLIENTCLUSTER);
            break;
        case 3:
            SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
            SvNode(OptEnum.NODE_N);
            SvStr(OptEnum.CLIENTCLUSTER);
            break;
        case 4:
            SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
            SvStr(OptEnum.CLIENTCLUSTER);
            SnBool(OptEnum.FORCE);
            break;
        // relocate needs SCANNUMBER and, unlike the scan noun, records no error outside a cluster.
        case 5:
            SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER);
            SvNode(OptEnum.NODE_N);
            mandatoryOpts(OptEnum.SCANNUMBER);
            break;
        case 6:
            SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER, OptEnum.INNER);
            SnBool(OptEnum.ALL, OptEnum.VERBOSE);
            SvStr(OptEnum.CLIENTCLUSTER);
            break;
        // add lists CLIENTCLUSTER and CLIENTDATA as optional groups and takes the invited nodes
        // and subnets as lists.
        case 7:
            SvInt(OptEnum.NETNUM);
            SvStr(OptEnum.LISTENER, OptEnum.CLIENTCLUSTER);
            SvFile(OptEnum.CLIENTDATA);
            MvNode(OptEnum.INVITED_NODES);
            MvStr(OptEnum.INVITED_SUBNETS);
            MvEndp(OptEnum.ENDPOINTS);
            SnBool(OptEnum.SKIP);
            optionalOptCombination(OptEnum.CLIENTCLUSTER);
            optionalOptCombination(OptEnum.CLIENTDATA);
            break;
        case 8:
            SvInt(OptEnum.NETNUM);
            SnBool(OptEnum.FORCE, OptEnum.NOPROMPT);
            SvStr(OptEnum.CLIENTCLUSTER);
            break;
        // modify needs ENDPOINTS or UPDATE, each as a separate mandatory group.
        case 9:
            MvEndp(OptEnum.ENDPOINTS);
            SvInt(OptEnum.NETNUM);
            SvStr(OptEnum.CLIENTCLUSTER);
            MvNode(OptEnum.INVITED_NODES);
            MvStr(OptEnum.INVITED_SUBNETS);
            SnBool(OptEnum.UPDATE);
            mandatoryOptCombination(OptEnum.ENDPOINTS);
            mandatoryOptCombination(OptEnum.UPDATE);
            break;
        case 10:
            SvInt(OptEnum.NETNUM, OptEnum.SCANNUMBER, OptEnum.INNER);
            SvStr(OptEnum.CLIENTCLUSTER, OptEnum.EXPORTFILE);
            SnBool(OptEnum.ALL);
            break;
        // export needs both CLIENTDATA and CLIENTCLUSTER.
        case 20:
            SvFile(OptEnum.CLIENTDATA);
            SvStr(OptEnum.CLIENTCLUSTER);
            mandatoryOpts(OptEnum.CLIENTDATA, OptEnum.CLIENTCLUSTER);
            break;
        case 21:
            SvInt(OptEnum.NETNUM ,OptEnum.SCANNUMBER);
            mandatoryOpts(OptEnum.SCANNUMBER);
            SnBool(OptEnum.VERBOSE);
            break;
        default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085", true, m_verbText,
                      m_nounText);
        }
    }

    //----------------------------------------------------------------------
    // Initialize with CDP
    //----------------------------------------------------------------------
    private void InitCdpOptVals()
    {
        // Registers cdp options for each verb.
        switch (m_verb) {

        // Miscellaneous verbs. These require no options
        case -1:
            break;
        case 1:
            SvInt(OptEnum.CDPNUMBER);
            break;
        case 2:
            SvInt(OptEnum.CDPNUMBER);
            break;
        case 3:
            SvInt(OptEnum.CDPNUMBER);
            SvNode(OptEnum.NODE_N);
            break;
        case 4:
            SvInt(OptEnum.CDPNUMBER);
            break;
        // relocate needs CDPNUMBER; outside a cluster, 3251 is recorded first.
        case 5:
            if (!m_isCluster)
                setErrMsg("3251", true);
            SvInt(OptEnum.CDPNUMBER);
            mandatoryOpts(OptEnum.CDPNUMBER);
            SvNode(OptEnum.NODE_N);
            SnBool(OptEnum.FORCE);
            break;
        case 6:
            SvInt(OptEnum.CDPNUMBER);
            break;
        // add and modify take a port, three password file names and ALLOW as a list, and nothing
        // is mandatory.
        case 7:
            SvInt(OptEnum.PORT);
            SvStr(OptEnum.PASSFILE_ADMIN);
            SvStr(OptEnum.PASSFILE_READONLY);
            SvStr(OptEnum.PASSFILE_EVENTS);
            MvStr(OptEnum.ALLOW);
            break;
        case 8:
            SnBool(OptEnum.FORCE);
            break;
        case 9:
            SvInt(OptEnum.PORT);
            SvStr(OptEnum.PASSFILE_ADMIN);
            SvStr(OptEnum.PASSFILE_READONLY);
            SvStr(OptEnum.PASSFILE_EVENTS);
            MvStr(OptEnum.ALLOW);
            break;
        case 10:
            SvInt(OptEnum.CDPNUMBER);
            SvInt(OptEnum.INNER);
            SvStr(OptEnum.EXPORTFILE);
            break;
        // update takes the CLIENTCERT flag and a VALIDITY string.
        case 15:
            SnBool(OptEnum.CLIENTCERT);
            SvStr(OptEnum.VALIDITY);
            break;
        // export needs PATH.
        case 20:
            SnBool(OptEnum.CLIENTCERT);
            SvStr(OptEnum.PATH);
            mandatoryOpts(OptEnum.PATH);
            break;
        default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085", true, m_verbText,
                      m_nounText);
        }
    }
    //----------------------------------------------------------------------
    // Initialize with CDPProxy
    //----------------------------------------------------------------------
    private void InitCdpProxyOptVals()
    {
        // cdpproxy registers no options for any verb. Every call resolves message 2216 from the
        // caller's bundle and appends it through the raw setErrMsg(String), so no separator is put
        // before it.
        String errMsg = m_msgBndl.getMessage("2216", true /* interpolate */);
        setErrMsg(errMsg);
    }
    
    //----------------------------------------------------------------------
    // Initialize with all verbs
    //----------------------------------------------------------------------
    private void InitALLOptVals()
    {
        // For the all noun, the listed verbs accept nothing beyond the constructor's options, and
        // config adds VERBOSE, INNER and EXPORTFILE.
        switch (m_verb) {

        // Miscellaneous verbs. These require no options
        case -1:
        case 1:
        case 2:
        case 3:
        case 4:
        case 6:
        case 7:
        case 8:
            break;
        case 10:
            SnBool(OptEnum.VERBOSE);
            SvInt(OptEnum.INNER);
            SvStr(OptEnum.EXPORTFILE);
            break;
        default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085", true, m_verbText,
                      m_nounText);
        }
    }

   /****************************************************************************
   * InitASMOptVals
   ****************************************************************************/
   private void InitASMOptVals()
   {

      // Registers asm options. Most verbs add NODE_N, INSTANCE and the REMOTE and PROXY flags only
      // in a cluster, with REMOTE and PROXY as separate optional groups.
      switch(m_verb)
      {
         // Outside a cluster, enable and disable register nothing, so any option except the
         // constructor's is refused.
         case 1:
            if(m_isCluster) {
                MvNode(OptEnum.NODE_N);
                SvNode(OptEnum.INSTANCE);
                SnBool(OptEnum.REMOTE, OptEnum.PROXY);
                optionalOptCombination(OptEnum.REMOTE);
                optionalOptCombination(OptEnum.PROXY);
            }
            break;
         case 2:
           if(m_isCluster) {
                MvNode(OptEnum.NODE_N);
                SvStr(OptEnum.INSTANCE);
                SnBool(OptEnum.REMOTE, OptEnum.PROXY);
                optionalOptCombination(OptEnum.REMOTE);
                optionalOptCombination(OptEnum.PROXY);
           }
           break;
         // Outside a cluster, start accepts only STARTOPTION_O.
         case 3:
           if(m_isCluster) {
                SvStr(OptEnum.STARTOPTION_O, OptEnum.INSTANCE);
                SnBool(OptEnum.REMOTE, OptEnum.PROXY);
                MvNode(OptEnum.NODE_N);
                optionalOptCombination(OptEnum.REMOTE);
                optionalOptCombination(OptEnum.PROXY);
           }
           else SvStr(OptEnum.STARTOPTION_O);
           break;
         case 4:
            SnBool(OptEnum.FORCE);
            if(m_isCluster) {
                MvNode(OptEnum.NODE_N);
                SnBool(OptEnum.REMOTE, OptEnum.PROXY);
                SvStr(OptEnum.INSTANCE, OptEnum.STOPOPTION_O);
                optionalOptCombination(OptEnum.REMOTE);
                optionalOptCombination(OptEnum.PROXY);
           }
           else SvStr(OptEnum.STOPOPTION_O);
           break;
         // relocate needs CURRENT_NODE; TARGET_NODE is optional, and both are checked as nodes.
         case 5:
            SvNode(OptEnum.CURRENT_NODE, OptEnum.TARGET_NODE);
            SnBool(OptEnum.FORCE);
            mandatoryOpts(OptEnum.CURRENT_NODE);
            break;
         case 6:
            SnBool(OptEnum.VERBOSE, OptEnum.DETAIL); 
            if(m_isCluster) {
                MvNode(OptEnum.NODE_N);
                SvInt(OptEnum.INNER);
                SnBool(OptEnum.REMOTE, OptEnum.PROXY);
                optionalOptCombination(OptEnum.REMOTE);
                optionalOptCombination(OptEnum.PROXY); 
            }
            else SvInt(OptEnum.INNER);
            break;
         case 7:
           if(m_isCluster) {
                // In a cluster, ORACLEHOME and INSTANCE are first registered as strings and then
                // replaced by the deprecated holders below, because put keeps only the last one.
                // NODE_N is accepted only as deprecated.
                SvStr(OptEnum.SPFILE, OptEnum.ORACLEHOME, OptEnum.INSTANCE);
                SnBool(OptEnum.REMOTE, OptEnum.PROXY, OptEnum.FORCE);
                SvPwfile(OptEnum.PWFILE);
                SvPwfilebackup(OptEnum.PWFILEBACKUP);
                SvStr(OptEnum.COUNT); 
                optionalOptCombination(OptEnum.REMOTE);
                optionalOptCombination(OptEnum.PROXY);
              
                deprecateOptVal(OptEnum.NODE_N,
                                          MULTIPLE, OptVal.ValTypeEnum.NODE);
                deprecateOptVal(OptEnum.ORACLEHOME, 
                                                    SINGLE, OptVal.ValTypeEnum.STRING);
                deprecateOptVal(OptEnum.INSTANCE,
                                                    SINGLE, OptVal.ValTypeEnum.STRING);
                // LISTENER takes several names when Cluster.useASMGrp() is true, and one name
                // otherwise.
                if(Cluster.useASMGrp()) { 
                    MvStr(OptEnum.LISTENER); 
                }
                else { SvStr(OptEnum.LISTENER); }
            }
            else 
            {
                // Outside a cluster, add takes LISTENER, SPFILE and DISKSTRING, with PWFILE
                // checked as a password file.
                SvStr(OptEnum.LISTENER, OptEnum.SPFILE, OptEnum.DISKSTRING);
                SvPwfile(OptEnum.PWFILE);
            }
            break;
         case 8:
            SnBool(OptEnum.FORCE);
            if(m_isCluster) {
               SnBool(OptEnum.REMOTE, OptEnum.PROXY);
               SvStr(OptEnum.INSTANCE);
               deprecateOptVal(OptEnum.NODE_N,
                                          MULTIPLE, OptVal.ValTypeEnum.NODE);
               optionalOptCombination(OptEnum.REMOTE);
               optionalOptCombination(OptEnum.PROXY);
            }
            break;
         // modify mirrors add but registers the password file options as nullable, in both
         // branches.
         case 9:
           if(m_isCluster) { 
                SvStr(OptEnum.SPFILE, OptEnum.ORACLEHOME, OptEnum.INSTANCE);
                SnBool(OptEnum.REMOTE, OptEnum.PROXY, OptEnum.FORCE);
                SnPwfile(OptEnum.PWFILE);
                SnPwfile(OptEnum.PWFILEBACKUP);
                SvStr(OptEnum.COUNT);
                deprecateOptVal(OptEnum.NODE_N,
                                          MULTIPLE, OptVal.ValTypeEnum.NODE);
                deprecateOptVal(OptEnum.ORACLEHOME,
                                          SINGLE, OptVal.ValTypeEnum.STRING);
                deprecateOptVal(OptEnum.INSTANCE, 
                                          SINGLE, OptVal.ValTypeEnum.STRING);
                if(Cluster.useASMGrp()) { 
              	    MvStr(OptEnum.LISTENER); 
                }
                else { SvStr(OptEnum.LISTENER); }
                optionalOptCombination(OptEnum.REMOTE);
                optionalOptCombination(OptEnum.PROXY);
            }
            else 
            {
               SvStr(OptEnum.LISTENER, OptEnum.SPFILE, OptEnum.DISKSTRING);
               SnPwfile(OptEnum.PWFILE);
            }
            break;
         // config takes INNER in both branches; in a cluster NODE_N is kept only as deprecated.
         case 10:
            SnBool(OptEnum.DETAIL);
            SvStr(OptEnum.EXPORTFILE);
            if(m_isCluster) {
               SvInt(OptEnum.INNER);
               SnBool(OptEnum.REMOTE, OptEnum.PROXY);
               optionalOptCombination(OptEnum.REMOTE);
               optionalOptCombination(OptEnum.PROXY);
               deprecateOptVal(OptEnum.NODE_N,
                                        MULTIPLE, OptVal.ValTypeEnum.NODE);
            }
            else SvInt(OptEnum.INNER);
           break;
         // setenv needs ENVS or ENV; unsetenv below needs ENVS; getenv requires nothing.
         case 11:
            MvStr(OptEnum.ENVS);
            SvStr(OptEnum.ENV);
            mandatoryOptCombination(OptEnum.ENVS);
            mandatoryOptCombination(OptEnum.ENV);
            break;
         case 12:
           MvStr(OptEnum.ENVS);
           mandatoryOpts(OptEnum.ENVS);
           break;
         case 13:
            MvStr(OptEnum.ENVS);
            break;
         // predict takes a list of nodes.
         case 21:
            MvNode(OptEnum.NODE_N);
            SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
            break;
         case -1:
            break;
        default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085", true, new Object[] {m_verbText, m_nounText });
            break;
      }
   }

   /****************************************************************************
   * InitIOServerOptVals
   ****************************************************************************/
   private void InitIOServerOptVals()
   {
      // Registers ioserver options. No cluster test is made here.
      switch(m_verb)
      {
         case 1:
            SvNode(OptEnum.NODE_N);
            break;
         case 2:
            SvNode(OptEnum.NODE_N);
            break;
         case 3:
            SvNode(OptEnum.NODE_N);
            SvStr(OptEnum.STARTOPTION_O); 
            break;
         case 4:
            SvNode(OptEnum.NODE_N);
            SvStr(OptEnum.STOPOPTION_O);
            SnBool(OptEnum.FORCE);
            break;
         // relocate needs CURRENT_NODE.
         case 5:
            SvNode(OptEnum.CURRENT_NODE, OptEnum.TARGET_NODE);
            SnBool(OptEnum.FORCE);
            mandatoryOpts(OptEnum.CURRENT_NODE);
            break;
         case 6:
            SvNode(OptEnum.NODE_N);
            SnBool(OptEnum.DETAIL);
            SnBool(OptEnum.VERBOSE); 
            SvInt(OptEnum.INNER);
            break;
         case 7:
            SvStr(OptEnum.COUNT); 
            SvStr(OptEnum.SPFILE, OptEnum.LISTENER);
            break;
         case 8:
            SnBool(OptEnum.FORCE);
            break;
         // modify registers SPFILE as nullable, while add does not.
         case 9:
            SvStr(OptEnum.COUNT);
            SvStr(OptEnum.LISTENER);
            SnStr(OptEnum.SPFILE);
            SnBool(OptEnum.FORCE);
            break;
         case 10:
            SvInt(OptEnum.INNER);
            SvStr(OptEnum.EXPORTFILE);
            break;
         // setenv registers ENV as a multiple value too, and needs ENVS or ENV.
         case 11:
            MvStr(OptEnum.ENVS, OptEnum.ENV);
            mandatoryOptCombination(OptEnum.ENVS);
            mandatoryOptCombination(OptEnum.ENV);
            break;
         case 12:
            MvStr(OptEnum.ENVS);
            break;
         case 13:
            MvStr(OptEnum.ENVS);
            break;
         // update lists NODE_N and INSTANCE as separate optional groups; TARGETINSTANCE is
         // nullable.
         case 15:
            MvStr(OptEnum.NODE_N); // source node name
            MvStr(OptEnum.INSTANCE); // source io server instance
            SnStr(OptEnum.TARGETINSTANCE); // target io server instance
            optionalOptCombination(OptEnum.NODE_N); 
            optionalOptCombination(OptEnum.INSTANCE);
            break;
         case -1:
            break;
         default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085", true, new Object[] {m_verbText, m_nounText });
            break;
      }
   }

   /****************************************************************************
   * InitDiskGroupOptVals
   ****************************************************************************/
   private void InitDiskGroupOptVals()
   {
      // Registers diskgroup options. Every verb with a case other than -1 requires DISKGROUP, and
      // in a cluster enable through status also accept NODE_N as a list.
      switch(m_verb)
      {
         case 1:
            if(m_isCluster) {
              MvNode(OptEnum.NODE_N);
              SvStr(OptEnum.DISKGROUP);
            }
            else SvStr(OptEnum.DISKGROUP);
            mandatoryOpts(OptEnum.DISKGROUP);
            break;
         case 2:
            if(m_isCluster) {
              MvNode(OptEnum.NODE_N);
              SvStr(OptEnum.DISKGROUP);
            }
            else SvStr(OptEnum.DISKGROUP);
            mandatoryOpts(OptEnum.DISKGROUP);
            break;
         case 3:
            if(m_isCluster) {
              MvNode(OptEnum.NODE_N);
              SvStr(OptEnum.DISKGROUP); 
            }
            else SvStr(OptEnum.DISKGROUP);
            mandatoryOpts(OptEnum.DISKGROUP);
            break;
         case 4:
            SnBool(OptEnum.FORCE);
            if(m_isCluster) {
              MvNode(OptEnum.NODE_N);
              SvStr(OptEnum.DISKGROUP);
            }
            else SvStr(OptEnum.DISKGROUP);
            mandatoryOpts(OptEnum.DISKGROUP);
            break;
         case 6:
            if(m_isCluster) {
              MvNode(OptEnum.NODE_N);
              SvStr(OptEnum.DISKGROUP);
            }
            else SvStr(OptEnum.DISKGROUP);
            SnBool(OptEnum.VERBOSE, OptEnum.DETAIL);
            mandatoryOpts(OptEnum.DISKGROUP);
            break;
         // remove has no cluster branch, so NODE_N is never accepted for it.
         case 8:
            SvStr(OptEnum.DISKGROUP);
            SnBool(OptEnum.FORCE);
            mandatoryOpts(OptEnum.DISKGROUP);
            break;
         case 21:
            SvStr(OptEnum.DISKGROUP);
            mandatoryOpts(OptEnum.DISKGROUP);
            SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
            break;
         case -1:
            break;
         default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085", true, new Object[] {m_verbText, m_nounText});
            break;
      }
   }

   /****************************************************************************
   * InitFSOptVals
   ****************************************************************************/
   private void InitFSOptVals()
   {

      // Registers filesystem options. Most verbs name the filesystem by VOLUME_V with DISKGROUP,
      // or by DEVICE.
      switch(m_verb)
      {
         case 1:
            SvStr(OptEnum.DEVICE, OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            SnBool(OptEnum.HELP);
            MvNode(OptEnum.NODE_N);
            mandatoryOptCombination(OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            mandatoryOptCombination(OptEnum.DEVICE);
            break;
         case 2:
            SvStr(OptEnum.DEVICE, OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            SnBool(OptEnum.HELP);
            MvNode(OptEnum.NODE_N);
            mandatoryOptCombination(OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            mandatoryOptCombination(OptEnum.DEVICE);
            break;

         // start takes the three identifiers as lists and a single node.
         case 3:
            SvNode(OptEnum.NODE_N);
            MvStr(OptEnum.DEVICE, OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            SnBool(OptEnum.HELP);
            mandatoryOptCombination(OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            mandatoryOptCombination(OptEnum.DEVICE);
            break;

         case 4: 
            SvNode(OptEnum.NODE_N); 
            SvStr(OptEnum.DEVICE, OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            SnBool(OptEnum.HELP, OptEnum.FORCE);
            mandatoryOptCombination(OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            mandatoryOptCombination(OptEnum.DEVICE);
            break;

         case 5:
            SvStr(OptEnum.DEVICE, OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            SnBool(OptEnum.VERBOSE);
            SnBool(OptEnum.FORCE);
            SvNode(OptEnum.NODE_N);
            mandatoryOptCombination(OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            mandatoryOptCombination(OptEnum.DEVICE);
            break;

         // status lists the two groups as optional.
         case 6:
            SvStr(OptEnum.DEVICE, OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            SnBool(OptEnum.HELP, OptEnum.VERBOSE);
            optionalOptCombination(OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            optionalOptCombination(OptEnum.DEVICE);
            break;

         // add accepts VOLUME_V and DISKGROUP normally only outside an ASM client cluster. Inside
         // one, they stay recognised but carry the client-cluster message.
         case 7:
            if (!isASMClientCluster()) {
                SvStr(OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            }
            else {
                invalidOptForClientCluster(OptEnum.VOLUME_V, 
                                           SINGLE,
                                           OptVal.ValTypeEnum.STRING, 
                                           false);
                invalidOptForClientCluster(OptEnum.DISKGROUP, 
                                           SINGLE,
                                           OptVal.ValTypeEnum.STRING, 
                                           false);
            }

            SvStr(OptEnum.DEVICE);
            SvStr(OptEnum.MOUNTPOINTPATH, OptEnum.FSTYPE, OptEnum.DESCRIPTION, 
                  OptEnum.APPLICATION_ID, OptEnum.AUTOSTART, OptEnum.MOUNTOWNER, 
                  OptEnum.MOUNTGROUP, OptEnum.MOUNTPERM, OptEnum.IMPORTFILE);
            MvStr(OptEnum.NODE_N, OptEnum.FSOPTIONS, OptEnum.USER, OptEnum.AUXVOLUMES, 
                  OptEnum.ACCELERATORVOLUMES);
            SnBool(OptEnum.HELP, OptEnum.GH_CREATED);

            // AUTOSTART must be YES, NO or RESTORE, in any case.
            setOptionChoices(OptEnum.AUTOSTART, "YES", "NO", "RESTORE");

            // VOLUME_V and DISKGROUP are linked in both directions. MOUNTPOINTPATH is the only
            // mandatory option.
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(
                             new OptEnum[]{OptEnum.VOLUME_V})), 
                             new ArrayList<OptEnum>(Arrays.asList(
                             new OptEnum[]{OptEnum.DISKGROUP}))
                             );
            mandFollowOptions(new ArrayList<OptEnum>(Arrays.asList(
                             new OptEnum[]{OptEnum.DISKGROUP})), 
                             new ArrayList<OptEnum>(Arrays.asList(
                             new OptEnum[]{OptEnum.VOLUME_V})) 
                             );
            mandatoryOpts(OptEnum.MOUNTPOINTPATH);
            optionalOptCombination(OptEnum.ACCELERATORVOLUMES);
            optionalOptCombination(OptEnum.AUXVOLUMES);
            break;

         case 8:
            SvStr(OptEnum.DEVICE, OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            SnBool(OptEnum.HELP, OptEnum.FORCE);
            mandatoryOptCombination(OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            mandatoryOptCombination(OptEnum.DEVICE);
            break;

         // modify uses the same groups as enable and the same AUTOSTART choices.
         case 9:
            SvStr(OptEnum.DEVICE, OptEnum.DISKGROUP, OptEnum.VOLUME_V);
            SvStr(OptEnum.MOUNTPOINTPATH, OptEnum.DESCRIPTION, OptEnum.AUTOSTART,
                      OptEnum.MOUNTOWNER, OptEnum.MOUNTGROUP, OptEnum.MOUNTPERM);
            MvStr(OptEnum.NODE_N, OptEnum.FSOPTIONS, OptEnum.USER);
            SnBool(OptEnum.HELP, OptEnum.FORCE);

            setOptionChoices(OptEnum.AUTOSTART, "YES", "NO", "RESTORE");
            mandatoryOptCombination(OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            mandatoryOptCombination(OptEnum.DEVICE);
            break;

         case 10:
            SvStr(OptEnum.DEVICE, OptEnum.VOLUME_V, OptEnum.DISKGROUP, OptEnum.EXPORTFILE); 
            SnBool(OptEnum.HELP);
            SvInt(OptEnum.INNER);
            optionalOptCombination(OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            optionalOptCombination(OptEnum.DEVICE);
            break; 

         case 21:
            SvStr(OptEnum.DEVICE, OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            SnBool(OptEnum.HELP, OptEnum.FORCE, OptEnum.VERBOSE);
            mandatoryOptCombination(OptEnum.VOLUME_V, OptEnum.DISKGROUP);
            mandatoryOptCombination(OptEnum.DEVICE);
            break; 
         case -1:
            break;
         default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085", true, new Object[] {m_verbText, m_nounText});
            break;
      }
   }

   /****************************************************************************
   * InitCVUOptVals
   ****************************************************************************/
   private void InitCVUOptVals()
   {
      // Registers cvu options. Only config takes DETAIL, and only add and modify take the interval
      // and destination settings.
      switch(m_verb)
      {
         case 1:
            SnBool(OptEnum.VERBOSE);
            SvNode(OptEnum.NODE_N);
            break;
         case 2:
            SnBool(OptEnum.VERBOSE);
            SvNode(OptEnum.NODE_N);
            break;
         case 3:
            SnBool(OptEnum.VERBOSE);
            SvNode(OptEnum.NODE_N);
            break;
         case 4:
            SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
            break;
         case 5:
            SnBool(OptEnum.VERBOSE);
            // node specifies which node/instance to run the checks on 
            SvNode(OptEnum.NODE_N); 
            break;
         case 6:
            SnBool(OptEnum.VERBOSE);
            SvInt(OptEnum.INNER);
            // node specifies which node/instance to run the checks on 
            SvNode(OptEnum.NODE_N); 
            break;
         // add takes CHECKINTERVAL and CV_DESTLOC; modify also adds the alert interval and the
         // skipped checks.
         case 7:
             SnBool(OptEnum.VERBOSE);
             SvInt(OptEnum.CHECKINTERVAL);
             SvStr(OptEnum.CV_DESTLOC);
            break;
         case 8:
             SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
            break;
         case 9: 
             SnBool(OptEnum.VERBOSE);
             SvInt(OptEnum.CHECKINTERVAL);
             SvInt(OptEnum.CV_ALERT_INTERVAL);
             SvStr(OptEnum.CV_DESTLOC);
             SvStr(OptEnum.CV_SKIP_CHECKS);
            break;

         case 10: 
             SvInt(OptEnum.INNER);
             SvStr(OptEnum.EXPORTFILE);
             SnBool(OptEnum.DETAIL);
            break;
         case -1:
            break;
         default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085", true, new Object[] {m_verbText, m_nounText});
            break;
      }
   }

    /****************************************************************************
   * InitCVUAdminOptVals
   ****************************************************************************/
   private void InitCVUAdminOptVals()
   {
      // Registers cvuadmin options, with NODE_N as a list; add and remove take flags only.
      switch(m_verb)
      {
         case 1:
            MvNode(OptEnum.NODE_N);
            break;
         case 2:
            MvNode(OptEnum.NODE_N);
            break;
         case 3:
            SnBool(OptEnum.VERBOSE);
            MvNode(OptEnum.NODE_N);
            break;
         case 4:
            SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
            MvNode(OptEnum.NODE_N);
            break;
         case 6: 
            SnBool(OptEnum.VERBOSE);
            SvInt(OptEnum.INNER);
            MvNode(OptEnum.NODE_N);
            break;
         case 7:
            SnBool(OptEnum.VERBOSE);
            break;
         case 8:
            SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
            break;
         case -1:
            break;
         default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085", true, new Object[] {m_verbText, m_nounText});
            break;
      }
   }

   private void InitModelOptVals()
   {
      // Registers model options for each verb.
      switch (m_verb)
      {
         case 3:
            SvFile(OptEnum.CLUSTERCONFIG);
            SnBool(OptEnum.VERBOSE);
            break;
         // upgrade (14) needs RESTYPE, or PRETB, or all of SOURCEVERSION, TOVERSION and PHASE, as
         // three separate groups.
         case 14:
            SvStr(OptEnum.SOURCEVERSION, OptEnum.TOVERSION, OptEnum.PHASE,
                  OptEnum.OPTIONVALS);
            SnBool(OptEnum.RESTYPE, OptEnum.PRETB);
            mandatoryOptCombination(OptEnum.RESTYPE);
            mandatoryOptCombination(OptEnum.PRETB);
            mandatoryOptCombination(OptEnum.SOURCEVERSION, OptEnum.TOVERSION,
                  OptEnum.PHASE);
            break;
         case 7:
            SvFile(OptEnum.CLUSTERCONFIG);
            mandatoryOpts(OptEnum.CLUSTERCONFIG);
            SnBool(OptEnum.VERBOSE);
            break;
         // status needs QUERY and takes PARAMETER as a list.
         case 6:
            SvStr(OptEnum.QUERY);
            MvStr(OptEnum.PARAMETER);
            mandatoryOpts(OptEnum.QUERY);
            break;
         case -1:
            break;
         default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085",
                  true, m_verbText, m_nounText);
            break;
      }
   }

   private void InitBCDBOptVals()
   {
      Trace.out("Init optvals for srvctl config");

      switch (m_verb)
      {
         // Reached only for config with noun code 100. NODE_N is a plain string here.
         case 10:
            SvStr(OptEnum.DATABASE_P);
            SvStr(OptEnum.NODE_N);
            SnBool(OptEnum.VERSION);
            break;
         case -1:
            break;
         default:
            // Display all top level help.
            m_noun = -101;
            Object[] objarr =
            {m_noun};
            Output.usage();

            break;
      }
   }

   private void InitDBOptVals()
   {
      // Registers database options. Nearly every verb registers both DB_D and DATABASE_D but lists
      // only DB_D as mandatory; getOptionVal lets DB_D fall back to DATABASE_D when the value is
      // read.
      switch (m_verb)
      {
         case 1:
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);         
            mandatoryOpts(OptEnum.DB_D);

            // NODE_N is accepted for enable and disable only inside a cluster.
            if (m_isCluster)
            {
               SvNode(OptEnum.NODE_N);               
            }

            break;
         case 2:            
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);            
            mandatoryOpts(OptEnum.DB_D);

            if (m_isCluster)
            {
               SvNode(OptEnum.NODE_N);               
            }
            break;
         // start takes STARTOPTION_O as a list. In a cluster it adds STARTCONCURRENCY and lists
         // NODE_N as an optional group.
         case 3:
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            MvStr(OptEnum.STARTOPTION_O);            
            SnBool(OptEnum.EVAL);
            SnBool(OptEnum.VERBOSE);
            mandatoryOpts(OptEnum.DB_D);

            if (m_isCluster)
            {
               SvInt(OptEnum.STARTCONCURRENCY);               
               SvNode(OptEnum.NODE_N);
               optionalOptCombination(OptEnum.NODE_N);
            }
            break;
         case 4:
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            SvStr(OptEnum.STOPOPTION_O);
            SvInt(OptEnum.STOPCONCURRENCY, OptEnum.DRAIN_TIMEOUT);
            SnBool(OptEnum.FORCE);
            SnBool(OptEnum.EVAL);
            SnBool(OptEnum.VERBOSE);
            mandatoryOpts(OptEnum.DB_D);
            break;
         case 5:
            if (!m_isCluster)
            {
               // Outside a cluster, 3251 is appended directly to the buffer.
               m_errMsg.append(m_msgBndl.getMessage("3251", true));
            }
            // the command continues as verb 17
            m_verb = 17;
            // From here on getVerb returns 17, and checkAndSet passes 17 to OptVal.check for every
            // relocate option. relocate limits STOPOPTION_O to NORMAL and takes TIMEOUT and
            // DRAIN_TIMEOUT as integers.
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.STOPOPTION_O);
            SvNode(OptEnum.NODE_N);
            SvInt(OptEnum.TIMEOUT, OptEnum.DRAIN_TIMEOUT);
            SnBool(OptEnum.ABORT, OptEnum.VERBOSE, OptEnum.REVERT);
            SnBool(OptEnum.EVAL);
            mandatoryOpts(OptEnum.DB_D);
            setOptionChoices(OptEnum.STOPOPTION_O,
                  "NORMAL");
            break;
         // status accepts DETAIL only in a cluster. DB_D, DATABASE_D, THISVERSION and THISHOME are
         // separate optional groups.
         case 6:
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
          
            if(m_isCluster)
            {
               SnBool(OptEnum.DETAIL);
            }  
         
            SnBool(OptEnum.THISVERSION, OptEnum.THISHOME, OptEnum.FORCE,
                  OptEnum.VERBOSE, OptEnum.SID, OptEnum.HOME);
            SvInt(OptEnum.INNER);
            SvStr(OptEnum.EXPORTFILE);
            optionalOptCombination(OptEnum.DB_D);
            optionalOptCombination(OptEnum.DATABASE_D);
            optionalOptCombination(OptEnum.THISVERSION);
            optionalOptCombination(OptEnum.THISHOME);
            break;

         // In add, DB_ROLE must be one of five roles and DB_POLICY one of the listed
         // ManagementPolicy names; checkRefChoices compares both ignoring case.
         case 7:
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.IMPORTFILE);
            SvAddr(OptEnum.ORACLEHOME);            
            SvStr(OptEnum.DOMAIN_DB, OptEnum.DB_ROLE, OptEnum.STARTOPTION,
                        OptEnum.STOPOPTION, OptEnum.DBNAME, OptEnum.DB_POLICY,
                  OptEnum.INSTANCE);
            MvStr(OptEnum.INSTANCES);
            SnStr(OptEnum.SPFILE);
            SvPwfile(OptEnum.PWFILE);                        
            SvInt(OptEnum.DEFAULT_NETNUM);
            SnBool(OptEnum.VERBOSE);
            setOptionChoices(OptEnum.DB_ROLE,
                  "PRIMARY",
                  "PHYSICAL_STANDBY",
                  "LOGICAL_STANDBY",
                  "SNAPSHOT_STANDBY",
                  "FAR_SYNC");
            setOptionChoices(OptEnum.DB_POLICY,
                  ManagementPolicy.AUTOMATIC.toString(),
                  ManagementPolicy.MANUAL.toString(),
                  ManagementPolicy.NORESTART.toString(),
                  ManagementPolicy.USERONLY.toString(),
                  ManagementPolicy.RANK.toString());

            // In a cluster, add also takes DB_TYPE limited to the RACOneNode, RAC and SIDB
            // DatabaseType names, CSS_CRITICAL as YES or NO, server and node lists, and resource
            // limits. ADDRESS and EVAL are kept only as deprecated.
            if (m_isCluster)
            {
               SvStr(OptEnum.DB_TYPE, OptEnum.CSS_CRITICAL);
               setOptionChoices(OptEnum.CSS_CRITICAL, CRSResource.CSSCritical.YES.toString(), CRSResource.CSSCritical.NO.toString());
              
               // DISKGROUP_A and ACFSPATH are ordinary lists unless this is an ASM client cluster.
               if (!isASMClientCluster())
               {
                  MvStr(OptEnum.DISKGROUP_A, OptEnum.ACFSPATH);
               }
               else
               {
                  invalidOptForClientCluster(OptEnum.ACFSPATH, MULTIPLE, OptVal.ValTypeEnum.STRING, false);
                  invalidOptForClientCluster(OptEnum.DISKGROUP_A, MULTIPLE, OptVal.ValTypeEnum.STRING, false);
               }
               setOptionChoices(OptEnum.DB_TYPE,
                     DatabaseType.RACOneNode.toString(),
                     DatabaseType.RAC.toString(),
                     DatabaseType.SIDB.toString());
               MvNode(OptEnum.SERVER_E);              
               SvInt(OptEnum.TIMEOUT, OptEnum.STARTCONCURRENCY, OptEnum.STOPCONCURRENCY);
               SvInt(OptEnum.CPU_COUNT, OptEnum.CPU_CAP, OptEnum.MAX_MEMORY, OptEnum.MEMORY_TARGET);
               MvNode(OptEnum.NODE_X);
               SnBool(OptEnum.VERBOSE, OptEnum.FIXED);
               deprecateOptVal(OptEnum.ADDRESS, SINGLE, OptVal.ValTypeEnum.ADDRESS);
               deprecateOptVal(OptEnum.EVAL, SINGLE, OptVal.ValTypeEnum.BOOLEAN, true);
            }
            else
            {
               // Outside a cluster only DISKGROUP_A is added.
               MvStr(OptEnum.DISKGROUP_A);   
            }
            break;

         case 8:
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            SnBool(OptEnum.FORCE, OptEnum.NOPROMPT, OptEnum.VERBOSE);
            mandatoryOpts(OptEnum.DB_D);
            break;

         // modify allows four DB_ROLE values, without the FAR_SYNC value that add accepts, and
         // links DUALINST to ORACLEHOME.
         case 9:
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            SvAddr(OptEnum.ORACLEHOME);            
            SvStr(OptEnum.DOMAIN_DB,
                  OptEnum.DB_ROLE, OptEnum.STARTOPTION, OptEnum.STOPOPTION,
                  OptEnum.DBNAME, OptEnum.DB_POLICY, OptEnum.INSTANCE, OptEnum.USER);
            MvStr(OptEnum.INSTANCES);
            SnPwfile(OptEnum.PWFILE);
            SnStr(OptEnum.SPFILE);            
            
            setOptionChoices(OptEnum.DB_ROLE,
                  "PRIMARY",
                  "PHYSICAL_STANDBY",
                  "LOGICAL_STANDBY",
                  "SNAPSHOT_STANDBY");
            setOptionChoices(OptEnum.DB_POLICY,
                  ManagementPolicy.AUTOMATIC.toString(),
                  ManagementPolicy.MANUAL.toString(),
                  ManagementPolicy.NORESTART.toString(),
                  ManagementPolicy.USERONLY.toString(),
                  ManagementPolicy.RANK.toString());

            SnBool(OptEnum.FORCE, OptEnum.NODISKGROUP);
            MvStr(OptEnum.INSTANCES);
            
            SvInt(OptEnum.DEFAULT_NETNUM);
            SnBool(OptEnum.VERBOSE);
            
            SnBool(OptEnum.DUALINST);
            SnBool(OptEnum.DUALINST_REVERT);
            mandatoryOpts(OptEnum.DB_D);
            mandFollowOptions( new ArrayList< OptEnum >(Arrays
                  .asList(OptEnum.DUALINST)), new ArrayList< OptEnum >(Arrays
                  .asList(OptEnum.ORACLEHOME)));
            mandFollowOptions( new ArrayList< OptEnum >(Arrays.asList(OptEnum.REVERT)),
                  new ArrayList< OptEnum >(Arrays.asList(OptEnum.DUALINST)));
            
            // In a cluster, modify adds CSS_CRITICAL, node and server lists, DISABLEDREASON,
            // NOACFS and resource limits. CPU_COUNT is a string here, while add takes it as an
            // integer.
            if (m_isCluster)
            {
               SvStr(OptEnum.CSS_CRITICAL);
               setOptionChoices(OptEnum.CSS_CRITICAL, CRSResource.CSSCritical.YES.toString(), CRSResource.CSSCritical.NO.toString());
                     
               MvNode(OptEnum.NODE_X);                 
               if (!isASMClientCluster()) 
               {
                  MvStr(OptEnum.DISKGROUP_A, OptEnum.ACFSPATH);
               }
               else
               {
                  invalidOptForClientCluster(OptEnum.ACFSPATH, MULTIPLE, OptVal.ValTypeEnum.STRING, false);      
                  invalidOptForClientCluster(OptEnum.DISKGROUP_A, MULTIPLE, OptVal.ValTypeEnum.STRING, false);     
               }
               MvStr(OptEnum.DISABLEDREASON);
               MvNode(OptEnum.SERVER_E);
               SnBool(OptEnum.NOACFS);               
               SvInt(OptEnum.TIMEOUT, OptEnum.STARTCONCURRENCY, OptEnum.STOPCONCURRENCY);
               SvInt(OptEnum.CPU_CAP, OptEnum.MAX_MEMORY, OptEnum.MEMORY_TARGET);
               SvStr(OptEnum.CPU_COUNT);
               deprecateOptVal(OptEnum.EVAL, SINGLE, OptVal.ValTypeEnum.BOOLEAN, true);
            }
            else
            {
               MvStr(OptEnum.DISKGROUP_A); 
            }
            break;

         // For config, DATABASE_P is added as another optional group outside a cluster; inside
         // one, STOPOPTION is kept only as deprecated.
         case 10:
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.EXPORTFILE);
            SnBool(OptEnum.ALL, OptEnum.VERBOSE, OptEnum.HOME);
            SvInt(OptEnum.INNER);
            optionalOptCombination(OptEnum.DATABASE_D);
            optionalOptCombination(OptEnum.DB_D);
            optionalOptCombination(OptEnum.HOME);

            if (m_isCluster)
            {
               deprecateOptVal(OptEnum.STOPOPTION, SINGLE, OptVal.ValTypeEnum.STRING);
            }
            else
            {
               SvStr(OptEnum.DATABASE_P);
               optionalOptCombination(OptEnum.DATABASE_P);
            }
            break;

         // setenv needs DB_D plus ENVS or ENV; unsetenv needs DB_D and ENVS; getenv needs DB_D.
         case 11:
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            MvStr(OptEnum.ENVS);
            SvStr(OptEnum.ENV);
            mandatoryOpts(OptEnum.DB_D);
            mandatoryOptCombination(OptEnum.ENVS);
            mandatoryOptCombination(OptEnum.ENV);
            break;
         case 12:
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            MvStr(OptEnum.ENVS);
            mandatoryOpts(OptEnum.DB_D, OptEnum.ENVS);
            break;
         case 13:
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            MvStr(OptEnum.ENVS);
            mandatoryOpts(OptEnum.DB_D);
            break;
         // upgrade needs DB_D and ORACLEHOME.
         case 14:
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            SvAddr(OptEnum.ORACLEHOME);            
            mandatoryOpts(OptEnum.DB_D, OptEnum.ORACLEHOME);
            break;
         // update needs STARTOPTION outside a cluster; inside one it takes an optional NODE_N
         // instead.
         case 15:
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            SvStr(OptEnum.STARTOPTION);
            
            if (m_isCluster)
            {
               SvStr(OptEnum.NODE_N);
               mandatoryOpts(OptEnum.DB_D);
               optionalOptCombination(OptEnum.NODE_N);
            }
            else
            {
               mandatoryOpts(OptEnum.DB_D, OptEnum.STARTOPTION);
            }
            break;
         // convert appends 3252 outside a cluster, then needs DB_D and DB_TYPE, which must be
         // RACOneNode or RAC.
         case 16:
            if (!m_isCluster)
            {
               m_errMsg.append(m_msgBndl.getMessage("3252", true));
            }
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.DB_TYPE);
            SvNode(OptEnum.NODE_N);            
            SvStr(OptEnum.INSTANCE);
            SvInt(OptEnum.TIMEOUT);
            mandatoryOpts(OptEnum.DB_D, OptEnum.DB_TYPE);
            setOptionChoices(OptEnum.DB_TYPE,
                  DatabaseType.RACOneNode.toString(),
                  DatabaseType.RAC.toString());
            break;
         // downgrade needs DB_D, ORACLEHOME and TARGETVERSION.
         case 18:
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            SvAddr(OptEnum.ORACLEHOME);
            SvStr(OptEnum.TARGETVERSION);
            mandatoryOpts(OptEnum.DB_D, OptEnum.ORACLEHOME,
                  OptEnum.TARGETVERSION);
            break;
         case 21:           
            SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            mandatoryOpts(OptEnum.DB_D);
            SnBool(OptEnum.FORCE, OptEnum.VERBOSE);                        
            break;
         case -1:
            break;
         default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085",
                  true, m_verbText, m_nounText);
            break;
      }
   }

   private void InitHomeOptVals()
   {
      // Registers home options. start, stop and status all need ORACLEHOME and STATEFILE, and in a
      // cluster NODE_N as well.
      switch (m_verb)
      {
         case 3:
            if (m_isCluster)
            {
               SvOraHome(OptEnum.ORACLEHOME);               
               SvStatFile(OptEnum.STATEFILE);
               SvNode(OptEnum.NODE_N);
               mandatoryOpts(OptEnum.ORACLEHOME, OptEnum.STATEFILE, OptEnum.NODE_N);
            }
            else
            {
               SvOraHome(OptEnum.ORACLEHOME);               
               SvStatFile(OptEnum.STATEFILE);
               mandatoryOpts(OptEnum.ORACLEHOME, OptEnum.STATEFILE);
            }
            break;
         // stop takes STOPOPTION as a list of stop options in a cluster and as a single string
         // outside one.
         case 4:
            SnBool(OptEnum.FORCE);
            if (m_isCluster)
            {
               Trace.out("cluster mode");
               MvStopOpt(OptEnum.STOPOPTION);
               SvOraHome(OptEnum.ORACLEHOME);
               SvStatFile(OptEnum.STATEFILE);
               SvNode(OptEnum.NODE_N);
               mandatoryOpts(OptEnum.ORACLEHOME, OptEnum.STATEFILE, OptEnum.NODE_N);
            }
            else
            {
               Trace.out("siha mode");
               SvOraHome(OptEnum.ORACLEHOME);
               SvStr(OptEnum.STOPOPTION);
               SvStatFile(OptEnum.STATEFILE);
               mandatoryOpts(OptEnum.ORACLEHOME, OptEnum.STATEFILE);
            }
            break;
         case 6:
            if (m_isCluster)
            {
               Trace.out("cluster mode");
               SvOraHome(OptEnum.ORACLEHOME);               
               SvStatFile(OptEnum.STATEFILE);
               SvNode(OptEnum.NODE_N);
               mandatoryOpts(OptEnum.ORACLEHOME, OptEnum.STATEFILE, OptEnum.NODE_N);
            }
            else
            {
               Trace.out("siha mode");
               SvOraHome(OptEnum.ORACLEHOME);
               SvStatFile(OptEnum.STATEFILE);
               mandatoryOpts(OptEnum.ORACLEHOME, OptEnum.STATEFILE);
            }
            break;
         case -1:
            break;
         default:
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085",
                  true, m_verbText, m_nounText);
            break;
      }

   }

    private void InitPDBOptVals() {
        // Registers pdb options. This method has no -1 case, so for an unknown verb it records
        // 1085 on top of the error from setVerb.
        switch (m_verb) {
            // enable and disable need DB_D and PDB.
            case 1:
                SvStr( OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.PDB);
                mandatoryOpts(OptEnum.DB_D, OptEnum.PDB);
                SvNode(OptEnum.NODE_N);
                break;
            case 2:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.PDB);
                mandatoryOpts(OptEnum.DB_D, OptEnum.PDB);
                SvNode(OptEnum.NODE_N);
                break;
            // start needs only DB_D; in a cluster NODE_N is a list.
            case 3:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.PDB);
                MvStr(OptEnum.STARTOPTION_O);
                mandatoryOpts(OptEnum.DB_D);
                if (this.m_isCluster) {
                    MvNode(OptEnum.NODE_N);
                }
                break;
            // stop limits STOPOPTION_O to the NORMAL and IMMEDIATE StopOptions names.
            case 4:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.PDB); 
                SvStr(OptEnum.STOPOPTION_O);
                setOptionChoices(OptEnum.STOPOPTION_O, StopOptions.NORMAL.toString(),StopOptions.IMMEDIATE.toString());
                SvInt(OptEnum.DRAIN_TIMEOUT);
                SvStr(OptEnum.STOPOPTION_SVC_O);
                SnBool(OptEnum.FORCE);
                mandatoryOpts(OptEnum.DB_D);
                if (this.m_isCluster) {
                    MvNode(OptEnum.NODE_N);
                }
                break;
            // relocate needs DB_D and CURRENT_NODE.
            case 5:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.DATABASE_D, OptEnum.PDB);
                SvNode(OptEnum.CURRENT_NODE, OptEnum.TARGET_NODE);
                SvStr(OptEnum.STOPOPTION_O);
                setOptionChoices(OptEnum.STOPOPTION_O, StopOptions.NORMAL.toString(), StopOptions.IMMEDIATE.toString());
                SvInt(OptEnum.DRAIN_TIMEOUT);
                SnBool(OptEnum.VERBOSE);
                SnBool (OptEnum.FORCE);
                mandatoryOpts(OptEnum.DB_D); //Atleast one db option must be given
                mandatoryOpts(OptEnum.CURRENT_NODE);
                // TARGET_NODE may only be given together with CURRENT_NODE
                mandFollowOptions(new ArrayList<> (Arrays.asList(OptEnum.TARGET_NODE)), new ArrayList<>(Arrays.asList(OptEnum.CURRENT_NODE)));
                break;
            case 6:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.PDB);
                SnBool(OptEnum.DETAIL, OptEnum.VERBOSE);
                SvInt(OptEnum.INNER);
                mandatoryOpts(OptEnum.DB_D);
                break;
            // add needs DB_D and PDB; PDB_POLICY must be AUTOMATIC, MANUAL or RESTART.
            case 7:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.PDB);
                SvFile(OptEnum.IMPORTFILE);
                mandatoryOpts(OptEnum.DB_D, OptEnum.PDB);
                SvStr(OptEnum.PDB_ROLE);
                SvInt(OptEnum.MAXCPU, OptEnum.MIN_CPUUNIT);
                SvStr(OptEnum.APPROOT, OptEnum.CARDINALITY, OptEnum.PDB_POLICY);
                setOptionChoices(OptEnum.PDB_POLICY, ManagementPolicy.AUTOMATIC.toString(),ManagementPolicy.MANUAL.toString(), ManagementPolicy.RESTART.toString());
                SvStr(OptEnum.STARTOPTION_O, OptEnum.STOPOPTION_O);
                setOptionChoices(OptEnum.STOPOPTION_O, StopOptions.NORMAL.toString(), StopOptions.IMMEDIATE.toString());
                break;
            case 8:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.PDB);
                SnBool(OptEnum.FORCE, OptEnum.NOPROMPT, OptEnum.VERBOSE);
                mandatoryOpts(OptEnum.DB_D, OptEnum.PDB);
                break;
            // modify also takes RANK and a nullable PDB_ROLE.
            case 9:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.PDB);
                mandatoryOpts(OptEnum.DB_D, OptEnum.PDB);
                SvInt(OptEnum.MAXCPU, OptEnum.MIN_CPUUNIT);
                SvInt(OptEnum.RANK);
                SnStr(OptEnum.PDB_ROLE);
                SvStr(OptEnum.CARDINALITY, OptEnum.PDB_POLICY);
                SvStr(OptEnum.STARTOPTION_O, OptEnum.STOPOPTION_O);
                setOptionChoices(OptEnum.PDB_POLICY, ManagementPolicy.AUTOMATIC.toString(),ManagementPolicy.MANUAL.toString(), ManagementPolicy.RESTART.toString());
                setOptionChoices(OptEnum.STOPOPTION_O, StopOptions.NORMAL.toString(), StopOptions.IMMEDIATE.toString());
                break;
            case 10:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.PDB, OptEnum.EXPORTFILE);
                SvInt(OptEnum.INNER);
                mandatoryOpts(OptEnum.DB_D);
                break;
            default:
                // invalid verb, return error
                Output.usage();
                setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
                break;

        }
    }

    private void InitServOptVals() {
        // Registers service options for each verb.
        switch (m_verb) {

            case -1:
                break;
            // enable and disable need DB_D plus SERVICE_NAME or PDB. In a cluster, NODE_N and
            // INSTANCE are optional groups.
            case 1:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.PDB);
                MvStr(OptEnum.SERVICE_NAME);
                SnBool(OptEnum.GLOBAL_OVERRIDE);
                mandatoryOpts(OptEnum.DB_D);
                mandatoryOptCombination(OptEnum.SERVICE_NAME);
                mandatoryOptCombination(OptEnum.PDB);
                if (m_isCluster) {
                    SvStr(OptEnum.INSTANCE);
                    SvNode(OptEnum.NODE_N);
                    optionalOptCombination(OptEnum.NODE_N);
                    optionalOptCombination(OptEnum.INSTANCE);
                }

                break;
            case 2:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.PDB);
                MvStr(OptEnum.SERVICE_NAME);
                SnBool(OptEnum.GLOBAL_OVERRIDE);
                mandatoryOpts(OptEnum.DB_D);
                mandatoryOptCombination(OptEnum.SERVICE_NAME);
                mandatoryOptCombination(OptEnum.PDB);
                if (m_isCluster) {
                    SvStr(OptEnum.INSTANCE);
                    SvNode(OptEnum.NODE_N);
                    optionalOptCombination(OptEnum.NODE_N);
                    optionalOptCombination(OptEnum.INSTANCE);
                }
                break;
            // start requires DB_D only outside a cluster.
            case 3:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
                MvStr(OptEnum.SERVICE_NAME);
                SnBool(OptEnum.ROLE);
                SnBool(OptEnum.JAVA_SERVICE_NAME);
                SvInt(OptEnum.INNER);
                SvStr(OptEnum.STARTOPTION_O, OptEnum.PDB);
                SnBool(OptEnum.VERBOSE, OptEnum.GLOBAL_OVERRIDE);
                SnBool(OptEnum.EVAL);
                if (m_isCluster) {
                    MvNode(OptEnum.NODE_N);
                    SvStr(OptEnum.INSTANCE);
                    optionalOptCombination(OptEnum.NODE_N);
                    optionalOptCombination(OptEnum.INSTANCE);
                } else {
                    mandatoryOpts(OptEnum.DB_D);
                }
                break;
            // stop takes stop options as a list and WAIT as YES or NO.
            case 4:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.PDB, OptEnum.WAIT);
                MvStopOpt(OptEnum.STOPOPTION_O);
                MvStr(OptEnum.SERVICE_NAME);
                SnBool(OptEnum.FORCE, OptEnum.NOREPLAY,OptEnum.GLOBAL_OVERRIDE, OptEnum.VERBOSE, OptEnum.EVAL);
                SvInt(OptEnum.DRAIN_TIMEOUT);
                setOptionChoices(OptEnum.WAIT, "YES", "NO");
                if (m_isCluster) {
                    SvStr(OptEnum.NODE_N, OptEnum.INSTANCE);
                    optionalOptCombination(OptEnum.NODE_N);
                    optionalOptCombination(OptEnum.INSTANCE);
                } else {
                    mandatoryOpts(OptEnum.DB_D);
                }
                break;
            // relocate needs DB_D and either OLD_INST or CURRENT_NODE. NEW_INST is linked to
            // OLD_INST, TARGET_NODE to CURRENT_NODE, and EVAL to SERVICE_NAME.
            case 5:
                if (!m_isCluster) {
                    m_errMsg.append(m_msgBndl.getMessage("3251", true));
                }
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
                MvStr(OptEnum.SERVICE_NAME);
                SvNode(OptEnum.CURRENT_NODE, OptEnum.TARGET_NODE);
                SvStr(OptEnum.OLD_INST, OptEnum.NEW_INST, OptEnum.PDB, OptEnum.WAIT);
                MvStopOpt(OptEnum.STOPOPTION_O);
                SvInt(OptEnum.DRAIN_TIMEOUT);
                SnBool(OptEnum.FORCE);
                SnBool(OptEnum.EVAL, OptEnum.NOREPLAY);
                SnBool(OptEnum.VERBOSE);
                mandatoryOpts(OptEnum.DB_D);
                mandatoryOptCombination(OptEnum.OLD_INST);
                mandatoryOptCombination(OptEnum.CURRENT_NODE);
                mandFollowOptions(new ArrayList<> (Arrays.asList(OptEnum.NEW_INST)), new ArrayList<>(Arrays.asList(OptEnum.OLD_INST)));
                mandFollowOptions(new ArrayList<> (Arrays.asList(OptEnum.TARGET_NODE)), new ArrayList<>(Arrays.asList(OptEnum.CURRENT_NODE)));
                mandFollowOptions(new ArrayList<> (Arrays.asList(OptEnum.EVAL)), new ArrayList<>(Arrays.asList(OptEnum.SERVICE_NAME)));
                optionalOptCombination(OptEnum.PDB);
                optionalOptCombination(OptEnum.SERVICE_NAME);
                setOptionChoices(OptEnum.WAIT, "YES", "NO");
                break;
            case 6:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.PDB);
                MvStr(OptEnum.SERVICE_NAME);
                SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
                SvInt(OptEnum.INNER);
                if (m_isCluster) {
                    optionalOptCombination(OptEnum.SERVICE_NAME);
                } else {
                    mandatoryOpts(OptEnum.DB_D);
                }
                break;
            // add needs DB_D, which is linked to SERVICE_NAME; COMMIT_OUTCOME_FASTPATH is linked
            // to COMMIT_OUTCOME.
            case 7:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.IMPORTFILE,
                        OptEnum.EXPORTFILE);
                MvStr(OptEnum.SERVICE_NAME);
                MvStr(OptEnum.TRUECACHE_SERVICE_NAME);
                SvStr(OptEnum.RLBGOAL, OptEnum.FO_TYPE, OptEnum.FO_METHOD, OptEnum.FO_RESTORE,
                        OptEnum.SERVICE_POLICY, OptEnum.CLBGOAL, OptEnum.AUTO_CONNECTION_REBALANCE,
                        OptEnum.SQL_TRANSLATION_PROFILE, OptEnum.RESET_STATE);
                setOptionChoices(OptEnum.AUTO_CONNECTION_REBALANCE, "DEFAULT", "NONE", "ALL");
                MvStr(OptEnum.ROLE_SERVICE);
                MvStopOpt(OptEnum.STOPOPTION_O);
                SvInt(OptEnum.FO_RETRIES, OptEnum.FO_DELAY, OptEnum.RETENTION, OptEnum.REPLAY_INIT_TIME,
                        OptEnum.GSM_FLAGS, OptEnum.TABLE_FAMILY_ID, OptEnum.DRAIN_TIMEOUT, OptEnum.TEMPLATE_TIMEOUT);
                SvStr(OptEnum.MAX_LAG_TIME, OptEnum.SESSION_STATE, OptEnum.PDB);
                SnStr(OptEnum.GLOBAL, OptEnum.NOTIFICATION, OptEnum.COMMIT_OUTCOME, OptEnum.EDITION,
                        OptEnum.COMMIT_OUTCOME_FASTPATH);
                SnBool(OptEnum.FORCE);
                SnBool(OptEnum.VERBOSE);
                SnStr(OptEnum.FAILBACK);
                mandatoryOpts(OptEnum.DB_D);
                mandFollowOptions(new ArrayList<> (Arrays.asList(OptEnum.DB_D)), new ArrayList<>(Arrays.asList(OptEnum.SERVICE_NAME)));
                mandFollowOptions(new ArrayList<> (Arrays.asList(OptEnum.COMMIT_OUTCOME_FASTPATH)), new ArrayList<>(Arrays.asList(OptEnum.COMMIT_OUTCOME)));
                // In a cluster, add takes the network number, the preferred and available lists,
                // cardinality and TAF policy, and keeps EVAL only as deprecated.
                if (m_isCluster) {
                    SvInt(OptEnum.NETNUM);
                    MvStr(OptEnum.PREFERRED_LIST, OptEnum.AVAILABLE_LIST);
                    SvStr(OptEnum.CARDINALITY, OptEnum.TAFPOLICY);
                    SvStr(OptEnum.CSS_CRITICAL);
                    SnStr(OptEnum.DTP);
                    SnBool(OptEnum.UPDATE);
                    setOptionChoices(OptEnum.TAFPOLICY, "NONE", "BASIC", "PRECONNECT");
                    setOptionChoices(OptEnum.CSS_CRITICAL, CRSResource.CSSCritical.YES.toString(),
                            CRSResource.CSSCritical.NO.toString());
                    deprecateOptVal(OptEnum.EVAL, SINGLE, OptVal.ValTypeEnum.BOOLEAN, true);
                }
                // These choice lists are set in both branches. Outside a cluster, CARDINALITY has
                // choices but no holder, so getOptionVal finds no value for it and checkRefChoices
                // skips it.
                setOptionChoices(OptEnum.FAILBACK, "YES", "NO");
                setOptionChoices(OptEnum.ROLE_SERVICE, "PRIMARY", "PHYSICAL_STANDBY", "LOGICAL_STANDBY", "SNAPSHOT_STANDBY");
                setOptionChoices(OptEnum.CARDINALITY, "UNIFORM", "SINGLETON", "DUPLEX");
                setOptionChoices(OptEnum.SERVICE_POLICY, "AUTOMATIC", "MANUAL");
                setOptionChoices(OptEnum.CLBGOAL, "SHORT", "LONG");
                setOptionChoices(OptEnum.RLBGOAL, "NONE", "SERVICE_TIME", "SMART_CONN", "THROUGHPUT");
                setOptionChoices(OptEnum.FO_TYPE, "NONE", "SESSION", "SELECT", "TRANSACTION", "AUTO");
                break;
            case 8:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.PDB);
                MvStr(OptEnum.SERVICE_NAME);
                SnBool(OptEnum.GLOBAL_OVERRIDE, OptEnum.FORCE);
                if (m_isCluster) {
                    SvStr(OptEnum.INSTANCE);
                }
                mandatoryOpts(OptEnum.DB_D);
                optionalOptCombination(OptEnum.PDB);
                optionalOptCombination(OptEnum.SERVICE_NAME);
                break;
            // modify needs DB_D and SERVICE_NAME; DRAIN_TIMEOUT and TEMPLATE_TIMEOUT are nullable
            // integers here.
            case 9:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
                MvStr(OptEnum.SERVICE_NAME);
                SvInt(OptEnum.FO_DELAY, OptEnum.FO_RETRIES, OptEnum.RETENTION, OptEnum.REPLAY_INIT_TIME,
                        OptEnum.GSM_FLAGS,OptEnum.TABLE_FAMILY_ID);
                SnInt(OptEnum.DRAIN_TIMEOUT, OptEnum.TEMPLATE_TIMEOUT);
                mandatoryOpts(OptEnum.DB_D, OptEnum.SERVICE_NAME);
                SvStr(OptEnum.RLBGOAL, OptEnum.FO_TYPE, OptEnum.FO_METHOD, OptEnum.FO_RESTORE,
                        OptEnum.MAX_LAG_TIME, OptEnum.RESET_STATE);
                MvStr(OptEnum.ROLE_SERVICE);
                MvStopOpt(OptEnum.STOPOPTION_O);
                SvStr(OptEnum.SERVICE_POLICY, OptEnum.CLBGOAL);
                SvStr(OptEnum.SESSION_STATE, OptEnum.AUTO_CONNECTION_REBALANCE);
                setOptionChoices(OptEnum.AUTO_CONNECTION_REBALANCE, "DEFAULT", "NONE", "ALL");
                SnStr(OptEnum.NOTIFICATION, OptEnum.EDITION, OptEnum.SQL_TRANSLATION_PROFILE,
                        OptEnum.COMMIT_OUTCOME, OptEnum.PDB, OptEnum.COMMIT_OUTCOME_FASTPATH);
                SnBool(OptEnum.GLOBAL_OVERRIDE);
                SnBool(OptEnum.FORCE);
                SnBool(OptEnum.VERBOSE);
                SnStr(OptEnum.FAILBACK);
                SvStr(OptEnum.TRUECACHE_SERVICE_NAME);
                setOptionChoices(OptEnum.ROLE_SERVICE, "PRIMARY", "PHYSICAL_STANDBY", "LOGICAL_STANDBY", "SNAPSHOT_STANDBY");
                setOptionChoices(OptEnum.SERVICE_POLICY, "AUTOMATIC", "MANUAL");
                setOptionChoices(OptEnum.CLBGOAL, "SHORT", "LONG");
                setOptionChoices(OptEnum.RLBGOAL, "NONE", "SERVICE_TIME", "SMART_CONN", "THROUGHPUT");
                setOptionChoices(OptEnum.FO_TYPE, "NONE", "SESSION", "SELECT", "TRANSACTION", "AUTO");
                setOptionChoices(OptEnum.FAILBACK, "YES", "NO");
                // In a cluster, modify registers OLD_INST, NEW_INST, AVAILABLE_INST and
                // PREFERRED_LIST_I, the options that checkAndSet and getOptionVal(char) choose
                // between for the -available, -i and -t forms. TAFPOLICY allows only BASIC or NONE
                // here.
                if (m_isCluster) {
                    SvStr(OptEnum.NEW_INST, OptEnum.CARDINALITY, OptEnum.TAFPOLICY);
                    MvStr(OptEnum.OLD_INST, OptEnum.AVAILABLE_INST, OptEnum.AVAILABLE_LIST,
                            OptEnum.PREFERRED_LIST_I);
                    SvStr(OptEnum.NEW_INST, OptEnum.CSS_CRITICAL);
                    SnStr(OptEnum.DTP);
                    SnBool(OptEnum.MODIFYCONFIG, OptEnum.TOPREFER);
                    setOptionChoices(OptEnum.TAFPOLICY, "BASIC", "NONE");
                    setOptionChoices(OptEnum.CARDINALITY, "UNIFORM", "SINGLETON", "DUPLEX");
                    setOptionChoices(OptEnum.CSS_CRITICAL, CRSResource.CSSCritical.YES.toString(),
                            CRSResource.CSSCritical.NO.toString());
                    deprecateOptVal(OptEnum.EVAL, SINGLE, OptVal.ValTypeEnum.BOOLEAN, true);
                }
                          break;
            // config lists SERVICE_NAME as optional in a cluster and makes DB_D mandatory outside
            // one; AVAILABLE_LIST is kept only as deprecated.
            case 10:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.EXPORTFILE);
                MvStr(OptEnum.SERVICE_NAME);
                SvStr(OptEnum.PDB);
                SnBool(OptEnum.BRIEF);
                SnBool(OptEnum.VERBOSE);
                SvInt(OptEnum.INNER);
                deprecateOptVal(OptEnum.AVAILABLE_LIST, MULTIPLE, OptVal.ValTypeEnum.STRING, true);
                if (m_isCluster) {
                    optionalOptCombination(OptEnum.SERVICE_NAME);
                } else {
                    mandatoryOpts(OptEnum.DB_D);
                }
                break;
            // setenv, unsetenv and getenv register their values without any mandatory rule.
            case 11:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.SERVICE_NAME);
                SvStr(OptEnum.ENV);
                MvStr(OptEnum.ENVS);
                break;
            case 12:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.SERVICE_NAME);
                MvStr(OptEnum.ENVS);
                break;
            case 13:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.SERVICE_NAME);
                MvStr(OptEnum.ENVS);
                break;
            // predict needs DB_D and SERVICE_NAME.
            case 21:
                SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.SERVICE_NAME);
                mandatoryOpts(OptEnum.DB_D, OptEnum.SERVICE_NAME);
                SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
                break;
            default:
                // invalid verb, return error
                Output.usage();
                setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
                break;
        }
    }

   private void InitServerOptVals() {
      // For the server noun only status registers options: SERVER_N as a mandatory node list, plus
      // DETAIL. status then falls into the break of the -1 case.
      switch(this.m_verb) {
         case 6:
            this.MvNode(OptEnum.SERVER_N);
            this.SnBool(OptEnum.DETAIL);
            this.mandatoryOpts(OptEnum.SERVER_N);
         case -1:
            break;
         default:
            Output.usage();
            this.setErrMsg(msgBndl_Prkf, "1085", true, this.m_verbText, this.m_nounText);
      }

   }

   private void InitInstOptVals() {
      // Registers instance options for each verb.
      switch(this.m_verb) {
         case 1:
            this.SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            this.MvStr(OptEnum.INSTANCE);
            this.mandatoryOpts(OptEnum.DB_D, OptEnum.INSTANCE);
            break;
         case 2:
            this.SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            this.MvStr(OptEnum.INSTANCE);
            this.mandatoryOpts(OptEnum.DB_D, OptEnum.INSTANCE);
            break;
         // start and stop take NODE_N as a node list and INSTANCE as a list of strings.
         case 3:
            this.SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            this.MvNode(OptEnum.NODE_N);
            this.MvStr(OptEnum.INSTANCE);
            this.SvStr(OptEnum.STARTOPTION_O);
            break;
         // stop links EEUJS_DELAY to EEUJS and needs NODE_N or INSTANCE as separate groups.
         case 4:
            this.SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            this.MvNode(OptEnum.NODE_N);
            this.MvStr(OptEnum.INSTANCE);
            this.SvStr(OptEnum.STOPOPTION_O);
            this.SvInt(OptEnum.DRAIN_TIMEOUT);
            this.SnBool(OptEnum.FORCE, OptEnum.FAILOVER, OptEnum.VERBOSE);
            this.SnBool(OptEnum.EEUJS);
            this.SvInt(OptEnum.EEUJS_DELAY);
            this.mandFollowOptions(new ArrayList<>(Arrays.asList(OptEnum.EEUJS_DELAY)), new ArrayList<>(Arrays.asList(OptEnum.EEUJS)));
            this.mandatoryOptCombination(OptEnum.NODE_N);
            this.mandatoryOptCombination(OptEnum.INSTANCE);
            break;
         // status needs DB_D, plus NODE_N or INSTANCE.
         case 6:
            this.SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            this.MvNode(OptEnum.NODE_N);
            this.MvStr(OptEnum.INSTANCE);
            this.SvInt(OptEnum.INNER);
            this.SnBool(OptEnum.FORCE, OptEnum.VERBOSE, OptEnum.DETAIL);
            this.mandatoryOpts(OptEnum.DB_D);
            this.mandatoryOptCombination(OptEnum.NODE_N);
            this.mandatoryOptCombination(OptEnum.INSTANCE);
            break;
         // add needs DB_D, INSTANCE and NODE_N.
         case 7:
            this.SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            this.SvStr(OptEnum.INSTANCE);
            this.SvNode(OptEnum.NODE_N);
            this.SnBool(OptEnum.FORCE);
            this.mandatoryOpts(OptEnum.DB_D, OptEnum.INSTANCE, OptEnum.NODE_N);
            break;
         case 8:
            this.SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.INSTANCE);
            this.SnBool(OptEnum.FORCE, OptEnum.NOPROMPT);
            this.mandatoryOpts(OptEnum.DB_D, OptEnum.INSTANCE);
            break;
         // modify keeps ASMINST, RINST and NONODE only as deprecated.
         case 9:
            this.SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.INSTANCE);
            this.SvNode(OptEnum.NODE_N);
            this.mandatoryOpts(OptEnum.DB_D, OptEnum.INSTANCE, OptEnum.NODE_N);
            this.deprecateOptVal(OptEnum.ASMINST, SINGLE, OptVal.ValTypeEnum.STRING);
            this.deprecateOptVal(OptEnum.RINST, SINGLE, OptVal.ValTypeEnum.BOOLEAN, true);
            this.deprecateOptVal(OptEnum.NONODE, SINGLE, OptVal.ValTypeEnum.BOOLEAN, true);
            break;
         case 11:
            this.SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.INSTANCE, OptEnum.ENV);
            this.MvStr(OptEnum.ENVS);
            break;
         case 12:
            this.SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.INSTANCE);
            this.MvStr(OptEnum.ENVS);
            break;
         case 13:
            this.SvStr(OptEnum.DB_D, OptEnum.DATABASE_D, OptEnum.INSTANCE);
            this.MvStr(OptEnum.ENVS);
            break;
         // update requires LIVEMIGRATION to be BEGIN or END; TIMEOUT is a string here.
         case 15:
            this.SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            this.MvStr(OptEnum.NODE_N);
            this.MvStr(OptEnum.INSTANCE);
            this.SnStr(OptEnum.TARGETINSTANCE);
            this.SvStr(OptEnum.LIVEMIGRATION);
            this.SvStr(OptEnum.STARTOPTION);
            this.SvStr(OptEnum.TIMEOUT);
            this.optionalOptCombination(OptEnum.NODE_N);
            this.optionalOptCombination(OptEnum.INSTANCE);
            this.setOptionChoices(OptEnum.LIVEMIGRATION, new String[]{"BEGIN", "END"});
            break;
         // transfer (22) needs DB_D and either NODE_N or ALL, and falls into the break of the -1
         // case.
         case 22:
            this.SvStr(OptEnum.DB_D, OptEnum.DATABASE_D);
            this.MvStr(OptEnum.NODE_N);
            this.SnBool(OptEnum.ALL);
            this.SvStr(OptEnum.STOPOPTION);
            this.SnBool(OptEnum.ROLLBACK);
            this.SnBool(OptEnum.VERBOSE);
            this.SvStr(OptEnum.DRAIN_TIMEOUT);
            this.mandatoryOpts(OptEnum.DB_D);
            this.mandatoryOptCombination(OptEnum.NODE_N);
            this.mandatoryOptCombination(OptEnum.ALL);
         case -1:
            break;
         default:
            Output.usage();
            this.setErrMsg(msgBndl_Prkf, "1085", true, this.m_verbText, this.m_nounText);
      }

   }

   private void InitLsnrOptVals() {
      // Registers listener options for each verb.
      switch(this.m_verb) {
         case 1:
            this.SvStr(OptEnum.LISTENER);
            this.SvNode(OptEnum.NODE_N);
            break;
         case 2:
            this.SvStr(OptEnum.LISTENER);
            this.SvNode(OptEnum.NODE_N);
            break;
         case 3:
            this.SvStr(OptEnum.LISTENER);
            this.SvNode(OptEnum.NODE_N);
            break;
         case 4:
            this.SvStr(OptEnum.LISTENER);
            this.SvNode(OptEnum.NODE_N);
            this.SnBool(OptEnum.FORCE);
            break;
         case 6:
            this.SvStr(OptEnum.LISTENER);
            this.SvNode(OptEnum.NODE_N);
            this.SnBool(OptEnum.VERBOSE);
            this.SvInt(OptEnum.INNER);
            break;
         // add accepts USER only when m_isDbHome is false; that class-wide flag is read from
         // OPSCTLDriver once, when the class loads.
         case 7:
            this.SvStr(OptEnum.LISTENER, OptEnum.GROUP);
            if (!m_isDbHome) {
               this.SvStr(OptEnum.USER);
            }

            this.MvEndp(OptEnum.ENDPOINTS);
            this.SvAddr(OptEnum.ORACLEHOME);
            this.SvSubnet(OptEnum.SUBNET);
            this.SnBool(OptEnum.UPGRADE);
            this.SnBool(OptEnum.SKIP);
            // ASMLISTENER is a plain flag unless this is an ASM client cluster.
            if (!this.isASMClientCluster()) {
               this.SnBool(OptEnum.ASMLISTENER);
            } else {
               this.invalidOptForClientCluster(OptEnum.ASMLISTENER, SINGLE, OptVal.ValTypeEnum.BOOLEAN, true);
            }

            // NODE_N is kept only as deprecated, and NETNUM is accepted only in a cluster.
            this.deprecateOptVal(OptEnum.NODE_N, SINGLE, OptVal.ValTypeEnum.NODE);
            if (this.m_isCluster) {
               this.SvInt(OptEnum.NETNUM);
            }
            break;
         case 8:
            this.SvStr(OptEnum.LISTENER);
            this.SnBool(OptEnum.FORCE, OptEnum.ALL);
            this.deprecateOptVal(OptEnum.NODE_N, SINGLE, OptVal.ValTypeEnum.NODE);
            break;
         // In a cluster, modify adds GROUP, USER, SKIP and NETNUM; outside one it takes only
         // LISTENER, ORACLEHOME and ENDPOINTS.
         case 9:
            if (this.m_isCluster) {
               this.SvStr(OptEnum.LISTENER, OptEnum.GROUP);
               if (!m_isDbHome) {
                  this.SvStr(OptEnum.USER);
               }

               this.SnBool(OptEnum.SKIP);
               this.MvEndp(OptEnum.ENDPOINTS);
               this.SvInt(OptEnum.NETNUM);
               this.SvAddr(OptEnum.ORACLEHOME);
            } else {
               this.SvStr(OptEnum.LISTENER);
               this.SvAddr(OptEnum.ORACLEHOME);
               this.MvEndp(OptEnum.ENDPOINTS);
            }
            break;
         case 10:
            this.SvStr(OptEnum.LISTENER, OptEnum.EXPORTFILE);
            this.SnBool(OptEnum.ALL);
            this.SvInt(OptEnum.INNER);
            if (!this.isASMClientCluster()) {
               this.SnBool(OptEnum.ASMLISTENER);
            } else {
               this.invalidOptForClientCluster(OptEnum.ASMLISTENER, SINGLE, OptVal.ValTypeEnum.BOOLEAN, true);
            }

            this.deprecateOptVal(OptEnum.NODE_N, SINGLE, OptVal.ValTypeEnum.NODE);
            break;
         case 11:
            this.SvStr(OptEnum.LISTENER, OptEnum.ENV);
            this.MvStr(OptEnum.ENVS);
            this.mandatoryOptCombination(OptEnum.ENVS);
            this.mandatoryOptCombination(OptEnum.ENV);
            break;
         case 12:
            this.SvStr(OptEnum.LISTENER);
            this.MvStr(OptEnum.ENVS);
            this.mandatoryOpts(OptEnum.ENVS);
            break;
         case 13:
            this.SvStr(OptEnum.LISTENER);
            this.MvStr(OptEnum.ENVS);
            break;
         // update lists LISTENER, ASM and REMOVE together as one optional group.
         case 15:
            this.SvStr(OptEnum.LISTENER);
            this.SnBool(OptEnum.REMOVE, OptEnum.ASM, OptEnum.FORCE);
            this.optionalOptCombination(OptEnum.LISTENER, OptEnum.ASM, OptEnum.REMOVE);
            break;
         // predict falls into the break of the -1 case.
         case 21:
            this.SvStr(OptEnum.LISTENER);
            this.SvNode(OptEnum.NODE_N);
            this.SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
         case -1:
            break;
         default:
            Output.usage();
            this.setErrMsg(msgBndl_Prkf, "1085", true, this.m_verbText, this.m_nounText);
      }

   }

   private void InitHAVIPOptVals() {
      // Registers havip options. enable through stop need ID or TRANSPORT and link NODE_N to ID.
      switch(this.m_verb) {
         case 1:
            this.SvNode(OptEnum.NODE_N);
            this.SvStr(OptEnum.ID);
            this.SnBool(OptEnum.VERBOSE, OptEnum.TRANSPORT);
            this.mandatoryOptCombination(OptEnum.ID);
            this.mandatoryOptCombination(OptEnum.TRANSPORT);
            this.mandFollowOptions(new ArrayList<>(Arrays.asList(OptEnum.NODE_N)), new ArrayList<>(Arrays.asList(OptEnum.ID)));
            break;
         case 2:
            this.SvNode(OptEnum.NODE_N);
            this.SvStr(OptEnum.ID);
            this.SnBool(OptEnum.VERBOSE, OptEnum.TRANSPORT);
            this.mandatoryOptCombination(OptEnum.ID);
            this.mandatoryOptCombination(OptEnum.TRANSPORT);
            this.mandFollowOptions(new ArrayList<>(Arrays.asList(OptEnum.NODE_N)), new ArrayList<>(Arrays.asList(OptEnum.ID)));
            break;
         case 3:
            this.SvNode(OptEnum.NODE_N);
            this.SvStr(OptEnum.ID);
            this.SnBool(OptEnum.VERBOSE, OptEnum.TRANSPORT);
            this.mandatoryOptCombination(OptEnum.ID);
            this.mandatoryOptCombination(OptEnum.TRANSPORT);
            this.mandFollowOptions(new ArrayList<>(Arrays.asList(OptEnum.NODE_N)), new ArrayList<>(Arrays.asList(OptEnum.ID)));
            break;
         case 4:
            this.SvNode(OptEnum.NODE_N);
            this.SvStr(OptEnum.ID);
            this.SnBool(OptEnum.FORCE, OptEnum.VERBOSE, OptEnum.TRANSPORT);
            this.mandatoryOptCombination(OptEnum.ID);
            this.mandatoryOptCombination(OptEnum.TRANSPORT);
            this.mandFollowOptions(new ArrayList<>(Arrays.asList(OptEnum.NODE_N)), new ArrayList<>(Arrays.asList(OptEnum.ID)));
            break;
         // relocate needs ID.
         case 5:
            this.SvNode(OptEnum.NODE_N);
            this.SvStr(OptEnum.ID);
            this.SnBool(OptEnum.HELP, OptEnum.FORCE);
            this.mandatoryOpts(OptEnum.ID);
            break;
         case 6:
            this.SvStr(OptEnum.ID);
            this.SnBool(OptEnum.VERBOSE);
            this.SnBool(OptEnum.TRANSPORT);
            this.optionalOptCombination(OptEnum.ID);
            this.optionalOptCombination(OptEnum.TRANSPORT);
            break;
         // add needs ID and ADDRESS.
         case 7:
            this.SvStr(OptEnum.ID);
            this.SvInt(OptEnum.NETNUM);
            this.SvAddr(OptEnum.ADDRESS);
            this.SnBool(OptEnum.VERBOSE, OptEnum.SKIP, OptEnum.TRANSPORT);
            this.SvStr(OptEnum.DESCRIPTION);
            this.SvStr(OptEnum.HOME_NODE);
            this.mandatoryOpts(OptEnum.ID, OptEnum.ADDRESS);
            break;
         case 8:
            this.SvStr(OptEnum.ID);
            this.SnBool(OptEnum.FORCE, OptEnum.VERBOSE);
            this.mandatoryOpts(OptEnum.ID);
            break;
         case 9:
            this.SvStr(OptEnum.ID);
            this.SvInt(OptEnum.NETNUM);
            this.SvAddr(OptEnum.ADDRESS);
            this.SnBool(OptEnum.VERBOSE, OptEnum.SKIP);
            this.SvStr(OptEnum.DESCRIPTION);
            this.SvStr(OptEnum.HOME_NODE);
            this.mandatoryOpts(OptEnum.ID);
            break;
         // config lists ID and TRANSPORT as optional groups and falls into the break of the -1
         // case.
         case 10:
            this.SvStr(OptEnum.ID, OptEnum.EXPORTFILE);
            this.SnBool(OptEnum.TRANSPORT);
            this.SvInt(OptEnum.INNER);
            this.optionalOptCombination(OptEnum.ID);
            this.optionalOptCombination(OptEnum.TRANSPORT);
         case -1:
            break;
         default:
            Output.usage();
            this.setErrMsg(msgBndl_Prkf, "1085", true, this.m_verbText, this.m_nounText);
      }

   }

   private void InitEXPORTFSOptVals() {
      // Registers exportfs options, keyed on NAME_EXP.
      switch(this.m_verb) {
         case 1:
            this.SvStr(OptEnum.NAME_EXP);
            this.mandatoryOpts(OptEnum.NAME_EXP);
            break;
         case 2:
            this.SvStr(OptEnum.NAME_EXP);
            this.mandatoryOpts(OptEnum.NAME_EXP);
            break;
         // start and stop need NAME_EXP or ID.
         case 3:
            this.SvStr(OptEnum.NAME_EXP, OptEnum.ID);
            this.mandatoryOptCombination(OptEnum.NAME_EXP);
            this.mandatoryOptCombination(OptEnum.ID);
            break;
         case 4:
            this.SvStr(OptEnum.NAME_EXP, OptEnum.ID, OptEnum.TYPE);
            this.SnBool(OptEnum.FORCE);
            this.mandatoryOptCombination(OptEnum.NAME_EXP);
            this.mandatoryOptCombination(OptEnum.ID);
            break;
         case 6:
            this.SvStr(OptEnum.NAME_EXP, OptEnum.ID);
            this.SnBool(OptEnum.VERBOSE);
            break;
         // add needs ID, PATH and NAME_EXP; CLIENTS and OPTIONS are lists.
         case 7:
            this.SvStr(OptEnum.ID, OptEnum.PATH, OptEnum.NAME_EXP, OptEnum.TYPE);
            this.MvStr(OptEnum.CLIENTS, OptEnum.OPTIONS);
            this.mandatoryOpts(OptEnum.ID, OptEnum.PATH, OptEnum.NAME_EXP);
            break;
         case 8:
            this.SvStr(OptEnum.NAME_EXP);
            this.SnBool(OptEnum.FORCE);
            this.mandatoryOpts(OptEnum.NAME_EXP);
            break;
         case 9:
            this.SvStr(OptEnum.PATH, OptEnum.NAME_EXP);
            this.MvStr(OptEnum.CLIENTS, OptEnum.OPTIONS);
            this.SnBool(OptEnum.HELP);
            this.mandatoryOpts(OptEnum.NAME_EXP);
            break;
         case 10:
            this.SvStr(OptEnum.NAME_EXP, OptEnum.ID, OptEnum.EXPORTFILE);
            this.SvInt(OptEnum.INNER);
         case -1:
            break;
         default:
            Output.usage();
            this.setErrMsg(msgBndl_Prkf, "1085", true, this.m_verbText, this.m_nounText);
      }

   }

   private void InitCHAOptVals() {
      // Registers cha options. enable, disable and any other verb without a case reach default and
      // record 1085.
      switch(this.m_verb) {
         case 3:
            this.SvNode(OptEnum.NODE_N);
            break;
         case 4:
            this.SvNode(OptEnum.NODE_N);
            this.SnBool(OptEnum.FORCE);
            break;
         case 6:
            this.SvNode(OptEnum.NODE_N);
            break;
         case 7:
            this.SnBool(OptEnum.FORCE);
            break;
         case 8:
            this.SnBool(OptEnum.FORCE);
            break;
         case 10:
            this.SvInt(OptEnum.INNER);
            this.SvStr(OptEnum.EXPORTFILE);
            break;
         // setenv and unsetenv need ENVS; getenv falls into the break of the -1 case.
         case 11:
            this.MvStr(OptEnum.ENVS);
            this.mandatoryOpts(OptEnum.ENVS);
            break;
         case 12:
            this.MvStr(OptEnum.ENVS);
            this.mandatoryOpts(OptEnum.ENVS);
            break;
         case 13:
            this.MvStr(OptEnum.ENVS);
            this.SnBool(OptEnum.HELP);
         case -1:
            break;
         default:
            Output.usage();
            this.setErrMsg(msgBndl_Prkf, "1085", true, this.m_verbText, this.m_nounText);
      }

   }

   private void InitMOUNTFSOptVals() {
      // Registers mountfs options, keyed on NAME_EXP.
      switch(this.m_verb) {
         case 1:
            this.SvStr(OptEnum.NAME_EXP);
            this.MvNode(OptEnum.NODE_N);
            this.mandatoryOpts(OptEnum.NAME_EXP);
            break;
         case 2:
            this.SvStr(OptEnum.NAME_EXP);
            this.MvNode(OptEnum.NODE_N);
            this.mandatoryOpts(OptEnum.NAME_EXP);
            break;
         case 3:
            this.SvStr(OptEnum.NAME_EXP);
            this.MvNode(OptEnum.NODE_N);
            this.mandatoryOpts(OptEnum.NAME_EXP);
            break;
         case 4:
            this.SvStr(OptEnum.NAME_EXP);
            this.SnBool(OptEnum.FORCE);
            this.MvNode(OptEnum.NODE_N);
            this.mandatoryOpts(OptEnum.NAME_EXP);
            break;
         case 6:
            this.SvStr(OptEnum.NAME_EXP);
            break;
         // add needs NAME_EXP, PATH, EXPORTSERVER and EXPORTPATH.
         case 7:
            this.SvStr(OptEnum.NAME_EXP, OptEnum.PATH, OptEnum.EXPORTSERVER, OptEnum.EXPORTPATH, OptEnum.USER);
            this.MvStr(OptEnum.MOUNTOPTIONS);
            this.mandatoryOpts(OptEnum.NAME_EXP, OptEnum.PATH, OptEnum.EXPORTSERVER, OptEnum.EXPORTPATH);
            break;
         case 8:
            this.SvStr(OptEnum.NAME_EXP);
            this.SnBool(OptEnum.FORCE);
            this.mandatoryOpts(OptEnum.NAME_EXP);
            break;
         case 9:
            this.SvStr(OptEnum.NAME_EXP, OptEnum.PATH, OptEnum.EXPORTSERVER, OptEnum.EXPORTPATH, OptEnum.USER);
            this.MvStr(OptEnum.MOUNTOPTIONS);
            this.mandatoryOpts(OptEnum.NAME_EXP);
            break;
         case 10:
            this.SvStr(OptEnum.NAME_EXP, OptEnum.EXPORTFILE);
            this.SvInt(OptEnum.INNER);
         case -1:
            break;
         default:
            Output.usage();
            this.setErrMsg(msgBndl_Prkf, "1085", true, this.m_verbText, this.m_nounText);
      }

   }

   private boolean isASMClientCluster() {
      // The mode is queried afresh on each call. An ASMException is traced and treated as not a
      // client cluster, so the client-cluster refusals and the invalidOptForClientCluster
      // registrations are then skipped.
      try {
         return ASMFactory.isClientMode();
      } catch (ASMException e) {
         Trace.out("Failed to get ASM Mode. Got error: " + e.getMessage());
         Trace.out("Default to non client cluster.");
         return false;
      }
   }

    /*
     * Return valid options and errnums for each verb and noun
     * in 'opsctl'.
     *
     */
    //*****************************************************************
    //** Private methods **********************************************
    //*****************************************************************

    private void InitKVMOptVals()
    {
        // Registers vm options. Every verb with a case except -1 and config needs NAME.
        switch (m_verb) {

           case -1:
              break;
           case 1:
              SvStr   (OptEnum.NAME);
              SvNode  (OptEnum.NODE_N);
              mandatoryOpts (OptEnum.NAME);
              break;
           case 2:
              SvStr   (OptEnum.NAME);
              SvNode  (OptEnum.NODE_N);
              mandatoryOpts (OptEnum.NAME);
              break;
           case 3:
              SvStr   (OptEnum.NAME);
              SvNode  (OptEnum.NODE_N);
              mandatoryOpts (OptEnum.NAME);
              break;
           case 4:
              SvNode   (OptEnum.NODE_N);
              SvStr    (OptEnum.NAME);
              SnBool   (OptEnum.FORCE);
              mandatoryOpts (OptEnum.NAME);
              break;
           // relocate takes SRCNODE and NODE_N as nodes.
           case 5:
              SvStr   (OptEnum.NAME);
              SvNode  (OptEnum.SRCNODE, OptEnum.NODE_N);
              mandatoryOpts (OptEnum.NAME);
              break;
           case 6:
              SvStr    (OptEnum.NAME);
              SvNode   (OptEnum.NODE_N);
              SvInt    (OptEnum.INNER);
              mandatoryOpts (OptEnum.NAME);
              break;

           // add and modify share one registration. DBVM and FAILOVER accept YES or NO; AUTOSTART
           // accepts always, never or restore; PLACEMENT accepts restricted, favored or balanced.
           case 7:
           case 9:
              SvStr(OptEnum.NAME);
              MvStr(OptEnum.NODE_N);
              SnStr(OptEnum.FAILOVER);
              SvStr(OptEnum.STARTTIMEOUT);
              SvStr(OptEnum.STOPTIMEOUT);
              SvStr(OptEnum.CHECKINTERVAL);
              SnStr(OptEnum.DBVM);
              SvStr(OptEnum.XMLPATH);
              MvStr(OptEnum.ACFSPATH);
              SvStr(OptEnum.AUTOSTART);
              SvStr(OptEnum.PLACEMENT);
              SvStr(OptEnum.DESCRIPTION);
              setOptionChoices(OptEnum.DBVM, "YES", "yes", "NO", "no");
              setOptionChoices (OptEnum.AUTOSTART, 
                                "always", "never", "restore",
                                "ALWAYS", "NEVER", "RESTORE");
              setOptionChoices (OptEnum.PLACEMENT,
                                "restricted", "favored", "balanced",
                                "RESTRICTED", "FAVORED", "BALANCED");
              setOptionChoices(OptEnum.FAILOVER, "YES", "yes", "NO", "no");
              mandatoryOpts(OptEnum.NAME);
              break;

           case 8:
              SvStr(OptEnum.NAME);
              mandatoryOpts(OptEnum.NAME);
              break;

           case 10:
              SvStr(OptEnum.NAME);
              SvInt(OptEnum.INNER);
              break;
           default:
              Output.usage();
              setErrMsg(msgBndl_Prkf, "1085", true,  m_verbText, m_nounText);
              break;
        }
    }

    private void InitACFSAppsOptVals()
    {
        // Registers acfsapps options for each verb.
        switch (m_verb) {

           case -1:
           case 6:
              break;
           case 1:
              MvNode(OptEnum.NODE_N);
              break;
           case 2:
              MvNode(OptEnum.NODE_N);
              break;
           case 3:
              MvNode (OptEnum.NODE_N);
              break;
           case 4:
              SnBool(OptEnum.FORCE);
              MvNode(OptEnum.NODE_N);
              break;
           // add needs EXC or ACFSR, each as its own group.
           case 7:
              SnBool (OptEnum.EXC, OptEnum.ACFSR);
              mandatoryOptCombination( OptEnum.EXC);
              mandatoryOptCombination( OptEnum.ACFSR);
              break;
           case 8:
              SnBool(OptEnum.FORCE);
              break;
           case 10:
              SvInt(OptEnum.INNER);
              SvStr(OptEnum.EXPORTFILE);
              break;
           default:
              Output.usage();
              setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
              break;
        }
    }

    private void InitOHomeOptVals()
    {
        // Registers oraclehome options; NODE_N is registered only inside a cluster.
        switch (m_verb) {
           case -1:
              break;
            case 1:
              SvStr   (OptEnum.NAME);
              if (m_isCluster) {
                  SvNode  (OptEnum.NODE_N);
              }
              mandatoryOpts (OptEnum.NAME);
              break;
           case 2:
              SvStr   (OptEnum.NAME);
              if (m_isCluster) {
                  SvNode  (OptEnum.NODE_N);
              }
              mandatoryOpts (OptEnum.NAME);
              break;
           case 3:
              SvStr   (OptEnum.NAME);
              if (m_isCluster) {
                  MvNode  (OptEnum.NODE_N);
              }
              mandatoryOpts (OptEnum.NAME);
              break;
           case 4:
              SvStr   (OptEnum.NAME);
              if (m_isCluster) {
                  MvNode  (OptEnum.NODE_N);
              }
              SnBool  (OptEnum.FORCE);
              mandatoryOpts (OptEnum.NAME);
              break;
           case 6:
              SvStr   (OptEnum.NAME);
              mandatoryOpts (OptEnum.NAME);
              break;
           // add needs NAME and PATH, and in a cluster NODE_N as a list of strings too.
           case 7:
              SvStr   (OptEnum.NAME, OptEnum.PATH);
              if (m_isCluster) {
                  MvStr  (OptEnum.NODE_N);
                  mandatoryOpts (OptEnum.NODE_N);
              }
              mandatoryOpts (OptEnum.NAME, OptEnum.PATH);
              break;
           case 8:
              SvStr   (OptEnum.NAME);
              SnBool  (OptEnum.FORCE);
              mandatoryOpts (OptEnum.NAME);
              break;
           // modify adds ADDNODE and DELETENODE in a cluster.
           case 9:
              SvStr   (OptEnum.NAME, OptEnum.PATH);
              if (m_isCluster) {
                  SvStr   (OptEnum.ADDNODE, OptEnum.DELETENODE);
                  MvStr   (OptEnum.NODE_N);
              }

              mandatoryOpts(OptEnum.NAME);
              break;
           case 10:
              SvInt(OptEnum.INNER);
              SvStr (OptEnum.NAME, OptEnum.EXPORTFILE);
              break;
           default:
              Output.usage();
              setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
              break;
        }
    }

    private void InitNetStorageServices()
    {
        // Registers netstorageservice options. There is no -1 case, so an unknown verb adds 1085
        // as well.
        switch (m_verb) {
            case 1:
              if (m_isCluster) {
                  SvNode (OptEnum.NODE_N);
              }
              break;
           case 2:
              if (m_isCluster) {
                  SvNode  (OptEnum.NODE_N);
              }
              break;
           case 3:
              if (m_isCluster) {
                  SvNode  (OptEnum.NODE_N);
              }
              break;
           case 4:
              if (m_isCluster) {
                  SvNode  (OptEnum.NODE_N);
              }
              SnBool  (OptEnum.FORCE);
              break;
           case 6:
           case 8:
              break;
           // add needs DEVICE.
           case 7:
            SvStr(OptEnum.DEVICE);
            mandatoryOpts (OptEnum.DEVICE);
              break;
           case 10:
              SvInt(OptEnum.INNER);
              SvStr (OptEnum.EXPORTFILE);
              break;
           default:
              Output.usage();
              setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
              break;
        }
    }

    private void InitHttpdOptVals()
    {
        // Registers httpd options for each verb.
        switch (m_verb) {
           case -1:
              break;
           case 1:
              SvInt   (OptEnum.HTTPDNUMBER);
              break;
           case 2:
              SvInt   (OptEnum.HTTPDNUMBER);
              break;
           // start and relocate list HTTPDNUMBER and NODE_N as separate optional groups.
           case 3:
              SvInt   (OptEnum.HTTPDNUMBER);
              SvNode  (OptEnum.NODE_N);
              SnBool  (OptEnum.FORCE);
              optionalOptCombination (OptEnum.HTTPDNUMBER);
              optionalOptCombination (OptEnum.NODE_N);
              break;
           case 4:
              SvInt   (OptEnum.HTTPDNUMBER);
              SnBool  (OptEnum.FORCE);
              break;
           case 5:
              // only valid on a cluster
              if (!m_isCluster) {
                  setErrMsg("3251", true);
              }
              SvInt   (OptEnum.HTTPDNUMBER);
              SvNode  (OptEnum.NODE_N);
              SnBool  (OptEnum.FORCE);
              optionalOptCombination (OptEnum.HTTPDNUMBER);
              optionalOptCombination (OptEnum.NODE_N);
              break;
           case 6:
              SvInt   (OptEnum.HTTPDNUMBER);
              break;
           case 7:
              SvInt   (OptEnum.PORT);
              break;
           case 8:
              SnBool  (OptEnum.FORCE);
              break;
           case 9:
              SvInt   (OptEnum.PORT);
              break;
           case 10:
              SvInt   (OptEnum.HTTPDNUMBER);
              break;
           default:
              Output.usage();
              setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
              break;
        }
    }

    // Sets an error unless ORACLE_HOME is the Clusterware home
    // (skipped in a development environment).
    private void validateGIhome(String object)
    {
        // Nothing is checked in a development environment. Otherwise the ORACLE_HOME property must
        // equal, as an exact string, the home that ClusterwareInfo reports; a mismatch or an
        // InstallException records Prkf 1418 naming the noun.
        if (!Utils.isDevelopmentEnv()) {
            try {
                String oHome = System.getProperty("ORACLE_HOME");
                String crsHome = new ClusterwareInfo().getCRSHome(new Version());
                Trace.out("crsHome: " + crsHome);
                Trace.out("oHome: " + oHome);
                if (!oHome.equals(crsHome)) {
                    setErrMsg(msgBndl_Prkf, "1418", true, object);
                }
            }
            catch (InstallException e) {
                Trace.out("Exception while fetching crshome from olr " + e.getMessage());
                setErrMsg(msgBndl_Prkf, "1418", true, object);
            }
        }
    }

}
