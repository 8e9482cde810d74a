/*
 * Resolves a remote EMD client from the URL cached in EMDUrlStorage, so a setTarget call for that
 * type and name must come first.
 */
package oracle.sysman.dbTarget.swb.framework.emcoreAccess;

public class EmCoreService implements IEmCoreService {

  @Override
  public int getDatabaseStatus(String targetType, String targetName) {
    // Returns 0, matching neither status constant.
    return 0;
  }

  @Override
  public IEMDClient getEMDClient(String targetType, String targetName) {
      EMDUrlStorage emds = EMDUrlStorage.getInstance();
      String emdUrl = emds.getEMDUrl(targetType, targetName);
      if (emdUrl == null) {
          // EMD URL not found for this target type and name.
          return null;
      }
      return EMDClientAccess.createRemoteEMDClient(emdUrl);
  }

}
