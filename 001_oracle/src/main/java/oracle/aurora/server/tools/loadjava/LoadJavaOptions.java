/*
 * Holds loadjava's option definitions as four static tables handed to the Options base: flags,
 * options that take a value, aliases, and negating forms. The accessors read parsed values through
 * getString and getBoolean and turn them into SQL clause fragments or schema-qualified names.
 * sqlLex applies SQL name rules, where a quoted name keeps its case and an unquoted one is
 * uppercased. The grant list is tokenized once and cached. usageMessage and helpMessage supply the
 * static usage and help texts.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.IOException;
import java.io.Reader;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.util.Vector;

import oracle.aurora.util.msg.Msg;

/**
 * Manages the option processing in loadjava
 */
 
public class LoadJavaOptions extends oracle.aurora.server.tools.loadjava.Options
{
 
  /**
   * Shared static formatter, used here for the grant-parsing error and the help text.
   */
  private static Msg mkMsg = oracle.aurora.server.tools.loadjava.MkMsg.mkMsg;
 
  /**
   * The names of the grantees, parsed from the grant option.
   */
  private String[] grantNamesAsStrings;
 
  public LoadJavaOptions(Options defaultOpt) {
    // The four static tables define every option this class recognizes; defaultOpt goes to Options
    // unchanged.
    super(oneList, twoList, substList, expandList, defaultOpt);
  }
 
  public LoadJavaOptions() {
    // A null default is passed on from this no-argument form.
    this(null);
  }
 
  /**
   * Returns the table schema as an SQL name.
   */
  String getTableSchema() {
    // sqlLex leaves null as null, so an absent -tableschema yields null.
    return sqlLex(getString("-tableschema"));
  }
 
  /**
   * Returns a string suitable for use as a schema.tablename prefix, with names correctly
   * quoted.
   */
  String tableSchemaAsPrefix(String name) {
    // The raw -tableschema string goes to JdbcOperations without sqlLex, while the object name is
    // quoted by doubleQuote.
    return JdbcOperations.schemaAsPrefix(getString("-tableschema"))+JdbcOperations.doubleQuote(name);
  }
 
  /**
   * Returns a string suitable for use as a schema.loadjavaname prefix, with names correctly
   * quoted.
   */
  String loadSchemaAsPrefix(String name) {
    // Unlike tableSchemaAsPrefix, the schema here has already been through sqlLex via
    // getLoadSchema.
    return schemaAsPrefix(getLoadSchema())+JdbcOperations.doubleQuote(name);
  }
 
  /**
   * Returns a string suitable for use as a schema.objectname prefix, with names correctly
   * quoted.
   */
  String schemaAsPrefix(String schema) {
    return JdbcOperations.schemaAsPrefix(schema);
  }
 
  /**
   * Returns a string suitable for use as a schema.tablename for the lobtable.
   */
  String lobTable(String schema) {
    return JdbcOperations.lobTable(schema);
  }
 
  /**
   * Returns a string containing " and resolve " clause.
   */
  String andresolveClause() {
    String clause = " ";
    // The result is " and resolve " when -andresolve is set and a single space otherwise. The
    // surrounding spaces let it be concatenated straight into a statement.
    if (getBoolean("-andresolve")) clause = " "+"an"+"d resolve ";
    return clause;
  }
 
  /**
   * Returns a string containing " schema <name> " clause.
   */
  String schemaClause() {
    String s = getLoadSchema();
    String result = "";
    if ( s != null )
    {
        // hasUppercase is true if lowercasing changes the string, and hasLowercase likewise for
        // uppercasing. Only an all-uppercase name stays bare. Mixed case, all lowercase, or no
        // letters at all get double quotes. Unquoted input "abc" becomes "ABC" through sqlLex and
        // gives " schema ABC". Quoted "Abc" keeps its case and gives " schema \"Abc\"". "123" has
        // no uppercase letters, so it is quoted.
        boolean hasUppercase = !s.equals(s.toLowerCase());
        boolean hasLowercase = !s.equals(s.toUpperCase());
        if ( (hasUppercase && hasLowercase) || !hasUppercase )
            s = "\""+s+"\"";
        result = " schema "+s;
    }
    return result;
  }
 
