/*
 * Builds the localized user-facing texts of the JPub tool (usage lines, warnings and errors) and
 * routes errors, exceptions and progress reports to other objects. Each text method passes a
 * bundle key and its arguments to the private static msg(String, Object[]), which formats them
 * through one lazily loaded, cached ResourceBundle. Keys beginning with "m" come back as plain
 * text, and any other key is prefixed as a numbered error. Error printing and exception handling
 * are forwarded to an AbstractMessages chosen at construction. Progress updates go into a single
 * Progress object and then out to every registered observer.
 */
package oracle.jpub.mesg;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.jpub.JpubErrorLog;

/**
 * Acts as both the message source and the progress hub, so one instance given to the generator
 * serves both roles; most text methods are static and need no instance at all.
 */
public class JPubMessages extends Messages implements ProgressMaker
{
  /*
  ** INSTANCE VARIABLES
  */
  AbstractMessages amessages = null;
  
  /**
   * Holds the counters and state passed to observers; it is only updated once at least one
   * observer has been registered.
   */
  private Progress m_progress = new Progress();
  /**
   * Observers in registration order; a raw list, so each element is cast to ProgressObserver when
   * it is read.
   */
  private ArrayList m_progressObserver = new ArrayList();
  /**
   * Gates the console tracing in the progress methods; nothing shown here sets it to true.
   */
  private boolean m_debug = false;

  /*
  ** CLASS VARIABLES
  */
  private static ResourceBundle bundle;

  /**
   * Base name of the properties bundle; ResourceBundle resolves it for the default locale, so a
   * localized variant with a suffix is picked up automatically.
   */
  private static final String fileName = "oracle.jpub.mesg.JPubMessagesText";

  /*
  ** CONSTRUCTORS
  */
  public JPubMessages()
  { this(null); }

  // connectionKit can be null; the default messages are used then
  public JPubMessages(AbstractMessages connectionKit)
  {
    // Passes the error-code prefix up to Messages; the static m_errorPrefix used in msg is
    // inherited state, not declared here.
    super("J2T-");
    
    // The no-argument constructor arrives here with null, so every instance ends up with a
    // non-null delegate for printError and handleException.
    if(connectionKit == null)
    {
      connectionKit = JpubErrorLog.getDefaultAbstractMessages();
    }
    amessages = connectionKit;
  }

  /*
  ** METHODS
  */

  // Looks up messages in the JPubMessages bundle rather than the default
  // Messages bundle. The bundle is loaded once and cached.
  protected static String msg(String bundleName, String key, Object[] o)
  {
    // The bundle is cached in a static field, so whichever bundleName loads first is reused for
    // every later call and for all instances, even if a different name is passed.
    if (bundle == null)
    {
      try
      {
        // If loading fails, bundle stays null, so the next call tries the load again instead of
        // caching the failure.
        bundle = ResourceBundle.getBundle(bundleName);
      }
      catch (Exception ex)
      {
        // Returns a readable error text in place of the message, so callers always receive a
        // string and never see the exception.
        return "Error: file '" + bundleName + "' is missing.";
      }
    }

    try
    {
      // MessageFormat fills {0}, {1}, ... from o; extra arguments are ignored and a placeholder
      // with no argument stays literally as "{1}". Single quotes in bundle patterns act as
      // quoting, so a pattern needs '' to print one apostrophe.
      return MessageFormat.format(bundle.getString(key), o);
    }
    catch (Exception ex)
    {
      // Catches a missing key (MissingResourceException) as well as a malformed pattern, again
      // returning text rather than throwing.
      return "Message [" + key + "] not found in file '" + bundleName + "'.";
    }
  }
  
  // keys starting with "m" are plain texts; others get the error prefix
  private static String msg(String key, Object[] o)
  {
    // Example: "m1117" returns only the formatted bundle text, while "105" returns m_errorPrefix +
    // "105, " + the formatted text, so the numeric code appears in the output.
    if (key.startsWith("m"))
      return msg(fileName, key, o);
    
    // The key is repeated in the output, so renumbering a key changes the code users see as well
    // as the bundle entry that is looked up.
    return m_errorPrefix + key + ", " + msg(fileName, key, o);
  }

