package oracle.install.commons.pilot.engine;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.pilot.bean.ExecutionInfo;
import oracle.install.commons.pilot.bean.ExecutionResult;
import oracle.install.commons.pilot.bean.InputStreamHandlingType;
import oracle.install.commons.pilot.util.FileSystem;
import oracle.install.commons.util.Application;

import org.apache.sshd.common.file.FileSystemFactory;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.sftp.client.SftpClient;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;

/**
 * Remote File Transfer channel based on SSH Mina API.
 */
public class MinaRemoteFileTransferChannel extends Channel {

	private static final Logger logger = Logger.getLogger(MinaRemoteFileTransferChannel.class.getName());
	private MinaChannel sourceChannel;
	private MinaChannel destChannel;
	private String sourceNode;
	private String destNode;
	/**
	 * This is the port given to the SSH server set up in transferFilesImpl.
	 */
	private static final int SSH_PORT = 22;

	/**
	 * Creates channel for remote file transfer using Mina
	 *  
	 * @param sourceNode
	 *            sourceNode
	 * @param destNode
	 *            destNode
	 * @param user
	 *            User
	 * @param password
	 *            Password
	 * @param cm
	 *            channel mode
	 * @param sudoPbrunLocation
	 *            pbrun location
	 * @param timeoutInSecs
	 *            timeout in seconds
	 * @param requireTty
	 *            boolean whether it requires tty
	 * @param loginMode
	 *            loginmode
	 * @param keyFileLoc
	 *            keyFileLocation
	 * @param keyPassPhrase
	 *            keyPasshrase
	 * @param customAuthScript
	 *            custom auth script
	 */
	MinaRemoteFileTransferChannel(String sourceNode, String destNode, String user, String password, 
			ChannelMode cm, String sudoPbrunLocation, long timeoutInSecs, boolean requireTty,
			ExecutionInfo.AuthenticationType loginMode, String keyFileLoc, String keyPassPhrase,
			String customAuthScript) {
		// The base channel is bound to the source node, so getNode() in this class's log messages
		// names the source.
		super(sourceNode, user, password, cm, sudoPbrunLocation, timeoutInSecs, requireTty, loginMode, keyFileLoc, keyPassPhrase);
		this.sourceNode = sourceNode;
		this.destNode = destNode;
		try {
			// The channel comes from the factory first. A ChannelException falls back to a direct
			// MinaChannel. The cast is unchecked, so a factory result of another type throws
			// ClassCastException, which is not caught.
			this.sourceChannel = (MinaChannel) ChannelFactory.getInstance().createChannel(sourceNode, cm,
					sudoPbrunLocation, user, password, loginMode, keyFileLoc, keyPassPhrase, customAuthScript);
		} catch (ChannelException e) {
			logger.log(Level.WARNING, "Exception occurred while creating channel for source node. So using contructor",
					e);
			// The fallback gets timeoutInSecs and requireTty, which the factory call does not
			// receive. It does not get customAuthScript.
			this.sourceChannel = new MinaChannel(sourceNode, user, password, cm, sudoPbrunLocation, timeoutInSecs,
					requireTty, loginMode, keyFileLoc, keyPassPhrase);
		}
		try {
			this.destChannel = (MinaChannel) ChannelFactory.getInstance().createChannel(destNode, cm, sudoPbrunLocation,
					user, password, loginMode, keyFileLoc, keyPassPhrase, customAuthScript);
		} catch (ChannelException e) {
			logger.log(Level.WARNING,
					"Exception occurred while creating channel for dest node. So using contructor", e);
			this.destChannel = new MinaChannel(destNode, user, password, cm, sudoPbrunLocation, timeoutInSecs,
					requireTty, loginMode, keyFileLoc, keyPassPhrase);
		}
	}

	/**
	 * Creates a channel for remote file transfer using Mina
	 * 
	 * @param sourceNode
	 *            sourceNode
	 * @param destNode
	 *            destNode
	 * @param user
	 *            User
	 * @param password
	 *            Password
	 * @param cm
	 *            channel mode
	 * @param sudoPbrunLocation
	 *            pbrun location
	 * @param timeoutInSecs
	 *            timeout in seconds
	 * @param requireTty
	 *            boolean whether it requires tty
	 * @param asUser
	 *            asUser
	 * @param loginMode
	 *            loginmode
	 * @param keyFileLoc
	 *            keyFileLocation
	 * @param keyPassPhrase
	 *            keyPasshrase
	 * @param customAuthScript
	 *            custom auth script
	 */
	MinaRemoteFileTransferChannel(String sourceNode, String destNode, String user, String password, ChannelMode cm,
			String sudoPbrunLocation, long timeoutInSecs, boolean requireTty, String asUser,
			ExecutionInfo.AuthenticationType loginMode, String keyFileLoc, String keyPassPhrase,
			String customAuthScript) {
		super(sourceNode, user, password, cm, sudoPbrunLocation, timeoutInSecs, requireTty, asUser, loginMode,
				keyFileLoc, keyPassPhrase);
		this.sourceNode = sourceNode;
		this.destNode = destNode;
		try {
			// The factory channels log in as asUser. The fallback receives both user and asUser.
			this.sourceChannel = (MinaChannel) ChannelFactory.getInstance().createChannel(sourceNode, cm,
					sudoPbrunLocation, asUser, password, loginMode, keyFileLoc, keyPassPhrase, customAuthScript);
		} catch (ChannelException e) {
			logger.log(Level.WARNING, "Exception occurred while creating channel for source node. So using contructor",
					e);
			this.sourceChannel = new MinaChannel(sourceNode, user, password, cm, sudoPbrunLocation, timeoutInSecs,
					requireTty, asUser, loginMode, keyFileLoc, keyPassPhrase);
		}
		try {
			this.destChannel = (MinaChannel) ChannelFactory.getInstance().createChannel(destNode, cm, sudoPbrunLocation,
					asUser, password, loginMode, keyFileLoc, keyPassPhrase, customAuthScript);
		} catch (ChannelException e) {
			logger.log(Level.WARNING,
					"Exception occurred while creating channel for dest node. So using contructor", e);
			this.destChannel = new MinaChannel(destNode, user, password, cm, sudoPbrunLocation, timeoutInSecs,
					requireTty, asUser, loginMode, keyFileLoc, keyPassPhrase);
		}
	}

