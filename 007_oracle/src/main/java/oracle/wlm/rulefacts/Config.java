/*
 * Holds one configuration as nine String-keyed collections, eight Integer maps and one String set,
 * created empty or copied from another Config. AnalysisCommon.buildProposedConfig compares two
 * instances through getSpMap, getConfigCpuMap, getCgMap and getPdbSharesMap. Getters hand out the
 * live collections, so edits made through them change this object.
 */
package oracle.wlm.rulefacts;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Config
{
  private Map<String, Integer> m_spMinMap;
  private Map<String, Integer> m_spMaxMap;
  private Map<String, Integer> m_spMap;
  private Map<String, Integer> m_priMap;
  private Map<String, Integer> m_cgMap;
  private Set<String> m_cgSliceSet;
  private Map<String, Integer> m_physCpuMap;
  private Map<String, Integer> m_configCpuMap;
  private Map<String, Integer> m_pdbSharesMap;

// Simple constructor/copy constructor

  public Config()
  {
    // Starts every collection empty, so getters return null only after setCgSliceSet or
    // setPdbSharesMap stores a null.
    m_spMinMap = new HashMap<String, Integer>();
    m_spMaxMap = new HashMap<String, Integer>();
    m_spMap = new HashMap<String, Integer>();
    m_priMap = new HashMap<String, Integer>();
    m_cgMap = new HashMap<String, Integer>();
    m_cgSliceSet = new HashSet<String>();
    m_physCpuMap = new HashMap<String, Integer>();
    m_configCpuMap = new HashMap<String, Integer>();
    m_pdbSharesMap = new HashMap<String, Integer>();
  }

  /**
   * Copies each collection into a new one, so later puts or removes on either Config do not reach
   * the other; keys and values are immutable Strings and Integers, so the copy is fully
   * independent. c must not be null.
   */
  public Config(Config c)
  {
    m_spMinMap = new HashMap<String, Integer>(c.m_spMinMap);
    m_spMaxMap = new HashMap<String, Integer>(c.m_spMaxMap);
    m_spMap = new HashMap<String, Integer>(c.m_spMap);
    m_priMap = new HashMap<String, Integer>(c.m_priMap);
    m_cgMap = new HashMap<String, Integer>(c.m_cgMap);
    m_cgSliceSet = new HashSet<String>(c.m_cgSliceSet);
    m_physCpuMap = new HashMap<String, Integer>(c.m_physCpuMap);
    m_configCpuMap = new HashMap<String, Integer>(c.m_configCpuMap);
    m_pdbSharesMap = new HashMap<String, Integer>(c.m_pdbSharesMap);
  }

// Getters and Setters follow

  public Map<String, Integer> getSpMinMap()
  {
    return m_spMinMap;
  }

  /**
   * Stores a copy; a null argument throws NullPointerException from the HashMap copy constructor.
   * The other map setters except setPdbSharesMap work the same way.
   */
  public void setSpMinMap(Map<String, Integer> spMinMap)
  {
    this.m_spMinMap = new HashMap<String, Integer>(spMinMap);
  }

  public Map<String, Integer> getSpMaxMap()
  {
    return m_spMaxMap;
  }

  public void setSpMaxMap(Map<String, Integer> spMaxMap)
  {
    this.m_spMaxMap = new HashMap<String, Integer>(spMaxMap);
  }

  public Map<String, Integer> getSpMap()
  {

    return m_spMap;
  }

  public void setSpMap(Map<String, Integer> spMap)
  {
    this.m_spMap = new HashMap<String, Integer>(spMap);
  }

  public Map<String, Integer> getPriMap()
  {
    return m_priMap;
  }

  public void setPriMap(Map<String, Integer> priMap)
  {
    this.m_priMap = new HashMap<String, Integer>(priMap);
  }

  public Map<String, Integer> getCgMap()
  {
    return m_cgMap;
  }

  public void setCgMap(Map<String, Integer> cgMap)
  {
    this.m_cgMap = new HashMap<String, Integer>(cgMap);
  }

  public Set<String> getCgSliceSet()
  {
    return m_cgSliceSet;
  }

  /**
   * Unlike most setters, keeps the caller's set itself, so changes the caller makes later show up
   * here and in toString.
   */
  public void setCgSliceSet(Set<String> cgSliceSet)
  {
    this.m_cgSliceSet = cgSliceSet;
  }

  public Map<String, Integer> getPhysCpuMap()
  {
    return m_physCpuMap;
  }

  public void setPhysCpuMap(Map<String, Integer> physCpuMap)
  {
    this.m_physCpuMap = new HashMap<String, Integer>(physCpuMap);
  }

  public Map<String, Integer> getConfigCpuMap()
  {
    return m_configCpuMap;
  }

  public void setConfigCpuMap(Map<String, Integer> configCpuMap)
  {
    this.m_configCpuMap = new HashMap<String, Integer>(configCpuMap);
  }

  public Map<String, Integer> getPdbSharesMap()
  {
    return m_pdbSharesMap;
  }

  /**
   * Keeps the caller's map itself, not a copy, so changes the caller makes afterwards are visible
   * to buildProposedConfig.
   */
  public void setPdbSharesMap(Map<String, Integer> pdbSharesMap)
  {
    this.m_pdbSharesMap = pdbSharesMap;
  }

// toString method follows

  @Override
  public String toString()
  {
    // Each collection prints through its own toString; HashMap and HashSet order is unspecified,
    // so two equal Configs can print differently.
    return "Config(" + "SpMinMap: " + m_spMinMap + ", SpMaxMap: " + m_spMaxMap + ", SpMap: " + m_spMap + ", PriMap: "
        + m_priMap + ", CgMap: " + m_cgMap + ", CgSliceSet:" + m_cgSliceSet + ", PhysCpuMap " + m_physCpuMap
        + ", ConfigCpuMap " + m_configCpuMap + ", PDBSharesMap " + m_pdbSharesMap + ")";
  }
}