  /**
   * Returns a string containing " authid definer " clause.
   */
  String definerClause() {
    String clause = " ";
    // The concatenation yields " authid definer " when -definer is set, otherwise a single space.
    if (getBoolean("-definer")) clause = " "+"auth"+"id def"+"in"+"er ";
    return clause;
  }
 
  /**
   * Returns a string containing " resolver <resolver-clause> " clause.
   */
  String resolverClause() {
    String clause = " ";
    // The -resolver text is inserted as given, with no quoting or validation, so it must already
    // be valid clause syntax.
    String option = getString("-resolver");
    if (option != null)
      clause = " resolver "+option;
    return clause;
  }
 
  /**
   * Returns a string containing " resolver <resolver-clause> " clause.
   */
  String resolverClause(String terms) {
    // Same form as the no-argument version, but with caller-supplied terms; null gives a single
    // space.
    String clause = " ";
    if (terms != null)
      clause = " resolver "+terms;
    return clause;
  }
 
  /**
   * Returns the encoding to be used, if specified, or the environmental default
   * if not specified.
   */
  String getEncoding() {
    // Without -encoding, the JVM's file.encoding system property is used.
    String encoding = getString("-encoding");
    if (encoding == null)
      encoding = System.getProperty("file.encoding");
    return encoding;
  }
 
  boolean getDefiners()
  {
    // Reads the same flag that definerClause turns into SQL.
    return getBoolean("-definer");
  }
 
  String getResolver()
  {
    // Returns the raw option text; resolverClause wraps the same value in " resolver ".
    return getString("-resolver");
  }
 
  /**
   * Returns the value of -append-resolver
   */
  String getAppendResolver()
  {
    return getString("-append-resolver");
  }
 
  /**
   * Returns the value of -prepend-resolver
   */
  String getPrependResolver()
  {
    return getString("-prepend-resolver");
  }
 
  /**
   * Returns true if the genmissing flag has been set
   */
  boolean getGenMissing()
  {
    // Supplying -genmissingjar alone is enough, because that option includes the -genmissing
    // actions.
    return getBoolean("-genmissing") || getString("-genmissingjar") != null;
  }
 
  /**
   * Returns a quoted SQL name if needed,  otherwise
   * it returns the name in upper case.
   */
  String sqlLex( String lexeme )
  {
      // A leading quote is removed, and a trailing one only if present, with the case kept:
      // "\"MySchema\"" gives "MySchema". Unquoted text is uppercased with the default locale:
      // "myschema" gives "MYSCHEMA". Null passes through unchanged.
      if ( lexeme != null && lexeme.startsWith("\"") )
      {
          lexeme = lexeme.substring(1);
          if ( lexeme.endsWith("\"") )
              lexeme = lexeme.substring( 0, lexeme.length()-1 );
      }
      else if ( lexeme != null )
      {
          lexeme = lexeme.toUpperCase();
      }
 
      return lexeme;
  }
 
  String getLoadSchema() {
      // -schema is normalized here, so every caller of getLoadSchema sees the SQL form rather than
      // the raw option text.
      return sqlLex( getString("-schema") );
  }
 
  String getGrantees() {
    // Returns the raw comma-separated -grant text; getGrantNamesAsStrings gives the parsed names.
    return getString("-grant");
  }
 
  boolean getForce() {
    // Each of these flag accessors returns the getBoolean value of its one option and does nothing
    // else.
    return getBoolean("-force");
  }
 
  boolean getHotload() {
    return getBoolean("-hotload");
  }
 
  boolean getResolveOnly() {
    return getBoolean("-resolveonly");
  }
 
  boolean getAndResolve() {
    return getBoolean("-andresolve");
  }
 
  boolean getCreateSynonym() {
    return getBoolean("-synonym");
  }

  boolean getAutomatic() {
    return getBoolean("-automatic");
  }
 
  String getModule() {
    return getString("-module");
  }

  /**
   * split and return -add-modules as an array
   */
  String[] getAddModules() {
    String opt = getString("-add-modules");
    // Splits on commas without trimming, so "a, b" yields "a" and " b". An absent option gives
    // null, not an empty array.
    return (opt == null ? null : opt.split(","));
  }

