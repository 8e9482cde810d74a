package oracle.aurora.rdbms;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.TimeZone;
import java.util.Vector;

import oracle.OracleRaw;
import oracle.OracleString;
import oracle.aurora.compiler.CompilerInterface;
import oracle.aurora.compiler.Db;
import oracle.aurora.compiler.ErrorPosition;
import oracle.aurora.compiler.ErrorReporter;
import oracle.aurora.compiler.ExternalEntity;
import oracle.aurora.compiler.FwdInterface;
import oracle.aurora.compiler.TooManyErrorsException;
import oracle.aurora.jdkcompiler.CompilerOptions;
import oracle.aurora.jdkcompiler.JdkDriver;
import oracle.aurora.jdkcompiler.JdkInterface;
import oracle.aurora.perf.OracleBTL;
import oracle.aurora.security.JServerPermission;
import oracle.aurora.sqljdecl.SqljDecl;
import oracle.aurora.vm.EnvironmentError;
import oracle.aurora.vm.OracleRuntime;

/** Compiler entry points for the server.
    Calls the JDK compiler to do the compilation.
*/
public class Compiler {
  /** Indicates whether stack traces are printed for thrown errors. */
  static private boolean printStack = true;
  /** Enumeration of the class names declared in the parsed source. */
  static private Enumeration theNames = null;
  /** Number of class names parsed. */
  static private int theCount = 0;
  /** Source text, encoded in UTF8. */
  static private OracleRaw utf8Source = null;
  /** Resource bits. */
  static private OracleRaw resourceBits = null;
  /** Error string from compile. */
  static private String errorString = null;
  /** Class name passed to Compiler.beg. */
  static private String inputClassName = null;
  /** Indicates whether BTL has been initialized. */
  static private boolean btlInitialized = false;
  /** Prefix for the BTL debugging facility. */
  static private String btlPrefix;

  static private int ojvmTrace = OracleRuntime.ojvmTraceEvent();
  /**
   * Separate trace bits: 0x4 enables compiler output and 0x2 enables verifier output.
   */
  static private boolean COMPILER_DEBUG = (ojvmTrace & 0x4) != 0;
  static private boolean VERIFIER_DEBUG = (ojvmTrace & 0x2) != 0;

  static int countInSession = 0;

  private static VerifierClassLoader.VerifierClass[] verifierState = null;

  // Reset the compiler to forget partial results.
  // Call beg immediately to obtain a fresh BTL.
  static private void reset(OracleString classname) {
    theNames = null;
    theCount = 0;
    utf8Source = null;
    resourceBits = null;
    errorString = null;
    beg((classname == null) ? null : classname.toString());
  }

  static private void reset() {
    reset(null);
  }

  /*
   * inits and starts the BTL for the Aurora Compiler.
   */
  static private void beg(String name) {
    inputClassName = name;
    // The BTL is initialized at most once, and only for a non-empty prefix.
    if (btlPrefix != null && btlPrefix.length() > 0 && !btlInitialized) {
      Db.output("BTL initializing <" + btlPrefix + ">");
      OracleBTL.initBTL(btlPrefix, 0, 0, false);
      btlInitialized = true;
    }
    if (btlPrefix != null)
      OracleBTL.startBTL();
  }

  /** Stops the BTL, but keeps its saved data. */
  static private void end() {
    // Stops only an initialized BTL. Saved data is kept for the next start.
    if (btlInitialized)
      OracleBTL.stopBTL();
  }