  @Override
  public void printError(String message)
  {
    // Setting the system property jpub.debug.internal to "true" prints a stack trace of a new
    // exception, which shows where the error was raised; the message itself is still reported
    // below.
    if("true".equals(System.getProperty("jpub.debug.internal")))
    {
      // on debug, print exception and error message
      Exception e = new Exception(message);
      e.printStackTrace();
    }
    // Reporting itself is left entirely to the delegate chosen in the constructor.
    amessages.printError(message);
  }
  
  @Override
  public void handleException(Exception ex)
  {
    // Same debug switch as printError; the trace is printed before delegating, so it appears even
    // if the delegate rethrows.
    if ("true".equals(System.getProperty("jpub.debug.internal")))
      ex.printStackTrace();

    // The delegate decides whether the exception is logged, rethrown or ignored.
    amessages.handleException(ex);
  }
  
  /**
   * Formats error 105 for the method name s; when the resulting text begins with "ERROR", it is
   * replaced with a fixed English warning so the skipped method is reported as non-fatal. That
   * replacement text is not taken from the bundle and is not localized.
   */
  public String methodNotGenerated(String s)
  {
    // The text starts with m_errorPrefix because "105" has no "m", so whether the ERROR test
    // matches depends on that prefix and on the bundle text.
    String m = msg("105", new Object[] { s });
    // report as a warning rather than an error
    if (m.startsWith("ERROR"))
    {
      m = "WARNING: method \"" + s + "\" was not generated because " +
        "it uses a type that is not currently supported";
    }

    return m;
  }

  public String badMethods(String s)
  { return msg("107", new Object[] { s }); }

  public String badCase(String s)
  { return msg("108", new Object[] { s }); }

  public String badImplements(String s)
  { return msg("109", new Object[] { s }); }

  public String badMapping(String s)
  { return msg("110", new Object[] { s }); }

  public String badNumberTypes(String s)
  { return msg("112", new Object[] { s }); }

  public String badLobTypes(String s)
  { return msg("113", new Object[] { s }); }
  
  public String badBuiltinTypes(String s)
  { return msg("114", new Object[] { s }); }

  public String methodsFalse(String s)
  { return msg("117", new Object[] { s }); }

  public String badUserTypes(String s)
  { return msg("119", new Object[] {s}); }

  public String propRead(String s)
  { return msg("121", new Object[] {s}); }

  public String nonPortableSQLDataNotUsed()
  { return msg("122", new Object[] {}); }

  /**
   * The indices are boxed so MessageFormat can format them as numbers; under an English locale,
   * 1000 would be shown as "1,000" because numeric arguments use the locale's grouping.
   */
  public String methodIndexMismatch(String method, int miniIndex,
                                    int maxiIndex)
  { return msg("126", new Object[] { method, new Integer(miniIndex),
      new Integer(maxiIndex)});
  }

  public String badArrayEltType(String s)
  { return msg("130", new Object[] { s }); }

  @Override
  public String regErr(String objName, String message)
  { return msg("131", new Object[] { objName, message }); }

  @Override
  public String cannotReg(String s)
  { return msg("132", new Object[] { s }); }

  public String badCompatibility(String s)
  { return msg("150", new Object[] { s }); }

  public String badAccess(String s)
  { return msg("151", new Object[] { s }); }

  /**
   * Static although its key is numeric, so it still carries the error prefix and code 152 while
   * needing no instance.
   */
  public static String notORADataCompatible()
  { return msg("152", new Object[] {}); }

  public String badContext(String s)
  { return msg("153", new Object[] { s }); }

  public String badGenerateSubclass(String s)
  { return msg("154", new Object[] { s });  }

  public String needParamNameAndType(String s)
  { return msg("155", new Object[] { s }); }
  
  /**
   * The "m" keys from here on are plain texts, mostly help lines for command-line options; each
   * method only names its key, so the wording lives in the bundle.
   */
  public static String types2NotUsed() { return msg("m1092", new Object[] {}); }
  public static String types3NotUsed() { return msg("m1093", new Object[] {}); }
  public static String types4NotUsed() { return msg("m1094", new Object[] {}); }
  public static String types5NotUsed() { return msg("m1095", new Object[] {}); }
  public static String types6NotUsed() { return msg("m1096", new Object[] {}); }
  public static String types7NotUsed() { return msg("m1097", new Object[] {}); }
  public static String types8NotUsed() { return msg("m1098", new Object[] {}); }
  public static String encoding() { return msg("m1099", new Object[] {}); }
  
