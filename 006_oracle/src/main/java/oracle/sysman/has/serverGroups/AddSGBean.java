package oracle.sysman.has.serverGroups;

import java.util.Vector;

import oracle.sysman.has.util.HASUtil;

/**
 * This class is responsible for managing the state of the Add Server Group 
 * page.
 */
public class AddSGBean {
   // Label information
   private String m_serverGroupName;
   private String m_minSize;
   private String m_maxSize;
   private String m_importance;
   private String m_existingOverlappingGroups;
   private String m_existingExclusiveGroups;
   private String m_newOverlappingGroups;
   private String m_newExclusiveGroups;

   // Information used for Populating Table and Drop Down Lists
   private String m_overlappingGroups;
   private String m_exclusiveGroups;
   private String m_overlappingGroupsType;
   private String m_exclusiveGroupsType;
   private Vector m_allServers;
   private Vector m_selectedServers = new Vector();
   private String m_additionalServers;
   private Vector m_selectedParentGroups = new Vector();
   private Vector m_allServerGroups;

   /**
    * Standard constructor for the Add Server Group Bean
    */
   public AddSGBean() {
   }

   /**
    * Initializes the server group bean based on the information passed in.  If
    * the server group passed in is null, the bean is initialized as a Create
    * bean.  Otherwise, the bean is initialized as an edit with the given
    * server group.
    *
    * @param allSGs All server groups in the cluster
    * @param allServers All servers in the cluster
    * @param sg Given server group (null if creating)
    */
   public void initBean(Vector allSGs, 
                        Vector allServers, 
                        ServerGroup sg) {
      // A null group means create mode. Defaults are stored as strings, matching the strings a
      // ServerGroup holds, and both group pickers start on a new selection.
      if(sg == null) {
         // Setting defaults for creation
         m_minSize = "1";
         m_maxSize = "-1";
         m_importance = "0";
         m_overlappingGroupsType = "new_selection";
         m_exclusiveGroupsType = "new_selection";
      }
      else {
         // Setting values from given server group
         m_serverGroupName = sg.getName();
         m_minSize = sg.getMinSize();
         m_maxSize = sg.getMaxSize();
         m_importance = sg.getImportance();
         // Importance falls back to "0", the same as the create default, so the page never shows
         // an empty importance.
         if(!HASUtil.isProperString(m_importance)) {
            m_importance = "0";
         }
         m_overlappingGroups = sg.getOverlappingGroups();
         // "from_available" makes getOverlappingGroups return the existing value. Any other type
         // returns whatever was entered as new groups.
         if(HASUtil.isProperString(m_overlappingGroups)) {
            m_overlappingGroupsType = "from_available";
            m_existingOverlappingGroups = m_overlappingGroups;
         }
         else {
            m_overlappingGroupsType = "new_selection";
         }
         m_exclusiveGroups = sg.getExclusiveGroups();
         if(HASUtil.isProperString(m_exclusiveGroups)) {
            m_exclusiveGroupsType = "from_available";
            m_existingExclusiveGroups = m_exclusiveGroups;
         }
         else {
            m_exclusiveGroupsType = "new_selection";
         }

         // Parent groups are only replaced when present. Otherwise the empty Vector from the field
         // initializer stays, so every group is offered as available.
         String parentGroups = sg.getParentGroups();
         if(HASUtil.isProperString(parentGroups)) {
            m_selectedParentGroups = HASUtil.constructVectorFromString(parentGroups, ",");
         }

         // Members not among the known servers are kept as additional servers
         String members = sg.getMembers();
         Vector servers = new Vector();
         if(HASUtil.isProperString(members)) {
            servers = 
               HASUtil.constructVectorFromString(members, ",");
         }
         // Clones keep the member list intact for the second step. For example, members "a,b,x"
         // with all servers [a,b,c] give additional servers "x" and selected servers [a,b], in
         // member order.
         Vector additionalServers = (Vector)servers.clone();
         additionalServers.removeAll(allServers);
         m_additionalServers = 
            HASUtil.getCommaSeparatedStringFromVector(additionalServers);
         m_selectedServers = (Vector)servers.clone();
         m_selectedServers.removeAll(additionalServers);
      }
      // Set in both modes, because getAvailableServers and getAvailableServerGroups clone these
      // lists.
      m_allServerGroups = allSGs;
      m_allServers = allServers;
   }


   /*************************************/
   /* Methods used to populate lists    */
   /*************************************/
   /**
    * Returns the list of available servers that this server group could be
    * associated with.
    *
    * @return a list of available servers
    */
   public Vector getAvailableServers()
   {
      // Cloned so removeAll leaves the full server list untouched. Matching uses equals, and every
      // equal entry is removed.
      Vector availableServers = (Vector)m_allServers.clone();
      availableServers.removeAll(m_selectedServers);
      return availableServers;
   }

