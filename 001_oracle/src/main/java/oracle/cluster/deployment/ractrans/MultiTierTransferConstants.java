package oracle.cluster.deployment.ractrans;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.cluster.resources.PrCfMsgID;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;
import oracle.ops.mgmt.trace.Trace;

/**
 * Shared constants and tag enums for mttrans. DEBUG_MODE, DUPLICATE_NODE_NAMES_IN_TEST_MODE and
 * the thread-increment sizes are read from system properties or the environment once, when the
 * class is initialized, so changing them later in the same JVM has no effect. For the debug and
 * test flags only presence matters: any value, even "0", turns them on.
 */
public class MultiTierTransferConstants {

  // ------------------------------------------------------

  /** newline separator */
  protected static final String NEW_LINE = System.getProperty("line.separator");
  
  /** mttrans logging separator */
  protected static final String TRACE_SEPARATOR = 
    "------------------------------------------------";


  // ------------------------------------------------------

  /** environment variable / system property name that enables mttrans debug mode */
  protected static final String SRVM_MTTRANS_DEBUG = "SRVM_MTTRANS_DEBUG";

  /** debug-mode enabled/disabled flag */
  protected static final boolean DEBUG_MODE = 
    (System.getProperty(SRVM_MTTRANS_DEBUG) != null) || (System.getenv(SRVM_MTTRANS_DEBUG) != null);
  
  /** testing mode flag (indicates that the node list passed on to mttrans contains duplicate node names) */
  protected static final boolean DUPLICATE_NODE_NAMES_IN_TEST_MODE = 
    ((System.getenv("SRVM_TEST_MTTRANS") != null) || (System.getProperty("SRVM_TEST_MTTRANS") != null));


  // ------------------------------------------------------

  // Message bundle access for resolving error IDs
  protected static final oracle.ops.mgmt.nls.MessageBundle 
    MSG_BUNDLE = MessageBundle.getMessageBundle(PrCfMsgID.facility);  

  // A helper for message ID lookups by name
  protected static final Map<String, MessageKey> MSG_LOOKUP = new HashMap <String, MessageKey >();
  /**
   * Runs once at class initialization and must stay below the MSG_LOOKUP declaration, which
   * creates the map it fills. Keys are message names, so if two keys share a name, the later one
   * in values() replaces the earlier.
   */
  static
  {   
    for (MessageKey msgKey : PrCfMsgID.values())
    {
      String msgName = msgKey.getName();
      MSG_LOOKUP.put(msgName, msgKey);
    }
  }


  // ------------------------------------------------------

  /** minimum number of nodes required when using MTtrans to transfer data */
  public static int MIN_NUM_OF_NODES_FOR_MTTRANS = 1;

  /** java-node node ID */
  protected static final int JAVA_NODE_ID = 0;


  // ------------------------------------------------------

  /** log level environment variable name */
  protected static final String SRVM_LOG_LEVEL_ENV_VAR = "SRVM_LOG_LEVEL";

  /** sub-directory name where mttrans logs on each node are aggregated to */
  protected static final String LOG_DIR_NAME = "mttrans";

  
  // Plan-Related Constants ------------------------------------------------------

  /** plan sub-folder name prefix */
  protected static final String PLAN_DIR_PREFIX = "mttrans";

  /** data plan file prefix */
  protected static final String DATA_PLAN_FILE_PREFIX = "mttdata";

  /** data plan file extension */
  protected static final String DATA_PLAN_FILE_EXTENSION = ".plan";

  /** node plan file prefix */
  protected static final String NODE_PLAN_FILE_PREFIX = "mttnode";

  /** node plan file extension */
  protected static final String NODE_PLAN_FILE_EXTENSION = ".plan";


  // MTTransfer-Related Constants ------------------------------------------------------

  /** mttrans binary name */
  protected static final String MTTRANS_BINARY_NAME = "mttrans";

  /** name of the directory inside the plan directory where mttrans binary resides */
  protected static final String MTTRANS_BINARY_PLAN_SUBDIR = "bin";

  /** qualified class name of the class that includes mttrans's main method */
  protected static final String QUALIFIED_CLASSNAME_IN_SRVM_JAR = 
    "oracle.cluster.deployment.ractrans.MultiTierTransfer";

  /** mttrans command-line arguments template */
  protected static final String[] MTTRANS_CMD_ARGS = 
  { 
    "<mttrans path>", 
    "-plandir", "<plan directory path on java-node>", "-node", String.valueOf(JAVA_NODE_ID),
    "-javanode"
  };