  /**
   * Builds the banner from fixed literals rather than the bundle, so it is the same in every
   * locale and needs no bundle to be present.
   */
  public static String version()
  { return "JPub: Java Object Type Publisher, version 19.1.0.0.0 Production\n"
      + "Copyright (c) 1997, 2020, Oracle and/or its affiliates. "
      + "All rights reserved."; }
  
  public static String invocation() { return msg("m1101", new Object[] {}); }
  public static String jpubOptions() { return msg("m1102", new Object[] {}); }
  public static String typeDotJava() { return msg("m1103", new Object[] {}); }
  public static String refDotJava() { return msg("m1104", new Object[] {}); }
  public static String inputfile2() { return msg("m1105", new Object[] {}); }
  public static String requiredOption() { return msg("m1106", new Object[] {}); }
  public static String props() { return msg("m1107", new Object[] {}); }
  public static String driver() { return msg("m1108", new Object[] {}); }
  public static String inputfile() { return msg("m1109", new Object[] {}); }
  public static String types() { return msg("m1110", new Object[] {}); }
  public static String otherOptions() { return msg("m1111", new Object[] {}); }
  public static String caise() { return msg("m1112", new Object[] {}); }
  public static String errors() { return msg("m1113", new Object[] {}); }

  public static String dbinterfaceNotUsed() { return msg("m1114", new Object[] {}); }
  public static String dbinterface2NotUsed() { return msg("m1115", new Object[] {}); }
  public static String mappingNotUsed() { return msg("m1116", new Object[] {}); }

  public static String dir() { return msg("m1117", new Object[] {}); }
  public static String outtypes() { return msg("m1118", new Object[] {}); }

  public static String pakkage() { return msg("m1119", new Object[] {}); }
  public static String omitSchemaNames() { return msg("m1120", new Object[] {}); }

  public static String url() { return msg("m1121", new Object[] {}); }
  public static String user() { return msg("m1122", new Object[] {}); }

  public static String inputfile3() { return msg("m1123", new Object[] {}); }
  public static String inputfile4() { return msg("m1124", new Object[] {}); }
  public static String inputfile5() { return msg("m1125", new Object[] {}); }
  public static String types2() { return msg("m1126", new Object[] {}); }
  public static String types3() { return msg("m1127", new Object[] {}); }
  public static String types4() { return msg("m1128", new Object[] {}); }
  public static String types5() { return msg("m1129", new Object[] {}); }
  public static String types6() { return msg("m1130", new Object[] {}); }

  public static String defaultDriver() { return msg("m1131", new Object[] {}); }
  public static String defaultUrl() { return msg("m1132", new Object[] {}); }
  
  public static String methods() { return msg("m1133", new Object[] {}); }
  public static String builtintypes() { return msg("m1134", new Object[] {}); }
  public static String lobtypes() { return msg("m1135", new Object[] {}); }
  public static String numbertypes() { return msg("m1136", new Object[] {}); }
  public static String usertypes() { return msg("m1137", new Object[] {}); }

  public static String mappings() { return msg("m1138", new Object[] {}); }
  public static String mappings2() { return msg("m1139", new Object[] {}); }
  public static String compatibility() { return msg("m1150", new Object[] {}); }
  public static String access() { return msg("m1151", new Object[] {}); }
  public static String context() { return msg("m1152", new Object[] {}); }
  
  /**
   * Arguments are positional: s1 fills {0} and s2 fills {1} in the m1153 pattern.
   */
  public static String invalidTypeMapEntry(String s1, String s2)
  { return msg("m1153", new Object[] { s1, s2 }); }
  
  public static String overrideCollectionType(String s)
  { return msg("m1154", new Object[] { s }); }

  public static String addTypeMapOpaque() { return msg("m1155", new Object[] {}); }
  public static String addTypeMapPLSQL() { return msg("m1156", new Object[] {}); }

  public static String plsqlMap() { return msg("m1157", new Object[] {}); }
  public static String plsqlFile() { return msg("m1158", new Object[] {}); }
  public static String plsqlPackage() { return msg("m1159", new Object[] {}); }
  
