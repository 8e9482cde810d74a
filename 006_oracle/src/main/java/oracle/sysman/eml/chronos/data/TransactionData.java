package oracle.sysman.eml.chronos.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.chronos.admin.InvalidArgumentException;
import oracle.sysman.resources.website.WebsiteResourceBundle;

/**
 * A transaction of a web application or service target, as its pages define, validate and play it
 * back: its id, name and type (HTTP, ...), the target it belongs to, its collection interval, its
 * property values (a default for all beacons, overridden for single beacons), its steps (a tree
 * under the root step, each with properties of its own) and its step groups.
 */
public class TransactionData extends TxnMetricBaseObject
{
  private String m_id;
  private String m_name;
  private String m_type;
  private String m_targetName;
  private String m_targetType;
  private String m_description;
  private boolean m_isRepresentative;
  private Integer m_collectionInterval;
  private final Map m_beaconIntervals = new LinkedHashMap();
  private final Properties m_properties = new Properties();
  private final Step m_rootStep = new Step();
  private final ArrayList m_stepgroups = new ArrayList();
  private final ArrayList m_thresholds = new ArrayList();
  private Locale m_locale;
  private boolean m_isTxnDefined;

  public TransactionData()
  {
  }

  /** A new transaction of the target (named, of a type: else InvalidArgumentException). */
  public TransactionData(String targetName, String targetType) throws InvalidArgumentException
  {
    setTargetName(targetName);
    setTargetType(targetType);
  }

  public String getId() { return m_id; }
  public void setId(String id) { m_id = id; }
  public String getName() { return m_name; }
  public void setName(String name) { m_name = name; }
  public String getType() { return m_type; }
  public void setType(String type) { m_type = type; }
  public String getTargetName() { return m_targetName; }
  public String getTargetType() { return m_targetType; }
  public String getDescription() { return m_description; }
  public void setDescription(String description) { m_description = description; }
  /** Whether the transaction is one of those that stand for its target's availability and performance. */
  /** Shows the transaction in the language of the user of the request. */
  public void setLocaleFromRequest(HttpServletRequest request) { m_locale = NLSUtil.getClientLocale(request); }

  public boolean getIsRepresentative() { return m_isRepresentative; }
  public void setIsRepresentative(boolean representative) { m_isRepresentative = representative; }

  /** The target the transaction belongs to; a transaction belongs to a named target. */
  public void setTargetName(String name) throws InvalidArgumentException
  {
    if (name == null || name.length() == 0)
      throw new InvalidArgumentException("target name", name);
    m_targetName = name;
  }

  public void setTargetType(String type) throws InvalidArgumentException
  {
    if (type == null || type.length() == 0)
      throw new InvalidArgumentException("target type", type);
    m_targetType = type;
  }

  /** The interval between collections (minutes) for all beacons. */
  public Integer getCollectionInterval() { return m_collectionInterval; }

  /** Sets the interval; false (and nothing set) without one. */
  public boolean setCollectionInterval(Integer interval)
  {
    if (interval == null)
      return false;
    m_collectionInterval = interval;
    return true;
  }

  /** The interval of one beacon: its own, else (inherit) the transaction's. */
  public Integer getCollectionInterval(String beaconId, boolean inherit)
  {
    Integer own = (Integer)m_beaconIntervals.get(beaconId);
    return own != null || !inherit ? own : m_collectionInterval;
  }

  /** A beacon's own collection interval (null: the transaction's). */
  public void setCollectionInterval(String beaconId, Integer interval)
  {
    if (interval == null)
      m_beaconIntervals.remove(beaconId);
    else
      m_beaconIntervals.put(beaconId, interval);
  }

  /** The beacons that have values of their own (properties or collection interval), of the transaction or a step. */
  public Set getBeaconIds()
  {
    Set ids = new LinkedHashSet(m_beaconIntervals.keySet());
    ids.addAll(m_properties.beaconIds());
    for (Iterator it = getStepFlatList().iterator(); it.hasNext();)
      ids.addAll(((Step)it.next()).m_properties.beaconIds());
    return ids;
  }

