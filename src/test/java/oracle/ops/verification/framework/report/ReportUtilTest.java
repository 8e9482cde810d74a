/*
 * Calls ReportUtil.formatTextWithMargins with an indent, a line width and a flag, then inspects
 * the lines split on the platform line separator.
 */
package oracle.ops.verification.framework.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Messages wrapped to the margins of the report.
 */
public class ReportUtilTest
{
  @Test
  public void aMessageWithItsErrorCodePastMidLineKeepsTheIndentAndMargin()
  {
    String msg = "The location on node node1 does not have enough free space for the backup."
        + " PRVG-1234 : the free space is 10 MB and the space required is 100 MB.";
    // With indent 4 and width 60, every wrapped line must start with exactly four blanks and be no
    // longer than 60 characters, blanks included.
    String out = ReportUtil.formatTextWithMargins(msg, 4, 60, true);
    for (String line : out.split(VerificationUtil.LSEP))
    {
      assertTrue(line.startsWith("    ") && line.charAt(4) != ' ' && line.length() <= 60, out);
    }
  }

  @Test
  public void aLineBreakAfterAWordWithoutSpacesGivesNoBlankLine()
  {
    String lsep = VerificationUtil.LSEP;
    String msg = "/u01/app/oracle/product/19.0.0/dbhome_1" + lsep + "/u01/app/oracle/product/21.0.0/dbhome_1";
    // A word without spaces followed by a line break must give a single separator, with no extra
    // empty line after it.
    assertEquals("/u01/app/oracle/product/19.0.0/dbhome_1" + lsep
                 + "/u01/app/oracle/product/21.0.0/dbhome_1",
                 ReportUtil.formatTextWithMargins(msg, 0, 60, false));
  }
}