  /**
   * Keys with letter suffixes still start with "m" and are treated as plain text just like the
   * numeric ones.
   */
  public static String proxyClasses() { return msg("m1159a", new Object[] {}); }
  public static String proxyClassesAtServer() { return msg("m1159b", new Object[] {}); }
  public static String proxyOptions() { return msg("m1159c", new Object[] {}); }
  public static String javaClasses() { return msg("m1159d", new Object[] {}); }
  public static String proxyWsdl() { return msg("m1159e", new Object[] {}); }
  public static String proxyLoadLog() { return msg("m1159f", new Object[] {}); }
  public static String plsqlGrant() { return msg("m1159g", new Object[] {}); }
  public static String dbJava() { return msg("m1159h", new Object[] {}); }
  public static String mappingFile() { return msg("m1159i", new Object[] {}); }
  
  public static String nothingGenerated(String s)
  { return msg("m1160", new Object[] { s }); }

  public static String cannotDetermineSignature()
  { return msg("m1161", new Object[] {}); }

  public static String writePlsqlPackage(String pkg, String dir, String pkgLog)
  { return msg("m1162", new Object[] { pkg, dir, pkgLog }); }

  public static String unableWritePlsqlPackage(String pkg, String dir, String
                                               pkgLog, String err)
  { return msg("m1163", new Object[] { pkg, dir, pkgLog, err }); }

  public static String typeNotSupported()
  { return msg("m1164", new Object[] {}); }

  public static String whatAreYouTalkingAbout()
  { return msg("m1165", new Object[] {}); }

  public static String installPackage(String pd)
  { return msg("m1166", new Object[] {pd}); }

  public static String cannotDetermineType(String typeName, String methodName,
    String err)
  { return msg("m1167", new Object[] {typeName, methodName, err}); }

  public static String errorDetermineType(String typeName, String methodName,
    String err)
  { return msg("m1168", new Object[] {typeName, methodName, err}); }

  public static String sqljObjMapping(String sqlType, String javaType)
  { return msg("m1169", new Object[] {sqlType, javaType}); }

  public static String style() { return msg("m1170", new Object[] {}); }

  public static String undefinedMacro(String macro)
  { return msg("m1171", new Object[] {macro}); }

  public static String genPattern() { return msg("m1172", new Object[] {}); }

  public static String inError(String argName, String argType)
  { return msg("m1173", new Object[] {argName, argType}); }

  public static String outError(String argName, String argType)
  { return msg("m1174", new Object[] {argName, argType}); }

  public static String returnError(String argName, String argType,
                                   String proposedJavaType)
  { return msg("m1175", new Object[] {argName, argType, proposedJavaType});
  }

  public static String setterInError(String fieldName, String fieldType)
  { return msg("m1176", new Object[] {fieldName, fieldType}); }

  public static String getterOutError(String fieldName, String fieldType)
  { return msg("m1177", new Object[] {fieldName, fieldType}); }

  public static String out() { return msg("m1178", new Object[] {}); }

  public static String addJavaTypeForOut(String scalarSqlType)
  { return msg("m1179", new Object[] {scalarSqlType}); }

  public static String unableWriteTypeMapLog(String typemapLog, String err)
  { return msg("m1180", new Object[] { typemapLog, err }); }

  public static String typemaplog()
  { return msg("m1181", new Object[] {}); }

  public static String noPlsqlTypes()
  { return msg("m1182", new Object[] {}); }

  public static String allTypesAccess()
  { return msg("m1183", new Object[] {}); }

  public static String stmtcache()
  { return msg("m1184", new Object[] {}); }

  /**
   * Like the next few option texts, this returns a fixed English literal without consulting the
   * bundle, so it is never localized and never reports a lookup failure.
   */
  public static String sysuser()
  { 
    Object[] tmp = {};
    return "   -sysuser=<user>/<password>  User name and password who has SYSDBA privileges, used for running certain PL/SQL scripts generated. ";
  }

  public static String querytimeout()
  { 
    Object[] tmp = {};
    return  "   -querytimeout=<integer>  Timeout in seconds for SQL statements.  ";
  }
  
  public static String sqlstatement_class()
  { 
    Object[] tmp = {};
    return "   -sqlstatement.class=<class name> Publish SQL statements into Class <class name>";
  }
   
  public static String sqlstatement_method()
  { 
    Object[] tmp = {};
    return "   -sqlstatement.<method name>=<a sql statement> Publish the SQL statement as Method <method name>";
  }
   
  public static String sqlstatement_return()
  { 
    Object[] tmp = {};
    return "   -sqlstatement.return=beans|resultset|both A query is published into a method returning beans, or a method returning ResultSet, or both methods";
  }