  // Result File-Related Constants ------------------------------------------------------

  /** general errors */
  protected static final String GENERAL_ERRORS = "General Errors: "; 

  /** directory-related errors */
  protected static final String DIR_RELATED_ERRORS = "Directory Errors: "; 

  /** file-related errors */
  protected static final String FILE_RELATED_ERRORS = "File Errors: "; 

  /** symbolic-link-related errors */
  protected static final String SYMLINK_RELATED_ERRORS = "Symlink Errors: "; 


  // Threads and Buffer Sizes Related Constants ------------------------------------------------------

  /** boundary size between 1 and 2 data sending threads (in megabytes) */
  private static final int SIZE_BOUNDARY_BETWEEN_1_AND_2_THREADS_IN_MB = 100;

  /** boundary size between 2 and 3 data sending threads (in megabytes) */
  private static final int SIZE_BOUNDARY_BETWEEN_2_AND_3_THREADS_IN_MB = 400;

  /** boundary size above which we start allocating additional transfer threads (in megabytes) */
  static int LINEAR_THREAD_COUNT_INCREMENT_BOUNDARY_IN_MB;

  /** data set size at which an extra thread is allocated on top of the 3 transfer threads allocated (in megabytes) */
  static int LINEAR_THREAD_COUNT_INCREMENT_STEP_IN_MB;

  // Both values come from SRVM_MTTRANS_INCREMENT_STEP_IN_MB when set, otherwise 512
  static
  {
    // This block must stay above the *_IN_BYTES declarations below. Those are not compile-time
    // constants, so they are computed in textual order from whatever this block has stored. Moved
    // after them, the byte values would be computed from 0.
    String strStepMB = System.getenv("SRVM_MTTRANS_INCREMENT_STEP_IN_MB");
    if (strStepMB != null)
    {
      try
      {
        // Integer.valueOf accepts a leading sign, so zero and negative values pass, but
        // surrounding whitespace does not. The byte values below are widened to long before
        // being multiplied, so they equal MB × 1048576.
        int incrementMB = Integer.valueOf(strStepMB);
        // Traced only after a successful parse.
        Trace.out("SRVM_MTTRANS_INCREMENT_STEP_IN_MB set to " + incrementMB);
        // One variable drives both the boundary and the step, so the two are always equal. For
        // example, 256 gives 268,435,456 bytes for each.
        LINEAR_THREAD_COUNT_INCREMENT_BOUNDARY_IN_MB = incrementMB;
        LINEAR_THREAD_COUNT_INCREMENT_STEP_IN_MB = incrementMB;
      }
      catch (NumberFormatException nfe)
      {
        // On a non-numeric value both fields fall back to the 512 MB default.
        Trace.out("Exception caught: " + nfe.getMessage());
        LINEAR_THREAD_COUNT_INCREMENT_BOUNDARY_IN_MB = 512;
        LINEAR_THREAD_COUNT_INCREMENT_STEP_IN_MB = 512;
      }
    }
    else
    {
      // Default is 512 MB, which is 512 × 1048576 = 536,870,912 bytes for both the boundary and
      // the step.
      LINEAR_THREAD_COUNT_INCREMENT_BOUNDARY_IN_MB = 512;
      LINEAR_THREAD_COUNT_INCREMENT_STEP_IN_MB = 512;
    }
  }

  /** per-file overhead load added on top of the file size (in megabytes) */
  private static final double FILE_OVERHEAD_LOAD_FACTOR_IN_MB = 0.6;

  /** defines the number of bytes per MB */
  private static final int NUM_OF_BYTES_PER_MB = 1048576;
  
  /** boundary size between 1 and 2 data sending threads (in bytes) */
  protected static final long SIZE_BOUNDARY_BETWEEN_1_AND_2_THREADS_IN_BYTES = 
    SIZE_BOUNDARY_BETWEEN_1_AND_2_THREADS_IN_MB * NUM_OF_BYTES_PER_MB;

  /** boundary size between 2 and 3 data sending threads (in bytes) */
  protected static final long SIZE_BOUNDARY_BETWEEN_2_AND_3_THREADS_IN_BYTES = 
    SIZE_BOUNDARY_BETWEEN_2_AND_3_THREADS_IN_MB * NUM_OF_BYTES_PER_MB;

