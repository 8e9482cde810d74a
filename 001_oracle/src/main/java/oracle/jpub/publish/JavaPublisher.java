/*
 * Generates Java or SQLJ source files for the user types that SqlReflector returns, plus PL/SQL
 * wrapper, dropper, grant and revoke scripts and an optional type map log. The constructor copies
 * options into static fields and probes the REF and MutableArray classes by reflection. Writers
 * read these fields through the static getters, so a publisher must be constructed before those
 * writers run. publish works in passes: it builds one writer per type into the static m_writers
 * table, then writes each type's declaration, user subclass and interface files through temp files
 * that copyFile swaps in only when content changed. It then assembles the PL/SQL scripts,
 * including text that writers append through appendWrapperDecl and appendWrapperBody, writes the
 * type map log and holder classes, and returns finishPublishing.
 */
package oracle.jpub.publish;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jpub.JPubException;
import oracle.jpub.JpubErrorLog;
import oracle.jpub.Options;
import oracle.jpub.j2j.JavaMethodWriter;
import oracle.jpub.mesg.AbstractMessages;
import oracle.jpub.mesg.JPubMessages;
import oracle.jpub.mesg.Messages;
import oracle.jpub.queue.Queue;
import oracle.jpub.queue.QueueTable;
import oracle.jpub.queue.QueueWriter;
import oracle.jpub.queue.Topic;
import oracle.jpub.queue.TopicTable;
import oracle.jpub.queue.TopicWriter;
import oracle.jpub.runtime.MutableArray;
import oracle.jpub.sqlrefl.Accessor;
import oracle.jpub.sqlrefl.DefaultArgsHolderType;
import oracle.jpub.sqlrefl.JavaBaseType;
import oracle.jpub.sqlrefl.JavaName;
import oracle.jpub.sqlrefl.JavaType;
import oracle.jpub.sqlrefl.Map;
import oracle.jpub.sqlrefl.Method;
import oracle.jpub.sqlrefl.Name;
import oracle.jpub.sqlrefl.SqlName;
import oracle.jpub.sqlrefl.SqlPackageType;
import oracle.jpub.sqlrefl.SqlReflector;
import oracle.jpub.sqlrefl.SqlStmtType;
import oracle.jpub.sqlrefl.SqlType;
import oracle.jpub.sqlrefl.SqlTypeWithMethods;
import oracle.jpub.sqlrefl.Type;
import oracle.jpub.util.Util;

import sqlj.util.io.OracleOutputStreamWriter;

/**
 * JavaPublisher generates the Java code
 */

public class JavaPublisher extends Publisher 
{
  /**
   * Compatibility option string; the constructor compares it with "CustomDatum", "both" and
   * "both8i" to choose m_objectMap, and it is passed to every type writer.
   */
  String                      m_oracleInterface;

  public static String RESTORE_CONNECTION = "restoreConnection";

  /**
   * Class name of the return type of REF.getConnection(), looked up by reflection in the
   * constructor; null until a publisher has been constructed.
   */
  private static String      m_getConnectionReturnsType;
  /**
   * Each of the three flags below is set true only when reflection finds the matching method or
   * constructor, and stays false when the lookup throws.
   */
  private static boolean     m_hasGetJavaSqlConnection = false;
  private static boolean     m_hasReorderedMutableArraySig = false;
  private static boolean     m_hasSetPhysicalConnectionOf  = false;
  /**
   * Context options copied from Options by the constructor and read by writers through getContext
   * and getContextClass.
   */
  private static boolean     m_context                     = false;
  private static String      m_context_class;

  //////////////////////////////////////////////////////////////////////////////////////////////////////
  // Common Publisher stuff...

  private static Hashtable m_writers     = new Hashtable(); // Maps types to subwriters.
  /**
   * Both buffers are created lazily by appendWrapperDecl and appendWrapperBody and stay null when
   * nothing was appended, so publish adds them to the PL/SQL package only when present.
   */
  private static StringBuffer m_sqlConvFunDecl = null;      // Top-level conversion funx decl from member types
  private static StringBuffer m_sqlConvFunBody = null;      // Top-level conversion funx body from member types

  /**
   * Defaults only; the constructor replaces all four file names with the values from Options.
   */
  private static String m_wrapperFile    = "plsql_map.sql";
  private static String m_dropperFile    = "plsql_dropper.sql";
  private static String m_grantFile     = "plsql_grant.sql";
  private static String m_revokeFile    = "plsql_revoke.sql";
  /**
   * Compared with Options.GENERATE_SUBCLASS_OFF and GENERATE_SUBCLASS_FORCE to decide whether user
   * subclass files are written or overwritten.
   */
  private static int m_generateSubclass  = 1;

  /**
   * May hold a prefix and a name split at the first dot; getWrapper passes the prefix to
   * installPackage and getDeclaredWrapperPackage returns the part after the dot.
   */
  private static String m_wrapperPackage = "JPUB_PLSQL_MAP";
  /**
   * A null log path disables all type map logging; the text accumulates in m_typeMapLogText and is
   * written once at the end of publish, appended or truncated according to m_typeMapLogAppend.
   */
  private static String m_typeMapLog     = null;
  private static boolean m_typeMapLogAppend = false;
  private static String m_typeMapLogText = "";
  /**
   * Takes the values 1, 2, 5, 6 or 7 in the constructor; objectMapRequires turns each value back
   * into the option string that produces it.
   */
  private static int m_objectMap;  // determine mapping scheme (int) for SQLE,
  private static boolean m_serializable; // Whether to add "implements Serializable" to all generated classes
  private static boolean m_toString;     // Whether to generate toString method to all generated classes
  private static int m_queryTimeout;   // queryTimeout option value is set

  // the error message writer
  protected AbstractMessages  m_amessages;

  // method writers to use
  private PlsqlMethodWriter m_plsqlMethodWriter;
  /**
   * The queue method writer is always paired with m_queueConnectionWriter, which is always the
   * JDBC connection writer, whatever code style the options select.
   */
  private JavaMethodWriter  m_queueMethodWriter;

  // connection writers
  private ConnectionWriter m_connectionWriter; 
  private ConnectionWriter m_queueConnectionWriter; 
  
  public static final int JAVA_PARAM_LIMIT = 200;

