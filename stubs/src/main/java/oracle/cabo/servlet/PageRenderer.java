// Stand-in for the maker's UI kit renderer (oracle.cabo): writes a console page as plain HTML from what its page handler put in the request.
package oracle.cabo.servlet;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Array;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.ui.data.DataObjectList;

/**
 * Renders a page: its name, then each request attribute the page handler set, by name; a table
 * data source (anything with getColumnNames, getRowCount and getDataAt) as a table, a list of
 * data objects as a list (as a table of its cells when it has getColumnCount and getDataAt), an
 * array or collection as a list of its items' texts (of an array item, its items), a node of the UI kit as its HTML, a bean of the
 * console by its plain properties (but no password) and its tables (table properties named
 * "...Table", "...DataSource" or "...DataSourceUI", a tree table named "...grid" by the rows it shows, a list of data
 * objects named "table"), anything else as its text.
 */
public class PageRenderer
{
  public static void render(String page, HttpServletRequest request, HttpServletResponse response)
    throws IOException
  {
    response.setContentType("text/html; charset=UTF-8");
    PrintWriter out = response.getWriter();
    out.println("<html><head><title>" + escape(page) + "</title></head><body>");
    out.println("<h1>" + escape(page) + "</h1>");
    List names = Collections.list((Enumeration)request.getAttributeNames());
    Collections.sort(names);
    out.println("<dl>");
    for (int i = 0; i < names.size(); i++)
    {
      String name = (String)names.get(i);
      if (name.startsWith("javax.") || name.startsWith("org.eclipse."))
        continue;
      out.println("<dt>" + escape(name) + "</dt><dd>" + toHtml(request.getAttribute(name)) + "</dd>");
    }
    out.println("</dl></body></html>");
    out.flush();
  }

  private static String toHtml(Object value)
  {
    if (value == null)
      return "";
    if (value instanceof DataObjectList)
    {
      DataObjectList list = (DataObjectList)value;
      try
      {
        // a list that is its rows' table (getColumnCount, getDataAt): a table of its cells
        int cols = ((Integer)accessible(value.getClass(), "getColumnCount").invoke(value)).intValue();
        java.lang.reflect.Method cell = accessible(value.getClass(), "getDataAt", int.class, int.class);
        StringBuffer sb = new StringBuffer("<table border=\"1\">");
        for (int r = 0; r < list.getLength(); r++)
        {
          sb.append("<tr>");
          for (int c = 0; c < cols; c++)
            sb.append("<td>").append(escape(String.valueOf(cell.invoke(value, r, c)))).append("</td>");
          sb.append("</tr>");
        }
        return sb.append("</table>").toString();
      }
      catch (Exception notATable)
      {
        // a list of data objects
      }
      StringBuffer sb = new StringBuffer("<ol>");
      for (int i = 0; i < list.getLength(); i++)
        sb.append("<li>").append(escape(String.valueOf(list.getItem(i)))).append("</li>");
      return sb.append("</ol>").toString();
    }
    if (value instanceof oracle.cabo.ui.UINode)
    {
      java.io.StringWriter w = new java.io.StringWriter();
      try
      {
        ((oracle.cabo.ui.UINode)value).render(null, w);
      }
      catch (IOException e)
      {
        return escape(e.toString());
      }
      return w.toString();
    }
    if (value instanceof java.util.Collection)
      value = ((java.util.Collection)value).toArray();
    if (value.getClass().isArray())
    {
      StringBuffer sb = new StringBuffer("<ol>");
      for (int i = 0; i < Array.getLength(value); i++)
      {
        Object item = Array.get(value, i);
        sb.append("<li>").append(item != null && item.getClass().isArray() ? toHtml(item) : escape(String.valueOf(item)))
          .append("</li>");
      }
      return sb.append("</ol>").toString();
    }
    try
    {
      String[] cols = (String[])accessible(value.getClass(), "getColumnNames").invoke(value);
      int rows = ((Integer)accessible(value.getClass(), "getRowCount").invoke(value)).intValue();
      java.lang.reflect.Method cell = accessible(value.getClass(), "getDataAt", int.class, int.class);
      StringBuffer sb = new StringBuffer("<table border=\"1\"><tr>");
      for (int c = 0; c < cols.length; c++)
        sb.append("<th>").append(escape(cols[c])).append("</th>");
      sb.append("</tr>");
      for (int r = 0; r < rows; r++)
      {
        sb.append("<tr>");
        for (int c = 0; c < cols.length; c++)
          sb.append("<td>").append(escape(String.valueOf(cell.invoke(value, r, c)))).append("</td>");
        sb.append("</tr>");
      }
      return sb.append("</table>").toString();
    }
    catch (Exception notATable)
    {
      if (value.getClass().getName().startsWith("oracle.sysman."))
        return beanToHtml(value);
      return escape(String.valueOf(value));
    }
  }

