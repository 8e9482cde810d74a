package oracle.sysman.assistants.usmca.util;

import java.util.ArrayList;

/**
 * Helpers of the assistant's back end for query results and messages.
 */
public class UsmcaUtil
{
    private UsmcaUtil()
    {
    }

    /** the values joined by the separator ("" for none) */
    public static String getPrintableString(String[] values, String separator)
    {
        return (values == null) ? "" : String.join(separator, values);
    }

    /**
     * @return the rows of a query whose columns are joined by '|', as String[] of the columns (a row
     *         with another count of columns is left out)
     */
    public static ArrayList processSQLResult(String[] rows, int columns)
    {
        ArrayList result = new ArrayList();
        for (int i = 0; rows != null && i < rows.length; i++)
        {
            String[] fields = rows[i].split("\\|", -1);
            if (fields.length == columns)
            {
                for (int j = 0; j < columns; j++)
                {
                    fields[j] = fields[j].trim();
                }
                result.add(fields);
            }
        }
        return result;
    }
}
