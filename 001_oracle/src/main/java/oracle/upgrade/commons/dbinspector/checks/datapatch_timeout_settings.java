/*
 * Precheck for automatic patching on releases from V19 up to, but not including, V231. It checks
 * the _xt_preproc_timeout parameter against the value 300 through the parameter logic inherited
 * from mandatory_upgrade_changes. checkCode calls setParams with false and reports what
 * mandatoryParams then holds; fixUpCode calls it with true only when run is set.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(
  contact = "EFOX",
  fixable = true,
  lastModified = "04/02/18"
  )
public class datapatch_timeout_settings extends mandatory_upgrade_changes {
  
  private final String TIMEOUT_VALUE = "300"; 
  private final String TIMEOUT_PARAM = "_xt_preproc_timeout"; 
  
  public datapatch_timeout_settings(ChecksEngine engine) {
    super(engine);

    this.PDBCompatible = false;
    this.fixable = true;
    this.minIncVersion = Version.V19;
    this.maxExcVersion = Version.V231;
    this.stage = Stage.PRECHECKS;
    this.severity = Check.Severity.INFO;
    this.serialFixUp = true;
    this.runScope = RunScope.AUTOPATCH;
  }

  @Override
  public Action checkCode(String oh, String conName) throws Exception
  {
    setParams(TIMEOUT_PARAM, TIMEOUT_VALUE, false);
    
    if (mandatoryParams.isEmpty())
    {
      return Action.newJavaResult("SUCCESS");
    }
    
    // The pending entries become a '#'-separated table under a Parameter heading; an empty map has
    // already returned SUCCESS above.
    return Action.newJavaResult(engine.serializeTable(mandatoryParams, "#", "Parameter"));
  }

  @Override
  public Action fixUpCode(String oh, String conName, boolean run) throws Exception
  {
    if (run)
    {
      setParams(TIMEOUT_PARAM, TIMEOUT_VALUE, true);
    }
    // A Java fix is returned whether or not run was set.
    return Action.newJavaFix();
  }
}
