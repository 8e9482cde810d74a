package oracle.sysman.assistants.util.step;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;

/**
 * What the steps of an assistant's session share: the database's attributes, the operation
 * (OPERATION_SCRIPT: the steps write scripts rather than run them), where messages go, the
 * engines that run SQL and Perl on the instance, the network configuration of the home and the
 * listeners whose configuration the session changes.
 */
public class StepContext
{
  /** the operation in which the steps write scripts instead of running them */
  public static final int OPERATION_SCRIPT = 3;

  private final CommonAttributes m_commonAttributes;
  private final int m_operation;
  private final MessageHandler m_messageHandler;
  private StepSQLInterface m_stepSQLInterface;
  private final NetworkUtils m_networkUtil;
  private final List<String> m_listenersToUpdate = new ArrayList<String>();

  /**
   * @throws NetAPIException when the network configuration of the home cannot be read
   */
  public StepContext(CommonAttributes commonAttributes, int operation, MessageHandler messageHandler)
    throws NetAPIException
  {
    m_commonAttributes = commonAttributes;
    m_operation = operation;
    m_messageHandler = messageHandler;
    m_networkUtil = new NetworkUtils(commonAttributes.getOracleHome());
  }

  public CommonAttributes getCommonAttributes()
  {
    return m_commonAttributes;
  }

  public int getContextOperation()
  {
    return m_operation;
  }

  public MessageHandler getMessageHandler()
  {
    return m_messageHandler;
  }

  public ClusterUtils getClusterUtils()
  {
    return ClusterUtils.getInstance();
  }

  /**
   * @return the SQL engine of the instance (SQL*Plus of the home, connected to the SID), made
   *         when first asked for
   */
  public StepSQLInterface getStepSQLInterface() throws IOException
  {
    if (m_stepSQLInterface == null)
    {
      m_stepSQLInterface = new StepSQLPlusEngine(new OracleHome(m_commonAttributes.getOracleHome()),
                                                 m_commonAttributes.getSID());
    }
    return m_stepSQLInterface;
  }

  /** the Perl engine of the instance */
  public PerlEngine createPerlEngine()
  {
    return new PerlEngine(m_commonAttributes.getSID(), new OracleHome(m_commonAttributes.getOracleHome()));
  }

  /** the network configuration of the home */
  public NetworkUtils getNetworkUtil()
  {
    return m_networkUtil;
  }

  /** notes a listener whose configuration the session changes (once each, any case) */
  public void addListenerToUpdate(String listenerName)
  {
    for (String name : m_listenersToUpdate)
    {
      if (name.equalsIgnoreCase(listenerName))
      {
        return;
      }
    }
    m_listenersToUpdate.add(listenerName);
  }

  public String[] getListenersToUpdate()
  {
    return m_listenersToUpdate.toArray(new String[m_listenersToUpdate.size()]);
  }
}