  /**
   * Construction order matters: the PL/SQL method writer must exist before the JDBC or SQLJ method
   * writer, because both receive it. The static fields set here are shared by every publisher and
   * writer, so the last constructed publisher's options win.
   */
  public JavaPublisher(Options options, SqlReflector reflector, AbstractMessages messages) 
    throws java.sql.SQLException, JPubException
  {
    super(options, reflector);

    // initialize ConnectionWriter
    m_connectionWriter = ConnectionWriterFactory.getConnectionWriter(options);
    // Queue and topic code always gets a JDBC connection writer, even when m_connectionWriter is a
    // SQLJ one.
    m_queueConnectionWriter = ConnectionWriterFactory.getJdbcConnectionWriter(options);

    // Created first because the JdbcMethodWriter and SqljMethodWriter built below both delegate to
    // it.
    m_plsqlMethodWriter = new PlsqlMethodWriter((m_methods & 2) > 0, reflector, this);
 
    // With bit 1 of m_methods set, no method writer exists; hasMethods in publish is then false,
    // so the writers that test it receive null.
    if ((m_methods & 1) > 0)
    {
      m_extension = "java";
      m_methodWriter = null;
    }
    else
    {
      // JDBC code generation pairs the .java extension with JdbcMethodWriter; otherwise the
      // extension is .sqlj and SqljMethodWriter is used.
      if (options.jdbcCodegen())
      {
        m_extension = "java"; 
        m_methodWriter = new JdbcMethodWriter((m_methods & 2) > 0, reflector,
                                              m_connectionWriter, m_plsqlMethodWriter);
      }
      else
      {
        m_extension = "sqlj"; 
        m_methodWriter = new SqljMethodWriter((m_methods & 2) > 0, reflector,
                                              m_connectionWriter, m_plsqlMethodWriter);
      }
    }
    m_queueMethodWriter = new JavaMethodWriter(m_queueConnectionWriter, options, messages);

    // m_package is never null after this line, so m_packageAsDir below is always set; for example
    // "a.b" becomes "a/b" with a slash separator, and "" stays "".
    m_package = options.getPackage() == null ? "" : options.getPackage();

    // Set the default package for JavaName's
    JavaName.setDefaultPackage(m_package);

    if (m_package != null)
    {
      m_packageAsDir = m_package.replace('.', File.separatorChar);
    }
 
    m_oracleInterface = options.getCompatibility();
    m_context         = options.getContext();
    m_context_class   = options.getContextClass();

    // These assignments overwrite the static defaults and any values set earlier through the
    // static setters.
    m_wrapperPackage = options.getPlsqlWrapperPackage();
    m_wrapperFile    = options.getPlsqlWrapperFile();
    m_dropperFile    = options.getPlsqlDropperFile();
    m_grantFile      = options.getPlsqlGrantFile();
    m_revokeFile     = options.getPlsqlRevokeFile();

    m_generateSubclass = options.getGenerateSubclass();
    m_serializable = options.getSerializable();
    m_toString = options.getToString();
    m_typeMapLog = options.getTypeMapLog();
    m_typeMapLogAppend = options.appendTypeMapLog();
    m_typeMapLogText = "";

    // if no AbstractMessages object was provided, use the default instance
    // to avoid NPEs
    m_amessages = (messages==null ? JpubErrorLog.getDefaultAbstractMessages() : messages);

  //
  // Record getConnection() return type
  //
  m_getConnectionReturnsType = null;
  // A failed lookup of getConnection aborts construction, unlike the optional probes below, which
  // only leave a flag false.
  try
  {
    m_getConnectionReturnsType = oracle.sql.REF.class.getMethod("getConnection").getReturnType().getName();
  }
  catch (Exception e) 
  { 
    throw new IllegalArgumentException(JPubMessages.cannotDetermineSignature());
  }

  //
  // Which REF methods are available?
  //
  m_hasGetJavaSqlConnection = false;
  // The flag is reset first and set only if getMethod succeeds, so a value left by an earlier
  // publisher never carries over.
  try { oracle.sql.REF.class.getMethod("getJavaSqlConnection"); m_hasGetJavaSqlConnection = true; }
  catch (Exception e) { }

  m_hasSetPhysicalConnectionOf = false;
  try { oracle.sql.REF.class.getMethod("setPhysicalConnectionOf", new Class[]{java.sql.Connection.class}); m_hasSetPhysicalConnectionOf = true; }
  catch (Exception e) { }

  m_hasReorderedMutableArraySig = false;  
  try 
  { 
    // Loading ORADataFactory by name means a missing class only throws into the empty catch.
    // "[Ljava.lang.Object;" is the binary name of Object[], so the probe looks for a constructor
    // taking (int, Object[], ORADataFactory).
    Class c = Class.forName("oracle.sql.ORADataFactory");
    MutableArray.class.getDeclaredConstructor(new Class[]{int.class, Class.forName("[Ljava.lang.Object;"), c}); 
    m_hasReorderedMutableArraySig = true; 
   }
  catch (Exception e) { }
 
 
  // Mapping bit 0x10 takes priority over compatibility. For example, with that bit clear and
  // compatibility "both", the result is 6; any value not listed, such as "ORAData", falls through
  // to 5.
  if ((options.getMapping() & 0x10) == 16)
    m_objectMap = 1;
  else if (m_oracleInterface.equals("CustomDatum"))
    m_objectMap = 2;
  else if (m_oracleInterface.equals("both"))
    m_objectMap = 6;
  else if (m_oracleInterface.equals("both8i"))
    m_objectMap = 7;
  else 
    m_objectMap = 5;

  m_queryTimeout = options.getQueryTimeout();

  }
  
