package oracle.cluster.gridhome.apis.actions.gihome;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import oracle.cluster.impl.gridhome.apis.actions.gihome.UpgradeGihomeParamsImpl;
import oracle.cluster.impl.gridhome.apis.actions.image.ImageNameParams;

/**
 * Upgrading a Grid home to another working copy (named in the path).
 */
@JsonDeserialize(as = UpgradeGihomeParamsImpl.class)
public interface UpgradeGihomeParams extends ImageNameParams
{
}
