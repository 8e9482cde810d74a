/*
 * Lists three report kinds and works out which one applies from the verification mode flags.
 */
package oracle.ops.verification.framework.report;

import oracle.ops.verification.framework.util.VerificationUtil;

public enum CVUReportType
{
  BASELINE, HEALTH_CHECK, STANDARD;

  private CVUReportType()
  {
  }

  public static CVUReportType getCurrentReportType()
  {
    CVUReportType reportType = STANDARD;
    // Health-check mode is tested first, so it wins when both flags are set; with neither set the
    // result stays STANDARD.
    if (VerificationUtil.isHealthCheckMode()) {
      reportType = HEALTH_CHECK;
    }
    else if (VerificationUtil.isBaselineMode()) {
      reportType = BASELINE;
    }
    return reportType;
  }
}