  /**
   * Creates the source class
   * @param className	the name of the source class
   * @param kind        the kind of source encoding
   * @param contents    the stream of the source
   * @return        true if success
   * leaves class name list and source in static var's for subsequent use
   */
  static public boolean createSource(
    OracleString className,
    int schemaNumber,
    int kind,
    OracleRaw contents)
  {
    // Every entry point starts with reset, so ok() reflects only this call and no earlier failure.
    reset(className);
    try
    {
      doCreateSource(className, schemaNumber, kind, contents);
    }
    catch (EnvironmentError ee)
    {
      noteThrow(ee);
      // An EnvironmentError is recorded and then rethrown. Every other Throwable is only recorded,
      // and the caller learns of it through ok() and getNextError.
      throw ee;
    }
    catch (Throwable ex)
    {
      noteThrow(ex);
    }
    finally { end(); }
    // Evaluated after end(), so the result includes any error recorded during the work.
    return ok();
  }

  /* returns the next fully qualified name of the classes declared in the
   * given source, UTF8 encoded, or null when there are no more.
   */
  static public OracleRaw getNextName()
  {
    String result = null;
    if (theNames != null)
    {
      if (theNames.hasMoreElements())
      {
	// The enumeration is consumed once. When it is exhausted, theNames becomes null, and later
	// calls return null until the next createSource.
	result = (String) theNames.nextElement();
        // The name 'module-info' is a reserved identifier.
        if ("module-info".equals(result))
           result = inputClassName;
      }
      else
        theNames = null;
    }

    OracleRaw raw = null;

    if (result != null)
    {
      // Oracle.Raw op. make it into a byte array according to UTF8
      try
      {
        raw = new OracleRaw(result.getBytes("UTF8"));
      }
      catch (UnsupportedEncodingException ex)
      {
        // Falls back to the platform default charset.
        raw = new OracleRaw(result.getBytes());
      }
    }
    return raw;
  }
  
  /** returns the number of class names parsed by the compiler. */
  static public int getParseCount() {
    return theCount;
  }

  /* returns source code (now always UTF8 encoded),
   * in a Oracle.Raw, for use by other Compiler API's
   */
  static public OracleRaw getSource() { return utf8Source; }

  static public boolean createClassfile (OracleString className, int schemaNumber, OracleRaw bits)
  {
    reset(className);
    try
    {
      doCreateClassfile(className, schemaNumber, bits);
    }
    catch (Throwable ex)
    {
      noteThrow(ex);
    }
    finally { end(); }
    return ok();
  }

  static public boolean createResource (
    OracleString resourceName,
    int schemaNumber,
    int kind,
    OracleRaw bits)
  {
    if (COMPILER_DEBUG) Db.output("createResource " + resourceName);
    reset(resourceName);
    // Assigned after reset, because reset clears resourceBits.
    resourceBits = bits;
    try
    {
      String name = resourceName.toString();
      name = name.replace('/', '.');
      name = name.replace(java.io.File.separatorChar, '.');
    }
    catch (EnvironmentError ee)
    {
      noteThrow(ee);
      throw ee;
    }
    catch (Throwable ex)
    {
      noteThrow(ex);
      ex.printStackTrace();
    }
    finally { end(); }
    if (COMPILER_DEBUG) Db.output("createResource " + resourceName + " result " + ok());
    return ok();
  }

  static public OracleRaw getResource() { return resourceBits; }

  static public boolean dropSource (OracleString className, int schemaNumber)
  {
    reset(className);
    // Nothing records an error after reset, so these drop calls report success unless reset itself
    // throws.
    end();
    return ok();
  }
  static public boolean dropClassfile (OracleString className, int schemaNumber)
  {
    reset(className);
    return ok();
  }

  static public boolean dropResource (OracleString resourceName, int schemaNumber)
  {
    reset(resourceName);
    end();
    return ok();
  }

  static public boolean dropSharedData(OracleString sharedDataName,
                                       int schemaNumber)
  {
    reset(sharedDataName);
    end();
    return ok();
  }
  
  
  /**
    @return the next error string from any exception thrown during
    invocation of the compiler.
    Return null at the end of the sequence.
   */
  static public OracleString getNextError() {
    // Only the last recorded error is kept, because noteError and noteThrow overwrite it. The
    // "sequence" is therefore at most one string, followed by null.
    OracleString result = (errorString == null) ? null : new OracleString(errorString);
    errorString = null;
    if (COMPILER_DEBUG)
      Db.output("getNextError() " + result);
    return result;
  }