  public boolean containsProperty(String name) { return m_properties.contains(null, name); }
  public boolean containsProperty(String beaconId, String name) { return m_properties.contains(beaconId, name); }
  public Object getProperty(String name) { return m_properties.get(null, name); }

  /** A beacon's value of the property: its own, else (inherit) the transaction's default. */
  public Object getProperty(String beaconId, String name, boolean inherit)
  {
    if (m_properties.contains(beaconId, name) || !inherit)
      return m_properties.get(beaconId, name);
    return m_properties.get(null, name);
  }

  /** Sets the value for all beacons; false (and nothing set) without a name. */
  public boolean setProperty(String name, Object value)
  {
    if (name == null)
      return false;
    m_properties.put(null, name, value);
    return true;
  }

  public void setProperty(String beaconId, String name, Object value) { m_properties.put(beaconId, name, value); }

  /** Removes the value for all beacons and gives it back. */
  public Object removeProperty(String name) { return m_properties.remove(null, name); }

  /** The values for all beacons by name (a copy). */
  public HashMap getPropertiesMap() { return m_properties.map(null); }

  /** Replaces the values for all beacons; false (and nothing changed) without a map. */
  public boolean setPropertiesMap(HashMap properties)
  {
    if (properties == null)
      return false;
    m_properties.clear(null);
    for (Iterator it = properties.entrySet().iterator(); it.hasNext();)
    {
      Map.Entry e = (Map.Entry)it.next();
      m_properties.put(null, (String)e.getKey(), e.getValue());
    }
    return true;
  }

  /** The root of the steps' tree (itself no step of the transaction). */
  public Step getRootStep() { return m_rootStep; }

  /** The steps, depth first in their order. */
  public ArrayList getSteps() { return getStepFlatList(); }

  /** The number of top-level steps (the user actions). */
  public int getNumberOfSteps() { return m_rootStep.getNumberOfChildren(); }

  /** The top-level step at the index. */
  public Step getStepAt(int i) { return m_rootStep.getStepAt(i); }

  /** Puts the step among the top-level steps at the index. */
  public void insertStep(int i, Step step) { m_rootStep.insertChild(i, step); }

  public boolean haveSteps() { return m_rootStep.getNumberOfChildren() > 0; }

  /** The first top-level step of the name (with allLevels, the first of all steps, depth first); null if none. */
  public Step getStepWithName(String name, boolean allLevels)
  {
    List steps = allLevels ? getStepFlatList() : m_rootStep.m_children;
    for (int i = 0; i < steps.size(); i++)
    {
      Step step = (Step)steps.get(i);
      if (name != null && name.equals(step.getName()))
        return step;
    }
    return null;
  }

  /** Marks the transaction as defined (its steps were recorded or entered). */
  public void setIsTxnDefined(boolean defined) { m_isTxnDefined = defined; }

  /**
   * Checks the steps: there is one at least and each has a URL. Answers the page's errors: an
   * empty table when they are fine, else "titleText" and "mainText".
   */
  public Hashtable validateTxnSteps()
  {
    ResourceBundle rb = ResourceBundle.getBundle(WebsiteResourceBundle.class.getName(),
                                                 m_locale != null ? m_locale : Locale.getDefault());
    Hashtable errors = new Hashtable();
    List steps = getStepFlatList();
    String error = steps.isEmpty() ? rb.getString("TXN_NO_USER_ACTION_ERR_MSG") : null;
    for (int i = 0; error == null && i < steps.size(); i++)
    {
      Step step = (Step)steps.get(i);
      if (step.getURL() == null || step.getURL().trim().length() == 0)
        error = rb.getString("TXN_REC_STEP_INVALID_URL") + step.getName();
    }
    if (error != null)
    {
      errors.put("titleText", rb.getString("ERROR_TEXT"));
      errors.put("mainText", error);
    }
    return errors;
  }

