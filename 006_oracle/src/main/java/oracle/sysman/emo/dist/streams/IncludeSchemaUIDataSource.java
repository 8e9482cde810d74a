/*
 * Adapts an IncludeSchemaDataSource so it can be shown as a three-column table of schemas.
 * Clicking column 0 opens a list-of-values picker, column 1 shows a remove icon linking to a
 * deleteRow event for its row, and column 2 repeats column 0's data. The context path, target name
 * and target type are fixed at construction and used to build the image and delete URLs.
 */
package oracle.sysman.emo.dist.streams;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

import org.apache.log4j.Category;

public class IncludeSchemaUIDataSource extends SimpleTableUIDataSource
{
    private static final Category s_log = Category.getInstance("emo.streams");

    private String contextPath = null;
    private String targetName = null;
    private String targetType = null;

    public IncludeSchemaUIDataSource(IncludeSchemaDataSource ds, String path, String tname, String ttype)
    {
        super (ds);

        contextPath = path;
        targetName = tname;
        targetType = ttype;
        // Display starts from the first row.
        indexOfFirstVisibleRow = 0;
    }

    public int getColumnAlignment(int col)
    {
        // Column 1 gets one alignment code and every other column gets the other.
        if (col == 1)
            return 203;
        else
            return 201;
    }

    public String getFormValueName(int colindex)
    {
        if(colindex == 0)
            return "Schema";
        if(colindex == 1)
            return "Remove";
        else
            return "Selected";
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
        //Skip the selected column so we don't display the text "Selected"
        if (2 == columnIndex)
            columnIndex = 0;

        return super.getDataAt(rowIndex, columnIndex);
    }

    public String getOnClickAt(int r, int c)
    {
        if (c == 0)
        {
            StringBuffer buff = new StringBuffer();
            // For row 2 this gives startLov('includeSchemaDataSource:0:2','ListSchema').
            buff.append("startLov('");
            buff.append("includeSchemaDataSource:0:");
            buff.append(r);
            buff.append("','ListSchema')");
            return buff.toString();
        }
        else
            return null;
    }

    public String getUrlAt(int r, int c)
    {
        StringBuffer params = new StringBuffer();
        if (targetName != null)
        {
            params.append("&target=").append(targetName);
        }
        if (targetType != null)
        {
            params.append("&type=").append(targetType);
        }
        if (c == 0)
        {
            return null;
        }
        else if (c == 1)
        {
            // Example: with target db1, type oracle_database and row 3, the URL ends in
            // &event=deleteRow&tablerow=3&target=db1&type=oracle_database; a null target or type
            // leaves its pair out.
            return contextPath + "/console/database/dist/streams/setup?pageName=/database/dist/streams/setup/schemaRule&event=deleteRow&tablerow="+r + params.toString();
        }
        else
            return null;
    }

    public String getImageAt(int r, int c)
    {
        if (c == 1)
        {
            return contextPath+"/images/remove_enabled.gif";
        }
        else
            return null;
    }

    public String getShortDescAt(int r, int c, int item)
    {
        if (c == 0)
        {
            return "Schema";
        }
        else
            return null;
    }

    public String getShortDescAt(int r, int c)
    {
        if (c == 0)
        {
            return "Schema";
        }
        else
            return null;
    }
}
