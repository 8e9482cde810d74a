package oracle.install.ivw.crs.validator;

import oracle.install.ivw.common.validator.RootConfigValidationHelper;

/**
 * The clusterware installer's checks of the root script configuration page, for a cluster
 * (configured, or whose clusterware is upgraded or switched): those of the common helper, on the
 * cluster's nodes that the page's validator gives.
 */
public class CRSRootConfigValidationHelper extends RootConfigValidationHelper
{
}
