/*
 * Builds Channel instances, choosing between a DirectChannel for this machine and Mina-based
 * channels for remote nodes, other users or privileged modes. needJSCHChannel makes that choice.
 * createChannel then resolves the node name, picks the login user and, for sudo or other-user
 * logins, finds out whether the node's sudo configuration requires a terminal. That answer is
 * cached per lower-cased node name in a synchronized map on the single shared instance, so later
 * channels to that node reuse it instead of probing again. createFileTransferChannel applies the
 * same rules to a source and a destination node.
 */
package oracle.install.commons.pilot.engine;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.pilot.bean.ExecutionInfo.AuthenticationType;
import oracle.install.commons.pilot.bean.ExecutionResult;
import oracle.install.commons.pilot.engine.Channel.ChannelMode;
import oracle.install.commons.pilot.engine.node.NodeService;
import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.resource.DriverErrorCode;

public class ChannelFactory {

	private final static Logger logger = Logger.getLogger(ChannelFactory.class
			.getName());

	/**
	 * Substrings that mark a requiretty setting in sudo -l output.
	 */
	private final String[] reqttyPatternArr = { "requiretty" };

	/**
	 * Keys are node names in lower case, so "HostA" and "hosta" share one entry; a node's value is
	 * TRUE, FALSE, or absent when the probe recorded nothing.
	 */
	private Map<String, Boolean> requireTtyMap = Collections.synchronizedMap(new HashMap<String, Boolean>());

	/**
	 * volatile lets the double-checked locking in getInstance publish a fully constructed object;
	 * only the first caller that still sees null inside the lock creates it.
	 */
	private static volatile ChannelFactory instance;

	public static ChannelFactory getInstance() {
		if (instance == null) {
			synchronized (ChannelFactory.class) {
				if (instance == null) {
					instance = new ChannelFactory();
				}
			}
		}

		return instance;
	}

	public Channel createChannel(String node, ChannelMode channelMode,
			String channelModePath, String asUser, String password,
			AuthenticationType authenticationType, 
			String keyFile, String passphrase, String customAuthScript) throws ChannelException {
		// 0 is passed as the timeout when the caller gives none.
		long noTimeout = 0L;

		return this.createChannel(node, channelMode, channelModePath, asUser,
				password, authenticationType, keyFile, passphrase, customAuthScript, noTimeout);
	}

	public Channel createChannel(String node, ChannelMode channelMode,
			String channelModePath, String asUser, String password,
			AuthenticationType authenticationType,
			String keyFile, String passphrase, String customAuthScript, 
			long timeoutInSecs)
			throws ChannelException {
		// Starts as the JVM's user; a DirectChannel always gets this name, while the remote path
		// may replace it.
		String user = System.getProperty("user.name");

		// An empty node, or "localnode" in any letter case, means this machine and is resolved to
		// the real local name before the channel choice; a lookup failure is reported as
		// UNABLE_TO_CREATE_CHANNEL_ERR.
		if (node == null || node.isEmpty()
				|| node.equalsIgnoreCase("localnode")) {
			try {
				node = NodeService.getInstance().getlocalNodeName();
			} catch (PilotException e) {
				throw new ChannelException(e,
						DriverErrorCode.UNABLE_TO_CREATE_CHANNEL_ERR);
			}
		}

		// Local, same-user requests in SHELL or null mode, and all CUSTOM requests, end here;
		// keyFile and passphrase are not passed on, but customAuthScript is.
		if (!needJSCHChannel(node, channelMode, asUser, authenticationType)) {
			return new DirectChannel(node, user, password, channelMode,
					channelModePath, timeoutInSecs, false, asUser, authenticationType, customAuthScript);
		}
		
		// Precedence: ROOT gives root, then a non-empty asUser, otherwise the JVM user; for
		// example SUDO with asUser "oracle" logs in as oracle.
		if (channelMode == ChannelMode.ROOT) {
			user = ChannelHelper.getRootUserName();
		} else if (asUser != null && !asUser.isEmpty()) {
            user = asUser;
        }

        // If the local name lookup yields null or empty, no channel is made.
        if (node != null && !node.isEmpty()) {
            boolean requireTty = false;

            // ROOT never probes and keeps requireTty false; the probe runs for SUDO, or when the
            // login user differs from the JVM user ignoring case, and only while the node has no
            // cached answer.
            if (channelMode == ChannelMode.ROOT) {
                user = ChannelHelper.getRootUserName();
            } else if (channelMode == ChannelMode.SUDO || !user.equalsIgnoreCase(System.getProperty("user.name"))) {
                if (requireTtyMap.get(node.toLowerCase()) == null) {
                    populateRequireTtyMap(node, channelModePath, user, password, timeoutInSecs, authenticationType, 
                            keyFile, passphrase);
                }

                // A node whose probe recorded nothing, because the output was null, yields false
                // here and is probed again on the next call.
                requireTty = requireTtyMap.get(node.toLowerCase()) == null ? false : requireTtyMap.get(node
                        .toLowerCase());
            }

            // asUser is passed alongside the chosen login user, so the channel sees both.
            return new MinaChannel(node, user, password, channelMode, channelModePath, timeoutInSecs, requireTty, asUser, 
                    authenticationType, keyFile, passphrase);
        } else {
            throw new ChannelException(DriverErrorCode.UNABLE_TO_CREATE_CHANNEL_ERR);
        }
	}

