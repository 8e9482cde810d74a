/*
 * Builds, by reflection, the name of a bean class and its properties, each pairing a public
 * no-argument getter marked PropertyDef with a one-argument setter found by name.
 * getBeanDefinition is the only way to get one, and it scans the class afresh on each call.
 */
package oracle.install.commons.bean;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

/**
 * What the stores know of a bean class: its name (the given one, else its BeanDef, else the class's
 * simple name) and its properties, the getters marked with PropertyDef with their setters.
 */
public class BeanDefinition
{
  private final String name;
  private final List<PropertyDefinition> memberDefinitions = new ArrayList<PropertyDefinition>();

  private BeanDefinition(String name)
  {
    this.name = name;
  }

  public static BeanDefinition getBeanDefinition(Class<?> beanClass, String beanName) throws BeanStoreException
  {
    if (beanClass == null)
      throw new BeanStoreException("No bean class given");
    String name = beanName;
    if (name == null)
    {
      BeanDef beanDef = beanClass.getAnnotation(BeanDef.class);
      // A non-null beanName wins even over the class's BeanDef.
      name = (beanDef != null) ? beanDef.value() : beanClass.getSimpleName();
    }
    BeanDefinition definition = new BeanDefinition(name);
    for (Method getter : beanClass.getMethods())
    {
      PropertyDef def = getter.getAnnotation(PropertyDef.class);
      // A marked getter that takes parameters is skipped; a null setter leaves the property
      // unsettable.
      if (def != null && getter.getParameterTypes().length == 0)
        definition.memberDefinitions.add(new PropertyDefinition(def, getter, findSetter(beanClass, getter)));
    }
    return definition;
  }

  public String getName()
  {
    return name;
  }

  public List<PropertyDefinition> getMemberDefinitions()
  {
    return memberDefinitions;
  }

  private static Method findSetter(Class<?> beanClass, Method getter)
  {
    // getOracleHome gives setOracleHome; a name starting with neither prefix is kept unchanged.
    String setterName = getter.getName().replaceFirst("^(get|is)", "set");
    for (Method method : beanClass.getMethods())
    {
      // The first one-parameter match is taken, whatever its parameter type.
      if (method.getName().equals(setterName) && method.getParameterTypes().length == 1)
        return method;
    }
    return null;
  }
}
