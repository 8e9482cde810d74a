package oracle.olap.awm.dataobject.dialog;

import java.awt.Component;

import oracle.olap.awm.util.ResourceUtils;

/**
 * A field of a property panel that is not valid: the message (a resource key, filled with its
 * arguments), the panel and the component to put the focus on.
 */
public class ValidationError
{
  private String m_messageKey;
  private Object[] m_arguments;
  private PropertyPanel m_panel;
  private Component m_component;
  private Throwable m_cause;

  public ValidationError(String messageKey, Object[] arguments, PropertyPanel panel, Component component, Throwable cause)
  {
    m_messageKey = messageKey;
    m_arguments = arguments;
    m_panel = panel;
    m_component = component;
    m_cause = cause;
  }

  public String getMessage()
  {
    return m_arguments == null ? ResourceUtils.getString(m_messageKey) : ResourceUtils.getString(m_messageKey, m_arguments);
  }

  public PropertyPanel getPanel()
  {
    return m_panel;
  }

  public Component getComponent()
  {
    return m_component;
  }

  public Throwable getCause()
  {
    return m_cause;
  }
}
