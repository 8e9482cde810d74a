package oracle.sysman.dbTarget.swb.console.problemDetail;

import oracle.sysman.dbTarget.swb.console.swbhome.PackagesModel;

/**
 * The model of the advanced package page: the target's packages, which the page's problems may be
 * added to.
 */
public class AdvPkgModel extends PackagesModel
{
}
