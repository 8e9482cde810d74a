package oracle.sysman.assistants.rconfig;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.rconfig.engine.RConfigEngine;
import oracle.sysman.assistants.rconfig.engine.Request;
import oracle.sysman.assistants.rconfig.parser.ConfigParser;
import oracle.sysman.assistants.rconfig.util.Log;

/**
 * This class is the entry point to rconfig program
 */
public class RConfig {

    /**
     * Default ctor that will be invoked by the main() method.
     *
     * @param fileIn Input xml file
     * @param fileOut Output xml file
     * @throws Throwable
     */
    public RConfig(String fileIn, String fileOut) throws Throwable {
        // Command-line runs pass neither EM flag, so failures are written through
        // RConfigEngine.outputException instead of being rethrown. The caller is tagged
        // "STANDALONE".
        this(fileIn, fileOut, false, false, "STANDALONE");
    }

    /**
     * This ctor is invoked by EM to execute a rconfig job
     *
     * @param bEMConfigured Whether EM is configured.
     * @param bAsyncJob Whether this job is a Async job
     * @param caller String indicating caller
     * @throws Throwable
     */
    public RConfig(boolean bEMConfigured, boolean bAsyncJob, String caller)
        throws Throwable {
        // EM jobs supply no input or output file names, so both reach the parser and the engine as
        // null.
        this(null, null, bEMConfigured, bAsyncJob, caller);
    }

    /**
     * Parses the input and executes the request through the rconfig engine.
     *
     * @param fileIn Input xml file
     * @param fileOut Output xml file
     * @param bEMConfigured Whether EM is configured.
     * @param bAsyncJob Whether this job is a Async job.
     * @param caller String indicating caller
     * @throws Throwable
     */
    public RConfig(String fileIn, String fileOut, boolean bEMConfigured,
                    boolean bAsyncJob, String caller)
        throws Throwable {
        Request request = null;
        try {
            Trace.out("java.class.path=" +
                      System.getProperty("java.class.path"));
            Trace.out("java.home=" + System.getProperty("java.home"));
            // If parsing throws, request stays null, so outputException below may receive a null
            // request.
            request = ConfigParser.parse(fileIn);
            request.setCaller(caller);
            RConfigEngine engine = RConfigEngine.getInstance();
            engine.execute(request, fileOut, bEMConfigured && bAsyncJob);
        } catch (Throwable e) {
            Trace.out(e);
            // An exception is rethrown only when EM is configured and the job is async. Otherwise
            // it is reported and swallowed, and the constructor returns normally. The engine
            // receives the same combined flag.
            if (bEMConfigured && bAsyncJob){
                Log.printResult(e.getMessage());
                throw e;
            }
            else
                RConfigEngine.outputException(e, request);
        }
    }

    /**
     * Will be invoked when rconfig executable called from command line.
     *
     * @param args: If EMRCONFIG is specified, EM is configured, and the third
     * string, if specified as ASYNCJOB will indicate this is a Async job.
     */
    public static void main(String[] args) {
        try {
            Log.initialize();
            if (args == null || args.length == 0)
                Log.printResult("Usage: rconfig input.xml output.xml");
            else if (args[0].trim().equals("EMRCONFIG")) {
                boolean bThrow = false;
                if (args.length > 2 && args[2].trim().equals("ASYNCJOB"))
                    bThrow = true;
                Trace.out("Exception will be thrown to stdout=" + bThrow);
                new RConfig(true, bThrow, args.length > 3 ? args[3] : null);
            } else {
                if (args.length == 1)
                    new RConfig(args[0], null);
                else if (args.length == 2)
                    new RConfig(args[0], args[1]);
                else
                    Log.printResult("Usage: rconfig input.xml output.xml");
            }
        } catch (Throwable te) {
            te.printStackTrace();
            System.exit(1);
        }
        // The exit status is 0 whenever no Throwable escaped, even after a usage message or an
        // error written by outputException. Status 1 comes only from a rethrown Throwable.
        System.exit(0);
    }
}
