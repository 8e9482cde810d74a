/*
 * Copies files between two nodes over SFTP by holding one MinaChannel per node, obtained from
 * ChannelFactory when possible and built directly otherwise. transferFilesImpl logs into the
 * source and then the destination, and passes both SftpClients to
 * MinaFileTransferHelper.transferPaths together with the file list, filter, permission options and
 * transfer mode. Once it returns, the shared ExecutionResult is marked successful, and both
 * clients are closed in a finally block whatever happens. A ChannelException from a login or the
 * transfer is recorded in the result with a failure exit code. Command execution is refused:
 * execCommandImpl only marks the result unsuccessful.
 */
package oracle.install.commons.pilot.engine;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.pilot.bean.ExecutionInfo;
import oracle.install.commons.pilot.bean.ExecutionResult;
import oracle.install.commons.pilot.bean.InputStreamHandlingType;
import oracle.install.commons.pilot.util.FileSystem;
import oracle.install.commons.util.Application;

import org.apache.sshd.sftp.client.SftpClient;

public class RemoteFileTransferChannel extends Channel {
	
	private static final Logger logger = Logger.getLogger(RemoteFileTransferChannel.class.getName());
	/**
	 * Each end has its own channel and its own SFTP login; neither channel is used to act on the
	 * other node.
	 */
	private MinaChannel sourceChannel;
	private MinaChannel destChannel;
	/**
	 * Used in log messages and passed to transferPaths. The superclass receives sourceNode, so
	 * getNode() in the error log names the source node.
	 */
	private String sourceNode;
	private String destNode;
	
	/**
	 * For each node the factory is tried first; on ChannelException a MinaChannel is built
	 * directly from the same settings, except customAuthScript, which that constructor does not
	 * take.
	 */
	RemoteFileTransferChannel(String sourceNode, String destNode, String user, String password, ChannelMode cm, String sudoPbrunLocation, long timeoutInSecs, boolean requireTty,
			ExecutionInfo.AuthenticationType loginMode, String keyFileLoc, String keyPassPhrase, String customAuthScript) {
			super(sourceNode, user, password, cm, sudoPbrunLocation, timeoutInSecs, requireTty, loginMode, keyFileLoc, keyPassPhrase);
			this.sourceNode = sourceNode;
			this.destNode = destNode;
			try {
				this.sourceChannel = (MinaChannel)ChannelFactory.getInstance().createChannel(sourceNode, cm, sudoPbrunLocation, user, password, loginMode, keyFileLoc, keyPassPhrase, customAuthScript);
			} catch (ChannelException e) {
				logger.log(Level.WARNING, "Exceptin occurred while creating channel for source node. So using contructor", e);
				this.sourceChannel = new MinaChannel(sourceNode, user, password, cm, sudoPbrunLocation, timeoutInSecs, requireTty, loginMode, keyFileLoc, keyPassPhrase);
			}
			try {
				this.destChannel = (MinaChannel)ChannelFactory.getInstance().createChannel(destNode, cm, sudoPbrunLocation, user, password, loginMode, keyFileLoc, keyPassPhrase, customAuthScript);
			} catch (ChannelException e) {
				logger.log(Level.WARNING, "Exceptin occurred while creating channel for dest node. So using contructor", e);
				this.destChannel = new MinaChannel(destNode, user, password, cm, sudoPbrunLocation, timeoutInSecs, requireTty, loginMode, keyFileLoc, keyPassPhrase);				
			}
	}
	
