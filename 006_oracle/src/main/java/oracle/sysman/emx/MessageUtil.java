package oracle.sysman.emx;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The texts of the plug-in operations' messages.
 */
public class MessageUtil
{
    /**
     * The message of the bundle's key in the locale (null: the default), its slots filled; the
     * key itself where the bundle lacks it.
     */
    public static String getMessage(Locale locale, String bundleName, String messageId, Object[] substitutions)
    {
        String text;
        try
        {
            ResourceBundle bundle = ResourceBundle.getBundle(bundleName, locale == null ? Locale.getDefault() : locale);
            text = bundle.getString(messageId);
        }
        catch (MissingResourceException e)
        {
            text = messageId;
        }
        return substitutions == null ? text : MessageFormat.format(text, substitutions);
    }
}
