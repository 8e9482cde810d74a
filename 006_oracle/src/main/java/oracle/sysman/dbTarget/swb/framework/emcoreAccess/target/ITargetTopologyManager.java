/*
 * Looks up targets and composite memberships through an ITargetAccess; in the online
 * implementation each method runs one query on the access's connection, throws
 * IllegalArgumentException when no online connection is available, and returns null rather than an
 * empty array when nothing matches.
 */
package oracle.sysman.dbTarget.swb.framework.emcoreAccess.target;

/**
 * Load target lists using different criteria.
 *
 */
public interface ITargetTopologyManager
{
  Target getTarget(ITargetAccess accs, String targetName,
      String targetType) throws Exception;
    
  Target getTarget(ITargetAccess accs, String targetGuid) throws Exception;
  
  Target getCompositeByMemberName(ITargetAccess accs, String memberName,
      String memberType) throws Exception;
  
  Target[] getMembersByCompositeName(ITargetAccess accs,
      String compositeName, String compositeType) throws Exception;
    
  Target[] getMembersByCompositeName(ITargetAccess accs,
      String compositeName) throws Exception;
    
  Target[] getMembersByCompositeGuid(ITargetAccess accs,
      String compositeGuid) throws Exception;
    
  Target[] getMembersByCompositeTarget(ITargetAccess accs,
      Target compositeTarget) throws Exception;
  
  /**
   * Yields the members of every composite that contains the given member, not children of the
   * member itself.
   */
  Target[] getMembersByMemberName(ITargetAccess accs, String memberName,
      String memberType) throws Exception;
    
  Target[] getMembersByMemberName(ITargetAccess accs, String memberName)
    throws Exception;
    
  Target[] getMembersByMemberGuid(ITargetAccess accs, String memberGuid)
    throws Exception;
    
  Target[] getMembersByMemberTarget(ITargetAccess accs, Target memberTarget)
    throws Exception;
}