  /**
   * Main driver for publishing the sources. 
   * Prints debugging info if printNames. Returns a list of 
   * generated files.
   *
   * @param printNames whether to print names of types 
   *    processed
   * @return the list of files generated
   */
  @Override
  public String[] publish(boolean printNames)
  {
    // Registers this instance through the inherited setPublisher before any writer is created.
    setPublisher(this);

    // JDBC_USERTYPES uses SqlAccessor for object attributes; other mappings use CustomAccessor.
    Accessor as = (m_mappingUserTypes == JDBC_USERTYPES) ?
      new SqlAccessor(m_options) :
      new CustomAccessor(m_options);

    // One InterfaceWriter, chosen by user type mapping and compatibility, is shared by the object,
    // array, opaque and REF writers below.
    InterfaceWriter iw = InterfaceWriter.createInterfaceWriter(m_mappingUserTypes, m_oracleInterface);
    
    // getUserTypes is called again for each pass because an Enumeration can be walked only once.
    Enumeration typeEnum = m_reflector.getUserTypes();

    // First pass: create writers and map types to the writers
    try {
      while (typeEnum.hasMoreElements()) 
      { 
        Type type = (Type) typeEnum.nextElement (); 
        Name typename;

        // The test below skips null entries, collections under JDBC user type mapping, SqlTypes
        // already in the type map under "context.simple", and statement types without methods.
        // Skipped types get no writer, so the later passes ignore them too.
        typename = (type == null) ? null : type.getNameObject();

        // full sql name
        String fullTypeName = (type == null ? null : 
                               (typename.getContextName() + "." + 
                                typename.getSimpleName()));
        // Declaration class name
        String declClass = (type == null ? null :
                            (typename.getDeclClass()));

        // skip if is not a type
        // skip if it is already handled (override)
        
        if ((type == null) ||  
            ((m_mappingUserTypes == JDBC_USERTYPES) &&
             (type instanceof SqlType) && 
             (((SqlType) type).isCollection())) ||
             ((type instanceof SqlType) && 
              (m_reflector.getTypeMap().get(fullTypeName) != null)) ||
            ((type instanceof SqlStmtType) && ! type.hasMethods()))
        {
          // skip 
        } else {

          if (printNames)
          {
            // Type names are reported through the message channel's printError, not standard
            // output.
            m_amessages.printError(typename.toString());
          }

          // Each type gets its own JavaMap, which processStyle then adjusts from the style
          // settings before any writer uses it.
          JavaMap jm = new JavaMap (type, m_reflector);

          m_options.processStyle(jm);

          // typeWriter stays null when no branch matches, and such a type is left out of
          // m_writers.
          Writer typeWriter = null;    

          //
          // Set method writer specific to this type
          //
          boolean hasMethods = ((m_methods & 1) == 0) &&
               (m_options.is8iCompatible() || 
                ((m_methods & 8) > 0) || 
                type.hasMethods() || 
                m_reflector.hasMethodsInSubclasses(type));
 
          // hasMethods is false whenever bit 1 of m_methods is set; otherwise it is true under 8i
          // compatibility, under bit 8, or when the type or a subclass has methods. The
          // collection, opaque and package tests come first, so those SqlTypes never reach the
          // generic SqlObjectWriter branch.
          if ((type instanceof SqlType) && ((SqlType) type).isCollection())
          {
            typeWriter = new SqlArrayWriter(declClass, (SqlType) type, jm, iw, 
              m_options.getOmitSchemaNames(), m_oracleInterface, m_connectionWriter, m_options);
          }
          else if ((type instanceof SqlType) && ((SqlType) type).isCollection())
          {
            typeWriter = new SqlArrayWriter(declClass, (SqlType) type, jm, iw, 
              m_options.getOmitSchemaNames(), m_oracleInterface, m_connectionWriter, m_options);
          }
          else if ((type instanceof SqlType) && ((SqlType) type).isOpaque())
          {
            // Opaque types also get a REF wrapper class through writeRefFile, unless the options
            // select PL/SQL only.
            typeWriter = new SqlOpaqueWriter(declClass, (SqlType) type, jm, iw, 
              hasMethods ? m_methodWriter : null, 
              m_options.getOmitSchemaNames(), m_oracleInterface, m_reflector, m_connectionWriter, m_options);
            // Create wrappers for REF object
            Accessor refAccessor;
            refAccessor = as;
            if (!m_options.isPlsqlOnly())   // unless -plsqlonly, create REF object 
              writeRefFile((SqlName) typename, (SqlType) type, jm, refAccessor, iw);
          }
          else if ((type instanceof SqlType) && ((SqlType) type).isPackage())
          {
            // Package writers take no accessor or interface writer, only the method writer when
            // hasMethods holds.
            typeWriter = new SqlPackageWriter(declClass, (SqlType) type, jm, 
              hasMethods ?  m_methodWriter : null, 
              m_options.getOmitSchemaNames(), m_oracleInterface, m_connectionWriter,
              m_options);
          }
          else if (type instanceof SqlStmtType)
          {
            if (type.hasMethods())
            {
              typeWriter = new SqlStmtWriter(declClass, (SqlType) type, jm, 
                hasMethods ? m_methodWriter : null, 
                m_options.getOmitSchemaNames(), m_oracleInterface, 
                m_connectionWriter, m_options);
            }
          }
          else if (type instanceof Queue)
          {
            // Queue and QueueTable both use QueueWriter, and Topic and TopicTable both use
            // TopicWriter; all four share the queue method writer and the JDBC connection writer.
            typeWriter = new QueueWriter(declClass, (Queue) type,  
              m_queueMethodWriter, m_options.getOmitSchemaNames(), m_oracleInterface,
              m_queueConnectionWriter, m_options, m_reflector, m_amessages);
          }
          else if (type instanceof Topic)
          {
            typeWriter = new TopicWriter(declClass, (Topic) type,  
              m_queueMethodWriter, m_options.getOmitSchemaNames(), m_oracleInterface,
              m_queueConnectionWriter, m_options, m_reflector, m_amessages);
          }
          else if (type instanceof QueueTable)
          {
            typeWriter = new QueueWriter(declClass, (QueueTable) type,  
              m_queueMethodWriter, m_options.getOmitSchemaNames(), m_oracleInterface,
              m_queueConnectionWriter, m_options, m_reflector, m_amessages);
          }
          else if (type instanceof TopicTable)
          {
            typeWriter = new TopicWriter(declClass, (TopicTable) type,  
              m_queueMethodWriter, m_options.getOmitSchemaNames(), m_oracleInterface,
              m_queueConnectionWriter, m_options, m_reflector, m_amessages);
          }
          else if (type instanceof SqlType)
          {
            // The generic SqlType branch must stay last, after the collection, opaque and package
            // checks; the same accessor serves both the object writer and its REF file.
            Accessor refAccessor;
            refAccessor = as;
            typeWriter = new SqlObjectWriter(declClass, (SqlType) type, jm, refAccessor, 
              iw, hasMethods ? m_methodWriter : null, 
              m_options.getOmitSchemaNames(), m_oracleInterface, 
              hasMethods, m_reflector, m_connectionWriter, m_options);

            // Create wrappers for REF object
            if (!m_options.isPlsqlOnly())   // When !-plsqlonly, create REF object 
              writeRefFile((SqlName) typename, (SqlType) type, jm, refAccessor, iw);
          }
          else if (type instanceof JavaBaseType)
          {
            // Java base types get a fresh JavaAccessor rather than the shared SQL or custom
            // accessor, and always receive m_methodWriter, which may be null.
            typeWriter = new JavaTypeWriter((JavaType) type, jm, new JavaAccessor(m_options), m_methodWriter, m_oracleInterface,
              m_connectionWriter, m_options);
          }
          if (typeWriter != null)
          {
            // Writers are keyed by the Type object itself; getTypeWriter finds them in the later
            // passes, and other classes can look them up through the static accessor.
            m_writers.put(type, typeWriter);
          }
        }
      }
    } catch (Exception e)
    {
      // The try wraps the whole loop, so one exception ends the first pass; types processed before
      // it keep their writers and are still written below.
      handleException(e);
    }
  
  // Second pass: write the files for types that have a writer
  // and are not in the type map
  typeEnum = m_reflector.getUserTypes(); 
  // Second pass: only types that got a writer and are not already in the type map produce files.
  while (typeEnum.hasMoreElements()) { 
    Type type = (Type) typeEnum.nextElement(); 
    Name  typename = type.getNameObject();
    Writer javaWriter = null;

    // Find already-mapped writer
    if ( (javaWriter = getTypeWriter(type)) == null ||
        (typename instanceof SqlName && m_reflector.getTypeMap().get((SqlName) typename) != null))  
    {
      // skip types without a writer or already in the type map
    } 
   else
   {
    // Progress is reported as stage 2 before a type is written and stage 4 after it, even when
    // writing failed.
    if (m_amessages instanceof JPubMessages)
    {
      ((JPubMessages) m_amessages).updateProgress(2, 
                                  typename.getSimpleName());
    }

    try
    {
      // In PL/SQL-only mode the declaration is still generated through the writer, but its text is
      // not written to any file here.
      if (m_options.isPlsqlOnly())
      {
        javaWriter.writeDeclaration();
      }
      else
      {
        String declClass = typename.getDeclClass();
        String declPackage = typename.getDeclPackage();

        boolean hasMethods = ((m_methods & 1) == 0) &&
             (m_options.is8iCompatible() ||
              ((m_methods & 8) > 0) ||
              type.hasMethods() ||
              m_reflector.hasMethodsInSubclasses(type));

        // A type gets the .sqlj extension only when it has methods and m_extension is "sqlj";
        // otherwise it gets .java.
        String extension = hasMethods ? m_extension : "java";

        // for collection type, always output java
        if ((type instanceof SqlType) && ((SqlType) type).isCollection())
        {
          extension = "java";
        }

        // The declaration is written to a _tmp file first; copyFile
        // replaces the actual file only if the content changed.

        String declname_tmp = getPath(declPackage, declClass) + "_tmp." + extension;
        // For example, package "a.b", class "Foo", directory "out" and the .java extension give
        // "out/a/b/Foo_tmp.java" and "out/a/b/Foo.java". Without a directory and without 8i
        // compatibility, getPath drops the package folders and gives "Foo.java".
        String declname = getPath(declPackage, declClass) + "." + extension;

        // Opened as a temp file, so it is not registered; opening also deletes any same-named file
        // with the other extension.
        FileOutputStream declfile = createFileOutputStream(declname_tmp, true);
        try
        {

        // OracleOutputStreamWriter so that the file is generated in the
        // correct language/encoding
        OracleOutputStreamWriter writer = new OracleOutputStreamWriter(declfile, m_encoding);

        // Write package declaration
        if (declPackage != null && declPackage.length() != 0)
        {
          String packageBlock = "package " + declPackage + ";\n\n";
          writer.write(packageBlock, 0, packageBlock.length());
        }
        
        String decl = javaWriter.writeDeclaration();
        writer.write(decl, 0, decl.length());
        // The writer must be closed before copyFile so the temp file is complete when its bytes
        // are compared.
        writer.close();
        }
        finally
        {
          if (declfile != null)
            declfile.close();
        }
        // Replaces the real declaration file only when its content differs from the temp file, and
        // registers it in every case.
        copyFile(declname, declname_tmp);
 
        // Write empty implementation classes (if not existing yet)
        if (m_generateSubclass != Options.GENERATE_SUBCLASS_OFF)
        {
          // Only the part before the first "$" names the user file, so "Outer$Inner" is written to
          // Outer.java; a "$" at index 0 is kept because the test is > 0.
          String implClass = typename.getUseClass();
          int dollarIndex = implClass.indexOf("$");
          String outerClass = dollarIndex > 0 ? implClass.substring(0, dollarIndex) : implClass;
          String userPath = getPath(typename.getUsePackage(),
              outerClass) + "." + extension;
          File useFile = new File(userPath);

          // The same class with the other extension counts as already existing, so a hand-written
          // .sqlj file blocks generating a .java one and vice versa.
          File file_otherExt = new File(getPath(typename.getUsePackage(),
              outerClass) + "." + (extension.equals("java") ? "sqlj" : "java"));

          // Because && binds tighter than ||, the file is written when its path differs from the
          // declaration path and either neither extension exists or subclass generation is forced.
          if (!(userPath.equals(declname)) &&
              (!(useFile.exists()) && !file_otherExt.exists() ||
              m_generateSubclass == Options.GENERATE_SUBCLASS_FORCE))
          {
            // Opened as non-temp, so the user file is registered at once and written directly,
            // without the temp-file comparison.
            FileOutputStream userFile = createFileOutputStream(userPath, false);
            if (userFile != null)
            {
              String usePackage = typename.getUsePackage();
              
              OracleOutputStreamWriter writer2 = new OracleOutputStreamWriter(userFile, m_encoding);
  
              // Write package declaration
              if (usePackage != null && usePackage.length() != 0)
              {
                String packageBlock = "package " + usePackage + ";\n\n";
                writer2.write(packageBlock, 0, packageBlock.length());
              }
  
              String userdecl = javaWriter.writeUserDeclaration();
              writer2.write(userdecl, 0, userdecl.length());
              writer2.close();
              userFile.close();
            }
          }
          else
          {
            // It exists already, so register it as not overwritten;
            // don't register if have just generated the file
            if (!(userPath.equals(declname)))
            {
              if (useFile.exists() &&
                  useFile.getName().endsWith(".java"))
              {
                registerUnOverwrittenFile(useFile);
              }
              else if (file_otherExt.exists() &&
                       file_otherExt.getName().endsWith(".java"))
              {
              
                registerUnOverwrittenFile(file_otherExt);
              }
            }
          }

        }
      }

      // A declaration interface is written only when there is one and no use interface, through
      // the same temp-file and copyFile route as the class.
      if (!m_options.isPlsqlOnly() && typename.hasDeclItf() && 
          !typename.hasUseItf())
      { 
        String declItf = typename.getDeclItf();
        String declItfPackage = typename.getDeclItfPackage();
        String itf_tmp = getPath(declItfPackage, declItf) + "_tmp.java";
        String itf = getPath(declItfPackage, declItf) + ".java";

        FileOutputStream itffile = createFileOutputStream(itf_tmp, true);
        if (itffile != null)
        {
          OracleOutputStreamWriter writer = new OracleOutputStreamWriter(itffile, m_encoding);
 
          if (declItfPackage != null && declItfPackage.length() != 0)
          {
            String packageBlock = "package " + declItfPackage + ";\n\n";
            writer.write(packageBlock, 0, packageBlock.length());
          }

          String content = javaWriter.writeItfDeclaration();
          writer.write(content, 0, content.length());
          writer.close();
          itffile.close();
          copyFile(itf, itf_tmp);
        }
      }
     
      // A use interface, when present, is written in place of the declaration interface, with text
      // from writeUserItfDeclaration.
      if (!m_options.isPlsqlOnly() && typename.hasUseItf())
      { 
        String useItf = typename.getUseItf();
        String useItfPackage = typename.getUseItfPackage();
        String itf_tmp = getPath(useItfPackage, useItf) + "_tmp.java";
        String itf = getPath(useItfPackage, useItf) + ".java";
        FileOutputStream itffile = createFileOutputStream(itf_tmp, true);
        if (itffile != null)
        {
          OracleOutputStreamWriter writer = new OracleOutputStreamWriter(itffile, m_encoding);

          if (useItfPackage != null && useItfPackage.length() != 0)
          {
            String packageBlock = "package " + useItfPackage + ";\n\n";
            writer.write(packageBlock, 0, packageBlock.length());
          }

          String content = javaWriter.writeUserItfDeclaration();
          writer.write(content, 0, content.length());
          writer.close();
          itffile.close();
          copyFile(itf, itf_tmp);
        }
      }

      // log the type map entry
    if (typename instanceof SqlName && m_typeMapLog != null)
      {
        // Types with both conversion functions are logged with five fields, for example
        // "jpub.addtypemap=S.T_REC:a.TRec:T_OBJ:WRAP.TO_OBJ:WRAP.TO_REC", where each conversion
        // name is prefixed with the wrapper package.
        if (((SqlName)typename).hasConversion() &&
            ((SqlName)typename).getIntoConversion() != null &&
            ((SqlName)typename).getOutOfConversion() != null)
        {
          String classname_fordb;
          SqlName sn = (SqlName) typename;
          if (sn.hasUseClass())
            classname_fordb = sn.getUseClass();
          else
            classname_fordb = sn.getDeclClass();
          // SQLTYPENAME:CLASSNAME:SQLTEMPLATESTRING:SQLCONV:SQLCONV
          m_typeMapLogText = m_typeMapLogText + 
            "jpub.addtypemap=" +  
            sn.getFullTypeName(m_options.getSchemaNames()) + 
            ":" + classname_fordb + ":" + sn.getTargetTypeName() + 
            ":" + getWrapperPackage() + "." + sn.getIntoConversion() + ":" +
            getWrapperPackage() + "." + sn.getOutOfConversion() + "\n";
        }
        else
        {
          String classname_fordb;
          SqlName sn = (SqlName) typename;
          if (sn.hasUseClass())
            classname_fordb = sn.getUseClass();
          else
            classname_fordb = sn.getDeclClass();

          // Types without a full conversion pair are logged with only the SQL type name and the
          // Java class, such as "jpub.addtypemap=S.EMP:a.Emp".
          m_typeMapLogText = m_typeMapLogText +
            "jpub.addtypemap="+
            sn.getFullTypeName(m_options.getSchemaNames()) +
            ":" + classname_fordb + "\n";
        }
      }
      
    }  // end try
    catch (Exception e)
    {
      // Unlike the first pass, this try sits inside the loop, so a failure is reported and the
      // remaining types are still written.
      handleException(e);
    }
  if (m_amessages instanceof JPubMessages)
   {
    ((JPubMessages) m_amessages).updateProgress(4, 
                                typename.getSimpleName());
   }
    }  // end else (types with a writer)
  } // end for (each type loop)

    // Third pass: PL/SQL types and package grants
    StringBuffer typeDecl = new StringBuffer();
    // The buffers collect, in order: package specs, package bodies, type drops, grants and revokes
    // for the generated SQL scripts.
    StringBuffer wrapperDecl = new StringBuffer();
    StringBuffer wrapperBody = new StringBuffer();
    StringBuffer dropperDecl = new StringBuffer();
    StringBuffer grantDecl = new StringBuffer();
    StringBuffer revokeDecl = new StringBuffer();
    // GRANT Packs.  Package privilege
    typeEnum = m_reflector.getUserTypes(); 
    while (typeEnum.hasMoreElements()) 
    { 
      Type type = (Type) typeEnum.nextElement(); 
      if (type instanceof SqlPackageType)
      {
        // getSecurityDeclarations is read as a pair: element 0 goes to the grant script and
        // element 1 to the revoke script.
        String[] grantstr = ((SqlPackageType)type).getSecurityDeclarations();
        grantDecl.append(grantstr[0]);
        revokeDecl.append(grantstr[1]);
      }
    }

    // PL/SQL types come from a separate enumeration and are used only when the first pass gave
    // them a writer and they are not in the type map.
    typeEnum = m_reflector.getPlsqlUserTypes();
    while (typeEnum.hasMoreElements()) 
    { 
      SqlType  type = (SqlType) typeEnum.nextElement (); 
      SqlName  typename = type.getSqlName();
      Writer plsqlWriter = null;
      if ( ((m_reflector.getTypeMap()).get(typename)) == null && 
           (plsqlWriter = getTypeWriter(type)) != null)
      {
        // Only PL/SQL records, index-by tables and default-argument holders add SQL type
        // declarations and conversion functions.
        if (type.isPlsqlRecord() || type.isPlsqlTable() || (type instanceof DefaultArgsHolderType))
        {  // Local RECORD and INDEX BY TABLE types
          try
          {
            // Get the SQL type declaration
            if (type.getSqlTypeDecl() != null)
            {
              // Each SQL type declaration is paired with its drop statement, so the dropper script
              // undoes what the wrapper script creates.
              typeDecl.append(type.getSqlTypeDecl());
              dropperDecl.append(type.getSqlTypeDrop());
            }
            // Get the conversion function declaration
            if (type.getConversionFunDecl() != null)
              wrapperDecl.append(type.getConversionFunDecl());

            // Get the conversion function body
            if (type.getConversionFunBody() != null)
              wrapperBody.append(type.getConversionFunBody());
          }
          catch (Exception e) 
          { 
            handleException(e);
          }
        }  //is plsql record
      }  // has a writer
    }  // end for each plsql type walking  
    // Conversion functions appended statically by writers follow the per-type ones in both the
    // package spec and the body.
    if (m_sqlConvFunBody != null)
    {  // PLSQL BODY and DECLARATION (no DROPPER necessary or SQL obj type declations)
      wrapperBody.append(m_sqlConvFunBody);
    }
    if (m_sqlConvFunDecl != null)
    {
      wrapperDecl.append(m_sqlConvFunDecl);
    }
  // With no conversion functions, no wrapper, dropper, grant or revoke script is produced; the
  // notice is printed only when a type map log is set.
  if (wrapperBody.length() == 0 && wrapperDecl.length() == 0)
  { // if empty...
    if (m_typeMapLog != null)
      m_amessages.printError(JPubMessages.noPlsqlTypes());
  }
  else
  {

  // else write the plsql package
  // if a wrapper file is set
  if (getWrapperFile() != null && !getWrapperFile().equals(""))
  {
    // The wrapper script holds the SQL type declarations, then the package spec and body from
    // getWrapper, then "exit"; the dropper holds the type drops, then DROP PACKAGE.
    try
    {
      FileOutputStream wrapperfile = createFileOutputStream(getWrapperFile(), false);
      // createFileOutputStream reports its own failure and returns null, so null is turned into an
      // IOException to reach the catch below and skip the dropper.
      if (wrapperfile == null)
        throw new IOException(((JPubMessages) Messages.getMessages()).cantOpenForOutput(getWrapperFile()));
      OracleOutputStreamWriter writer = new OracleOutputStreamWriter(wrapperfile, m_encoding);
      writer.write(typeDecl.toString());
      writer.write(getWrapper(wrapperDecl.toString(), wrapperBody.toString()).toString());
      writer.write("exit\n");
      writer.close();
      wrapperfile.close();
      // write the drop script
      FileOutputStream dropperfile = createFileOutputStream(getDropperFile(), false);
      if (dropperfile == null)
        throw new IOException(((JPubMessages) Messages.getMessages()).cantOpenForOutput(getDropperFile()));
      OracleOutputStreamWriter dropperWriter = new OracleOutputStreamWriter(dropperfile, m_encoding);
      // The drop uses the declared package name, the part after the first dot, matching the name
      // in CREATE OR REPLACE PACKAGE.
      dropperDecl.append("DROP PACKAGE " + getDeclaredWrapperPackage() + ";\n");
      dropperWriter.write(dropperDecl.toString());
      dropperWriter.write("exit\n");
      dropperWriter.close();
      dropperfile.close();
      m_amessages.printError(JPubMessages.writePlsqlPackage(getWrapperPackage(), getWrapperFile(), getDropperFile()));
    }
    catch (IOException e)
    {
      m_amessages.printError(JPubMessages.unableWritePlsqlPackage(getWrapperPackage(), getWrapperFile(), getDropperFile(), e.getMessage()));
    }
    // try to execute required PACKAGE DCL to put wrapper in the db
    if (m_options.getPlsqlLoad())
    {
      // With drop-first set, the dropper script is run before loading, and its result is ignored.
      if (m_options.getPlsqlLoadDropFirst()) // then drop first
      {
        m_amessages.printError(JPubMessages.executePlsqlPackage(getWrapperFile()));
        // Try to drop existing wrapper in the db
        Util.loadsql(getDropperFile(), m_options, false, false, null, m_reflector.getConnection());
      }
      // try to put wrapper in the db
      m_amessages.printError(JPubMessages.executePlsqlPackage(getWrapperFile()));
      
      // A false result from loadsql is reported as a failure to execute the wrapper script.
      if (!Util.loadsql(getWrapperFile(), m_options, false, true, m_amessages, m_reflector.getConnection()))
        m_amessages.printError(JPubMessages.unableExecutePlsqlPackage(getWrapperFile()));
    }
    // WRITE THE grant/revoke scripts for the wrapper package properties
    // only if there are package grants and revokes
    if (getGrantFile() != null && !getGrantFile().equals("") &&
        grantDecl.length() > 0)
    {
      // The grant script is written only when some package produced grant text; the revoke script
      // is then written even if its buffer is empty.
      try
      {
        FileOutputStream grantfile = createFileOutputStream(getGrantFile(), false);
        if (grantfile == null)
          throw new IOException(((JPubMessages) Messages.getMessages()).cantOpenForOutput(getGrantFile()));
        OracleOutputStreamWriter grantWriter = new OracleOutputStreamWriter(grantfile, m_encoding);
        grantWriter.write(grantDecl.toString());
        grantWriter.write("exit\n");
        grantWriter.close();
        grantfile.close();
        // write the revoke script
        FileOutputStream revokefile = createFileOutputStream(getRevokeFile(), false);
        if (revokefile == null)
          throw new IOException(((JPubMessages) Messages.getMessages()).cantOpenForOutput(getRevokeFile()));
        OracleOutputStreamWriter revokeWriter = new OracleOutputStreamWriter(revokefile, m_encoding);
        revokeWriter.write(revokeDecl.toString());
        revokeWriter.write("exit\n");
        revokeWriter.close();
        revokefile.close();
        m_amessages.printError(JPubMessages.writePlsqlGrant(getGrantFile(), getRevokeFile()));
      }
      catch (IOException e)
      {
        m_amessages.printError(JPubMessages.unableWritePlsqlGrant(getGrantFile(), getRevokeFile(), e.getMessage()));
      }
      // try to execute grant on the db
      if (m_options.getPlsqlLoad())
      {
        // Grants are loaded only when a sys user is configured; this loadsql call passes no
        // connection, unlike the wrapper load.
        if (m_options.getSysUser() != null)
        {  // when we have a sys user
          m_amessages.printError(JPubMessages.executePlsqlPackage(getGrantFile()));
          if (!Util.loadsql(getGrantFile(), m_options, true, true, m_amessages))
            m_amessages.printError(JPubMessages.unableExecutePlsqlPackage(getGrantFile()));
        }
      }
    }
  }  // else no filename to use
  else
  {

    // Without a wrapper file name, the SQL type definitions and the conversion package are printed
    // between marker lines instead of written to a file.
    m_amessages.printError("--- SQL type definition" + " for " + getWrapperPackage() + " ---");
    m_amessages.printError(typeDecl.toString());
    m_amessages.printError("--- END SQL type definition" + " for " + getWrapperPackage() + " ---");
    m_amessages.printError("--- Conversion function definition" + " for " + getWrapperPackage() + " ---");
    m_amessages.printError(getWrapper(wrapperDecl.toString(), wrapperBody.toString()).toString());
    m_amessages.printError("--- END conversion function definition" + " for " + getWrapperPackage() + " ---");
  }
 }
  // The log file is written only when some entries were collected; the append flag decides whether
  // it extends or replaces the existing file.
  if (m_typeMapLog != null)
  {
      if (m_typeMapLogText.length() > 0)
      {
        try
        {
          FileOutputStream typemaplog = 
            new FileOutputStream(m_typeMapLog, m_typeMapLogAppend);
          OracleOutputStreamWriter logWriter = new OracleOutputStreamWriter(typemaplog, m_encoding);
          logWriter.write(m_typeMapLogText);
          logWriter.close();
          typemaplog.close();
        }

        catch (IOException e)
        {
          m_amessages.printError(JPubMessages.unableWriteTypeMapLog(m_typeMapLog, e.getMessage()));
        }
      }
  }  // out to type map.
    // Write the holder classes used by the subclass style map
    String[] holders = StyleMapFactory.getSubclassStyleMap().getUsedHolderFileNames();
    // Holder file names and texts are parallel arrays from the subclass style map, so index i in
    // one matches index i in the other.
    String[] holderText = StyleMapFactory.getSubclassStyleMap().getUsedHolderTexts();
    for (int i=0; i<holders.length; i++)
    {
      String userPath = null;
      // getDir("") falls back to the default package directory, and a separator is added only when
      // that directory is non-empty; for example "out/a" and "X.java" give "out/a/X.java".
      userPath = getDir("") + (getDir("") == null || getDir("").equals("") ?
            "" : File.separator) + holders[i];
      // Registered here by its plain path and opened as temp below, so it is not registered a
      // second time and does not go through copyFile.
      registerFile(userPath);     // add to file vector
      FileOutputStream stream = createFileOutputStream(userPath, true);
      if (stream != null)
      {
      try
      {
        OracleOutputStreamWriter writer = new OracleOutputStreamWriter(stream, m_encoding);
        writer.write(holderText[i], 0, holderText[i].length());
        writer.close();
        stream.close();
      }
      catch (UnsupportedEncodingException e)
      {
        m_amessages.printError("ERROR: Unable to write Holder classes: " + e.getMessage());
      }
      catch (IOException e) 
      {
        m_amessages.printError("ERROR: Unable to write Holder classes: " + e.getMessage());
      }
     }
    }     // end
    // return the generated file names
    return finishPublishing();
  }

