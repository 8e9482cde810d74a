/*
 * Builds a loadjava argument array and hands it to run. run drives LoadJava.command and records
 * any ToolsException or ToolsError in successFlag and exitException, which callers read
 * afterwards. The command-line main puts values from the LJUSER, LJPASS, RESOLVER, APPEND_RESOLVER
 * and PREPEND_RESOLVER environment variables ahead of the given arguments and exits with status 1
 * on failure. The serverMain overloads start from a single argument string: they add -kprb and any
 * resolver options, split the rest on whitespace, then either set a status flag or throw.
 */
package oracle.aurora.server.tools.loadjava;

import java.util.StringTokenizer;
import java.util.Vector;

import oracle.aurora.util.msg.Msg;

/**
* This class contains the main method for loajava when using the command line.
*/
public class LoadJavaMain {
    private Msg mkMsg = oracle.aurora.server.tools.loadjava.MkMsg.mkMsg;
    /**
     * Starts true and is set false only by run's catch blocks, so it must be read after run
     * returns; exitException holds the caught exception that message selection in serverMain
     * inspects.
     */
    private boolean successFlag = true;
    private Exception exitException = null;

    
    public static void main(String[] args) {
	Vector envvar = new Vector();
	int len = args.length;
 
 
	String user = System.getenv("LJUSER");
	if (user != null) {
		// Splits on single spaces and keeps at most the first two pieces, so "a b c" adds "a" and
		// "b" and drops "c".
		String[] tmp = user.split(" ");
		envvar.add(tmp[0]);
		if (tmp.length > 1) {
			envvar.add(tmp[1]);
		}
	}
 
	String passwd = System.getenv("LJPASS");
	if (passwd != null) {
		String[] r = passwd.split(" ");
		envvar.add(r[0]);
		if (r.length > 1) {
			// A second piece written as two double-quote characters becomes an empty string, which
			// lets an empty password be passed through the environment.
			if (r[1].equals("\"\"")) {
				r[1] = "";
			}
			envvar.add(r[1]);
		}
	}
 
	String res = System.getenv("RESOLVER");
	if (res != null) {
		String[] r = new String[2];
		// A space at index 0 or no space at all adds the whole value as one element. Otherwise the
		// text before the first space and the rest, with every single quote removed, become two
		// elements: "-resolver '((* X))'" gives "-resolver" and "((* X))".
		if (res.indexOf(" ") > 0) {
			r[0] = res.substring(0, res.indexOf(" "));
			r[1] = res.substring(res.indexOf(" ")+1);
			r[1] = r[1].replace("'","");
			envvar.add(r[0]);
			envvar.add(r[1]);
		} else {
			envvar.add(res);
		}
	}

	res = System.getenv("APPEND_RESOLVER");
	if (res != null) {
		String[] r = new String[2];
		if (res.indexOf(" ") > 0) {
			r[0] = res.substring(0, res.indexOf(" "));
			r[1] = res.substring(res.indexOf(" ")+1);
			r[1] = r[1].replace("'","");
			envvar.add(r[0]);
			envvar.add(r[1]);
		} else {
			envvar.add(res);
		}
	}

	res = System.getenv("PREPEND_RESOLVER");
	if (res != null) {
		String[] r = new String[2];
		if (res.indexOf(" ") > 0) {
			r[0] = res.substring(0, res.indexOf(" "));
			r[1] = res.substring(res.indexOf(" ")+1);
			r[1] = r[1].replace("'","");
			envvar.add(r[0]);
			envvar.add(r[1]);
		} else {
			envvar.add(res);
		}
	}
 
	// Environment-derived elements come first in the order user, password, resolver, append,
	// prepend, followed by the real command-line arguments.
	String allargs[] = new String[envvar.size() + args.length];
	System.arraycopy(envvar.toArray(),0, allargs,0, envvar.size());
	System.arraycopy(args,0, allargs,envvar.size(), args.length);

	LoadJavaMain ljm = new LoadJavaMain();
        ljm.run(allargs);
	if (!ljm.successFlag) System.exit(1);
	
    }

    /**
    * The purpose of this API is to allow server side JVM to call the command line tool.
    */
    public static void serverMain(String args) {
  
        String  resolver = null;
        String  append_resolver = null;
        String  prepend_resolver = null;
	int     ridx = 0;

        // The leading pad lets an option at position 0 match, and the space keeps this search from
        // matching inside -append-resolver or -prepend-resolver. ridx ends up as the index of '-'
        // in args. For "-v -resolver ((* X)) a.jar", ridx is 3, the spec is "((* X))", and args
        // becomes "-v a.jar".
        if ((ridx=(" " + args).indexOf(" -resolver")) >= 0) {
          String  tmp = null;
          int     fpidx  = args.indexOf("(");
          int     lpidx  = args.lastIndexOf(")");

          resolver = args.substring(fpidx,lpidx+1);

          // At index 0 there is no preceding space to drop; bumping ridx makes substring(0, 0)
          // empty instead of failing with -1.
          if (ridx == 0) ridx++;
          tmp = args.substring(0, ridx-1) + args.substring(lpidx+1);    
          args = tmp;
        }  

        // Same extraction as above: the spec runs from the first "(" to the last ")" of whatever
        // text remains.
        if ((ridx=args.indexOf("-append-resolver")) >= 0) {
          String  tmp = null;
          int     fpidx  = args.indexOf("(");
          int     lpidx  = args.lastIndexOf(")");

          append_resolver = args.substring(fpidx,lpidx+1);

          if (ridx == 0) ridx++;
          tmp = args.substring(0, ridx-1) + args.substring(lpidx+1);    
          args = tmp;
        }

        if ((ridx=args.indexOf("-prepend-resolver")) >= 0) {
          String  tmp = null;
          int     fpidx  = args.indexOf("(");
          int     lpidx  = args.lastIndexOf(")");

          prepend_resolver = args.substring(fpidx,lpidx+1);

          if (ridx == 0) ridx++;
          tmp = args.substring(0, ridx-1) + args.substring(lpidx+1);    
          args = tmp;
        }

        // The null success array means a failure surfaces as a thrown ToolsMessage or ToolsError.
        serverMain(args, resolver, prepend_resolver, append_resolver, null);

    }   
   