  /** 
   * Compile. This is the only public routine which actually calls the JDK exposed API
   * for the Aurora compiler.
   * schemaNumber is unused
   */
  static public boolean compile(
    OracleString sourceClassName,
    int schemaNumber)
  {
    reset(sourceClassName);
    try
    {
      // Runs doCompile in a privileged block.
      java.security.AccessController.doPrivileged(
        new java.security.PrivilegedExceptionAction()
      {
	public Object run() throws java.io.IOException
        {
          doCompile(sourceClassName);
          return null;
        }});
    }
    catch (java.security.PrivilegedActionException pe)
    {
      // doCompile's IOException arrives wrapped in PrivilegedActionException. Unwrapping it makes
      // the recorded error the original exception.
      noteThrow(pe.getException());
    }
    catch (EnvironmentError ee)
    {
      noteThrow(ee);
      throw ee;
    }
    catch (Throwable ex)
    {
      noteThrow(ex);
    }
    finally
    {
      end();
    }
    if (COMPILER_DEBUG)
      Db.output("compiled "+ sourceClassName + ", result " + ok());
    return ok();
  }

  static private void dumpArray(String name, byte[] bytes)
  {
    Db.output(name);
    Db.push();
    for (int x = 0; x < bytes.length; x += 16)
    {
      StringBuffer accum = new StringBuffer();
      for (int y = 0; y < 16 && (x + y) < bytes.length; y++)
      {
        // Bytes are printed as unpadded hex, 16 per line, so 0x0a shows as "a".
        accum.append(Integer.toHexString(bytes[x + y] & 0xff));
        accum.append(' ');
      }
      Db.output(accum.toString());
    }
    Db.pop();
  }

  static private void dumpString(String name, String what)
  {
    Db.output(name);
    char[] chars = new char[what.length()];
    what.getChars(0, chars.length, chars, 0);
    Db.push();
    for (int x = 0; x < chars.length; x += 16)
    {
      StringBuffer accum = new StringBuffer();
      for (int y = 0; y < 16 && (x + y) < chars.length; y++)
      {
        accum.append(Integer.toHexString(chars[x + y] & 0xff));
        accum.append(' ');
      }
      Db.output(accum.toString());
    }
    Db.pop();
  }

  public static final int DB_CHAR = 0;
  public static final int COMPILER_GENERATED = 1;
  public static final int NCHAR = 2;
  public static final int BINARY = 3;
  public static final int UTF8 = 4;

  public static final int VERIFIER_IN_SESSION = 1 << 0;
  public static final int VERIFIER_IN_DATABASE = 1 << 1;

  public static void setNumberOfClassesResolved(int numberResolved)
  {
    if (VERIFIER_DEBUG)
       Db.output("setNumberOfClassesResolved: " + numberResolved);
    // A count of zero or less keeps the previous array. classResolved and the index-based getters
    // need an index below the last positive count given here.
    if (numberResolved > 0)
       verifierState = new VerifierClassLoader.VerifierClass[numberResolved];
  }

  public static void classResolved(final OracleString className, final int schemaNumber, final int index,
				   final boolean derivedp, final OracleRaw oldByteCodes) {
    if (VERIFIER_DEBUG)
       Db.output("classResolved " + className.toString() + ", " + schemaNumber + ", " +
		 index + ", " + derivedp);

    // Each slot is filled by index, and a slot that is never filled makes the getters for that
    // index fail.
    verifierState[index] = (VerifierClassLoader.VerifierClass)
      java.security.AccessController.doPrivileged(new PrivilegedAction() {
	public Object run() {
	  return new VerifierClassLoader.VerifierClass(className.toString(), Schema.lookup(schemaNumber), derivedp);
	}
      });
  }

