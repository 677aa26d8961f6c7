/*
 * Holds the inputs used to activate the library: a license file name, a file path, an input stream
 * or XML text turned into a stream, and a product name. It also looks up the machine name from
 * environment variables.
 */
package ObnoTec;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Used to activate the library.
 */
public class License {

  private String licenseFile = null;

  private String licenseFilePath = null;

  private InputStream licenseStream = null;
  
  private String productName = null;

  public String getLicenseFile() {
    return licenseFile;
  }

  public void setLicenseFile(String licenseFile) {
    this.licenseFile = licenseFile;
  }

  public String getLicenseFilePath() {
    return licenseFilePath;
  }

  public void setLicenseFilePath(String licenseFilePath) {
    this.licenseFilePath = licenseFilePath;
  }
  
  public InputStream getLicenseStream() {
    return licenseStream;
  }

  public void setLicenseStream(InputStream licenseStream) {
    this.licenseStream = licenseStream;
  }
  
  /**
   * The stream holds the text's UTF-8 bytes.
   */
  public void setLicenseFromXMLString(String xml) {
    // Replaces any stream set earlier with setLicenseStream.
    licenseStream = new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
  }
  
  public String getMachineName() {
    Map<String, String> evn = System.getenv();
    
    // Checks COMPUTERNAME first, then HOSTNAME, and falls back to a fixed "Unknown Computer" text
    // when neither variable is set.
    if (evn.containsKey("COMPUTERNAME"))
      {
        return evn.get("COMPUTERNAME");
      }
    else if (evn.containsKey("HOSTNAME"))
      {
        return evn.get("HOSTNAME");
      }
    else
      {
        return "Unknown Computer";
      }
  }  
  
  public String getProductName() {
    return productName;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }
}
