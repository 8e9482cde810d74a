package oracle.sysman.pp.paf.jobs;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;

/**
 * The PAFCommandManager is a wrapper around the standard CommandManager.
 * Remote commands and file uploads are run through PAFRemoteUtil; all other
 * calls are passed on to the wrapped manager.
 */
public class PAFCommandManager implements CommandManager
{
    /**
     * The wrapped manager. Every call not rerouted to PAFRemoteUtil goes to it unchanged.
     */
    CommandManager m_manager;
    /**
     * The job's command parameters, passed to every PAFRemoteUtil call together with a connection
     * from the wrapped manager.
     */
    HashMap m_params;
    /**
     * Both references are kept as given, so later changes to the map are seen by later remote
     * calls.
     */
    public PAFCommandManager (CommandManager c, HashMap h) {
	m_manager = c;
	m_params = h;
    }

    /**
     * Executes a command on the specified target.
     *
     * @param command       - name of command to be run on the target.
     * @param params        - parameter strings to be passed along.
     * @param targetName    - remote host
     * @param targetType    - target type
     * @param userName      - username for running the remote command
     * @param password      - password for running the remote command
     * @param input         - data for the STDIN of the executing remote command
     * @param output        - data from the STDOUT of the executing remote command
     *
     * @throws RemoteOperationException - if an error occurs while accessing the remote host
     * @throws CommException            - if an I/O error occurs during communication
     *
     * @return int          - the exit code of the remote command
     */
    public int executeRemoteCommand(String command, String[] params, String targetName,
				    String targetType, String userName, String password,
				    String input, String[] output)
	throws RemoteOperationException, CommException
    {
	// A fresh getConnection call is made for every remote command. A SQLException, including one
	// from getConnection, and an IOException are rethrown as RemoteOperationException. Only the
	// text of the original is kept, so its stack trace is lost. Other exceptions pass through
	// untouched.
	try {
	    return PAFRemoteUtil.executeRemoteCommand (command, params, targetName, targetType,
						       userName, password, input, output, m_params, getConnection());
	} catch (SQLException e) { throw new RemoteOperationException(e.toString()); }
	  catch (IOException e)  { throw new RemoteOperationException(e.toString()); }
    }

    /**
     * Requests a command on the specified target.
     *
     * @param command       - name of command to be run on the target.
     * @param params        - parameter strings to be passed along.
     * @param input         - data for the STDIN of the executing remote command
     * @param targetName    - remote host
     * @param targetType    - target type
     * @param userName      - username for running the remote command
     * @param password      - password for running the remote command
     * @param outputFile    - filepath for the log
     *
     * @throws RemoteOperationException - if an error occurs while accessing the remote host
     * @throws CommException            - if an I/O error occurs during communication
     * @throws IOException              - if an I/O error occurs while requesting the job
     */
    public void requestRemoteCommand(String command, String[] params, InputStream input,
				     String targetName, String targetType,
				     String userName, String password, String outputFile)
	throws RemoteOperationException, CommException, IOException
    {
	// This goes to the wrapped manager, not PAFRemoteUtil, so m_params plays no part in requested
	// commands.
	m_manager.requestRemoteCommand (command, params, input, targetName, targetType, userName, password, outputFile);
    }

    /**
     * Requests copying of files from a target to another target.
     *
     * @param        sourceTargetName      - host name of source target
     * @param        sourceTargetType      - target type of source
     * @param        sourceFilename        - filename relative to source directory on source target
     * @param        sourceLocation        - source directory OS path (absolute)
     * @param        sourceUserName        - user name for source host
     * @param        sourcePassword        - password for source host
     * @param        sourceParams          - params
     * @param        destTargetName        - host name of destination target
     * @param        destTargetType        - target type of destination host
     * @param        destFilename          - file name for file transfered
     * @param        destUserName          - host user name
     * @param        destPassword          - host password
     * @param        destParams            - params
     * @param        destLocation          - destination directory OS path (absolute)
     */
   public void requestEMDFileTransfer(String sourceTargetName, String sourceTargetType,
				      String sourceFilename, String sourceLocation,
				      String sourceUserName, String sourcePassword, String[] sourceParams,
				      String destTargetName, String destTargetType,
				      String destFilename,
				      String destUserName, String destPassword, String[] destParams,
				      String destLocation, String logFilePath)
	throws RemoteOperationException, CommException, IOException
    {
	// Transfers between targets also bypass PAFRemoteUtil and the parameter map.
	m_manager.requestEMDFileTransfer (sourceTargetName, sourceTargetType, sourceFilename, sourceLocation,
					  sourceUserName, sourcePassword, sourceParams, destTargetName,
					  destTargetType, destFilename, destUserName, destPassword,
					  destParams, destLocation, logFilePath);
    }

