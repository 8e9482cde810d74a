/*
 * Exposes an image as a JSON resource whose id, the image name, is written as "imageId". Every
 * other field is read from the wrapped ImageImpl only when Jackson calls the getter, so an
 * ImageException surfaces during serialization and not at construction. The UriInfo constructor
 * builds a self link to getImageByName on ImageEndPoint through SingleResource. The list
 * constructor keeps only the links it is given. Both cast the Image to ImageImpl, so any other
 * implementation fails with ClassCastException.
 */
package oracle.gridhome.restapi.entity;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.ws.rs.core.Link;
import javax.ws.rs.core.UriInfo;

import oracle.cluster.gridhome.apis.actions.image.Image;
import oracle.cluster.gridhome.apis.actions.image.ImageException;
import oracle.cluster.impl.gridhome.apis.actions.image.ImageImpl;
import oracle.gridhome.restapi.endpoints.ImageEndPoint;

/**
 * A getter that returns null leaves its field out of the JSON.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ImageResource extends SingleResource {
    /**
     * Method on ImageEndPoint whose path, with the image name filled in, forms the self link.
     */
    public static final String MN_GET = "getImageByName";
    public static final String FN_IMAGE_ID = "imageId";
    private ImageImpl m_entity;

    public ImageResource(Image entity, UriInfo uriInfo) throws ImageException {
        super(entity.getImageName(),
            new ResourceLinks(uriInfo, entity.getImageName(),
                ImageEndPoint.class, MN_GET));
        this.m_entity = (ImageImpl)entity;
    }

    /**
     * Uses the links as given; unlike the other constructor, no self link is generated.
     */
    public ImageResource(Image entity, List<Link> links) throws ImageException {
        super(entity.getImageName(), links);
        this.m_entity = (ImageImpl)entity;
    }

    /**
     * Overriding with a new property name writes the id as "imageId" in place of SingleResource's
     * "id".
     */
    @Override
    @JsonProperty(FN_IMAGE_ID)
    public String getResourceId() {
        return m_resourceId;
    }

    /**
     * Each getter below forwards to the entity at serialization time; nothing is cached here.
     */
    @JsonProperty ("clientName")
    public String getClientName() throws ImageException {
        return m_entity.getClientName();
    }

    @JsonProperty("roles")
    public List<String> getRolesAsStr() throws ImageException {
        return m_entity.getRolesAsStr();
    }

    @JsonProperty("patches")
    public List<String> getPatchesList() throws ImageException {
        return m_entity.getPatchesList();
    }

    @JsonProperty("parentImage")
    public String getParentImageName() throws ImageException {
        return m_entity.getParentImageName();
    }

    @JsonProperty ("homePath")
    public String getHomePath() throws ImageException {
        return m_entity.getHomePath();
    }

    @JsonProperty ("imageState")
    public String getImageState() throws ImageException {
        return m_entity.getImageState();
    }

    @JsonProperty ("imageType")
    public String getImageTypeName() throws ImageException {
        return m_entity.getImageTypeName();
    }

    @JsonProperty ("imageSize")
    public Integer getImageSize() throws ImageException {
        // Boxed Integer, so an unknown size is left out and not written as 0.
        return m_entity.getImageSize();
    }

    @JsonProperty ("version")
    public String getVersionStr() throws ImageException {
        return m_entity.getVersionStr();
    }

    @JsonProperty ("owner")
    public String getOwner() throws ImageException {
        return m_entity.getOwner();
    }

    @JsonProperty ("complete")
    public Boolean getComplete() throws ImageException {
        // Boolean and not boolean, so a null from the entity drops the field under NON_NULL.
        return m_entity.getComplete();
    }

    @JsonProperty ("platform")
    public String getPlatformName() throws ImageException {
        return m_entity.getPlatformName();
    }

    @JsonProperty ("containsNonRollingPatch")
    public Boolean isNonRollingPatch() throws ImageException {
        return m_entity.isNonRollingPatch();
    }

    @JsonProperty ("groupsConfigured")
    public String getGroupsConfigured() throws ImageException {
        return m_entity.getGroupsConfigured();
    }

    @JsonProperty ("templateWithDataFiles")
    public List<String> getTemplateWithDataFiles() throws ImageException {
        return m_entity.getTemplateWithDataFiles();
    }

    @JsonProperty ("templateWithoutDataFiles")
    public List<String> getTemplateWithoutDataFiles() throws ImageException {
        return m_entity.getTemplateWithoutDataFiles();
    }
}
