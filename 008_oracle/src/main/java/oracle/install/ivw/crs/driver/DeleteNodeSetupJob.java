/*
 * SetupJob subclass that passes its id, description, weight and session through unchanged and
 * always gives true as the final constructor argument.
 */
package oracle.install.ivw.crs.driver;

import oracle.install.driver.oui.SessionDetails;
import oracle.install.driver.oui.SetupJob;

class DeleteNodeSetupJob extends SetupJob {
  public DeleteNodeSetupJob(Object id, String description,
                             float weightage, SessionDetails sessionDetails) {
    super(id, description, weightage, sessionDetails, true);
  }
}