    /**
     * Allows copying of files from a target to a stream.
     *
     * @param	targetName      - host name of target to transfer file from
     * @param   targetType    	- target type of host
     * @param   userName      	- host user name
     * @param   password      	- host password
     * @param   filePath      	- filepath for the file to transfer (on the host system)
     *
     * @return InputStream 	- the file contents
     */
    public InputStream getFile(String targetName, String targetType, String userName, String password,
			       String filePath)
	throws RemoteOperationException, CommException, IOException
    {
	// Downloads go straight to the wrapped manager as well.
	return m_manager.getFile (targetName, targetType, userName, password, filePath);
    }

    /**
     * Allows copying of files to a target.
     *
     * @param   destTargetName- host name of target to transfer file
     * @param   destTargetType- target type of host
     * @param   sourceFile	- full OS-specific filepath for the source file to transfer (on the JobManager system)
     * @param   destFile 	- full OS-specific filepath of destination (on the remote host)
     * @param   emdUserName   - User name for connecting to the target
     * @param   emdPassword   - password
     *
     * @return                - transfer status
     * @throws RemoteOperationException - if an error occurs while accessing the remote host
     * @throws IOException	- if an I/O error occurs during file transfer
     * @throws CommException	- if an error occurs while talking to EMD on the remote host
     */
    public int putFile(String destTargetName, String destTargetType, String sourceFile,
		       String destFile, String emdUserName, String emdPassword)
	throws RemoteOperationException, CommException, IOException
    {
	// The source path is opened on this machine. A missing file raises FileNotFoundException,
	// which is an IOException and propagates unchanged. The opened stream is handed to
	// PAFRemoteUtil.putFile and closed here once that call ends. A SQLException becomes an
	// IOException carrying only its text.
	FileInputStream in = new FileInputStream(sourceFile);
	try {
	    return PAFRemoteUtil.putFile (destTargetName, destTargetType, in,
					  destFile, emdUserName, emdPassword, m_params, getConnection());
	} catch (SQLException e) { throw new IOException(e.toString()); }
	finally { in.close(); }
    }


    /**
     * Allows copying of files to a target.
     *
     * @param   destTargetName- host name of target to transfer file
     * @param   destTargetType- target type of host
     * @param   stream          InputStream. Caller responsible for closing the stream if needed
     * @param   streamLength	data length (not used)
     * @param   destFile 	- full OS-specific filepath of destination (on the remote host)
     * @param   emdUserName   - User name for connecting to the target
     * @param   emdPassword   - password
     *
     * @return                - transfer status
     * @throws RemoteOperationException - if an error occurs while accessing the remote host
     * @throws IOException	- if an I/O error occurs during file transfer
     * @throws CommException	- if an error occurs while talking to EMD on the remote host
     */
    public int putFile(String destTargetName, String destTargetType, InputStream stream,
		       long streamLength, String destFile, String emdUserName, String emdPassword)
	throws RemoteOperationException, CommException, IOException
    {
	// Unlike executeRemoteCommand, a SQLException here becomes an IOException, not a
	// RemoteOperationException.
	try {
	    return PAFRemoteUtil.putFile (destTargetName, destTargetType, stream, destFile,
					  emdUserName, emdPassword, m_params, getConnection());
	} catch (SQLException e) { throw new IOException(e.toString()); }
    }

    /**
     * Ouputs to writer.
     *
     * @param   output           output message
     */
    public void writeOutput(String output) throws SQLException
    { m_manager.writeOutput(output); }

    /**
     * Ouputs to writer using provided connection.
     *
     * @param   connection        database connection
     * @param   output            output message
     */
    public void writeOutput(java.sql.Connection connection, String output) throws java.sql.SQLException
    { m_manager.writeOutput(connection, output); }

