/*
 * Declares, as an interface only, what a running job step may ask of the job system. Remote
 * commands and file moves address a host by target name and type plus a user name and password.
 * Repository work goes through connections, output and error writers and the job's parameters and
 * step targets. The handle methods turn a caught exception into an int array, the type
 * CommandExecutor.executeCommand returns, and the status code category can be set and read.
 */
package oracle.sysman.emSDK.job;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;

/**
 * What the job system hands a command (CommandExecutor) while it runs a step of a job: the
 * repository, the step's output, remote operations and file transfers on the targets' hosts
 * (through their agents), the job's parameters and targets, suspending the job, and the status
 * codes of failures.
 */
public interface CommandManager
{
  /**
   * Besides the int result, the implementation may hand text back through the output array the
   * caller passes in.
   */
  public int executeRemoteCommand(String command, String[] params, String targetName, String targetType, String userName, String password, String input, String[] output) throws RemoteOperationException, CommException;
  public void requestRemoteCommand(String command, String[] params, InputStream input, String targetName, String targetType, String userName, String password, String outputFile) throws RemoteOperationException, CommException, IOException;
  public void requestEMDFileTransfer(String sourceTargetName, String sourceTargetType, String sourceFilename, String sourceLocation, String sourceUserName, String sourcePassword, String[] sourceParams, String destTargetName, String destTargetType, String destFilename, String destUserName, String destPassword, String[] destParams, String destLocation, String logFilePath) throws RemoteOperationException, CommException, IOException;
  public InputStream getFile(String targetName, String targetType, String userName, String password, String filePath) throws RemoteOperationException, CommException, IOException;
  public int putFile(String destTargetName, String destTargetType, String sourceFile, String destFile, String emdUserName, String emdPassword) throws RemoteOperationException, CommException, IOException;
  /**
   * This overload sends bytes read from the stream rather than from a named source file.
   * streamLength gives their count.
   */
  public int putFile(String destTargetName, String destTargetType, InputStream stream, long streamLength, String destFile, String emdUserName, String emdPassword) throws RemoteOperationException, CommException, IOException;
  public void writeOutput(String output) throws SQLException;
  /**
   * Unlike writeOutput(String), this overload writes through the caller's connection.
   */
  public void writeOutput(java.sql.Connection connection, String output) throws java.sql.SQLException;
  public java.sql.Connection getConnection() throws java.sql.SQLException;
  public java.sql.Connection getJobOwnerConnection() throws java.sql.SQLException;
  public ServletContext getServletContext();
  public Writer getOutputWriter(Connection connection) throws IOException, SQLException;
  public Writer getErrorWriter(Connection connection) throws IOException, SQLException;
  public int getOutputBufferSize();
  public void addJobParams(Parameter[] parameters) throws SQLException;
  public void addJobParams(java.sql.Connection conn, Parameter[] parameters) throws SQLException;
  /**
   * The overloads taking jobRetries or a step name with parallel target name and type arrays
   * narrow what is suspended. Those two arrays pair by index.
   */
  public void suspendJob(boolean suspend) throws RemoteOperationException, SQLException;
  public void suspendJob(boolean suspend, int jobRetries) throws RemoteOperationException, SQLException;
  public void suspendJob(String stepName, String[] targetNames, String[] targetTypes, int jobRetries) throws RemoteOperationException, SQLException;
  public int getStepId();
  public java.lang.String getExecutionId();
  public java.lang.String getJobId();
  public void setStepTargets(java.sql.Connection conn, Target[] targets) throws SQLException;
  public void setStepTargets(Target[] targets) throws SQLException;
  public Target[] getStepTargets();
  /**
   * A command that catches one of these exceptions can return the resulting int array as its own
   * executeCommand result.
   */
  public int[] handleRemoteOperationException(RemoteOperationException remoteOperationException);
  public int[] handleCommException(CommException commException);
  public int[] handleIOException(IOException ioException);
  /**
   * The category is held by the manager between this setter and getStatusCodeCategory.
   */
  public void setStatusCodeCategory(int status_code_category);
  public int getStatusCodeCategory();}
