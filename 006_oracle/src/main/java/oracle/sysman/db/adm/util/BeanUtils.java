package oracle.sysman.db.adm.util;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.jdk.BeanUtil;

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
   * for (see BeanUtil.setPropertiesFromRequest); a value that does not convert is reported in
   * errors under the property's name.
   */
  public static void setPropertiesFromRequest(Object bean, HttpServletRequest request, Hashtable errors)
  {
    BeanUtil.setPropertiesFromRequest(bean, request, errors);
  }

  /**
   * As setPropertiesFromRequest(bean, request, errors), and each named checkbox property that
   * the request has no parameter of is set to false (a browser sends none for an unchecked box).
   */
  public static void setPropertiesFromRequest(Object bean, HttpServletRequest request, Hashtable errors, List checkboxNames)
  {
    if (bean == null)
      return;
    BeanUtil.setPropertiesFromRequest(bean, request, errors);
    if (checkboxNames == null)
      return;
    try
    {
      PropertyDescriptor[] props = Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors();
      for (int i = 0; i < props.length; i++)
      {
        Method setter = props[i].getWriteMethod();
        Class type = props[i].getPropertyType();
        if (setter != null && (type == boolean.class || type == Boolean.class)
            && checkboxNames.contains(props[i].getName()) && request.getParameter(props[i].getName()) == null)
          setter.invoke(bean, new Object[] {Boolean.FALSE});
      }
    }
    catch (Exception e)
    {
      s_log.warn("cannot clear the checkboxes of " + bean.getClass().getName(), e);
    }
  }

  /** The bean's property of the given name, or path of properties separated by dots. */
  public static Object readBeanProperty(Object bean, String path)
    throws IntrospectionException, InvocationTargetException, IllegalAccessException
  {
    return BeanUtil.readBeanProperty(bean, path);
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

  /** A value as a page shows and keeps it: no value is "", others without surrounding blanks. */
  public static String suppressValues(String value)
  {
    return value == null ? "" : value.trim();
  }
}
