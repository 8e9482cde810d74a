package oracle.install.common.endpoints.cli;

import java.util.Properties;

import oracle.install.common.endpoints.CommandConfigIni;
import oracle.install.common.util.ResourceUtil;

/**
 * ConfigIni implementation customized for Command line tools.
 * 
 * 
 *
 */
public class CliConfigIni extends CommandConfigIni{

	private String optPrefix = "-";
	private String helpOption = "help";
	private String versionOption = "version";
	
	/**
	 * Creates CliConfigIni with the specified ini resource file. 
	 * 
	 * @param configIni name of the resource ini file. 
	 */
	public CliConfigIni(String configIni){
		// Loads the named resource and defers to the Properties constructor.
		this(ResourceUtil.getProperties(configIni));
	}
	
	/**
	 * Creates CliConfigIni with the properties containing the configuration for 
	 * Cli End-point. 
	 *  
	 * @param prop properties with the configuration details for Cli end-point.
	 */
	public CliConfigIni(Properties prop){
		super(prop);
		// This must run after super(prop). The field initializers of this class run after the
		// superclass constructor returns, so values set earlier would be reset to the defaults.
		init(prop);
	}
	
	/**
	 * Initializes all the configuration information for application relevant for 
	 * Cli end-point.
	 *
	 * @param prop Properties contains the configuration for the end-point. 
	 */
	void init(Properties prop){
		
		// Replaces the superclass default resource name before any property override is applied.
		i18nResource = "cli-messages";
		
		if(prop != null){
			
			if(prop.containsKey("command.message.resource"))
				i18nResource = prop.getProperty("command.message.resource");

			if(prop.containsKey("command.option.prefix"))
				optPrefix = prop.getProperty("command.option.prefix");
			
			if(prop.containsKey("command.option.version"))
				versionOption = prop.getProperty("command.option.version");
			
			if(prop.containsKey("command.option.help"))
				helpOption = prop.getProperty("command.option.help");
			
		}
	}
	
	@Override
	public String optionPrefix() {
		return optPrefix;
	}

	@Override
	public String helpOption() {
		return helpOption;
	}

	@Override
	public String versionOption() {
		return versionOption;
	}
}
