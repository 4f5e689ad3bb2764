/*
 * Looks up the hardware address of the network interface bound to the local host address and shows
 * it as a label on a yellow background. init calls getMacAddress first, which stores its result in
 * the mac field; getInfo then reads that field for the label text.
 */
package calrara;

import java.awt.Color;
import java.awt.FlowLayout;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;

import javax.swing.JApplet;
import javax.swing.JLabel;

public class GetInfo extends JApplet{
	private String info=null;
	private JLabel et;
	private String mac="";
	

	@Override
	public void init() {
		this.getMacAddress();
		et=new JLabel(this.getInfo());
		this.setLayout(new FlowLayout());
		
		this.et.setLocation(this.getWidth()/2, this.getHeight()/2);
		this.getContentPane().setBackground(Color.yellow);
		this.add(this.et);
		info="Width: "+String.valueOf(this.getWidth());
		System.out.println(info);
	}

	public String getInfo(){
		return this.mac;
	}
	
	public String getMacAddress() {
		String macAdd="";
		try {
		    InetAddress ip = InetAddress.getLocalHost();
		    
		    
		    NetworkInterface network = NetworkInterface.getByInetAddress(ip);

		    // No interface or no hardware address (e.g. loopback) leaves the result empty
		    byte[] mac = network != null ? network.getHardwareAddress() : null;

		    if (mac != null) {
		    StringBuilder sb = new StringBuilder();
		    for (int i = 0; i < mac.length; i++) {
		        // Each byte becomes two uppercase hex digits, with a hyphen after all but the
		        // last, so six bytes give 17 characters such as 00-00-5E-00-53-01.
		        sb.append(String.format("%02X%s", mac[i], (i < mac.length - 1) ? "-" : ""));		
		    }
		    macAdd= sb.toString();
		    }
		    
		    } catch (UnknownHostException uHE) {
		    	macAdd=uHE.getMessage();    
		    }catch(SocketException sE){
		    	macAdd=sE.getMessage();
		    }
		// Holds the latest result; exception messages land here too.
		this.mac=macAdd;
		return macAdd;
	}
	
	
}
