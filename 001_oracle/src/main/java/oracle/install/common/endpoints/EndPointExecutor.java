/*
 * Base class for executors that turn parsed user inputs into a handler chosen by JSON command
 * metadata. The constructor starts file logging first. init must then run to store the inputs and
 * load the command, which CommandHandler caches per schema file. The handler and config-bean
 * lookups use both the inputs and the command. createHandler builds a config bean from the inputs'
 * JSON and passes it to the handler class that the command names for the user's options. shutdown
 * renames the log after the command when the config asks for it.
 */
package oracle.install.common.endpoints;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.common.ErrorCode;
import oracle.install.common.Executor;
import oracle.install.common.Handler;
import oracle.install.common.InputConfig;
import oracle.install.common.Inputs;
import oracle.install.common.commands.Command;
import oracle.install.common.commands.CommandHandler;
import oracle.install.common.commands.ConfigIni;
import oracle.install.common.exception.CommandParserException;
import oracle.install.common.exception.EndpointHandlerException;
import oracle.install.common.exception.JsonParserException;
import oracle.install.common.util.JsonUtil;
import oracle.install.common.util.LoggingUtil;

public abstract class EndPointExecutor implements Executor {
	private static Logger logger = Logger.getLogger(EndPointExecutor.class
			.getName());

	protected Inputs inputs = null;

	protected ConfigIni config = null;

	private Command command = null;

	private String logNewName = null;

	protected EndPointExecutor(ConfigIni config) {
		this.config = config;
		// This runs in the constructor, so logging is active before init reads the command
		// metadata.
		this.initLog(config);

	}

	/**
	 * Initialize the command handler with inputs to the handler
	 * 
	 * @param inputs
	 * @throws CommandParserException
	 */
	public void init(Inputs inputs) throws CommandParserException {
		this.inputs = inputs;
		command = CommandHandler.getCommand(config);
		if (config.useCommandAsLogName()) {
			// This is set only when the config requests it; otherwise it stays null and shutdown
			// leaves the log name alone.
			logNewName = (command.getCommand(inputs.getUserSetOptions()));
		}
	}

	private void initLog(ConfigIni config) {

		try {
			/* Enabling log before anything else */
			File logFile = new File(config.logDir(), config.logName());

			LoggingUtil.initLogger(logFile, Level.ALL);

		} catch (IOException e) {
			// An IOException is only printed, and construction still completes.
			e.printStackTrace();
		}
	}

	/**
	 * Check if the endpoint handler for the command is defined
	 * 
	 * @return true if the endpoint handler exists
	 */
	protected boolean isHandlerExists() {
		// This depends on init having run; otherwise command and inputs are null and this throws
		// NullPointerException.
		return (command.getHandler(inputs.getUserSetOptions()) != null);
	}

	/**
	 * Create the endpoint handler
	 * 
	 * @return a Handler object
	 * @throws EndpointHandlerException
	 */
	protected Handler createHandler() throws EndpointHandlerException {
		String handlerClass = command.getHandler(inputs.getUserSetOptions());
		// The bean's runtime class selects the constructor looked up below, so the handler needs a
		// public constructor whose parameter is exactly that class.
		InputConfig config = createConfigBean();
		logger.info("Creating instance of handler : " + handlerClass);
		try {
			@SuppressWarnings("unchecked")
			Class<? extends Handler> cl = (Class<? extends Handler>) Class
					.forName(handlerClass);
			Constructor<? extends Handler> cons = cl
					.getConstructor(config.getClass());
			return cons.newInstance(config);
		} catch (Exception e) {
			throw new EndpointHandlerException(e, ErrorCode.ENDPOINT_HANDLER,
					handlerClass);
		}

	}

	@SuppressWarnings("unchecked")
	private <T extends InputConfig> T createConfigBean()
			throws EndpointHandlerException {
		String configClass = command.getConfigBean(inputs.getUserSetOptions());
		logger.info("Creating input config bean : " + configClass);

		try {
			// The bean is filled by reading the inputs' JSON form into the resolved bean class.
			return (T) JsonUtil.readJson(inputs.toJson(),
					getConfigBeanClass(configClass));
		} catch (JsonParserException e) {
			throw new EndpointHandlerException(e, ErrorCode.ENDPOINT_CONFIG,
					configClass);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends InputConfig> Class<T> getConfigBeanClass(
			String configClass) throws EndpointHandlerException {
		try {
			@SuppressWarnings("rawtypes")
			Class cl = Class.forName(configClass);
			Constructor<?> cons = cl.getConstructor();
			// The class is instantiated through its public no-arg constructor only to obtain its
			// Class, so a bean class without one fails here as ENDPOINT_CONFIG.
			return (Class<T>) cons.newInstance().getClass();
		} catch (Exception e) {
			throw new EndpointHandlerException(e, ErrorCode.ENDPOINT_CONFIG,
					configClass);
		}
	}

	public void shutdown() {
		if (logNewName != null) {
			// The log is renamed using the configured prefix and the command path captured in
			// init.
			LoggingUtil.rename(config.logNamePrefix(), logNewName);
		}

	}
}
