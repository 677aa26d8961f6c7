package ObnoTec.Util;

/**
 * The growable list the library keeps its elements in (chart series, links, formula arguments):
 * addElement, elementAt, setElementAt, insertElementAt, removeElementAt, size and clear, as
 * java.util.Vector provides them.
 */
public class List extends java.util.Vector<Object> {

    /**
     * As a Vector, every call is synchronized on the list.
     */
    public List() {
    }

    public List(int initialCapacity) {
        super(initialCapacity);
    }
}
