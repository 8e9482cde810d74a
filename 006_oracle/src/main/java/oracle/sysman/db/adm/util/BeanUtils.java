package oracle.sysman.db.adm.util;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Category;

/**
 * Helpers of the database pages' beans: copying a submitted form into a bean's properties, and
 * the forms a database object's name takes in SQL and on a page.
 */
public class BeanUtils
{
  private static final Category s_log = Category.getInstance(BeanUtils.class);

  /**
   * Sets each writable property of the bean that the request has a parameter of the same name
   * for, converting the text to the property's type (text, numbers, booleans). A value that
   * does not convert is reported in errors (when not null) under the property's name.
   */
  public static void setPropertiesFromRequest(Object bean, HttpServletRequest request, Hashtable errors)
  {
    setPropertiesFromRequest(bean, request, errors, null);
  }

  /**
   * As setPropertiesFromRequest(bean, request, errors), and each named checkbox property is set
   * to whether the request has the checkbox's parameter (a browser sends none for an unchecked
   * box).
   */
  public static void setPropertiesFromRequest(Object bean, HttpServletRequest request, Hashtable errors, List checkboxNames)
  {
    if (bean == null)
      return;
    PropertyDescriptor[] props;
    try
    {
      props = Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors();
    }
    catch (IntrospectionException e)
    {
      s_log.error("cannot read the properties of " + bean.getClass().getName(), e);
      return;
    }
    for (int i = 0; i < props.length; i++)
    {
      Method setter = props[i].getWriteMethod();
      if (setter == null)
        continue;
      String name = props[i].getName();
      String value = request.getParameter(name);
      Class type = props[i].getPropertyType();
      if (checkboxNames != null && checkboxNames.contains(name) && (type == boolean.class || type == Boolean.class))
        value = String.valueOf(value != null);
      if (value == null)
        continue;
      try
      {
        setter.invoke(bean, new Object[] {convert(value, type)});
      }
      catch (NumberFormatException e)
      {
        if (errors != null)
          errors.put(name, value);
      }
      catch (Exception e)
      {
        s_log.warn("cannot set " + name + " of " + bean.getClass().getName(), e);
        if (errors != null)
          errors.put(name, value);
      }
    }
  }

  private static Object convert(String value, Class type)
  {
    String v = value.trim();
    if (type == String.class || type == Object.class)
      return value;
    if (type == int.class || type == Integer.class)
      return Integer.valueOf(v);
    if (type == long.class || type == Long.class)
      return Long.valueOf(v);
    if (type == double.class || type == Double.class)
      return Double.valueOf(v);
    if (type == float.class || type == Float.class)
      return Float.valueOf(v);
    if (type == boolean.class || type == Boolean.class)
      return Boolean.valueOf(v.equalsIgnoreCase("true") || v.equalsIgnoreCase("on") || v.equalsIgnoreCase("yes"));
    throw new IllegalArgumentException("no conversion to " + type.getName());
  }

  /** Encloses a name in double quotes, as a quoted identifier (unless it is quoted already). */
  public static String addQuotes(String name)
  {
    if (name == null)
      return null;
    if (name.length() > 1 && name.startsWith("\"") && name.endsWith("\""))
      return name;
    return "\"" + name + "\"";
  }

  /**
   * The dictionary form of a name a user entered: a quoted name keeps its case without the
   * quotes, any other is in upper case.
   */
  public static String prepForSQL(String name)
  {
    if (name == null)
      return null;
    if (name.length() > 1 && name.startsWith("\"") && name.endsWith("\""))
      return name.substring(1, name.length() - 1);
    return name.toUpperCase();
  }

  /**
   * The form of a dictionary name to show: as it is when it would read the same unquoted (upper
   * case letters, digits, _, $ and #, starting with a letter), else quoted.
   */
  public static String prepForDisplay(String name)
  {
    if (name == null || name.length() == 0)
      return name;
    boolean plain = Character.isLetter(name.charAt(0));
    for (int i = 0; plain && i < name.length(); i++)
    {
      char c = name.charAt(i);
      plain = (Character.isLetterOrDigit(c) && !Character.isLowerCase(c)) || c == '_' || c == '$' || c == '#';
    }
    return plain ? name : addQuotes(name);
  }
}
