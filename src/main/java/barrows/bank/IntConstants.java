package barrows.bank;

public class IntConstants {
    private static int[] values;
    public static int buyPrice;
    public static int valueB;
    public static int valueC;

    static {
        initValues();
        buyPrice = values[0];
        valueB = values[1];
        valueC = values[2];
    }

    private static void initValues() {
        values = new int[3];
        values[0] = -(~0x241 & 0x4345) & (~0x44 & 0x77f7);
        values[1] = ~0x1291 & 0x1fad9;
        values[2] = -(~0x6022 & 0x697f) & (~0x6001 & 0x98ffdd);
    }
}
