package oracle.cluster.gridhome.apis.actions.gihome;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import oracle.cluster.impl.gridhome.apis.actions.gihome.MoveGihomeParamsImpl;
import oracle.cluster.impl.gridhome.apis.actions.image.ImageNameParams;

/**
 * Moving a Grid home to another working copy (named in the path).
 */
@JsonDeserialize(as = MoveGihomeParamsImpl.class)
public interface MoveGihomeParams extends ImageNameParams
{
}
