package oracle.ops.mgmt.trace;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EnumSet;
import java.util.Set;
import java.util.logging.Level;

import oracle.cluster.logger.SRVLevel;
import oracle.cluster.logger.TraceLogger;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * Static tracing facade used throughout the cluster management tools. It keeps the process-wide
 * trace switch and the integer trace level (1 = code trace ... 5 = debug ... 16 = critical, the
 * scale of TraceLogger.convertToTraceLevel). Once a TraceLogger has registered itself through
 * setTraceLogger, messages and switches are handed on to it; until then Trace writes the messages
 * itself, to the file given to enableLogging or else to standard output.
 */
public class Trace
{
  /** the trace level of messages written without a level */
  private static final int DEFAULT_LEVEL = 5;

  private static final Object s_lock = new Object();

  private static TraceLogger s_traceLogger = null;
  private static TraceLogger s_lastTraceLogger = null;

  private static boolean s_traceEnabled = false;
  private static int s_traceLevel = DEFAULT_LEVEL;
  private static boolean s_nativeTraceEnabled = false;
  private static boolean s_jniTraceEnabled = false;

  private static PrintStream s_traceStream = null;
  private static String s_traceFile = null;
  private static String s_traceFilePerm = null;

  private static Level s_minaTraceLevel = Level.OFF;

  private static final ThreadLocal<SimpleDateFormat> s_dateFormat =
      ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS z"));

  static
  {
    // TRACING.ENABLED=true and TRACING.LEVEL=n switch tracing on before any tool does
    s_traceEnabled = Boolean.getBoolean("TRACING.ENABLED");
    String level = System.getProperty("TRACING.LEVEL");
    if (level != null)
    {
      try
      {
        s_traceLevel = Integer.parseInt(level.trim());
      }
      catch (NumberFormatException nfe)
      {
        s_traceLevel = DEFAULT_LEVEL;
      }
    }
  }

  /**
   * Trace level of a native layer (CRS or CSS daemon tracing).
   */
  public static class NativeTraceLevel
  {
    private final int m_level;

    NativeTraceLevel(int level)
    {
      m_level = level;
    }

    public int getLevel()
    {
      return m_level;
    }
  }

  // ---------------------------------------------------------------- logger registration

  /**
   * Hands all further tracing on to the given logger.
   */
  public static void setTraceLogger(TraceLogger logger)
  {
    synchronized (s_lock)
    {
      s_traceLogger = logger;
      if (logger != null)
      {
        s_lastTraceLogger = logger;
      }
    }
  }

  /**
   * Registers again the logger that registered last (after it stopped its diagnostics mode).
   */
  public static void setTraceLogger()
  {
    synchronized (s_lock)
    {
      s_traceLogger = s_lastTraceLogger;
    }
  }

  // ---------------------------------------------------------------- switches and levels

  /**
   * Sets the switch only; called back by the registered logger.
   */
  public static void internalTraceEnabled(boolean enabled)
  {
    s_traceEnabled = enabled;
  }

  /**
   * Sets the level only; called back by the registered logger.
   */
  public static void internalSetTraceLevel(int level)
  {
    s_traceLevel = level;
  }

  public static void traceEnabled(boolean enabled)
  {
    TraceLogger logger = s_traceLogger;
    if (logger != null)
    {
      logger.traceEnabled(enabled);
    }
    internalTraceEnabled(enabled);
  }

  public static boolean isTraceEnabled()
  {
    return s_traceEnabled;
  }

  public static void setTraceLevel(int level)
  {
    TraceLogger logger = s_traceLogger;
    if (logger != null)
    {
      logger.setLevel(level);
    }
    internalSetTraceLevel(level);
  }

  public static int getCurrentTraceLevel()
  {
    return s_traceLevel;
  }

  /**
   * @return true if tracing is on and messages of the given level are written
   */
  public static boolean isLevelEnabled(int level)
  {
    return s_traceEnabled && level >= s_traceLevel;
  }