    /**
    * Cf. serverMain(String).
    */
    public static void serverMain(String args, String resolver) {
 
        serverMain(args, resolver, null);
 
    }

    /**
    * Cf. serverMain(String).
    */
    public static void serverMain(String args, String resolver, int[] success) {
 
        // no prepend or append resolver is passed on
        serverMain(args, resolver, null, null, success);
 
    }

    /**
    * Cf. serverMain(String).
    */
    public static void serverMain(String args, String resolver, String prependResolver, String appendResolver, int[] success) {
 
        LoadJavaMain ljm = new LoadJavaMain();
        if (args == null) {
            throw new IllegalArgumentException("Null argument string");
        }
 
        Vector argv = new Vector();
 
        // -kprb is always the first element; the resolver options follow it, then the split
        // tokens.
        argv.addElement("-kprb");
        if (resolver != null) {
            argv.addElement("-resolver");
            argv.addElement(resolver);
        }
        if (prependResolver != null) {
            argv.addElement("-prepend-resolver");
            argv.addElement(prependResolver);
        }
        if (appendResolver != null) {
            argv.addElement("-append-resolver");
            argv.addElement(appendResolver);
        }
 
        // Splits on whitespace with no quote handling, so a resolver spec containing spaces has to
        // arrive through the resolver parameters rather than inside args.
        StringTokenizer tokens = new StringTokenizer(args);
 
        while (tokens.hasMoreTokens())
            argv.addElement(tokens.nextToken());
 
        String[] argstring = new String[argv.size()];
 
        argv.copyInto(argstring);
        ljm.run(argstring);
 
        // When an array is supplied, only element 0 is written (1 for success, 0 for failure) and
        // nothing is thrown.
        if (success != null) {
            success[0] = (ljm.successFlag == true ? 1:0);
            // return a success status.
            return;
        }
 
        if (ljm.successFlag == false) {
            String msg;
            boolean messageOnly = false;
            // Exception messages "help" and "usage" produce a ToolsMessage. Any other failure
            // produces a ToolsError. Every message gets the trace-file suffix appended.
            if (ljm.exitException == null)
                msg = "Error during loadjava";
            else {
                String emsg = ljm.exitException.getMessage();
                if (emsg.equals("help")) {
                    msg = "loadjava help message";
                    messageOnly = true;
                } else if (emsg.equals("usage")) {
                    msg = "loadjava usage message";
                    messageOnly = true;
                } else if (emsg.equals("usage error")) {
                    msg = "loadjava  usage error";
                } else {
                    msg = "\nError during loadjava: " + emsg;
                }
            }
 
            msg += ".\nCheck trace file for details";
 
            throw messageOnly ? new ToolsMessage(msg) : new ToolsError(msg);
        }
    }
 
    /**
    * Parses the command line, and runs the loadjava program.
    */
    void run(String[] argv) {
        // A new LoadJava is made per call, so no option state carries over between runs.
        LoadJava lj = new LoadJava();
 
        try {
            lj.command(argv);
        } catch (ToolsException ex) {
            System.err.println("exiting  : "+ex.getMessage());
            // The chained cause's stack trace is printed only when -debug was set.
            if (lj.getGenericOpts().getBoolean("-debug") && ex.getChain() != null)
                ex.getChain().printStackTrace(System.err);
            successFlag = false;
            exitException = ex;
        } catch (ToolsError ex) {
            System.err.println("exiting  : "+ex.getMessage());
            successFlag = false;
            exitException = ex;
        }
    }
 
    /**
    * Parses the command line.  Performs some checking.
    * @exception ToolsException any error in command line format.
    */
    public LoadJava parseArgs(String[] argv) throws ToolsException {
 
        LoadJava lj = new LoadJava();
        // Leftover tokens: null or empty entries are skipped, dash-prefixed ones are reported as
        // unrecognized through err, and the rest are added as file names.
        String[]unrecognized = lj.parseArgs(argv);
 
        for (int xUnrec = 0; xUnrec < unrecognized.length; xUnrec++) {
            String opt = unrecognized[xUnrec];
            if (opt == null || opt.length()        == 0) continue;
            if (opt.charAt(0) == '-')  lj.err(mkMsg.m("unrecognized option{0}", opt));
            else                       lj.addFileName(opt);
        }
        return lj;
    }
}