  public static String overwritedbtypes()
  { return msg("m1190", new Object[] {}); }

  public static String sqlj()
  {return msg("m1191", new Object[] {}); }
  
  public static String compile()
  {return msg("m1192", new Object[] {}); }

  public static String d()
  { return msg("m1193", new Object[] {}); }

  public static String classpath()
  { return msg("m1194", new Object[] {}); }

  public static String compilerExecutable()
  { return msg("m1195", new Object[] {}); }

  public static String plsqlindextable()
  { return msg("m1199", new Object[] {}); }

  public static String nomain()
  { return msg("m1200", new Object[] {}); }

  public static String datasource()
  { return msg("m1201", new Object[] {}); }

  public static String connscope()
  { return msg("m1202", new Object[] {}); }

  public static String aqconnlocation()
  { return msg("m1203", new Object[] {}); }

  public static String aqconnfactorylocation()
  { return msg("m1204", new Object[] {}); }

  /**
   * Supplies the three lengths as literal string arguments to the m1205 pattern, so changing a
   * displayed default means editing these values and not the bundle.
   */
  public static String defaultTypeLen()
  { return msg("m1205", new Object[] { "4000", "1000", "32767" }); }

  public static String codegen()
  { return msg("m1206", new Object[] {}); }

  public static String cannotMigrate(String name)
  { return msg("m1207", new Object[] {name}); }

  public static String executePlsqlPackage(String name)
  { return msg("m1208", new Object[] {name}); }
  
  public static String unableExecutePlsqlPackage(String derivedSQL)
  { return msg("m1209", new Object[] {derivedSQL}); }

  public static String plsqlLoad()
  { return msg("m1210", new Object[] {}); }

  public static String noDatasourceScopeMethod()
  { return msg("m1211", new Object[] {}); }

  public static String jndiprefix()
  { return msg("m1212", new Object[] {}); }
  
  public static String sqlDir()                           
  { return msg("m1213", new Object[] {}); }

  public static String writePlsqlGrant(String pkg, String dir)                  
  { return msg("m1214", new Object[] {pkg, dir}); }

  public static String unableWritePlsqlGrant(String pkg, String dir, String err)           
  { return msg("m1215", new Object[] {pkg, dir, err}); }

  public static String plsqlOnly()                                         
  { return msg("m1216", new Object[] {}); }

  public static String viewcache()                                        
  { return msg("m1217", new Object[] {}); }

  public static String defaultclause(String clause)                                                  
  { return msg("m1218", new Object[] {clause}); }

  public static String overwriteNumbertypesJdbc()
  { return msg("m1219", new Object[] {}); }

  public static String plsqlview()
  { return msg("m1220", new Object[] {}); }

  public static String plsqlviewprefetch()
  { return msg("m1221", new Object[] {}); }

  public static String dbwsclient()
  { return msg("m1222", new Object[] {}); }

  public static String status()
  { return msg("m1223", new Object[] {}); }

  public static String plsqlname()
  { return msg("m1224", new Object[] {}); }
  
  // methods implements ProgressMaker
  @Override
  public void addProgressObserver(ProgressObserver progressObserver)
  {
    // Tracing is printed before the observer is added; when debugging is off, registration is the
    // only effect.
    if(m_debug)
    {
      System.out.println("jpub.messages.progress.add.observer: " + progressObserver);
    }
    m_progressObserver.add(progressObserver);
  }
      
  @Override
  public void updateProgress(int percent, String subject)
  {
    if(m_debug)
    {
      System.out.println("jpub.messages.progress.update: " + percent +
                         ", " + subject);
    }
    // Skipping the update when no one is listening leaves m_progress unchanged, so an observer
    // added later sees only values reported after it joined.
    if(!m_progressObserver.isEmpty())
    {
      m_progress.update(percent, subject);
    }
    // Observers are notified one at a time in registration order; an exception thrown by one stops
    // delivery to those registered after it.
    for(int i = 0;i < m_progressObserver.size();i++)
    {
      ProgressObserver observer_i = (ProgressObserver)(m_progressObserver.get(i));
      // Each observer receives values read from m_progress after the update, so all observers see
      // the same processed count, total, state and subject for this call.
      observer_i.observe(m_progress.getProcessedTypes(),
                         m_progress.getTotalTypes(),
                         m_progress.getState(),
                         m_progress.getSubject());
    }
  }
}
