package oracle.install.webapp.common.util;

/**
 * 
 * Constants related with AS servlet implementation 
 *
 */
public class ServletConstants {
   	//Name of the properties file, where all the useful data is present at REST deployment time.
	public static final String PROPERTIES_FILE_LOCATION = "/default.properties";
}