  /** boundary size above which we start allocating additional transfer threads (in bytes) */
  protected static final long LINEAR_THREAD_COUNT_INCREMENT_BOUNDARY_IN_BYTES = 
    (long) LINEAR_THREAD_COUNT_INCREMENT_BOUNDARY_IN_MB * NUM_OF_BYTES_PER_MB;

  /** data set size at which an extra thread is allocated on top of the 3 transfer threads allocated (in bytes) */
  protected static final long LINEAR_THREAD_COUNT_INCREMENT_STEP_IN_BYTES = 
    (long) LINEAR_THREAD_COUNT_INCREMENT_STEP_IN_MB * NUM_OF_BYTES_PER_MB;

  /** per-file overhead load expressed in transmitted data bytes */
  protected static final int FILE_OVERHEAD_LOAD_FACTOR_IN_BYTES =
    (int)(FILE_OVERHEAD_LOAD_FACTOR_IN_MB * (double)NUM_OF_BYTES_PER_MB);


  // Child Node-Related Constants ------------------------------------------------------

  /** maximum number of transfer threads to an individual child node cannot exceed this value */
  protected static final int MAX_TRANSFER_THREADS_PER_CHILD_NODE = 6;


  // mttrans Process-Control Maximum Limits Constants ------------------------------------------------------

  /** maximum mttrans processes per node */
  protected static final int MAX_MTTRANS_PROCESSES_PER_NODE = 8;

  /** maximum data plan files per mttrans process */
  protected static final int MAX_DATA_PLAN_FILES_PER_PROCESS = 4;


  // Port Management-Related Constants ------------------------------------------------------

  /** number of child nodes per parent node */
  protected static final int PARALLEL_MTTRANS_BRANCHING_FACTOR = 5;
    
  /** number of ports assigned per mttrans process */
  protected static final int PORTS_PER_MTTRANS_PROCCESS = 2;
    
  /** minimum number of ports required for parallel mttrans transfers */
  public static final int PARALLEL_MTTRANS_MIN_PORTS_REQUIRED = 16;
    
  
  // Maximum Transfer Threads Constants ------------------------------------------------------

  /** maximum total transfer threads from source nodes */
  protected static final int MAX_TOTAL_TRANSFER_THREADS = 32;
    

  // Plan File-Related Constants ------------------------------------------------------

  /** mkdir format */
  protected static final String MKDIR_CMD_FORMAT = "<5>mkdir<%d>%s[m%s][u%d][g%d]";

  /** wrfile format */
  protected static final String WRFILE_CMD_FORMAT = "<6>wrfile<%d>%s[m%s][u%d][g%d][%d]";

  /** mklink format */
  protected static final String MKLINK_CMD_FORMAT = 
    "<6>mklink<%d>%s<%d>%s[m%s][u%d][g%d][s%d]";

  /** close-bracket character */
  protected static final String CLOSE_IDENTIFIER = "]";

  /** data plan file keynote (header of file) */
  protected static final String DATA_PLAN_FILE_KEYNOTE = 
    "# Filetype: Transfer Data Plan File (" + DATA_PLAN_FILE_PREFIX +
    "<#>" + DATA_PLAN_FILE_EXTENSION + " file)" + NEW_LINE + 
    "# Note    : Comment lines in this file (i.e., lines that start with '#') should be ignored" + 
    NEW_LINE + "#" + NEW_LINE + 
    "# Purpose : This file indicates the contents to be transferred by a given thread." + NEW_LINE +
    "# Format  : Each content is described in a separate line by the corresponding command." + NEW_LINE +
    "#           - Command for directories: " + NEW_LINE + 
    "#               <5><mkdir>{relative dir path length}{relative dir path}[m{mode}][u{uid}][g{gid}]" + NEW_LINE +
    "#           - Command for files: " + NEW_LINE +
    "#               <6><wrfile>{relative file path lngth}{relative file path}[m{mode}][u{uid}][g{gid}][{file size in bytes}]" + NEW_LINE +
    "#           - Command for symbolic links: " + NEW_LINE +
    "#               <6><mklink>{symlink target path length}{symlink target path}{relative symlink path length}{relative symlink path}[m{mode}][u{uid}][g{gid}][s{0|1}]"
    + NEW_LINE + "# ------------------------------------------------------------------------------------------------- #";