  public static int verificationStatus(final int index) {
    if (VERIFIER_DEBUG)
       Db.output("verificationStatus  " + index);

    Integer r = (Integer)
      java.security.AccessController.doPrivileged(new PrivilegedAction() {
	public Object run() {
	  return new Integer(verifierState[index].verify());
	}
      });

    return r.intValue();
  }

  public static OracleRaw getClassBytes(int index) {
    if (VERIFIER_DEBUG)
       Db.output("getClassbytes " + index);
    byte[] bytes = verifierState[index].getClassBytes();
    if (VERIFIER_DEBUG)
       Db.output("getClassbytes returned " + (bytes == null ? "null" : "bytes") );
    return bytes == null ? null : new OracleRaw(bytes);
  }

  public static OracleString getNextError(int index) {
    if (VERIFIER_DEBUG)
       Db.output("getNextError " + index);
    String s = verifierState[index].getNextError();
    if (VERIFIER_DEBUG)
       Db.output("getNextError returned " + s);
    // A newline is appended to each returned message. null still ends the sequence.
    return s == null ? null : new OracleString(s + "\n");
  }

  public static OracleString getNextWarning(int index) {
    if (VERIFIER_DEBUG)
       Db.output("getNextWarning " + index);
    String s = verifierState[index].getNextWarning();
    if (VERIFIER_DEBUG)
       Db.output("getNextWarning returned " + s);
    return s == null ? null : new OracleString(s + "\n");
  }

  public static void endResolution() {
  }

  // ====================================================================

  private static void doCreateSource(
    OracleString className,
    int schemaNumber,
    int kind,
    OracleRaw contents)
  {
    if (COMPILER_DEBUG)
      Db.output("doCreatesource " + className + ", " + kind);
    // save the source, converted to UTF8.
    // Source kinds of concern might be:
    // COMPILER_GENERATED  == 1, NCHAR == 2, BINARY == 3, UTF8 == 4
    switch (kind)
    {
      // COMPILER_GENERATED, UTF8 and any unknown kind fall to the default and are kept as given.
      case DB_CHAR :
        // convert DB Characterset to UTF8
        utf8Source = DbmsJava.convertDatabaseCharsToUtf8(contents);
        break;
      case NCHAR :
        // convert NCHAR charset to UTF8
        utf8Source = DbmsJava.convertNCharsToUtf8(contents);
        break;
      case BINARY : // binary - also declared encoding
      {
        // convert to UTF8 from the declared encoding
        String enc = getEncoding(className.toString());
        try
        {
          java.io.InputStream in = contents.getOracleStream();
          // When no encoding option is declared, the platform default charset decodes the bytes.
          java.io.Reader r = 
	    (enc == null) ? new java.io.InputStreamReader(in) :
			    new java.io.InputStreamReader(in, enc);
          java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
          java.io.Writer w = new java.io.OutputStreamWriter(out, "UTF8");
          copyIO(w, r);
          w.close();
          utf8Source = new OracleRaw(out.toByteArray());
        }
        catch (IOException ex)
        {
          noteThrow(ex);
        }
      }
      break;
      default :
        // assume source in at UTF8 already, or is character set is unknown
        // we'll find out later.
        utf8Source = contents;
        break;
    }

    // Zero terminated strings: terminate the utf8Source at the null
    // nearest its end, and drop any nulls directly before it too.
    byte[] conv_bytes = utf8Source.getOracleBytes();

    int len = conv_bytes.length;
    int initial_len = len;
	  
    // scan backwards from the end of the string, looking for the last zero
    while (len > 0)
    {
      // Terminates the source at its last zero byte, then strips the zeros directly before it.
      // "ab\0\0" keeps "ab", and "ab\0c" also keeps "ab", because anything after the last zero is
      // dropped too. Input with no zero byte, including empty input, is kept whole. All zeros
      // gives an empty source.
      if (conv_bytes[len - 1] != 0)
	len--;
      else
	break;
    }

    // if a zero was found, strip the run of zeros; otherwise keep everything
    if (len > 0 && conv_bytes[len - 1] == 0)
      { while (len > 0)
        { if (conv_bytes[len - 1] == 0)
	     len--;
	  else
	     break;
        }
      }
    else
       len = initial_len;
    byte[] data = new byte[len];
    System.arraycopy(conv_bytes, 0, data, 0, len);
    utf8Source = new OracleRaw(data);

    // here we parse for all the class names in the source; need it for later
    try
    {
      char[] buf = new char[2048];

      InputStream utf8Stream = utf8Source.getOracleStream();
      Reader readerForParser = new InputStreamReader(utf8Stream, "UTF8");

      String filename = className.toString();
      SqljDecl parser = doScan(filename, readerForParser);

      if (parser != null)
      {
        theNames = parser.getClassDecls();
        theCount = parser.getClassDeclsSize();

	Schema s = Schema.lookup(schemaNumber);
	// Checks every declared name. A denied name records an error but does not stop the loop, so
	// the last denied name is the one reported.
	for (Enumeration forCheck = parser.getClassDecls();
	     forCheck.hasMoreElements(); )
	  checkLoadPermission((String)forCheck.nextElement(), s);
      }
    }
    catch (Exception ex)
    {
      noteThrow(ex);
    }
  }

