// Stand-in for the PEM video SDK connection info: the stream server and the camera on it.
package dorvaza.pem.sdk;

public class PEMInfo {

	public String addr;
	public int port;
	public String userName;
	public String passWord;
	public String devName;
	public String chaName;
}
