/*
 * Opens and runs one TCP connection that speaks a packet protocol. Connect(String) parses either a
 * parenthesised name-value descriptor or a host:port:SID string, and both paths lead to the
 * five-argument Connect. That method clamps the unit sizes, sends a connect packet through
 * SQLnetOutputStream and reads replies until the server accepts, refuses or redirects. Acceptance
 * builds the buffered streams returned by the getters, which stay null until then. Break and reset
 * need the raw streams that Connect creates.
 */
package oracle.sqlnet;

import java.io.IOException;
import java.net.Socket;

public class
SQLnet implements SQLnetDef
{
	private String		conDataOut = new String();
	private String		conDataIn = new String();
		private int			lastError;

	private boolean		connected = false;

	private int			sduSize, tduSize;

	private Socket		socket;

	private byte[]		inPacket = new byte [4086];

	private SQLnetOutputStream		netOut;
	private SQLnetInputStream			netIn;

	private SQLnetBufferedOutputStream		netBufOut = null;
	private SQLnetBufferedInputStream			netBufIn = null;

	private static final int SQLnetErrorNoSocket = 1;
	private static final int SQLnetErrorRefused = 2;
	private static final int SQLnetErrorUnexpectedPacket = 3;
	private static final int SQLnetErrorAlreadyConnected = 4;
	private static final int SQLnetErrorInvalidCondata = 5;

	public void
		Connect(String TNSdesc)
		throws IOException
	{
		int			sduSize = 0;
		int			tduSize = 0;

		// A '(' marks a descriptor. The first "address" pair is found recursively, and the
		// protocol, host, port and optional sizes are read inside it; the whole descriptor is then
		// sent as the connect data.
		if(TNSdesc.indexOf('(') != -1)
		{
							NVFactory nvf = new NVFactory();
							NVNavigator nvn = new NVNavigator();
							NVPair addr =
								  nvn.findNVPairRecurse(nvf.createNVPair(TNSdesc), "address");
							NVPair cnvp = nvn.findNVPair(addr, "ProToCol");
			if(cnvp == null)
				throw new IOException("Protocol not specified.");
			String prot = cnvp.getAtom();
			// Only "TCP" or "tcp" proceeds; any other protocol value records
			// SQLnetErrorInvalidCondata and throws.
			if(prot.equals("TCP") || prot.equals("tcp"))
			{
								cnvp = nvn.findNVPair(addr, "Host");
				if(cnvp == null)
					throw new IOException("Hostname not specified.");
				String host = cnvp.getAtom();

						cnvp = nvn.findNVPair(addr, "Port");
				if(cnvp == null)
					throw new IOException("Port not specified.");
				int port = Integer.parseInt(cnvp.getAtom());

						cnvp = nvn.findNVPair(addr, "sduSize");
				if(cnvp != null)
					sduSize = Integer.parseInt(cnvp.getAtom());

						cnvp = nvn.findNVPair(addr, "tduSize");
				if(cnvp != null)
					tduSize = Integer.parseInt(cnvp.getAtom());

						Connect(host, port, sduSize, tduSize, TNSdesc);
				return;
			}
			lastError = SQLnetErrorInvalidCondata;
			throw new IOException("Invalid Connect Data");
		}
		
		//else use the simple hostname:port:SID method
		if (TNSdesc.indexOf(':') != -1)
		{
			// For "host:1521:ORCL" the first colon is at 4 and the last at 9, giving host "host",
			// port 1521 and SID "ORCL".
			int firstColon = TNSdesc.indexOf(':');
			int secondColon = TNSdesc.lastIndexOf(':');
			// With a single colon both indexes are equal, so the string cannot hold three fields.
			if (firstColon != secondColon)
		 	{
				String host = TNSdesc.substring(0,firstColon);
				// The port text lies between the first and the last colon.
				int port = Integer.parseInt(TNSdesc.substring(firstColon+1,secondColon));
				String SID = TNSdesc.substring(secondColon+1,TNSdesc.length());
			
				Connect(host, port, SID);
			} else
			{
				throw new IOException("Connect string parsing error.");
			}
	
		}


	}

	public void
		Connect(String host, int port)
		throws IOException
	{
		// Sends whatever SetConnectData stored. The zero sizes fall outside the accepted ranges,
		// so the defaults below apply.
		Connect(host, port, 0, 0, conDataOut);
	}
	
	public void
		Connect(String host, int port, String SID)
		throws IOException
	{
		String conData = "(DESCRIPTION=(CONNECT_DATA=(SID="+SID+")(CID=(PROGRAM=)(HOST=)(USER=oracle)))(ADDRESS_LIST=(ADDRESS=(COMMUNITY=TCP.corp.example)(PROTOCOL=tcp)(HOST="+host+")(PORT="+port+"))))";
		
		Connect(host, port, 0, 0, conData);
	}

	public synchronized void
		Connect(String host, int port, int sduSize, int tduSize, String conData)
		throws IOException
	{
					lastError = 0;

					if(connected)
					{
									lastError = SQLnetErrorAlreadyConnected;
						throw new IOException("Already connected");
					}

					// An SDU outside 512..4086 becomes 2048 (a request of 0 gives 2048), and a TDU
					// outside 255..32767 becomes 32767. The 4086 ceiling equals the size of
					// inPacket.
					this.sduSize = (((sduSize <= 4086) && (sduSize >= 512)) ? sduSize : 2048);
					this.tduSize = (((tduSize <= 32767) && (tduSize >= 255)) ? tduSize : 32767);


					socket = new Socket(host, port);
					if(socket == null)
					{
				lastError = SQLnetErrorNoSocket;
						throw new IOException("No socket");
					}

					try
					{
					netIn = new SQLnetInputStream(socket.getInputStream());
					netOut = new SQLnetOutputStream(socket.getOutputStream());

					// The loop runs until connected is set or an error is recorded. A type 11
					// reply sets neither, so the connect packet is written again.
					while(!connected && (lastError == 0))
					{
						netOut.writeConnectPacket(this.sduSize, this.tduSize, conData);

					netIn.readPacket(inPacket);
			SQLnetPacket pak = new SQLnetPacket(inPacket);

			switch(pak.getType())
			{
							case 2:
				{
												// The server's sizes replace the requested ones, and
												// the SDU is capped at the TDU: SDU 4086 with TDU
												// 2048 gives 2048.
												this.sduSize = pak.getSduSize();
					this.tduSize = pak.getTduSize();

					if(this.tduSize < this.sduSize)
						this.sduSize = this.tduSize;

					conDataIn = pak.getDataString(netIn);

					// The output buffer is built first because the buffered input stream takes it
					// as an argument.
					netBufOut = new SQLnetBufferedOutputStream(netOut, this.sduSize);
					netBufIn = new SQLnetBufferedInputStream(netIn, netBufOut, this.sduSize);

												connected = true;

					break;
				}

			case 4:
				{
					conDataIn = pak.getDataString(netIn);
					socket.close();

												lastError = SQLnetErrorRefused;
					throw new IOException("Refused:" + conDataIn);
				}

			case 5:
				{
					connected = false;
					conDataIn = pak.getDataString(netIn);
					socket.close();
					// Reconnects using the data the reply carried, which goes through the parsing
					// above. A successful nested call sets connected, which ends this loop.
					Connect(conDataIn);
					break;
				}

			case 11:
				{
					break;
				}

			default:
				{
					socket.close();

					lastError = SQLnetErrorUnexpectedPacket;
					throw new IOException("Unexpected Packet. Type = " + pak.getType());
				}
			}
		}
					}
					catch(IOException e)
					{
						// Any IOException closes the socket before rethrowing. A failure while
						// closing is attached as suppressed, so the original error reaches the
						// caller.
						try
						{
							socket.close();
						}
						catch(IOException ce)
						{
							e.addSuppressed(ce);
						}
						throw e;
					}
	}

	public synchronized void
		Disconnect()
		throws IOException
	{
		if(connected)
				{
					try
					{
						netBufOut.close();
					}
					finally
					{
						// Sits in finally so the state resets and the socket closes even when
						// closing the buffered output throws.
						connected = false;
						socket.close();
					}
				}
	}

	public void
		Break()
		throws IOException
	{
		netOut.writeMarkerPacket();
	}

	public void
		reset()
		throws IOException
	{
		netOut.writeMarkerPacket((byte)2);

			// Unless the input stream already saw the reset, packets are read and discarded until
			// a type 12 packet whose marker data is 2 arrives.
			if(!netIn.gotResetPacket())
		{
						netIn.readPacket(inPacket);
	    SQLnetPacket pak = new SQLnetPacket(inPacket);

						while((pak.getType() != 12) || (pak.markerData() != 2))
			{
							netIn.readPacket(inPacket);
				pak.setPacket(inPacket);
			}
		}

				netIn.resetComplete();
	}

	public SQLnetBufferedInputStream
		GetBufferedInputStream()
	{
		return(netBufIn);
	}

	public SQLnetBufferedOutputStream
		GetBufferedOutputStream()
	{
		return(netBufOut);
	}

	public String
		GetConnectData()
	{
		return(new String(conDataIn));
	}

	public void
		SetConnectData(String conData)
	{
		conDataOut = new String(conData);
	}

	public int
		GetLastError()
	{
		// Returns the last error code and clears it, so a second call returns 0.
		int lastError = this.lastError;
		this.lastError = 0;
		return(lastError);
	}
}
