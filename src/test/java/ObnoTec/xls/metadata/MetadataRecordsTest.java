package ObnoTec.xls.metadata;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MetadataRecordsTest {

    static short[] b(int... v) {
        short[] s = new short[v.length];
        for (int i = 0; i < v.length; i++) s[i] = (short) v[i];
        return s;
    }

    @Test
    void dynamicArrayBlock() {
        assertEquals(8320, new DynamicArrayBegin(true).getRecordType());
        assertArrayEquals(b(), new DynamicArrayBegin(true).getData());
        assertArrayEquals(b(1, 0), new DynamicArrayEnd(true).getData());
        assertArrayEquals(b(2, 0, 2, 0), new FutureRecords(true).getData());
        assertArrayEquals(b(1, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0), new MdirStructures(true).getData());
        assertEquals("ESMDB_END", new MetadataDatabaseEnd(true).getRecordName());
    }

    @Test
    void countsAndNames() {
        CellMetadataType t = new CellMetadataType(true);
        t.setName("XLDAPR");
        assertArrayEquals(b(0xb0, 0xc0, 0x6a, 0xd8, 0xc0, 0xd4, 1, 0, 6, 0, 0, 0,
                'X', 0, 'L', 0, 'D', 0, 'A', 0, 'P', 0, 'R', 0), t.getData());

        MetadataTypeInfo i = new MetadataTypeInfo(true);
        i.setCount(1);
        i.setName("XLDAPR");
        assertArrayEquals(b(1, 0, 0, 0, 6, 0, 0, 0, 'X', 0, 'L', 0, 'D', 0, 'A', 0, 'P', 0, 'R', 0), i.getData());

        MetadataTypeInfoRecord r = new MetadataTypeInfoRecord(true);
        r.setCount(2);
        assertArrayEquals(b(2, 0, 0, 0), r.getData());
    }

    @Test
    void databaseCountAndHiddenFlag() {
        MetadataDatabase d = new MetadataDatabase(true);
        d.setCount(2);
        d.setHidden(true);
        assertArrayEquals(b(2, 0, 0, 0, 1, 0, 0, 0), d.getData());
        d.setHidden(false);
        assertEquals(0, d.getData()[4]);
    }
}
