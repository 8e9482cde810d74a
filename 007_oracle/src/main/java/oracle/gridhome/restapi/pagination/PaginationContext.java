/*
 * Builds absolute URIs for the self, previous and next pages of a paged resource from the
 * request's path, a total line count, an offset and a page size fixed at construction. Each link
 * is the request's absolute path plus offset and limit query parameters, and a zero line count
 * yields no links at all.
 */
package oracle.gridhome.restapi.pagination;

import javax.ws.rs.core.UriInfo;

/**
 *Class to get next previous and self links
 *
 */
public class PaginationContext {
	
	UriInfo m_uri;
	private int m_lineCount;
	private int m_offset;
	private int m_pageSize;
	
	public PaginationContext(UriInfo uri,int lineCount,int offset, int pageSize)
	{
		m_uri=uri;
		m_lineCount=lineCount;
		m_offset=offset;
		m_pageSize=pageSize;
	}
	
	/**
	 *
	 * @return Link of the next section
	 */
	public String next()
	{
		if(m_lineCount==0)
			return null;
		if(!hasMore())
		{
			return null;
		}
		int offsetForNextLink=m_offset+m_pageSize;
		if(offsetForNextLink>m_lineCount)
			offsetForNextLink=m_lineCount;
		return getURILink(offsetForNextLink);
	}
	
	private String getURILink(int offset)
	{
		return m_uri.getAbsolutePath()+"?"+getOffsetKeyVal(offset)+"&"+getLimitKeyVal();
	}
	
	public String prev()
	{
		if(m_lineCount==0 || m_offset==0)
			return null;
		// Stepping back a page from offset 5 with page size 10 gives -5, which is clamped to 0, so
		// the previous link still points at the first page.
		int offsetForPrevLink=m_offset-m_pageSize;
		if(offsetForPrevLink<0)
			offsetForPrevLink=0;
		return getURILink(offsetForPrevLink);
	}
	
	public String self()
	{
		if(m_lineCount==0)
			return null;
		return getURILink(m_offset);
	}
	public boolean hasMore()
	{
		if((m_offset+m_pageSize)<m_lineCount)
		{
			return true;
		}
		return false;
	}
	
	private String getOffsetKeyVal(int offset)
	{
		return "offset=" + String.valueOf(offset);
	}
	
	private String getLimitKeyVal()
	{
		return "limit=" + String.valueOf(m_pageSize);
	}

}
