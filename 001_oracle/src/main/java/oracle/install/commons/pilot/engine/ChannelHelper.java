/*
 * Turns a command, its arguments and environment variables into the argument list a channel
 * executes. On Windows it builds a cmd.exe /c call list from whitespace-split tokens. Elsewhere it
 * joins the arguments into one /bin/sh -c payload, optionally behind a sudo prefix, with quoted
 * environment assignments in front. For JSCH and MINA the payload is wrapped in quotes and the
 * whole list is collapsed into a single string for a remote shell.
 */
package oracle.install.commons.pilot.engine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.pilot.engine.Channel.ChannelMode;
import oracle.install.commons.pilot.util.PlatformInfo;

public class ChannelHelper {

	private static final Logger logger = Logger.getLogger(ChannelHelper.class
			.getName());

	public enum CommandContext {
		BASIC, JSCH, MINA
	};

	public static List<String> constructCommand(String command,
			List<String> args, Map<String, String> envVars,
			ChannelMode channelMode, String channelModePath, CommandContext context) {
		List<String> commandList = new ArrayList<String>();
		StringBuffer commandBuf = new StringBuffer();
		
		// This branch ignores envVars, channelMode and context; any argument containing spaces
		// becomes several tokens, for example args ["a b"] adds "a" and "b".
		if (PlatformInfo.isWindows()) {
			String windowsCommandLinePrefix = null;
			String systemDir = PlatformInfo.getWindowsSystem32Dir();
			windowsCommandLinePrefix = systemDir + "\\cmd.exe";
			commandList.add(windowsCommandLinePrefix);
			commandList.add("/c");
			commandList.add("call");
			String splittedCmd[] = command.split("\\s+");
			if (splittedCmd != null) {
				for (String token : splittedCmd) {
					commandList.add(token);
				}
			}
			/*
			 * <command> <arg1> <arg2>
			 */
			if (args != null && !args.isEmpty()) {
				for (String arg : args) {
					String splittedArg[] = arg.split("\\s+");
					if (splittedArg != null) {
						for (String token : splittedArg) {
							commandList.add(token);
						}
					}
				}
			}
		} else {
			if (args != null && !args.isEmpty()) {
				for (String arg : args) {
					// Arguments are appended unquoted, so the shell splits and expands them again.
					command += " " + arg;
				}
			}
	
			// Without a channelModePath the sudo prefix is skipped and the command runs under
			// plain sh.
			if (channelMode == ChannelMode.SUDO && channelModePath != null) {
				commandList.add(channelModePath);
				commandList.add("-p");
				commandList.add(Channel.DEFAULT_PROMPT_STRING);
				// The -S option makes sudo read the password from the standard input
				commandList.add(Channel.SUDO_S);
			}
	
	
			commandList.add(Channel.SH);
			commandList.add(Channel.SHELL_COMMAND_FLAG);
			
			if(context == CommandContext.JSCH || context == CommandContext.MINA) {
			    commandBuf.append(Channel.SHELL_CMD_BEGIN);
			}
	
			// Entries with null values are skipped and values are trimmed; the assignments follow
			// the map's key order.
			if (envVars != null && !envVars.isEmpty()) {
				for (String envName : envVars.keySet()) {
					if(envVars.get(envName) != null) {
						logger.log(Level.FINE, "Setting the environment variable:" + envName + " value:"
							+ envVars.get(envName));
						String value = quoteForShell(envVars.get(envName).trim());
						if(context == CommandContext.JSCH || context == CommandContext.MINA) {
							// Inside the outer single quotes, each quote of the already quoted
							// value must be escaped again: 1 becomes '1', then '\''1'\''.
							value = value.replace("'", "'\\''");
						}
						commandBuf.append(envName + "=" + value + "; ");
					}
				}
			}
	
			commandBuf.append(command);
			if(context == CommandContext.JSCH || context == CommandContext.MINA) {
			    commandBuf.append(Channel.SHELL_CMD_END);
			}
			commandList.add(commandBuf.toString());
		}		

		List<String> finalCommandList = new ArrayList<String>();

		// BASIC keeps one element per token. JSCH and MINA get one string for the remote shell,
		// e.g. "ls" with SUDO at "/usr/bin/sudo" and env {A=1} gives "/usr/bin/sudo -p Password:
		// -S  /bin/sh -c  '(A='\''1'\''; ls )'".
		if(context != CommandContext.JSCH && context != CommandContext.MINA) {
			finalCommandList.addAll(commandList);
		} else {
			commandBuf = new StringBuffer();

			for(String cmd:commandList) {
				commandBuf.append(cmd + " ");
			}
			
			finalCommandList.add(commandBuf.toString().trim());			
		}
		return finalCommandList;
	}

	/**
	 * Single-quotes a value for sh, closing and reopening around each embedded quote: it's becomes
	 * 'it'\''s'.
	 */
	private static String quoteForShell(String value) {
		return "'" + value.replace("'", "'\\''") + "'";
	}

	/**
	 * Returns the pattern matching the platform's password prompt.
	 * @return
	 */
	public static String getUserPasswordPrompt() {
		if (PlatformInfo.isWindows()) {
			return Channel.USER_SECRET_ARG_PROMPT_WIN;
		}
		return Channel.USER_SECRET_ARG_PROMPT_UNIX;
	}

	/**
	 * Always "root"; ChannelFactory uses it as the login name for ROOT mode.
	 */
	public static String getRootUserName() {
		return Channel.ROOT_USER;
	}
}
