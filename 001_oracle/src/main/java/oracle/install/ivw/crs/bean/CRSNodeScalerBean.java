package oracle.install.ivw.crs.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.ivw.common.bean.OracleNodeScalerBean;

/**
 * The settings of adding nodes to the grid infrastructure's cluster.
 */
@BeanDef("CRSNodeScalerBean")
public class CRSNodeScalerBean extends OracleNodeScalerBean
{
}
