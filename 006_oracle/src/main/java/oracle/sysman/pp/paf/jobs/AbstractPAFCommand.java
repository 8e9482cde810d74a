package oracle.sysman.pp.paf.jobs;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.pp.paf.api.ExecutionPrivilege;
import oracle.sysman.pp.paf.api.PAFContext;
import oracle.sysman.pp.paf.api.PAFException;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.impl.PAFDepot;
import oracle.sysman.pp.paf.impl.ProcedureImpl;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * <p/>
 * Job System related command implementations
 */
public abstract class AbstractPAFCommand implements CommandExecutor
{
    protected final static Category LOGGER = Category.getInstance("em.paf_jobs");

    /**
     * Default constructor
     */
    protected AbstractPAFCommand()
    {
        super();
    }

    /**
     * This method is called by the Job system. It wraps the PAF job execution in
     * PAF transaction handling code.
     *
     * @param commandName
     * @param commandParameters
     * @param manager           Job command manager
     * @return commands return code and status string as {ReturnCode, ReturnStatus}.
     *         See {@link oracle.sysman.emSDK.job.CommandExecutor}
     */
    final public int[] executeCommand(String commandName, HashMap commandParameters, CommandManager manager)
    {
        //wrap the cmdMgr together with the command parameters
        manager = new PAFCommandManager(manager, commandParameters);

        //Set the context for the execution
        PAFContext context = new PAFJobContext(manager);
        // The context is registered on the depot first, and the connection below is taken from
        // this same context, which holds the wrapped manager.
        PAFDepot.instance().setPAFContext(context);

        //get the connection to the paf db
        Connection conn = null;

        try
        {
            // getRepositoryConnection turns a SQLException from the manager into PAFException, so
            // both kinds of failure land in the catch below.
            conn = context.getRepositoryConnection();
        }

        catch(PAFException e)
        {
            LOGGER.error("Unable to get Repository Connection" , e);
            // A failed lookup ends the job with {3, 7} before executePAFCommand runs, so there is
            // nothing to commit, roll back or close.
            return new int[] { 3, 7 };
        }


        if (conn == null)
        {
            // A null connection is reported as {4, 7}, which differs from the exception case, and
            // the command again does not run.
            return new int[] { 4, 7 };
        }


        // The subclass gets the wrapped manager. The first element of its result decides commit or
        // rollback below. The array goes back to the job system unchanged, whatever happens
        // afterwards.
        int[] commandReturnValue;
        try
        {
            commandReturnValue = this.executePAFCommand(commandName, commandParameters, //Call to the process command
                    manager);
        }
        catch (RuntimeException e)
        {
            JDBCUtil.forceTransactionRollback(conn);
            JDBCUtil.close(conn);
            throw e;
        }


        // Only a first element of 5 commits. Every other value rolls the connection back,
        // including the 3 and 4 this class uses for failures.
        if (commandReturnValue[0] == 5)
        {
            try
            {
                if (conn != null && conn.isClosed() == false)
                {
                    conn.commit();
                }
            }
            catch (SQLException e)
            {
                // A failed commit or rollback is only logged; the return value still reports the
                // command's own result.
                LOGGER.error("Couldn commit connection." , e);
            }
        }
        else
        {
            try
            {
                //If something went wrong roll back.
                conn.rollback();
            }
            catch (SQLException e)
            {
                LOGGER.error("Couldn't rollback connection", e);
            }
        }

                //Close the connection.
        try
        {
            // The connection is closed on both paths, but only while it is still open, since it
            // may already be closed when the command returns.
            if (conn != null && conn.isClosed() == false)
            {
               JDBCUtil.close(conn);
            }
        }
        catch (SQLException e1)
        {
            LOGGER.error("Couldn't close connection", e1);
        }

        return commandReturnValue;
    }

    /**
     * This is the abstract method the Job system calls to run the job.
     *
     * @param commandName  The job
     * @param cmdParams    Name value map of the properties
     * @param manager      Job commandManager
     */
    protected abstract int[] executePAFCommand(String commandName, HashMap cmdParams,
                                               CommandManager manager);

    /**
     * Send output text to the job output console.
     *
     * @param mgr The command manager.
     * @param output The output text
     * @return boolean indicating success.
     */
    protected static boolean writeOutput(CommandManager mgr, String output)
    {
        try
        {
            // A SQLException from the console write is logged and turned into false, so callers
            // can ignore output failures without catching anything.
            mgr.writeOutput(output);
        }
        catch(SQLException sqe)
        {
            LOGGER.error("Error writing job output ", sqe);
            return false;
        }
        return true;
    }

