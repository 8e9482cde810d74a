package oracle.ops.opsctl;

import java.util.HashMap;
import java.util.Map;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * The value of one option of a srvctl command, as CmdOptVals registers it for the verb and noun:
 * whether it takes one value or a comma-separated list, the kind of value, and whether it may be
 * given without a value. The value is kept per entity index (a file of several resources gives
 * each its own index); a value given on the command line itself (index null) holds for every
 * entity.
 */
public class OptVal
{
  /** One value, or a comma-separated list of values. */
  public enum ValNumEnum
  {
    SINGLE, MULTIPLE
  }

  /** The kind of value, which check() tests. */
  public enum ValTypeEnum
  {
    STRING, BOOLEAN, INT, NODE, NODE_NO_FQDN, ADDRESS, SUBNET, FILE, PWFILE, PWFILEBACKUP, STATEFILE,
    ORACLEHOME, STOPOPTION, ENDPOINTS, PARAMETER
  }

  private final boolean m_isNullable;
  private final ValNumEnum m_valueNum;
  private final ValTypeEnum m_valueType;
  private final boolean m_isDeprecated;
  /** Set when the option is refused for this command, e.g. on a client cluster. */
  private final String m_invalidMsg;
  private final Map<Integer, String> m_values = new HashMap<Integer, String>();

  public OptVal(boolean isNullable, ValNumEnum valueNum, ValTypeEnum valueType)
  {
    this(isNullable, valueNum, valueType, false, null);
  }

  public OptVal(boolean isNullable, ValNumEnum valueNum, ValTypeEnum valueType, boolean isDeprecated)
  {
    this(isNullable, valueNum, valueType, isDeprecated, null);
  }

  public OptVal(boolean isNullable, ValNumEnum valueNum, ValTypeEnum valueType, String invalidMsg)
  {
    this(isNullable, valueNum, valueType, false, invalidMsg);
  }

  private OptVal(boolean isNullable, ValNumEnum valueNum, ValTypeEnum valueType, boolean isDeprecated,
                 String invalidMsg)
  {
    m_isNullable = isNullable;
    m_valueNum = valueNum;
    m_valueType = valueType;
    m_isDeprecated = isDeprecated;
    m_invalidMsg = invalidMsg;
  }

  public ValTypeEnum getValueType()
  {
    return m_valueType;
  }

  public ValNumEnum getValueNum()
  {
    return m_valueNum;
  }

  public ValNumEnum getNumType()
  {
    return m_valueNum;
  }

  /**
   * Whether the option was given for the entity (or on the command line).
   */
  public boolean isSet(Integer indx)
  {
    return m_values.containsKey(indx) || m_values.containsKey(null);
  }

  /**
   * The value of the option for the entity, else the one of the command line; null when the
   * option was not given or takes no value.
   */
  public String getValue(Integer indx)
  {
    return m_values.containsKey(indx) ? m_values.get(indx) : m_values.get(null);
  }

  /**
   * Checks the value given for the option.
   *
   * @throws CommandLineException when the option is refused for this command, lacks its value,
   *         has a value it does not take, or the value is not of its kind
   */
  public void check(MessageBundle msgBndl, int verb, int noun, OptEnum option, String value, boolean setByCmd,
                    Integer indx) throws CommandLineException
  {
    if (m_invalidMsg != null)
    {
      throw new CommandLineException(m_invalidMsg);
    }
    if (m_isDeprecated)
    {
      Trace.out("Option " + option.getKeywordOpt() + " is deprecated for verb " + verb + " noun " + noun);
    }
    if (m_valueType == ValTypeEnum.BOOLEAN)
    {
      if (value != null)
      {
        throw invalid(msgBndl, option, value);
      }
      return;
    }
    if (value == null)
    {
      if (!m_isNullable)
      {
        throw invalid(msgBndl, option, null);
      }
      return;
    }
    String[] values = m_valueNum == ValNumEnum.MULTIPLE ? value.split(",") : new String[] { value };
    for (String v : values)
    {
      if (!isOfType(v.trim()))
      {
        throw invalid(msgBndl, option, value);
      }
    }
  }

  private boolean isOfType(String v)
  {
    switch (m_valueType)
    {
      case INT:
        try
        {
          Integer.parseInt(v);
          return true;
        }
        catch (NumberFormatException e)
        {
          return false;
        }
      case NODE:
        return v.matches("[A-Za-z0-9][A-Za-z0-9._-]*");
      case NODE_NO_FQDN:
        return v.matches("[A-Za-z0-9][A-Za-z0-9_-]*");
      case ADDRESS:
      case SUBNET:
      case FILE:
      case PWFILE:
      case PWFILEBACKUP:
      case STATEFILE:
      case ORACLEHOME:
        return !v.isEmpty();
      default:
        return true;
    }
  }

  private static CommandLineException invalid(MessageBundle msgBndl, OptEnum option, String value)
  {
    Trace.out("Invalid value '" + value + "' for option " + option.getKeywordOpt());
    return new CommandLineException(msgBndl.getMessage("2001", true));
  }

  /**
   * Keeps the value of the option for the entity.
   */
  public void setValue(MessageBundle msgBndl, OptEnum option, String value, boolean setByCmd, Integer indx)
  {
    Trace.out("Set " + option.getKeywordOpt() + " = " + value + " for indx = " + indx);
    m_values.put(indx, value);
  }
}
