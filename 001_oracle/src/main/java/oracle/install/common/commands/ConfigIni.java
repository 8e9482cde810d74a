package oracle.install.common.commands;

import oracle.install.common.I18NResource;

/**
 * The configuration of a command end-point: where its command description (schema) is, its
 * messages, its log and, for the command line, how options are written.
 */
public interface ConfigIni {
	String schemaFormat();

	String schemaFile();

	I18NResource getI18NResource();

	String logDir();

	String logNamePrefix();

	String logName();

	boolean useCommandAsLogName();

	String version();

	String commandClass();

	String optionPrefix();

	String helpOption();

	String versionOption();
}
