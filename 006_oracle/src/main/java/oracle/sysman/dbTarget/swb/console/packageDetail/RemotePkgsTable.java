/*
 * Fills a table with one row per remote package of a package, taking rows and the total count from
 * an ISwbTableDataProvider. Each row is a map keyed by the column constants, with hidden target
 * fields, a localized status and, for registered packages, a link to the remote package detail
 * page. When fetchRemote succeeds for a row, size and last-update time are filled in, plus a
 * Generate link when the status is 2. The status texts, size format and column headings are looked
 * up by message keys.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.TargetID;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.RemotePackage;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class RemotePkgsTable extends SwbTableBean
{
	public RemotePkgsTable(String id, ISwbTableDataProvider provider)
	{
		// Hands the column descriptors and the instance-name column to the base class; row data
		// comes only from the given provider.
		super(id, s_columnDescTbl, COL_INSTANCE_NAME);
		m_remotePkgsProvider = provider;
	}


	// --------------------------------------------------------------------
	// SwbTableBean abstract methods implementation
	// --------------------------------------------------------------------

	public int
		getDataSize(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
	{
		// The total row count comes straight from the provider.
		return m_remotePkgsProvider.getNoTotalRows(pageInfo, tbl);
	}

	public Map[]
		getData(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows) throws DiagException
	{
		// Stays null when the provider returns no rows; otherwise the loop reads indexes 0 to
		// numRows-1, so the provider must return at least numRows packages.
		Map rowData[] = null;
		List remotePkgs = m_remotePkgsProvider.getRows(pageInfo, tbl, startIdx, numRows);

		if (remotePkgs != null && remotePkgs.size() > 0)
		{
			RemotePackage rp;
			Map data;
			int status;
			long id;
			Long localMainPkgID;
			HttpServletRequest request = pageInfo.getServletRequest();
			String linkURL, remotePkgUrl, remoteTargetName, remoteTargetType;
			HashMap args;
			boolean generateRendered;
			rowData = new HashMap[numRows];
			// Bundle and size pattern are loaded once per call in the request locale; the pattern
			// is applied to the size string from SwbUtil.getSizeStr.
			ResourceBundle msgs = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
			String sizeFormatStr = msgs.getString("FILE_SIZE_FORMAT1");

			for (int i = 0; i < numRows; i++)
			{
				rp = (RemotePackage)remotePkgs.get(i);
				data = new HashMap();

				//initialize default for each row
				generateRendered = false;
				remoteTargetName = rp.getRemoteTargetName();
				remoteTargetType = rp.getRemoteTargetType();
				localMainPkgID	 = new Long(rp.getID());

				// hidden fields identifying the remote target
				data.put(COL_INSTANCE_NAME, remoteTargetName);
				data.put(HIDDEN_TTYPE, remoteTargetType);
				data.put(COL_ID, localMainPkgID);
				// Bundles remote name, type and the main package ID in one hidden value.
				data.put(HIDDEN_TARGETMAINID, new TargetID(remoteTargetName, remoteTargetType, localMainPkgID));

				status = rp.getStatus();
				// The status number maps to a message key, then to localized text.
				data.put(COL_STATUS, msgs.getString(RemotePackage.getStatusMsgID(status)));

				if (rp.isRegistered())
				{
					id = rp.getCorrelatedID();

					// This map is reused: the Generate link adds its four entries to it, so that
					// URL also carries id, target and type.
					args = new HashMap();
					args.put("id", Long.toString(id));
					args.put("target", remoteTargetName);
					args.put("type", remoteTargetType);
					remotePkgUrl = SwbUrlFactory.getUrl(pageInfo.getServletRequest(), SwbUrlFactory.PACKAGE_DETAIL, args);

					data.put(COL_CORRELATEDID, Long.toString(id));
					data.put(COL_CORRELATEDID_LINK, remotePkgUrl);

					// When this returns false, the size and last-updated cells are left unset for
					// the row.
					if (rp.fetchRemote(pageInfo))
					{
						//generate link is rendered only for status 2
						generateRendered = (status == 2);

						if (generateRendered) //prepare Generate link url content
						{
							args.put("returnurl", m_destination);
							args.put("pkgType", Integer.toString(0));
							args.put("scheduleTypeSB", "now");
							args.put("event", "ok");
							linkURL = SwbUrlFactory.getUrl(request, SwbUrlFactory.PageID.PKG_GENERATE, args);
							data.put(COL_GENERATELINK, linkURL);
						}

						data.put(COL_SIZE, MessageFormat.format(sizeFormatStr, SwbUtil.getSizeStr(pageInfo, rp.getTotalSize())));
						data.put(COL_LASTUPDATED, SwbUtil.dateToLocaleStringCell(request, rp.getLastUpdateTime()));
					}
				}

				// Set on every row, so the flag is never absent even when no Generate link was
				// built.
				data.put(COL_GENERATELINKRENDERED, new Boolean(generateRendered));
				rowData[i] = data;
			}
		}

		return rowData;
	}


	private ISwbTableDataProvider m_remotePkgsProvider;


	/**
	 * Keys of each row map; the hidden, ID and link keys have no column descriptor below.
	 */
	public static final String COL_INSTANCE_NAME = "InstanceName";
	public static final String COL_ID			= "MainPkgID";
	public static final String COL_CORRELATEDID = "RemotePkgID";
	public static final String COL_CORRELATEDID_LINK = "RemotePkgLink";
	public static final String COL_LASTUPDATED	 = "LastUpdated";
	public static final String COL_SIZE			 = "Size";
	public static final String COL_STATUS		 = "Status";
	public static final String COL_GENERATELINKRENDERED = "GenerateLinkRendered";
	public static final String COL_GENERATELINK	 = "GenerateLink";
	public static final String HIDDEN_TTYPE		 = "TargetType_hidden";
	public static final String HIDDEN_TARGETMAINID = "TargetMainPkgID_hidden";


	/**
	 * Each entry has a number, a row-map key and a message key for the heading; only these five
	 * keys get descriptors.
	 */
	private static ColumnDesc s_columnDescTbl[] = {
		TextColumn(11000, COL_INSTANCE_NAME,	"RPKGTBL_COL_INSTANCE_NAME"),
		NumberColumn(11001, COL_CORRELATEDID,	"RPKGTBL_COL_CORRELATEDID"),
		TextColumn(11004, COL_STATUS,			"RPKGTBL_COL_STATUS"),
		TextColumn(11002, COL_LASTUPDATED,		"RPKGTBL_COL_LASTUPDATED"),
		NumberColumn(11003, COL_SIZE,			"RPKGTBL_COL_SIZE")
	};
	
	private static Logger s_logger = Logger.getLogger(RemotePkgsTable.class);
};
