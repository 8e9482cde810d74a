package oracle.sysman.emx.ui;

import oracle.sysman.eml.ecm.sc.SearchIntegrator;

/**
 * The search of the Tool Center's table of management plug-ins: by name and version.
 */
public class TCSearchIntegrator implements SearchIntegrator
{
    private static final String[][] FIELDS = { { "name", "mp_name" }, { "version", "mp_version" } };

    public String getSearchType()
    {
        return "emx_tool_center";
    }

    public String getSearchVersion()
    {
        return "1";
    }

    public String[][] getSearchFields()
    {
        return FIELDS;
    }
}
