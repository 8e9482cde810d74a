package oracle.sysman.eml.gensvc.test.util.validation;

import java.text.MessageFormat;

import oracle.sysman.emSDK.testMetadata.TestProperty;
import oracle.sysman.eml.chronos.data.TransactionData;

/**
 * An error found in a test's definition: its message (a MessageFormat pattern with its arguments),
 * the id of the message's translations, and where it is: the property, the step and the beacon.
 */
public class ValidationError
{
  private String m_message;
  private String m_nlsId;
  private Object[] m_args;
  private TestProperty m_property;
  private TransactionData.Step m_step;
  private String m_beaconId;

  public ValidationError(String message, String nlsId)
  {
    this(message, nlsId, new Object[0]);
  }

  /** With the message's argument, or its arguments when an array is given. */
  public ValidationError(String message, String nlsId, Object args)
  {
    m_message = message;
    m_nlsId = nlsId;
    m_args = args instanceof Object[] ? (Object[])args : new Object[] {args};
  }

  /** The message with its arguments. */
  public String getMessage()
  {
    return MessageFormat.format(m_message, m_args);
  }

  public String getNlsId() { return m_nlsId; }
  public Object[] getArgs() { return m_args; }
  public TestProperty getProperty() { return m_property; }
  public void setProperty(TestProperty property) { m_property = property; }
  public TransactionData.Step getStep() { return m_step; }
  public void setStep(TransactionData.Step step) { m_step = step; }
  public String getBeaconId() { return m_beaconId; }
  public void setBeaconId(String beaconId) { m_beaconId = beaconId; }

  public String toString()
  {
    return getMessage() + (m_property == null ? "" : " [" + m_property.getPropertyName() + "]")
           + (m_beaconId == null ? "" : " [beacon " + m_beaconId + "]");
  }
}
