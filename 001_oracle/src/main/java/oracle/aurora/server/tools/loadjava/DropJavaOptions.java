/*
 * Defines the option tables for dropjava and passes them to the Options constructor: flags without
 * a value, options taking a value, alias pairs and negation triples. parseArgs parses the same
 * arguments twice, once against these tables and once through an embedded LoadJavaOptions, so
 * loadjava options are accepted as well. It also supplies the usage line and the help text. The
 * help text is looked up through mkMsg under the key "dropjava.help", with the English text here
 * as its default.
 */
package oracle.aurora.server.tools.loadjava;

import oracle.aurora.util.msg.Msg;

public class DropJavaOptions extends Options {
  
  public static Msg mkMsg = MkMsg.mkMsg;

  /**
   * Receives the same arguments in parseArgs, so loadjava options given to dropjava are parsed
   * here too.
   */
  LoadJavaOptions lj = new LoadJavaOptions ();

  public DropJavaOptions(DropJavaOptions defaultOpt) {
    super(oneList, twoList, substList, expandList, defaultOpt);
  }

  
  /**
   * Passes a null default, so no DropJavaOptions supplies fallback values.
   */
  public DropJavaOptions() {
    this((DropJavaOptions)null);
  }
  
  /**
   * Options that take no value; like each table here, the list ends with null.
   */
  private static final String[] oneList = {
    "-help",
    "-synonym",
    "-nousage",
    "-noserverside",
    "-recursivejars",
    "-jarasresource",
    "-debug",
    "-jdkready",
    "-nowarn",
    "-compat817",
    "-compatjdk8",
    "-install",
    "-jarsasdbobjects",
    "-prependjarnames",
    "-list",
    "-casesensitivepub",
    "-automatic",
    null
  };

  /**
   * Options whose value is the argument that follows them.
   */
  private static final String[] twoList = {
    "-localpathprefix",
    "-encoding",
    "-edition",
    "-schema", 
    "-tableschema", 
    "-optionfile",
    "-optiontable",
    "-publish",
    "-listfile",
    "-proxy",
    "-dirprefix",
    "-module",
    null
  };

  /**
   * Read in pairs, alternative spelling first and canonical name second: "-h" becomes "-help",
   * "--module" becomes "-module", and the singular "-jarsasdbobject" becomes "-jarsasdbobjects".
   */
  private static final String[] substList = {
    "-h",
    "-help",
    "-s",
    "-synonym",
    "-e",
    "-encoding",
    "-l",
    "-list",
    "--module",
    "-module",
    "-jarsasdbobject",
    "-jarsasdbobjects",
    null
  };

  /**
   * Laid out in triples of negated form, target option and value: "-nosynonym" gives "-synonym"
   * the value FALSE, while "-noschema" pairs "-schema" with null.
   */
  private static final Object[] expandList = {
    "-noschema",           "-schema",           null,
    "-nosynonym",          "-synonym",          Boolean.FALSE,
    "-nocasesensitivepub", "-casesensitivepub", Boolean.FALSE,
    "-norecursivejars",    "-recursivejars",    Boolean.FALSE,
    "-noautomatic",        "-automatic",        Boolean.FALSE,
    null
  };

  public void parseArgs(Options.Args args) {
    super.parseArgs(args);
    // Runs after this class's own parse, on the same Args object.
    lj.parseArgs (args);       // dropjava supports all loadjava options
  }
  
  /**
   * One fixed line that is not looked up through mkMsg, unlike helpMessage.
   */
  static String usageMessage() {
    return "Usage: dropjava [-encoding encoding] [-automatic] [-help] " +
        "[-oci8] [-module module] [-schema schema] [-edition edition] " +
	"[-jarsasdbobjects] [-prependjarnames] [-synonym] [-thin] " +
	"[-user user/password@database] [-verbose] [-install] " +
	"classes..jars..modules..resources..properties...";  
  }

  /**
   * mkMsg.k takes the message key and the default text to use.
   */
  static String helpMessage() {
    return mkMsg.k("dropjava.help",
    "Drop classes, jars, resources or properties files for Oracle.\n" +
    "Normally these are classes previously loaded with loadjava.\n" +
    "Usage: dropjava [options] classes..jars..modules..resources..properties...\n" +
    "Options:\n" +
    "  -automatic               drop a jar that was loaded with the -automatic option\n" +
    "  -encoding <encoding>     the encoding to be used to read .java files \n" +
    "  -h, -help                print out this message.\n" +
    "  -o, -oci8                use JDBC OCI8.  The database must be an entry\n" +
    "                           from TNSNAMES.ORA file or a Net8 Name-Value list.\n" +
    "  -module <name>           drop classes from a named module\n" +
    "  -jarsasdbobjects         drop jars that were loaded with the -jarsasdbobjects option.\n" +
    "  -prependjarnames         drop jars that were loaded with the -prependjarnames option.\n" +
    "  -schema <schema>         drops from <schema> rather than schema of user\n" +
    "  -s, -synonym             drop the public synonym. \n" +
    "  -t, -thin                use JDBC THIN.  The database must be of the form\n" +
    "                           <host>:<port>:<sid> or a Net8 Name-Value list.\n" +
    "  -user user/password@database   account and database where to load the\n" +
    "                           classes and resources.\n" +
    "  -v, -verbose             print some information as it loads the files.\n" +
    "  -proxy host:port         Proxy for url support. Host is hostname or\n" +
    "                           internet address. Port is the proxy\n" +
    "                           port number.\n" +
    "  -edition <edition name>  The application edition from which to drop objects\n" +
    "  <any loadjava option>    other than the ones above will be ignored.\n");
  }
}