  private static SqljDecl doScan (String name, Reader r)
  {
    // here we parse for all the class names in the source; need it for later
    SqljDecl scanner = null;
    try
    {
      // the name passed to the parser is the last component
      // of a filename
      // i.e. javadebug.alpha/AdaTest/RunTests.java
      // -> RunTests.java
      int x = name.lastIndexOf("/");
      // Only a slash after the first character strips the prefix. "a/b/C.java" becomes "C.java",
      // while "/C.java" is passed unchanged.
      if (x > 0) name = name.substring(x + 1);
      
      scanner = SqljDecl.run_and_create_new_parser(name, r);
    }
    catch (Exception e)
    {
      // A parse failure is recorded and null is returned, so theNames and theCount stay at their
      // reset values.
      noteError(e.getMessage());
    }
    return scanner;
  }

  private static void doCreateClassfile (
    OracleString className,
    int schemaNumber,
    OracleRaw bits)
  {
    if (COMPILER_DEBUG)
      Db.output("doCreateClassfile " + className.toString() + ", " + schemaNumber);

    Schema s = Schema.lookup(schemaNumber);
    checkLoadPermission(className.toString(), s);
  }

  //checks and displays compiler errors
  private static void doCompile(final OracleString sourceClassName) throws IOException
  {
    setMemory();

    OracleLocatorInterface locatorInterface = new OracleLocatorInterface();
    CompilerInterface face = locatorInterface;
    
    ExternalEntity[] sources = 
      new ExternalEntity[] {locatorInterface.getTopLevelSource(sourceClassName.toString())};

    face = new FwdInterface(locatorInterface)  // filter out repeated errors.
    {
       protected ErrorReporter _nonRepeatingReporter = null;
       public ErrorReporter getReporter()
       {
         // Created once per interface, so every caller shares one duplicate table for the whole
         // compilation.
         if (_nonRepeatingReporter == null)
	 {
           final ErrorReporter farReporter = farInterface.getReporter();
           _nonRepeatingReporter = new ErrorReporter()
	   {
             // inner class, uses farReporter.

             private final int LINESHIFT = 10;
             class Pair
	     {
               private final Object _null = new Object();
               Object _car;
               Object _cdr;
               public Pair(Object car, Object cdr)
	       {
                 // Substitutes a sentinel so that equals and hashCode never dereference null. Here
                 // both parts are always Integers.
                 _car = (car == null) ? _null : car;
                 _cdr = (cdr == null) ? _null : cdr;
 	       }
               public boolean equals(Object o)
	       {
                 if (o instanceof Pair)
		 {
                   Pair pair = (Pair)o;
                   return pair._car.equals(_car) && pair._cdr.equals(_cdr);
                 }
                 else return false;
	       }
               public int hashCode()
	       { return _car.hashCode() * 37 + _cdr.hashCode(); }
               public String toString()
               { return "<Pair " + _car + ", " + _cdr + ">"; }
	     }
             Hashtable _errors = new Hashtable();
             public void report(ErrorPosition position, int level, String message)
                 throws TooManyErrorsException
	     {
               // compound position into an int using LINESHIFT.
               // Create Pair of Int for position with the message's hash.
               // if not in table, put in table and report.

               int pos = (position.getLine() << LINESHIFT) + position.getColumn();
               Pair pair = new Pair(new Integer(pos), new Integer(message.hashCode()));

               // Only the first report of a given position and message hash reaches farReporter.
               // The error and warning counts come from farReporter, so repeats are never counted.
               if (_errors.get(pair) == null)
	       {
                 _errors.put(pair, pair);
	         farReporter.report(position, level, message);
               }
	     }
             public void close()
             { farReporter.close(); }
             public int getErrorCount()
             { return farReporter.getErrorCount(); }
             public int getWarningCount()
             { return farReporter.getWarningCount(); }
	   };
	 }

         return _nonRepeatingReporter;
       }
    };

    // The JDK layer wraps the de-duplicating interface, so its reports pass through the filter.
    face = new JdkInterface(face);;

    String options[] = compileOptions(sourceClassName.toString());
    JdkDriver compiler = new JdkDriver(face, "Aurora Compiler In Server");

    // Success needs both a zero result from the driver and no errors counted by the reporter.
    // Either one alone is not enough.
    boolean ok = (compiler.compile(options, sources) == 0 && face.getReporter().getErrorCount() == 0);
    if (COMPILER_DEBUG)
      Db.output("compiler returns " + ok);

    if (!ok) noteError("Compilation of " + sourceClassName + " failed");

    // Tells the locator the outcome before the interface is closed.
    locatorInterface.setOk(ok);

    face.close();
  }