  /** Barrier between the lists of directories and files in a data plan file */
  protected static final String BARRIER_BETWEEN_DIR_AND_FILE_LISTING = "BARRIER_1";

  /** Barrier between the lists of files and symbolic links in a data plan file */
  protected static final String BARRIER_BETWEEN_FILE_AND_SYMLINK_LISTING = "BARRIER_2";


  // Node Plan File-Related Constants ------------------------------------------------------

  /** enumeration that represents the possible log levels of mttrans */
  protected static enum LogLevel
  {
    DISABLED(0), ADMIN(1), DEBUG(2);

    private final int m_value;
    private LogLevel(final int value)
    {
      m_value = value;
    }

    protected int getValue()
    {
      return m_value;
    }

    /**
     * This is a range check, not a per-constant lookup. It relies on DISABLED holding the smallest
     * value and DEBUG the largest. With 0..2, the value 1 passes while -1 and 3 fail; a level
     * added outside that range needs this check updated.
     */
    protected static boolean isValid(int value)
    {
      return ((value >= DISABLED.getValue()) && (value <= DEBUG.getValue()));
    }
  }

  /** default mttrans log level */
  protected static final LogLevel DEFAULT_LOG_LEVEL = LogLevel.DEBUG;

  /** node parameters label */
  protected static final String RESULT_LISTENER_HOST_LABEL = "RESULT_LISTENER_HOST";

  /** node parameters label */
  protected static final String SERVER_PORT_LABEL = "SERVER_PORT";

  /** node parameters label */
  protected static final String RESULT_LISTENER_PORT_LABEL = "RESULT_LISTENER_PORT";

  /** node parameters label */
  protected static final String THREADS_PER_TRANSFER_LABEL = "THREADS_PER_TRANSFER";

  /** node parameters label */
  protected static final String LOG_LEVEL_LABEL = "LOG_LEVEL";

  /** node parameters label */
  protected static final String TEMP_DIR_LABEL = "TEMP_DIR";

  /** node parameters label */
  protected static final String LOG_FILE_PATH_LABEL = "LOG_FILE_PATH";

  /** debugging disabled value for mttrans's debugging control label */
  protected static final String DEBUGGING_DISABLED = "0";

  /** debugging enabled value for mttrans's debugging control label */
  protected static final String DEBUGGING_ENABLED = "1";

  /** suffix of the trace log paths passed to mttrans */
  protected static final String LOG_FILE_PATH_SUFFIX = "_trace";

  /** node parameters label */
  protected static final String LOG_FILE_NAME_LABEL = "LOG_FILE_NAME";

  /** complete mttrans log naming details */
  protected static final String LOG_FILE_NAME = "mttrans_<NODENAME>_"; // Suffix contains timestamp
  
  /** timestamp format */
  protected static final String LOG_FILE_TIMESTAMP_FORMAT = "dd_MM_yyyy_hh_mm_ss";

  /** mttrans log extension */
  protected static final String LOG_FILE_NAME_EXTENSION = ".log"; 

  /** node parameters label */
  protected static final String NODE_NAME_LABEL = "NODE_NAME";

  /** node parameters label */
  protected static final String NODE_ID_LABEL = "NODE_ID";

  /** node parameters label */
  protected static final String NODE_SOURCE_LABEL = "NODE_SOURCE";

  /** node parameters label */
  protected static final String NODE_DESTINATION_LABEL = "NODE_DESTINATION";

  /** node parameters label */
  protected static final String CHILD_NODES_LABEL = "CHILD_NODES";

  /** node parameters label */
  protected static final String MTTRANS_ID_LABEL = "MTTRANS_ID";

