package oracle.gridhome.restapi.pagination;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedList;
import java.util.List;

import javax.ws.rs.core.Link;
import javax.ws.rs.core.UriInfo;

import oracle.ops.mgmt.trace.Trace;

/**
 *Class to start, handle and determine links for pagination
 *
 */
public class Pagination {
	
	private UriInfo m_uri; //Uri Info of the Rest API request
	private int m_offset; //Position from which the contents should be retrieved, 0 is start of the file
	private int m_pageSize; //Number of lines/elements to display
	private List<String> m_outputFileContents; //Lines of the file to be displayed
	private int m_lineCount; //Total Number of lines 
	private int m_jobId;
	private PaginationContext m_paginationContext; 
	
	public Pagination(UriInfo uri){
		m_uri = uri;
	}
	
	public void startPagination(int jobId,int offset, int pageSize)
	{
		m_pageSize=pageSize;
		m_offset=offset;
		m_jobId = jobId;
		initFileLoad();
		if(m_pageSize<=0)
			m_pageSize=10;
		if(m_offset<0)
			m_offset=0;
		/**
		 * PaginationContext class is to figure out the prev,self ,next link
		 */
		m_paginationContext=new PaginationContext(m_uri,m_lineCount,m_offset,m_pageSize);
	}
	
	private synchronized void initFileLoad() {
		/*
		 * Loads the lines of the output file
		 */
		try 
		{
			m_outputFileContents=  Files.readAllLines(Paths.get(getOutPutFilePath(m_jobId)), Charset.forName("UTF-8"));
			m_lineCount=m_outputFileContents.size();
		}
		catch (IOException e) 
		{
			Trace.out("Unable to retrieve file contents "+e.getMessage());
			m_lineCount=0;
		}
	}
	
	/**
	 * Returns the path of the output file of the current job
	 */
	private String getOutPutFilePath(int jobId) {
		return String.valueOf(m_jobId)+".log";
		
	}
	private boolean validateFileContents()
	{
		if(m_outputFileContents==null || m_outputFileContents.size()==0)
		{
			return false;
		}
		return true;
	}
	public String getContents()
	{
		if(!validateFileContents())
			return null;
		int fromIndex=m_offset;
		if(fromIndex < 0 )
			fromIndex=0;
		//toIndex-the end index is exclusive meaning if it is m_pageSize then it gets upto m_pageSize - 1 for index 0 and also it returns the list containing fromIndex and it goes upto to Index-1
		int toIndex=m_offset+m_pageSize;
		if(toIndex>m_lineCount)
			toIndex=m_lineCount;
		//an offset past the end of the file yields no lines
		if(fromIndex>toIndex)
			fromIndex=toIndex;
		return String.join("\n",m_outputFileContents.subList(fromIndex,toIndex));
	}
	
	public List<Link> getHateoasLinksForPagination()
	{
		if(!validateFileContents())
			return null;
		List<Link> links=new LinkedList<Link>();
		if(m_paginationContext.self()!=null)
		{
			Link self =(Link.fromUri(m_paginationContext.self())).rel("self").build();
			links.add(self);
		}
		if(m_paginationContext.prev()!=null)
		{
			Link prev =(Link.fromUri(m_paginationContext.prev())).rel("prev").build();
			links.add(prev);
		}
		if(m_paginationContext.next()!=null)
		{
			Link next =(Link.fromUri(m_paginationContext.next())).rel("next").build();
			links.add(next);
		}
		return links;
	}
	
	
	public boolean hasMore()
	{
		if((m_offset+m_pageSize)<m_lineCount)
		{
			return true;
		}
		return false;
	}
	
}
