package oracle.install.commons.bean;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

/**
 * Stores the properties of setting beans (their getters marked with PropertyDef, by the
 * property's name) into maps and XML files, and restores beans from maps through their setters.
 */
public class BeanStoreUtils
{
  /**
   * Puts each property of the beans into the map, with its value as the getter gives it.
   */
  public static void storeAsMap(Map map, Object... beans) throws BeanStoreException
  {
    for (Object bean : beans)
    {
      for (Method getter : getPropertyGetters(bean))
        map.put(getter.getAnnotation(PropertyDef.class).value(), get(bean, getter));
    }
  }

  /**
   * Puts each property of the beans that has a value into the map as text: lists and arrays as
   * their elements joined by commas; a property that is itself a bean (BeanDef), such as the setup
   * bean's central inventory settings, puts its own properties.
   */
  public static void storeAsStringMap(Map map, Object... beans) throws BeanStoreException
  {
    for (Object bean : beans)
    {
      for (Method getter : getPropertyGetters(bean))
      {
        Object value = get(bean, getter);
        if (value != null && value.getClass().getAnnotation(BeanDef.class) != null)
          storeAsStringMap(map, value);
        else if (value != null)
          map.put(getter.getAnnotation(PropertyDef.class).value(), toText(value));
      }
    }
  }

  /**
   * Sets each property of the bean that the map holds a value for, converted to the setter's
   * type. A property that is itself a bean (BeanDef), such as the ASM settings' disk group, takes
   * the values that the map holds for that bean's own properties (as a response file gives them),
   * then those given for it alone as PROPERTY.NAME (such as the management repository's own disk
   * group's, oracle_install_asm_gimrDiskGroup.oracle_install_asm_DiskGroupName).
   */
  public static void restoreFromMap(Map map, Object bean) throws BeanStoreException
  {
    for (Method getter : getPropertyGetters(bean))
    {
      String name = getter.getAnnotation(PropertyDef.class).value();
      if (!map.containsKey(name))
      {
        restoreNestedBean(map, bean, getter, name);
        continue;
      }
      Method setter = getSetter(bean, name);
      if (setter == null)
        throw new BeanStoreException("The property " + name + " of " + bean.getClass().getName() + " cannot be set");
      try
      {
        setter.invoke(bean, convert(map.get(name), setter.getParameterTypes()[0]));
      }
      catch (Exception e)
      {
        throw new BeanStoreException("Cannot set the property " + name + " of " + bean.getClass().getName(), e);
      }
    }
  }

  private static void restoreNestedBean(Map map, Object bean, Method getter, String name) throws BeanStoreException
  {
    Class<?> type = getter.getReturnType();
    if (type.getAnnotation(BeanDef.class) == null)
      return;
    boolean given = false;
    for (PropertyDefinition property : BeanDefinition.getBeanDefinition(type, null).getMemberDefinitions())
      given |= map.containsKey(property.getName());
    Map<Object, Object> own = new HashMap<Object, Object>();
    for (Object key : map.keySet())
    {
      if (String.valueOf(key).startsWith(name + "."))
        own.put(String.valueOf(key).substring(name.length() + 1), map.get(key));
    }
    Method setter = getSetter(bean, name);
    if ((!given && own.isEmpty()) || setter == null)
      return;
    try
    {
      Object nested = get(bean, getter);
      if (nested == null)
        nested = type.getDeclaredConstructor().newInstance();
      if (given)
        restoreFromMap(map, nested);
      restoreFromMap(own, nested);
      setter.invoke(bean, nested);
    }
    catch (ReflectiveOperationException e)
    {
      throw new BeanStoreException("Cannot set the property " + name + " of " + bean.getClass().getName(), e);
    }
  }