  /** key note at the top of the node plan file (constant part that doesn't depend on runtime environment) */
  protected static final String NODE_PLAN_FILE_KEYNOTE = 
    "# Filetype: Transfer Node Plan / Configuration File (" + NODE_PLAN_FILE_PREFIX +
    NODE_PLAN_FILE_EXTENSION + ")" + NEW_LINE + 
    "# Note    : Comment lines in this file (i.e., lines that start with '#') should be ignored" + 
    NEW_LINE + "#" + NEW_LINE +
    "# Purpose : This files contains the transfer configuration" + NEW_LINE + 
    "# Format  : In general each line is following the <attribute label>=<attribute value> pattern" +
    NEW_LINE + 
    "#          " + RESULT_LISTENER_HOST_LABEL + "=<name or IP address of the local host>" + NEW_LINE +
    "#          " + RESULT_LISTENER_PORT_LABEL + "=<port that the local host listens on>" + NEW_LINE +
    "#          " + THREADS_PER_TRANSFER_LABEL + "=<number of threads per node that sends data>" + NEW_LINE +
    "#          " + MTTRANS_ID_LABEL + "=<unique transfer ID>" + NEW_LINE +
    "#          " + LOG_LEVEL_LABEL + "=<log level numeric value>" + NEW_LINE +
    "#          " + LOG_FILE_NAME_LABEL + "=<the name of the log file>" + NEW_LINE +
    "#          " + LOG_FILE_PATH_LABEL + "=<the absolute path name where the log file is created>" + NEW_LINE +
    "#          " + SRVM_MTTRANS_DEBUG + "=<0 for normal mode or 1 for debug mode>" + NEW_LINE +
    "#          " + NODE_ID_LABEL + "=<ID of sender or receiver node>" + NEW_LINE +
    "#          " + NODE_NAME_LABEL + "=<name of sender or receiver node>" + NEW_LINE +
    "#          " + NODE_SOURCE_LABEL + "=<source top-level directory absolute path name>" + NEW_LINE +
    "#          " + NODE_DESTINATION_LABEL + "=<destination top-level directory absolute path name>" + NEW_LINE +
    "#          " + CHILD_NODES_LABEL + "=<comma separated list with names of nodes to send data to>" + NEW_LINE +
    "#           (this section repeats for every node that participates in the transfer)" + NEW_LINE + "#" +
    NEW_LINE + "#          " + MTTRANS_ID_LABEL + "=<unique identifier for the temporary plan directory>";

  /**
   *  enumeration that represents the possible values type of a given node in the node plan file
   */
  protected static enum NodeValueType
  {
    /* TRUE / FALSE value pair */
    BOOLEAN("TRUE", "FALSE"), 

    INTEGER, 
    NON_NEGATIVE_INTEGER, 
    POSITIVE_INTEGER, 
    DOUBLE, 
    STRING, 
    /**
     * The accepted strings are the decimal forms of the TransferStatus codes, compared exactly
     * after trimming, so a zero-padded number does not match. Referencing TransferResult here
     * loads that class when NodeValueType initializes.
     */
    STATUS(String.valueOf(TransferResult.TransferStatus.SUCCESS.getCode()), 
           String.valueOf(TransferResult.TransferStatus.CRITICAL_FAILURE.getCode()), 
           String.valueOf(TransferResult.TransferStatus.FAILURE.getCode()), 
           String.valueOf(TransferResult.TransferStatus.WARNING.getCode())), 

    /* Indicates that the tag only appears as a parent-tag and carries no value */
    NONE;

    /* For enum value-matching purposes -- set contains always strings */
    private final Set<String> m_values;

    /**
     * Constructor
     * @param values zero, one or more string representations of the possible values of a given type
     */
    private NodeValueType(String... values)
    {
      m_values = new HashSet<String>();

      // Only an explicit null array skips this loop. The constants declared without arguments pass
      // an empty array, leaving their value set empty.
      if (values != null)
      {
        for (String value : values)
        {
          // Stored lower-cased so that isValidValue can compare against the lower-cased input.
          m_values.add(value.toLowerCase());
        }
      }
    }  


