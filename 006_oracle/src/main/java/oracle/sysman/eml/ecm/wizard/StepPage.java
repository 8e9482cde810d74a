package oracle.sysman.eml.ecm.wizard;

import java.io.Serializable;

/**
 * A page of a console wizard: the console page's name (e.g. "racprov/Identify"), its title in
 * the wizard's train and the URL that shows it.
 */
public class StepPage implements Serializable
{
  private String m_name;
  private String m_text;
  private String m_destination;

  public String getName() { return m_name; }
  public void setName(String name) { m_name = name; }

  public String getText() { return m_text; }
  public void setText(String text) { m_text = text; }

  public String getDestination() { return m_destination; }
  public void setDestination(String destination) { m_destination = destination; }
}
