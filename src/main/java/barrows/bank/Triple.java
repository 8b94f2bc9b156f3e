/*
 * An immutable group of three ints; the tests read buy-list entries from it as item id, quantity
 * and a third value compared with IntConstants.buyPrice.
 */
package barrows.bank;

public class Triple {
    private final int first;
    private final int second;
    private final int third;

    public Triple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public int getThird() {
        return third;
    }
}
