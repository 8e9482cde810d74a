package oracle.aurora.server.tools.ojvmtc;

import oracle.aurora.util.tools.Options;

/**
 * The command line of ojvmtc: -help and -list are flags; -bootclasspath, -classpath, -jar and
 * -server take a value.
 */
class OjvmTcOptions extends Options {

  OjvmTcOptions() {
    super(oneList, twoList, substList, expandList, null);
  }

  private static final String[] oneList = { "-help", "-list", null };
  private static final String[] twoList = { "-bootclasspath", "-classpath", "-jar", "-server", null };
  private static final String[] substList = { null };
  private static final Object[] expandList = { null };
}
