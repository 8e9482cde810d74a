package oracle.aurora.genmsg;

/*
 * The command line of genmsg:  -package <name> names the package of the
 * Messages class that is generated.
 *
 * @see Generate
 */

class GenMsgOptions {

    private String packageName;

    void parseArgs(String [] args)
    {
	for (int x = 0; x < args.length; x++) {
	    if (args[x].equals("-package") && x + 1 < args.length) {
		packageName = args[++x];
	    } else {
		usage("unrecognized argument " + args[x]);
	    }
	}
	if (packageName == null) {
	    usage("no -package given");
	}
    }

    String getPackage() { return packageName; }

    private static void usage(String why)
    {
	System.err.println("genmsg: " + why);
	System.err.println("usage: genmsg -package <name>");
	System.exit(1);
    }
}