	public Channel createFileTransferChannel(String sourceNode,
			String destNode, ChannelMode channelMode, String channelModePath,
			String sourceUsername, String asUser, String password, 
			AuthenticationType authenticationType, String keyFile, 
			String passphrase, String customAuthScript)
			throws ChannelException {
		long noTimeout = 0L;

		return this.createFileTransferChannel(sourceNode, destNode,
				channelMode, channelModePath, sourceUsername, asUser,
				password, authenticationType, keyFile, passphrase, 
				customAuthScript, noTimeout);
	}

	public Channel createFileTransferChannel(String sourceNode,
			String destNode, ChannelMode channelMode, String channelModePath,
			String sourceUsername, String asUser, String password,
			AuthenticationType authenticationType, String keyFile,
			String passphrase, String customAuthScript, long timeoutInSecs)
			throws ChannelException {
		// Each side is checked with its own user: sourceUsername for the source, asUser for the
		// destination.
		boolean isSourceNodeNeedJsch = needJSCHChannel(sourceNode, channelMode,
				sourceUsername, authenticationType);
		boolean isDestNodeNeedJsch = needJSCHChannel(destNode, channelMode,
				asUser, authenticationType);

		// Only when both ends need a remote-style channel is a node-to-node transfer channel
		// built; user selection and the probe follow createChannel but are keyed on the source
		// node, so the probe logs in there.
		if (isSourceNodeNeedJsch && isDestNodeNeedJsch) {
			String user = System.getProperty("user.name");

			if (channelMode == ChannelMode.ROOT) {
				user = ChannelHelper.getRootUserName();
            } else if (asUser != null && !asUser.isEmpty()) {
				user = asUser;
			}

			boolean requireTty = false;

			if (channelMode == ChannelMode.ROOT) {
				user = ChannelHelper.getRootUserName();
			} else if (channelMode == ChannelMode.SUDO
					|| !user.equalsIgnoreCase(System
							.getProperty("user.name"))) {
				if (requireTtyMap.get(sourceNode.toLowerCase()) == null) {
					populateRequireTtyMap(sourceNode, channelModePath, 
					    user, password, timeoutInSecs, authenticationType, 
					    keyFile, passphrase);
				}

				requireTty = requireTtyMap.get(sourceNode.toLowerCase()) == null ? false
						: requireTtyMap.get(sourceNode.toLowerCase());
			}

            return new MinaRemoteFileTransferChannel(sourceNode, destNode, user, password, channelMode, channelModePath, 
                    timeoutInSecs, requireTty, asUser, authenticationType, keyFile, passphrase, customAuthScript);

		} else if (isSourceNodeNeedJsch) {
			return createChannel(sourceNode, channelMode, channelModePath,
					asUser, password, authenticationType, keyFile, passphrase, customAuthScript,
					timeoutInSecs);
		} else if (isDestNodeNeedJsch) {
			return createChannel(destNode, channelMode, channelModePath,
					asUser, password, authenticationType, keyFile, passphrase, customAuthScript,
					timeoutInSecs);
		} else {
			// Neither side needs one: null makes createChannel resolve the local node name.
			return createChannel(null, channelMode, channelModePath,
					asUser, password, authenticationType, keyFile, passphrase, customAuthScript,
					timeoutInSecs);
		}
	}

