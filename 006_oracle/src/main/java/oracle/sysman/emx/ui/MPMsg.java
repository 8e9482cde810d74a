package oracle.sysman.emx.ui;

import java.util.ListResourceBundle;

/**
 * Default bundle of the management plug-in pages' texts.
 */
public class MPMsg extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents =
    {
        { "EXPORT_NO_SELECTION", "Select a management plug-in to export" },
        { "EXPORT_ERROR_MESSAGE", "The management plug-ins could not be exported" },
    };
}
