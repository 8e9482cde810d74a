/*
 * Wraps one working copy as a REST resource whose JSON form Jackson builds from the @JsonProperty
 * getters, each of which reads from the wrapped WorkingCopyImpl. The id and links go to
 * SingleResource. Each constructor stores the entity and then runs initImageType once, which sets
 * two flags from the copy's image type. Cluster getters pass the Grid Infrastructure flag to
 * emptyIfNull, and the database getters pass the database flag, so the JSON output depends on that
 * one-time classification.
 */
package oracle.gridhome.restapi.entity;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.ws.rs.core.Link;
import javax.ws.rs.core.UriInfo;

import oracle.cluster.gridhome.apis.actions.workingcopy.WorkingCopy;
import oracle.cluster.gridhome.apis.actions.workingcopy.WorkingCopyException;
import oracle.cluster.impl.gridhome.apis.actions.workingcopy.WorkingCopyImpl;
import oracle.gridhome.repository12201.BaseImageType;
import oracle.gridhome.repository12201.ImageTypeException;
import oracle.gridhome.restapi.endpoints.WorkingCopyEndPoint;
import oracle.ops.mgmt.trace.Trace;

/**
 * With NON_NULL, any getter that returns null is left out of the JSON body rather than written as
 * null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WorkingCopyResource extends SingleResource {

  /**
   * JSON property name under which getResourceId is written.
   */
  public final static String FN_WC_ID = "workingCopyId";

  /**
   * Passed with WorkingCopyEndPoint.class to ResourceLinks to build this resource's links.
   */
  public static final String MN_GET = "getWorkingcopyByName";

  private WorkingCopyImpl m_entity;

  /**
   * Both flags stay false unless initImageType resolves a built-in type. At most one can be true,
   * because each is compared against a different enum constant.
   */
  private boolean m_isGiImageType = false;
  private boolean m_isDbImageType = false;
  
  /**
   * Derives the resource id from the entity and builds the links from the request's UriInfo.
   */
  public WorkingCopyResource(WorkingCopy entity, UriInfo uriInfo) throws WorkingCopyException {
    super(entity.getWorkingCopyId(),
        new ResourceLinks(uriInfo, entity.getWorkingCopyId(), WorkingCopyEndPoint.class, MN_GET));
    // The cast throws ClassCastException for any other WorkingCopy implementation. The entity must
    // be assigned before initImageType, because that method reads it.
    m_entity = (WorkingCopyImpl) entity;
    initImageType();
  }

  /**
   * Same as the first constructor, but uses links the caller has already built.
   */
  public WorkingCopyResource(WorkingCopy entity, List<Link> links) throws WorkingCopyException {
    super(entity.getWorkingCopyId(), links);
    m_entity = (WorkingCopyImpl) entity;
    initImageType();
    
  }

  /**
   * Prefers the base image type name and falls back to the image type name. If a name does not
   * resolve to a BaseImageType, ImageTypeException is caught and both flags stay false. For
   * example, a base name that resolves to ORACLEGISOFTWARE sets only m_isGiImageType.
   */
  private void initImageType() throws WorkingCopyException {
	  
	BaseImageType imageType = null;
    try {
      if (m_entity.getBaseImageTypeName() != null) {
        // The base image type name takes precedence when it is available.
    	imageType = BaseImageType.getEnumMember(m_entity.getBaseImageTypeName());
      } else if (m_entity.getImageTypeName() != null){
        // Fall back to the image type name.
        imageType = BaseImageType.getEnumMember(m_entity.getImageTypeName());
      } else {
      	// When both names are null, the early return leaves both flags false.
      	Trace.out("ImageTypeName not available, nothing to do.");
      	return;
      }
      
      // A resolved type that is neither software constant, or a null result, leaves both flags
      // false.
      m_isGiImageType = imageType == BaseImageType.ORACLEGISOFTWARE;
      m_isDbImageType = imageType == BaseImageType.ORACLEDBSOFTWARE;

    } catch (ImageTypeException e) {
      // user defined image type, nothing to do...
      Trace.out("user defined image type, nothing to do...");
    }

  	
  }

  /**
   * Any WorkingCopyException from the entity propagates out of the getter while the resource is
   * being serialised.
   */
  @JsonProperty("accessControl")
  public List<String> getAccessControl() throws WorkingCopyException {
    return m_entity.getAccessControl();
  }

  @JsonProperty("additionalBugFixesNotInImage")
  public String getBugFixesVsImage() throws WorkingCopyException {
    return m_entity.getAdditionalBugFixesNotInImage();
  }

  @JsonProperty("additionalPatchesComparedToImage")
  public String getPatchesVsImage() throws WorkingCopyException {
    return m_entity.getAdditionalPatchesComparedToImage();
  }

  @JsonProperty("allPatchesAvailableInHome")
  public String getPatchesInHome() throws WorkingCopyException {
    return m_entity.getAllPatchesAvailableInHome();
  }

  @JsonProperty("clusterClient")
  public String getClientName() throws WorkingCopyException {
    return m_entity.getClientName();
  }

  @JsonProperty("clusterClass")
  public String getClusterClass() throws WorkingCopyException {
    // All four cluster getters use the Grid Infrastructure flag.
    return emptyIfNull(m_entity.getClusterClass(), m_isGiImageType);
  }

  @JsonProperty("clusterName")
  public String getClusterName() throws WorkingCopyException {
    return emptyIfNull(m_entity.getClusterName(), m_isGiImageType);
  }

  @JsonProperty("clusterNodes")
  public List<String> getClusterNodes() throws WorkingCopyException {
    return emptyIfNull(m_entity.getClusterNodes(), m_isGiImageType);
  }

  @JsonProperty("clusterType")
  public String getClusterType() throws WorkingCopyException {
    return emptyIfNull(m_entity.getClusterType(), m_isGiImageType);
  }

  @JsonProperty("complete")
  public Boolean getComplete() throws WorkingCopyException {
    return m_entity.getComplete();
  }

  @JsonProperty("configuredDatabases")
  public List<String> getConfiguredDatabases() throws WorkingCopyException {
    // Database-related fields, here and for oracleBase, use the database flag instead.
    return emptyIfNull(m_entity.getConfiguredDatabases(), m_isDbImageType);
  }

  @JsonProperty("goldImagePath")
  public String getGoldImagePath() throws WorkingCopyException {
    return m_entity.getGoldImagePath();
  }

  @JsonProperty("groupsConfiguredInWorkingCopy")
  public List<String> getGroupsConfiguredInWorkingCopy() throws WorkingCopyException {
    return m_entity.getGroupsConfiguredInWorkingCopy();
  }

  @JsonProperty("imageName")
  public String getImageName() throws WorkingCopyException {
    return m_entity.getImageName();
  }

  @JsonProperty("imageTypeName")
  public String getImageTypeName() throws WorkingCopyException {
    return m_entity.getImageTypeName();
  }

  @JsonProperty("oracleBase")
  public String getOracleBase() throws WorkingCopyException {
    return emptyIfNull(m_entity.getOracleBase(), m_isDbImageType);
  }

  @JsonProperty("owner")
  public String getOwner() throws WorkingCopyException {
    return m_entity.getOwner();
  }

  @JsonProperty("softwareHomePath")
  public String getSoftwareHomePath() throws WorkingCopyException {
    return m_entity.getSoftwareHomePath();
  }

  @JsonProperty("storageType")
  public String getStorageType() throws WorkingCopyException {
    return m_entity.getStorageType();
  }

  /**
   * Returns the id inherited from SingleResource, which comes from entity.getWorkingCopyId() in
   * both constructors, and writes it as workingCopyId.
   */
  @JsonProperty(FN_WC_ID)
  @Override
  public String getResourceId() {
    return m_resourceId;
  }

  @JsonProperty("workPath")
  public String getWorkPath() throws WorkingCopyException {
    return m_entity.getWorkPath();
  }

  @JsonProperty("softwareOnly")
  public Boolean getSoftwareOnly() throws WorkingCopyException {
    return m_entity.getSoftwareOnly();
  }

  @JsonProperty("clusterMode")
  public String getClusterMode() throws WorkingCopyException {
    return m_entity.getClusterMode();
  }
}
