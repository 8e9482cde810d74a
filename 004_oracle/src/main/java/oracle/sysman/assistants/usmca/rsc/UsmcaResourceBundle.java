package oracle.sysman.assistants.usmca.rsc;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * The assistant's messages, by the name of their bundle (ASM_RESOURCE_BUNDLE,
 * DISKGROUP_RESOURCE_BUNDLE, GENERIC_RESOURCE_BUNDLE, UI_RESOURCE_BUNDLE, VOLUME_RESOURCE_BUNDLE)
 * and key, in the default locale; with arguments, the text is a MessageFormat pattern.
 */
public class UsmcaResourceBundle
{
    private static final Map<String, String> BUNDLES = new HashMap<String, String>();

    static
    {
        String pkg = UsmcaResourceBundle.class.getPackage().getName() + ".";
        BUNDLES.put("ASM_RESOURCE_BUNDLE", pkg + "UsmcaASMMessageBundle");
        BUNDLES.put("DISKGROUP_RESOURCE_BUNDLE", pkg + "UsmcaDiskGroupMessageBundle");
        BUNDLES.put("GENERIC_RESOURCE_BUNDLE", pkg + "UsmcaGenericMessageBundle");
        BUNDLES.put("UI_RESOURCE_BUNDLE", pkg + "UsmcaUIMessageBundle");
        BUNDLES.put("VOLUME_RESOURCE_BUNDLE", pkg + "UsmcaVolumeMessageBundle");
    }

    public static String getString(String bundleName, String key)
    {
        return ResourceBundle.getBundle(BUNDLES.get(bundleName)).getString(key);
    }

    public static String getString(String bundleName, String key, String[] args)
    {
        return MessageFormat.format(getString(bundleName, key), (Object[]) args);
    }
}
