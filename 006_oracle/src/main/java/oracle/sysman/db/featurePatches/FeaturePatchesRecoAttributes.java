package oracle.sysman.db.featurePatches;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The attributes of the feature patches' recommendations (FeaturePatchesBean keeps a reference of
 * this type; the recommendations themselves are FeaturePatchesAttributes').
 */
public class FeaturePatchesRecoAttributes extends Attributes
{
}