  /**
   * Returns a list of grant names as an array of strings.
   */
  String[] getGrantNamesAsStrings(LoadJavaLog log) {
    // Computed on the first call and cached, so a later change to -grant is not seen. log is used
    // only on that first call. When -grant is absent, an empty array is cached.
    if (grantNamesAsStrings == null) {
      grantNamesAsStrings = granteesToArray(getGrantees(), log);
    }
    return grantNamesAsStrings;
  }
 
  /**
   * Parse the grant option and return an array of strings.  The
   * grant string is a comma separated list of names; unquoted names
   * are upper cased.
   */
  String[] granteesToArray(String grantees, LoadJavaLog log){
    String[] result = null;
    if (grantees != null) {
      try {
        Reader r = new StringReader(grantees);
        String u;
        Vector vNames = new Vector();
        StreamTokenizer tokenizer = new StreamTokenizer(r);
        // resetSyntax clears all character classes. wordChars then makes every character part of a
        // word, and the whitespace calls carve out space, tab and comma as separators. A
        // double-quoted name comes back with type '"' rather than TT_WORD, so its case is kept:
        // `abc, "Def" ghi` gives ABC, Def, GHI.
        tokenizer.resetSyntax();
        tokenizer.wordChars(0, Integer.MAX_VALUE);
        tokenizer.whitespaceChars(' ',        ' ');
        tokenizer.whitespaceChars('\t',         '\t');
        tokenizer.whitespaceChars(',',        ',');
        tokenizer.quoteChar('"');
        tokenizer.eolIsSignificant(false);
        // -1 is StreamTokenizer.TT_EOF; eolIsSignificant(false) keeps line ends from producing
        // tokens.
        for (int type = tokenizer.nextToken(); type != -1; type = tokenizer.nextToken()) {
          u = tokenizer.sval;
          if ( type == StreamTokenizer.TT_WORD )
            u = u.toUpperCase();
          if (u != null)
            vNames.add(u);
        }
        result = new String[vNames.size()];
        vNames.copyInto(result);
      } catch (IOException ex) {
        log.err(ex,mkMsg.m("parsing grant argument: {0}", getGrantees()));
        // A read failure is logged through log.err and an empty array is returned, which
        // getGrantNamesAsStrings then caches.
        return new String[0];
      }
    }
    else
      return new String[0];
 
    return result;
  }
 
  /**
   * Flag options that take no value; accessors read them through getBoolean. Each of the four
   * tables ends with a null entry.
   */
  private static final String[] oneList = {
    "-help",
    "-resolve",
    "-definer",
    "-debug",
    "-andresolve",
    "-force",
    "-hotload",
    "-synonym",
    "-order",
    "-nousage",
    "-noverify",
    "-nowarn",
    "-recursivejars",
    "-dresolver",
    "-oracleresolver",
    "-noserverside",
    "-unresolvedok",
    "-jarasresource",
    "-resolveonly",
    "-compat817",
    "-compatjdk8",
    "-genmissing",
    "-noaction",
    "-stoponerror",
    "-cleargrants",
    "-casesensitivepub",
    "-install",
    "-jarsasdbobjects",
    "-prependjarnames",
    "-nativecompile",
    "-sharing",
    "-automatic",
    null};
 
  /**
   * Options followed by a value; accessors read them through getString, which can return null when
   * an option is absent.
   */
  private static final String[] twoList = {
    "-btl",
    "-localpathprefix",
    "-resolver",
    "-grant",
    "-encoding",
    "-edition",
    "-schema",
    "-tableschema",
    "-genmissingjar",
    "-optionfile",
    "-optiontable",
    "-publish",
    "-pubmain",
    "-dirprefix",
    "-proxy",
    "-add-modules",
    "-module",
    "-append-resolver",
    "-prepend-resolver",
    null};
 
  /**
   * Pairs of alternate spelling and canonical name: "-R" maps to "-resolver", "--module" to
   * "-module", and singular "-jarsasdbobject" to "-jarsasdbobjects".
   */
  private static final String[] substList = {
    "-h",  "-help",
    "-r",  "-resolve",
    "-a",  "-andresolve",
    "-f",  "-force",
    "-s", "-synonym",
    "-g", "-grant",
    "-e",  "-encoding",
    "-R", "-resolver",
    "-d", "-definer",
    "--add-modules", "-add-modules",
    "--module", "-module",
    "-jarsasdbobject", "-jarsasdbobjects",
    null};
 
