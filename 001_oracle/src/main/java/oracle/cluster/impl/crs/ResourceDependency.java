package oracle.cluster.impl.crs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A dependency of a resource on another entity, as written in the START_DEPENDENCIES and
 * STOP_DEPENDENCIES attributes: clauses "kind(item,item,...)" separated by blanks, each item a
 * name with optional modifiers before it, e.g.
 * "hard(ora.net1.network) pullup(intermediate:ora.net1.network) weak(type:ora.listener.type)".
 * The static methods read and change such an attribute in place.
 */
public class ResourceDependency
{
  /**
   * The kinds of dependencies, with their keyword.
   */
  public enum DepType
  {
    HARD_DEP("hard"), WEAK_DEP("weak"), PULLUP_DEP("pullup"), PULLUP_ALWAYS_DEP("pullup:always"),
    DISPERSION_DEP("dispersion"), DISPERSION_ACTIVE_DEP("dispersion:active"),
    ATTRACTION_DEP("attraction"), EXCLUSION_DEP("exclusion");

    private final String m_keyword;

    private DepType(String keyword)
    {
      m_keyword = keyword;
    }

    @Override
    public String toString()
    {
      return m_keyword;
    }
  }

  /**
   * The modifiers of an item of a dependency, with their keyword.
   */
  public enum DepModifier
  {
    GLOBAL_MODIFIER_DEP("global"), INTERMEDIATE_MODIFIER_DEP("intermediate"),
    SHUTDOWN_MODIFIER_DEP("shutdown"), TYPE_MODIFIER_DEP("type"), UNIFORM_MODIFIER_DEP("uniform");

    private final String m_keyword;

    private DepModifier(String keyword)
    {
      m_keyword = keyword;
    }

    @Override
    public String toString()
    {
      return m_keyword;
    }
  }

  private static final Pattern CLAUSE = Pattern.compile("([a-z_]+(?::[a-z]+)?)\\(([^)]*)\\)");

  private final String m_target;
  private final DepType m_type;
  private final DepModifier[] m_modifiers;

  ResourceDependency(String target, DepType type, DepModifier... modifiers)
  {
    m_target = target;
    m_type = type;
    m_modifiers = modifiers;
  }

  private String item()
  {
    StringBuilder item = new StringBuilder();
    for (DepModifier m : m_modifiers)
    {
      item.append(m).append(':');
    }
    return item.append(m_target).toString();
  }

  /**
   * @return the dependency as a clause, e.g. "hard(intermediate:ora.net1.network)"
   */
  @Override
  public String toString()
  {
    return toString(this);
  }

  /**
   * @return the dependencies as an attribute value, the items of one kind in one clause
   */
  public static String toString(ResourceDependency... deps)
  {
    Map<String, List<String>> clauses = new LinkedHashMap<String, List<String>>();
    for (ResourceDependency d : deps)
    {
      clauses.computeIfAbsent(d.m_type.toString(), k -> new ArrayList<String>()).add(d.item());
    }
    return format(clauses);
  }

  /**
   * @return the dependencies of the list as an attribute value (null entries left out)
   */
  public static String toString(List<ResourceDependency> deps)
  {
    List<ResourceDependency> given = new ArrayList<ResourceDependency>();
    for (ResourceDependency d : deps)
    {
      if (d != null)
      {
        given.add(d);
      }
    }
    return toString(given.toArray(new ResourceDependency[given.size()]));
  }

  private static Map<String, List<String>> parse(String value)
  {
    Map<String, List<String>> clauses = new LinkedHashMap<String, List<String>>();
    if (value == null)
    {
      return clauses;
    }
    Matcher m = CLAUSE.matcher(value);
    while (m.find())
    {
      List<String> items = clauses.computeIfAbsent(m.group(1), k -> new ArrayList<String>());
      for (String item : m.group(2).split(","))
      {
        if (!item.trim().isEmpty())
        {
          items.add(item.trim());
        }
      }
    }
    return clauses;
  }

  private static String format(Map<String, List<String>> clauses)
  {
    StringBuilder value = new StringBuilder();
    for (Map.Entry<String, List<String>> c : clauses.entrySet())
    {
      if (!c.getValue().isEmpty())
      {
        value.append(value.length() == 0 ? "" : " ").append(c.getKey()).append('(')
             .append(String.join(",", c.getValue())).append(')');
      }
    }
    return value.toString();
  }

  private static String nameOf(String item)
  {
    return item.substring(item.lastIndexOf(':') + 1);
  }

  private static boolean isTypeItem(String item)
  {
    return item.contains(DepModifier.TYPE_MODIFIER_DEP + ":");
  }

  /**
   * @return the names of the entities (not types) in the clause of the kind
   */
  public static String[] getResourceNames(ResourceAttribute depAttr, DepType type)
  {
    return getResourceNames(depAttr.getValue(), type);
  }

  public static String[] getResourceNames(String depValue, DepType type)
  {
    return names(depValue, type, false);
  }