    /**
     * Determines whether the passed-in string value is a member of the range of values that 
     * the given enum object represents 
     * 
     * @param value the string value to check
     * @return whether the value is valid according to the current constant's semantics
     */
    protected boolean isValidValue(String value)
    {
      // null is invalid for every type, STRING and NONE included.
      if (value == null)
        return false;

      // Trimming happens before every check, so a whitespace-only string fails STRING and " 42 "
      // passes the integer types, which Integer.valueOf alone would reject.
      value = value.trim();
      switch (this)
      {
        case STRING:
          return (value.length() > 0); // any non-empty string is valid

        /* Case-insensitive match against the fixed set of values */
        case BOOLEAN:
        case STATUS:
          // Both sides are lower-cased (the constructor stored lower-case forms), so the match is
          // case-insensitive: "true", "TRUE" and "True" all pass BOOLEAN.
          value = value.toLowerCase();
          return m_values.contains(value);

        case INTEGER:
        case NON_NEGATIVE_INTEGER:
        case POSITIVE_INTEGER:
          try
          {
            // Numbers outside int range, such as "3000000000", throw NumberFormatException and are
            // reported invalid rather than clamped.
            int intValue = Integer.valueOf(value);
            if (this == NON_NEGATIVE_INTEGER)
            {
              // 0 is accepted here but rejected by POSITIVE_INTEGER.
              return (intValue >= 0);
            }
            else if (this == POSITIVE_INTEGER)
            {
              return (intValue > 0);
            }
            else
            {
              return true; // integer by default (could be positive, 0 or negative)
            }
          }
          catch (NumberFormatException notAnInteger)
          {
            // Not an integer
            return false;
          }
        case DOUBLE:
          try
          {
            // Double.valueOf also accepts forms such as "NaN", "Infinity" and "1e3", so all of
            // these count as valid.
            Double.valueOf(value);
            return true;
          }
          catch (NumberFormatException notAnDouble)
          {
            // Not a double
            return false;
          }
        // Tags of this type are containers. Any value, even an empty one, is rejected, so callers
        // should not validate their text.
        case NONE:
          return false;
          
        // Reached only by a constant with no case above. Such a constant rejects every value until
        // a case is added.
        default:
          // Un-supported enum value
          return false;
      } // end-switch
    } // end method isValidValue()
  } // end enum NodeValueType


  /**
   *  enumeration that represents the possible XML tags that pre-exist in a mttrans beacon message
   */
  protected static enum BeaconTag
  {
    /**
     * BEACON only wraps children. NODE must be a non-negative integer, so the java-node ID 0 is
     * accepted.
     */
    BEACON("BEACON", NodeValueType.NONE), NODE("NODE", NodeValueType.NON_NEGATIVE_INTEGER),;

    /**
     * Filled in the static block below rather than in the constructor, because an enum constructor
     * cannot read the enum's own non-constant static fields. Keys are lower-cased tag names, so
     * tag names must differ case-insensitively or one replaces another.
     */
    private static final Map<String, BeaconTag> lookup = new HashMap<String, BeaconTag>();
    static
    {
      for (BeaconTag beaconTag : BeaconTag.values())
        lookup.put(beaconTag.m_tagName.toLowerCase(), beaconTag);
    }

    private final String m_tagName;

    /** value type that describes this tag */
    private final NodeValueType m_childNodeValueType;

    private BeaconTag(final String tagName, NodeValueType childNodeValueType)
    {
      m_tagName = tagName;
      m_childNodeValueType = childNodeValueType;
    }

    /**
     * Returns the enum element that is represented by the passed-in string
     * 
     * @param tagName mttrans beacon value (fixed keywords)
     * 
     * @return the matching enum beacon (case-insensitive)
     */
    protected static BeaconTag getBeaconTag(String tagName)
    {
      // Returns null both for null input and for an unknown name, so callers must check the
      // result.
      if (tagName == null)
        return null;

      // Trimmed and lower-cased so that " Beacon " still resolves to BEACON.
      tagName = tagName.trim().toLowerCase();
      return lookup.get(tagName);
    } // end method getBeaconTag()


    /**
     * Determines whether the passed-in value is semantically valid for the enum value in question
     * 
     * @param value the mttrans beacon child tag value (varied XML values)
     * 
     * @return whether the passed-in value is semantically valid
     */
    protected boolean hasValidValue(String value)
    {
      // Delegates to the value type, so the result is false for NONE tags and for null.
      return m_childNodeValueType.isValidValue(value);
    } // end method hasValidValue()


    /**
     * Returns the wire tag name, which is also what the lookup keys are built from.
     */
    public String toString()
    {
      return m_tagName;
    }
  } // end enum BeaconTag


  /**
   *  enumeration that represents the possible XML tags that pre-exist in a mttrans exit-code message
   */
  protected static enum ExitCodeTag
  {
    /**
     * The tag name uses a hyphen while the constant name uses an underscore, so
     * ExitCodeTag.valueOf("EXIT-CODE") fails. Resolve wire names through getExitCodeTag.
     */
    EXIT_CODE("EXIT-CODE", NodeValueType.NONE), NODE("NODE", NodeValueType.NON_NEGATIVE_INTEGER),;

    private static final Map<String, ExitCodeTag> lookup = new HashMap<String, ExitCodeTag>();
    static
    {
      for (ExitCodeTag beaconTag : ExitCodeTag.values())
        lookup.put(beaconTag.m_tagName.toLowerCase(), beaconTag);
    }

