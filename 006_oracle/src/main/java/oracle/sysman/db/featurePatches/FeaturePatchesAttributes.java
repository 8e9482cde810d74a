package oracle.sysman.db.featurePatches;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The feature patches of a database as DBFeaturePatchesInitializer reads them: the recommended
 * patches, one DictionaryData row each (see FeaturePatchesRecoTableDataSource).
 */
public class FeaturePatchesAttributes extends Attributes
{
  /** The recommended patches (rows of FeaturePatchesRecoTableDataSource), none until read. */
  public Vector featurePatchesReco = new Vector();

  public int getFeaturePatchesCount()
  {
    return featurePatchesReco.size();
  }
}
