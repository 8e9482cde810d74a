/*
 * Wraps checksum metadata that a PatchChecksumDAO loads. The String constructor loads it, getFiles
 * returns the DAO's file entries, and saveToDir writes them to another patch location after making
 * sure its config directory exists. FileImpl is the per-file record of path, checksum and
 * application directory.
 */
package oracle.glcm.opatch.common.impl;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import oracle.glcm.common.nio.NioServiceFactory;
import oracle.glcm.opatch.common.api.PatchChecksum;
import oracle.glcm.opatch.common.api.PatchMetadataLoadingException;
import oracle.glcm.opatch.common.api.PatchMetadataWritingException;
import oracle.glcm.opatch.common.impl.dao.PatchChecksumDAO;

public class PatchChecksumImpl implements PatchChecksum{

	/**
	 * Stays null with the no-argument constructor, so getFiles and saveToDir need the String
	 * constructor.
	 */
	private PatchChecksumDAO pcsdao = null;
	
	public PatchChecksumImpl(){
		
	}
	public PatchChecksumImpl(String actionsLoc)throws PatchMetadataLoadingException{
		pcsdao = new PatchChecksumDAO(actionsLoc);
	}
	protected void saveToDir(String destinationPatchLoc)throws PatchMetadataWritingException{
		Path dir = NioServiceFactory.getNioService().getPath(destinationPatchLoc+Constants.PATH+Constants.PATCH_CONFIG_DIR);
		if ( !Files.exists(dir))
		{
			try
			{
				Files.createDirectories(dir);
			}
			catch (IOException e)
			{
				throw new PatchMetadataWritingException("Cannot create directory " +dir +" for cloning patch checksum.xml",e);
			}
			
		}
	    // The checksum file is written only when the path exists and is not a regular file;
	    // otherwise PatchMetadataWritingException is thrown.
	    if(Files.exists(dir) && !Files.isRegularFile(dir)){
	    	String checksumFile=destinationPatchLoc + Constants.PATH + Constants.CHECKSUM_XML;
	    	pcsdao.save(checksumFile);
	    }
	    else{
	    	throw new PatchMetadataWritingException("Cannot create directory " +destinationPatchLoc+Constants.PATH+Constants.PATCH_CONFIG_DIR +" for cloning patch checksum.xml");
	    }
	}
	
	/**
	 * Read-only after construction; because it is an inner class, it is created through a
	 * PatchChecksumImpl instance.
	 */
	public  class FileImpl implements File{
		private String path = null;
		private String checksum = null;
		private String appDir = null;
		
		public FileImpl(String path,String checksum,String appDir){
			this.path = path;
			this.checksum = checksum;
			this.appDir = appDir;		}
		public String getPath(){
			return path;
		}
		public String getCheckSum(){
			return checksum;
		}
		public String getAppDir(){
			return appDir;
		}
	}

	@Override
	public List<File> getFiles() {
		return pcsdao.getFiles();
	}

	
}
