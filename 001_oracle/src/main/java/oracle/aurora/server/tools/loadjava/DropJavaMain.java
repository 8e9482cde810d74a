/*
 * Entry points for dropjava, one from the command line and one from inside the database server.
 * Both build an argument array and pass it to run, which drives DropJava.command and records a
 * failure in two instance fields instead of throwing. main places credentials from the DJUSER and
 * DJPASS variables ahead of the given arguments and exits with status 1 on failure. serverMain
 * puts -kprb first, splits the command string, and turns a recorded failure into a thrown
 * ToolsMessage or ToolsError.
 */
package oracle.aurora.server.tools.loadjava;

import java.util.StringTokenizer;
import java.util.Vector;

public class DropJavaMain {
  private boolean successFlag = true;
  private Exception exitException = null;

  /**
  * Command Line entry point
  * 
  * @param args List of command line arguments.
  */
  public static void main(String [] args) {
    Vector envvar = new Vector();
    // Each variable gives one or two space-separated words, added ahead of the command-line
    // arguments; any words after the second are dropped.
    String user = System.getenv("DJUSER");
    if (user != null) {
      String [] userParts = user.split(" ");
      envvar.add(userParts[0]);
      if (userParts.length > 1) envvar.add(userParts[1]);
    }
    String passwd = System.getenv("DJPASS");
    if (passwd != null) {
      String [] parts = passwd.split(" ");
      envvar.add(parts[0]);
      if (parts.length > 1) {
        // A second word of two quote characters stands for an empty password.
        if (parts[1].equals("\"\"")) parts[1] = "";
        envvar.add(parts[1]);
      }
    }
    String [] allargs = new String [envvar.size() + args.length];
    System.arraycopy(envvar.toArray(), 0, allargs, 0, envvar.size());
    System.arraycopy(args, 0, allargs, envvar.size(), args.length);

    DropJavaMain djm = new DropJavaMain();
    djm.run(allargs);
    if (!djm.successFlag) System.exit(1);
  }

  /**
  * Chain to this entry point from inside the RDBMS server.
  * 
  * @param argString Command string to process.
  */
  public static void serverMain(String argString) {
  
    DropJavaMain djm = new DropJavaMain();
  
    if (argString == null) {
      throw new IllegalArgumentException("Null argument string");
    }
  
    Vector argv = new Vector();
    argv.addElement("-kprb");
  
    // Splits on whitespace only, so a quoted argument that contains spaces becomes several tokens.
    StringTokenizer tokens = new StringTokenizer(argString);
      while (tokens.hasMoreTokens()) 
        argv.addElement(tokens.nextToken());
  
    String [] args = new String[argv.size()];
    argv.copyInto(args);
  
    djm.run(args);
  
    if (!djm.successFlag) {
      boolean messageOnly = false;
      String msg;
      if (djm.exitException == null) {
        msg = "Error during dropjava";
      }
      else {
        String emsg = djm.exitException.getMessage(); 
        // "help" and "usage" produce a ToolsMessage; "usage error" and every other message produce
        // a ToolsError.
        if (emsg.equals("help")) {
          msg = " dropjava help message";
          messageOnly = true;
        }
        else if (emsg.equals("usage")) {
          msg = "dropjava usage message";
          messageOnly = true;
        }
        else if (emsg.equals("usage error")) {
          msg = " dropjava usage error";
        }
        else {
          msg = "\nError during dropjava: " +
                emsg;
        }
      }
      msg += ".\nCheck trace file for details"; 
      throw messageOnly ? new ToolsMessage(msg) : new ToolsError(msg);
    }
  }

  // Runs dropjava and records failure in successFlag and exitException
  void run (String [] argv)
  {
    DropJava dj = new DropJava();
      
    try {
      dj.command(argv);
    }
    catch (ToolsException ex) {
      System.err.println("exiting  : " + ex.getMessage());
      // The chained cause's stack trace is printed only when -debug was given.
      if (dj.getGenericOpts().getBoolean("-debug") &&
          ex.getChain() != null) {
        ex.getChain().printStackTrace (System.err);
      }
      exitException = ex;
      successFlag = false;
    }
    catch (ToolsError ex) {
      System.err.println("exiting  : " + ex.getMessage());
      successFlag = false;
      exitException = ex;
    }
  }
}
