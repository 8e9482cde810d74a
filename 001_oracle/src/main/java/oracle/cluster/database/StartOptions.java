/*
 * Maps each database start option to the lowercase text that toString returns, some of it several
 * words long, and marks which options may also be used with a service. getEnumMember turns one
 * text into a constant. getEnumMemberList splits a space-separated string and matches each single
 * word, then each pair of adjacent words, so two-word options are found.
 */
package oracle.cluster.database;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import oracle.cluster.resources.PrCdMsgID;

/**
 * Database Startup options
 * 
 */
public enum StartOptions
{
    /**
     * MOUNT
     */
    MOUNT("mount"),
    /**
     * NOMOUNT
     */
    NOMOUNT("nomount"),
    /**
     * OPEN
     */
    OPEN("open", true),
    /**
     * EXCLUSIVE
     */
    EXCLUSIVE("exclusive"),
    /**
     * FORCE
     */
    FORCE("force", true),
    /**
     * RESTRICT
     */
    RESTRICT("restrict"),
    /**
     * READONLY
     */
    READONLY("read only", true),
    /**
     * READWRITE
     */
    READWRITE("read write", true),
    /**
     * RESTRICTED
     */
    RESTRICTED("restricted"),
    /**
     * READONLYRESTRICTED
     */
    READONLYRESTRICTED("read only restricted"),
    /**
     * HYBRIDREADONLY
     */
    HYBRIDREADONLY("hybrid read only"),
    /**
     * MIGRATE
     */
    MIGRATE("migrate");
    
    private String m_startOpt = null;
    
    /**
     * Only the two-argument constructor sets this to true, and only OPEN, FORCE, READONLY and
     * READWRITE pass true, so isValidForService returns true just for those four.
     */
    private boolean m_allowedWService = false;
    
    private StartOptions(String startOpt)
    {
        this(startOpt, false);
    }
    
    private StartOptions(String startOpt, boolean allowedWService)
    {
        m_startOpt = startOpt;
        m_allowedWService = allowedWService;
    }
    
    public String toString()
    {
        return m_startOpt;
    }

    public static StartOptions getEnumMember(String startOpt) throws DatabaseException
    {
        for (StartOptions opt : StartOptions.values())
        {
            if (opt.toString().equalsIgnoreCase(startOpt))
            {
                return opt;
            }
        }
        throw new DatabaseException(PrCdMsgID.INVALID_START_OPTION, startOpt);
    }
    
    public static List<StartOptions> getEnumMemberList(String startOpts) throws DatabaseException
    {
        // Splits on each single space, so a double space gives an empty token that matches
        // nothing. Because only single words and pairs are tried, three-word options such as "read
        // only restricted" are not matched here.
        String[] optionsArr = startOpts.split(Pattern.quote(String.valueOf(" ")));
        
        List<StartOptions> optList = new ArrayList<StartOptions>(optionsArr.length);
        
        for (String option : optionsArr)
        {
            for(StartOptions mbr : StartOptions.values())
            {
                if(mbr.toString().equalsIgnoreCase(option))
                {
                    optList.add(mbr);
                }
            }
        }
        /*
         * Add words in groups of 2 to look for combined start option
         */
        
        if (optionsArr.length > 1)
        {
            for (int i = 1; i < optionsArr.length; i++)
            {
                // For "read only open", the single words add OPEN and the pair "read only" adds
                // READONLY, giving [OPEN, READONLY] with single-word matches first; repeated words
                // in the input give repeated entries.
                String option = optionsArr[i - 1] + String.valueOf(" ") + optionsArr[i];
                for (StartOptions mbr : StartOptions.values())
                {
                    if (mbr.toString().equalsIgnoreCase(option))
                    {
                        optList.add(mbr);
                    }
                }
            }
        }
        
        // Unmatched words are dropped without notice, and the exception is thrown only when no
        // word or pair matched.
        if (optList.size() > 0)
        {
            return optList;
        }
        else
        {
            throw new DatabaseException(PrCdMsgID.INVALID_START_OPTION, startOpts);
        }
    }
    
    public boolean isValidForService()
    {
        return m_allowedWService;
    }
}