	/**
	 * This API is responsible for File transfer operations
	 * 
	 * @param sourceFiles - list of source files
	 * @param isSourceRemote
	 *            isSourceRemote
	 * @param destDirectory
	 *            destDirectory
	 * @param filter
	 *            filter
	 * @param preservePermission
	 *            preservePermission
	 * @param customPerm
	 *            customPerm
	 * @param fileTransferMode
	 *            fileTransferMode
	 * @param executionResult
	 *            executionResult
	 * @return ExecutionResult executionResult
	 */	
	@Override
	protected ExecutionResult transferFilesImpl(List<File> sourceFiles, boolean isSourceRemote,
			File destDirectory, FileFilter filter, boolean preservePermission, String customPerm,
			FileSystem.FileTransferMode fileTransferMode, ExecutionResult executionResult) {

		try {
			logger.log(Level.INFO, "Entered transfer files");
			logger.log(Level.INFO, "Files are being transferred are " + sourceFiles.toString() + " from node:"
					+ this.sourceNode + " to node:" + this.destNode);

			// Set up Mina Server
			SshServer server = SshServer.setUpDefaultServer();
			server.setPort(SSH_PORT);

			// destDirectory must have a parent. getParent() is null for a single-name path, and
			// Paths.get would then throw NullPointerException.
			Path parentDir = Paths.get(destDirectory.getParent());

			// The server's virtual file system is rooted at the parent of the destination
			// directory.
			FileSystemFactory fileSystemFactory = new VirtualFileSystemFactory(parentDir);
			server.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
			server.setFileSystemFactory(fileSystemFactory);

			// The source login happens before the inner try. A ChannelException from it skips the
			// finally block and goes straight to the handler below.
			SftpClient sourceClient = this.sourceChannel.loginToSftp();
			SftpClient destClient = null;

			try {
				destClient = this.destChannel.loginToSftp();
				// Transfer the files
				MinaFileTransferHelper helper = new MinaFileTransferHelper();
				// The helper records per-file outcomes in executionResult. SUCCESS is set only if
				// it returns without throwing.
				helper.transferPaths(sourceClient, destClient, destDirectory, sourceFiles, filter, preservePermission,
						customPerm, fileTransferMode, executionResult, this.sourceNode, this.destNode);

				executionResult.setExitCode(Application.CommonExitStatus.SUCCESS.getIntValue());

			} finally {

				try {
					// Closing runs in order: SFTP clients, then channel resources, then the
					// server. An IOException from any close skips the later steps and becomes a
					// ChannelException, which is reported as FAILURE.
					sourceClient.close();
					if (destClient != null) {
						destClient.close();
					}

					// And the close all resources
					this.sourceChannel.closeAllResources();
					this.destChannel.closeAllResources();
					server.close();

				} catch (IOException e) {
					throw new ChannelException(e);
				}

			}
		} catch (ChannelException e) {
			// Failures are recorded on the result instead of being thrown, and the result is
			// returned either way.
			executionResult.setExitCode(Application.CommonExitStatus.FAILURE.getIntValue());
			logger.log(Level.INFO,
					"channel exception whie executing command sftp on node " + getNode() + " message " + e.getMessage());
			executionResult.addException(e);
		}

		return executionResult;
	}

	/**
	 *  This API should not be used to execute the commands on the destination node from the source node. The 
	 * correct way of executing is to login into each node separately using channel created for each node. 
	 * 
	 */
	@Override
	protected ExecutionResult execCommandImpl(String command, List<String> args, Map<String, String> envVars,
			Map<String, String> stdin, ExecutionResult result, InputStreamHandlingType inputStreamHandlingType) {
		// This always reports failure. Commands must be run through a separate channel for each
		// node.
		result.setSuccess(false);
		return result;
	}
}
