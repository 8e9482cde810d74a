package oracle.aurora.server.tools.loadjava;

/**
 * The options of the generation of missing classes: -genmissing generates them and loads them,
 * -genmissingjar also writes them to the jar named.
 */
class GenMissingOptions extends Options {

  GenMissingOptions() {
    super(oneList, twoList, substList, expandList, null);
  }

  private static final String[] oneList = { "-genmissing", null };
  private static final String[] twoList = { "-genmissingjar", null };
  private static final String[] substList = { null };
  private static final Object[] expandList = { null };
}
