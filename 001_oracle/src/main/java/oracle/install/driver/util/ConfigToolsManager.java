package oracle.install.driver.util;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs the configuration tools of a product after its setup. A setup driver registers the class
 * of its manager by name; getInstance() gives the one instance of it, null when none is
 * registered or it cannot be made. getLastSessionResponseFile() is the response file saved by the
 * last session's configuration (for -executeConfigTools without -responseFile).
 */
public abstract class ConfigToolsManager {
    private static final Logger logger = Logger.getLogger(ConfigToolsManager.class.getName());

    private static String managerClassName;
    private static ConfigToolsManager instance;

    public static synchronized void registerConfigToolsManager(String className) {
        managerClassName = className;
        instance = null;
    }

    public static synchronized ConfigToolsManager getInstance() {
        if (instance == null && managerClassName != null) {
            try {
                instance = (ConfigToolsManager) Class.forName(managerClassName).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                logger.log(Level.SEVERE, "Unable to create the config tools manager " + managerClassName, e);
            }
        }
        return instance;
    }

    public abstract File getLastSessionResponseFile();
}