    /**
     * Put paf env into a file under the specified path
     * @param manager    command manager
     * @param cmdParams  command parameters
     * @param targetDirPath  destination path of the file
     * @param targetName     target name
     * @param targetType     target type
     * @param username  user to run as on the remote host
     * @param password  password of that user
     * @return   int[] if there is error, else null
     */
    protected int[] putEnvFile(CommandManager manager, HashMap cmdParams,
                               String targetDirPath, String targetName, String targetType,
                               String username, String password)
    {
        String runAs = (String)cmdParams.get("run_as");

        ExecutionPrivilege ep = ExecutionPrivilege.valueOf(runAs);

        // A null privilege, NORMAL or a missing procedure_guid writes no file and returns null,
        // the same value putFile uses for success.
        if (ep != null && ep != ExecutionPrivilege.NORMAL)
        {
            String guid = (String) cmdParams.get("procedure_guid");
            if (guid != null)
            {
                try
                {
                    // Any exception from the lookup, the encoding or putFile also ends in null.
                    // Only the {code, status} arrays putFile returns for its own errors reach the
                    // caller.
                    ProcedureImpl p = PAFDataSource.instance().getProcedure(guid);
                    String setupEnv = p.getSetupEnv();
                    if (setupEnv == null) return null;
                    // The text gets a trailing "1;" line and is written as UTF-8 to setup_env
                    // inside the directory, e.g. "/stage" gives "/stage/setup_env".
                    setupEnv += "\n1;\n";
                    return putFile(manager, cmdParams, targetDirPath+"/setup_env",
                         targetName, targetType,
                         new ByteArrayInputStream(setupEnv.getBytes("UTF-8")),
                         username, password);
                }
                catch(Exception e)
                {
                    return null;
                }
            }
            else
                return null;
        }
        else
            return null;
    }

    /**
     * Calls put file and returns error status, if any, in which case error
     * message is written to the console.
     *
     * @param manager    command manager
     * @param cmdParams  command parameters
     * @param targetFilePath  destination path of the file
     * @param targetName     target name
     * @param targetType     target type
     * @param propStream     input stream with the file
     * @param username  user to run as on the remote host
     * @param password  password of that user
     * @return   int[] if there is error, else null
     */

    protected int[] putFile(CommandManager manager, HashMap cmdParams,
                            String targetFilePath, String targetName, String targetType,
                            InputStream propStream, String username, String password)
    {
        int retCode;
        try
        {
            // available() is passed as the length. For the ByteArrayInputStream built by
            // putEnvFile, that is the full byte count of the content.
            retCode = manager.putFile(targetName,
                                      targetType,
                                      propStream,
                                      propStream.available(),
                                      targetFilePath,
                                      username,
                                      password);
        }
        catch(RemoteOperationException e)
        {
            // Each failure also writes a line to the job console: {4, 4} remote operation, {4, 5}
            // agent communication, {4, 6} I/O, {4, 2} class cast.
            writeOutput(manager, "Failed to copy the properties file.");
            LOGGER.error("Problems with executing the put file command.", e);
            return new int[] { 4, 4 };
        }
        catch(CommException e)
        {
            writeOutput(manager, "Problem communicating with the agent.");
            LOGGER.error("Problems with communicating with EMD.", e);
            return new int[] { 4, 5 };
        }
        catch (IOException e)
        {
            writeOutput(manager, "Failed to copy the properties file.");
            LOGGER.error("Problems with executing the put file command.", e);
            return new int[] { 4, 6 };
        }
        catch (ClassCastException e)
        {
            writeOutput(manager, "Invalid Job Parameter.");
            LOGGER.error("Job param not a string.", e);
            return new int[] { 4,
                               2 };
        }


        // A non-zero agent exit code becomes the status, e.g. exit 1 gives {4, 1}.
        if (retCode != 0)
        {
            LOGGER.error("Command: putFile " + targetFilePath + " failed with the exit code: " + retCode);
            return new int[] { 4, retCode };
        }
        writeOutput(manager, "Successfully uploaded file " + targetFilePath+ " to the remote machine");
        // null means the upload succeeded; callers test for null rather than for a code.
        return null;
    }

    /**
     * This class provides a PAFContext objects to execute procedures.
     * It provides a stub implementation of cacheManager.
     */
    static private class PAFJobContext implements PAFContext
    {

        /**
         * executeCommand passes in the PAFCommandManager that wraps the job system's manager.
         */
        private CommandManager m_manager;

        /**
         * Constructs a new PAFJobContext
         *
         * @param cmdMgr A command manager
         */
        private PAFJobContext(CommandManager cmdMgr)
        {
            m_manager = cmdMgr;
        }

        /**
         * The CommandManager is able to provide database connections.
         *
         * @return A db connection
         * @throws PAFException
         */
        public Connection getRepositoryConnection() throws PAFException
        {
                try
                {
                    // A SQLException is logged here and rethrown as PAFException, which
                    // executeCommand maps to {3, 7}.
                    return m_manager.getConnection();
                }
                catch (SQLException e)
                {
                    LOGGER.error("Job system didn't provide a database connection." , e);
                    throw new PAFException("Job system didn't provide a database connection.", e);
                }

        }

        /**
         * Returns a constant for use with PAF procedures scheduled via the Jobs
         * System.
         *
         * @return A string constant.
         */
        public String getUserName()
        {
            // The same constant is returned for every job run through this context.
            return "framework";
        }


        /**
         * There is no cache in the job system, this will return null;
         *
         * @return A cache manager
         */
        public CacheManager getCacheManager()
        {
            // Users of this context must accept a null cache manager.
            return null;
        }

    }
}
