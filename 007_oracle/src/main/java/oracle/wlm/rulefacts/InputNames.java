package oracle.wlm.rulefacts;

import java.util.Arrays;

/**
 * The fact naming the inputs of the rules: the performance classes and the ids of the server
 * pools of the policy, each sorted.
 */
public class InputNames
{
  private String[] m_pcNames = new String[0];
  private String[] m_spIds = new String[0];

  public void setPcNames(String[] pcNames)
  {
    m_pcNames = pcNames;
  }

  public String[] getPcNames()
  {
    return m_pcNames;
  }

  public void setSpIds(String[] spIds)
  {
    m_spIds = spIds;
  }

  public String[] getSpIds()
  {
    return m_spIds;
  }

  @Override
  public String toString()
  {
    return "InputNames pcs " + Arrays.toString(m_pcNames) + ", sps " + Arrays.toString(m_spIds);
  }
}
