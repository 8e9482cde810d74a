// Stand-in for the maker's UI kit (oracle.cabo): the rows of a table form as the browser submitted them.
package oracle.cabo.ui.data;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.ServletRequest;

/**
 * The rows of a table that a page submitted: a table named "t" submits the field "c" of its row
 * i as the parameter "t:c:i". Row i is a DataObject of the fields submitted for it, selected by
 * field name.
 */
public class ServletRequestDataSet implements DataObjectList
{
  private final List m_rows = new ArrayList();

  public ServletRequestDataSet(ServletRequest request, String name)
  {
    String prefix = name + ":";
    for (Enumeration e = request.getParameterNames(); e.hasMoreElements();)
    {
      String param = (String)e.nextElement();
      if (!param.startsWith(prefix))
        continue;
      int colon = param.lastIndexOf(':');
      if (colon <= prefix.length())
        continue;
      int row;
      try
      {
        row = Integer.parseInt(param.substring(colon + 1));
      }
      catch (NumberFormatException notARow)
      {
        continue;
      }
      while (m_rows.size() <= row)
        m_rows.add(new DictionaryData());
      ((DictionaryData)m_rows.get(row)).put(param.substring(prefix.length(), colon), request.getParameter(param));
    }
  }

  public int getLength()
  {
    return m_rows.size();
  }

  public DataObject getItem(int index)
  {
    return (DataObject)m_rows.get(index);
  }
}
