package ObnoTec;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.junit.jupiter.api.Test;

class LicenseTest {

  @Test
  void machineNameIsComputerNameElseHostNameElseFixedText() {
    Map<String, String> env = System.getenv();
    String expected = env.containsKey("COMPUTERNAME") ? env.get("COMPUTERNAME")
        : env.getOrDefault("HOSTNAME", "Unknown Computer");
    assertEquals(expected, new License().getMachineName());
  }

  @Test
  void xmlStringIsReadAsUtf8Bytes() throws Exception {
    String xml = "<license owner=\"M\u00fcller\"/>";
    License license = new License();
    license.setLicenseFromXMLString(xml);
    assertArrayEquals(xml.getBytes(StandardCharsets.UTF_8), license.getLicenseStream().readAllBytes());
  }
}
