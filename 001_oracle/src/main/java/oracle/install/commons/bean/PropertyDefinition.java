package oracle.install.commons.bean;

import java.lang.reflect.Method;

import oracle.install.commons.bean.annotation.PropertyDef;

/**
 * A property of a bean: its name in the stores, whether it is saved and whether it is a secret,
 * its getter and its setter (null for a property that cannot be set).
 */
public class PropertyDefinition
{
  private final PropertyDef def;
  private final Method getter;
  private final Method setter;

  PropertyDefinition(PropertyDef def, Method getter, Method setter)
  {
    this.def = def;
    this.getter = getter;
    this.setter = setter;
  }

  public String getName()
  {
    return def.value();
  }

  public boolean isSecure()
  {
    return def.secure();
  }

  public Method getGetter()
  {
    return getter;
  }

  public Method getSetter()
  {
    return setter;
  }
}