  /**
   * Triples of negating option, the option it targets, and a value. The value is Boolean.FALSE for
   * the flags and null for -schema and -grant, which take values. "-action" targets "-noaction",
   * so its triple clears that flag.
   */
  private static final Object[] expandList = {
    "-nodefiner",           "-definer",            Boolean.FALSE,
    "-noschema",            "-schema",             null,
    "-nogrant",             "-grant",              null,
    "-nocleargrants",       "-cleargrants",        Boolean.FALSE,
    "-nosynonym",           "-synonym",            Boolean.FALSE,
    "-action",              "-noaction",           Boolean.FALSE,
    "-nocasesensitivepub",  "-casesensitivepub",   Boolean.FALSE,
    "-norecursivejars",     "-recursivejars",      Boolean.FALSE,
    "-noautomatic",         "-automatic",          Boolean.FALSE,
    null};
 
  static String usageMessage() {
    // A fixed one-line summary ending in two spaces; unlike helpMessage, it is not looked up
    // through mkMsg.
    return "Usage: loadjava [-add-modules modules] [-append-resolver resolver] [-automatic] "+    
					"[-definer] [-encoding encoding] "+
					"[-force] [-genmissing] "+
					"[-genmissingjar jar] "+
					"[-grant grants] [-help] [-hotload] [-jarsasdbobjects] [-module module] "+
					"[-nousage] [-noverify] [-oci8] [-order] "+
					"[-prepend-resolver resolver] [-prependjarnames] "+
					"[-resolve] [-nativecompile] "+
					"[-resolver resolver] [-schema schema] "+
					"[-synonym] "+
					"[-thin] "+
					"[-tableschema schema] "+
					"[-user user/password@database] [-verbose] "+
					"[-edition edition] "+
					"classes..jars..modules..resources..properties..."+
					"  ";
  }