  /**
   * Creates an output stream as parameterized
   * by the filename. If temp, this indicates that 
   * this is a tmp file. Registers it if not a tmp
   *
   * @param filename the name of the file to create 
   *    the stream for
   * @param temp whether it is a temp stream or not
   * @return the outputstream generated
   */
  protected FileOutputStream createFileOutputStream(String filename,
                                          boolean temp)
  {
    // An existing file is deleted and missing parent directories are created before opening. Only
    // non-temp files are registered, by canonical path.
    try
    {
      File file = new File(filename);
      if (file.exists()) file.delete();
      // get parent dir, create if not exists
      String tmpDir = file.getParent();
      if (tmpDir != null)
        new File(tmpDir).mkdirs();

      FileOutputStream stream = new FileOutputStream(file);
  
      if (!temp)
        registerFile(file);
  
      // when either type of file is created delete file of other type so it doesn't conflict with compiler
      String extension = filename.endsWith(".java")?"sqlj":
                       filename.endsWith(".sqlj")?"java":null;
      // For "Foo.java", cutting the last four characters leaves "Foo.", so "Foo.sqlj" is deleted;
      // a temp "Foo_tmp.java" likewise removes "Foo_tmp.sqlj".
      if (extension != null)
      {
        file = 
          new File(filename.substring(0,filename.length()-4)+extension);
        if (file.exists()) file.delete();
      }
      return stream;
    }
    catch (Exception e)
    {
      // Any failure is rethrown as a JPubException only so handleException reports it as an
      // expected error with the cannot-open message; the caller then receives null.
      try{
        throw new JPubException(((JPubMessages) Messages.getMessages()).cantOpenForOutput(filename));
      }catch(Exception e1){
	handleException(e1);
      }
    }
   return null;
  }

