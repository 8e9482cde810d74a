package oracle.sysman.emSDK.util.jdk;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Category;

/**
 * JavaBean helpers of the console's pages: copying a submitted form into a bean, and reading a
 * property (or a path of properties) of a bean by name.
 */
public class BeanUtil
{
  private static final Category s_log = Category.getInstance(BeanUtil.class);

  /**
   * Sets each writable property of the bean that the request has a parameter of the same name
   * for, converting the text to the property's type (text, numbers, booleans). A value that
   * does not convert is put in errors (when not null) under the property's name.
   */
  public static void setPropertiesFromRequest(Object bean, HttpServletRequest request, Hashtable errors)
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
      if (value == null)
        continue;
      try
      {
        setter.invoke(bean, new Object[] {convert(value, props[i].getPropertyType())});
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

  /** The text of a form field as a value of the given type. */
  static Object convert(String value, Class type)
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

  /**
   * As setPropertiesFromRequest(bean, request, errors), and each named checkbox property that the
   * request has no parameter of is set to false (the database pages' BeanUtils).
   */
  public static void setPropertiesFromRequest(Object bean, HttpServletRequest request, Hashtable errors,
                                              java.util.List checkboxNames)
  {
    oracle.sysman.db.adm.util.BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);
  }

  /**
   * The value of the bean's property of the given name, or of a path of properties separated
   * by dots (e.g. "schedule.startTime"); null when a property on the way is null or missing.
   */
  public static Object readBeanProperty(Object bean, String path)
    throws IntrospectionException, InvocationTargetException, IllegalAccessException
  {
    Object obj = bean;
    if (path == null)
      return null;
    StringTokenizer st = new StringTokenizer(path, ".");
    while (obj != null && st.hasMoreTokens())
    {
      String name = st.nextToken();
      PropertyDescriptor[] props = Introspector.getBeanInfo(obj.getClass()).getPropertyDescriptors();
      Object next = null;
      for (int i = 0; i < props.length; i++)
        if (props[i].getName().equals(name) && props[i].getReadMethod() != null)
        {
          next = props[i].getReadMethod().invoke(obj, new Object[0]);
          break;
        }
      obj = next;
    }
    return obj;
  }
}
