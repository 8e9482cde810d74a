/*
 * Holds the ADR viewer's answer as a list of text lines, with a cursor over them. The lines come
 * either from the first value of each row of a metric result or from a string split at line
 * breaks. The values of the current line are split by CSVUtil.parse and turned into a long or a
 * Date, and text that does not parse is raised as a DiagException.
 */
package oracle.sysman.dbTarget.swb.framework.adr;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.util.CSVUtil;
import oracle.sysman.dbTarget.swb.framework.util.DateUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;

/**
 * The result of an ADR viewer operation: the lines of the adr_viewer metric (each row's first
 * value), or of a part of a bulk operation's answer.
 */
public class ADRResult implements IADRResult
{
    private List<String> m_rows = new ArrayList<String>();
    /**
     * Stays at -1 until the first next(), and getRowString reads row 0 meanwhile. With rows a and
     * b, next() moves the cursor to 0, then to 1, then returns false and leaves it at 1.
     */
    private int m_current = -1;

    public ADRResult(MetricResult result)
    {
        Vector rows = result.getValueRows();
        for (int i = 0; i < rows.size(); i++)
        {
            String line = ((ValueRow) rows.elementAt(i)).getValue(0);
            // Rows whose first value is null are dropped, so they count neither in next() nor in
            // getRowResult.
            if (line != null)
                m_rows.add(line);
        }
    }

    public ADRResult(String lines)
    {
        // Without this check an empty string would give one empty row, because split returns [""]
        // for it.
        if (lines.length() > 0)
            m_rows.addAll(Arrays.asList(lines.split("\n")));
    }

    public boolean next()
    {
        if (m_current + 1 >= m_rows.size())
            return false;
        m_current++;
        return true;
    }

    public String getRowString()
    {
        int row = Math.max(m_current, 0);
        return (row < m_rows.size()) ? m_rows.get(row) : null;
    }

    public String getRowResult()
    {
        StringBuffer all = new StringBuffer();
        for (String row : m_rows)
        {
            // The separator goes only between rows, so there is no trailing line break, and no
            // rows give "".
            if (all.length() > 0)
                all.append('\n');
            all.append(row);
        }
        return all.toString();
    }

    public String getString(int column) throws DiagException
    {
        String row = getRowString();
        if (row == null)
            return null;
        List<String> values = CSVUtil.parse(row);
        return (column < values.size()) ? values.get(column) : null;
    }

    /**
     * -1 for no value.
     */
    public long getLong(int column) throws DiagException
    {
        String value = getString(column);
        if (value == null || value.trim().length() == 0)
            return -1;
        try
        {
            return Long.parseLong(value.trim());
        }
        catch (NumberFormatException e)
        {
            // The error's detail carries the text as read, before trimming.
            throw new DiagException(DiagErrCode.DATA_FORMAT, value);
        }
    }

    /**
     * A time as the ADR writes it (yyyy-MM-dd HH:mm:ss and its zone); null for no value.
     */
    public Date getDate(int column) throws DiagException
    {
        String value = getString(column);
        if (value == null || value.trim().length() == 0)
            return null;
        try
        {
            return DateUtil.fromString(value.trim());
        }
        catch (ParseException e)
        {
            throw new DiagException(DiagErrCode.DATA_FORMAT, value);
        }
    }
}