  /**
   * Writes out the Ref class file for a SQL type
   *
   * @param name the SqlName of the input type
   * @param type the SqlType of the input type
   * @param jmb the inner map prescribing how to map subfields
   * @param as the accessor prescribing how to take sql data to the Java
   * @param iw the iterface writer if the user specifies interfaces
   * @exception IOException if there is a file writing error
   * @exception SQLException if there is a JDBC error
   * @exception JPubException if there is an overall JPub error
   */
  private void writeRefFile(SqlName name, SqlType type, Map jmb, 
                            Accessor as, InterfaceWriter iw) 
                                throws java.io.IOException, java.sql.SQLException, JPubException
  {
    // Writes a class named after the use class plus "Ref" in the use package, through a temp file
    // and copyFile; under JDBC user type mapping no file is opened and nothing is written.
    FileOutputStream userRefFile = null;
    SqlTypeWriter typeRefWriter = null;

    String usePackage = name.getUsePackage();
    String useClass = name.getUseClass(usePackage);
    String declname_Ref_tmp = null;
    String declname_Ref = null;

    userRefFile = null;
    // For example, use package "a.b" and use class "Emp" give "out/a/b/EmpRef_tmp.java" when the
    // directory is "out".
    declname_Ref_tmp = getPath(usePackage, useClass+"Ref") + "_tmp.java";
    declname_Ref = getPath(usePackage, useClass+"Ref") + ".java";

    if (m_mappingUserTypes != JDBC_USERTYPES)
    {
      userRefFile = 
      createFileOutputStream(declname_Ref_tmp,true);
    }

    if (userRefFile != null)
    {
      typeRefWriter = new SqlRefWriter(useClass,
                                     type, jmb, 
                                      as, iw,
                                     m_methodWriter,
                                    m_options.getOmitSchemaNames(),
                                    m_oracleInterface, m_connectionWriter, m_options);
      // Write package declaration
      OracleOutputStreamWriter writer = new OracleOutputStreamWriter(userRefFile, m_encoding);
      if (usePackage != null && usePackage.length() != 0)
      {   
        String packageBlock = "package " + usePackage +
          ";\n\n";
        writer.write(packageBlock, 0, packageBlock.length());
      }
      String refdecl = typeRefWriter.writeDeclaration();
      writer.write(refdecl, 0, refdecl.length());
      writer.close();
      userRefFile.close();
      copyFile(declname_Ref, declname_Ref_tmp);
    }
  }

