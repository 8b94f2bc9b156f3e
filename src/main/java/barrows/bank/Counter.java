/*
 * Counter inherits all of IdleTask's task behaviour and adds a static count, which record prints
 * straight after the given id.
 */
package barrows.bank;

import net.runelite.api.coords.WorldPoint;

public class Counter extends IdleTask {
    public static int count;
    public static WorldPoint startTile = BankPlanner.bankPoint;

    public static void record(String id) {
        System.out.println("" + id + "" + count);
    }
}
