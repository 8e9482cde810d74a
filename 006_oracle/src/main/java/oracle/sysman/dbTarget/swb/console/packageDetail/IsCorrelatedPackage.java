package oracle.sysman.dbTarget.swb.console.packageDetail;

import oracle.sysman.dbTarget.swb.console.ICondition;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Holds when the package of the page's model (a PackageModel, the context) is a correlated one,
 * the copy of another target's package.
 */
public class IsCorrelatedPackage implements ICondition
{
  public boolean isSatisfied(PageInfo pageInfo, Object context) throws DiagException
  {
    PackageModel model = (PackageModel)context;
    return model.getPackage() != null && model.getPackage().isCorrelated();
  }
}