  /**
   * Puts each persisted, non-secret property of the beans that has a value into the properties as
   * text (as a response file holds them).
   */
  public static void storeAsProperties(Properties properties, Object... beans) throws BeanStoreException
  {
    for (Object bean : beans)
    {
      for (Method getter : getPropertyGetters(bean))
      {
        PropertyDef def = getter.getAnnotation(PropertyDef.class);
        Object value = get(bean, getter);
        if (def.persist() && !def.secure() && value != null)
          properties.setProperty(def.value(), toText(value));
      }
    }
  }

  /**
   * Writes the beans to an XML file: a bean element (named by its BeanDef) for each, holding its
   * persisted properties that have a value; secret ones are left out.
   */
  public static void storeAsXML(File file, Object... beans) throws BeanStoreException
  {
    try
    {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element root = doc.createElement("beans");
      doc.appendChild(root);
      for (Object bean : beans)
      {
        Element beanElement = doc.createElement("bean");
        beanElement.setAttribute("name", BeanDefinition.getBeanDefinition(bean.getClass(), null).getName());
        root.appendChild(beanElement);
        for (Method getter : getPropertyGetters(bean))
        {
          PropertyDef def = getter.getAnnotation(PropertyDef.class);
          Object value = get(bean, getter);
          if (!def.persist() || def.secure() || value == null)
            continue;
          Element property = doc.createElement("property");
          property.setAttribute("name", def.value());
          property.setTextContent(toText(value));
          beanElement.appendChild(property);
        }
      }
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      transformer.transform(new DOMSource(doc), new StreamResult(file));
    }
    catch (BeanStoreException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new BeanStoreException("Cannot write the beans to " + file, e);
    }
  }

  private static List<Method> getPropertyGetters(Object bean) throws BeanStoreException
  {
    List<Method> getters = new ArrayList<Method>();
    for (PropertyDefinition property : BeanDefinition.getBeanDefinition(bean.getClass(), null).getMemberDefinitions())
      getters.add(property.getGetter());
    return getters;
  }

  private static Object get(Object bean, Method getter) throws BeanStoreException
  {
    try
    {
      return getter.invoke(bean);
    }
    catch (Exception e)
    {
      throw new BeanStoreException("Cannot read the property " + getter.getAnnotation(PropertyDef.class).value()
                                   + " of " + bean.getClass().getName(), e);
    }
  }

  private static Method getSetter(Object bean, String name) throws BeanStoreException
  {
    for (PropertyDefinition property : BeanDefinition.getBeanDefinition(bean.getClass(), null).getMemberDefinitions())
    {
      if (property.getName().equals(name))
        return property.getSetter();
    }
    return null;
  }

  private static String toText(Object value)
  {
    if (value.getClass().isArray())
    {
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < Array.getLength(value); i++)
        sb.append(i > 0 ? "," : "").append(Array.get(value, i));
      return sb.toString();
    }
    if (value instanceof Collection)
    {
      StringBuilder sb = new StringBuilder();
      for (Object element : (Collection<?>)value)
        sb.append(sb.length() > 0 ? "," : "").append(element);
      return sb.toString();
    }
    return (value instanceof Enum) ? ((Enum<?>)value).name() : value.toString();
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  private static Object convert(Object value, Class<?> type)
  {
    if (value == null || type.isInstance(value) || !(value instanceof String))
      return value;
    String text = ((String)value).trim();
    if (type == boolean.class || type == Boolean.class)
      return Boolean.valueOf(text);
    if (type == int.class || type == Integer.class)
      return Integer.valueOf(text);
    if (type == long.class || type == Long.class)
      return Long.valueOf(text);
    if (type.isEnum())
      return Enum.valueOf((Class<Enum>)type, text);
    if ((type == String[].class || type == List.class) && text.startsWith("{") && text.endsWith("}"))
      text = text.substring(1, text.length() - 1).trim(); // the installer's list form {a,b}
    if (type == String[].class)
      return text.length() == 0 ? new String[0] : text.split(",");
    if (type == List.class)
      return text.length() == 0 ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(text.split(",")));
    return value;
  }
}
