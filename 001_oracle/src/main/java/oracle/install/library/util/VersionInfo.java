package oracle.install.library.util;

import java.util.StringTokenizer;

public class VersionInfo {
    

    private static final String strDelim = ".";  
    /**
     * @param currentVersion
     * @param existingVersion
     * @return higher version string
     */  
    
    public String getHigherVersion(String currentVersion,String existingVersion){
        String strReturnVal = existingVersion;
		// Kept so that the caller gets back its own string, not the padded one.
		String currentVersionCopy = currentVersion;
		boolean isUpgradeable = false;
		StringTokenizer curTokenizer = new StringTokenizer(currentVersion,VersionInfo.strDelim);
		StringTokenizer extTokenizer = new StringTokenizer(existingVersion,VersionInfo.strDelim);
		int curValue = 0;
		int extValue = 0;
		
		// converting the 2.2 existingoracle home version into 2.2.0.0 so that
		// 2.2.0.0 currentversion will be considered as higher one.
		int  countDiff = curTokenizer.countTokens()-extTokenizer.countTokens();
		
		if(countDiff < 0){
			currentVersion = this.addZeroVersions(currentVersion, Math.abs(countDiff));
			curTokenizer = new StringTokenizer(currentVersion,VersionInfo.strDelim);
		}
		if(countDiff > 0){
			existingVersion = this.addZeroVersions(existingVersion,countDiff);
			extTokenizer = new StringTokenizer(existingVersion,VersionInfo.strDelim);
		}

		
		while(curTokenizer.hasMoreTokens()){
			curValue = Integer.parseInt(curTokenizer.nextToken());
			extValue = Integer.parseInt(extTokenizer.nextToken());
			
			if (curValue > extValue){
				strReturnVal = currentVersionCopy;
				isUpgradeable = true;
				break;
			}
			else if(curValue < extValue){
				isUpgradeable = false;
				break;
			}
		}
		return strReturnVal;
    }
    
    /** Attaches the specified count of 0's to the oldversion.
     * 
     * @param oldVersion
     * @param count
     * @return the version with count ".0" parts appended
     */
    public String addZeroVersions(String oldVersion,int count){
        StringBuffer newVersion = new StringBuffer(oldVersion);
        for(int i=0;i< count ; i++){
        	newVersion = newVersion.append(".0");
        }
        return newVersion.toString();
    }

    /**
     * This Method extracts all the HOME value from the input string/Array and returns HOME path for the higher version.
     * @param homesAndVersions alternating home and version entries
     * @return String[]  -- Zeroth element will correspond to the Home value, and the first element will correspond to Version
     */
    
    public String[] getHighestVersionAndHome(String[] homesAndVersions) {
	    // Input alternates home and version, and a trailing unpaired entry is ignored. Null input
	    // gives null.
	    String[] strAll = homesAndVersions;	   
	    if(strAll!=null) {
		    String[] str = new String[(strAll.length/2)];
		    int i_str=0;
		    for (int i=0 ; i < strAll.length-1;i=i+2,i_str++){		    	
		    str[i_str] = strAll[i+1];		    			    			    			    			    	
		    }
		    //1. First tokenise the string to obtain the first token and then find the element with max value
		    String[] firstToken = new String[str.length];
		    String finalList[] = new String[str.length];
		    String retVal = null;
		    String errString ="";
		    String[] returnString=new String[2];
		    for (int i =0 ; i< str.length ; i++){
		    	StringTokenizer st = new StringTokenizer(str[i],".");
		    	firstToken[i] = st.nextToken().trim();
		    }
		    // Stage one keeps only the versions with the highest leading number; all versions tied
		    // on it go on to stage two.
		    int max =0;
		    int tempValue =Integer.parseInt(firstToken[0]);
		    
		    for(int i=0;i<firstToken.length;i++){
		    	if(tempValue < Integer.parseInt(firstToken[i])){
		    		tempValue= Integer.parseInt(firstToken[i]);
		    		max = i;
		    	}
		    }
		    int j=0;
		    for(int i=0;i<firstToken.length;i++){
		    	if(Integer.parseInt(firstToken[i])==tempValue){
		    		finalList[j]= str[i].trim();
		    		j++;
		    	}
		    }
		    //2. Find the max value in the obtained highest version
		    String[] tempList = new String[str.length];
		    
		    for (int i =0 ; i< finalList.length && finalList[i]!=null; i++) {
		     String s=finalList[i].trim().replaceAll("\\.", "0");
		     s=s.trim();
		     if(s.length()<10) {
		      int templength =s.length();
		      for(int k=0;k<(10-templength);k++){
		      s=s.concat("0");
		      }
		     }
		     tempList[i]=s.trim();
		    }
		    
		    max =0;
		    for (int i =0 ; i< tempList.length && tempList[i]!=null; i++) {
		     tempList[i]=tempList[i].trim();
		     // The strict comparison keeps the first of several equal versions.
		     if(getHigherVersion(finalList[i], finalList[max]) != finalList[max]){
			   max = i;
		     }
		    }
		     
		    // If several homes carry the winning version, the last one listed is returned.
		    for (int i=0 ; i < strAll.length-1; i=i+2 ){
		     if(strAll[i+1].equals(finalList[max])){
			   returnString[0] = strAll[i];
		     }
		    }
		    returnString[1] = finalList[max];
		    return returnString;		    			    			    			    			    	    	
	    }	    
	    return null;
    
    }
		    		
    /**
     * Uses the same two-stage selection over a plain list. Returns the winning version trimmed, or
     * "" for null input.
     */
    public String getHighestVersionOnly(String[] versions){
	    String[] str = versions;
	    if(str!=null) {
		    //1. First tokenise the string to obtain the first token and then find the element with max value
		    String[] firstToken = new String[str.length];
		    String finalList[] = new String[str.length];
		    String retVal = null;
		    String errString ="";
		    for (int i =0 ; i< str.length ; i++){
		    	StringTokenizer st = new StringTokenizer(str[i],".");
		    	firstToken[i] = st.nextToken().trim();
		    }
		    int max =0;
		    int tempValue =Integer.parseInt(firstToken[0]);
		    
		    for(int i=0;i<firstToken.length;i++){
		    	if(tempValue < Integer.parseInt(firstToken[i])){
		    		tempValue= Integer.parseInt(firstToken[i]);
		    		max = i;
		    	}
		    }
		    int j=0;
		    for(int i=0;i<firstToken.length;i++){
		    	if(Integer.parseInt(firstToken[i])==tempValue){
		    		finalList[j]= str[i].trim();
		    		j++;
		    	}
		    }
		    //2. Find the max value in the obtained highest version
		    String[] tempList = new String[str.length];
		    
		    for (int i =0 ; i< finalList.length && finalList[i]!=null; i++) {
		     String s=finalList[i].trim().replaceAll("\\.", "0");
		     s=s.trim();
		     if(s.length()<10) {
		      int templength =s.length();
		      for(int k=0;k<(10-templength);k++){
		      s=s.concat("0");
		      }
		     }
		     tempList[i]=s.trim();
		    }
		    
		    max =0;
		    for (int i =0 ; i< tempList.length && tempList[i]!=null; i++) {
		     tempList[i]=tempList[i].trim();
		     if(getHigherVersion(finalList[i], finalList[max]) != finalList[max]){
			   max = i;
		     }
		    }

		    return finalList[max];
	    }	    
	    return "";
    }


}