  /**
   * Switches on tracing of debug messages (level 5 and up).
   */
  public static void enableDebugTracing()
  {
    setTraceLevel(DEFAULT_LEVEL);
  }

  public static void nativeTraceEnabled(boolean enabled)
  {
    TraceLogger logger = s_traceLogger;
    if (logger != null)
    {
      logger.nativeTraceEnabled(enabled);
    }
    s_nativeTraceEnabled = enabled;
    if (!enabled)
    {
      s_jniTraceEnabled = false;
    }
  }

  public static void JNITraceEnabled(boolean enabled)
  {
    TraceLogger logger = s_traceLogger;
    if (logger != null)
    {
      logger.JNITraceEnabled(enabled);
    }
    s_jniTraceEnabled = enabled;
  }

  public static boolean isNativeDebug()
  {
    TraceLogger logger = s_traceLogger;
    return (logger != null) ? logger.isNativeTraceEnabled() : s_nativeTraceEnabled;
  }

  public static boolean isCRSNativeDebug()
  {
    TraceLogger logger = s_traceLogger;
    return (logger != null) ? logger.isCRSNativeTraceEnabled() : s_nativeTraceEnabled;
  }

  public static NativeTraceLevel getCRSTraceLevel()
  {
    TraceLogger logger = s_traceLogger;
    return new NativeTraceLevel((logger != null) ? logger.getCRSTraceLevel() : 1);
  }

  public static NativeTraceLevel getCSSTraceLevel()
  {
    TraceLogger logger = s_traceLogger;
    return new NativeTraceLevel((logger != null) ? logger.getCSSTraceLevel() : 1);
  }

  public static void setMinaTraceLevel(Level level)
  {
    s_minaTraceLevel = level;
  }

  public static Level getMinaTraceLevel()
  {
    return s_minaTraceLevel;
  }

  /**
   * @return the unique id of the traced process (0 if none was set)
   */
  public static int getUID()
  {
    TraceLogger logger = s_traceLogger;
    return (logger != null) ? logger.getUID() : 0;
  }

  // ---------------------------------------------------------------- trace file

  /**
   * Permissions (octal, e.g. "640") given to trace files created later.
   */
  public static void setTraceFilePerm(String perm)
  {
    s_traceFilePerm = perm;
  }

  public static String getTraceFile()
  {
    return s_traceFile;
  }

  /**
   * Writes the trace to the given file, replacing its content.
   */
  public static boolean enableLogging(String fileName)
  {
    return enableLogging(fileName, false);
  }

  /**
   * Writes the trace to the given file.
   *
   * @return false if the file cannot be opened
   */
  public static boolean enableLogging(String fileName, boolean append)
  {
    if (fileName == null)
    {
      return false;
    }
    synchronized (s_lock)
    {
      try
      {
        Path path = Paths.get(fileName).toAbsolutePath();
        if (path.getParent() != null)
        {
          Files.createDirectories(path.getParent());
        }
        boolean isNew = !Files.exists(path);
        PrintStream stream = new PrintStream(new FileOutputStream(path.toFile(), append), true);
        if (isNew && s_traceFilePerm != null)
        {
          setPermissions(path, s_traceFilePerm);
        }
        if (s_traceStream != null)
        {
          s_traceStream.close();
        }
        s_traceStream = stream;
        s_traceFile = path.toString();
        return true;
      }
      catch (IOException | SecurityException e)
      {
        return false;
      }
    }
  }

  /**
   * Sets tracing up in one call: native and JNI tracing, the trace switch, debug tracing and the
   * trace file.
   */
  public static void configure(boolean nativeTrace, boolean jniTrace, boolean trace,
                               boolean debugTracing, String fileName, boolean append)
  {
    nativeTraceEnabled(nativeTrace);
    JNITraceEnabled(jniTrace);
    traceEnabled(trace);
    if (debugTracing)
    {
      enableDebugTracing();
    }
    if (fileName != null)
    {
      enableLogging(fileName, append);
    }
  }

