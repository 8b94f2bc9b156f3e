// Stand-in for the game-automation client's API: runs work "on the client thread", here at once.
package net.unethicalite.api.game;

import java.util.concurrent.Callable;

public final class GameThread {
    private GameThread() {}

    public static <T> T invokeLater(Callable<T> work) {
        try {
            return work.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
