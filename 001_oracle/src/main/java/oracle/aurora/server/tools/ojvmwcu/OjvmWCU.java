/*
 * Runs the tool from start to finish. Input arguments are parsed into a Configuration. One JAX
 * implementation then runs the JAX tool and writes the wrappers, a cleanup wrapper and a help
 * file, and with -auto the results are loaded into the database. Failures are logged and rethrown,
 * and the temporary directory is cleaned up however the try block ends.
 */
package oracle.aurora.server.tools.ojvmwcu;

import oracle.aurora.server.tools.ojvmwcu.input.Configuration;
import oracle.aurora.server.tools.ojvmwcu.input.OptionStrings;
import oracle.aurora.server.tools.ojvmwcu.utils.OjvmWCUAutoLoad;
import oracle.aurora.server.tools.ojvmwcu.utils.OjvmWCUException;
import oracle.aurora.server.tools.ojvmwcu.webservices.JAX;

public class OjvmWCU {

	/**
	 * The main method. Program start.
	 */
	public static void main (String[] args) throws OjvmWCUException {
		Configuration configuration = new Configuration();
		// A false result returns before the try block, so neither the start message nor temp-dir
		// cleanup happens.
		boolean continueExecution = configuration.setInputArguments(args);
		if(!continueExecution)
			return;

		try {
			configuration.OWCULogger.info("Starting OjvmWCU");

			JAX jax = configuration.getJAXImpl();

			// The steps run in this order, and an exception in any of them skips the rest,
			// including auto-loading.
			jax.runJAXTool();
			jax.generateWrappers();
			jax.generateCleanupWrapper();
			jax.createHelpFile(configuration);

			if(configuration.hasOption(OptionStrings.AUTO))
			{
				configuration.OWCULogger.info("Starting AutoLoading");
				OjvmWCUAutoLoad doAuto = new OjvmWCUAutoLoad(configuration);
				doAuto.doAutomatedProcedure();	
			}

		} catch (Exception e) {
			configuration.OWCULogger.fine(e.getMessage());
			configuration.OWCULogger.info("Problem in execution");
			// Rethrows with the original type where the signature allows it; any other checked
			// exception is wrapped, so main only has to declare OjvmWCUException.
			if (e instanceof OjvmWCUException)
				throw (OjvmWCUException) e;
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			throw new RuntimeException(e);

		} finally
		{
			configuration.cleanupTmpDir();
		}
		configuration.OWCULogger.info("Done Executing OjvmWCU");
	} // end of main method

} // end of main class