  private static boolean ok() {
    return (errorString == null);
  }

  private static void noteError(String e) {
    errorString = e;
  }

  /**
   * Convert the thrown object to a string and squirrel it away as the error;
   * print its stack trace if printStack is set.
   * @param   ex  a thrown object
   */
  private static void noteThrow(Throwable ex) {
    errorString = ex.toString();
    if (printStack) { ex.printStackTrace(); }
  }

  /**
   * Return the encoding option declared for the class.
   * @return null if no encoding option is declared
   */

  private static String getEncoding(String className) {
    String enc = null;
    try {
      enc = CompilerOptions.get(className.replace('/', '.'), "encoding");
    } catch (SQLException ex) {
      noteError(ex.getMessage());
    }
    return enc;
  }

  /**
   *  copy from r to w until EOF.
   */
  private static void copyIO(Writer w, Reader r) throws IOException {
    char buf[] = new char[4096];
    int count = 0;
    // read returns -1 at end of input, which ends the loop. A read of 0 chars just tries again.
    while (count >= 0) {
      count = r.read(buf);
      if (count > 0)
        w.write(buf, 0, count);
    }
  }

  /**
   * Create compile options.
   * @return the argv array
   */
  private static String[] compileOptions(String sourcefileName)
  {
    Vector argv = new Vector();

    String locator = null;
    try
    {
      locator = CompilerOptions.get (sourcefileName, "locator");
    }
    catch (SQLException e) { }

    // Only the exact value "false" adds -nolocator. A lookup failure leaves the default.
    if ((locator != null) && locator.equals("false"))
    { argv.addElement("-nolocator"); }

    String debug = null;
    try
    {
      debug = CompilerOptions.get (sourcefileName, "debug");
    }
    catch (SQLException e) { }

    if ((debug != null) && debug.equals("true"))
    { argv.addElement("-g"); }

    String source = null;
    try
    {
      // only source level 11 is supported
      source = CompilerOptions.get (sourcefileName, "source");
      // Any declared source level other than "11" is replaced by "11". A SQLException leaves
      // source null, and then no -source flag is passed.
      if (source != null && !source.equals("11"))
         source = "11";
    }
    catch (SQLException e) { }

    if (source != null)
    { argv.addElement("-source"); argv.addElement(source); }
    // Always UTF8, because doCreateSource converted the stored source to UTF8.
    argv.add("-encoding");
    argv.add("UTF8");

    String[] argvStrings = new String[argv.size()];
    argv.copyInto(argvStrings);
    return argvStrings;
  }