	/**
	 * Here asUser goes into the factory's user argument, while the direct-construction fallback
	 * receives both user and asUser.
	 */
	RemoteFileTransferChannel(String sourceNode, String destNode, String user, String password, ChannelMode cm, String sudoPbrunLocation, long timeoutInSecs, boolean requireTty, String asUser,ExecutionInfo.AuthenticationType loginMode, String keyFileLoc, String keyPassPhrase, String customAuthScript) {
		super(sourceNode, user, password, cm, sudoPbrunLocation, timeoutInSecs, requireTty, asUser, loginMode, keyFileLoc, keyPassPhrase);
		this.sourceNode = sourceNode;
		this.destNode = destNode;
		try {
			this.sourceChannel = (MinaChannel)ChannelFactory.getInstance().createChannel(sourceNode, cm, sudoPbrunLocation, asUser, password, loginMode, keyFileLoc, keyPassPhrase, customAuthScript);
		} catch (ChannelException e) {
			logger.log(Level.WARNING, "Exceptin occurred while creating channel for source node. So using contructor", e);
			this.sourceChannel = new MinaChannel(sourceNode, user, password, cm, sudoPbrunLocation, timeoutInSecs, requireTty, asUser, loginMode, keyFileLoc, keyPassPhrase);
		}
		try {
			this.destChannel = (MinaChannel)ChannelFactory.getInstance().createChannel(destNode, cm, sudoPbrunLocation, asUser, password, loginMode, keyFileLoc, keyPassPhrase, customAuthScript);
		} catch (ChannelException e) {
			logger.log(Level.WARNING, "Exceptin occurred while creating channel for dest node. So using contructor", e);
			this.destChannel = new MinaChannel(destNode, user, password, cm, sudoPbrunLocation, timeoutInSecs, requireTty, asUser, loginMode, keyFileLoc, keyPassPhrase);				
		}
	}
	
	@Override
	protected ExecutionResult transferFilesImpl(List<File> src,
			boolean srcRemote, File dest, FileFilter filter,
			boolean preservePermission, String customPerm,
			FileSystem.FileTransferMode mode, ExecutionResult result) {
		
		try {
			logger.log(Level.INFO, "Entered transfer files");
			logger.log(Level.INFO, "Files are being transferred are "+src.toString()+" from node:"+this.sourceNode+" to node:"+this.destNode);
			
			// The source login happens before the inner try; a ChannelException from either login
			// reaches the handler below.
			SftpClient sourceCh = this.sourceChannel.loginToSftp();
			SftpClient destCh = null;
			
			try
			{
				// If this login throws, destCh stays null and the finally block closes only the
				// source client.
				destCh = this.destChannel.loginToSftp();
				MinaFileTransferHelper transferHelper = new MinaFileTransferHelper();
				transferHelper.transferPaths(sourceCh, destCh, dest, src, filter, preservePermission, customPerm, mode, result, this.sourceNode, this.destNode);
				
				// Success is set only after transferPaths returns without throwing.
				result.setExitCode(Application.CommonExitStatus.SUCCESS.getIntValue());
				result.setSuccess(true);
				
			}
			finally
			{
				// Each close has its own try, so a failure closing the source client is logged and
				// the destination client is still closed.
				if (sourceCh!=null)
				{
					try
					{
						sourceCh.close();
					}
					catch (IOException e)
					{
						logger.log(Level.WARNING,"Unable to close the sftpClient", e);
					}
				}
				
				if (destCh!=null)
				{
					try
					{
						destCh.close();
					}
					catch (IOException e)
					{
						logger.log(Level.WARNING,"Unable to close the sftpClient", e);
					}
				}
			}
		} catch (ChannelException e) {
			// Only ChannelException is handled here; other runtime exceptions leave the method
			// after the finally block has closed the clients.
			result.setExitCode(Application.CommonExitStatus.FAILURE.getIntValue());
			logger.log(Level.INFO,"channel exception whie executing command sftp on node " + getNode() + " message " + e.getMessage());
			result.addException(e);
		}

		return result;
	}

	/* This method should not be used to execute the commands on the destination node from the source node. The correct way of executing is to 
	 * login into each node separately using channel created for each node. */
	@Override
	protected ExecutionResult execCommandImpl(String command,
			List<String> normalizedArguments, Map<String, String> envVariables,
			Map<String, String> normalizedPasswordStrings,
			ExecutionResult result, InputStreamHandlingType streamHandling) {
		// No command is run on either node; the caller receives the same result object marked
		// unsuccessful.
		result.setSuccess(false);
		return result;
	}

}
