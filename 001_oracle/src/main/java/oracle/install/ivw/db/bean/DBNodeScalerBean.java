package oracle.install.ivw.db.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.ivw.common.bean.OracleNodeScalerBean;

/**
 * The settings of adding nodes to a database home.
 */
@BeanDef("DBNodeScalerBean")
public class DBNodeScalerBean extends OracleNodeScalerBean
{
}
