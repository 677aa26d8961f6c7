package ObnoTec.Util.Objects.Internal;

/**
 * A table of objects by key, such as the formula engine's function names by code and tokens by
 * name.
 */
public class ObjectTable extends java.util.HashMap<Object, Object> {

    /**
     * As a HashMap, it keeps no order and accepts null.
     */
    public ObjectTable(int initialCapacity) {
        super(initialCapacity);
    }
}
