/*
 * Checks that every node's resolver file lists the same name servers, domain and search entries as
 * a reference node, and that it holds at most one domain or search line. performTask reads the
 * file on all nodes in one call and picks the reference among the nodes that answered. It then
 * judges each node against that reference, filling m_resultSet and a verbose report table.
 * getEntries and count both work on the line array that the read returned as the second value of
 * each node's result.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * The resolver configuration file of the nodes: it must name the same name servers and the same
 * domain and search lists on all of them (those of the local node, else of the first node that
 * answered), with at most one of "domain" and "search".
 */
public class sTaskResolvConfIntegrity extends Task
{
  private static final String RESOLV_CONF = "/etc/resolv.conf";

  public sTaskResolvConfIntegrity(String[] nodeList, MultiTaskHandler multiTaskHandler, int actionOnCompletion)
  {
    super(nodeList, multiTaskHandler, actionOnCompletion);
  }

  public String getResolvConfLocation()
  {
    return RESOLV_CONF;
  }

  public boolean performTask()
  {
    ResultSet fileRS = new ResultSet();
    // The file is read on all nodes at once. Each node's result carries the helper's verification
    // answer as its first value and the file's lines, as a String array, as its second.
    new GlobalExecution().runGenericCmd(m_nodeList, "/bin/cat " + RESOLV_CONF, fileRS);
    String refNode = null;
    List<String> answered = new ArrayList<String>();
    for (String node : m_nodeList)
    {
      Result result = fileRS.getResult(node);
      // A node counts as answered only when the command succeeded, both values are there and the
      // helper's verification result is "0". Anything else is treated as an unreadable file, not
      // as a mismatch.
      if (result != null && result.getStatus() == Result.SUCCESSFUL && result.getResultInfoSet().size() > 1
          && "0".equals(oracle.ops.verification.framework.util.VerificationUtil.fetchVerificationResult((String) result.getResultInfoSet().get(0))))
      {
        answered.add(node);
        // The first answering node becomes the reference, but the local node takes over whenever
        // it answered, whatever its place in the list. With nodes b, local and c all answering,
        // the reference is local.
        if (refNode == null || node.equalsIgnoreCase(m_localNode))
        {
          refNode = node;
        }
      }
    }
    String refEntries = (refNode == null) ? null : getEntries(fileRS.getResult(refNode));
    ReportTable table = new ReportTable(new String[] { ReportUtil.NODENAME, ReportUtil.STATUS, ReportUtil.COMMENT });
    for (String node : m_nodeList)
    {
      if (!answered.contains(node))
      {
        m_resultSet.addResult(node, Result.OPERATION_FAILED);
        m_resultSet.addErrorDescription(node, new ErrorDescription("the file " + RESOLV_CONF
                                                                   + " could not be read on node " + node));
        table.addRecord(node, ReportUtil.FAILED, ReportUtil.UNKNOWN);
        continue;
      }
      // Every answered node was checked above to have this second value.
      String[] lines = (String[]) fileRS.getResult(node).getResultInfoSet().get(1);
      int domains = count(lines, "domain");
      int searches = count(lines, "search");
      String entries = getEntries(fileRS.getResult(node));
      String comment = null;
      // More than one domain or search line fails the node before any comparison. Such a node is
      // reported for that alone, even if it is the reference.
      if (domains + searches > 1)
      {
        comment = "the file " + RESOLV_CONF + " of node " + node + " has more than one \"domain\" or \"search\" entry";
      }
      else if (!entries.equals(refEntries))
      {
        // The whole joined text is compared. The same servers in another order, or one extra
        // nameserver line, fail the node; the reference node always matches itself.
        comment = "the name servers, domain or search list of " + RESOLV_CONF + " on node " + node
          + " differ from those of node " + refNode;
      }
      if (comment == null)
      {
        m_resultSet.addResult(node, Result.SUCCESSFUL);
        table.addRecord(node, ReportUtil.PASSED, entries);
      }
      else
      {
        m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
        m_resultSet.addErrorDescription(node, new ErrorDescription(comment));
        table.addRecord(node, ReportUtil.FAILED, comment);
      }
    }
    ReportUtil.verbosePrintTable(table);
    return m_resultSet.allSuccess();
  }

  /**
   * @return the name server, domain and search entries of the file, in the order of the file
   */
  private String getEntries(Result result)
  {
    // Keeps only lines whose first word is exactly nameserver, domain or search and that carry a
    // value, collapsing runs of whitespace. For example, "nameserver   a" and "search  x y" become
    // "nameserver a; search x y". A line such as "#search x" is skipped because its first word
    // differs.
    StringBuilder sb = new StringBuilder();
    for (String line : (String[]) result.getResultInfoSet().get(1))
    {
      String[] fields = line.trim().split("\\s+");
      if (fields.length > 1
          && (fields[0].equals("nameserver") || fields[0].equals("domain") || fields[0].equals("search")))
      {
        sb.append((sb.length() > 0) ? "; " : "").append(line.trim().replaceAll("\\s+", " "));
      }
    }
    return sb.toString();
  }

  private int count(String[] lines, String keyword)
  {
    // Counts lines whose first whitespace-separated word equals the keyword, case-sensitively.
    // Unlike getEntries, it also counts a bare "domain" line with no value. A blank line yields an
    // empty first word, which never matches.
    int n = 0;
    for (String line : lines)
    {
      if (line.trim().split("\\s+")[0].equals(keyword))
      {
        n++;
      }
    }
    return n;
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("5633", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("5634", false);
  }
}
