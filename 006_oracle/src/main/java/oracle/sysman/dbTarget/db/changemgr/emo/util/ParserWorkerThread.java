/*
 * Takes CLOB-backed work items one at a time from slot 0 of a shared array. It splits each CLOB's
 * text into row documents and feeds them through a SAX parser into a CMDocumentHandler. The
 * array's monitor guards the slot: a worker waits while it is empty, empties it after taking an
 * item, then notifies all waiters. An item with a null clob makes the worker that takes it exit.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.io.IOException;
import java.io.StringReader;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.sql.CLOB;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.xml.parser.v2.SAXParser;
import oracle.xml.parser.v2.XMLParseException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

class ParserWorkerThread extends Thread
{
  Work[]  workqueue;
  /**
   * Shared by all instances; each constructor call takes the next value as the thread name, so the
   * first worker is named "1".
   */
  static int threadCount = 1;
	public ParserWorkerThread(Work[] workqueue)
	{
		this.workqueue = workqueue;
    setName(String.valueOf(threadCount++));
	}

	public void run()
	{
    Work workclob = null;
		while (true)
		{
			synchronized(workqueue)
			{
				// another worker may have taken the item before this one woke up
				while (workqueue[0] == null)
				{
					try
					{
						workqueue.wait();
					}
					catch (InterruptedException e)
					{
            e.printStackTrace();
					}
				}
        // The stop item is consumed like any other, so one stop item ends exactly one worker.
        if(workqueue[0].clob == null){
          workqueue[0] = null;
          workqueue.notifyAll();
          return;
        }
        workclob = workqueue[0];
        workqueue[0] = null;
        // Clearing the slot before notifying lets every waiter on the array see it free again.
        workqueue.notifyAll();
      }

      System.currentTimeMillis();
      int tLength = workclob.clobLength;
      SAXParser clobreader = new SAXParser();
      ArrayList xmlArray = null;
      try
      {
        if(workclob.oneType.equals("PACKAGE")){ //PACKAGE rows are not split here.
          xmlArray = new ArrayList(1);
          // CLOB positions start at 1, so reading clobLength characters from 1 takes the whole
          // text.
          xmlArray.add(workclob.clob.getSubString(1, tLength));
        }
        else{
          xmlArray = CMProcessor.getTokens(workclob.clob.getSubString(1, tLength), "</ROW>");
        }
      }
      catch (java.sql.SQLException sqle)
      {
        sqle.printStackTrace();
        // An empty list makes the row loop below do nothing, while the CLOB is still freed in
        // finally.
        xmlArray = new ArrayList(0);
      }
      finally
      {
        freeTempClob(workclob.clob);
      }

      CMDocumentHandler cmdhdler = new CMDocumentHandler();
      clobreader.setContentHandler(cmdhdler);
      // The handler is configured once per item and reused for every row.
      cmdhdler.setIsSchemaType(workclob.isSchemaType);
      cmdhdler.setOneType(workclob.oneType);
      cmdhdler.setFlag(workclob.flag);
      cmdhdler.setSourceConnection((EMConnection) workclob.m_srcConn);

      for(int j = 0; j < xmlArray.size(); j++){
        if(workclob.oneType.equals("PACKAGE")) //PACKAGE needs no doc header and tail.
          cmdhdler.rowXml = (String) xmlArray.get(j);
        else
          cmdhdler.rowXml = CMProcessor.header + (String) xmlArray.get(j) + CMProcessor.tail;
        cmdhdler.registerCMProcessor(workclob.cmp);
        try
        {
          clobreader.parse(new InputSource(new StringReader(cmdhdler.rowXml)));
        }
        catch(XMLParseException xpe){
          xpe.printStackTrace();
        }
        catch(SAXParseException spe)
        {
          spe.printStackTrace();
        }
        catch (SAXException se)
        {
          // A SAXException whose message is exactly "Done parsing" counts as a finished row and
          // triggers processDocument. Any other failure is printed, and the loop moves on to the
          // next row.
          if(("Done parsing").equals(se.getMessage()))
          {
            cmdhdler.processDocument();
          }
          else
          {
            se.printStackTrace();
          }
        }
        catch(java.io.IOException ioe)
        {
          ioe.printStackTrace();
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }

    }
	}
  private void freeTempClob(CLOB tempClob)
  {
    try
    {
      if(tempClob != null)
      {
        tempClob.freeTemporary();
      }
    }
    catch(java.sql.SQLException sqlEx)
    {
      sqlEx.printStackTrace();
    }
  }
}