  @Override
  public void handleException(Exception e)
  {
    // SQL, JPub and IO exceptions, and any exception whose message starts with "J2T-", count as
    // expected and are reported without a stack trace. Every other exception also prints its stack
    // trace.
    String msg = e.getMessage();
    boolean caught  = (e instanceof java.sql.SQLException || 
            e instanceof JPubException || 
            e instanceof IOException || 
            (msg != null &&
             msg.startsWith("J2T-")));

    if (!caught)
    {
      e.printStackTrace();
    }

    // IO errors are printed with toString, which includes the exception class; other errors print
    // only a non-null message, so an exception with a null message and no expected type shows only
    // its stack trace.
    if (e instanceof IOException)
    {
      m_amessages.printError(e.toString());
    }
    else if (msg != null)
    {
      m_amessages.printError(msg);
    }
  }

  /**
   * Files are recorded by canonical path; if resolving it throws IOException, the file is silently
   * not registered.
   */
  private void registerFile(File file)
  {
    try
    {
      registerFile(file.getCanonicalPath());
    } catch(IOException e) { }
  }

  private void registerFile(String filename)
  {
    m_fileNameVector.addElement(filename);
  }

  /**
   * Records a kept user file that publish did not overwrite, with the same canonical-path
   * resolution and silent IOException handling as registerFile.
   */
  private void registerUnOverwrittenFile(File file)
  {
    try
    {
      registerUnOverwrittenFile(file.getCanonicalPath());
    } catch(IOException e) { }
  }

