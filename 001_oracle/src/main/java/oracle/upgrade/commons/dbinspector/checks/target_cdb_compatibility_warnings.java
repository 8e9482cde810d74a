/*
 * Runs the same target CDB plugin check as its parent, filtering on WARNING_PREDICATE and
 * reporting at WARNING severity, with every other setting from the parent constructor.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.util.function.BiPredicate;

import oracle.commons.annotations.CheckInfo;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.CheckPluginCompatibility;
import oracle.upgrade.autoupgrade.noncdbtopdb.helper.PluginViolation;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.UpgradeConfig;

@CheckInfo(contact = "bjones", fixable = false, lastModified = "07/11/23")
public class target_cdb_compatibility_warnings extends target_cdb_compatibility {

  public target_cdb_compatibility_warnings(ChecksEngine engine) {
    super(engine);
    // Set after super(engine) so it replaces the parent's ERROR severity.
    this.severity = Check.Severity.WARNING;
  }

  @Override
  BiPredicate<PluginViolation, UpgradeConfig> getBasePredicate() {
    return CheckPluginCompatibility.WARNING_PREDICATE;
  }
}