  public static void close()
  {
    synchronized (s_lock)
    {
      if (s_traceStream != null)
      {
        s_traceStream.close();
        s_traceStream = null;
      }
      if (s_traceLogger != null)
      {
        s_traceLogger.close();
      }
    }
  }

  private static void setPermissions(Path path, String perm)
  {
    try
    {
      int mode = Integer.parseInt(perm, 8);
      Set<PosixFilePermission> perms = EnumSet.noneOf(PosixFilePermission.class);
      PosixFilePermission[] order = {
          PosixFilePermission.OTHERS_EXECUTE, PosixFilePermission.OTHERS_WRITE,
          PosixFilePermission.OTHERS_READ, PosixFilePermission.GROUP_EXECUTE,
          PosixFilePermission.GROUP_WRITE, PosixFilePermission.GROUP_READ,
          PosixFilePermission.OWNER_EXECUTE, PosixFilePermission.OWNER_WRITE,
          PosixFilePermission.OWNER_READ };
      for (int i = 0; i < order.length; i++)
      {
        if ((mode & (1 << i)) != 0)
        {
          perms.add(order[i]);
        }
      }
      Files.setPosixFilePermissions(path, perms);
    }
    catch (NumberFormatException | IOException | UnsupportedOperationException e)
    {
      // the file keeps the permissions it was created with
      write(DEFAULT_LEVEL, "Cannot set permissions " + perm + " on " + path + ": " + e);
    }
  }

  // ---------------------------------------------------------------- messages

  public static void out(String msg)
  {
    if (s_traceLogger != null)
    {
      s_traceLogger.write(msg);
    }
    else if (s_traceEnabled)
    {
      write(DEFAULT_LEVEL, msg);
    }
  }

  /**
   * Writes a message built with String.format from the pattern and the arguments.
   */
  public static void out(String format, Object... args)
  {
    if (s_traceLogger != null || s_traceEnabled)
    {
      out(format(format, args));
    }
  }

  /**
   * Writes the text of a message with its arguments.
   */
  public static void out(MessageKey key, Object... args)
  {
    if (s_traceLogger != null || s_traceEnabled)
    {
      out(MessageBundle.getMessage(key, true, args));
    }
  }

  public static void out(String msg, Throwable t)
  {
    if (s_traceLogger != null || s_traceEnabled)
    {
      out(msg + getStackTrace(t));
    }
  }

  public static void out(Throwable t)
  {
    if (s_traceLogger != null || s_traceEnabled)
    {
      out(getStackTrace(t));
    }
  }

  /**
   * Writes the string form of an object (a list, a builder, a number).
   */
  public static void out(Object obj)
  {
    if (s_traceLogger != null || s_traceEnabled)
    {
      out(String.valueOf(obj));
    }
  }

  /**
   * Writes a message that is marked as a major event when isMajor is true.
   */
  public static void out(boolean isMajor, String msg)
  {
    if (s_traceLogger != null)
    {
      s_traceLogger.write(isMajor, msg);
    }
    else if (s_traceEnabled)
    {
      write(DEFAULT_LEVEL, isMajor ? "[MAJOR EVENT] " + msg : msg);
    }
  }

  public static void out(boolean isMajor, String format, Object... args)
  {
    if (s_traceLogger != null || s_traceEnabled)
    {
      out(isMajor, format(format, args));
    }
  }

  public static void out(int level, String msg)
  {
    if (s_traceLogger != null)
    {
      s_traceLogger.write(toSRVLevel(level), msg);
    }
    else if (isLevelEnabled(level))
    {
      write(level, msg);
    }
  }

  public static void out(int level, String format, Object... args)
  {
    if (s_traceLogger != null || isLevelEnabled(level))
    {
      out(level, format(format, args));
    }
  }

  public static void out(int level, Throwable t)
  {
    if (s_traceLogger != null || isLevelEnabled(level))
    {
      out(level, getStackTrace(t));
    }
  }