  /**
   * @return the names of the types (items with the type modifier) in the clause of the kind
   */
  public static String[] getResourceTypeNames(ResourceAttribute depAttr, DepType type)
  {
    return names(depAttr.getValue(), type, true);
  }

  private static String[] names(String depValue, DepType type, boolean types)
  {
    List<String> names = new ArrayList<String>();
    List<String> items = parse(depValue).get(type.toString());
    if (items != null)
    {
      for (String item : items)
      {
        if (isTypeItem(item) == types)
        {
          names.add(nameOf(item));
        }
      }
    }
    return names.toArray(new String[0]);
  }

  /**
   * @return true if the clause of the kind names the target
   */
  public static boolean hasDependency(ResourceAttribute depAttr, ResourceAttribute target, DepType type)
  {
    List<String> items = parse(depAttr.getValue()).get(type.toString());
    if (items != null)
    {
      for (String item : items)
      {
        if (nameOf(item).equals(target.getValue()))
        {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Adds the target to the clause of the kind, or takes it off.
   */
  public static void updateDependency(ResourceAttribute depAttr, ResourceAttribute target,
                                      DepType type, boolean add)
  {
    updateDependencyAttrModifier(add, depAttr, target, type);
  }

  /**
   * Adds the target with the modifiers to the clause of the kind (replacing an item of the same
   * name), or takes the target off it.
   */
  public static void updateDependencyAttrModifier(boolean add, ResourceAttribute depAttr,
                                                  ResourceAttribute target, DepType type,
                                                  DepModifier... modifiers)
  {
    Map<String, List<String>> clauses = parse(depAttr.getValue());
    List<String> items = clauses.computeIfAbsent(type.toString(), k -> new ArrayList<String>());
    items.removeIf(item -> nameOf(item).equals(target.getValue()));
    if (add)
    {
      items.add(new ResourceDependency(target.getValue(), type, modifiers).item());
    }
    depAttr.setValue(format(clauses));
  }

  /**
   * Makes the pullup dependency on the target "pullup:always" or plain "pullup".
   *
   * @return true if the attribute changed
   */
  public static boolean setPullupDependency(ResourceAttribute startDep, ResourceAttribute target,
                                            boolean always)
  {
    String before = startDep.getValue();
    Map<String, List<String>> clauses = parse(before);
    List<String> from = clauses.get((always ? DepType.PULLUP_DEP : DepType.PULLUP_ALWAYS_DEP).toString());
    String moved = null;
    if (from != null)
    {
      for (String item : from)
      {
        if (nameOf(item).equals(target.getValue()))
        {
          moved = item;
        }
      }
      from.remove(moved);
    }
    if (moved == null)
    {
      moved = target.getValue();
    }
    List<String> to = clauses.computeIfAbsent((always ? DepType.PULLUP_ALWAYS_DEP : DepType.PULLUP_DEP).toString(),
                                              k -> new ArrayList<String>());
    final String item = moved;
    if (to.stream().noneMatch(i -> nameOf(i).equals(nameOf(item))))
    {
      to.add(item);
    }
    startDep.setValue(format(clauses));
    return !startDep.getValue().equals(before == null ? "" : before);
  }

  /**
   * In the clause of the kind, replaces the items naming srcName by items naming destName.
   */
  public static void replaceDependencyAttr(ResourceAttribute depAttr, String srcName,
                                           String destName, DepType type)
  {
    Map<String, List<String>> clauses = parse(depAttr.getValue());
    List<String> items = clauses.get(type.toString());
    if (items != null)
    {
      for (int i = 0; i < items.size(); i++)
      {
        String item = items.get(i);
        if (nameOf(item).equals(srcName))
        {
          items.set(i, item.substring(0, item.length() - srcName.length()) + destName);
        }
      }
      depAttr.setValue(format(clauses));
    }
  }

  /**
   * In the clause of the kind, replaces the items naming the source by items naming the
   * destination (e.g. one resource type by another).
   *
   * @throws NotExistsException if no item of the clause names the source
   * @throws AlreadyExistsException if an item of the clause names the destination already
   */
  public static void replaceDependencyAttr(ResourceAttribute depAttr, ResourceAttribute src,
                                           ResourceAttribute dest, DepType type)
    throws oracle.cluster.util.NotExistsException, oracle.cluster.util.AlreadyExistsException
  {
    List<String> items = parse(depAttr.getValue()).get(type.toString());
    if (items == null || items.stream().noneMatch(i -> nameOf(i).equals(src.getValue())))
    {
      throw new oracle.cluster.util.NotExistsException(
          oracle.cluster.resources.PrCrMsgID.DEPENDENCY_RES_NOT_EXISTS, src.getValue());
    }
    if (items.stream().anyMatch(i -> nameOf(i).equals(dest.getValue())))
    {
      throw new oracle.cluster.util.AlreadyExistsException(
          oracle.cluster.resources.PrCrMsgID.INVALID_PARAM_VALUE, dest.getValue(), depAttr.getName());
    }
    replaceDependencyAttr(depAttr, src.getValue(), dest.getValue(), type);
  }
}
