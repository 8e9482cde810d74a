package oracle.upgrade.commons.dbinspector.tools;

import java.util.Comparator;

import oracle.commons.pojo.UpgradeLevel;
import oracle.upgrade.commons.helpers.AppUtils;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * 
 * Defines the comparator to order fixups and achieve correct ordering
 * 
 * 
 */
public class FixupTriggerComparator implements Comparator<FixUpTrigger> {

  private final UpgradeConfig uc;
  private final Stage stage;


  /**
   * 
   * Constructor defining attributes required for application containers to be arranged in the right
   * order
   * 
   * @param uc the upgrade configuration
   * @param stage the stage
   */
  public FixupTriggerComparator(final UpgradeConfig uc, final Stage stage) {
    this.uc = uc;
    this.stage = stage;
  }

  /**
   * 
   * Tasks are sorted so to ensure proper upgrade ordering. Primary criteria is the weight of the
   * task, followed by order (parallel root or unordered tasks, parallel ordered non-root tasks,
   * serial tasks). Last criteria is the upgrade level of the application container.
   */
  @Override
  public int compare(final FixUpTrigger o1, final FixUpTrigger o2) {
    if (o1 == o2)
      return 0;

    // lowest weight gets executed first
    if (o1.getWeight() != o2.getWeight()) {
      // Weights are compared first. A lower weight always sorts earlier, whatever the other
      // criteria are.
      return o1.getWeight() < o2.getWeight() ? -1 : 1;
    }

    final boolean o1Order1 =
        (!o1.isSerialFixUp()) && ((o1.getConName().equals("CDB$ROOT")
            && o1.getRootOrder().useOrdering()) || !o1.getRootOrder().useOrdering()
            || !uc.isCdb());

    final boolean o2Order1 =
        (!o2.isSerialFixUp()) && ((o2.getConName().equals("CDB$ROOT")
            && o2.getRootOrder().useOrdering()) || !o2.getRootOrder().useOrdering()
            || !uc.isCdb());

    final boolean o1Order2 =
        !o1.isSerialFixUp() && o1.getRootOrder().useOrdering()
            && !o1.getConName().equals("CDB$ROOT")
            && uc.isCdb();

    final boolean o2Order2 =
        !o2.isSerialFixUp() && o2.getRootOrder().useOrdering()
            && !o2.getConName().equals("CDB$ROOT")
            && uc.isCdb();

    // Parallel tasks first, serial tasks last
    final boolean o1Order3 = o1.isSerialFixUp();
    final boolean o2Order3 = o2.isSerialFixUp();
    // Exactly one flag is set per task, so the class is 1 (parallel root, unordered, or non-CDB),
    // 2 (parallel ordered non-root in a CDB) or 4 (serial).
    final int o1Order = (o1Order1 ? 1 : 0) + (o1Order2 ? 2 : 0) + (o1Order3 ? 4 : 0);
    final int o2Order = (o2Order1 ? 1 : 0) + (o2Order2 ? 2 : 0) + (o2Order3 ? 4 : 0);

    if (o1Order != o2Order)
      return o1Order < o2Order ? -1 : 1;


    // Application ordered tasks follow the upgrade level of their containers
    if (o1.getRootOrder() == Check.RootOrder.APP && o1Order == 2) {
      // hasApp is used to avoid a DB/JSON check.
      if (AppUtils.hasAppContainers(uc)) {
        UpgradeLevel appOrder1 = null;
        UpgradeLevel appOrder2 = null;

        // Both containers must exist for this stage, or IllegalStateException is thrown.
        appOrder1 =
            uc.getContainer(o1.getConName(), stage)
                .orElseThrow(IllegalStateException::new).getUpgradeLevel();

        appOrder2 =
            uc.getContainer(o2.getConName(), stage)
                .orElseThrow(IllegalStateException::new).getUpgradeLevel();

        if (appOrder1 == appOrder2)
          return 0;

        return appOrder1.getVal() < appOrder2.getVal() ? -1 : 1;
      }
    }

    return 0;
  }
}
