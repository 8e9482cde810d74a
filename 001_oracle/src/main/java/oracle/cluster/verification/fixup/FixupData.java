package oracle.cluster.verification.fixup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ops.verification.framework.engine.ErrorDescription;

/**
 * What a failed check gives its fixup: the nodes it applies to (participating nodes), for each
 * node the value found and the value expected, the instructions (named values) the fixup needs,
 * the scripts to run, and the nodes for which no fixup could be made, with the reasons.
 */
public class FixupData
{
  private List<String> m_participatingNodes = new ArrayList<String>();
  private Map<String, String> m_actualValues = new HashMap<String, String>();
  private Map<String, String> m_expectedValues = new HashMap<String, String>();
  private HashMap<String, String> m_fixupInstructions = new LinkedHashMap<String, String>();
  private List<FixupScript> m_fixupScripts = new ArrayList<FixupScript>();
  private Map<String, List<ErrorDescription>> m_generationFailures =
      new LinkedHashMap<String, List<ErrorDescription>>();

  /**
   * @param participatingNodes the nodes to fix (null: added later)
   */
  public FixupData(List<String> participatingNodes)
  {
    if (participatingNodes != null)
      addParticipatingNodes(participatingNodes);
  }

  public void addParticipatingNode(String node)
  {
    if (node != null && !m_participatingNodes.contains(node))
      m_participatingNodes.add(node);
  }

  public void addParticipatingNodes(List<String> nodes)
  {
    for (String node : nodes)
      addParticipatingNode(node);
  }

  public List<String> getParticipatingNodes()
  {
    return m_participatingNodes;
  }

  /**
   * @return the participating nodes a fixup could be made for
   */
  public List<String> getFixableNodes()
  {
    List<String> nodes = new ArrayList<String>();
    for (String node : m_participatingNodes)
    {
      if (!m_generationFailures.containsKey(node))
        nodes.add(node);
    }
    return nodes;
  }

  public void setActualValue(String node, String value)
  {
    m_actualValues.put(node, value);
  }

  public String getActualVal(String node)
  {
    return m_actualValues.get(node);
  }

  public void setExpectedValue(String node, String value)
  {
    m_expectedValues.put(node, value);
  }

  public String getExpectedVal(String node)
  {
    return m_expectedValues.get(node);
  }

  public void addFixupInstruction(String name, String value)
  {
    m_fixupInstructions.put(name, value);
  }

  public HashMap<String, String> getFixupInstructions()
  {
    return m_fixupInstructions;
  }

  public void addFixupScript(FixupScript script)
  {
    m_fixupScripts.add(script);
  }

  public List<FixupScript> getFixupScriptList()
  {
    return m_fixupScripts;
  }

  /**
   * Records that no fixup could be made for the node, and why.
   */
  public void addFixupGenerationFailedNode(String node, ErrorDescription error)
  {
    addParticipatingNode(node);
    List<ErrorDescription> errors = m_generationFailures.get(node);
    if (errors == null)
    {
      errors = new ArrayList<ErrorDescription>();
      m_generationFailures.put(node, errors);
    }
    if (error != null)
      errors.add(error);
  }

  public boolean isFixupGenerationFailed()
  {
    return !m_generationFailures.isEmpty();
  }

  public boolean isFixupGenerationFailedForNode(String node)
  {
    return m_generationFailures.containsKey(node);
  }

  public boolean isFixupGenerationFailedOnAllNodes()
  {
    return !m_participatingNodes.isEmpty() && getFixableNodes().isEmpty();
  }

  public List<String> getFixupGenerationFailedNodes()
  {
    return new ArrayList<String>(m_generationFailures.keySet());
  }

  public List<ErrorDescription> getFixupGenerationFailedErrors(String node)
  {
    List<ErrorDescription> errors = m_generationFailures.get(node);
    return (errors == null) ? new ArrayList<ErrorDescription>() : errors;
  }

  /**
   * A script a fixup runs: its name, its type (the interpreter) and its arguments.
   */
  public static class FixupScript
  {
    private String m_scriptName;
    private String m_type;
    private List<String> m_arguments;

    public FixupScript(String scriptName, String type, List<String> arguments)
    {
      m_scriptName = scriptName;
      m_type = type;
      m_arguments = arguments;
    }

    public String getScriptName()
    {
      return m_scriptName;
    }

    public String getType()
    {
      return m_type;
    }

    public List<String> getArgumentList()
    {
      return m_arguments;
    }
  }
}