    /**
     * Obtains a connection to the EM Database for the currently executing job.
     *
     * @return Connection
     * @throws SQLException if a connection cannot be obtained
     */
    public java.sql.Connection getConnection() throws java.sql.SQLException
    { return m_manager.getConnection(); }

    /**
     * Obtains a connection to the EM Database for the job owner of the currently executing job.
     *
     * @return Connection object of the job owner
     * @throws SQLException if a connection cannot be obtained
     */
    public java.sql.Connection getJobOwnerConnection() throws java.sql.SQLException
    { return m_manager.getJobOwnerConnection(); }


    /**
     * From here on, every method delegates to the wrapped manager without change.
     */
    public ServletContext getServletContext()
    { return m_manager.getServletContext(); }

    public Writer getOutputWriter(Connection connection) throws IOException, SQLException
    { return m_manager.getOutputWriter(connection); }

    public Writer getErrorWriter(Connection connection) throws IOException, SQLException
    { return m_manager.getErrorWriter(connection); }

    public int getOutputBufferSize() { return m_manager.getOutputBufferSize(); }

    /**
     * Add and/or modify job parameters.
     *
     * @param parameters an array of parameters to be added
     * @throw SQLException if the update cannot be made (e.g. if the connection is bad)
     */
    public void addJobParams(final Parameter[] parameters) throws SQLException
    { m_manager.addJobParams(parameters); }

    /**
     * Add and/or modify job parameters. Uses the provided connection for a transaction.
     *
     * @param conn an open connection to be used for the transaction
     * @param parameters an array of parameters to be added
     * @throw SQLException if the update cannot be made (e.g. if the connection is bad)
     */
    public void addJobParams(final java.sql.Connection conn, final Parameter[] parameters) throws SQLException
    { m_manager.addJobParams(conn, parameters); }

    /**
     * Sets whether the job is suspended instead of failed on an error.
     *
     * @param suspend
     */
    public void suspendJob(boolean suspend) throws RemoteOperationException, SQLException
    { m_manager.suspendJob(suspend); }

    /**
     * Sets whether the job is suspended instead of failed on an error.
     *
     * @param suspend
     * @param jobRetries
     */
    public void suspendJob(boolean suspend, int jobRetries) throws RemoteOperationException, SQLException
    { m_manager.suspendJob(suspend, jobRetries); }

    public void suspendJob(String stepName, String[] targetNames, String[] targetTypes, int jobRetries) throws RemoteOperationException, SQLException
    { m_manager.suspendJob(stepName, targetNames, targetTypes, jobRetries); }

    public int getStepId() { return m_manager.getStepId(); }
    public java.lang.String getExecutionId() { return m_manager.getExecutionId(); }
    public java.lang.String getJobId() { return m_manager.getJobId(); }

    /**
     * Updates the targets of the step.
     *
     * @param  conn     - the connection to use
     * @param  targets  - the new targets to use
     * @throws SQLException if an error occurs during the operation
     */
    public void setStepTargets(java.sql.Connection conn, Target[] targets) throws SQLException
    { m_manager.setStepTargets(conn, targets); }

    /**
     * Updates the targets of the step.
     *
     * @param  targets  - the new targets to use
     * @throws SQLException if an error occurs during the operation
     */
    public void setStepTargets(Target[] targets) throws SQLException
    { m_manager.setStepTargets(targets); }


    /**
     * Returns the full list of targets running that step.
     *
     * @return array of targets
     */
    public Target[] getStepTargets()
    { return m_manager.getStepTargets(); }

    public int[] handleRemoteOperationException(RemoteOperationException remoteOperationException)
    { return m_manager.handleRemoteOperationException(remoteOperationException);  }

    public int[] handleCommException(CommException commException)
    { return m_manager.handleCommException(commException); }

    public int[] handleIOException(IOException ioException)
    { return m_manager.handleIOException(ioException); }

    public void setStatusCodeCategory(int status_code_category)
    { m_manager.setStatusCodeCategory(status_code_category); }

    public int getStatusCodeCategory()
    { return m_manager.getStatusCodeCategory(); }
}