  static String helpMessage() {
    // The text is looked up through mkMsg.k under the key "loadjava.help", with the literal
    // English text as the second argument.
    return mkMsg.k("loadjava.help",
                                           "load classes, jars, modules, resources or properties files into Oracle.\n"+
                                           "Usage: loadjava [options] classes..jars..modules..resources..properties...\n"+
                                           "Options:\n"+
                                           "  -add-modules <modules>   a comma-separated list of modules to add\n"+
                                           "                           automatically when a class being loaded is invoked\n"+
                                           "                           as the main class in a java session\n"+
                                           "  -append-resolver <resolver> append the specified list of resolver terms to\n"+
                                           "                           the default resolver.\n"+
                                           "  -automatic               create an automatic module from any jars that do not\n"+
																		"                           contain a module-info.class\n"+  
                                           "  -d, -definer             gives the methods of the class definer's rights\n"+
                                           "  -encoding <encoding>     the encoding to be used to read .java files \n"+
                                           "  -f, -force               force loading of all classes.  Normally classes\n"+
                                           "                           identical to classes already loaded are not\n"+
                                           "                           reloaded.\n"+
                                           "  -g, -grant <grants>      grant execute permission on all loaded classes\n"+
                                           "                           and resources to the users and roles\n"+
                                           "                           listed in the comma separated list <grants>.\n"+
                                           "  -genmissing              if the classes and jars refer to classes that\n"+
                                           "                           are not present, generate dummy versions of \n"+
                                           "                           the missing classes.\n"+
                                           "  -genmissingjar <jar>     In addition to the actions of -genmissing \n"+
                                           "                           create a jar containing the generated classes.\n"+
                                           "  -h, -help                print out this message.\n"+
                                           "  -hotload                 for each module being loaded, create a database\n"+
                                           "                           object that describes both the module and all\n"+
                                           "                           modules the module requires (transitively). Use of\n"+
                                           "                           this option can improve startup performance when a\n"+
                                           "                           method in a class in this module is invoked by the\n"+
                                           "                           Java stored procedure that initiates the VM session.\n"+
                                           "  -jarsasdbobjects         create a separate database object containing the\n"+
                                           "                           entire contents of the jar, in addition to the\n"+
                                           "                           database objects that are created for classes\n"+
                                           "                           and resources in the jar. Database jar objects\n"+
                                           "                           are always created for module jars.\n"+
                                           "  -module <name>           load classes into the specified module. This option\n"+
                                           "                           is not required when loading jars that contain\n"+
                                           "                           module-info or when -automatic is specified.\n"+
                                           "                           It is also not required when loading classes if a\n"+
                                           "                           module-info file is also loaded from the\n"+
                                           "                           standard corresponding directory location by the\n"+
                                           "                           same loadjava command. It is an error if the\n"+
                                           "                           module name specified does not match the name\n"+
                                           "                           in the module-info class or jar being loaded.\n"+
                                           "                           If a module name is not specified or inferred,\n"+
                                           "                           objects are loaded into the \"unnamed\" module.\n"+
                                           "  -nousage                 do not print a usage message if there are no file\n"+
                                           "                           arguments\n"+
                                           "  -noverify                do not verify bytecodes. \n"+
                                           "  -o, -oci8                use JDBC OCI8.  The database must be an entry\n"+
                                           "                           from TNSNAMES.ORA file or a Net8 Name-Value list.\n"+
                                           "  -order                   resolve classes in \"bottom up\" order \n"+
                                           "  -r, -resolve             resolve all the classes after loading them.  \n"+
                                           "  -nativecompile           natively compile methods in classes after loading \n"+
                                           "                           and resolving them.  This option forces loaded \n"+
                                           "                           classes to be resolved. \n"+
                                           "  -prependjarnames         when loading classes and resources from a jar,\n"+
                                           "                           prepend the name of the jar to the database object\n"+
                                           "                           name of the class or resource. For module jars, use\n"+
                                           "                           the jar name rather than the module name as the\n" +
                                           "                           database object prefix.\n"+
                                           "  -prepend-resolver <resolver> prepend the specified list of resolver terms\n"+
                                           "                           to the default resolver.\n"+
                                           "  -resolver <resolver>     use <resolver> as the resolver for loaded classes.\n"+
                                           "                           A <resolver> specification completely overrides the\n"+
                                           "                           default generated resolver. As resolvers contain\n"+
                                           "                           special characters, they should be quoted on the\n"+
                                           "                           command line.\n"+
                                           "                           When loading into the unnamed module, the default\n"+
                                           "                           resolver is ((* <schema>) (* PUBLIC)).\n"+
                                           "                           If jar(s) are loaded with -prependjarnames\n" +
                                           "                           the default resolver is ((///<jar_name>///* <schema>)\n"+
                                           "                           (///<jar_name>///* PUBLIC) (* <schema>) (* PUBLIC)).\n"+
                                           "                           When loading into a named module, the default\n"+
                                           "                           resolver is ((<module>///* <schema>)\n"+
                                           "                           (<module>///* PUBLIC) (* <schema>) (* PUBLIC)).\n" +
                                           "                           When -add-modules is specified, additional module\n" +
                                           "                           resolver terms are included for each added module.\n" +
                                           "                           If module jar(s) are loaded with -prependjarnames,\n"+
                                           "                           the default resolver is ((<module>///<jar_name>///*\n"+
                                           "                           <schema>) (<module>///<jar_name>///* PUBLIC) \n"+
                                           "                           (* <schema>) (* PUBLIC)).\n"+
                                           "                           A pair of additional <jar_name> terms is appended\n"+
                                           "                           for each additional jar loaded by a particular\n"+
                                           "                           -prependjarnames loadjava command.\n" +
                                           "  -schema <schema>         loads into <schema> rather than schema of user\n"+
                                           "                           schema being loaded into.\n"+
                                           "  -s, -synonym             create public synonyms for the loaded classes.\n"+
                                           "                           You must have CREATE PUBLIC SYNONYM privilege.\n"+
                                           "  -tableschema <schema>    Use <schema> to hold all tables used by loadjava\n"+
                                           "                           instead of putting the tables in the schema \n"+
                                           "                           where classes are being loaded.\n"+
                                           "  -t, -thin                use JDBC THIN.  The database must be of the form\n"+
                                           "                           <host>:<port>:<sid> or a Net8 Name-Value list.\n"+
                                           "  -user user/password@database   account and database where to load the\n"+
                                           "                           classes and resources.\n"+
                                           "  -v, -verbose             print some information as it loads the files.\n"+
                                           "                           recommended to find missing classes early.\n");
  }
}