  private void registerUnOverwrittenFile(String filename)
  {
    m_unOverwrittenFileNameVector.addElement(filename);
  }

  /**
   * Joins two path parts, skipping an empty side: ("", "a") gives "a", ("out", "") gives "out",
   * and ("out", "a/b") gives "out/a/b".
   */
  static String pathConcat(String path1, String path2)
  {
    return (path1==null || path1.length()==0) ? path2 :
        (path2==null || path2.length() == 0) ?
        path1 : path1 + File.separatorChar +
      path2;
  }

  /**
   * Returns "" when not 8i compatible and no output directory is set, which makes getPath ignore
   * the package. An empty pkg uses the default package directory; dots in pkg become separators.
   */
  String getDir(String pkg)
  {

    if (!m_options.is8iCompatible() &&
      (m_directory == null || m_directory.equals("")))
      return "";

    pkg = (pkg == null || pkg.length() == 0)
        ? m_packageAsDir
         : pkg.replace('.', File.separatorChar);
    return pathConcat(m_directory, pkg);
  }

  /**
   * Dots in the file name also become separators, so ("a.b", "x.Y") under directory "out" gives
   * "out/a/b/x/Y"; callers add the extension.
   */
  public String getPath(String pkg, String file)
  {
    String dir = getDir(pkg);     // gets the directory
    String pkg_file = file.replace('.', File.separatorChar);   // gets as directories
      return (dir==null || dir.equals("") ? pkg_file : pathConcat(dir, pkg_file));
  }

  /* Copies _tmp file to actual name if not equal */
  private void copyFile(String adjfile, String tmpfile)
  {
    // Keeps the existing file untouched when it equals the temp file, so unchanged sources keep
    // their timestamps. A different length, different content or a missing target makes the temp
    // file replace it. The target is registered in all three cases, and any exception goes to
    // handleException.
    File adj = new File(adjfile);
    File tmp = new File(tmpfile);

    try
    {
      if (adj.exists())     // file exists, see if we can replace
      {
        if (tmp.length() == adj.length())   // same length
        {
          FileInputStream afile = new FileInputStream(adj);
          FileInputStream tfile = new FileInputStream(tmp);
          // compare the bytes
          int buffLength = 4096;
                    boolean equal = true;
                    byte[] byte1 = new byte[buffLength];
          byte[] byte2 = new byte[buffLength];
          int read1 = afile.read(byte1);
          int read2 = tfile.read(byte2);
          // Each round first requires both reads to return the same count, then stops at end of
          // file, where read returns -1, or at the first differing 4096-byte chunk.
          while (equal && (equal = read1 == read2) 
              && read1 > 0)
          {
            // compare strings
            // need encoding
            equal = ((new String(byte2, m_encoding)).
                    compareTo(new String(byte1, m_encoding))) == 0;
            if (equal)
            {
              read1 = afile.read(byte1);
              read2 = tfile.read(byte2);
            }
          }
          afile.close();
          tfile.close();
          if (equal)  // leave file alone, delete temp file
          {
            tmp.delete(); 
            registerFile(adj);
          }
          // otherwise sub for file
          else
          {
            adj.delete();
            tmp.renameTo(adj);
            registerFile(adj);
          }
        }
        else
        {
          adj.delete();
          tmp.renameTo(adj);
          registerFile(adj);
        }
      }
      else                // file not exists, rename
      {
        tmp.renameTo(adj);
        registerFile(adj);
      }
    }
    catch (Exception e) 
    {
      handleException(e);
    }
  }

  //////////////////////////////////////////////////////////////////////////////////////////////////////
  /**
   *  Determines the name of the wrapper using the first declared method
   *  of the first type with methods.
   */
  public String generateWrapperName()
  {
    // Picks the first user type that has methods and at least one declared method, and builds the
    // wrapper name from that type's first method with fixed index arguments 1 and 0 and no
    // parameter types. Reflection errors are reported and the search moves on; null is returned
    // when no method is found.
    for (Enumeration typeEnum = m_reflector.getUserTypes(); typeEnum.hasMoreElements();)
    {
      Type type = (Type)typeEnum.nextElement();
      if (type == null || !(type instanceof SqlTypeWithMethods))
        continue;
      else
      {
        SqlTypeWithMethods sqlTypeWithMethods = (SqlTypeWithMethods)type;
        try
        {
          Method [] methodList = sqlTypeWithMethods.getDeclaredMethods();
          for (int i = 0; i < methodList.length; ++i)
          {
            if (methodList.length > 0)
              return m_plsqlMethodWriter.getWrapperName(m_options.getPlsqlWrapperPackage(), methodList[0], sqlTypeWithMethods.getNameObject().getSimpleName(), 1, 0, new Type []{});
          }
        }
        catch (SQLException e)
        {
          m_amessages.handleException(e);
        }
        catch (JPubException e)
        {
          m_amessages.handleException(e);
        }
      }
    }
    m_amessages.printError("ERROR: missing method");
    return null;
  }