   /**
    * Returns the list of availableServerGroups that this server group could be
    * associated with.
    *
    * @return a list of available server groups
    */
   public Vector getAvailableServerGroups()
   {
      // Cloned for the same reason. In create mode nothing is selected, so every group is
      // returned.
      Vector availableServerGroups = (Vector)m_allServerGroups.clone();
      availableServerGroups.removeAll(m_selectedParentGroups);
      return availableServerGroups;
   }

   /**
    * Returns the list of parent server groups selected for this server group.
    *
    * @return a list of selected parent server groups
    */
   public Vector getSelectedServerGroups()
   {
      // Same Vector as getSelectedParentGroups, not a copy.
      return getSelectedParentGroups();
   }



   /*************************************/
   /* Primary Attributes Getters/Setter */
   /*************************************/
   /* Getters and Setters */
   public String getServerGroupName() {
      return m_serverGroupName;
   }
   public void setServerGroupName(String name) {
      m_serverGroupName = name;
   }

   public String getMinSize() {
      return m_minSize;
   }
   public void setMinSize(String size) {
      m_minSize = size;
   }
   public String getMaxSize() {
      return m_maxSize;
   }
   public void setMaxSize(String size) {
      m_maxSize = size;
   }
   public void setImportance(String importance) {
      m_importance = importance;
   }
   public String getImportance() {
      return m_importance;
   }


   /***************************************/
   /* Secondary Attributes Getters/Setter */
   /***************************************/
   /* Parent Groups */
   public Vector getSelectedParentGroups() {
      return m_selectedParentGroups;
   }
   public void setSelectedParentGroups(Vector selectedParentGroups) {
      m_selectedParentGroups = selectedParentGroups;
   }

   /* Members */
   public Vector getSelectedServers() {
      return m_selectedServers;
   }
   public void setSelectedServers(Vector selectedServers) {
      m_selectedServers = selectedServers;
   }
   public String getAdditionalServers() {
      return m_additionalServers;
   }
   public void setAdditionalServers(String additionalServers) {
      m_additionalServers = additionalServers;
   }
   public String getServers() {
      // The selected servers' string and the additional servers' string, joined by a comma only
      // when both are present.
      String selected = HASUtil.getCommaSeparatedStringFromVector(m_selectedServers);
      if(!HASUtil.isProperString(m_additionalServers)) {
         return selected;
      }
      if(!HASUtil.isProperString(selected)) {
         return m_additionalServers;
      }
      return selected + "," + m_additionalServers;
   }

   /* Overlapping Groups */
   public String getOverlappingGroups() {
      // initBean or setOverlappingGroupsType must run first. With no type set, equals is called on
      // null.
      if(m_overlappingGroupsType.equals("from_available")) {
         return m_existingOverlappingGroups;
      }
      else {
         return m_newOverlappingGroups;
      }
   }
   public void setNewOverlappingGroups(String newOverlappingGroups) {
      m_newOverlappingGroups = newOverlappingGroups;
   }
   public String getNewOverlappingGroups(String overlappingGroups) {
      return m_newOverlappingGroups;
   }
   public void setExistingOverlappingGroups(String existingOverlappingGroups) {
      m_existingOverlappingGroups = existingOverlappingGroups;
   }
   public String getExistingOverlappingGroups() {
      return m_existingOverlappingGroups;
   }
   public String getOverlappingGroupsType() {
      return m_overlappingGroupsType;
   }
   public void setOverlappingGroupsType(String overlappingGroupsType) {
      m_overlappingGroupsType = overlappingGroupsType;
   }

   /* Exclusive Groups */
   public String getExclusiveGroups() {
      // Same rule as getOverlappingGroups: initBean or setExclusiveGroupsType must run first.
      if(m_exclusiveGroupsType.equals("from_available")) {
         return m_existingExclusiveGroups;
      }
      else {
         return m_newExclusiveGroups;
      }
   }
   public String getNewExclusiveGroups(String exclusiveGroups) {
      return m_newExclusiveGroups;
   }
   public void setNewExclusiveGroups(String newExclusiveGroups) {
      m_newExclusiveGroups = newExclusiveGroups;
   }
   public void setExistingExclusiveGroups(String existingExclusiveGroups) {
      m_existingExclusiveGroups = existingExclusiveGroups;
   }
   public String getExistingExclusiveGroups() {
      return m_existingExclusiveGroups;
   }
   public String getExclusiveGroupsType() {
      return m_exclusiveGroupsType;
   }
   public void setExclusiveGroupsType(String exclusiveGroupsType) {
      m_exclusiveGroupsType = exclusiveGroupsType;
   }
}