	/**
	 * Checks run in order: CUSTOM authentication gives false even for ROOT or SUDO; otherwise true
	 * for a non-empty asUser that differs from the JVM user ignoring case, for any non-null mode
	 * other than SHELL, or for a node NodeService does not treat as local. For example, a null
	 * node in SHELL mode as the same user gives false.
	 */
	public boolean needJSCHChannel(String node, ChannelMode channelMode,
			String asUser, AuthenticationType authenticationType) {
	    if (authenticationType == AuthenticationType.CUSTOM) {
	        return false;
	    }
		
		String user = System.getProperty("user.name");

		if (asUser != null && !asUser.isEmpty()
				&& !asUser.equalsIgnoreCase(user)) {
			return true;
		}

		if (channelMode != null && channelMode != ChannelMode.SHELL) {
			return true;
		}

		if (node != null && !NodeService.getInstance().isLocalHost(node)) {
			return true;
		}

		return false;
	}

	/**
	 * Runs "<sudoLocation> -l" over a SUDO-mode MinaChannel created with requireTty false. A
	 * non-zero exit or a failed result records TRUE. Otherwise the output is searched for the
	 * substring "requiretty", unless "!requiretty" is in it. Null output records nothing.
	 */
	private void populateRequireTtyMap(String node, String sudoLocation,
			String username, String password, long timeoutInSecs,
			AuthenticationType authenticationType, String keyFile,
			String passphrase)
			throws ChannelException {
		// Checked again here, so a direct call also skips nodes that already have an answer.
		if (requireTtyMap.get(node.toLowerCase()) == null) {
			String command = sudoLocation + Channel.SUDO_LIST_COMMAND;

			logger.log(Level.INFO, "executing sudo list command");

			// The probe channel always uses SUDO mode, requireTty false and no asUser, whatever
			// mode the caller asked for.
			MinaChannel minaChannel = new MinaChannel(node, username,
					password, ChannelMode.SUDO, sudoLocation, timeoutInSecs,
					false, authenticationType, keyFile, passphrase);

			ExecutionResult execResult = new ExecutionResult();

			minaChannel.execCommand(command, null, null, execResult);
			
			if (execResult != null) {
				boolean ttyOptionSet = false;

				// A failing sudo list is treated as requiring a terminal
				if (execResult.getExitCode() != 0 || !execResult.isSuccess()) {
					logger.log(Level.INFO, "requiretty set to true for node " + node);
					requireTtyMap.put(node.toLowerCase(), Boolean.TRUE);
					return;
				}

				List<String> outputList = execResult.getOutput();

				if (outputList != null) {
					// The search runs over the list's string form, so a match is found whichever
					// entry holds it.
					String resultStr = outputList.toString();

					logger.log(Level.INFO, "sudo options are " + resultStr);

					if (resultStr != null) {
						for (String reqttyOpt : reqttyPatternArr) {
							// Any "!requiretty" anywhere in the output suppresses the match; for
							// example "Defaults requiretty, !requiretty" records FALSE.
							if (-1 != resultStr.indexOf(reqttyOpt) && !resultStr.contains("!requiretty")) {
								logger.log(Level.INFO, "terminal request option found " + reqttyOpt);
								requireTtyMap.put(node.toLowerCase(), Boolean.TRUE);
								ttyOptionSet = true;
								break;
							}
						}
					}

					// Output that is present but lacks the option records FALSE, so the node is
					// not probed again.
					if (!ttyOptionSet) {
						requireTtyMap.put(node.toLowerCase(), Boolean.FALSE);
					}
				}
			}
		}
	}
}