  /** Adds the step as the last of the transaction's top-level steps. */
  public void addStep(Step step) { m_rootStep.addChild(step); }

  /** Removes all steps (and so the step groups' members). */
  public void clearSteps()
  {
    while (m_rootStep.getNumberOfChildren() > 0)
      m_rootStep.removeChild(m_rootStep.getStepAt(0));
  }

  public void clearStepgroups() { m_stepgroups.clear(); }

  /** Stores and reads the transaction in the repository. */
  public TxnPersistenceInterface getPersistenceInterface() { return new TxnDBEMDPushObj(this); }

  /** The steps, depth first in their order. */
  public ArrayList getStepFlatList()
  {
    ArrayList list = new ArrayList();
    m_rootStep.addDescendants(list);
    return list;
  }

  /** The step groups (the list itself: groups are added to it). */
  public ArrayList getStepgroups() { return m_stepgroups; }

  public int getNumberOfStepgroups() { return m_stepgroups.size(); }
  public Stepgroup getStepgroupAt(int i) { return (Stepgroup)m_stepgroups.get(i); }
  public void addStepgroup(Stepgroup group) { m_stepgroups.add(group); }
  public void removeStepgroup(Stepgroup group) { m_stepgroups.remove(group); }

  /** A copy of the group at the index (its id, name, type and the same steps), to edit apart from it. */
  public Stepgroup getCopyOfStepgroupAt(int i)
  {
    Stepgroup group = getStepgroupAt(i);
    Stepgroup copy = new Stepgroup();
    copy.m_id = group.m_id;
    copy.m_name = group.m_name;
    copy.m_type = group.m_type;
    copy.m_steps.addAll(group.m_steps);
    return copy;
  }

  /**
   * The thresholds of the test's metrics (emSDK.testMetadata.DefaultThreshold: metric, column,
   * operator, warning and critical values; the list itself: thresholds are added to it).
   */
  public ArrayList getThresholds() { return m_thresholds; }

  /** Property values by beacon (null: the default of all beacons), in the order they were set. */
  private static class Properties
  {
    private final Map m_values = new LinkedHashMap();

    private Map of(String beaconId, boolean create)
    {
      Map m = (Map)m_values.get(beaconId);
      if (m == null && create)
      {
        m = new LinkedHashMap();
        m_values.put(beaconId, m);
      }
      return m;
    }

    boolean contains(String beaconId, String name)
    {
      Map m = of(beaconId, false);
      return m != null && m.containsKey(name);
    }

    Object get(String beaconId, String name)
    {
      Map m = of(beaconId, false);
      return m == null ? null : m.get(name);
    }

    void put(String beaconId, String name, Object value)
    {
      of(beaconId, true).put(name, value);
    }

    Object remove(String beaconId, String name)
    {
      Map m = of(beaconId, false);
      return m == null ? null : m.remove(name);
    }

    HashMap map(String beaconId)
    {
      Map m = of(beaconId, false);
      return m == null ? new HashMap() : new HashMap(m);
    }

    void clear(String beaconId)
    {
      m_values.remove(beaconId);
    }

    void copy(Properties other)
    {
      for (Iterator it = other.m_values.entrySet().iterator(); it.hasNext();)
      {
        Map.Entry e = (Map.Entry)it.next();
        m_values.put(e.getKey(), new LinkedHashMap((Map)e.getValue()));
      }
    }

    Set beaconIds()
    {
      Set ids = new LinkedHashSet(m_values.keySet());
      ids.remove(null);
      return ids;
    }
  }

  /** A step of the transaction: a request (URL and request mode) with properties of its own, and child steps. */
  public class Step extends TxnMetricBaseObject
  {
    private String m_id;
    private String m_name;
    private String m_url;
    private int m_requestMode;
    private String m_postData;
    private Step m_parent;
    private final ArrayList m_children = new ArrayList();
    private final Properties m_properties = new Properties();

