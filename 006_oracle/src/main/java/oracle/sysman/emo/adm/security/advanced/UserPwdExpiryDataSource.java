package oracle.sysman.emo.adm.security.advanced;

import java.util.List;
import java.util.Locale;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;

import org.apache.log4j.Category;

/**
 * Table model with five columns built from a UserPwdExpiryObjectList: 0 user id, 1 user name, 2
 * days to expire, 3 new password, 4 confirm password.
 */
public class UserPwdExpiryDataSource extends UIXDataSource {

  private Locale locale = null;  
  
  /**
   * used to write to the trace file
   */
  private static Category logger = Category
  .getInstance("security.advanced.UserPwdExpiryObject");

  /**
   * Indexed by column number. It must have at least iNumCols entries or the constructor loop runs
   * past its end.
   */
  private int[] m_colTypes = null;

  /**
   * Default column to be sorted 
   */  
  private static final int DEFAULT_COLUMN_TO_BE_SORTED   = 2;
  int                      iNumCols                      = 0;
  
  UserPwdExpiryObjectList _userPwdExpiryObjectList       = null;
  
  // columns typed 1 are compared as numbers, the others as strings
  private static final int table_colTypes[] = {
    1, 0,
		1, 0, 
    0
  };
  


  public UserPwdExpiryDataSource(UserPwdExpiryObjectList userPwdExpiryObjectList, Locale locale) 
  {
    // The count of 5 must match iNumCols, table_colTypes and the column indices used in populate
    // and selectValue.
    super(5);

    iNumCols  = 5;
	  
    m_colTypes = table_colTypes;
    setLocale(locale);

    // Shows 25 rows per page.
    setBlockSize(25);

  	_userPwdExpiryObjectList = userPwdExpiryObjectList;
    
    
    //add the columns
    for (int i = 0; i < iNumCols; i++) 
    {
      setColumnSortingStatus(i, SORTABLE);

      // Columns 0 and 2 use the Long comparator, which is why populate stores those two values as
      // Long.
      if (m_colTypes[i] == 1) 
      {
        setComparator(i,
              new UIXDataSourceComparatorLong(i));
      }
      else 
      {
        setComparator(i,
              new UIXDataSourceComparatorString(i));
      }

    }
    // Sets ASCENDING on the days-to-expire column as the default sort, replacing the SORTABLE set
    // for it in the loop.
    setColumnSortingStatus(DEFAULT_COLUMN_TO_BE_SORTED,
                           ASCENDING);
  }


  /**
   * Method for data population. it adds rows to the data source
   */  
  public void populate()
  {
  	// A null list holder or a null user list leaves the data source with no rows.
  	if (_userPwdExpiryObjectList != null && _userPwdExpiryObjectList.getUsersWithPwdAbtToExpire() != null)
  	{
	    List<UserPwdExpiryObject> userPwdObjects = _userPwdExpiryObjectList.getUsersWithPwdAbtToExpire();
	
	    for (int rowIndex = 0; rowIndex < userPwdObjects.size(); rowIndex++)
	    {
	        // The row has to be added before setDataAt can write to index rowIndex.
	        addRows(1);
	
	        UserPwdExpiryObject eachRow  = userPwdObjects.get(rowIndex);
	
	        setDataAt(rowIndex, 0,      new Long(eachRow.getIUserID()));
	        setDataAt(rowIndex, 1,    eachRow.getSUserName());
	        setDataAt(rowIndex, 2,  new Long(eachRow.getIDaysToExpire()));
	        setDataAt(rowIndex, 3,        eachRow.getSNewUserPwd());
	        setDataAt(rowIndex, 4,    eachRow.getSConfirmUserPwd());
	    }
  	}
  }

  
 /**
  * Stores a value in the data source.
  * 
  * @param rowIndex is Index of the row into which value is populated
  * @param columnIndex is Index of the column into which value is populated 
  * @param data is the value to be stored in the DataSource
  */  
  @Override
  public void setDataAt(int rowIndex, int columnIndex, Object data)  
  {
  	super.setDataAt(rowIndex, columnIndex, data);
  }
 

 /**
  * Gets the block size, which is the number of records in one page
  */   
  @Override
  public int getBlockSize()
  {
   return super.getBlockSize();
  }


  /**
   * This method is called during table rendering, one cell at a time. The
   * parameter "select" contains the data.
   * 
   * @param context rendering context of the current application
   * @param select object containing data to be rendered
   * @return object representing the data
   */
  @Override
  public Object selectValue(RenderingContext context, Object select)
  {
    Object retObj = null;    
    
    if (select.equals("USER_PWD_EXPIRY_OBJECT_USER_ID"))
    {
    	// Each key maps to one fixed column of the current row. Keys not listed here go to the
    	// superclass.
    	retObj = getDataAt(m_rowIndex, 0);
    }
    else if (select.equals("USER_PWD_EXPIRY_OBJECT_USER_NAME")) 
    {
      retObj = getDataAt(m_rowIndex, 1);
    }
    else if (select.equals("USER_PWD_EXPIRY_OBJECT_DAYS_TO_EXPIRE")) 
    {
    	 retObj = getDataAt(m_rowIndex, 2);
    }
    else if (select.equals("USER_PWD_EXPIRY_OBJECT_NEW_PWD")) 
    {
    	retObj = getDataAt(m_rowIndex, 3);
    }
    else if (select.equals("USER_PWD_EXPIRY_OBJECT_CONFIRM_PWD")) 
    {
    	retObj = getDataAt(m_rowIndex, 4);
    }   
    else
    {
       retObj = super.selectValue(context, select);
    }    
    return retObj;
  }

  
}