    private final String m_tagName;

    /** value type that describes this tag */
    private final NodeValueType m_childNodeValueType;

    private ExitCodeTag(final String tagName, NodeValueType childNodeValueType)
    {
      m_tagName = tagName;
      m_childNodeValueType = childNodeValueType;
    }

    /**
     * Returns the enum element that is represented by the passed-in string
     * 
     * @param tagName mttrans exit code value (fixed keywords)
     * 
     * @return the matching enum exit code (case-insensitive)
     */
    protected static ExitCodeTag getExitCodeTag(String tagName)
    {
      if (tagName == null)
        return null;

      tagName = tagName.trim().toLowerCase();
      return lookup.get(tagName);
    } // end method getExitCodeTag()


    /**
     * Determines whether the passed-in value is semantically valid for the enum value in question
     * 
     * @param value the mttrans exit code child tag value (varied XML values)
     * 
     * @return whether the passed-in value is semantically valid
     */
    protected boolean hasValidValue(String value)
    {
      return m_childNodeValueType.isValidValue(value);
    } // end method hasValidValue()

    public String toString()
    {
      return m_tagName;
    }
  } // enum ExitCodeTag


  /**
   *  enumeration that represents the possible XML tags that pre-exist in a mttrans state report message
   */
  protected static enum NodeStateTag
  {
    STATE_REPORT("STATE-REPORT", NodeValueType.NONE), 
    NODE("NODE", NodeValueType.NON_NEGATIVE_INTEGER), 
    /**
     * A positive type, so a state code of 0 is rejected, while NODE accepts 0.
     */
    STATE_CODE("STATE-CODE", NodeValueType.POSITIVE_INTEGER);

    private static final Map<String, NodeStateTag> lookup = new HashMap<String, NodeStateTag>();
    static
    {
      for (NodeStateTag nodeStateTag : NodeStateTag.values())
        lookup.put(nodeStateTag.m_tagName.toLowerCase(), nodeStateTag);
    }

    private final String m_tagName;

    /** value type that describes this tag */
    private final NodeValueType m_childNodeValueType;

    private NodeStateTag(final String tagName, NodeValueType childNodeValueType)
    {
      m_tagName = tagName;
      m_childNodeValueType = childNodeValueType;
    }

    /**
     * Returns the enum element that is represented by the passed-in string
     * 
     * @param tagName mttrans state report code value (fixed keywords)
     * 
     * @return the matching enum state report code
     */
    protected static NodeStateTag getNodeStateTag(String tagName)
    {
      if (tagName == null)
        return null;

      tagName = tagName.trim().toLowerCase();
      return lookup.get(tagName);
    } // end method getNodeStateTag()


    /**
     * Determines whether the passed-in value is semantically valid for the enum value in question
     * 
     * @param value the mttrans state report code, child tag value (varied XML values)
     * 
     * @return whether the passed-in value is semantically valid
     */
    protected boolean hasValidValue(String value)
    {
      return m_childNodeValueType.isValidValue(value);
    } // end method hasValidValue()

    public String toString()
    {
      return m_tagName;
    }
  } // end enum NodeStateTag


  /**
   *  enumeration that represents the possible XML tags that pre-exist in a mttrans node status update message
   */
  protected static enum NodeStatusUpdateTag
  {
    UPDATE("UPDATE", NodeValueType.NONE), 
    SOURCE_NODE("SOURCE_NODE", NodeValueType.NON_NEGATIVE_INTEGER), 
    TARGET_NODE("TARGET_NODE", NodeValueType.NON_NEGATIVE_INTEGER), 
    /**
     * Here STATUS accepts any non-empty text, whereas TransferResultTag.STATUS must be a
     * non-negative integer.
     */
    STATUS("STATUS", NodeValueType.STRING), 
    /**
     * FAILURE_DETAILS, ERROR, DIR, FILE and SYMLINK are containers of type NONE, so hasValidValue
     * is always false for them.
     */
    FAILURE_DETAILS("FAILURE_DETAILS", NodeValueType.NONE), 
    ERROR("ERROR", NodeValueType.NONE), 
    /**
     * Must be a positive integer here, while TransferResultTag.ERROR_CODE accepts any non-empty
     * string.
     */
    ERROR_CODE("ERROR_CODE", NodeValueType.POSITIVE_INTEGER), 
    ERROR_ARG("ERROR_ARG", NodeValueType.STRING), 
    DIR("DIR", NodeValueType.NONE), 
    FILE("FILE", NodeValueType.NONE), 
    SYMLINK("SYMLINK", NodeValueType.NONE), 
    PATH("PATH", NodeValueType.STRING),;