  ////////////////////////////////////////////////////////
  // Static Methods for writers to access same information
  ////////////////////////////////////////////////////////
  public static String getConnectionReturnsType() 
  {
    // The getters below return what the last constructor stored; before any construction they hold
    // the field initial values.
    return m_getConnectionReturnsType; 
  } 

  public static boolean hasGetJavaSqlConnection() 
  { 
    return m_hasGetJavaSqlConnection; 
  }

  public static boolean hasReorderedMutableArraySig()
  {
    return m_hasReorderedMutableArraySig;
  }

  public static boolean hasSetPhysicalConnectionOf()
  {
    return m_hasSetPhysicalConnectionOf;
  }

  public static boolean getContext()
  {
    return m_context;   
  }

  public static String getContextClass()
  {
    return m_context_class;
  }

  /**
   * Returns null for a type that received no writer in the first pass of publish.
   */
  public static Writer getTypeWriter(Type type) 
  {
    return (Writer) m_writers.get(type);
  }

  public static void appendWrapperDecl(String str)
  {
    // Appended text is concatenated in call order; it reaches the wrapper package only if added
    // before publish's third pass reads the buffers.
    if (m_sqlConvFunDecl == null) 
      m_sqlConvFunDecl = new StringBuffer();
    m_sqlConvFunDecl = m_sqlConvFunDecl.append(str);
  }
 
  public static void appendWrapperBody(String str)
  {
    if (m_sqlConvFunBody == null) 
      m_sqlConvFunBody = new StringBuffer();
    m_sqlConvFunBody = m_sqlConvFunBody.append(str);
  }


  // Assume wrapperDecl is complete package decl,
  // including those from SQL treated types
  public static StringBuffer getWrapper(String wrapperDecl, String wrapperBody)
  {
    // Builds the CREATE OR REPLACE PACKAGE spec and body, each followed by "/" and "show errors".
    // For example, with wrapper package "S.MAP", the installPackage text for "S" comes first and
    // the package is named MAP. With ".MAP", the dot at index 0 skips the install line, yet the
    // package is still named MAP.
    if (wrapperDecl == null)
      return null;
    StringBuffer newCon = new StringBuffer();
    if (getWrapperPackage().indexOf(".") > 0)
    {
      int firstDotIndex = getWrapperPackage().indexOf(".");
      newCon.append(JPubMessages.installPackage(getWrapperPackage().substring(0,firstDotIndex)));
      newCon.append("\n");
    } 
    newCon.append("-- Declare package containing conversion functions " +
      "between SQL and PL/SQL types\n");
    newCon. append("CREATE OR REPLACE PACKAGE " + getDeclaredWrapperPackage() + " AS\n");
    newCon = newCon.append(wrapperDecl);
    newCon = newCon.append("END " + getDeclaredWrapperPackage() + ";\n");
    newCon = newCon.append("/\nshow errors\n");
    newCon = newCon.append("CREATE OR REPLACE PACKAGE BODY " + getDeclaredWrapperPackage() + " IS\n");
    newCon = newCon.append(wrapperBody);
    newCon = newCon.append("\nEND " + getDeclaredWrapperPackage() + ";\n");
    newCon = newCon.append("/\nshow errors\n");
    return newCon;
  }

  public static String getWrapperPackage()
  {
    return m_wrapperPackage;
  }

  /**
   * Strips everything up to and including the first dot: "S.MAP" gives "MAP" and "MAP" stays
   * "MAP".
   */
  public static String getDeclaredWrapperPackage()
  {
    int firstDotIndex = getWrapperPackage().indexOf(".");
    if (firstDotIndex >= 0)
      return getWrapperPackage().substring(firstDotIndex + 1);
    else
      return getWrapperPackage();
  }

  public static String getWrapperFile()
  {
    return m_wrapperFile;
  }

  public static String getDropperFile()
  {
    return m_dropperFile;
  }

  public static String getGrantFile()
  {
    return m_grantFile;
  }

  public static String getRevokeFile()
  {
    return m_revokeFile;
  }

  public static int getGenerateSubclass()
  {
    return m_generateSubclass;
  }

  /**
   * The setters change the shared static values; a later constructor overwrites them again from
   * Options.
   */
  public static void setWrapperPackage(String s)
  {
    m_wrapperPackage = s;
  }

  public static void setWrapperFile(String s)
  {
    m_wrapperFile = s;
  }

  public static void setDropperFile(String s)
  {
    m_dropperFile = s;
  }

  public static void setGrantFile(String s)
  {
    m_grantFile = s;
  }

  public static void setRevokeFile(String s)
  {
    m_revokeFile = s;
  }

  /**
   * Method map entries are written as comment lines starting with "# " and go to the log together
   * with the type entries at the end of publish; without a log path they are dropped.
   */
  public static void appendTypeMapLog(String key, String value)
  {
    if (m_typeMapLog!= null)
      m_typeMapLogText = m_typeMapLogText + "# jpub.addmethodmap=" +  key + ":" + value + "\n"; 
  }

  public static int getObjectMap()
  {
    return m_objectMap;
  }

  /**
   * Inverse of the constructor's m_objectMap choice, for example 6 gives "-usertypes=oracle
   * -compatible=both"; 3 maps to the type-not-supported message, and any other value maps to a
   * generic message.
   */
  public static String objectMapRequires(int mp)
  {
    if (mp == 1)
      return "-usertypes=jdbc";
    else if (mp == 5)
      return "-usertypes=oracle -compatible=ORAData";
    else if (mp == 2)
      return "-usertypes=oracle -compatible=CustomDatum";
    else if (mp == 6)
      return "-usertypes=oracle -compatible=both";
    else if (mp == 7)
      return "-usertypes=oracle -compatible=both8i";
    else if (mp == 3)
      return JPubMessages.typeNotSupported();
    else
      return JPubMessages.whatAreYouTalkingAbout();
  }

  /**
   * Retrieve the -serializable / serializable2 option.
   */
  public static boolean isSerializable()
  {
    return m_serializable;
  }
  
  /**
   * Retrieve the -tostring option.
   */
  public static boolean hasToString()
  {
    return m_toString;
  }

  /**
   * Retrieve the -queryTimeout option.
   */
  public static int getQueryTimeout()
  {
    return m_queryTimeout;
  }
  
  /**
   * Resets the static state.
   */
  public static void initStaticVariables()
  {
    // Resets only the fields listed here; the REF probe flags, context, grant and revoke files,
    // object map and option flags keep their values until the next constructor sets them. The
    // wrapper file default set here is "plsql_wrapper.sql".
    m_getConnectionReturnsType = null;

    m_writers     = new Hashtable(); // Maps types to subwriters.
    m_sqlConvFunDecl = null;      // Top-level conversion funx decl from member types
    m_sqlConvFunBody = null;      // Top-level conversion funx body from member types

    m_wrapperPackage = "JPUB_PLSQL_MAP";
    m_wrapperFile    = "plsql_wrapper.sql";
    m_dropperFile    = "plsql_dropper.sql";
    m_generateSubclass = Options.GENERATE_SUBCLASS_ON;
    m_typeMapLog     = null;
    m_typeMapLogAppend = false;
    m_typeMapLogText = "";

  }

}
