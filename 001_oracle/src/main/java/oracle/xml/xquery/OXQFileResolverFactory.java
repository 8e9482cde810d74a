package oracle.xml.xquery;

import jakarta.activation.FileTypeMap;

/**
 * Factory that returns (file) resolvers of external entities.
 *
 */
public interface OXQFileResolverFactory extends OXQEntityResolverFactory {
	
	/**
	 * Set content type map.
	 * 
	 * @param map
	 *      new content type map
	 */
	public void setContentTypeMap(FileTypeMap map);
	
	/**
	 * Get content type map.
	 * 
	 * @return
	 *      content type map
	 */
	public FileTypeMap getContentTypeMap();

}
