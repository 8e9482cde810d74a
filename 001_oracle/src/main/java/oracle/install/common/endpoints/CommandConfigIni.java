/*
 * Reads endpoint configuration once from a Properties object at construction: schema format and
 * file, version, log directory, log name parts and whether the command names the log. Each key
 * replaces its default only when present, and a null Properties keeps every default. The log
 * directory falls back to a "logs" folder under the user's home. The log name is fixed at
 * construction by formatting the current time with the suffix pattern, and the accessors return
 * these stored values.
 */
package oracle.install.common.endpoints;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import oracle.install.common.I18NResource;
import oracle.install.common.commands.ConfigIni;
import oracle.install.common.util.InputUtil;
import oracle.install.common.util.ResourceUtil;

/**
 * ConfigIni implementation that holds the configuration information for target applications
 * that use Json formatted command inputs.
 * 
 *
 */
public abstract class CommandConfigIni implements ConfigIni{

	private String format = "json";
	private String file   = "cmd.json";
	
    /**
     * Protected so a subclass can set another bundle name; it is looked up on each getI18NResource
     * call.
     */
    protected String i18nResource = "messages";
	private String version        = "1.0.0";
	private String logDir         = null;
	private String logNamePrefix  = "command";
	/**
	 * SimpleDateFormat pattern, so the default name comes out as "command_<date>_<time>.log".
	 */
	private String logDateSuffix  = "_yyyy-MM-dd_HH-mm-ss";
	private String logExtension   = ".log";
	private String logName        = null;
	private boolean logNameAsCommand = false;

	/**
	 * Initialize with the properties that contains the configuration information for 
	 * end-point.
	 *  
	 * @param prop
	 */
	public CommandConfigIni(Properties prop){
		init(prop);
	}
    
	/**
	 * Initialize from the properties that contains the configuration information for 
	 * end-point.
	 * @param prop properties that contains endpoints specific configuration info.
	 */
	private void init(Properties prop) {
		
		// With null properties, only the log directory and log name below are still derived.
		if(prop != null){
			
			if(prop.containsKey("command.schema.format"))
				format = prop.getProperty("command.schema.format");
			if(prop.containsKey("command.version"))
				version = prop.getProperty("command.version");
			
			if(prop.containsKey("command.schema.file"))
				file = prop.getProperty("command.schema.file");
			if(prop.containsKey("command.version"))
				version = prop.getProperty("command.version");

			if(prop.containsKey("command.log.dir"))
				logDir = prop.getProperty("command.log.dir");
			if(prop.containsKey("command.log.name.prefix"))
				logNamePrefix = prop.getProperty("command.log.name.prefix");
			if(prop.containsKey("command.log.date.suffix"))
				logDateSuffix = prop.getProperty("command.log.date.suffix");
			if(prop.containsKey("command.log.name.as.command"))
				logNameAsCommand = Boolean.parseBoolean(prop.getProperty("command.log.name.as.command"));
		}
		
		// A missing or empty directory becomes the absolute path of user.home/logs.
		if(InputUtil.isNullOrEmpty(logDir))
			logDir = new File(System.getProperty("user.home"),"logs").getAbsolutePath();
		
		// Built once, so every logName call returns the same name; an invalid suffix pattern makes
		// SimpleDateFormat throw here.
		logName = logNamePrefix + new SimpleDateFormat(logDateSuffix).format(new Date())+logExtension;
	}

	@Override
	public String schemaFormat() {
		return format;
	}

	@Override
	public String schemaFile() {
		return file;
	}

	@Override
	public I18NResource getI18NResource() {
		return ResourceUtil.getI18NResource(i18nResource);
	}

	@Override
	public String logDir() {
		return logDir;
	}

	@Override
	public String logNamePrefix() {
		return logNamePrefix;
	}

	@Override
	public String logName() {
		return logName;
	}

	@Override
	public boolean useCommandAsLogName() {
		return logNameAsCommand;
	}

	@Override
	public String version() {
		return version;
	}

	@Override
	public String commandClass() {
		return "oracle.install.common.commands.json.CommandJson";
	}
}
