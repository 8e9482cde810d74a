package oracle.sysman.emo.dist.streams.apply;

import java.util.Locale;

/**
 * Apply Bean class
 */
public class ServerStatsBean implements Cloneable
{
      private String applyName;
      private ServerUIDataSource uiDataSource = null;
      private Locale locale = null;
      private String instanceName;

      /**
       *
       *
       * @param String applyName
       */
      public ServerStatsBean(String applyName)
      {
          this.applyName = applyName;
      }

      /**
      *
      *
      * @return String applyName
      */
      public String getApplyName( )
      {
         return applyName;
      }

		/**
		  * This method is public and used to get instance
		  *
		  * @return String instanceName
		  */
		public String getInstanceName()
		{
		        return instanceName;
		}

		/**
		 *
		 * @param String name
		 */
		public void setInstanceName(String name)
		{
		        instanceName = name;
		}
      /**
      * This method is public and used to set Locale-Specific Information
      * @param Locale locale
      */
      public void setLocale(Locale locale)
      {
          this.locale = locale;
      }

      /**
       * This method is public and used to get Locale-Specific Information
       * @return Locale locale
       */
      public Locale getLocale()
      {
          return locale;
      }

      /**
       * Created on the first call, for the locale held at that moment. A locale set later does not
       * reach the source that already exists.
       */
      public ServerUIDataSource getDataSource() 
	  {
		if(uiDataSource == null) 
		{
	        ServerDataSource dataSrc = new ServerDataSource( locale );
	        uiDataSource = new ServerUIDataSource( dataSrc );
		}
        return uiDataSource;
      }
      
	  public String getServerID(int row)
	  {
	      // row counts from the first visible row. With the first visible row at 25, row 2 reads
	      // row 27. getDataSource() is evaluated before its argument, so uiDataSource is not null
	      // when its offset is read.
	      return (String)getDataSource().getDataAt( uiDataSource.getIndexOfFirstVisibleRow() + row, 0);
	  }
}