  private static void checkLoadPermission(String name, Schema s)
  {
    name = name.replace('/', '.');
    String what = "LoadClassInPackage" + "." + name;
    try
    {
      JServerPermission.check(what);
    }
    catch (SecurityException ex)
    {
      // The SecurityException is turned into a recorded error rather than propagated. The
      // operation then reports failure through ok().
      noteError ("User has attempted to load a class (" + name +
        ") into a restricted package. " + "Permission can be granted " +
        "using  dbms_java.grant_permission(<user>, LoadClassInPackage...");
    }
  }

  // raise the VM max memory size to at least 512 MiB.

  private static void setMemory() {
    try {
      System.getProperty("file.encoding");
      AccessController.doPrivileged(new PrivilegedAction() {
	  public Object run() {
	    final long MiB = 1024 * 1024;
	    long currentMax = OracleRuntime.getMaxMemorySize();

	    // Only raises the limit and never lowers it. MiB is a long, so 512 * MiB = 536870912
	    // cannot overflow an int.
	    if (currentMax < 512 * MiB)
	      OracleRuntime.setMaxMemorySize(512 * MiB);

	    return null;
	  }
	});
    }
    catch (SecurityException se) { 
    }
  }

  /**
    The low-level native interface to the option controller.
    @param optionId	the option to control
    @param action	the action to apply to the option
    @return		the native result
   */
  private static native boolean optionController_(int optionId, int action);

  /**
    Protected, public interface to the option controller.
    Requires the same priv as the verifier.
   */
  public static boolean optionController(int option_id, int action)
  {
    if (VERIFIER_DEBUG)
       Db.output("optionController " + option_id + " " + action);
    // The same permission the verifier requires is checked before the native call.
    JServerPermission.check ("Verifier");
    return optionController_(option_id, action);
  }

  /**
    Try to set or reset the verifier for the current session only.
    @param flag	the flag to control has semantics of a boolean
    @return		previous value, 0 for false, 1 for true.
   */
  private static final int QUERY_CONTROLLED_OPTION = 1;
  private static final int ENABLE_CONTROLLED_OPTION = 2;
  private static final int DISABLE_CONTROLLED_OPTION = 3;

  public static int sessionOptionController(int flag)
  {
    int action = (flag != 0) ? ENABLE_CONTROLLED_OPTION :
			       DISABLE_CONTROLLED_OPTION;
    boolean previous = optionController(VERIFIER_IN_SESSION, action);
    return previous ? 1 : 0;
  }

  /** Reset the default TimeZone so that it is reloaded. */
  public static void updateTimeZone() { 
    // Reset TimeZone.default, and the 'user.timezone' property,
    // as the property would interfere with TimeZone.getDefault.
    AccessController.doPrivileged(new PrivilegedAction()
      {
        public Object run()
	{
          TimeZone.setDefault(null);
	  // The property is cleared as well, since a set user.timezone would override the reloaded
	  // default.
	  System.setProperty("user.timezone", "");
	  return null;
        }
      });
    // Forces the default to be recomputed now instead of on first use.
    TimeZone.getDefault();               // should force a reload
  }
}
