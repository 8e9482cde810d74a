package oracle.aurora.server.tools.loadjava;

/**
 * The options of loadjava's tools.  Several option sets (database, tool, log) read the same
 * command line: each one looks at every argument, takes those it knows and marks them used in
 * the shared Args, so that what no set used is left as the list of files.  An option file can
 * give other options for some of the names being loaded (see getOptionsFor).
 */
public class Options extends oracle.aurora.util.tools.Options {

  private OptionFile optionFile;

  public Options(String[] oneList, String[] twoList, String[] substList,
                 Object[] expandList, Options defaultOpt) {
    super(oneList, twoList, substList, expandList, defaultOpt);
  }

  /** Sets the options of this set found in args, and marks them used. */
  public void parseArgs(Args args) {
    String[] argv = args.argv();
    for (int x = 0; x < argv.length; x++) {
      int n = parseArg(argv, x);
      if (n > 0) {
        args.markUsed(x, x + n);
        x += n - 1;
      }
    }
  }

  void setOptionFile(OptionFile optionFile) {
    this.optionFile = optionFile;
  }

  /**
   * The options for one name: these options, with the lines of the option file that match the
   * name in front of them.
   */
  Options getOptionsFor(String name) {
    if (optionFile == null) return this;
    oracle.aurora.util.tools.Options result = optionFile.getOptionsFor(name, this);
    if (result instanceof Options) return (Options) result;
    // lines read from an option table are plain option sets: put an empty set of this kind in
    // front of them, so that callers get options of their own kind
    Options typed = (Options) clone(result);
    typed.clear();
    return typed;
  }

  /**
   * A command line shared by several option sets, with the arguments they have used marked.
   */
  public static class Args {
    private String[] argv;
    private boolean[] used;

    public Args(String[] argv) {
      this.argv = argv;
      this.used = new boolean[argv.length];
    }

    public String[] argv() {
      return argv;
    }

    public int length() {
      return argv.length;
    }

    public String get(int x) {
      return argv[x];
    }

    public void markUsed(int x) {
      markUsed(x, x + 1);
    }

    /** Marks the arguments from 'from' up to (not including) 'to'. */
    public void markUsed(int from, int to) {
      for (int x = from; x < to && x < argv.length; x++) used[x] = true;
    }

    /** The arguments that no option set used, in their order. */
    public String[] unused() {
      int n = 0;
      for (int x = 0; x < argv.length; x++) if (!used[x]) n++;
      String[] result = new String[n];
      n = 0;
      for (int x = 0; x < argv.length; x++) if (!used[x]) result[n++] = argv[x];
      return result;
    }
  }
}
