package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

/**
 * The parameters that the comparison's stylesheets take are named by the classes that implement
 * this interface (see CMXSLParameter).
 */
interface CMXSLParamNames
{
}
