/*
 * Loads the dbruntime.properties classpath resource once into a shared, read-only map of string
 * keys to string values, and returns that same map to every caller. The map is built and read only
 * inside a synchronized getter, so concurrent first calls load it just once.
 */
package oracle.cluster.wlm.dbwlm.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;

import oracle.wlm.servercommon.exceptions.WLMUncheckedInstallProblemException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;

/**
 * ConfigHelper is a helper class for get key value pairs from properties file.
 */
public class ConfigHelper
{
    // Property file name
    private static final String S_PREFSFILE =
            "/oracle/wlm/dbwlm/dbruntime/dbruntime.properties";

    /**
     * Null until a load succeeds; if loading throws, it stays null and the next call tries again.
     */
    private static Map<String, String> s_hprops = null;

    /* Private constructor so that this class cannot be instantiated. */
    private ConfigHelper ()
    {
        return;
    }

    /* One-time initializer for getting preferenced */
    public static synchronized Map<String, String> getInitialConfigMap ()
    {
        if (s_hprops == null) {
            final Properties props = new Properties();
            // The leading slash resolves the path from the classpath root, not from this package;
            // try-with-resources closes the stream even when load throws.
            try (InputStream propertyInputStream = ConfigHelper.class.getResourceAsStream(S_PREFSFILE)) {
                if (propertyInputStream == null) {
                    throw new WLMUncheckedInstallProblemException("Wlmf-3005");
                }
                props.load(propertyInputStream);
            } catch (IOException ioe) {
                throw new WLMUncheckedInternalErrorException("Wlmf-3016", ioe);
            }

            Map<String, String> m = props.entrySet().stream().collect(
                    Collectors.toMap(e -> String.valueOf(e.getKey()), e -> String.valueOf(e.getValue()), (s,t) -> s, HashMap::new) );
            // Wrapped read-only so that no caller can alter the map every other caller shares.
            s_hprops = Collections.unmodifiableMap(m);
        }

        return s_hprops;
    }

}
