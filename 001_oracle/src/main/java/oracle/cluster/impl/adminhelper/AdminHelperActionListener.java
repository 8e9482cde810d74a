/*
 * Files each per-node action message into a shared composite status, creating a node's entry the
 * first time that node reports. When a progress listener was supplied, it also forwards the third
 * "::"-separated field of messages that are not marked as success. Action results are ignored.
 */
package oracle.cluster.impl.adminhelper;

import oracle.cluster.common.ProgressListener;
import oracle.cluster.crs.ActionListener;
import oracle.cluster.crs.ActionMessage;
import oracle.cluster.crs.ActionResult;
import oracle.cluster.server.Node;
import oracle.ops.mgmt.trace.Trace;

public class AdminHelperActionListener implements ActionListener
{
  private CompositeAdminHelperActionStatus m_compStat;
  private ProgressListener                 m_plsnr             = null;
  public static final String               MSG_MODEL_SEPARATOR = "::";
  public static final String               OUTPUT_SUCCESS_CODE = "SUCCESS";

  public AdminHelperActionListener(CompositeAdminHelperActionStatus compStat)
  {
    m_compStat = compStat;
  }

  public AdminHelperActionListener(CompositeAdminHelperActionStatus compStat, ProgressListener plsnr)
  {
    m_compStat = compStat;
    m_plsnr = plsnr;
  }

  @Override
  public void notifyActionResult(ActionResult ar)
  {
  }

  @Override
  public void notifyActionMessage(Node node, ActionMessage am)
  {
    am.getType();
    String msg = am.getMessage();
    Trace.out("msg = " + msg);
    AdminHelperActionStatus as = m_compStat.getAdminHelperActionStatus(node);
    if (as == null)
    {
      Trace.out("add action status for node " + node);
      as = new AdminHelperActionStatus();
      m_compStat.addAdminHelperActionStatus(node, as);
    }
    // A message containing "SUCCESS::" is never forwarded. For "a::b::text" the split gives three
    // fields and "text" is written to the listener. Fewer than three fields, or a blank third
    // field, writes nothing, but the message is still stored as the node's success text.
    if ((m_plsnr != null) && !msg.contains(OUTPUT_SUCCESS_CODE + MSG_MODEL_SEPARATOR))
    {
      String[] msgArr = msg.split(MSG_MODEL_SEPARATOR);
      if ((msgArr.length > 2) && (!msgArr[2].trim().isEmpty()))
      {
        Trace.out("Writing to progress listener");
        m_plsnr.write(msgArr[2]);
      }
    }
    as.setMessage(msg);

  }
}
