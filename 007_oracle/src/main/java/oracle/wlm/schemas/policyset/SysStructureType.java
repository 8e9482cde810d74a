package oracle.wlm.schemas.policyset;

import java.util.List;

/**
 * Java content interface of SysStructureType (the schema type of the same name) of the policy set; SysStructureTypeImpl
 * implements it.
 */
public interface SysStructureType
{
  String getName();

  void setName(String value);

  /** The CRSCluster children, a live list. */
  List<CRSClusterType> getCRSCluster();

  /** The CAMDomain children, a live list. */
  List<CAMDomainType> getCAMDomain();

  /** The MASFarm children, a live list. */
  List<MASFarmType> getMASFarm();
}