    public Step()
    {
    }

    public Step(String url, int requestMode)
    {
      m_url = url;
      m_requestMode = requestMode;
    }

    /** The transaction the step belongs to. */
    public TransactionData getTransaction() { return TransactionData.this; }

    /** The step's id in the repository (null until stored). */
    public String getId() { return m_id; }
    public void setId(String id) { m_id = id; }
    public String getName() { return m_name; }
    public void setName(String name) { m_name = name; }
    public String getURL() { return m_url; }
    public void setURL(String url) { m_url = url; }
    public int getRequestMode() { return m_requestMode; }
    public void setRequestMode(int mode) { m_requestMode = mode; }
    /** The form data the step's request posts (null: a GET). */
    public String getPostData() { return m_postData; }
    public void setPostData(String postData) { m_postData = postData; }
    public Step getParent() { return m_parent; }
    public void setParent(Step parent) { m_parent = parent; }

    public void addChild(Step child)
    {
      m_children.add(child);
      child.m_parent = this;
    }

    public int getNumberOfChildren() { return m_children.size(); }
    public Step getStepAt(int i) { return (Step)m_children.get(i); }
    public int indexOf(Step child) { return m_children.indexOf(child); }

    public void insertChild(int i, Step child)
    {
      m_children.add(i, child);
      child.m_parent = this;
    }

    /** Puts the new step in the old child's place (the old one keeps its children and groups). */
    public void replaceChild(Step oldChild, Step newChild)
    {
      int i = m_children.indexOf(oldChild);
      if (i < 0)
        return;
      m_children.set(i, newChild);
      oldChild.m_parent = null;
      newChild.m_parent = this;
      for (int c = 0; c < newChild.m_children.size(); c++)
        ((Step)newChild.m_children.get(c)).m_parent = newChild;
    }

    /**
     * A copy of the step, to edit apart from it: its id, name, request, properties and (deep) copies
     * of its children, else the same children (they become the copy's when it replaces the step).
     */
    public Step getCopy(boolean deep)
    {
      Step copy = new Step(m_url, m_requestMode);
      copy.m_id = m_id;
      copy.m_name = m_name;
      copy.m_postData = m_postData;
      copy.m_parent = m_parent;
      copy.m_properties.copy(m_properties);
      for (int i = 0; i < m_children.size(); i++)
      {
        Step child = (Step)m_children.get(i);
        if (deep)
          copy.addChild(child.getCopy(true));
        else
          copy.m_children.add(child);
      }
      return copy;
    }

    /** Removes the child step (and its steps) from the step and from the step groups. */
    public void removeChild(Step child)
    {
      if (!m_children.remove(child))
        return;
      child.m_parent = null;
      List gone = new ArrayList();
      gone.add(child);
      child.addDescendants(gone);
      for (Iterator it = m_stepgroups.iterator(); it.hasNext();)
        ((Stepgroup)it.next()).getSteps().removeAll(gone);
    }

    /** Moves the child at one index to another, the children between moving up or down by one. */
    public void relocateChild(int fromIndex, int toIndex)
    {
      m_children.add(toIndex, m_children.remove(fromIndex));
    }

    /** The step's own values for all beacons by name (a copy); with inherit, the transaction's where the step has none. */
    public HashMap getPropertiesMap(boolean inherit)
    {
      HashMap map = inherit ? TransactionData.this.getPropertiesMap() : new HashMap();
      map.putAll(m_properties.map(null));
      return map;
    }

    /** Sets a value that is kept encrypted. */
    public void setEncryptedProperty(String name, String value)
    {
      setProperty(name, new EncryptString(value));
    }

    public boolean containsProperty(String name) { return m_properties.contains(null, name); }
    public boolean containsProperty(String beaconId, String name) { return m_properties.contains(beaconId, name); }
    public void setProperty(String name, Object value) { m_properties.put(null, name, value); }
    public void setProperty(String beaconId, String name, Object value) { m_properties.put(beaconId, name, value); }
    public Object removeProperty(String name) { return m_properties.remove(null, name); }