  /**
   * A bean of the console, as a page binds it: each readable property of a plain type (text,
   * number, boolean) by name.
   */
  private static String beanToHtml(Object bean)
  {
    StringBuffer sb = new StringBuffer(escape(bean.getClass().getName())).append("<dl>");
    try
    {
      java.beans.PropertyDescriptor[] props = java.beans.Introspector.getBeanInfo(bean.getClass(), Object.class).getPropertyDescriptors();
      for (int i = 0; i < props.length; i++)
      {
        java.lang.reflect.Method getter = props[i].getReadMethod();
        Class type = props[i].getPropertyType();
        // a password (also one named ...Pass) is never written into a page
        if (props[i].getName().toLowerCase().indexOf("pass") >= 0)
          continue;
        if (getter != null && ((props[i].getName().endsWith("Table") || props[i].getName().endsWith("DataSource")
                                || props[i].getName().endsWith("DataSourceUI") || props[i].getName().toLowerCase().endsWith("grid"))
            && isTable(type) || "table".equals(props[i].getName()) && DataObjectList.class.isAssignableFrom(type)))
        {
          Object table;
          try
          {
            table = getter.invoke(bean);
          }
          catch (Exception e)
          {
            table = e.getCause() != null ? e.getCause() : e;
          }
          sb.append("<dt>").append(escape(props[i].getName())).append("</dt><dd>").append(toHtml(table)).append("</dd>");
          continue;
        }
        if (getter == null || !(type == String.class || type.isPrimitive() || Number.class.isAssignableFrom(type) || type == Boolean.class))
          continue;
        Object v;
        try
        {
          v = getter.invoke(bean);
        }
        catch (Exception e)
        {
          v = e.getCause() != null ? e.getCause() : e;
        }
        sb.append("<dt>").append(escape(props[i].getName())).append("</dt><dd>").append(escape(String.valueOf(v))).append("</dd>");
      }
    }
    catch (java.beans.IntrospectionException e)
    {
      return escape(String.valueOf(bean));
    }
    return sb.append("</dl>").toString();
  }

  /**
   * The public method of the object's class, as a public interface or class declares it when the
   * class itself is not public (e.g. a page's inner table class), so that it can be called.
   */
  private static java.lang.reflect.Method accessible(Class type, String name, Class... params) throws NoSuchMethodException
  {
    java.lang.reflect.Method m = type.getMethod(name, params);
    if (java.lang.reflect.Modifier.isPublic(m.getDeclaringClass().getModifiers()))
      return m;
    for (Class k = type; k != null; k = k.getSuperclass())
    {
      Class[] interfaces = k.getInterfaces();
      for (int i = 0; i < interfaces.length; i++)
      {
        if (!java.lang.reflect.Modifier.isPublic(interfaces[i].getModifiers()))
          continue;
        try
        {
          return interfaces[i].getMethod(name, params);
        }
        catch (NoSuchMethodException e)
        {
          // not this interface's
        }
      }
      if (k != type && java.lang.reflect.Modifier.isPublic(k.getModifiers()))
      {
        try
        {
          return k.getMethod(name, params);
        }
        catch (NoSuchMethodException e)
        {
          // not this class's
        }
      }
    }
    return m;
  }

  /** Whether the type is a table data source (getColumnNames, getRowCount, getDataAt). */
  private static boolean isTable(Class type)
  {
    try
    {
      type.getMethod("getColumnNames");
      type.getMethod("getRowCount");
      type.getMethod("getDataAt", int.class, int.class);
      return true;
    }
    catch (NoSuchMethodException e)
    {
      return false;
    }
  }

  private static String escape(String s)
  {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }
}
