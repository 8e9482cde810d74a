package oracle.sysman.emx;

import java.util.ListResourceBundle;

/**
 * Default bundle of the management plug-in operations' errors.
 */
public class EmxMsg extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents =
    {
        { "IO_ERROR", "The management plug-in archive could not be read or written" },
        { "INTERNAL_ERROR", "The repository failed the management plug-in operation" },
        { "NO_SUCH_MP_ERROR", "There is no management plug-in {0} version {1}" },
    };
}