    /** The step's own request headers, target frame and hidden input hint (properties of the step). */
    public String getHeaders() { return text(getProperty("headers", false)); }
    public String getTargetFrame() { return text(getProperty("target_frame", false)); }
    public String getHiddenInputHint() { return text(getProperty("hidden_input_hint", false)); }

    /** The first character of the step's anchor hint (property anchor_hint), ' ' when it has none. */
    public char getAnchorHint()
    {
      String hint = text(getProperty("anchor_hint", false));
      return hint == null || hint.length() == 0 ? ' ' : hint.charAt(0);
    }

    private String text(Object value) { return value == null ? null : value.toString(); }

    /**
     * The step's value of the property: its own, else (inherit) the transaction's; without a value
     * of its own, url and req_mode are the step's URL and request mode.
     */
    public Object getProperty(String name, boolean inherit)
    {
      if (!m_properties.contains(null, name) && "url".equals(name) && m_url != null)
        return m_url;
      if (!m_properties.contains(null, name) && "req_mode".equals(name) && m_url != null)
        return Integer.valueOf(m_requestMode);
      if (m_properties.contains(null, name) || !inherit)
        return m_properties.get(null, name);
      return TransactionData.this.getProperty(name);
    }

    /**
     * A beacon's value of the property for the step: its own override, else (inheritStep) the
     * step's default, else (inheritTxn) the transaction's value for the beacon.
     */
    public Object getProperty(String beaconId, String name, boolean inheritStep, boolean inheritTxn)
    {
      if (m_properties.contains(beaconId, name))
        return m_properties.get(beaconId, name);
      if (inheritStep && m_properties.contains(null, name))
        return m_properties.get(null, name);
      return inheritTxn ? TransactionData.this.getProperty(beaconId, name, true) : null;
    }

    void addDescendants(List list)
    {
      for (int i = 0; i < m_children.size(); i++)
      {
        Step child = (Step)m_children.get(i);
        list.add(child);
        child.addDescendants(list);
      }
    }
  }

  /** A group of the transaction's steps. */
  public class Stepgroup
  {
    private String m_id;
    private String m_name;
    private String m_type;
    private final ArrayList m_steps = new ArrayList();

    public String getId() { return m_id; }
    public void setId(String id) { m_id = id; }
    public String getName() { return m_name; }
    public void setName(String name) { m_name = name; }
    /** The steps of the group, in their order (the list itself: steps are added to it). */
    public ArrayList getSteps() { return m_steps; }
    public boolean containsStep(Step step) { return m_steps.contains(step); }
    /** The type of the group's steps (HTTP, ...). */
    public void setType(String type) { m_type = type; }
    public void addStep(Step step) { m_steps.add(step); }
    public void removeStep(Step step) { m_steps.remove(step); }
    public void clearSteps() { m_steps.clear(); }
  }

  /** A property value that is kept encrypted. */
  public static class EncryptString
  {
    private final String m_value;

    public EncryptString(String value) { m_value = value; }
    public String value() { return m_value; }
    public String toString() { return m_value == null ? "" : m_value; }
  }

  /** A property value that names a template variable, which may stand for an encrypted value. */
  public static class TemplateString
  {
    private final String m_value;
    private final boolean m_encrypt;

    public TemplateString(String value, boolean encrypt)
    {
      m_value = value;
      m_encrypt = encrypt;
    }

    public String value() { return m_value; }
    public boolean isEncrypt() { return m_encrypt; }
    public String toString() { return m_value == null ? "" : m_value; }
  }

  /** A property value that tries to name a template variable but is not well formed. */
  public static class MalformedString
  {
    private final String m_value;

    public MalformedString(String value) { m_value = value; }
    public String toString() { return m_value == null ? "" : m_value; }
  }
}
