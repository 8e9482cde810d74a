/*
 * Static helpers that settle installer preferences from the platform, system properties,
 * command-line switches and JVM input arguments. isGISupported returns false only on Windows when
 * neither the system property nor the switch enables it. getProperty prefers a JVM system property
 * over the application's string resources. isPropertyArgPassed rebuilds a lowercased map of every
 * -D JVM argument on each call and tests only whether the key is present.
 */
package oracle.install.ivw.common.util;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.Application;
import oracle.install.library.util.PlatformInfo;

public class PreferenceHelper {

    /**
     * Read with Boolean.getBoolean, so only the value "true", in any case, enables support through
     * this property.
     */
    public static final String GI_SUPPORTED = "oracle.install.db.enableGISupport";
    public static final String ENABLE_GI_SUPPORT = "-enableGISupport";
    public static final String SKIP_PATH_UPDATE = "-skipPathUpdate";
    private static final Logger logger =  Logger.getLogger(PreferenceHelper.class.getName());

    /**
     * 
     * @return true if the GI platforms are supported for installation
     */
    public static boolean isGISupported() {
        // For example, on Windows with neither -Doracle.install.db.enableGISupport=true nor
        // -enableGISupport given, the result is false; on any other platform it is true.
        if((PlatformInfo.getInstance().isWin32System() && 
            !Boolean.getBoolean(GI_SUPPORTED) &&
            !Application.isCommandLineSwitchEnabled(ENABLE_GI_SUPPORT))){
            return false;
        } 
        
        return true;
    }
    
    /**
     * 
     * @return true if the inplace-upgrade is supported
     */
    public static boolean isInPlaceUpgradeSupported() {
        // Returns true unconditionally.
        return true;
    }
    
    /**
     * Looks the key up as a system property first, then in the application resources.
     */
    public static String getProperty(String key){
        String value = null;
        // A null or empty key returns null without consulting either source.
        if(key != null && key.length() > 0){
            value = System.getProperty(key);
            if(value == null){
                value = Application.getInstance().getString(key, null);
            }else{
                // A system property shadows any resource value of the same key, and this is logged
                // at INFO.
                logger.log(Level.INFO, "PreferenceHelper.getProperty: key:"+key+" is set as system proeprty");
            }            
        }
        return value;
    }
    
    /**
     * Only JVM input arguments starting with "-D" are read, and both keys and values are trimmed
     * and lowercased.
     */
    private static Map<String,String> getPropertiesMap(){
        RuntimeMXBean RuntimemxBean = ManagementFactory.getRuntimeMXBean();
        List<String> inputArgs = RuntimemxBean.getInputArguments();
        Map<String, String> propertiesMap = new HashMap<String, String>();
        
        if(inputArgs != null && inputArgs.size() > 0){
            for(String arg : inputArgs){
                if(arg != null && arg.startsWith("-D")){
                    arg = arg.substring(2, arg.length()); //strip -D
                    // Splitting on every '=' means "-Da=b=c" gives three parts and maps "a" to
                    // null, as does a bare "-Dflag".
                    String[] propertySplitted = arg.split("=");
                    
                    if(propertySplitted.length == 2){
                        propertiesMap.put(propertySplitted[0].trim().toLowerCase(), 
                                          propertySplitted[1].trim().toLowerCase());    
                    }else {
                        propertiesMap.put(propertySplitted[0].trim().toLowerCase(), 
                                null);    
                    }
                }
            }
        }
        
        return propertiesMap;
    }
    
    /*
     * Returns true if property is passed as a -D argument to the JVM
     * Property is CASE-INSENSITIVE
     */
    public static boolean isPropertyArgPassed(String propertyName){
        // propertyName must not be null; it is lowercased before the try, so a null fails outside
        // the catch.
        propertyName = propertyName.toLowerCase();
        try{
            Map<String, String> propertiesMap = getPropertiesMap();
            String propertyFromMap = propertiesMap.get(propertyName);
            
            if(propertyFromMap != null){
                logger.log(Level.INFO, propertyName+" value:"+propertyFromMap);   
            }
            
            // Presence alone counts, so a -D argument with no value still returns true.
            return propertiesMap.containsKey(propertyName);    
        }catch(Exception e){
            logger.log(Level.WARNING, "An error occurred when trying to obtain the value of the property: " + propertyName);
        }
            
        // Reached only when reading the JVM arguments throws.
        return false;
    }
 }
