/*
 * Keeps an ordered list of external workbook links, each paired with an ExcelDocument loaded when
 * the link is first added. Lookups match the link string exactly, and the same index addresses
 * both the string and its workbook.
 */
package ObnoTec;

import ObnoTec.Util.List;
import ObnoTec.formula.state.LoadState;

public class ExternalLinks {

  /**
   * Each element is a two-item Object array holding the link string and its ExcelDocument.
   */
  private List links;
  private String currentLocation;

  public ExternalLinks() {
    links = new List();
    currentLocation = "";
  }
  
  public void addLink(String strLink) {
    // A link that is already present is ignored, so each string is loaded at most once.
    int currentIndex = getIndexOf(strLink);
    
    if (currentIndex == -1) {
      //Backup current loaded file state
      final int prevFileState = LoadState.fileState;
      final int prevStreamState = LoadState.streamState;
      
      // Square brackets are stripped before loading, so "[Book.xlsx]" loads "Book.xlsx". A link
      // with none of the three extensions stores an unloaded document.
      ExcelDocument workbook = new ExcelDocument();

      try {
        if (strLink.endsWith(".xls]") || strLink.endsWith(".xls")) {
          workbook.easy_LoadXLSFile(strLink.replaceAll("\\[", "").replaceAll("\\]", ""));
        } else if (strLink.endsWith(".xlsx]") || strLink.endsWith(".xlsx")) {
          workbook.easy_LoadXLSXFile(strLink.replaceAll("\\[", "").replaceAll("\\]", ""));
        } else if (strLink.endsWith(".xlsb]") || strLink.endsWith(".xlsb")) {
          workbook.easy_LoadXLSBFile(strLink.replaceAll("\\[", "").replaceAll("\\]", ""));
        }
      } catch (Exception e) {
        // A load failure is printed only when error display is on. The link is still recorded, and
        // the saved LoadState is restored afterwards.
        if(ExcelOptions.DisplayErrors())
        {
          System.out.println(e.getMessage());
        }
      }

      links.addElement(new Object[]{strLink, workbook});

      //Restore current loaded file state
      LoadState.fileState = prevFileState;
      LoadState.streamState = prevStreamState;
    }
  }

  public String getLinkAt(int i) {
    return (String) ((Object[]) links.elementAt(i))[0];
  }

  public int getIndexOf(String strLink) {
    int size = Count();

    for(int i = 0 ; i < size ; i++) {
      if (((Object[]) links.elementAt(i))[0].equals(strLink)) {
        return i;
      }
    }

    return -1;
  }

  public ExcelDocument getExcelDocument(String strLink) {
    int index = getIndexOf(strLink);
    if (index != -1) {
      return (ExcelDocument) ((Object[]) links.elementAt(index))[1];
    }
    return null;
  }

  protected void setExcelDocument(String strLink, ExcelDocument workbook) {
    // Replaces the workbook only for a link already present. An unknown link is ignored.
    int index = getIndexOf(strLink);
    if (index != -1) {
      links.setElementAt(new Object[]{strLink, workbook}, index);
    }
  }

  public int Count() {
    return links.size();
  }

  protected void setCurrentLocation(String location) {
    this.currentLocation = location;
  }

}