  public static void out(Level level, String msg)
  {
    if (s_traceLogger != null)
    {
      s_traceLogger.write(level, msg);
    }
    else if (isLevelEnabled(toTraceLevel(level)))
    {
      write(toTraceLevel(level), msg);
    }
  }

  public static void out(Level level, String format, Object... args)
  {
    if (s_traceLogger != null || isLevelEnabled(toTraceLevel(level)))
    {
      out(level, format(format, args));
    }
  }

  /**
   * Prints the message on standard output as it is, and traces it.
   */
  public static void traceToStdOut(String msg)
  {
    System.out.print(msg);
    System.out.flush();
    out(msg);
  }

  public static void stackTrace()
  {
    if (s_traceLogger != null || s_traceEnabled)
    {
      out(getStackTrace(new Throwable("Stack trace")));
    }
  }

  public static void stackTrace(Throwable t)
  {
    out(t);
  }

  public static String getStackTrace(Throwable t)
  {
    if (t == null)
    {
      return "";
    }
    StringWriter sw = new StringWriter();
    t.printStackTrace(new PrintWriter(sw));
    return sw.toString();
  }

  // ---------------------------------------------------------------- helpers

  private static String format(String format, Object... args)
  {
    if (format == null || args == null || args.length == 0)
    {
      return format;
    }
    try
    {
      return String.format(format, args);
    }
    catch (java.util.IllegalFormatException ife)
    {
      StringBuilder sb = new StringBuilder(format);
      for (Object arg : args)
      {
        sb.append(' ').append(arg);
      }
      return sb.toString();
    }
  }

  private static SRVLevel toSRVLevel(int level)
  {
    switch (level)
    {
      case 1: return SRVLevel.CODE_TRACE;
      case 2: return SRVLevel.ENTRY_EXIT;
      case 3: return SRVLevel.DEVELOPER_LEVEL;
      case 4: return SRVLevel.ADMIN_LEVEL;
      case 8: return SRVLevel.INFORMATION_LEVEL;
      case 12: return SRVLevel.WARNING_LEVEL;
      case 15: return SRVLevel.ERROR_LEVEL;
      case 16: return SRVLevel.CRITICAL_LEVEL;
      default: return SRVLevel.DEBUG_LEVEL;
    }
  }

  private static int toTraceLevel(Level level)
  {
    int value = level.intValue();
    if (value <= SRVLevel.CODE_TRACE.intValue()) return 1;
    if (value <= SRVLevel.ENTRY_EXIT.intValue()) return 2;
    if (value <= SRVLevel.DEVELOPER_LEVEL.intValue()) return 3;
    if (value <= SRVLevel.ADMIN_LEVEL.intValue()) return 4;
    if (value <= SRVLevel.DEBUG_LEVEL.intValue()) return 5;
    if (value <= SRVLevel.INFORMATION_LEVEL.intValue()) return 8;
    if (value <= SRVLevel.WARNING_LEVEL.intValue()) return 12;
    if (value <= SRVLevel.ERROR_LEVEL.intValue()) return 15;
    return 16;
  }

  /**
   * Writes one trace line: thread, time, calling class and method, message.
   */
  private static void write(int level, String msg)
  {
    StackTraceElement caller = null;
    for (StackTraceElement ste : new Throwable().getStackTrace())
    {
      if (!ste.getClassName().equals(Trace.class.getName()))
      {
        caller = ste;
        break;
      }
    }
    StringBuilder line = new StringBuilder();
    line.append('[').append(Thread.currentThread().getName()).append("] [")
        .append(s_dateFormat.get().format(new Date())).append("] ");
    if (caller != null)
    {
      String cls = caller.getClassName();
      line.append('[').append(cls.substring(cls.lastIndexOf('.') + 1)).append('.')
          .append(caller.getMethodName()).append(':').append(caller.getLineNumber()).append("]  ");
    }
    line.append(msg);
    synchronized (s_lock)
    {
      PrintStream stream = (s_traceStream != null) ? s_traceStream : System.out;
      stream.println(line);
      stream.flush();
    }
  }
}