    private static final Map<String, NodeStatusUpdateTag> lookup = new HashMap<String, NodeStatusUpdateTag>();
    static
    {
      for (NodeStatusUpdateTag nodeStatusUpdateTag : NodeStatusUpdateTag.values())
        lookup.put(nodeStatusUpdateTag.m_tagName.toLowerCase(), nodeStatusUpdateTag);
    }

    private final String m_tagName;

    /** value type that describes this tag */
    private final NodeValueType m_childNodeValueType;

    private NodeStatusUpdateTag(final String tagName, NodeValueType childNodeValueType)
    {
      m_tagName = tagName;
      m_childNodeValueType = childNodeValueType;
    }

    /**
     * Returns the enum element that is represented by the passed-in string
     * 
     * @param tagName mttrans node status update tag (fixed keywords)
     * 
     * @return the matching enum node status update message item
     */
    protected static NodeStatusUpdateTag getNodeStatusUpdateTag(String tagName)
    {
      if (tagName == null)
        return null;

      tagName = tagName.trim().toLowerCase();
      return lookup.get(tagName);
    } // end method getNodeStatusUpdateTag()


    /**
     * Determines whether the passed-in value is semantically valid for the enum value in question
     * 
     * @param value the mttrans node status update child tag value (varied XML values)
     * 
     * @return whether the passed-in value is semantically valid
     */
    protected boolean hasValidValue(String value)
    {
      return m_childNodeValueType.isValidValue(value);
    } // end method hasValidValue()

    public String toString()
    {
      return m_tagName;
    }
  } // end enum NodeStatusUpdateTag


  /**
   *  enumeration that represents the possible XML tags that pre-exist in a mttrans transfer final result message
   */
  protected static enum TransferResultTag
  {
    RESULT("RESULT", NodeValueType.NONE), 
    SOURCE_NODE("SOURCE_NODE", NodeValueType.NON_NEGATIVE_INTEGER), 
    TARGET_NODE("TARGET_NODE", NodeValueType.NON_NEGATIVE_INTEGER), 
    STATUS("STATUS", NodeValueType.NON_NEGATIVE_INTEGER), 
    FAILURE_DETAILS("FAILURE_DETAILS", NodeValueType.NONE), 
    ERROR("ERROR", NodeValueType.NONE), 
    ERROR_CODE("ERROR_CODE", NodeValueType.STRING), 
    ERROR_ARG("ERROR_ARG", NodeValueType.STRING),;

    private static final Map<String, TransferResultTag> lookup = new HashMap<String, TransferResultTag>();
    static
    {
      for (TransferResultTag transferResultTag : TransferResultTag.values())
        lookup.put(transferResultTag.m_tagName.toLowerCase(), transferResultTag);
    }

    private final String m_tagName;

    /** value type that describes this tag */
    private final NodeValueType m_childNodeValueType;

    private TransferResultTag(final String tagName, NodeValueType childNodeValueType)
    {
      m_tagName = tagName;
      m_childNodeValueType = childNodeValueType;
    }

    /**
     * Returns the enum element that is represented by the passed-in string
     * 
     * @param tagName mttrans result tag (fixed keywords)
     * 
     * @return the matching enum result tag
     */
    protected static TransferResultTag getTransferResultTag(String tagName)
    {
      if (tagName == null)
        return null;

      tagName = tagName.trim().toLowerCase();
      return lookup.get(tagName);
    } // end method getTransferResultTag()


    /**
     * Determines whether the passed-in value is semantically valid for the enum value in question
     * 
     * @param value the mttrans result child tag value (varied XML values)
     * 
     * @return whether the passed-in value is semantically valid
     */
    protected boolean hasValidValue(String value)
    {
      return m_childNodeValueType.isValidValue(value);
    } // end method hasValidValue()


    public String toString()
    {
      return m_tagName;
    }
  } // end enum TransferResultTag



  // General Timeout-and-Wait Related ----------------------------------------------

  /**
   * Timeout check interval (five seconds) */
  protected static final int TIMEOUT_CHECK_INTERVAL = 5 * 1000;

} // end class MultiTierTransferConstants
