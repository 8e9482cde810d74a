package oracle.olap.awm.util;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up the workspace manager's display strings: first in AwmResources, then in
 * AwmResources2. A key found in neither is returned as it stands, so that the missing string
 * shows where it is used.
 */
public class ResourceUtils
{
    private static final String[] BUNDLES = {"oracle.olap.awm.app.AwmResources", "oracle.olap.awm.app.AwmResources2"};

    public static String getString(String key)
    {
        for (int i = 0; i < BUNDLES.length; i++)
        {
            try
            {
                return ResourceBundle.getBundle(BUNDLES[i]).getString(key);
            }
            catch (MissingResourceException e)
            {
                // try the next bundle
            }
        }
        Logger.logDebug("ResourceUtils.getString", "no string for " + key);
        return key;
    }

    /** The string of the key with its {0}, {1}, ... filled from the arguments. */
    public static String getString(String key, Object... args)
    {
        return MessageFormat.format(getString(key), args);
    }
}
